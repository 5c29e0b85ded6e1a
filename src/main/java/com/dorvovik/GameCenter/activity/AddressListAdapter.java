/*
 * Adapts the activity's address list to list rows, reusing row views through a view holder and
 * attaching fresh edit and delete listeners to each bound row. The adapter reads the list from the
 * activity on every call, so rows update by changing that list and calling notifyDataSetChanged.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.AddressInfo;

/**
 * 收货地址列表适配器
 */
class AddressListAdapter extends BaseAdapter {
    final AddressActivity activity;

    AddressListAdapter(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before the addresses arrive.
        if (activity.addresses == null) {
            return 0;
        }
        return activity.addresses.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed; code that needs an address reads the activity's list
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;

        // Child views are inflated and looked up only for a new row; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new AddressViewHolder();
            convertView = View.inflate(activity, R.layout.item_address, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.phone = (TextView) convertView.findViewById(R.id.et_phone_number);
            viewHolder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.updateButton = (Button) convertView.findViewById(R.id.btn_update);
            viewHolder.deleteButton = (Button) convertView.findViewById(R.id.btn_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }

        AddressInfo addressInfo = activity.addresses.get(position);
        viewHolder.name.setText(addressInfo.rpName);
        viewHolder.phone.setText(addressInfo.rpMobile);
        // Region and detail address share one text view, with the region on the first line.
        viewHolder.addressText.setText(addressInfo.rpRegion + "\n" + addressInfo.rpDtAddress);
        // Listeners are rebuilt on every bind because a recycled row may now show a different
        // address and position.
        viewHolder.deleteButton.setOnClickListener(new AddressDeleteClickListener(this, addressInfo, position));
        viewHolder.updateButton.setOnClickListener(new AddressEditClickListener(this, addressInfo));

        return convertView;
    }
}
