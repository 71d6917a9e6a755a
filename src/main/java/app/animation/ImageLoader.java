package app.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import f.d.a.c_2;
import f.d.a.f_2;
import f.d.a.g_2;
import f.d.a.k.l.c.i_2;
import f.d.a.o.d_2;
import f.d.a.o.e_2;
import f.d.a.o.h.h_2;

/**
 * Does nothing when the request manager is null, so calls after it is cleared are silently
 * dropped.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageLoader {

    public g_2 requestManager;

    public ImageLoader(g_2 requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    public static ImageLoader fromActivity(Activity activity) {
        g_2 glideRequestManager = c_2.t(activity);
        return new ImageLoader(glideRequestManager);
    }

    public static ImageLoader fromFragmentActivity(FragmentActivity activity) {
        g_2 glideRequestManager = c_2.v(activity);
        return new ImageLoader(glideRequestManager);
    }

    public void loadUrl(String imageUrl, @DrawableRes int drawableId, d_2<Bitmap> onResourceReady, h_2<Bitmap> onTarget) {
        // The drawable is the placeholder, and the disk cache strategy is set through the library
        // constant passed to g().
        e_2 options = new e_2().V(drawableId)
                .g(f.d.a.k.j.h_2.a);
        // The bitmap request carries the listener and goes into the caller's target instead of a
        // view.
        runWithManager(req -> {
            f_2<Bitmap> builder = req.m();
            builder.q(imageUrl);
            builder.a(options);
            builder.n(onResourceReady);
            builder.i(onTarget);
        });
    }

    public void loadImage(String imageUrl, @DrawableRes int drawableId, ImageView imageView) {
        // The same drawable serves as placeholder and error image. The transform passed to f0 is
        // applied before display.
        e_2 options = new e_2().f0(new i_2())
                .V(drawableId)
                .i()
                .k(drawableId)
                .g(f.d.a.k.j.h_2.a);
        runWithManager(req -> {
            f_2<Drawable> builder = req.t(imageUrl);
            builder.a(options);
            builder.l(imageView);
        });
    }

    public final void runWithManager(f.b.a.h.d_2<g_2> action) {
        // A null manager skips the action without any error.
        if (requestManager != null) {
            action.b(requestManager);
        }
    }
}
