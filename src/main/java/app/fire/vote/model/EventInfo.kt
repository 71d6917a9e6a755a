package app.fire.vote.model

/**
 * Информация об активном событии.
 */
data class EventInfo(
        /** ID события.  */
        val eventId: Int,
        /** Название события.  */
        val eventName: String
)
