/*
 * Thin wrapper over a Glide RequestManager that loads remote images. It loads either a Bitmap into
 * a caller-supplied Target or a circle-cropped Drawable into an ImageView. Both load methods build
 * their RequestOptions first and then run the request through runWithManager, which does nothing
 * when the manager is null. The factory methods bind the manager to an activity's lifecycle
 * through Glide.with.
 */
package app.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageLoader {

    // Public and mutable; setting it to null turns later loads into no-ops.
    public RequestManager requestManager;

    public ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    public static ImageLoader fromActivity(Activity activity) {
        RequestManager glideRequestManager = Glide.with(activity);
        return new ImageLoader(glideRequestManager);
    }

    public static ImageLoader fromFragmentActivity(FragmentActivity activity) {
        RequestManager glideRequestManager = Glide.with(activity);
        return new ImageLoader(glideRequestManager);
    }

    public void loadUrl(String imageUrl, @DrawableRes int drawableId, RequestListener<Bitmap> onResourceReady, Target<Bitmap> onTarget) {
        // The drawable is the placeholder, and the disk cache strategy is set through the library
        // constant passed to diskCacheStrategy().
        RequestOptions options = new RequestOptions().placeholder(drawableId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        runWithManager(req -> {
            // asBitmap makes Glide decode to a Bitmap, matching the type parameter of the listener
            // and the target.
            RequestBuilder<Bitmap> builder = req.asBitmap();
            builder.load(imageUrl);
            builder.apply(options);
            builder.listener(onResourceReady);
            builder.into(onTarget);
        });
    }

    // Loads imageUrl as a Drawable shown without animation. The given drawable stands in until the
    // image arrives and stays if the load fails.
    public void loadImage(String imageUrl, @DrawableRes int drawableId, ImageView imageView) {
        // The same drawable serves as placeholder and error image. The CircleCrop transform is
        // applied before display.
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(drawableId)
                .dontAnimate()
                .error(drawableId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        runWithManager(req -> {
            RequestBuilder<Drawable> builder = req.load(imageUrl);
            builder.apply(options);
            builder.into(imageView);
        });
    }

    // Runs the action only when a manager is set, so a null manager makes every load a silent
    // no-op.
    public final void runWithManager(com.annimon.stream.function.Consumer<RequestManager> action) {
        if (requestManager != null) {
            action.accept(requestManager);
        }
    }
}
