package fireButton;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;

  public static final int vm = 1;
}
