/*
 * Hosts a live video view behind a background image. onCreateView inflates the layout, loads an
 * optional background picture from the Bundle given to setPlayArgs, and keeps the video layout
 * invisible until showVideo swaps the two views. Player events from PlayEventListener are posted
 * to the UI thread as tasks. onStart hands the play view to the onPlayViewAttached hook so
 * subclasses can use it.
 */
package com.bralefen.sdk.liveplay.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.imageloader.ImageHelper;
import com.bralefen.sdk.liveinteract.ui.SizeChangeHelper;
import com.bralefen.sdk.liveplay.R;
import com.bralefen.sdk.liveplay.playback.PlayEventListener;
import com.qihoo.livecloud.view.LiveCloudPlayView;

public class LivePlayFragment extends Fragment implements
		PlayEventListener {
	
	LiveCloudPlayView playView;
	
	/**
	 * This is held separately from Fragment.getArguments. It must be set through setPlayArgs
	 * before onCreateView runs, or no background image is loaded.
	 */
	protected Bundle arguments;
	
	private ImageView bgImage;
	private View videoLayout;
	
	SizeChangeHelper sizeChangeHelper;
	
	public void setPlayArgs(Bundle arguments) {
		this.arguments = arguments;
	}
	
	/**
	 * Reveals the video and hides the background; both views exist only after onCreateView.
	 */
	final void showVideo() {
		videoLayout.setVisibility(View.VISIBLE);
		bgImage.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onRenderStart() {
		// Posted through ThreadHelper.runOnUiThread rather than run here, so VideoStartTask
		// executes on the UI thread.
		ThreadHelper.runOnUiThread(new VideoStartTask(this));
	}

	@Override
	public void onCompletion() {
	}

	@Override
	public void onFailure(boolean enable) {
	}

	@Override
	public void onSizeChanged(int width, int height) {
		ThreadHelper.runOnUiThread(new VideoSizeTask(this, width, height));
	}

	@Override
	public void onProgress(int width, int height) {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hj_liveplay_fragment_liveplay, null);
        bgImage = (ImageView) view.findViewById(R.id.image_bg);
        if (arguments != null) {
            ImageHelper.displayImage(arguments.getString("background"), bgImage);
		}
        videoLayout = view.findViewById(R.id.video_layout);
        playView = (LiveCloudPlayView) view.findViewById(R.id.gl2_video_view);
        // The layout starts hidden, so only the background image shows until showVideo is called.
        videoLayout.setVisibility(View.INVISIBLE);
		sizeChangeHelper = new SizeChangeHelper(playView, getActivity(), new SizeChangeCallback(this));
		return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// playView was assigned in onCreateView, which the fragment lifecycle runs before onStart.
		onPlayViewAttached(playView);
	}

	@Override
	public void onStop() {
		super.onStop();
		shouldReleaseOnStop();
	}
	
	protected void onPlayViewAttached(LiveCloudPlayView playView) {
	}
	
	protected boolean shouldReleaseOnStop() {
		return true;
	}

}
