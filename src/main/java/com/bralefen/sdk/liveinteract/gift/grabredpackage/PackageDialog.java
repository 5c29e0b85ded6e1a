/*
 * Dialog fragment that builds its view in code from three arguments: a packet chat message, a
 * parsed packet detail and a type code. It picks a title text, or a receiver list, by type. The
 * list is a head row, one row per receiver and an end row, passed to GrabUserAdapter.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.sdk.imchat.push.bean.ChatBean;

import java.util.ArrayList;

/**
 * The red packet's outcome: type 0 it was grabbed, 2902 none was left, 2903 the list of who got
 * how much ("packagedetail"). "packageinfo" is the packet's chat message.
 */
public class PackageDialog extends DialogFragment {
    TextView titleView;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        ChatBean packet = args.getParcelable("packageinfo");
        DialogPackageInfoBean detail = args.getParcelable("packagedetail");
        int type = args.getInt("type");
        // Falls back to an empty name when the message or its sender is missing, so the titles
        // still build.
        String sender = packet != null && packet.sender != null ? packet.sender.getVerifiedName() : "";

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getActivity());
        root.addView(titleView);
        // Type 0 and 2902 show only a title. Every other type shows the list, but only when a
        // detail was passed; without one, the dialog holds just an empty title view.
        if (type == 0) {
            titleView.setText("抢到了" + sender + "的红包");
        } else if (type == 2902) {
            titleView.setText(sender + "的红包已被抢完");
        } else if (detail != null) {
            ArrayList<GrabUserItem> items = new ArrayList<GrabUserItem>();
            // Row types: 3 is the head, 1 is a receiver, 2 is the end. An empty users list still
            // gives the head and end rows.
            items.add(new GrabUserItem(3, null));
            for (DialogPackageUser user : detail.users) {
                items.add(new GrabUserItem(1, user));
            }
            items.add(new GrabUserItem(2, null));
            GrabUserAdapter adapter = new GrabUserAdapter(items, getActivity());
            // Head shows received over count, e.g. received 3 and count 10 give "3/10".
            adapter.setHeadTitle(detail.received + "/" + detail.count);
            titleView.setText(sender + "的红包");
            listView = new ListView(getActivity());
            listView.setAdapter(adapter);
            root.addView(listView);
        }
        return root;
    }
}
