/*
 * Supplies the video component's view state, creating a new VideoComponentMulticaster on each
 * request.
 */
package app.video;

public class VideoComponentStrategy extends com.arellomobile.mvp.ViewStateProvider {
  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new VideoComponentMulticaster();
  }
}
