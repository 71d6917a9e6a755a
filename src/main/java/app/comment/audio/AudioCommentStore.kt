/*
 * Declares a trackable store that exposes audio comment recording as streams of video playback
 * state, sound level, record state and current length.
 */
package app.comment.audio

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView
import biz.i20.fire_android.feature.comment.VideoState
import io.reactivex.Observable
import sdk.core.base.mvp.arch.Trackable

interface AudioCommentStore : Trackable {
    fun observeVideoState(): Observable<VideoState>
    fun observeSoundLevel(): Observable<Int>
    fun observeRecordState(): Observable<AudioCommentRecordView.CommentRecordState>
    fun observeCurrentLength(): Observable<Int>
}
