/*
 * Declares the states that the fire button component uses for the button itself, for a single
 * emoji and for the emoji list.
 */
package to.fire.mobile.sdk.firebutton.component

interface FireButtonComponentContract {

    enum class FireButtonState {
        IDLE,
        PUSHED,
        CLICKED,
        DISABLED,
        SELECT_EMOJI
    }

    enum class EmojiState {
        UNSELECTED,
        SELECTED,
        CLICKED,
    }

    enum class EmojiListState {
        HIDDEN,
        SHOWING,
        MARKED,
    }

}
