/*
 * A Runnable that opens the emoji panel in the edit fragment. It marks the panel shown, makes the
 * face view visible and places the tool layout directly above the emoji pager at the input height.
 * It then raises the sibling layout by the panel's height so the panel does not cover it.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.sdk.base.R;

class LayoutUpdater implements Runnable {
    final EditFragment fragment;

    LayoutUpdater(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The run does nothing when this fragment flag is set.
        if (fragment.unusedFlagJ)
            return;
        fragment.emojiShown = true;
        RelativeLayout.LayoutParams faceViewParam = (RelativeLayout.LayoutParams) fragment.faceView.getLayoutParams();

        fragment.faceView.setLayoutParams(faceViewParam);
        fragment.faceView.setVisibility(View.VISIBLE);

        final RelativeLayout.LayoutParams toolLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                fragment.inputHeight);
        toolLayoutParams.addRule(RelativeLayout.ABOVE, R.id.emoji_viewpager);
        fragment.toolLayout.setLayoutParams(toolLayoutParams);

        if (fragment.rlSibling != null) {
            int h = fragment.faceView.getHeight();
            // The height is 0 before the face view has been laid out, so the replay pager height
            // from the dimension resources is used instead.
            if (h == 0) {
                h = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.hj_ui_emojicon_pager_height_replay);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragment.rlSibling.getLayoutParams();
            // The bottom margin equals the panel height, which places the sibling just above the
            // panel.
            lp.bottomMargin = h;
            fragment.rlSibling.setLayoutParams(lp);
        }

    }
}
