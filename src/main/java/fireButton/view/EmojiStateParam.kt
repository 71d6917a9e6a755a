/*
 * Pairs an emoji tag with the state to apply to that emoji.
 */
package fireButton.view

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

data class EmojiStateParam(
    val emojiTag: String,
    val state: FireButtonComponentContract.EmojiState
)
