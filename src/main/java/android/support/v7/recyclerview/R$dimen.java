package android.support.v7.recyclerview;

public final class R$dimen {
  /**
   * A resource ID, not a size; resolve pixels through Resources.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166703;
}
