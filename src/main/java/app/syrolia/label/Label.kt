/*
 * Represents one label at a Long position that behaves as a one-item label group. It supplies an
 * icon URI, merges with another group into a LabelGroup, and is Parcelable. getTime returns
 * position, which compareByPosition uses. writeToParcel and CREATOR handle the fields in the same
 * order: position, mine, media, title.
 */
package app.syrolia.label

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import to.fire.mobile.R.drawable as Drawables
import app.animation.AppUtils
import app.model.data.EmojiData

class Label @JvmOverloads constructor(
    val position: Long,
    val mine: Boolean = false,
    var media: EmojiData? = null,
    val title: String? = null,
) : AbstractLabelGroup<Label>(), Parcelable {

    constructor() : this(0L)

    override fun getTime(): Long = position

    override fun getItems(): MutableList<Label> {
        // Builds a fresh mutable list on each call, so callers such as merge can add to it without
        // changing this label.
        return ArrayList(listOf(this))
    }

    override fun getIconUri(ctx: Context): Uri {
        media?.let {
            // If the picture URI's path is empty or null, the code falls through to the default
            // icon.
            if (!TextUtils.isEmpty(it.pictureUri.path)) {
                return it.pictureUri
            }
        }

        // Without a media picture the default icon depends on who owns the label
        val res = if (mine) Drawables.ic_user_label_mine else Drawables.ic_user_label_foreign
        return AppUtils.getResourceUri(res, ctx)
    }

    override fun merge(another: AbstractLabelGroup<Label>): AbstractLabelGroup<Label> {
        // Appends this label after the other group's items, so for two labels A.merge(B) yields a
        // LabelGroup of [B, A].
        val list = another.getItems().apply { add(this@Label) }
        return LabelGroup(list)
    }

    fun compareByPosition(another: Label): Int {
        // The Long positions are compared directly, so gaps of any size give the right sign.
        return time.compareTo(another.time)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(position)
        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (mine) 1 else 0)
        parcel.writeParcelable(media, flags)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                return Label(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Label::class.java.classLoader),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
