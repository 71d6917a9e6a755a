/*
 * Keeps the audio comment recorder's state in behavior subjects and hands out streams over them,
 * so a new subscriber gets the latest value at once. Video state starts at PLAY, record state at
 * READY and sound level at 0. Length has no initial value, so its subscribers see nothing until
 * one is pushed. Record state and length drop consecutive repeats.
 */
package app.comment.audio

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView
import biz.i20.fire_android.feature.comment.VideoState
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import sdk.core.base.mvp.arch.BaseStore
import java.util.concurrent.TimeUnit

class AudioCommentStoreImpl(
        private val externalCacheDirName: String
) : BaseStore(), AudioCommentStore {

    private val currentAudioCommentLengthSubject = BehaviorSubject.create<Int>()
    private val audioCommentRecordStateSubject = BehaviorSubject.createDefault(AudioCommentRecordView.CommentRecordState.READY)
    private val videoStateSubject = BehaviorSubject.createDefault(VideoState.PLAY)
    private val soundLevelSubject = BehaviorSubject.createDefault(0)


    /**
     * Derived from the given cache directory, so "/cache" gives "/cache/audiocomments".
     */
    private val audioCommentsDir: String = "${externalCacheDirName}/audiocomments"

    override fun observeVideoState(): Observable<VideoState> = videoStateSubject.hide()

    /**
     * Repeats are dropped before the zero filter, so a level sequence 0, 5, 5, 0, 3 reaches
     * subscribers as 5, 3.
     */
    override fun observeSoundLevel() = soundLevelSubject
            .distinctUntilChanged()
            .filter(SoundLevelFilter)

    override fun observeRecordState(): Observable<AudioCommentRecordView.CommentRecordState> = audioCommentRecordStateSubject.distinctUntilChanged()

    override fun observeCurrentLength(): Observable<Int> = currentAudioCommentLengthSubject.distinctUntilChanged()

    private object SoundLevelFilter : Predicate<Int> {
        override fun test(t: Int): Boolean = t > 0
    }


    /**
     * The value is 180 and is a Long, not an Int.
     */
    companion object {
        // Maximum audio comment length, in seconds
        val MAX_AUDIO_LENGTH = TimeUnit.MINUTES.toSeconds(3)
    }
}
