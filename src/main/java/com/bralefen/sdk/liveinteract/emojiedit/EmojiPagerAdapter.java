/*
 * Pager adapter over prebuilt page views, counted by emojiGroups; instantiateItem returns the view
 * itself, so views are matched by identity. The helpers split positions into type 0 below the
 * group count and type 1 from it on: with 3 groups, position 4 is type 1 at local index 1, and the
 * switch position for type 0 is 3.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bralefen.sdk.liveinteract.emoji.Emojicon;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
	List<Emojicon[]> emojiGroups;
	List<RelativeLayout> pageViews;

	public int getPageType(int position){
		return position < emojiGroups.size()? 0 : 1; 
	}
	
	public int getLocalPosition(int position){
		return position < emojiGroups.size()? position : position - emojiGroups.size(); 
	}
	
	public int getSwitchPosition(int type){
		return type == 0 ? emojiGroups.size() : 0; 
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			container.removeView(pageViews.get(position));
		} catch (Exception e) {
		}
	}
	
	// 获取页数
	@Override
	public int getCount() {
		return emojiGroups.size();
	}

	// 初始化position位置的界面
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pageViews.get(position));
		return pageViews.get(position);
	}
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
