/*
 * Wraps a list reply: a count, the data items of type T, and the inherited error object.
 */
package to.fire.mobile.sdk.base.network

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator", "Registered")
open class ListResponse<T>(
        @SerializedName(value = "count")
        val count: Int = 0,
        @SerializedName(value = "data")
        val data: List<T> = ArrayList()
) : ServerResponse()
