/*
 * Runs the pre-live screen: a camera preview through PreparePreviewPlayer, a title box, a location
 * toggle, and a start button that hands a StartLiveParams to the OnStartLiveListener. The
 * lifecycle fixes the order. onCreate reads the prepare bean and may start a location lookup,
 * onCreateView binds the views, onActivityCreated builds and prepares the preview player on the
 * texture view, and onResume and onPause start and stop the preview. In glasses mode the controls
 * are hidden and PrepareLiveHandler starts the live automatically, counting retries in retryCount.
 */
package com.bralefen.sdk.live.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.location.AMap;
import com.bralefen.sdk.hjbase.location.ILocationChange;
import com.bralefen.sdk.hjbase.location.Location;
import com.bralefen.sdk.hjbase.utils.Utils;
import com.bralefen.sdk.live.R;
import com.bralefen.sdk.live.data.PrepareLivingBean;
import com.bralefen.sdk.live.data.StartLiveParams;
import com.bralefen.sdk.live.publish.LiveSessionListener;
import com.bralefen.sdk.live.publish.PreparePreviewPlayer;
import com.bralefen.sdk.liveinteract.user.KickUserListManager;

public class PrepareLiveFragment extends Fragment implements View.OnClickListener, ILocationChange {

    private ImageView locationIcon;
    private TextView locationText;
    private ImageView locationCloseIcon;
    private EditText titleInput;
    private TextureView previewView;

    /**
     * Starts as true, so the location is shown and sent until the user toggles it off.
     */
    private boolean locationEnabled = true;

    private PrepareLivingBean prepareBean;
    private OnStartLiveListener startLiveListener;
    PreparePreviewPlayer previewPlayer;
    /**
     * Counts prepare retries made by PrepareLiveHandler; onResume does not reset it.
     */
    int retryCount = 0;

    private Handler handler =  new PrepareLiveHandler(this);

    private final LiveSessionListener playerCallback = new PrepareLivePlayerListener(this);

    /**
     * Needs the views from onCreateView. With location on, it shows the stored location, or the
     * default text when that is empty.
     */
    private void updateLocationViews() {
        locationIcon.setSelected(locationEnabled);
        if (locationEnabled) {
            locationText.setVisibility(View.VISIBLE);
            locationCloseIcon.setVisibility(View.VISIBLE);
            String loc = Location.getPictureVideoLocation();
            if (TextUtils.isEmpty(loc)) {
                loc = getString(R.string.hj_ui_prepare_location_default);
            }
            locationText.setText(loc);
        } else {
            locationText.setVisibility(View.GONE);
            locationCloseIcon.setVisibility(View.GONE);
        }
    }

    private void pausePreview() {
        previewPlayer.handleMaskClick();
    }

    final void startLive() {
        Utils.hideImm(titleInput);
        // Only a prepared preview can start. Otherwise preparation is requested again and a
        // network toast is shown, and the user has to press again.
        if (previewPlayer.isPrepared()) {
            // An end time of 0 or less counts as none. A past end time only shows a toast and does
            // not stop the start.
            if (prepareBean != null && prepareBean.getEndTime() > 0 && System
                    .currentTimeMillis() >= prepareBean.getEndTime()) {
                ToastUtils.showShort(getActivity().getApplication(), getString(R.string.hj_ui_prepare_end_time));
            }
            if (startLiveListener != null) {
                StartLiveParams params = new StartLiveParams();
                params.contents = titleInput.getText().toString().trim();
                params.canRecord = true;
                params.sn = previewPlayer.getSn();
                params.sessionId = previewPlayer.getSessionId();
                params.canLocation = locationEnabled;
                // With location off, the default location text is sent instead of the real
                // location.
                params.location = locationEnabled ? Location.getLocation() : getString(R.string
                        .hj_ui_prepare_location_default);
                params.usign = previewPlayer.getUsign();

                // A missing bean and a topic id of 0 both send topic 0.
                if (prepareBean != null && prepareBean.getTopicId() != 0) {
                    params.topicId = prepareBean.getTopicId();
                } else {
                    params.topicId = 0;
                }
                //true:前置 false:后置
                params.frontCamera = previewPlayer.isFrontCamera();
                startLiveListener.onStartLive(params);
                // This is reached only when a listener is set; without one, a press only hides the
                // keyboard.
                KickUserListManager.getInstance().clear();
            }
        } else {
            previewPlayer.prepare();
            ToastUtils.showShort(getActivity().getApplicationContext(), getString(R.string.hj_ui_network_disabled));
        }
    }

    public void releasePreview() {
        previewPlayer.release();
    }

    public void setStartLiveListener(OnStartLiveListener startLiveListener) {
        this.startLiveListener = startLiveListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the bean again after onCreate. The preview player is created here because
            // previewView exists only after onCreateView.
            prepareBean = arguments.getParcelable("intent_prepare_key");
        }

        previewPlayer = new PreparePreviewPlayer(getActivity(), playerCallback, previewView);
        previewPlayer.prepare();

        updateLocationViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 marks a missing coordinate, so a real value of exactly -1 also skips the lookup.
            // When both coordinates are present, AMap reports back through onChange.
            Double latitude = bundle.getDouble("latitude", -1);
            Double longitude = bundle.getDouble("longitude", -1);
            if (latitude != -1 && longitude != -1) {
                AMap aMap = new AMap(this);
                aMap.start(latitude, longitude);
            }
            prepareBean = bundle.getParcelable("intent_prepare_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hj_live_prepare_living, null);

        previewView = (TextureView) view.findViewById(R.id.texture_view);

        locationIcon = (ImageView) view.findViewById(R.id.img_location);
        locationText = (TextView) view.findViewById(R.id.tv_location);
        locationCloseIcon = (ImageView) view.findViewById(R.id.img_location_close);

        view.findViewById(R.id.layout_location).setOnClickListener(this);
        view.findViewById(R.id.img_mask).setOnClickListener(this);
        view.findViewById(R.id.img_close).setOnClickListener(this);
        view.findViewById(R.id.btn_begin_live).setOnClickListener(this);

        titleInput = (EditText) view.findViewById(R.id.edit_title_input);
        // The bean's title only becomes a hint, so an untouched box still sends an empty title.
        if (prepareBean != null && !TextUtils.isEmpty(prepareBean.getTitle())) {
            titleInput.setHint(prepareBean.getTitle());
        } else {
            titleInput.setHint(getString(R.string.hj_ui_prepare_input_title_hint));
        }
        // Glasses mode hides the bar, the start button and the title input; the live is then
        // started by the delayed message sent in onResume.
        if (SDKCore.getInstance().isGlassesMode) {
            view.findViewById(R.id.prepare_upbar_layout).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.btn_begin_live).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.title_edit_layout).setVisibility(View.INVISIBLE);
            titleInput.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onPause() {
        previewPlayer.stopPreview();
        // Dropping every queued message cancels a pending glasses-mode auto-start or retry while
        // paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("PrepareLiveFragment","onResume");
        previewPlayer.startPreview();
        if (SDKCore.getInstance().isGlassesMode) {
            // PrepareLiveHandler handles message 100 one second later.
            handler.sendEmptyMessageDelayed(100, 1000l);
        }
    }

    @Override
    public void onChange() {
        updateLocationViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_location) {
            locationEnabled = !locationEnabled;
            Application app = getActivity().getApplication();
            if (locationEnabled) {
                ToastUtils.showShort(app, getResources().getString(R.string.hj_live_prepare_live_location_open));
            } else {
                ToastUtils.showShort(app, getResources().getString(R.string.hj_live_prepare_live_location_close));
            }
            updateLocationViews();
        } else if (id == R.id.img_mask) {
            pausePreview();
        } else if (id == R.id.img_close) {
            Utils.hideImm(titleInput);
            previewPlayer.release();
            getActivity().finish();
        } else if (id == R.id.btn_begin_live) {
            startLive();
        }
    }

}
