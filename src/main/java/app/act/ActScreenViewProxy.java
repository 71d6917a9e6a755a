/*
 * Implements ActView as a view state that sits between the presenter and the attached views. Each
 * ActView method wraps its arguments in an inner command, passes it to mViewCommands, calls the
 * same method on every view in mViews, and then reports the command as applied. Each command's
 * apply calls the matching ActView method with the stored arguments, so the state can replay
 * queued commands to a view that attaches later. The strategy class each command passes to
 * ViewCommand decides what stays queued: AddToEndSingleStrategy keeps only the latest command of
 * each kind, and OneExecutionStateStrategy drops a command once it has been applied.
 */
package app.act;

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;

import to.fire.mobile.sdk.base.network.response.VideoLayer;

/**
 * Every method records its command in mViewCommands first and then sends it to each view in mViews. When no views
 * are attached, it stops early and skips mViewCommands.afterApply, so the command stays in mViewCommands and can be replayed later.
 */
public class ActScreenViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<ActView> implements ActView {
    /**
     * Both arguments go into one command, so a later view gets the fullscreen flag and the video
     * layer as a matching pair, never one from an older call.
     */
    @Override
    public void onFullscreenStateChanged(boolean fullscreenEnabled, VideoLayer videoLayer) {
        FullscreenStateCommand command = new FullscreenStateCommand(fullscreenEnabled, videoLayer);
        mViewCommands.beforeApply(command);
        // Without views, mViewCommands.afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the order mViews gives; if one throws, the rest are skipped and
        // afterApply below is not reached.
        for (ActView view : mViews) {
            view.onFullscreenStateChanged(fullscreenEnabled, videoLayer);
        }

        // afterApply comes last, once every view has run the call, so the strategy can drop
        // one-shot commands only after they are delivered.
        mViewCommands.afterApply(command);
    }

    /**
     * The command is tagged "setTitle", not after this method, but its apply still calls
     * showTitle; after showTitle("A") and then showTitle("B"), only "B" is replayed.
     */
    @Override
    public void showTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Frequent updates do not pile up: after lengths 5, 6 and 7, a newly attached view receives
     * only 7.
     */
    @Override
    public void setCurrentRecordLength(int recordLength) {
        SetRecordLengthCommand command = new SetRecordLengthCommand(recordLength);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setCurrentRecordLength(recordLength);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Id and type are stored together; because this command uses AddToEndSingleStrategy, the last
     * requested report dialog is still in the queue for a view that attaches afterwards.
     */
    @Override
    public void showReportDialog(int entityId, String entityType) {
        ShowReportDialogCommand command = new ShowReportDialogCommand(entityId, entityType);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showReportDialog(entityId, entityType);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * With no arguments, every EnableSharingCommand is the same call, so keeping only the latest
     * loses nothing.
     */
    @Override
    public void enableSharing() {
        // This method is paired with EnableSharingCommand, whose replay calls enableSharing.
        EnableSharingCommand command = new EnableSharingCommand();
        // The command is queued before the view check, so sharing is still enabled for a view
        // attached later even when none was present.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.enableSharing();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each level update replaces the stored one, so the queue holds at most one sound level
     * however often this runs.
     */
    @Override
    public void setSoundLevel(float soundLevel) {
        SetSoundLevelCommand command = new SetSoundLevelCommand(soundLevel);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setSoundLevel(soundLevel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The tag is "setCommentRecordState" while the method is setRecordState; replay hands the
     * newest state to a view that attaches later.
     */
    @Override
    public void setRecordState(AudioCommentRecordView.CommentRecordState commentRecordState) {
        SetCommentRecordStateCommand command = new SetCommentRecordStateCommand(commentRecordState);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setRecordState(commentRecordState);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-shot: once delivered to the attached views, the error is removed, so a view that
     * attaches afterwards does not show it again; with no view attached, it waits for the first
     * one.
     */
    @Override
    public void showOpenVideoErrorMessage() {
        ShowOpenVideoErrorCommand command = new ShowOpenVideoErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showOpenVideoErrorMessage();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Several alerts sent while no view is attached stay queued in call order, and each is
     * delivered once to the next view.
     */
    @Override
    public void alert(String alertMessage) {
        AlertCommand command = new AlertCommand(alertMessage);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(alertMessage);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideSoftKeyboard() {
        // This method is paired with HideSoftKeyboardCommand, whose replay calls hideSoftKeyboard.
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        // The command is queued even with no view present, so hiding the keyboard runs once on the
        // next view to attach.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.hideSoftKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The int resource id is forwarded untouched; because the command is one-shot, a toast already
     * shown is not repeated for a view attached later.
     */
    @Override
    public void toast(int toastResId) {
        ToastCommand command = new ToastCommand(toastResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.toast(toastResId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSendCommentSuccess() {
        // This method is paired with ShowSendCommentSuccessCommand, whose replay calls
        // showSendCommentSuccess.
        ShowSendCommentSuccessCommand command = new ShowSendCommentSuccessCommand();
        // With no view attached, the success message waits in the queue and is shown once to the
        // next view.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showSendCommentSuccess();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This method and onFullscreenStateChanged use different command classes, so each keeps its
     * own latest value and a newer call to one does not remove the other.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setFullscreen(fullscreen);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Its command uses AddToEndSingleStrategy, unlike the one-shot commands listed below, so the
     * latest vibration request stays queued and is replayed to a later view.
     */
    @Override
    public void vibrateOnFire() {
        // This method is paired with VibrateOnFireCommand, whose replay calls vibrateOnFire.
        VibrateOnFireCommand command = new VibrateOnFireCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.vibrateOnFire();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * After setHandleButtonsShowing(false), a view that attaches later also gets false, since the
     * newest value replaces any earlier true.
     */
    @Override
    public void setHandleButtonsShowing(boolean handleButtonsVisible) {
        SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(handleButtonsVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setHandleButtonsShowing(handleButtonsVisible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Showing and hiding share one command class, so showFireTooltip(false) after
     * showFireTooltip(true) leaves only the hide request queued.
     */
    @Override
    public void showFireTooltip(boolean tooltipVisible) {
        ShowFireTooltipCommand command = new ShowFireTooltipCommand(tooltipVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showFireTooltip(tooltipVisible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Unlike toast, this command uses AddToEndSingleStrategy, so the last error resource id stays
     * queued and is passed again to each view that attaches later.
     */
    @Override
    public void showReportErrorSnackbar(int errorResId) {
        ShowReportErrorSnackbarCommand command = new ShowReportErrorSnackbarCommand(errorResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showReportErrorSnackbar(errorResId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each command holds its arguments and replays them in apply(). The tag string and the strategy
     * class are given to the base class; here the strategy is AddToEndSingleStrategy.
     */
    public class SetFullscreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        /**
         * Public final fields keep the arguments from call time; apply reads them on every replay.
         */
        public final boolean fullscreen;
        public SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setFullscreen(fullscreen);
        }
    }

    public class SetHandleButtonsShowingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final boolean handleButtonsVisible;
        public SetHandleButtonsShowingCommand(boolean handleButtonsVisible) {
            super("setHandleButtonsShowing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.handleButtonsVisible = handleButtonsVisible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setHandleButtonsShowing(handleButtonsVisible);
        }
    }

    public class ShowReportErrorSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final int errorResId;
        public ShowReportErrorSnackbarCommand(int errorResId) {
            super("showReportErrorSnackbar", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorResId = errorResId;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showReportErrorSnackbar(errorResId);
        }
    }

    public class ShowFireTooltipCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final boolean tooltipVisible;
        public ShowFireTooltipCommand(boolean tooltipVisible) {
            super("showFireTooltip", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tooltipVisible = tooltipVisible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showFireTooltip(tooltipVisible);
        }
    }

    public class SetTitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final String title;
        public SetTitleCommand(String title) {
            super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showTitle(title);
        }
    }

    public class ShowReportDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final int entityId;
        public final String entityType;
        public ShowReportDialogCommand(int entityId, String entityType) {
            super("showReportDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.entityId = entityId;
            this.entityType = entityType;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showReportDialog(entityId, entityType);
        }
    }

    public class FullscreenStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final boolean fullscreenEnabled;
        /**
         * Only the reference is stored, so replay passes the same VideoLayer object the caller
         * gave.
         */
        public final VideoLayer videoLayer;
        public FullscreenStateCommand(boolean fullscreenEnabled, VideoLayer videoLayer) {
            super("onFullscreenStateChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullscreenEnabled = fullscreenEnabled;
            this.videoLayer = videoLayer;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.onFullscreenStateChanged(fullscreenEnabled, videoLayer);
        }
    }

    public class SetSoundLevelCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        /**
         * The float is stored as given; no range is checked here.
         */
        public final float soundLevel;
        public SetSoundLevelCommand(float soundLevel) {
            super("setSoundLevel", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.soundLevel = soundLevel;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setSoundLevel(soundLevel);
        }
    }

    public class EnableSharingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public EnableSharingCommand() {
            super("enableSharing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.enableSharing();
        }
    }

    public class SetCommentRecordStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final AudioCommentRecordView.CommentRecordState commentRecordState;
        public SetCommentRecordStateCommand(
            AudioCommentRecordView.CommentRecordState commentRecordState) {
            super("setCommentRecordState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.commentRecordState = commentRecordState;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setRecordState(commentRecordState);
        }
    }

    /**
     * This command uses strategy OneExecutionStateStrategy, not AddToEndSingleStrategy, as do the showSendCommentSuccess, alert, toast and
     * hideSoftKeyboard commands.
     */
    public class ShowOpenVideoErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public ShowOpenVideoErrorCommand() {
            super("showOpenVideoErrorMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showOpenVideoErrorMessage();
        }
    }

    public class ShowSendCommentSuccessCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showSendCommentSuccess();
        }
    }

    public class SetRecordLengthCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final int recordLength;
        public SetRecordLengthCommand(int recordLength) {
            super("setCurrentRecordLength", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.recordLength = recordLength;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setCurrentRecordLength(recordLength);
        }
    }

    public class VibrateOnFireCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public VibrateOnFireCommand() {
            super("vibrateOnFire", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.vibrateOnFire();
        }
    }

    public class AlertCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        /**
         * alertMessage is forwarded as given; nothing here checks for null or empty text.
         */
        public final String alertMessage;
        public AlertCommand(String alertMessage) {
            super("alert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.alertMessage = alertMessage;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(alertMessage);
        }
    }

    public class ToastCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final int toastResId;
        public ToastCommand(int toastResId) {
            super("toast", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.toastResId = toastResId;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.toast(toastResId);
        }
    }

    public class HideSoftKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.hideSoftKeyboard();
        }
    }
}
