package com.bralefen.sdk.liveinteract.ranklist;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * The host's rank list screen (extra "uid": the host).
 */
public class HostRankListFragmentsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("uid"));
        setContentView(title);
    }
}
