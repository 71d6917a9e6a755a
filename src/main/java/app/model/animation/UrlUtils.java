package app.model.animation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL helpers for the web players: a string put into a page template is URL-encoded (UTF-8), so
 * quotes or markup in it can't break the page.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String encode(String value) {
        // A null value yields an empty string rather than an exception.
        if (value == null) return "";
        try {
            // Form encoding, for example "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
