/*
 * Pager adapter over a fixed list of BaseFragment pages. getItemPosition reports every page as
 * gone, so each notifyDataSetChanged makes the pager destroy and re-create its pages. saveState
 * returns null, so the adapter saves no state. instantiateItem can swap a restored fragment for
 * the list's instance when pendingReattach marks that position.
 */
package com.dorvovik.GameCenter.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.List;

public class FragmentStateAdapter extends FragmentPagerAdapter {
  private FragmentManager fragmentManager;
  private FragmentTransaction transaction;

  private List<BaseFragment> fragments;
  /**
   * Positions whose next instantiateItem replaces the fragment found by the FragmentManager; an
   * unset position reads as false.
   */
  private SparseBooleanArray pendingReattach;

  public FragmentStateAdapter(FragmentManager fm, List<BaseFragment> fragments) {
    super(fm);
    fragmentManager = fm;
    this.fragments = fragments;

    pendingReattach = new SparseBooleanArray();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Logger2.logConsole("fragment=" + object);
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    Logger2.logConsole("arg0=" + position);
    return fragments.get(position);
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes ViewPager treat every page as removed on a data change.
    return POSITION_NONE;
  }

  @Override
  public Object instantiateItem(View container, int position) {
    // The superclass may return a fragment the FragmentManager already holds rather than the
    // list's instance.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    String tag = fragment.getTag();
    Logger2.logConsole("fragment=" + fragment);
    // Replace the restored fragment with the current one when marked for reattaching
    if (pendingReattach.get(position)) {
      // Removes that fragment and adds the list's one under the same tag and container id, then
      // clears the flag so the swap happens once per marking.
      transaction = fragmentManager.beginTransaction();
      transaction.remove(fragment);
      fragment = fragments.get(position);
      transaction.add(container.getId(), fragment, tag);
      transaction.attach(fragment);
      transaction.commit();
      pendingReattach.put(position, false);
    }
    return fragment;
  }

  @Override
  public Parcelable saveState() {
    // Do Nothing here
    return null;
  }
}
