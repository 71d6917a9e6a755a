/*
 * Lookup tables that turn an enum constant's ordinal into a fixed case number, with one table each
 * for the contract's FireButtonState, EmojiListState and EmojiState. Indexing a table with
 * ordinal() gives a number that does not depend on the order in which the constants are declared.
 */
package fireButton.view;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract;

/*
 * Ordinal lookup tables for switches over the contract's enums.
 */
public final class FireButtonStateSwitchMap {
    /**
     * Sized by values().length, so a constant not listed in the static block maps to 0, which
     * matches no case number; this initializer runs before the static block because it comes first
     * in the text.
     */
    public static final int[] $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState = new int[FireButtonComponentContract.FireButtonState.values().length];
    public static final int[] $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiListState;
    public static final int[] $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiState;

    static {
        // Case numbers start at 1: for example, whatever ordinal PUSHED has, that slot holds 2.
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState[FireButtonComponentContract.FireButtonState.IDLE.ordinal()] = 1;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState[FireButtonComponentContract.FireButtonState.PUSHED.ordinal()] = 2;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState[FireButtonComponentContract.FireButtonState.CLICKED.ordinal()] = 3;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState[FireButtonComponentContract.FireButtonState.DISABLED.ordinal()] = 4;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$FireButtonState[FireButtonComponentContract.FireButtonState.SELECT_EMOJI.ordinal()] = 5;
        // The other two tables are blank finals, so each must be created here before its entries
        // are written.
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiListState = new int[FireButtonComponentContract.EmojiListState.values().length];
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiListState[FireButtonComponentContract.EmojiListState.SHOWING.ordinal()] = 1;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiListState[FireButtonComponentContract.EmojiListState.MARKED.ordinal()] = 2;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiState = new int[FireButtonComponentContract.EmojiState.values().length];
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiState[FireButtonComponentContract.EmojiState.SELECTED.ordinal()] = 1;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiState[FireButtonComponentContract.EmojiState.UNSELECTED.ordinal()] = 2;
        $SwitchMap$to$fire$mobile$sdk$firebutton$component$FireButtonComponentContract$EmojiState[FireButtonComponentContract.EmojiState.CLICKED.ordinal()] = 3;
    }
}
