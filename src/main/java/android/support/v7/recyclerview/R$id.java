package android.support.v7.recyclerview;

public final class R$id
{
	/**
	 * Only a resource ID constant; the empty constructor adds no state.
	 */
	public static final int item_touch_helper_previous_elevation = 2131558413;

	public R$id()
	{
	}
}
