/*
 * Fans the presenter's render calls out to every attached FireButtonRenderer while mViewCommands
 * keeps a record of them. Each of the five interface methods follows the same path: build a
 * command holding the arguments, hand it to beforeApply, call the same method on each view, then
 * call afterApply. The nested command classes hold only the arguments and a name, and their apply
 * repeats the original call, so a recorded command can be replayed on a view later.
 */
package fireButton.view;

import java.util.List;
import java.util.Set;

import app.model.data.EmojiData;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract;

/*
 * Records each render call as a command and forwards it to the attached views.
 */
public class FireButtonViewDispatcher extends com.arellomobile.mvp.viewstate.MvpViewState<FireButtonRenderer> implements FireButtonRenderer {

    /**
     * The command is handed to mViewCommands.beforeApply before any view is touched, and mViewCommands.afterApply is called only when at
     * least one view is attached, so with no views the command stays recorded in mViewCommands.
     */
    @Override
    public void render(FireButtonComponentContract.FireButtonState state) {
        // A new command is built on every call, even when no view is attached.
        SetButtonStateCommand command = new SetButtonStateCommand(state);
        mViewCommands.beforeApply(command);
        // The local reference is only used for the emptiness test; the loop reads mViews again.
        Set<FireButtonRenderer> viewSet = mViews;
        // A null set and an empty set are handled the same way: neither reaches the views nor
        // calls mViewCommands.afterApply.
        final boolean defaultViewsEmpty = (viewSet == null || viewSet.isEmpty());
        if(!defaultViewsEmpty) {
            for (FireButtonRenderer view: mViews) {
                view.render(state);
            }
            // mViewCommands.afterApply runs only after every view has rendered the state, never before the loop.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setEmojiList(List<EmojiData> items) {
        // The list reference itself is stored in the command and passed to the views, so later
        // changes to the caller's list also show when the command is replayed.
        SetEmojiListCommand command = new SetEmojiListCommand(items);
        mViewCommands.beforeApply(command);
        Set<FireButtonRenderer> viewSet = mViews;
        final boolean defaultViewsEmpty = (viewSet == null || viewSet.isEmpty());
        if(!defaultViewsEmpty) {
            for (FireButtonRenderer view: mViews) {
                view.setEmojiList(items);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void renderCount(int count) {
        // Recorded under the name updateLabelsCount, which differs from the method name; replaying
        // it calls renderCount.
        UpdateLabelsCountCommand command = new UpdateLabelsCountCommand(count);
        mViewCommands.beforeApply(command);
        Set<FireButtonRenderer> viewSet = mViews;
        final boolean defaultViewsEmpty = (viewSet == null || viewSet.isEmpty());
        if(!defaultViewsEmpty) {
            for (FireButtonRenderer view: mViews) {
                view.renderCount(count);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void renderEmojiState(String tag, FireButtonComponentContract.EmojiState state) {
        // The command keeps both the emoji tag and its state, and replay passes them back in the
        // same order.
        UpdateEmojiStateCommand command = new UpdateEmojiStateCommand(tag, state);
        mViewCommands.beforeApply(command);
        Set<FireButtonRenderer> viewSet = mViews;
        final boolean defaultViewsEmpty = (viewSet == null || viewSet.isEmpty());
        if(!defaultViewsEmpty) {
            for (FireButtonRenderer view: mViews) {
                view.renderEmojiState(tag, state);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void renderEmojiList(FireButtonComponentContract.EmojiListState state) {
        // Wrapped in SetEmojiStateCommand, named setEmojiState, although it carries an
        // EmojiListState and replays through renderEmojiList.
        SetEmojiStateCommand command = new SetEmojiStateCommand(state);
        mViewCommands.beforeApply(command);
        Set<FireButtonRenderer> viewSet = mViews;
        final boolean defaultViewsEmpty = (viewSet == null || viewSet.isEmpty());
        if(!defaultViewsEmpty) {
            for (FireButtonRenderer view: mViews) {
                view.renderEmojiList(state);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Each command replays its captured arguments on a view through apply, calling the matching render
     * method.
     */
    public class SetButtonStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonRenderer> {
        /**
         * Captured at construction and reused unchanged on each replay.
         */
        public final FireButtonComponentContract.FireButtonState state;

        public SetButtonStateCommand(FireButtonComponentContract.FireButtonState state) {
            // Every command passes the same strategy class, AddToEndSingleStrategy, along with its name
            // string.
            super("setButtonState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(FireButtonRenderer viewInterface) {
            viewInterface.render(state);
        }
    }

    public class SetEmojiListCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonRenderer> {
        public final List<EmojiData> items;

        public SetEmojiListCommand(List<EmojiData> items) {
            super("setEmojiList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FireButtonRenderer viewInterface) {
            viewInterface.setEmojiList(items);
        }
    }

    public class UpdateLabelsCountCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonRenderer> {
        /**
         * Holds the count as a primitive, so each replay passes the exact value that was rendered.
         */
        public final int count;

        public UpdateLabelsCountCommand(int count) {
            super("updateLabelsCount", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(FireButtonRenderer viewInterface) {
            viewInterface.renderCount(count);
        }
    }

    public class UpdateEmojiStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonRenderer> {
        /**
         * emojiTag is the tag argument of renderEmojiState, kept under a different name.
         */
        public final String emojiTag;
        public final FireButtonComponentContract.EmojiState state;

        public UpdateEmojiStateCommand(String emojiTag, FireButtonComponentContract.EmojiState state) {
            // updateEmojiState is the name this command reports; the call it replays is
            // renderEmojiState.
            super("updateEmojiState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.emojiTag = emojiTag;
            this.state = state;
        }

        @Override
        public void apply(FireButtonRenderer viewInterface) {
            viewInterface.renderEmojiState(emojiTag, state);
        }
    }

    public class SetEmojiStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonRenderer> {
        public final FireButtonComponentContract.EmojiListState state;

        public SetEmojiStateCommand(FireButtonComponentContract.EmojiListState state) {
            super("setEmojiState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(FireButtonRenderer viewInterface) {
            viewInterface.renderEmojiList(state);
        }
    }
}
