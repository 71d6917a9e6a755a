/*
 * Holds the broadcast screen mode as a read-write property; each mode converts to and from its
 * lowercase name through toString and fromName.
 */
package to.fire.mobile.sdk.briletix.settings

interface BroadcastSettings {
    var mode: BroadcastScreenMode

    enum class BroadcastScreenMode(private val modeName: String) {
        LIVE("live"),
        ONLINE("online");

        override fun toString(): String {
            return modeName
        }

        companion object {
            /**
             * Compares the name against each mode in turn; a null or unknown name returns null.
             */
            fun fromName(name: String?): BroadcastScreenMode? {
                BroadcastScreenMode.values().forEach {
                    if (it.modeName == name) {
                        return it
                    }
                }

                return null
            }
        }
    }
}
