/*
 * Generic list reply that holds a count and data items, plus the inherited error.
 */
package app.model

import com.google.gson.annotations.SerializedName

open class ItemList<T> (
    @SerializedName("count") val count: Int = 0,
    @SerializedName("data") val data: List<T> = ArrayList<T>()
) : BaseResponse() {
}
