/*
 * Builds one chat row as a RelativeLayout with three children: a small centered time label, the
 * inflated content layout placed below it, and a hidden mask placed over the content. The children
 * position each other by view id, so the content must have an id before the mask's rules are
 * added.
 */
package com.dorvovik.GameCenter.chatting.view;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.Logger2;

public class ChattingItemLayout  extends RelativeLayout{
    public static final String TAG = Logger2.classTag(ChattingItemLayout.class);

    private LayoutInflater inflater;
    private int contentLayoutId;
    public ChattingItemLayout(LayoutInflater inflater, int contentLayoutId) {
        super(inflater.getContext());
        this.inflater = inflater;
        this.contentLayoutId = contentLayoutId;
        // The label is created in a context themed with ChattingUISplit, so attributes it takes
        // from the theme come from that style; setTextSize then fixes the size at 12dip.
        TextView tm = new TextView(new ContextThemeWrapper(getContext(), R.style.ChattingUISplit));
        tm.setId(R.id.chatting_time_tv);
        tm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LayoutParams timeLayunPram = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLayunPram.addRule(RelativeLayout.CENTER_HORIZONTAL);
        timeLayunPram.setMargins(0,getResources().getDimensionPixelSize(R.dimen.NormalPadding),
                0, getResources().getDimensionPixelSize(R.dimen.NormalPadding));
        addView(tm, timeLayunPram);
        // Inflating with a null root drops the layout's own root params, so rlParam below decides
        // its size and position.
        View content = this.inflater.inflate(contentLayoutId, null);
        // -1 is View.NO_ID; the mask's ALIGN_TOP and ALIGN_BOTTOM rules need a real id to anchor
        // to the content.
        if(content.getId() == -1) {
            Logger2.logConsole("content view has no id, use defaul id");
            content.setId(R.id.chatting_content_area);
        }
        LayoutParams rlParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParam.addRule(RelativeLayout.BELOW, R.id.chatting_time_tv);
        // No child with chatting_checkbox is added in this constructor, and RelativeLayout ignores
        // a LEFT_OF rule whose anchor is not a sibling.
        rlParam.addRule(RelativeLayout.LEFT_OF,R.id.chatting_checkbox);
        addView(content, rlParam);
        View mask = new View(getContext());
        mask.setId(R.id.chatting_maskview);
        mask.setVisibility(View.GONE);
        LayoutParams mlayout = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is MATCH_PARENT, but aligning top and bottom to the content limits the mask
        // to the content area, not the time label.
        mlayout.addRule(RelativeLayout.ALIGN_TOP,content.getId());
        mlayout.addRule(RelativeLayout.ALIGN_BOTTOM, content.getId());
        addView(mask, mlayout);
    }
}
