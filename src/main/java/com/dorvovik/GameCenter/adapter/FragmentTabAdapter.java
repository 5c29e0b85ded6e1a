/*
 * Pager adapter that shows a list of BaseFragment pages with optional tab titles, leaving page
 * creation to FragmentPagerAdapter.
 */
package com.dorvovik.GameCenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dorvovik.GameCenter.base.BaseFragment;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
  private FragmentManager fragmentManager;
  private List<BaseFragment> fragments;
  private List<String> titles;

  public FragmentTabAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
    super(fm);
    fragmentManager = fm;
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // A null or empty title list gives every tab an empty title; otherwise titles needs an entry
    // for each position, or get throws IndexOutOfBoundsException.
    return titles == null || titles.isEmpty() ? "" : titles.get(position);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return super.instantiateItem(container, position);
  }
}
