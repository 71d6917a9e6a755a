package app.comments;

public class BR {
  public static final int _all = 0;

  public static final int item = 3;

  public static final int vm = 1;
}
