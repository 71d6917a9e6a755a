/*
 * Factories for AlertDialog builders that share the MaterialAlertDialogStyle theme. The message
 * variants also add an OK button with a null listener, which just dismisses the dialog. The
 * builder is returned unshown, so callers can add options and must call show or create themselves.
 */
package app.animation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import android.support.v7.app.AlertDialog;

import app.R;

public class DialogUtils {

    public static AlertDialog.Builder createAlertDialog(Context context, @StringRes int errorId) {
        AlertDialog.Builder builder = createDialogBuilder(context);
        builder.setMessage(errorId);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder;
    }

    /**
     * Both arguments are string resources: the first is the title, the second the message.
     */
    public static AlertDialog.Builder createAlertDialogWithMessage(Context context, @StringRes int titleId, @StringRes int errorId) {
        AlertDialog.Builder builder = createDialogBuilder(context);
        builder.setTitle(titleId);
        builder.setMessage(errorId);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder;
    }

    /**
     * Unlike the method above, the message is given as text rather than as a resource id.
     */
    public static AlertDialog.Builder createAlertDialogWithTitle(Context context, @StringRes int titleId, CharSequence message) {
        AlertDialog.Builder builder = createDialogBuilder(context);
        builder.setTitle(titleId);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder;
    }

    public static AlertDialog.Builder createMessageDialog(Context context, CharSequence message) {
        AlertDialog.Builder builder = createDialogBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder;
    }

    @NonNull
    public static AlertDialog.Builder createDialogBuilder(Context context) {
        // Every factory here funnels through this constructor, so changing the style changes all
        // of them.
        return new AlertDialog.Builder(context, R.style.MaterialAlertDialogStyle);
    }
}
