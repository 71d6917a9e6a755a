/*
 * Models one act read from a JSON response by Gson, with its id, alias, content type, broadcast
 * metadata and emoji details, and decides whether it counts as a live stream. Both ActInfo and its
 * nested Meta implement Parcelable by writing a single marker int, and their creators rebuild an
 * empty instance when that int is non-zero.
 */
package biz.i20.fire_android.network.response

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseResponse
import app.model.emoji.EmojiDetails
import com.google.gson.annotations.SerializedName

open class ActInfo() : BaseResponse(), Parcelable{

    @SerializedName("id")
    var actId: Int = 0

    @SerializedName("alias")
    var alias: String? = null

    @SerializedName("content_type")
    var contentType: ActContentType? = null

    @SerializedName("base_personal_hash")
    var basePersonalHash: String? = null

    @SerializedName("meta")
    var meta: Meta? = null

    /**
     * Starts as an empty EmojiDetails, so it is non-null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: EmojiDetails = EmojiDetails()

    enum class ActContentType(private val type: String) {
        @SerializedName("video_stream")
        VIDEO_STREAM("video_stream"),
        @SerializedName("video")
        VIDEO("video");

        override fun toString(): String = type
    }

    enum class BroadcastStatus(private val status: String) {
        @SerializedName("planned")
        PLANNED("planned"),
        /**
         * JSON "is_live" maps to IN_PROGRESS, which isLiveVideoStream treats as live.
         */
        @SerializedName("is_live")
        IN_PROGRESS("is_live"),
        @SerializedName("finish")
        FINISHED("finished");

        override fun toString(): String = status
    }

    class Meta : Parcelable {
        @SerializedName("broadcast_status")
        var broadcastStatus: BroadcastStatus? = null

        override fun describeContents(): Int = 0

        // Only a non-null marker is written; the fields are not parcelled
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta? =
                if (parcel.readInt() != 0) Meta() else null
            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }

    }

    /**
     * True only for VIDEO_STREAM content whose meta status is planned or live, so planned
     * broadcasts also count; a null meta or status gives false.
     */
    fun isLiveVideoStream(): Boolean{
        return if (contentType == ActContentType.VIDEO_STREAM) {
            (meta?.broadcastStatus == BroadcastStatus.IN_PROGRESS) || (meta?.broadcastStatus == BroadcastStatus.PLANNED)
        } else {
            false
        }
    }

    override fun describeContents(): Int = 0

    // Only a non-null marker is written; the fields are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    companion object CREATOR: Parcelable.Creator<ActInfo> {
        override fun newArray(size: Int): Array<ActInfo?> = arrayOfNulls(size)
        // A zero marker yields null; a non-zero marker yields a new default ActInfo.
        override fun createFromParcel(parcel: Parcel): ActInfo? =
            if (parcel.readInt() != 0) ActInfo() else null
    }

}
