/*
 * A custom toolbar view with two button groups that swap in the same place. It inflates its own
 * children in onFinishInflate and has only the XML constructor, so it is meant to be inflated from
 * a layout. Group switching is handled locally. Share, comment, mute and hide clicks are forwarded
 * to a LiveToolBarListener, but only if one has been set. setMute changes only the mute button's
 * background; the caller keeps the muted state.
 */
package com.bralefen.sdk.live.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.live.R;

public class LiveToolBar extends RelativeLayout implements View.OnClickListener {

	private View firstGroup;
	private View secondGroup;
	private Button muteButton;
	private LiveToolBarListener listener;

	public LiveToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_to_second_group){
			// INVISIBLE rather than GONE keeps the hidden group's space, so the toolbar's size
			// does not change when the groups swap.
			firstGroup.setVisibility(View.INVISIBLE);
			secondGroup.setVisibility(View.VISIBLE);
		}else if(v.getId() == R.id.btn_to_first_group){
			firstGroup.setVisibility(View.VISIBLE);
			secondGroup.setVisibility(View.INVISIBLE);
		}else if (v.getId() == R.id.btn_share) {
			if (listener!=null){
				// The view's context is cast to Activity, so a context that is not an Activity
				// would throw ClassCastException here.
				listener.onShareClick((Activity)v.getContext());
			}
		}else if(v.getId() == R.id.btn_show_comment){
			if(listener!=null){
				listener.onShowCommentClick();
			}
		}else if(v.getId() == R.id.btn_mute){
			if(listener!=null){
				listener.onMuteClick();
			}
		}else if(v.getId() == R.id.btn_hide){
			if(listener!=null){
				listener.onHideClick();
			}
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Inflates into this view, so the layout's children become children of the toolbar.
		LayoutInflater.from(getContext()).inflate(R.layout.hj_live_interact_tool_bar, this);
		firstGroup = this.findViewById(R.id.first_group);
		secondGroup = this.findViewById(R.id.second_group);
		// To make default visibility
		firstGroup.setVisibility(View.VISIBLE);
		secondGroup.setVisibility(View.INVISIBLE);

		this.findViewById(R.id.btn_to_second_group).setOnClickListener(this);
		this.findViewById(R.id.btn_to_first_group).setOnClickListener(this);
		View shareBtn = this.findViewById(R.id.btn_share);
		shareBtn.setOnClickListener(this);
		SDKCore sdkcore = SDKCore.getInstance();
		// Share visibility is decided once, at inflation. Later changes to showShareButton are not
		// reflected.
		shareBtn.setVisibility(sdkcore.showShareButton ? View.VISIBLE : View.GONE);
		this.findViewById(R.id.btn_show_comment).setOnClickListener(this);
		muteButton = (Button)this.findViewById(R.id.btn_mute);
		muteButton.setOnClickListener(this);
		this.findViewById(R.id.btn_hide).setOnClickListener(this);
	}

	public void setListener(LiveToolBarListener listener) {
		this.listener = listener;
	}

	public void setMute(boolean muted) {
		// muteButton is null until onFinishInflate runs, so calling this earlier throws
		// NullPointerException.
		muteButton.setBackgroundResource(muted ?  R.drawable.hj_ui_btn_live_mute_op_new_selector: R.drawable.hj_ui_btn_live_mute_new_selector);
	}
}
