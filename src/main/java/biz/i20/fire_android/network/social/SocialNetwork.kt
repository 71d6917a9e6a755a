/*
 * Lists supported social networks, each paired with its string identifier.
 */
package biz.i20.fire_android.network.social

class SocialNetwork {
    enum class Type(val type: String) {
        GOOGLE("google"),
        VK("vk"),
        FB("fb"),
        U2035("university2035")
    }
}
