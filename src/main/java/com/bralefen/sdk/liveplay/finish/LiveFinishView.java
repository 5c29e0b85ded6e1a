/*
 * Shows the end-of-live panel with the host's avatar, nickname and viewer count. The owner fills
 * it through setAuthorInfo and is told about a tap on its go-square button through the listener it
 * registers.
 */
package com.bralefen.sdk.liveplay.finish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.imageloader.ImageHelper;
import com.bralefen.sdk.liveplay.R;

import java.util.Locale;

public class LiveFinishView extends LinearLayout implements View.OnClickListener {

    private ImageView headerImage;
    private TextView nameText;
    private TextView watchNumText;
    private LiveFinishListener listener;

    public LiveFinishView(Context context) {
        super(context);
        initViews(context);
    }

    public LiveFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveFinishView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.hj_liveplay_play_finish, this);
        headerImage = findViewById(R.id.img_header);
        nameText = findViewById(R.id.tv_name);
        watchNumText = findViewById(R.id.tv_watch_num);
        // The go-square text is the only view given a click handler, so onClick only ever sees
        // that view.
        findViewById(R.id.tv_go_square).setOnClickListener(this);
    }

    /**
     * 设置主播信息
     */
    public void setAuthorInfo(AuthorBean author, int watches){
        // author is dereferenced without a check, so it must not be null; each view is still
        // null-checked in case the layout lacks it.
        if (headerImage != null) {
            ImageHelper.displayImage(author.avatar, headerImage);
        }
        if (nameText != null) {
            nameText.setText(author.nickname);
        }
        // A watches value of -1 leaves the existing count text untouched; any other value, zero
        // included, is formatted with the default locale.
        if (watchNumText != null && watches != -1) {
            watchNumText.setText(String.format(Locale.getDefault(),
                    "\u89c2\u770b\u4eba\u6570 %d", watches));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_square) {
            // Taps before setFinishViewListener has been called are dropped.
            if (listener != null) {
                listener.onGoSquare();
            }
        }
    }

    public void setFinishViewListener(LiveFinishListener listener) {
        this.listener = listener;
    }
}
