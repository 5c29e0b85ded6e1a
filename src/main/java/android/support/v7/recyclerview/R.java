package android.support.v7.recyclerview;

public final class R
{
  /**
   * Attribute resource IDs; each value also appears in R.styleable.RecyclerView.
   */
  public static final class attr {
    public static final int layoutManager = 2130772114;
    public static final int reverseLayout = 2130772116;
    public static final int spanCount = 2130772115;
    public static final int stackFromEnd = 2130772117;
  }

  public static final class dimen {
    /**
     * A resource ID, not a size; resolve pixels through Resources.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166703;
  }

	public static final class id
	{
		/**
		 * Only a resource ID constant; the empty constructor adds no state.
		 */
		public static final int item_touch_helper_previous_elevation = 2131558413;

		public id()
		{
		}
	}

  public static final class styleable {
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * The index constants select from this array; e.g. RecyclerView_spanCount 2 reads 2130772115,
     * equal to R.attr.spanCount.
     */
    public static final int[] RecyclerView = new int[] { 16842948, 2130772114, 2130772115, 2130772116, 2130772117 };
  }
}
