package app.animation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import b.b.j.a.a;

import app.R;

public class DialogUtils {

    /**
     * All builders here use a single OK button with no listener, which only dismisses, and the
     * shared dialog style. This one has a message and no title.
     */
    public static a.a_2 createAlertDialog(Context context, @StringRes int errorId) {
        a.a_2 builder = createDialogBuilder(context);
        builder.g(errorId);
        builder.l(android.R.string.ok, null);
        return builder;
    }

    /**
     * Both the title and the message come from string resources.
     */
    public static a.a_2 createAlertDialogWithMessage(Context context, @StringRes int titleId, @StringRes int errorId) {
        a.a_2 builder = createDialogBuilder(context);
        builder.n(titleId);
        builder.g(errorId);
        builder.l(android.R.string.ok, null);
        return builder;
    }

    /**
     * The title comes from a resource and the message is plain text, which can be built at
     * runtime.
     */
    public static a.a_2 createAlertDialogWithTitle(Context context, @StringRes int titleId, CharSequence message) {
        a.a_2 builder = createDialogBuilder(context);
        builder.n(titleId);
        builder.h(message);
        builder.l(android.R.string.ok, null);
        return builder;
    }

    public static a.a_2 createMessageDialog(Context context, CharSequence message) {
        a.a_2 builder = createDialogBuilder(context);
        builder.h(message);
        builder.l(android.R.string.ok, null);
        return builder;
    }

    @NonNull
    public static a.a_2 createDialogBuilder(Context context) {
        // Every dialog from this class takes the app's MaterialAlertDialogStyle theme.
        return new a.a_2(context, R.style.MaterialAlertDialogStyle);
    }
}
