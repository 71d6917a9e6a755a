/*
 * Paging constants: first page number 0, ten items per page.
 */
package app.comments;

public class Limits {
    public static final int FIRST_PAGE = 0;
    public static final int PAGE_SIZE = 10;
}
