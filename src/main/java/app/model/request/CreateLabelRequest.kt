/*
 * Builds the body for a label-creation request on an act, where a label carries an optional emoji
 * tag, comment, position or created time. The companion factories are the intended entry points.
 * Each one fills a different subset of the nullable fields and leaves the others null.
 */
package app.model.request

import app.animation.Clock
import com.google.gson.annotations.SerializedName

/**
 * Model for marker
 *
 * @property emojiTag String containing tag
 * @property comment String containing marker comment
 */
    data class CreateLabelRequest(
        @SerializedName("act_id") val actId: Int,
        @SerializedName("position") val position: Int? = null,
        @SerializedName("created") val created: Long? = null,
        @SerializedName("emoji") val emojiTag: String? = null,
        @SerializedName("comment") val comment: String? = null
    ) {

        companion object {
            /**
             * Never sets emojiTag. Created, comment and position may each be passed as null.
             */
            fun createWithCreatedDate(actId: Int, created: Long?, comment: String?, position: Int?): CreateLabelRequest {
                return CreateLabelRequest(actId = actId, created = created, comment = comment, position = position)
            }

            /**
             * Position is required here, while created stays null.
             */
            fun createWithPosition(actId: Int, position: Int, emojiTag: String? = null, comment: String? = null): CreateLabelRequest {
                return CreateLabelRequest(actId =  actId, position = position, emojiTag = emojiTag, comment = comment)
            }

            /**
             * Reads Clock.now() once, at call time, and leaves position null.
             */
            fun createWithTimeProvider(actId: Int, timeProvider: Clock, emojiTag: String? = null, comment: String? = null): CreateLabelRequest {
                return CreateLabelRequest(actId =  actId, created = timeProvider.now(), emojiTag = emojiTag, comment = comment)
            }

            /**
             * Sets only actId and position. Emoji, comment and created stay null.
             */
            fun createWithPositionOnly(actId: Int, position: Int): CreateLabelRequest {
                return CreateLabelRequest(actId = actId, position = position)
            }

            /**
             * Same as createWithTimeProvider, but takes a caller-supplied non-null created value
             * instead of reading a clock.
             */
            fun createWithCreatedMillis(actId: Int, created: Long, emojiTag: String? = null, comment: String? = null): CreateLabelRequest {
                return CreateLabelRequest(actId = actId, created = created, emojiTag = emojiTag, comment = comment)
            }
        }
    }
