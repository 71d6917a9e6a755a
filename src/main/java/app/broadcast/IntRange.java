/*
 * Holds the bounds 0 and 10, set in a static initializer rather than inline.
 */
package app.broadcast;

public class IntRange {
    public static final int min;
    public static final int max;

    static {
        min = 0;
        max = 10;
    }
}
