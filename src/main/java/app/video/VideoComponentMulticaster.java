/*
 * Fans out every VideoFragmentView call to all attached views while recording it as a replayable
 * command. Each interface method builds a matching ViewCommand holding its arguments, passes it to
 * the inherited mViewCommands around delivery to each view in the inherited mViews, and each inner
 * command class repeats the same call in apply when the queue is replayed. All commands use
 * AddToEndSingleStrategy, so the queue keeps only the newest instance of each command class,
 * ordered by last use. VideoComponentStrategy creates instances of this class as the view state.
 */
package app.video;

import java.util.Set;

import to.fire.mobile.sdk.base.network.response.VideoLayer;

public class VideoComponentMulticaster extends com.arellomobile.mvp.viewstate.MvpViewState<VideoFragmentView>
  implements VideoFragmentView {

  @Override
  public void onPlayerReady() {
    // Takes no arguments, so the queue only records that the player became ready; a second call
    // removes the old command and appends the new one.
    PlayerReadyCommand command = new PlayerReadyCommand();
    // Every method here follows the same order: hand the command to mViewCommands.beforeApply before delivering it, then
    // to mViewCommands.afterApply after delivering it. The two calls are kept in this order so the state held in mViewCommands
    // stays consistent with what the views received.
    this.mViewCommands.beforeApply(command);

    // With no attached views this returns early, so mViewCommands.afterApply is skipped and the command stays only as
    // it was after mViewCommands.beforeApply.
    if (this.mViews == null || this.mViews.isEmpty()) return;

    // Views are called directly rather than through command.apply, in the iteration order of
    // mViews.
    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.onPlayerReady();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setVideoLayer(VideoLayer layer) {
    // The command keeps the VideoLayer reference it was given; SetLayerCommand is a distinct
    // class, so a setLayer call does not displace it from the queue.
    SetVideoLayerCommand command = new SetVideoLayerCommand(layer);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    // If one view throws, the exception leaves the loop, so later views get nothing and afterApply
    // is not reached.
    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setVideoLayer(layer);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setProgress(float progress) {
    // The float is captured at call time; calling with 0.2f and then 0.7f leaves a single queued
    // command holding 0.7f for replay.
    SetProgressCommand command = new SetProgressCommand(progress);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setProgress(progress);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setCurrentTime(long time) {
    // Repeated calls keep only the last time value, independent of SetPositionCommand and
    // SetTimeCommand, which are separate classes.
    SetCurrentTimeCommand command = new SetCurrentTimeCommand(time);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setCurrentTime(time);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void pause() {
    // PauseCommand and PlayCommand are separate classes, so both can sit in the queue; after play,
    // pause, play the order is pause then play, and replay ends with play.
    PauseCommand command = new PauseCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.pause();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void play() {
    // Like every no-argument command here, a new PlayCommand drops the earlier one and is
    // appended, so replay position follows the last call.
    PlayCommand command = new PlayCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.play();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setQualityToExoPlayer(String quality) {
    // The quality string is forwarded and stored as given, null included; SetQualityCommand is
    // tracked separately, so the latest value of each replays.
    SetQualityToExoPlayerCommand command = new SetQualityToExoPlayerCommand(quality);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setQualityToExoPlayer(quality);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void stopListenVideoProgress() {
    // Whichever of this and startListenVideoProgress was called last sits later in the queue, so
    // replay ends with the most recent of the pair.
    StopListenVideoProgressCommand command = new StopListenVideoProgressCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.stopListenVideoProgress();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void seekTo(long position, boolean withListeners) {
    // Position and withListeners travel together in one command, so a later seek replaces both
    // values of the earlier one.
    SeekToCommand command = new SeekToCommand(position, withListeners);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.seekTo(position, withListeners);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setUiEnabled(boolean enabled) {
    // Only the last flag survives; false followed by true leaves one command holding true.
    SetUiEnabledCommand command = new SetUiEnabledCommand(enabled);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setUiEnabled(enabled);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setHandleButtonsShowing(boolean handle) {
    // The boolean is forwarded without change, and repeated calls keep one command with the newest
    // value.
    SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(handle);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setHandleButtonsShowing(handle);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setDuration(long duration) {
    // The duration is forwarded without any checks, and only the latest one is kept for replay.
    SetDurationCommand command = new SetDurationCommand(duration);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setDuration(duration);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void startListenVideoProgress() {
    // The command carries no data; its place relative to StopListenVideoProgressCommand reflects
    // which of the two came last.
    StartListenVideoProgressCommand command = new StartListenVideoProgressCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.startListenVideoProgress();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setQuality(String quality) {
    // Stored apart from SetQualityToExoPlayerCommand, so setQuality and setQualityToExoPlayer each
    // keep their own newest value.
    SetQualityCommand command = new SetQualityCommand(quality);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setQuality(quality);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void showQualitySelector(String qualityServer) {
    // Queued like the state setters, so a replay asks views to show the selector again with the
    // last qualityServer.
    ShowQualitySelectorCommand command = new ShowQualitySelectorCommand(qualityServer);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.showQualitySelector(qualityServer);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void reset() {
    // A new ResetCommand replaces only an earlier ResetCommand; commands queued before it, such as
    // a title, stay ahead of it and replay first.
    ResetCommand command = new ResetCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.reset();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setTitle(String value) {
    // A null title is stored and forwarded unchanged; only the newest title is kept.
    SetTitleCommand command = new SetTitleCommand(value);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setTitle(value);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setSubtitle(String value) {
    // Replaces only an earlier subtitle command; titles and time text are kept in their own
    // commands.
    SetSubtitleCommand command = new SetSubtitleCommand(value);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setSubtitle(value);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setTime(String value) {
    // The time arrives here as text, unlike setCurrentTime, which takes a long.
    SetTimeCommand command = new SetTimeCommand(value);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setTime(value);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setPosition(long value) {
    // Kept apart from SeekToCommand, so a setPosition and a seekTo can both be queued.
    SetPositionCommand command = new SetPositionCommand(value);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setPosition(value);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setLoading(boolean visible) {
    // Repeated calls keep one SetLoadingCommand with the newest visible flag.
    SetLoadingCommand command = new SetLoadingCommand(visible);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setLoading(visible);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void release() {
    // Release is queued like any other call, so after release and then play a replay gives release
    // followed by play.
    ReleaseCommand command = new ReleaseCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.release();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void hide() {
    // HideCommand carries no state, so a second hide only moves it to the end of the queue.
    HideCommand command = new HideCommand();
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.hide();
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setControlsVisible(boolean visible) {
    // The flag is forwarded to every view; replay keeps only the last one.
    SetControlsVisibleCommand command = new SetControlsVisibleCommand(visible);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setControlsVisible(visible);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setLayer(VideoLayer layer) {
    // Uses its own command class, separate from SetVideoLayerCommand, so the last value of each
    // replays.
    SetLayerCommand command = new SetLayerCommand(layer);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setLayer(layer);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setVolume(float volume) {
    // The float is captured when called; 0.5f followed by 1.0f leaves one SetVolumeCommand holding
    // 1.0f.
    SetVolumeCommand command = new SetVolumeCommand(volume);
    this.mViewCommands.beforeApply(command);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (VideoFragmentView viewObject : this.mViews) {
      viewObject.setVolume(volume);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Replays onPlayerReady; having no fields, any instance is interchangeable with another.
   */
  public class PlayerReadyCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public PlayerReadyCommand() {
      // Each command is tagged with its method name and strategy class AddToEndSingleStrategy, which
      // determine how it is kept for replay.
      super("onPlayerReady", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.onPlayerReady();
    }
  }

  public class SetVideoLayerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Fixed at construction and handed back unchanged in apply, even if null.
     */
    public final VideoLayer layer;

    public SetVideoLayerCommand(VideoLayer layer) {
      super("setVideoLayer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.layer = layer;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setVideoLayer(this.layer);
    }
  }

  public class SetProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * A primitive float, so the replayed value is exactly the one given at call time.
     */
    public final float progress;

    public SetProgressCommand(float progress) {
      super("setProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setProgress(this.progress);
    }
  }

  public class SetCurrentTimeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Held as a long and passed back to setCurrentTime unchanged.
     */
    public final long time;

    public SetCurrentTimeCommand(long time) {
      super("setCurrentTime", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setCurrentTime(this.time);
    }
  }

  /**
   * Carries no data; apply just calls pause on the view being restored.
   */
  public class PauseCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public PauseCommand() {
      super("pause", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.pause();
    }
  }

  /**
   * Its replay position relative to PauseCommand decides which of the two calls a restored view
   * receives last.
   */
  public class PlayCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public PlayCommand() {
      super("play", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.play();
    }
  }

  public class SetQualityToExoPlayerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Holds the quality for setQualityToExoPlayer, separate from the string held by
     * SetQualityCommand.
     */
    public final String quality;

    public SetQualityToExoPlayerCommand(String quality) {
      super("setQualityToExoPlayer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.quality = quality;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setQualityToExoPlayer(this.quality);
    }
  }

  /**
   * No fields; apply repeats stopListenVideoProgress on the view being restored.
   */
  public class StopListenVideoProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public StopListenVideoProgressCommand() {
      super("stopListenVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.stopListenVideoProgress();
    }
  }

  /**
   * Keeps both arguments so apply repeats the two-argument call exactly; position 5000 with
   * withListeners false replays as seekTo(5000, false).
   */
  public class SeekToCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public final long position;
    public final boolean withListeners;

    public SeekToCommand(long position, boolean withListeners) {
      super("seekTo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.position = position;
      this.withListeners = withListeners;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.seekTo(this.position, this.withListeners);
    }
  }

  public class SetUiEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * The enabled flag replayed through setUiEnabled.
     */
    public final boolean enabled;

    public SetUiEnabledCommand(boolean enabled) {
      super("setUiEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setUiEnabled(this.enabled);
    }
  }

  public class SetHandleButtonsShowingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Stored under the parameter's own name and replayed unchanged through
     * setHandleButtonsShowing.
     */
    public final boolean handle;

    public SetHandleButtonsShowingCommand(boolean handle) {
      super("setHandleButtonsShowing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.handle = handle;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setHandleButtonsShowing(this.handle);
    }
  }

  public class SetDurationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Held as a long for replay through setDuration.
     */
    public final long duration;

    public SetDurationCommand(long duration) {
      super("setDuration", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.duration = duration;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setDuration(this.duration);
    }
  }

  /**
   * No fields; apply repeats startListenVideoProgress.
   */
  public class StartListenVideoProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public StartListenVideoProgressCommand() {
      super("startListenVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.startListenVideoProgress();
    }
  }

  public class SetQualityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Holds the string for setQuality, kept apart from the one for setQualityToExoPlayer.
     */
    public final String quality;

    public SetQualityCommand(String quality) {
      super("setQuality", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.quality = quality;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setQuality(this.quality);
    }
  }

  public class ShowQualitySelectorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Kept so a replay opens the selector with the same argument.
     */
    public final String qualityServer;

    public ShowQualitySelectorCommand(String qualityServer) {
      super("showQualitySelector", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.qualityServer = qualityServer;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.showQualitySelector(this.qualityServer);
    }
  }

  /**
   * No fields; apply calls reset at its place in the replay order, after commands queued before
   * it.
   */
  public class ResetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public ResetCommand() {
      super("reset", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.reset();
    }
  }

  public class SetTitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Holds the string given to setTitle; the subtitle and time commands hold their own strings
     * under the same field name.
     */
    public final String value;

    public SetTitleCommand(String value) {
      super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setTitle(this.value);
    }
  }

  /**
   * Replays setSubtitle with the stored value and replaces only earlier subtitle commands.
   */
  public class SetSubtitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public final String value;

    public SetSubtitleCommand(String value) {
      super("setSubtitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setSubtitle(this.value);
    }
  }

  /**
   * Holds the time as text, unlike SetCurrentTimeCommand, which stores a long.
   */
  public class SetTimeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public final String value;

    public SetTimeCommand(String value) {
      super("setTime", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setTime(this.value);
    }
  }

  /**
   * Holds the long passed back to setPosition, a queue entry separate from SeekToCommand.
   */
  public class SetPositionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public final long value;

    public SetPositionCommand(long value) {
      super("setPosition", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setPosition(this.value);
    }
  }

  public class SetLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Replayed through setLoading, although SetControlsVisibleCommand uses the same field name for
     * its flag.
     */
    public final boolean visible;

    public SetLoadingCommand(boolean visible) {
      super("setLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setLoading(this.visible);
    }
  }

  /**
   * No fields; apply calls release on the view being restored.
   */
  public class ReleaseCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public ReleaseCommand() {
      super("release", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.release();
    }
  }

  /**
   * No fields; apply calls hide.
   */
  public class HideCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    public HideCommand() {
      super("hide", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.hide();
    }
  }

  public class SetControlsVisibleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Replayed through setControlsVisible.
     */
    public final boolean visible;

    public SetControlsVisibleCommand(boolean visible) {
      super("setControlsVisible", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setControlsVisible(this.visible);
    }
  }

  public class SetLayerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Same VideoLayer type as SetVideoLayerCommand, but replayed through setLayer as a separate
     * queue entry.
     */
    public final VideoLayer layer;

    public SetLayerCommand(VideoLayer layer) {
      super("setLayer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.layer = layer;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setLayer(this.layer);
    }
  }

  public class SetVolumeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VideoFragmentView> {
    /**
     * Stored as a float and replayed through setVolume.
     */
    public final float volume;

    public SetVolumeCommand(float volume) {
      super("setVolume", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.volume = volume;
    }

    @Override
    public void apply(VideoFragmentView viewState) {
      viewState.setVolume(this.volume);
    }
  }
}
