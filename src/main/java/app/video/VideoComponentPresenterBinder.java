package app.video;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;
import to.fire.mobile.sdk.videoplayer.VideoComponentVm;

/**
 * Connects a VideoComponentVm to its VideoComponentPresenter field.
 */
public class VideoComponentPresenterBinder extends f.c.a.g_2<VideoComponentVm> {

  @Override
  public List<f.c.a.k.a<VideoComponentVm>> a() {
    List<f.c.a.k.a<VideoComponentVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends f.c.a.k.a<VideoComponentVm> {
    public PresenterBinding() {
      // A local presenter with a null tag, so each target gets its own instance.
      super("presenter", PresenterType.LOCAL, null, VideoComponentPresenter.class);
    }

    @Override
    public void a(VideoComponentVm target, f.c.a.d_2 presenter) {
      // Injects a presenter that was created or restored into the target's field.
      target.presenter = (VideoComponentPresenter) presenter;
    }

    @Override
    public f.c.a.d_2<?> e(VideoComponentVm target) {
      // Used only when no presenter exists yet; the target decides how to build one.
      return target.createPresenter();
    }
  }
}
