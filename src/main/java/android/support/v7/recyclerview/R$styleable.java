package android.support.v7.recyclerview;

public final class R$styleable {
  public static final int RecyclerView_android_orientation = 0;
  public static final int RecyclerView_layoutManager = 1;
  public static final int RecyclerView_reverseLayout = 3;
  public static final int RecyclerView_spanCount = 2;
  public static final int RecyclerView_stackFromEnd = 4;
  /**
   * The index constants select from this array; e.g. RecyclerView_spanCount 2 reads 2130772115,
   * equal to R$attr.spanCount.
   */
  public static final int[] RecyclerView = new int[] { 16842948, 2130772114, 2130772115, 2130772116, 2130772117 };
}
