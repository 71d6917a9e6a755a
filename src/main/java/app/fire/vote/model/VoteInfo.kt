package app.fire.vote.model

/**
 * Информация о голосовании.
 */
data class VoteInfo(
        /** ID голосования.  */
        val voteId: Int,
        /** Заголовок голосования.  */
        val voteTitle: String,
        /** Список вариантов ответа.  */
        val answerVariants: List<VoteVariant>
)
