/*
 * Holds the views of a video control layout: root and the video wrapper are required, and every
 * other view may be null.
 */
package app.video

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

class VideoControlsHolder(
    val root: ViewGroup,
    val videoViewWrapper: ViewGroup,
    val controls: View?,
    val titleView: TextView?,
    val subtitleView: TextView?,
    val divider: View?,
    val timeView: TextView?,
    val seekBar: SeekBar?
)
