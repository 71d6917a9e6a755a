/*
 * Queues and forwards every call the online-broadcast presenter makes on BroadcastOnlineView. Each
 * method builds a command holding its arguments and gives it to the queue with beforeApply. It
 * calls the same method on every attached view, then calls afterApply. AddToEndSingleStrategy
 * keeps only the newest command of each class, so a view that attaches later gets current values.
 * The four one-shot commands leave the queue once they run. The early return with no views skips
 * afterApply, which keeps one-shot commands queued until a view attaches.
 */
package app.broadcast.online;

import java.util.List;

import app.comments.item.CommentItem2;
import app.model.data.EmojiData;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import to.fire.mobile.sdk.base.network.response.VideoLayer;

public class BroadcastOnlineViewState extends MvpViewState<BroadcastOnlineView>
		implements BroadcastOnlineView {
	public class SetIsLastCommentPageCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean visible;

		public SetIsLastCommentPageCommand(boolean visible) {
			// Most commands here use strategy class AddToEndSingleStrategy; showAlert, toast, hideSoftKeyboard and
			// showSendCommentSuccess use OneExecutionStateStrategy.
			super("setIsLastCommentPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setIsLastCommentPage(visible);
		}
	}

	@Override
	public void setIsLastCommentPage(boolean visible) {
		SetIsLastCommentPageCommand setIsLastCommentPageCommand =
				new SetIsLastCommentPageCommand(visible);
		// beforeApply comes before the view check so the value is recorded even with no view.
		// Calling setIsLastCommentPage(false) then (true) while detached leaves only the true
		// command to replay.
		mViewCommands.beforeApply(setIsLastCommentPageCommand);
		// No attached view: skip the loop and afterApply; the queued command is applied when a
		// view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		// Attached views get the call directly; the queue matters only for views that attach
		// afterwards.
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setIsLastCommentPage(visible);
		}

		// AddToEndSingleStrategy does nothing in afterApply, so the command stays queued for views
		// that attach later.
		mViewCommands.afterApply(setIsLastCommentPageCommand);
	}

	public class ShowAlertCommand extends ViewCommand<BroadcastOnlineView> {
		public final String message;

		public ShowAlertCommand(String message) {
			super("showAlert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.showAlert(message);
		}
	}

	@Override
	public void showAlert(String message) {
		ShowAlertCommand showAlertCommand = new ShowAlertCommand(message);
		// showAlert is one-shot: an attached view shows the alert once and afterApply then removes
		// it. With no view attached, it is shown once on the next attach, not on every reattach.
		mViewCommands.beforeApply(showAlertCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		// Each attached view shows the alert, so two attached views would each show it.
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.showAlert(message);
		}

		mViewCommands.afterApply(showAlertCommand);
	}

	public class SetCommentsCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final List<CommentItem2> comments;

		public SetCommentsCommand(List<CommentItem2> comments) {
			super("setComments", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			// The list is kept by reference, so a caller that changes it later also changes what a
			// reattached view receives.
			this.comments = comments;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setComments(comments);
		}
	}

	@Override
	public void setComments(List<CommentItem2> comments) {
		SetCommentsCommand setCommentsCommand =
				new SetCommentsCommand(comments);
		// Each setComments replaces the earlier queued SetCommentsCommand, so replay delivers only
		// the newest list, not a history of lists.
		mViewCommands.beforeApply(setCommentsCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		// The same list instance goes to every attached view.
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setComments(comments);
		}

		mViewCommands.afterApply(setCommentsCommand);
	}

	public class SetCommentsIsLoadsCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean loaded;

		public SetCommentsIsLoadsCommand(boolean loaded) {
			super("setCommentsIsLoads", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.loaded = loaded;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setCommentsIsLoads(loaded);
		}
	}

	@Override
	public void setCommentsIsLoads(boolean loaded) {
		SetCommentsIsLoadsCommand setCommentsIsLoadsCommand =
				new SetCommentsIsLoadsCommand(loaded);
		// setCommentsIsLoads(false) then (true) leaves one queued command with true for the next
		// view.
		mViewCommands.beforeApply(setCommentsIsLoadsCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setCommentsIsLoads(loaded);
		}

		mViewCommands.afterApply(setCommentsIsLoadsCommand);
	}

	public class DisableFireButtonCommand
			extends ViewCommand<BroadcastOnlineView> {
		public DisableFireButtonCommand() {
			// The tag differs from the class name, but the strategy matches by command class. A
			// second disable call replaces the first queued one, and a view that attaches later
			// runs it again.
			super("disableFireButtonForA3Seconds", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.disableFireButtonForA3Seconds();
		}
	}

	@Override
	public void disableFireButtonForA3Seconds() {
		DisableFireButtonCommand disableFireButtonForA3SecondsCommand =
				new DisableFireButtonCommand();
		mViewCommands.beforeApply(disableFireButtonForA3SecondsCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.disableFireButtonForA3Seconds();
		}

		mViewCommands.afterApply(disableFireButtonForA3SecondsCommand);
	}

	public class SetEmojiListCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final List<EmojiData> emojis;

		public SetEmojiListCommand(List<EmojiData> emojis) {
			super("setEmojiList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.emojis = emojis;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setEmojiList(emojis);
		}
	}

	@Override
	public void setEmojiList(List<EmojiData> emojis) {
		SetEmojiListCommand setEmojiListCommand =
				new SetEmojiListCommand(emojis);
		// Only the newest emoji list is kept for replay.
		mViewCommands.beforeApply(setEmojiListCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setEmojiList(emojis);
		}

		mViewCommands.afterApply(setEmojiListCommand);
	}

	public class ShowReportErrorSnackbarCommand
			extends ViewCommand<BroadcastOnlineView> {
		/**
		 * Passed to the view unchanged; this class gives the number no meaning.
		 */
		public final int errorCode;

		public ShowReportErrorSnackbarCommand(int errorCode) {
			super("showReportErrorSnackbar", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.errorCode = errorCode;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.showReportErrorSnackbar(errorCode);
		}
	}

	@Override
	public void showReportErrorSnackbar(int errorCode) {
		ShowReportErrorSnackbarCommand showReportErrorSnackbarCommand =
				new ShowReportErrorSnackbarCommand(errorCode);
		// Unlike the alert and toast, this snackbar command stays queued after it runs, so a view
		// that attaches later is shown the latest error code again.
		mViewCommands.beforeApply(showReportErrorSnackbarCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.showReportErrorSnackbar(errorCode);
		}

		mViewCommands.afterApply(showReportErrorSnackbarCommand);
	}

	public class ShowReportDialogCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final int reportType;
		public final String message;

		public ShowReportDialogCommand(int reportType, String message) {
			super("showReportDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.reportType = reportType;
			this.message = message;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.showReportDialog(reportType, message);
		}
	}

	@Override
	public void showReportDialog(int reportType, String message) {
		ShowReportDialogCommand showReportDialogCommand =
				new ShowReportDialogCommand(reportType, message);
		// Both arguments travel in one command, so a second call replaces the whole queued pair:
		// (1, "a") then (2, "b") leaves only (2, "b").
		mViewCommands.beforeApply(showReportDialogCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.showReportDialog(reportType, message);
		}

		mViewCommands.afterApply(showReportDialogCommand);
	}

	public class SetVideoProgressCommand
			extends ViewCommand<BroadcastOnlineView> {
		/**
		 * Stored as given; there is no range check here.
		 */
		public final float progress;

		public SetVideoProgressCommand(float progress) {
			super("setVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.progress = progress;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setVideoProgress(progress);
		}
	}

	@Override
	public void setVideoProgress(float progress) {
		SetVideoProgressCommand setVideoProgressCommand =
				new SetVideoProgressCommand(progress);
		// Only the latest progress is queued: 0.2f then 0.5f while detached replays just 0.5f.
		mViewCommands.beforeApply(setVideoProgressCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setVideoProgress(progress);
		}

		mViewCommands.afterApply(setVideoProgressCommand);
	}

	public class EnableSharingCommand
			extends ViewCommand<BroadcastOnlineView> {
		public EnableSharingCommand() {
			super("enableSharing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.enableSharing();
		}
	}

	@Override
	public void enableSharing() {
		EnableSharingCommand enableSharingCommand = new EnableSharingCommand();
		// enableSharing carries no value; its single queued command makes every view that attaches
		// later enable sharing too.
		mViewCommands.beforeApply(enableSharingCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.enableSharing();
		}

		mViewCommands.afterApply(enableSharingCommand);
	}

	public class ShowFireTooltipCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean visible;

		public ShowFireTooltipCommand(boolean visible) {
			super("showFireTooltip", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.showFireTooltip(visible);
		}
	}

	@Override
	public void showFireTooltip(boolean visible) {
		ShowFireTooltipCommand showFireTooltipCommand =
				new ShowFireTooltipCommand(visible);
		// Only the newest visibility is kept, so show then hide leaves a view that attaches later
		// with hide.
		mViewCommands.beforeApply(showFireTooltipCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.showFireTooltip(visible);
		}

		mViewCommands.afterApply(showFireTooltipCommand);
	}

	public class ShowSendCommentSuccessCommand
			extends ViewCommand<BroadcastOnlineView> {
		public ShowSendCommentSuccessCommand() {
			super("showSendCommentSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.showSendCommentSuccess();
		}
	}

	@Override
	public void showSendCommentSuccess() {
		ShowSendCommentSuccessCommand showSendCommentSuccessCommand =
				new ShowSendCommentSuccessCommand();
		// One-shot like hideSoftKeyboard: it stays queued only until some view has run it.
		mViewCommands.beforeApply(showSendCommentSuccessCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.showSendCommentSuccess();
		}

		// Removes the success command from the queue now that the attached views have shown it.
		mViewCommands.afterApply(showSendCommentSuccessCommand);
	}

	public class VibrateOnFireCommand
			extends ViewCommand<BroadcastOnlineView> {
		public VibrateOnFireCommand() {
			// Here vibrateOnFire uses strategy AddToEndSingleStrategy, whereas the live screen's vibrateOnFire uses
			// OneExecutionStateStrategy, so the two screens may keep or drop this command differently.
			super("vibrateOnFire", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.vibrateOnFire();
		}
	}

	@Override
	public void vibrateOnFire() {
		VibrateOnFireCommand vibrateOnFireCommand = new VibrateOnFireCommand();
		mViewCommands.beforeApply(vibrateOnFireCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.vibrateOnFire();
		}

		// For this strategy afterApply leaves the vibration queued, so it runs again when a view
		// attaches.
		mViewCommands.afterApply(vibrateOnFireCommand);
	}

	public class SetPassedCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final long passed;

		public SetPassedCommand(long passed) {
			super("setPassed", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.passed = passed;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setPassed(passed);
		}
	}

	@Override
	public void setPassed(long passed) {
		// Each call replaces the queued value, so replay gives only the latest passed value.
		SetPassedCommand setPassedCommand = new SetPassedCommand(passed);
		mViewCommands.beforeApply(setPassedCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setPassed(passed);
		}

		mViewCommands.afterApply(setPassedCommand);
	}

	public class SetUiEnabledCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean enabled;

		public SetUiEnabledCommand(boolean enabled) {
			super("setUiEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setUiEnabled(enabled);
		}
	}

	@Override
	public void setUiEnabled(boolean enabled) {
		SetUiEnabledCommand setUiEnabledCommand =
				new SetUiEnabledCommand(enabled);
		// setUiEnabled(false) then (true) leaves only true queued for a later view.
		mViewCommands.beforeApply(setUiEnabledCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setUiEnabled(enabled);
		}

		mViewCommands.afterApply(setUiEnabledCommand);
	}

	public class SetHandleButtonsShowingCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean visible;

		public SetHandleButtonsShowingCommand(boolean visible) {
			super("setHandleButtonsShowing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setHandleButtonsShowing(visible);
		}
	}

	@Override
	public void setHandleButtonsShowing(boolean visible) {
		SetHandleButtonsShowingCommand setHandleButtonsShowingCommand =
				new SetHandleButtonsShowingCommand(visible);
		// Same replace-with-latest rule for the handle buttons' visibility.
		mViewCommands.beforeApply(setHandleButtonsShowingCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setHandleButtonsShowing(visible);
		}

		mViewCommands.afterApply(setHandleButtonsShowingCommand);
	}

	public class SetFullscreenCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean fullscreen;

		public SetFullscreenCommand(boolean fullscreen) {
			super("setFullscreen", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.fullscreen = fullscreen;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setFullscreen(fullscreen);
		}
	}

	@Override
	public void setFullscreen(boolean fullscreen) {
		SetFullscreenCommand setFullscreenCommand =
				new SetFullscreenCommand(fullscreen);
		// setFullscreen and onFullscreenStateChanged are separate command classes, so each keeps
		// its own latest entry and both are replayed in queue order.
		mViewCommands.beforeApply(setFullscreenCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setFullscreen(fullscreen);
		}

		// The setFullscreen command stays queued, so a later view is put into the last requested
		// mode.
		mViewCommands.afterApply(setFullscreenCommand);
	}

	public class SetDescriptionExpandedCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean expanded;

		public SetDescriptionExpandedCommand(boolean expanded) {
			super("setDescriptionExpanded", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.expanded = expanded;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setDescriptionExpanded(expanded);
		}
	}

	@Override
	public void setDescriptionExpanded(boolean expanded) {
		SetDescriptionExpandedCommand setDescriptionExpandedCommand =
				new SetDescriptionExpandedCommand(expanded);
		// For the expanded state, the newest call wins in the queue.
		mViewCommands.beforeApply(setDescriptionExpandedCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setDescriptionExpanded(expanded);
		}

		mViewCommands.afterApply(setDescriptionExpandedCommand);
	}

	public class ToastCommand extends ViewCommand<BroadcastOnlineView> {
		public final int messageResId;

		public ToastCommand(int messageResId) {
			super("toast", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.messageResId = messageResId;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.toast(messageResId);
		}
	}

	@Override
	public void toast(int messageResId) {
		ToastCommand toastCommand = new ToastCommand(messageResId);
		// toast is one-shot: an attached view shows it once. If it was queued while detached, it
		// shows once on the next attach and is then removed.
		mViewCommands.beforeApply(toastCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.toast(messageResId);
		}

		// Dropping the toast here stops a view that reattaches from showing it again.
		mViewCommands.afterApply(toastCommand);
	}

	public class SetTitleCommand extends ViewCommand<BroadcastOnlineView> {
		public final String title;

		public SetTitleCommand(String title) {
			super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.setTitle(title);
		}
	}

	@Override
	public void setTitle(String title) {
		SetTitleCommand setTitleCommand = new SetTitleCommand(title);
		// Title and description are separate command classes, so setting the title does not drop a
		// queued description.
		mViewCommands.beforeApply(setTitleCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.setTitle(title);
		}

		mViewCommands.afterApply(setTitleCommand);
	}

	public class SetDescriptionCommand extends ViewCommand<BroadcastOnlineView> {
		public final String description;

		public SetDescriptionCommand(String description) {
			super("setDescription", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.description = description;
		}

		@Override
		public void apply(BroadcastOnlineView view) {
			view.setDescription(description);
		}
	}

	@Override
	public void setDescription(String description) {
		SetDescriptionCommand setDescriptionCommand = new SetDescriptionCommand(description);
		// Only the newest description is kept for replay.
		mViewCommands.beforeApply(setDescriptionCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView view : mViews) {
			view.setDescription(description);
		}

		mViewCommands.afterApply(setDescriptionCommand);
	}

	public class HideSoftKeyboardCommand
			extends ViewCommand<BroadcastOnlineView> {
		public HideSoftKeyboardCommand() {
			super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			viewPager2.hideSoftKeyboard();
		}
	}

	@Override
	public void hideSoftKeyboard() {
		HideSoftKeyboardCommand hideSoftKeyboardCommand =
				new HideSoftKeyboardCommand();
		// Keyboard hide is one-shot, so a view that reattaches after it ran is not told to hide
		// the keyboard again.
		mViewCommands.beforeApply(hideSoftKeyboardCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.hideSoftKeyboard();
		}

		// Removing the command here keeps the keyboard hide from replaying.
		mViewCommands.afterApply(hideSoftKeyboardCommand);
	}

	public class OnFullscreenStateChangedCommand
			extends ViewCommand<BroadcastOnlineView> {
		public final boolean fullscreen;
		public final VideoLayer layer;

		public OnFullscreenStateChangedCommand(boolean fullscreen,
		                                       VideoLayer layer) {
			super("onFullscreenStateChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.fullscreen = fullscreen;
			this.layer = layer;
		}

		@Override
		public void apply(BroadcastOnlineView viewPager2) {
			// Replay passes the stored flag and layer together, never one without the other.
			viewPager2.onFullscreenStateChanged(fullscreen, layer);
		}
	}

	@Override
	public void onFullscreenStateChanged(boolean fullscreen,
	                                     VideoLayer layer) {
		OnFullscreenStateChangedCommand onFullscreenStateChangedCommand =
				new OnFullscreenStateChangedCommand(fullscreen, layer);
		// The flag and layer from the newest call are replayed together; the layer is stored and
		// forwarded as passed.
		mViewCommands.beforeApply(onFullscreenStateChangedCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (BroadcastOnlineView viewPager : mViews) {
			viewPager.onFullscreenStateChanged(fullscreen, layer);
		}

		// For this strategy afterApply leaves the command queued.
		mViewCommands.afterApply(onFullscreenStateChangedCommand);
	}
}
