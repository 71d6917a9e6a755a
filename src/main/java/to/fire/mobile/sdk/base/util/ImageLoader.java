/*
 * Wraps a Glide request manager and offers one-call helpers that load a URL into an ImageView or a
 * Bitmap target with preset caching, placeholder and crop options. The static with factories take
 * the manager from an activity, fragment, context or an existing manager, and a fragment that is
 * not yet added gets a loader with no manager. Every public load goes through withManager or
 * withGlide, which start the request only when a manager is present, so loads on such a loader
 * quietly do nothing instead of failing.
 */
package to.fire.mobile.sdk.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Simple class to load image by url using glide.
 */
public class ImageLoader {

	/**
	 * Null when the loader was built for a fragment that was not added, so every loading path
	 * checks it before use.
	 */
	private RequestManager mManager;

	public ImageLoader(RequestManager manager) {
		this.mManager = manager;
	}

	public static ImageLoader with(Activity activity) {
		return new ImageLoader(Glide.with(activity));
	}

	public static ImageLoader with(RequestManager manager) {
		return new ImageLoader(manager);
	}

	public static ImageLoader with(FragmentActivity activity) {
		return new ImageLoader(Glide.with(activity));
	}

	public static ImageLoader with(Fragment fragment) {
		// Glide.with is not called for a fragment that is not added; the null manager turns every
		// later load on this loader into a no-op.
		if (!fragment.isAdded()) {
			return new ImageLoader(null);
		}
		return new ImageLoader(Glide.with(fragment));
	}

	public static ImageLoader with(android.app.Fragment fragment) {
		if (!fragment.isAdded()) {
			return new ImageLoader(null);
		}
		return new ImageLoader(Glide.with(fragment));
	}

	public static ImageLoader with(Context context) {
		return new ImageLoader(Glide.with(context));
	}

	private void withManager(Consumer<RequestManager> consumer) {
		if (mManager != null) {
			consumer.accept(mManager);
		}
	}

	/**
	 * DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk. The
	 * listener may be null, as the shorter overloads pass it.
	 */
	public void loadBitmapToTarget(String url, @DrawableRes int placeholder, RequestListener<Bitmap> listener, Target<Bitmap> target) {
		RequestOptions options = new RequestOptions()
				.placeholder(placeholder)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		withManager(manager ->
				manager.asBitmap()
						.load(url)
						.apply(options)
						.listener(listener)
						.into(target));
	}

	public void loadBitmapToTarget(String url, Target<Bitmap> target) {
		loadBitmapToTarget(url, 0, null, target);
	}

	public void loadImageToTarget(String url, @DrawableRes int placeholder, Target<Bitmap> target) {
		loadBitmapToTarget(url, placeholder, null, target);
	}

	public void loadDrawableTo(String url, @DrawableRes int placeholder, ImageView imageView) {
		RequestOptions options = new RequestOptions()
				.placeholder(placeholder)
				.dontAnimate()
				.error(placeholder)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		// Loads Glide's default drawable type, unlike the bitmap methods. dontAnimate drops the
		// transition so the placeholder is swapped out at once, and the placeholder doubles as the
		// error image.
		withManager(manager -> manager.load(url).apply(options).into(imageView));
	}

	public void loadCircleDrawableTo(String url, @DrawableRes int placeholder, ImageView imageView) {
		// CircleCrop crops the loaded image to a circle before it is shown; the other options
		// match loadDrawableTo.
		RequestOptions options = new RequestOptions().transform(new CircleCrop())
				.placeholder(placeholder)
				.dontAnimate()
				.error(placeholder)
				.diskCacheStrategy(DiskCacheStrategy.ALL);
		withManager(manager -> manager.load(url).apply(options).into(imageView));
	}

	public void loadDrawableTo(String url, ImageView imageView) {
		loadDrawableTo(url, 0, imageView);
	}

	/**
	 * Builds the shared base request with bitmap decoding, full disk caching and no animation. It
	 * dereferences mManager directly, so it must only be reached through the null check in
	 * withGlide.
	 */
	private <T> RequestBuilder<Bitmap> glide(T model) {
		RequestOptions requestOptions = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate();
		return mManager.asBitmap()
				.load(model)
				.apply(requestOptions);
	}

	private <T> void withGlide(T model, Consumer<RequestBuilder<Bitmap>> requestConsumer) {
		if (mManager != null) {
			RequestBuilder<Bitmap> bitmapRequestBuilder = glide(model);
			requestConsumer.accept(bitmapRequestBuilder);
		}
	}

	public void centerCropBitmapTo(String url, @DrawableRes int placeholder, ImageView imageView) {
		RequestOptions requestOptions = new RequestOptions()
				.centerCrop()
				.placeholder(placeholder)
				.error(placeholder);

		// The crop, placeholder and error options are layered on top of the base options from
		// glide, so the final request carries both the caching settings and the centerCrop.
		withGlide(url, builder -> {
			RequestBuilder<Bitmap> apply = builder.apply(requestOptions);
			apply.into(imageView);
		});
	}

	public void loadFitCenterBitmapTo(String url, @DrawableRes int placeholder, ImageView imageView) {
		RequestOptions requestOptions = new RequestOptions()
				.fitCenter()
				.placeholder(placeholder);
		// Takes the same path as the center crop variant, but scales the image to fit inside the
		// view and sets no error image.
		withGlide(url, builder -> {
			RequestBuilder<Bitmap> apply = builder.apply(requestOptions);
			apply.into(imageView);
		});
	}

	public void centerCropBitmapTo(String url, ImageView imageView) {
		loadDrawableTo(url, 0, imageView);
	}

	public void loadDrawableToMyProfile(String image, ImageView mImageView) {
		RequestOptions myRequestOptions = new RequestOptions()
				.override(400, 400)
				.centerCrop();
		// Asks for the image resized to 400 by 400 pixels and center cropped, with no placeholder
		// and without the explicit disk cache strategy the other methods set.
		withManager(manager -> manager.load(image)
				.apply(myRequestOptions)
				.into(mImageView));
	}

	public void loadBitmapWithTransformationTo(String url, @DrawableRes int placeholder,
	                                           ImageView imageView,
	                                           BitmapTransformation transformation) {
		// transforms runs CenterCrop first and then the caller's transformation, so the caller's
		// transformation gets a bitmap that is already cropped.
		RequestOptions options = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.transforms(new CenterCrop(), transformation)
				.placeholder(placeholder);
		withManager(manager -> manager.asBitmap().load(url).apply(options).into(imageView));
	}

}
