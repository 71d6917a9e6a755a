/*
 * Static helpers for an Android app: numeric averaging, delayed re-enabling of views through
 * RxJava, date formatting, device and resource lookups, share and browser intents, string checks,
 * MD5 hex digests, asset reading, toasts and a short vibration. The methods are independent, and
 * the only shared state is the Gson instance. Most take a Context from the caller and use it at
 * once.
 */
package app.animation;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.AnyRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Supplier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * Gson with default settings, built once and shared by callers for JSON conversion.
     */
    public static final Gson converter = new GsonBuilder().create();
    /**
     * Calculate average
     * @param data - list of numbers for avg
     * @return average value
     */
    public static float average(List<Float> data){
        // Sums with reduce and divides by the size as a float, so [1, 2, 3] gives 6/3 = 2.0. An
        // empty list gives 0f/0, which is NaN.
        return Stream.of(data).reduce((sum, val) -> sum + val).orElse(0f) / data.size();
    }

    /**
     * Returns a cold Observable, so nothing happens until it is subscribed. The view is disabled
     * on the main thread, the wait of delay seconds runs on a new thread, and the view is
     * re-enabled on the main thread before it is emitted. A null view, or a delay of zero or less,
     * gives an empty Observable that completes without touching the view.
     */
    public static Observable<View> disableForDelay(View view, int delay) {
        return  (view != null && delay > 0)
                ? Observable.just(view).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> v.setEnabled(false))
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> v.setEnabled(true))
                : Observable.empty();
    }

    public static String formatTime(long millis, String format) {
        // Millis are epoch milliseconds, the value Date expects.
        return formatDate(new Date(millis), format);
    }

    public static String formatDate(Date date, String format) {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers. The pattern uses the device's default locale.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public static Point getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point in pixels, with x as width and y as height.
        display.getSize(size);
        return size;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static Uri getResourceUri(@AnyRes int resId, Context context) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(resId)
                + '/' + context.getResources().getResourceTypeName(resId)
                + '/' + context.getResources().getResourceEntryName(resId) );
    }

    /**
     * intentFactory is called once for the query and once per target, so each target gets its own
     * Intent instance.
     */
    public static Intent createShareChooser(Context context, Supplier<Intent> intentFactory, String shareText) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> oldResList = pm.queryIntentActivities(intentFactory.get(), 0);
        final String ownPackageName = context.getPackageName();
        // Each matching activity's package, except this app's own, gets a copy of the share intent
        // pinned to it. A package with two matching activities appears twice.
        final List<Intent> targetedShareIntents = Stream.of(oldResList)
                .map(it -> it.activityInfo.packageName)
                .filter(it -> !TextUtils.equals(it, ownPackageName))
                .map(packageName -> new Intent(intentFactory.get()).setPackage(packageName))
                .toList();

        // The first targeted intent becomes the chooser's main intent, and the rest are passed as
        // extra initial intents. This requires at least one matching activity outside this app,
        // since remove(0) on an empty list throws.
        Intent chooserIntent = Intent.createChooser(new Intent(targetedShareIntents.remove(0)), shareText);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

        return chooserIntent;
    }

    public static Intent openUrl(String surl) {
        if (surl != null) {
            String url = surl.startsWith("http://") || surl.startsWith("https://") ? surl : "http://" + surl;

            try {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.e(e);
            }
        }
        // A null input returns null, so callers must check before starting the intent.
        return null;
    }

    public static boolean isValidEmail(String text) {
        // Null or empty text is rejected before the platform email pattern is matched against the
        // whole string.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isBlank(CharSequence cs) {
        // Null and whitespace-only text both count as blank.
        return (cs == null || TextUtils.getTrimmedLength(cs) == 0);
    }

    public static String md5(String in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            // getBytes uses the platform default charset, so the digest of non-ASCII input depends
            // on that charset.
            digest.update(in.getBytes());
            byte[] bytes = digest.digest();

            StringBuilder hex = new StringBuilder();
            for (byte aByte : bytes) {
                // OR-ing with 0x100 forces three hex digits, and chars 1 to 3 keep the last two.
                // Byte 0x0A gives "10a" and appends "0a", so sixteen bytes give 32 lowercase hex
                // characters.
                hex.append(Integer.toHexString(0x100 | aByte & 0xFF), 1, 3);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        // Reached only if the MD5 algorithm is unavailable.
        return null;
    }

    public static String readAsset(Context context, String assetName) {
        AssetManager assetManager = context.getAssets();
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(assetName)));
            String mLine = reader.readLine();
            // Lines are appended without separators, so an asset containing "a\nb" is returned as
            // "ab".
            while (mLine != null) {
                builder.append(mLine);
                mLine = reader.readLine();
            }
            reader.close();
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        }
        // On an IOException the text read so far is returned, which is empty if the asset could
        // not be opened.
        return builder.toString();
    }

    public static void showToastResource(Context context, @StringRes int textRes) {
        showToast(context, context.getString(textRes));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        // Duration in milliseconds.
        int vibrationTime = 200;
        // VibrationEffect exists from API 26; older devices use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationTime, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(vibrationTime);
        }
    }


}
