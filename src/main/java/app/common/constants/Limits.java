/*
 * Default paging values: start at offset 0 and fetch 10 items per page.
 */
package app.common.constants;

public class Limits {
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_PAGE_SIZE = 10;
}
