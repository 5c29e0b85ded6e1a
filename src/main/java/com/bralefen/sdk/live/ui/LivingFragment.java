/*
 * Hosts the camera preview and push of a live broadcast through LivingManager, and answers the
 * LiveToolBarCallback queries by delegating to it. The manager is built in onCreateView with the
 * fragment arguments and a LivingPlayerListener, then follows onResume, onPause and onDestroy. A
 * receiver for phone-state and screen-off broadcasts is registered alongside it and unregistered
 * in onDestroy.
 */
package com.bralefen.sdk.live.ui;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.sdk.live.R;
import com.bralefen.sdk.live.publish.LiveSessionListener;
import com.bralefen.sdk.live.publish.LivingManager;

public class LivingFragment extends Fragment implements LiveToolBarCallback {

    LivingManager player;
    LiveInteractFragment interactFragment;
    LiveEventListener listener;

    private final PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver(this);

    final LiveSessionListener playerCallback = new LivingPlayerListener(this);

    /**
     * Callback names and manager calls differ: isRecording toggles mute, onToggleMute reports the
     * front camera, isMuted toggles the flash, onHideToolBar reports whether a front camera
     * exists, and onShowComment switches camera. All of them need player, which exists only after
     * onCreateView.
     */
    @Override
    public boolean isRecording() {
        return player.toggleMute();
    }

    @Override
    public boolean onToggleMute() {
        return player.isFrontCamera();
    }

    @Override
    public void onPause() {
        player.pause();
        super.onPause();
    }

    @Override
    public boolean isMuted() {
        return player.toggleFlash();
    }

    @Override
    public boolean onHideToolBar() {
        return player.hasFrontCamera();
    }

    @Override
    public void onShowComment() {
        player.switchCamera();
    }

    @Override
    public void onStopLive() {
        // A stop from a push event reuses the player callback's summary path, so the listener
        // receives onLiveStopped.
        playerCallback.onPlayerReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hj_live_living, null);
        TextureView textureView = (TextureView) view.findViewById(R.id.texture_view);
        player = new LivingManager(getActivity(), getArguments(), playerCallback, textureView);
        player.init();
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        getActivity().registerReceiver(phoneStateReceiver, intentFilter);

        LivingRelativity container2 = (LivingRelativity) view.findViewById(R.id.texture_view_container);
        container2.attachTextureView(getActivity(), textureView);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    public void onDestroy() {
        player.release();
        getActivity().unregisterReceiver(phoneStateReceiver);
        super.onDestroy();
    }

    public void setListener(LiveEventListener listener) {
        this.listener = listener;
    }

    public void setInteractFragment(LiveInteractFragment fragment) {
        this.interactFragment = fragment;
    }

}
