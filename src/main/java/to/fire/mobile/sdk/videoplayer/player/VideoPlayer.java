/*
 * Contract for a video player that supplies its view, publishes its state as an Observable, and
 * takes playback, seek and progress-update commands. It also accepts touch, subtitle and track
 * callbacks.
 */
package to.fire.mobile.sdk.videoplayer.player;

import android.view.View;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;

import io.reactivex.Observable;

import java.util.List;

import app.model.data.Timeout;

public interface VideoPlayer {
    /**
     * Each state carries an integer code. The codes are not contiguous: NOT_STARTED is -1 and 4 is
     * unused.
     */
    enum PlayerState {
        NOT_STARTED(-1),
        ENDED(0),
        PLAYING(1),
        PAUSED(2),
        BUFFERING(3),
        CUED(5),
        IDLE(6),
        READY(7),
        UNDEFINED(8);

        private int stateCode;

        PlayerState(int stateCode) {
            this.stateCode = stateCode;
        }

        public int getStateCode() {
            return stateCode;
        }
    }

    Observable<VideoPlayer.PlayerState> getPlayerState();

    View getView();

    void release();
    void pause();
    void play();

    void seekTo(long pos, boolean accurate);

    /**
     * The touch-down listener receives an int, while the touch-up listener receives a long.
     */
    void setOnTouchDownListener(IntConsumer l);
    void setOnTouchUpListener(LongConsumer l);

    void stopProgressUpdates();

    void startProgressUpdates();

    void setSubtitleCallback(Consumer<List<String>> cb);

    void setTrackCallback(Consumer<Timeout> cb);
}
