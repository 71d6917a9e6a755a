package app.fire.vote.model

import android.net.Uri

/**
 * Вариант ответа на голосование.
 */
data class VoteVariant(
        /** ID варианта ответа.  */
        val id: Int,
        /** Текст ответа.  */
        val answer: String,
        /** Изображение варианта ответа.  */
        val emojiUri: Uri
)
