/*
 * Turns an integer error code and its cause into a ModelException that carries a string resource
 * id. The id is looked up in a code-to-message map that is seeded with three codes and grows as
 * new codes arrive.
 */
package app.data.remote.label;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import app.session.ErrorFactory;
import to.fire.mobile.R;
import to.fire.mobile.sdk.base.exception.ModelException;

public class ErrorMapper implements ErrorFactory {
    /**
     * Suppresses the Android lint hint to use SparseArray for Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Integer> codeMessages = new HashMap<>();

    public ErrorMapper() {
        codeMessages.put(-1, R.string.check_internet);
        codeMessages.put(3, R.string.unknown_error);
        codeMessages.put(-2, R.string.server_not_responding);
    }

    @Override
    public ModelException createError(int code, Throwable e) {
        int message = resolveMessage(code);
        return new ModelException(code, message, e);
    }

    public final int resolveMessage(int code) {
        // An unseen code is stored with the generic message before the lookup. For example, code 7
        // is put as unknown_error and then returned. This keeps the get below from unboxing a
        // null.
        if (!codeMessages.containsKey(code)) {
            codeMessages.put(code, R.string.unknown_error);
        }
        return codeMessages.get(code);
    }
}
