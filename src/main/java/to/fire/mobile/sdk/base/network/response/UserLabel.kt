/*
 * Holds one label record decoded from a server JSON response by Gson, each property bound to its
 * snake_case key through SerializedName.
 */
package to.fire.mobile.sdk.base.network.response

import com.google.gson.annotations.SerializedName

import to.fire.mobile.sdk.base.network.ServerResponse

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
class UserLabel(
    @SerializedName("data_layer_id")
    var dataLayerId: Int = 0,

    @SerializedName("type")
    var type: String = "",

    @SerializedName("platform_client_id")
    var platformClientId: Int = 0,

    @SerializedName("profile_id")
    var profileId: Int = 0,

    @SerializedName("created")
    var created: Long = 0,

    @SerializedName("position")
    var position: Int = 0,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("comment")
    var comment: String = "",

    @SerializedName("emoji")
    var emoji: String? = null
) : ServerResponse()
