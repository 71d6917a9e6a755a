package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Model for sending a report [ReportRequest]
 *
 * @property entitySource String containing source of the entity (ENTITY_SOURCE)
 * @property entityType [String] can be either ACT_TYPE or COMMENT_TYPE
 * @property entityId Int containing id of the reported entity
 * @property description String containing report description
 * @property authorEmail String containing e-mail of the report's author
 */
    data class ReportRequest(
        @SerializedName("entity_source") val entitySource: String,
        @SerializedName("entity_type") val entityType: String,
        @SerializedName("entity_id") val entityId: Int,
        @SerializedName("description") val description: String,
        @SerializedName("author_email") val authorEmail: String
    ) {

        /**
         * These constants are the fixed values the report builder writes into the entity source
         * and entity type fields.
         */
        companion object {
            private val ENTITY_SOURCE = "drupal"
            private val ACT_TYPE = "act"
            private val COMMENT_TYPE = "comment"

            /**
             * The entity type is always the act type here, so this builder never produces a
             * comment report.
             */
            fun buildReport(entityId: Int, description: String, authorEmail: String): ReportRequest {
                return ReportRequest(getEntitySource(), getActType(), entityId, description, authorEmail)
            }

            fun getEntitySource(): String {
                return ENTITY_SOURCE
            }

            fun getActType(): String {
                return ACT_TYPE
            }

            fun getCommentType(): String {
                return COMMENT_TYPE
            }
        }
    }
