package to.fire.mobile.sdk.base;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
