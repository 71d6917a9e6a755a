/*
 * Holds comment length bounds of 0 and 10, assigned once in a static block.
 */
package app.comment;

public class CommentLimits {

    public static final int MIN_LENGTH;
    public static final int MAX_LENGTH;

    static {
        MIN_LENGTH = 0;
        MAX_LENGTH = 10;
    }

}
