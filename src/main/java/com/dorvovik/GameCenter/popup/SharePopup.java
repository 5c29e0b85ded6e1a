/*
 * Shows a full-screen list of share options built from the static icon and label arrays.
 * createPopupWindow inflates the layout and attaches a ShareAdapter. It then routes item clicks
 * through ShareItemClickListener to the listener set by setItemClickListener. createFallbackWindow
 * only refreshes the window built earlier.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class SharePopup extends BasePopupWindow {
	BaseActivity context = null;
	private View shareView;
	private ListView shareList;
	private ShareAdapter adapter = null;
	/**
	 * Public, mutable static arrays that every instance shares. The label array sets the row
	 * count, and changing either one affects every share popup.
	 */
	public static int[] shareIcons = { R.drawable.weixin_icon,
			R.drawable.icon_wx_timeline, R.drawable.weixin_icon };
	public static int[] shareLabels = { R.string.weixinshare, R.string.timeline,
			R.string.moreshare };
    /**
     * Read without a null check on each item click, so it must be set through setItemClickListener
     * before the list is shown.
     */
    ShareItemListener itemClickListener = null;

	public SharePopup(BaseActivity context) {
		super(context);
		this.context = context;
	}
	
	@Override
	public PopupWindow createPopupWindow() {
		// initViews must run first, because it creates shareList and the window.
		initViews();
		shareList.setOnItemClickListener(new ShareItemClickListener(this));
		return popupWindow;
	}
	
	public void setItemClickListener(ShareItemListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	
	@Override
	public PopupWindow createFallbackWindow() {
		popupWindow.update();
		return popupWindow;
	}
	
	public void initViews() {
		shareView = LayoutInflater.from(context).inflate(
				R.layout.share_pop_layout, null);
		shareList = (ListView)shareView.findViewById(R.id.share_list);
		
		adapter = new ShareAdapter(this, context, shareIcons, shareLabels);
		shareList.setAdapter(adapter);

		popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);// width, height
		// 设置空的背景后，点击弹窗以外的区域消失了
		popupWindow.setBackgroundDrawable(new BitmapDrawable(shareView.getResources(), (Bitmap)null));
		
		popupWindow.setContentView(shareView);
	}
	
}
