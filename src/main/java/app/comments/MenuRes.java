package app.comments;

/**
 * This holds the single menu resource id, in the 0x7f0d group. The field is blank final and only
 * gets its value in the static block.
 */
public final class MenuRes {
  public static final int act_comment;

  // Assigned at class init, so this is not a compile-time constant
  static {
    // This is assigned at class init, so the id cannot serve as a switch case label.
    act_comment = 0x7f0d0000;
  }
}
