package app.video;

import java.util.Set;

import to.fire.mobile.sdk.base.network.response.VideoLayer;

/**
 * Sends each view call to every attached view and records it as a command so that views attached
 * later can be brought up to date.
 */
public class VideoComponentMulticaster extends f.c.a.l.a<VideoFragmentView>
  implements VideoFragmentView {

  @Override
  public void onPlayerReady() {
    PlayerReadyCommand command = new PlayerReadyCommand();
    // Every method here follows the same order: hand the command to d.b before delivering it, then
    // to d.a after delivering it. The two calls are kept in this order so the state held in d
    // stays consistent with what the views received.
    this.d.b(command);

    // With no attached views this returns early, so d.a is skipped and the command stays only as
    // it was after d.b.
    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.onPlayerReady();
    }

    this.d.a(command);
  }

  @Override
  public void setVideoLayer(VideoLayer layer) {
    SetVideoLayerCommand command = new SetVideoLayerCommand(layer);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setVideoLayer(layer);
    }

    this.d.a(command);
  }

  @Override
  public void setProgress(float progress) {
    SetProgressCommand command = new SetProgressCommand(progress);
    // Progress changes often; each call still creates and records its own command.
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setProgress(progress);
    }

    this.d.a(command);
  }

  @Override
  public void setCurrentTime(long time) {
    SetCurrentTimeCommand command = new SetCurrentTimeCommand(time);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setCurrentTime(time);
    }

    this.d.a(command);
  }

  @Override
  public void pause() {
    PauseCommand command = new PauseCommand();
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.pause();
    }

    this.d.a(command);
  }

  @Override
  public void play() {
    PlayCommand command = new PlayCommand();
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.play();
    }

    this.d.a(command);
  }

  @Override
  public void setQualityToExoPlayer(String quality) {
    SetQualityToExoPlayerCommand command = new SetQualityToExoPlayerCommand(quality);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setQualityToExoPlayer(quality);
    }

    this.d.a(command);
  }

  @Override
  public void stopListenVideoProgress() {
    StopListenVideoProgressCommand command = new StopListenVideoProgressCommand();
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.stopListenVideoProgress();
    }

    this.d.a(command);
  }

  @Override
  public void seekTo(long position, boolean withListeners) {
    SeekToCommand command = new SeekToCommand(position, withListeners);
    // Both arguments are saved on the command so a replay seeks the same way.
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.seekTo(position, withListeners);
    }

    this.d.a(command);
  }

  @Override
  public void setUiEnabled(boolean enabled) {
    SetUiEnabledCommand command = new SetUiEnabledCommand(enabled);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setUiEnabled(enabled);
    }

    this.d.a(command);
  }

  @Override
  public void setHandleButtonsShowing(boolean handle) {
    SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(handle);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setHandleButtonsShowing(handle);
    }

    this.d.a(command);
  }

  @Override
  public void setDuration(long duration) {
    SetDurationCommand command = new SetDurationCommand(duration);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setDuration(duration);
    }

    this.d.a(command);
  }

  @Override
  public void startListenVideoProgress() {
    StartListenVideoProgressCommand command = new StartListenVideoProgressCommand();
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.startListenVideoProgress();
    }

    this.d.a(command);
  }

  @Override
  public void setQuality(String quality) {
    SetQualityCommand command = new SetQualityCommand(quality);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.setQuality(quality);
    }

    this.d.a(command);
  }

  @Override
  public void showQualitySelector(String qualityServer) {
    ShowQualitySelectorCommand command = new ShowQualitySelectorCommand(qualityServer);
    this.d.b(command);

    if (this.e == null || this.e.isEmpty()) return;

    for (VideoFragmentView viewObject : this.e) {
      viewObject.showQualitySelector(qualityServer);
    }

    this.d.a(command);
  }

  public class PlayerReadyCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public PlayerReadyCommand() {
      // Each command is tagged with its method name and strategy class f.c.a.l.d.a, which
      // determine how it is kept for replay.
      super("onPlayerReady", f.c.a.l.d.a.class);
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.onPlayerReady();
    }
  }

  public class SetVideoLayerCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final VideoLayer layer;

    public SetVideoLayerCommand(VideoLayer layer) {
      super("setVideoLayer", f.c.a.l.d.a.class);
      this.layer = layer;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setVideoLayer(this.layer);
    }
  }

  public class SetProgressCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final float progress;

    public SetProgressCommand(float progress) {
      super("setProgress", f.c.a.l.d.a.class);
      this.progress = progress;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setProgress(this.progress);
    }
  }

  public class SetCurrentTimeCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final long time;

    public SetCurrentTimeCommand(long time) {
      super("setCurrentTime", f.c.a.l.d.a.class);
      this.time = time;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setCurrentTime(this.time);
    }
  }

  public class PauseCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public PauseCommand() {
      super("pause", f.c.a.l.d.a.class);
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.pause();
    }
  }

  public class PlayCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public PlayCommand() {
      super("play", f.c.a.l.d.a.class);
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.play();
    }
  }

  public class SetQualityToExoPlayerCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final String quality;

    public SetQualityToExoPlayerCommand(String quality) {
      super("setQualityToExoPlayer", f.c.a.l.d.a.class);
      this.quality = quality;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setQualityToExoPlayer(this.quality);
    }
  }

  public class StopListenVideoProgressCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public StopListenVideoProgressCommand() {
      super("stopListenVideoProgress", f.c.a.l.d.a.class);
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.stopListenVideoProgress();
    }
  }

  public class SeekToCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final long position;
    public final boolean withListeners;

    public SeekToCommand(long position, boolean withListeners) {
      super("seekTo", f.c.a.l.d.a.class);
      this.position = position;
      this.withListeners = withListeners;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.seekTo(this.position, this.withListeners);
    }
  }

  public class SetUiEnabledCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final boolean enabled;

    public SetUiEnabledCommand(boolean enabled) {
      super("setUiEnabled", f.c.a.l.d.a.class);
      this.enabled = enabled;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setUiEnabled(this.enabled);
    }
  }

  public class SetHandleButtonsShowingCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final boolean handle;

    public SetHandleButtonsShowingCommand(boolean handle) {
      super("setHandleButtonsShowing", f.c.a.l.d.a.class);
      this.handle = handle;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setHandleButtonsShowing(this.handle);
    }
  }

  public class SetDurationCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final long duration;

    public SetDurationCommand(long duration) {
      super("setDuration", f.c.a.l.d.a.class);
      this.duration = duration;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setDuration(this.duration);
    }
  }

  public class StartListenVideoProgressCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public StartListenVideoProgressCommand() {
      super("startListenVideoProgress", f.c.a.l.d.a.class);
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.startListenVideoProgress();
    }
  }

  public class SetQualityCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final String quality;

    public SetQualityCommand(String quality) {
      super("setQuality", f.c.a.l.d.a.class);
      this.quality = quality;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.setQuality(this.quality);
    }
  }

  public class ShowQualitySelectorCommand extends f.c.a.l.b_2<VideoFragmentView> {
    public final String qualityServer;

    public ShowQualitySelectorCommand(String qualityServer) {
      super("showQualitySelector", f.c.a.l.d.a.class);
      this.qualityServer = qualityServer;
    }

    @Override
    public void a(VideoFragmentView viewState) {
      viewState.showQualitySelector(this.qualityServer);
    }
  }
}
