package app.act;

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;

import to.fire.mobile.sdk.base.network.response.VideoLayer;

/**
 * Every method records its command in d first and then sends it to each view in e. When no views
 * are attached, it stops early and skips d.a, so the command stays in d and can be replayed later.
 */
public class ActScreenViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<ActView> implements ActView {
    @Override
    public void showVideo(boolean fullscreenEnabled, VideoLayer videoLayer) {
        FullscreenStateCommand command = new FullscreenStateCommand(fullscreenEnabled, videoLayer);
        // Recorded before the check for views, so it is kept even when no view is attached.
        mViewCommands.beforeApply(command);
        // Without views, d.a is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showVideo(fullscreenEnabled, videoLayer);
        }

        // Called only after every attached view has received the call.
        mViewCommands.afterApply(command);
    }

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

    @Override
    public void showTimer(int recordLength) {
        SetRecordLengthCommand command = new SetRecordLengthCommand(recordLength);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showTimer(recordLength);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showError(int reportType, String reportText) {
        ShowReportDialogCommand command = new ShowReportDialogCommand(reportType, reportText);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showError(reportType, reportText);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // This method is paired with EnableSharingCommand, whose replay calls hideLoading.
        EnableSharingCommand command = new EnableSharingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.hideLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setVideoProgress(float soundLevel) {
        SetSoundLevelCommand command = new SetSoundLevelCommand(soundLevel);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setVideoProgress(soundLevel);
        }

        mViewCommands.afterApply(command);
    }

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

    @Override
    public void showEmptyState() {
        ShowOpenVideoErrorCommand command = new ShowOpenVideoErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showEmptyState();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAuthor(String alertMessage) {
        AlertCommand command = new AlertCommand(alertMessage);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showAuthor(alertMessage);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // This method is paired with HideSoftKeyboardCommand, whose replay calls showLoading.
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCount(int toastResId) {
        ToastCommand command = new ToastCommand(toastResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showCount(toastResId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // This method is paired with ShowSendCommentSuccessCommand, whose replay calls
        // hideKeyboard.
        ShowSendCommentSuccessCommand command = new ShowSendCommentSuccessCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.hideKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setEnabled(boolean fullscreen) {
        SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setEnabled(fullscreen);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearComments() {
        // This method is paired with VibrateOnFireCommand, whose replay calls clearComments.
        VibrateOnFireCommand command = new VibrateOnFireCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.clearComments();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setLiked(boolean handleButtonsVisible) {
        SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(handleButtonsVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setLiked(handleButtonsVisible);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setVisible(boolean tooltipVisible) {
        ShowFireTooltipCommand command = new ShowFireTooltipCommand(tooltipVisible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setVisible(tooltipVisible);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void scrollTo(int errorResId) {
        ShowReportErrorSnackbarCommand command = new ShowReportErrorSnackbarCommand(errorResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.scrollTo(errorResId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each command holds its arguments and replays them in a(). The tag string and the strategy
     * class are given to the base class; here the strategy is f.c.a.l.d.a.
     */
    public class SetFullscreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final boolean fullscreen;
        public SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setEnabled(fullscreen);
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
            mvpView.setLiked(handleButtonsVisible);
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
            mvpView.scrollTo(errorResId);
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
            mvpView.setVisible(tooltipVisible);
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
        public final int reportType;
        public final String reportText;
        public ShowReportDialogCommand(int reportType, String reportText) {
            super("showReportDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.reportType = reportType;
            this.reportText = reportText;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showError(reportType, reportText);
        }
    }

    public class FullscreenStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final boolean fullscreenEnabled;
        public final VideoLayer videoLayer;
        public FullscreenStateCommand(boolean fullscreenEnabled, VideoLayer videoLayer) {
            super("onFullscreenStateChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullscreenEnabled = fullscreenEnabled;
            this.videoLayer = videoLayer;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showVideo(fullscreenEnabled, videoLayer);
        }
    }

    public class SetSoundLevelCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final float soundLevel;
        public SetSoundLevelCommand(float soundLevel) {
            super("setSoundLevel", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.soundLevel = soundLevel;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setVideoProgress(soundLevel);
        }
    }

    public class EnableSharingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public EnableSharingCommand() {
            super("enableSharing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.hideLoading();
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
     * This command uses strategy c_2, not a, as do the showSendCommentSuccess, alert, toast and
     * hideSoftKeyboard commands.
     */
    public class ShowOpenVideoErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public ShowOpenVideoErrorCommand() {
            super("showOpenVideoErrorMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowSendCommentSuccessCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.hideKeyboard();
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
            mvpView.showTimer(recordLength);
        }
    }

    public class VibrateOnFireCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public VibrateOnFireCommand() {
            super("vibrateOnFire", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.clearComments();
        }
    }

    public class AlertCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public final String alertMessage;
        public AlertCommand(String alertMessage) {
            super("alert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.alertMessage = alertMessage;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showAuthor(alertMessage);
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
            mvpView.showCount(toastResId);
        }
    }

    public class HideSoftKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActView> {
        public HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showLoading();
        }
    }
}
