package app.act;

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;

import to.fire.mobile.sdk.base.network.response.VideoLayer;

/**
 * Every method records its command in d first and then sends it to each view in e. When no views
 * are attached, it stops early and skips d.a, so the command stays in d and can be replayed later.
 */
public class ActScreenViewProxy extends f.c.a.l.a<ActView> implements ActView {
    @Override
    public void showVideo(boolean fullscreenEnabled, VideoLayer videoLayer) {
        FullscreenStateCommand command = new FullscreenStateCommand(fullscreenEnabled, videoLayer);
        // Recorded before the check for views, so it is kept even when no view is attached.
        d.b(command);
        // Without views, d.a is never reached.
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showVideo(fullscreenEnabled, videoLayer);
        }

        // Called only after every attached view has received the call.
        d.a(command);
    }

    @Override
    public void showTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showTitle(title);
        }

        d.a(command);
    }

    @Override
    public void onPageChanged(int recordLength) {
        SetRecordLengthCommand command = new SetRecordLengthCommand(recordLength);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.onPageChanged(recordLength);
        }

        d.a(command);
    }

    @Override
    public void showError(int reportType, String reportText) {
        ShowReportDialogCommand command = new ShowReportDialogCommand(reportType, reportText);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showError(reportType, reportText);
        }

        d.a(command);
    }

    @Override
    public void hideLoading() {
        // This method is paired with EnableSharingCommand, whose replay calls hideLoading.
        EnableSharingCommand command = new EnableSharingCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.hideLoading();
        }

        d.a(command);
    }

    @Override
    public void setVideoProgress(float soundLevel) {
        SetSoundLevelCommand command = new SetSoundLevelCommand(soundLevel);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.setVideoProgress(soundLevel);
        }

        d.a(command);
    }

    @Override
    public void onRecordStateChanged(AudioCommentRecordView.CommentRecordState commentRecordState) {
        SetCommentRecordStateCommand command = new SetCommentRecordStateCommand(commentRecordState);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.onRecordStateChanged(commentRecordState);
        }

        d.a(command);
    }

    @Override
    public void showEmptyState() {
        ShowOpenVideoErrorCommand command = new ShowOpenVideoErrorCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showEmptyState();
        }

        d.a(command);
    }

    @Override
    public void showAuthor(String alertMessage) {
        AlertCommand command = new AlertCommand(alertMessage);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showAuthor(alertMessage);
        }

        d.a(command);
    }

    @Override
    public void showLoading() {
        // This method is paired with HideSoftKeyboardCommand, whose replay calls showLoading.
        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showLoading();
        }

        d.a(command);
    }

    @Override
    public void showCount(int toastResId) {
        ToastCommand command = new ToastCommand(toastResId);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.showCount(toastResId);
        }

        d.a(command);
    }

    @Override
    public void hideKeyboard() {
        // This method is paired with ShowSendCommentSuccessCommand, whose replay calls
        // hideKeyboard.
        ShowSendCommentSuccessCommand command = new ShowSendCommentSuccessCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.hideKeyboard();
        }

        d.a(command);
    }

    @Override
    public void setEnabled(boolean fullscreen) {
        SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.setEnabled(fullscreen);
        }

        d.a(command);
    }

    @Override
    public void clearComments() {
        // This method is paired with VibrateOnFireCommand, whose replay calls clearComments.
        VibrateOnFireCommand command = new VibrateOnFireCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.clearComments();
        }

        d.a(command);
    }

    @Override
    public void setLiked(boolean handleButtonsVisible) {
        SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(handleButtonsVisible);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.setLiked(handleButtonsVisible);
        }

        d.a(command);
    }

    @Override
    public void setVisible(boolean tooltipVisible) {
        ShowFireTooltipCommand command = new ShowFireTooltipCommand(tooltipVisible);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.setVisible(tooltipVisible);
        }

        d.a(command);
    }

    @Override
    public void scrollTo(int errorResId) {
        ShowReportErrorSnackbarCommand command = new ShowReportErrorSnackbarCommand(errorResId);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }

        for (ActView view : e) {
            view.scrollTo(errorResId);
        }

        d.a(command);
    }

    /**
     * Each command holds its arguments and replays them in a(). The tag string and the strategy
     * class are given to the base class; here the strategy is f.c.a.l.d.a.
     */
    public class SetFullscreenCommand extends f.c.a.l.b_2<ActView> {
        public final boolean fullscreen;
        public SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", f.c.a.l.d.a.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.setEnabled(fullscreen);
        }
    }

    public class SetHandleButtonsShowingCommand extends f.c.a.l.b_2<ActView> {
        public final boolean handleButtonsVisible;
        public SetHandleButtonsShowingCommand(boolean handleButtonsVisible) {
            super("setHandleButtonsShowing", f.c.a.l.d.a.class);
            this.handleButtonsVisible = handleButtonsVisible;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.setLiked(handleButtonsVisible);
        }
    }

    public class ShowReportErrorSnackbarCommand extends f.c.a.l.b_2<ActView> {
        public final int errorResId;
        public ShowReportErrorSnackbarCommand(int errorResId) {
            super("showReportErrorSnackbar", f.c.a.l.d.a.class);
            this.errorResId = errorResId;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.scrollTo(errorResId);
        }
    }

    public class ShowFireTooltipCommand extends f.c.a.l.b_2<ActView> {
        public final boolean tooltipVisible;
        public ShowFireTooltipCommand(boolean tooltipVisible) {
            super("showFireTooltip", f.c.a.l.d.a.class);
            this.tooltipVisible = tooltipVisible;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.setVisible(tooltipVisible);
        }
    }

    public class SetTitleCommand extends f.c.a.l.b_2<ActView> {
        public final String title;
        public SetTitleCommand(String title) {
            super("setTitle", f.c.a.l.d.a.class);
            this.title = title;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showTitle(title);
        }
    }

    public class ShowReportDialogCommand extends f.c.a.l.b_2<ActView> {
        public final int reportType;
        public final String reportText;
        public ShowReportDialogCommand(int reportType, String reportText) {
            super("showReportDialog", f.c.a.l.d.a.class);
            this.reportType = reportType;
            this.reportText = reportText;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showError(reportType, reportText);
        }
    }

    public class FullscreenStateCommand extends f.c.a.l.b_2<ActView> {
        public final boolean fullscreenEnabled;
        public final VideoLayer videoLayer;
        public FullscreenStateCommand(boolean fullscreenEnabled, VideoLayer videoLayer) {
            super("onFullscreenStateChanged", f.c.a.l.d.a.class);
            this.fullscreenEnabled = fullscreenEnabled;
            this.videoLayer = videoLayer;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showVideo(fullscreenEnabled, videoLayer);
        }
    }

    public class SetSoundLevelCommand extends f.c.a.l.b_2<ActView> {
        public final float soundLevel;
        public SetSoundLevelCommand(float soundLevel) {
            super("setSoundLevel", f.c.a.l.d.a.class);
            this.soundLevel = soundLevel;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.setVideoProgress(soundLevel);
        }
    }

    public class EnableSharingCommand extends f.c.a.l.b_2<ActView> {
        public EnableSharingCommand() {
            super("enableSharing", f.c.a.l.d.a.class);
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class SetCommentRecordStateCommand extends f.c.a.l.b_2<ActView> {
        public final AudioCommentRecordView.CommentRecordState commentRecordState;
        public SetCommentRecordStateCommand(
            AudioCommentRecordView.CommentRecordState commentRecordState) {
            super("setCommentRecordState", f.c.a.l.d.a.class);
            this.commentRecordState = commentRecordState;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.onRecordStateChanged(commentRecordState);
        }
    }

    /**
     * This command uses strategy c_2, not a, as do the showSendCommentSuccess, alert, toast and
     * hideSoftKeyboard commands.
     */
    public class ShowOpenVideoErrorCommand extends f.c.a.l.b_2<ActView> {
        public ShowOpenVideoErrorCommand() {
            super("showOpenVideoErrorMessage", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowSendCommentSuccessCommand extends f.c.a.l.b_2<ActView> {
        public ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class SetRecordLengthCommand extends f.c.a.l.b_2<ActView> {
        public final int recordLength;
        public SetRecordLengthCommand(int recordLength) {
            super("setCurrentRecordLength", f.c.a.l.d.a.class);
            this.recordLength = recordLength;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.onPageChanged(recordLength);
        }
    }

    public class VibrateOnFireCommand extends f.c.a.l.b_2<ActView> {
        public VibrateOnFireCommand() {
            super("vibrateOnFire", f.c.a.l.d.a.class);
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.clearComments();
        }
    }

    public class AlertCommand extends f.c.a.l.b_2<ActView> {
        public final String alertMessage;
        public AlertCommand(String alertMessage) {
            super("alert", f.c.a.l.d.c_2.class);
            this.alertMessage = alertMessage;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showAuthor(alertMessage);
        }
    }

    public class ToastCommand extends f.c.a.l.b_2<ActView> {
        public final int toastResId;
        public ToastCommand(int toastResId) {
            super("toast", f.c.a.l.d.c_2.class);
            this.toastResId = toastResId;
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showCount(toastResId);
        }
    }

    public class HideSoftKeyboardCommand extends f.c.a.l.b_2<ActView> {
        public HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ActView mvpView) {
            mvpView.showLoading();
        }
    }
}
