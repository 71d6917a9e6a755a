/*
 * Records each call on the SyroliaScreen interface and forwards it to every attached screen,
 * keeping commands so that a screen attaching later can be brought up to date. Each method follows
 * the same steps: wrap the arguments in a command, give it to the queue's beforeApply, call the
 * same method on each attached view, then call afterApply. Eight of the nine commands use
 * AddToEndSingleStrategy and keep only their latest call for replay; the visibility command uses
 * OneExecutionStateStrategy. Command tags such as "setActData" and "onPlayerReady" differ from the
 * method names, and only the tags decide which commands replace one another.
 */
package app.syrolia;

import java.util.List;

import app.model.data.Span;
import app.model.emoji.EmojiDetails;
import app.syrolia.label.Label;

public class SyroliaViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SyroliaScreen> implements SyroliaScreen {

    @Override
    public void bindModel(EmojiDetails actData) {
        SetActDataCommand command = new SetActDataCommand(actData);
        // Queued before the view check, so a model bound while no screen is attached is still
        // applied when one attaches.
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.bindModel(actData);
            }
            // Runs only when at least one screen received the call directly; with no views
            // attached, the command just waits in the queue.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void refresh() {
        // Takes no arguments, so any new refresh replaces the queued one and a late screen gets
        // exactly one refresh on attach.
        OnPlayerReadyCommand command = new OnPlayerReadyCommand();
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.refresh();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showLabel(Label label) {
        // Under the tag "putLabel", showing label A and then label B leaves only B queued, so a
        // screen that attaches later sees B alone.
        PutLabelCommand command = new PutLabelCommand(label);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.showLabel(label);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showColumns(List<Float> data, List<? extends Span> textItems, List<Label> labels) {
        // The command keeps the caller's three list references, so changes made to those lists
        // after this call show up when it is replayed.
        SetSyroliaInfoCommand command = new SetSyroliaInfoCommand(data, textItems, labels);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.showColumns(data, textItems, labels);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setRange(int headerWidth, int headerHeight) {
        // Width and height travel in one command, so a replay always restores them as a pair.
        UpdateSyroliaHeaderCommand command = new UpdateSyroliaHeaderCommand(headerWidth, headerHeight);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.setRange(headerWidth, headerHeight);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The command tag is "setUiEnabled", but the flag is handed to setLoading unchanged, with
        // no inversion.
        SetUiEnabledCommand command = new SetUiEnabledCommand(loading);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.setLoading(loading);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setDuration(long duration) {
        // Duration and passed use separate tags, so each keeps its own latest value:
        // setDuration(60000), setPassed(1000) and then setPassed(2000) replay to a new screen as
        // duration 60000 and passed 2000.
        SetDurationCommand command = new SetDurationCommand(duration);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.setDuration(duration);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setPassed(long progress) {
        // Only the most recent passed value survives for replay; earlier ones are dropped as new
        // ones arrive.
        SetPassedCommand command = new SetPassedCommand(progress);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.setPassed(progress);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setVisible(boolean expanded) {
        // Uses the one-shot command: if a screen is attached, it runs now and is not replayed, and
        // if none is attached, it waits and runs once on the next attach.
        SetDescriptionExpandedCommand command = new SetDescriptionExpandedCommand(expanded);
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (SyroliaScreen mView : mViews) {
                mView.setVisible(expanded);
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Like every command here, an inner class, so each instance keeps a reference to the view
     * state that made it.
     */
    public class SetActDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final EmojiDetails actData;

        public SetActDataCommand(EmojiDetails actData) {
            super("setActData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.actData = actData;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.bindModel(actData);
        }
    }

    /**
     * Has no state; its tag alone makes it replace an earlier queued refresh.
     */
    public class OnPlayerReadyCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public OnPlayerReadyCommand() {
            super("onPlayerReady", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.refresh();
        }
    }

    public class PutLabelCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final Label label;

        public PutLabelCommand(Label label) {
            super("putLabel", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.label = label;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.showLabel(label);
        }
    }

    /**
     * Holds the values, text items and labels together, so a replay never mixes parts from two
     * different calls.
     */
    public class SetSyroliaInfoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final List<Float> floats;
        public final List<? extends Span> textItems;
        public final List<Label> labels;

        public SetSyroliaInfoCommand(List<Float> data, List<? extends Span> textItems, List<Label> labels) {
            super("setSyroliaInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.floats = data;
            this.textItems = textItems;
            this.labels = labels;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.showColumns(floats, textItems, labels);
        }
    }

    public class UpdateSyroliaHeaderCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final int headerWidth;
        public final int headerHeight;

        public UpdateSyroliaHeaderCommand(int headerWidth, int headerHeight) {
            super("updateSyroliaHeader", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.headerWidth = headerWidth;
            this.headerHeight = headerHeight;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.setRange(headerWidth, headerHeight);
        }
    }

    public class SetUiEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final boolean loading;

        public SetUiEnabledCommand(boolean loading) {
            super("setUiEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.setLoading(loading);
        }
    }

    /**
     * The duration is held as a long exactly as given, with no conversion.
     */
    public class SetDurationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final long duration;

        public SetDurationCommand(long duration) {
            super("setDuration", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.setDuration(duration);
        }
    }

    /**
     * Stores the incoming progress argument under the name passed and replays it through
     * setPassed.
     */
    public class SetPassedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final long passed;

        public SetPassedCommand(long progress) {
            super("setPassed", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.passed = progress;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.setPassed(passed);
        }
    }

    public class SetDescriptionExpandedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SyroliaScreen> {
        public final boolean expanded;

        public SetDescriptionExpandedCommand(boolean expanded) {
            // OneExecutionStateStrategy drops this command once it has been applied, so a screen
            // that reattaches does not get the expanded flag again.
            super("setDescriptionExpanded", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(SyroliaScreen mvpView) {
            mvpView.setVisible(expanded);
        }
    }
}
