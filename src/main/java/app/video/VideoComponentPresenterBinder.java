/*
 * Tells the MVP library how to attach a presenter to a VideoComponentVm. getPresenterFields
 * returns one binding naming the field presenter, PresenterType.LOCAL and VideoComponentPresenter.
 * The binding gets an instance from target.providePresenter and stores it back into
 * target.presenter.
 */
package app.video;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;
import to.fire.mobile.sdk.videoplayer.VideoComponentVm;

public class VideoComponentPresenterBinder extends com.arellomobile.mvp.PresenterBinder<VideoComponentVm> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<VideoComponentVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<VideoComponentVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<VideoComponentVm> {
    public PresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, VideoComponentPresenter.class);
    }

    @Override
    public void bind(VideoComponentVm target, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast expects the presenter made for this binding; any other type throws
      // ClassCastException.
      target.presenter = (VideoComponentPresenter) presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(VideoComponentVm target) {
      return target.providePresenter();
    }
  }
}
