/*
 * Holds the room's chat lines in a list that backs the chat list view through an inner adapter.
 * addCommentData appends and trims, clear empties, and both redraw the view. Nothing is appended
 * until startGuibing has been called. A tap on a row is mapped back to the ChatBean at that
 * position and passed to the ItemClickListener, if one is set.
 */
package com.bralefen.sdk.liveinteract.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.imchat.push.bean.ChatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the room's chat lines (comments, gifts, red packets, notices) in the chat list, the
 * newest at the bottom, at most MAX_LINES of them.
 */
public class ChatManager {
    public interface ItemClickListener {
        void onItemClick(ChatBean chatBean);
    }

    static final int MAX_LINES = 100;
    private final Context context;
    private final GradualLayout listView;
    /**
     * Shared by the adapter and the tap handler, so row position i both shows and reports
     * lines.get(i).
     */
    final List<ChatBean> lines = new ArrayList<ChatBean>();
    private final ChatAdapter adapter = new ChatAdapter();
    ItemClickListener itemClickListener;
    private boolean started;

    public ChatManager(Context context, GradualLayout listView) {
        this.context = context;
        this.listView = listView;
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A position at or past the end of lines is ignored rather than read.
                    if (itemClickListener != null && position < lines.size()) {
                        itemClickListener.onItemClick(lines.get(position));
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Lines come in only after startGuibing.
     */
    public void startGuibing() {
        started = true;
    }

    public void addCommentData(ChatBean chatBean) {
        // Beans that arrive before the start, and null beans, are dropped, not queued for later.
        if (!started || chatBean == null) {
            return;
        }
        lines.add(chatBean);
        // Lines are added one at a time, so the size is never more than one over the cap and one
        // removal is enough: the 101st line drops lines[0], leaving 100.
        if (lines.size() > MAX_LINES) {
            lines.remove(0);
        }
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        lines.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The sender is shown, or else anchorBean. Types 10, 103 and 35 get fixed text, and type 30
     * gets the gift name when giftInfo is set. With no name the result is the text alone,
     * otherwise "name: text"; a null text shows as "null".
     */
    static String lineText(ChatBean bean) {
        AuthorBean who = bean.sender != null ? bean.sender : bean.anchorBean;
        String text = bean.text;
        switch (bean.type) {
            case 10:
                text = "来了";
                break;
            case 103:
                text = "点了赞";
                break;
            case 30:
                text = bean.giftInfo != null ? "送了" + bean.giftInfo.giftname : text;
                break;
            case 35:
                text = "发了一个红包，点击抢红包";
                break;
            default:
                break;
        }
        String name = who != null ? who.getVerifiedName() : null;
        return TextUtils.isEmpty(name) ? String.valueOf(text) : name + ": " + text;
    }

    class ChatAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return lines.size();
        }

        @Override
        public Object getItem(int position) {
            return lines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when it is a TextView. The colour is set on every call, so a
            // reused row never keeps the previous line's yellow.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            ChatBean bean = lines.get(position);
            view.setTextColor(bean.type == 35 ? Color.YELLOW : Color.WHITE);
            view.setText(lineText(bean));
            return view;
        }
    }
}
