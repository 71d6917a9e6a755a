package app.syrolia;

import java.util.List;

import app.model.data.Span;
import app.model.emoji.EmojiDetails;
import app.syrolia.label.Label;

/**
 * Every screen call is stored as a command and then applied to each attached screen, so screens
 * that attach later can be brought up to date.
 */
public class SyroliaViewState extends f.c.a.l.a<SyroliaScreen> implements SyroliaScreen {

    @Override
    public void bindModel(EmojiDetails actData) {
        // Registration comes first so the command is kept even when no screen is attached yet. The
        // second hand-off runs only after a live screen has been updated.
        SetActDataCommand command = new SetActDataCommand(actData);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.bindModel(actData);
            }
            d.a(command);
        }
    }

    @Override
    public void refresh() {
        // The command name is onPlayerReady while the screen method is refresh. The string must
        // stay as it is, since commands are told apart by name.
        OnPlayerReadyCommand command = new OnPlayerReadyCommand();
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.refresh();
            }
            d.a(command);
        }
    }

    @Override
    public void showLabel(Label label) {
        PutLabelCommand command = new PutLabelCommand(label);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.showLabel(label);
            }
            d.a(command);
        }
    }

    @Override
    public void showColumns(List<Float> data, List<? extends Span> textItems, List<Label> labels) {
        // The three lists are stored by reference, not copied, so later changes to them show up
        // when the command is applied again.
        SetSyroliaInfoCommand command = new SetSyroliaInfoCommand(data, textItems, labels);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.showColumns(data, textItems, labels);
            }
            d.a(command);
        }
    }

    @Override
    public void setRange(int headerWidth, int headerHeight) {
        // The header width and height travel together in one command, so a replay always restores
        // them as a pair.
        UpdateSyroliaHeaderCommand command = new UpdateSyroliaHeaderCommand(headerWidth, headerHeight);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.setRange(headerWidth, headerHeight);
            }
            d.a(command);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The command name says enabled, but the value stored and replayed is the loading flag,
        // passed through unchanged.
        SetUiEnabledCommand command = new SetUiEnabledCommand(loading);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.setLoading(loading);
            }
            d.a(command);
        }
    }

    @Override
    public void setDuration(long duration) {
        SetDurationCommand command = new SetDurationCommand(duration);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.setDuration(duration);
            }
            d.a(command);
        }
    }

    @Override
    public void setPassed(long progress) {
        // Passed progress is stored as a command like duration. Each value is replayed as it was
        // given, with no checks on range or order.
        SetPassedCommand command = new SetPassedCommand(progress);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.setPassed(progress);
            }
            d.a(command);
        }
    }

    @Override
    public void setVisible(boolean expanded) {
        // This is the only command using a different strategy class, so its stored history can
        // behave differently from the rest.
        SetDescriptionExpandedCommand command = new SetDescriptionExpandedCommand(expanded);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (SyroliaScreen mView : e) {
                mView.setVisible(expanded);
            }
            d.a(command);
        }
    }

    public class SetActDataCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final EmojiDetails actData;

        public SetActDataCommand(EmojiDetails actData) {
            super("setActData", f.c.a.l.d.a.class);
            this.actData = actData;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.bindModel(actData);
        }
    }

    public class OnPlayerReadyCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public OnPlayerReadyCommand() {
            super("onPlayerReady", f.c.a.l.d.a.class);
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.refresh();
        }
    }

    public class PutLabelCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final Label label;

        public PutLabelCommand(Label label) {
            super("putLabel", f.c.a.l.d.a.class);
            this.label = label;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.showLabel(label);
        }
    }

    /**
     * Fields keep the caller's list references, and null lists are passed on as they are.
     */
    public class SetSyroliaInfoCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final List<Float> floats;
        public final List<? extends Span> textItems;
        public final List<Label> labels;

        public SetSyroliaInfoCommand(List<Float> data, List<? extends Span> textItems, List<Label> labels) {
            super("setSyroliaInfo", f.c.a.l.d.a.class);
            this.floats = data;
            this.textItems = textItems;
            this.labels = labels;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.showColumns(floats, textItems, labels);
        }
    }

    public class UpdateSyroliaHeaderCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final int headerWidth;
        public final int headerHeight;

        public UpdateSyroliaHeaderCommand(int headerWidth, int headerHeight) {
            super("updateSyroliaHeader", f.c.a.l.d.a.class);
            this.headerWidth = headerWidth;
            this.headerHeight = headerHeight;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.setRange(headerWidth, headerHeight);
        }
    }

    public class SetUiEnabledCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final boolean loading;

        public SetUiEnabledCommand(boolean loading) {
            super("setUiEnabled", f.c.a.l.d.a.class);
            this.loading = loading;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.setLoading(loading);
        }
    }

    public class SetDurationCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final long duration;

        public SetDurationCommand(long duration) {
            super("setDuration", f.c.a.l.d.a.class);
            this.duration = duration;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.setDuration(duration);
        }
    }

    public class SetPassedCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final long passed;

        /**
         * The constructor argument is called progress but is stored as passed. Replay calls
         * setPassed with it.
         */
        public SetPassedCommand(long progress) {
            super("setPassed", f.c.a.l.d.a.class);
            this.passed = progress;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.setPassed(passed);
        }
    }

    public class SetDescriptionExpandedCommand extends f.c.a.l.b_2<SyroliaScreen> {
        public final boolean expanded;

        public SetDescriptionExpandedCommand(boolean expanded) {
            // The strategy class differs from every other command in this file.
            super("setDescriptionExpanded", f.c.a.l.d.c_2.class);
            this.expanded = expanded;
        }

        @Override
        public void a(SyroliaScreen mvpView) {
            mvpView.setVisible(expanded);
        }
    }
}
