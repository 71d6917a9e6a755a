/*
 * Lists every call the online-broadcast presenter can make on its screen. BroadcastOnlineViewState
 * implements each one as a queued command, so calls made while no screen is attached are kept and
 * replayed as each command's strategy allows.
 */
package app.broadcast.online;

import java.util.List;

import app.comments.item.CommentItem2;
import app.model.data.EmojiData;
import com.arellomobile.mvp.MvpView;
import to.fire.mobile.sdk.base.network.response.VideoLayer;

public interface BroadcastOnlineView extends MvpView {

    void setIsLastCommentPage(boolean visible);

    void showAlert(String message);

    void setComments(List<CommentItem2> comments);

    void setCommentsIsLoads(boolean loaded);

    void showReportErrorSnackbar(int errorCode);

    void showReportDialog(int reportType, String message);

    void enableSharing();

    void setVideoProgress(float progress);

    void setEmojiList(List<EmojiData> emojis);

    void hideSoftKeyboard();

    /**
     * Queued with AddToEndSingleStrategy, so only the latest call is kept for replay.
     */
    void disableFireButtonForA3Seconds();

    void toast(int messageResId);

    void showSendCommentSuccess();

    void setFullscreen(boolean fullscreen);

    void vibrateOnFire();

    void setUiEnabled(boolean enabled);

    void setHandleButtonsShowing(boolean visible);

    void setPassed(long passed);

    void setDescriptionExpanded(boolean expanded);

    void showFireTooltip(boolean visible);

    void onFullscreenStateChanged(boolean fullscreen, VideoLayer layer);

    /**
     * Takes a String, unlike the live screen's setTitle, which takes an int.
     */
    void setTitle(String title);

    void setDescription(String description);
}
