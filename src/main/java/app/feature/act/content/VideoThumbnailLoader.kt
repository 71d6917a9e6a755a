/*
 * Sizes an ImageView inside a ConstraintLayout by its dimension ratio and loads a video thumbnail
 * bitmap into it, or shows the no_video drawable instead. bindActData should be called before
 * loadInto, because it sets the URL and known ratio that loadInto reads. Without it, the view
 * starts at the default ratio, and the blank URL leads straight to the placeholder. The
 * onLoadListener runs on each outcome: blank URL, a failed load and a finished load.
 */
package app.feature.act.content

import android.app.Activity
import android.graphics.Bitmap
import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import app.animation.ImageLoader
import app.model.emoji.EmojiDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import to.fire.mobile.R

class VideoThumbnailLoader(private val activity: Activity, private val onLoadListener: () -> Unit) {
    /**
     * Stays null until bindActData finds a thumbnail. Once it is set, the size of the loaded
     * bitmap no longer changes the view's ratio.
     */
    private var aspectRatio: Float? = null
    private var videoUrl: String  = ""

    fun loadInto(imageView: ImageView) {
        //clear image to avoid old bitmap showing
        Glide.with(activity).clear(imageView)

        val params = imageView.layoutParams as ConstraintLayout.LayoutParams

        // A zero height together with dimensionRatio lets ConstraintLayout work out the height
        // from the width.
        params.height = 0
        if (aspectRatio == null) {
            // This default of about 4:3 width to height is used until a ratio is known.
            params.dimensionRatio = "1.3333"
        } else {
            params.dimensionRatio = aspectRatio.toString()
        }
        imageView.layoutParams = params

        if (videoUrl.isBlank()) {
            showDefault(imageView)
            onLoadListener.invoke()

        } else {
            // This async branch calls onLoadListener later from the Glide callbacks. The blank-URL
            // branch above calls it at once.
            ImageLoader.fromActivity(activity).loadUrl(videoUrl, 0, object :
                RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // This ratio comes from the placeholder's own width and height, so the view
                    // fits the no_video image instead of the video's ratio.
                    val ratio =
                        activity.resources.getDrawable(R.drawable.no_video).let { it.intrinsicWidth / it.intrinsicHeight.toFloat() }
                    showDefault(imageView)

                    val newParams = imageView.layoutParams
                    (newParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio.toString()
                    imageView.layoutParams = newParams
                    // false lets Glide continue its normal failure handling. onLoadListener is still
                    // invoked on this path.
                    onLoadListener.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (aspectRatio == null) {
                        val newParams = imageView.layoutParams
                        (newParams as ConstraintLayout.LayoutParams).dimensionRatio = "${resource.width/resource.height.toFloat()}"
                        imageView.layoutParams = newParams
                    }
                    onLoadListener.invoke()
                    return false
                }

            }, com.bumptech.glide.request.target.BitmapImageViewTarget(imageView))
        }
    }

    fun bindActData(actData: EmojiDetails):VideoThumbnailLoader{
        // With no usable thumbnail, the loader comes back unchanged and keeps any URL and ratio
        // from an earlier bind.
        val thumb = actData.getBestThumbnail(activity) ?: return this

        aspectRatio = actData.calculateAspectRatio(thumb)

        videoUrl = thumb.url
        return this
    }

    private fun showDefault(view: ImageView) {
        val ratio =
            activity.resources.getDrawable(R.drawable.no_video).let { it.intrinsicWidth / it.intrinsicHeight.toFloat() }

        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).also {
            it.dimensionRatio = ratio.toString()
        }

        view.setImageResource(R.drawable.no_video)
    }
}
