/*
 * Creates AlertDialog builders themed with the SDK's MaterialAlertDialogStyle. The alert overloads
 * differ only in whether the title and message are resource ids or text, and in whether a title is
 * set at all. Each adds an OK positive button with a null listener, which just dismisses the
 * dialog. Each returns the builder without showing it, so callers can add buttons and call show.
 */
package to.fire.mobile.sdk.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import to.fire.mobile.sdk.base.R;

/**
 * Shortcuts for building simple material alert dialogs
 */
public class Dialogs {

    public interface InputResultListener {

        void afterInput(DialogInterface dialog, String resultString);
    }

    public static AlertDialog.Builder material(Context context) {
        // Every helper starts here, so all dialogs share one theme.
        return new AlertDialog.Builder(context, R.style.MaterialAlertDialogStyle);
    }

    public static AlertDialog.Builder alert(Context context, CharSequence title, CharSequence message) {
        return material(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * int arguments are string resource ids that the builder resolves, not literal numbers to
     * display.
     */
    public static AlertDialog.Builder alert(Context context, int title, int message) {
        return material(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static AlertDialog.Builder alert(Context context, CharSequence title, int message) {
        return material(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static AlertDialog.Builder alert(Context context, int title, CharSequence message) {
        return material(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static AlertDialog.Builder alert(Context context, int message) {
        return material(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static AlertDialog.Builder alert(Context context, CharSequence message) {
        return material(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }
}
