/*
 * Binds each ResultInfo in the codes list to a row that is built once, then reused through a
 * CodeHolder in its tag. The name, code and validity come from text fields, the last two prefixed
 * with string resources. The icon is handed to NetImageView with the app-wide image loader.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.ResultInfo;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

/**
 * "My gifts" list: one row per claimed code, with the gift's icon and name, the code and its
 * validity (BeanParser.parseCodes fills resultExtra2, resultMessage, resultExtra1, resultData).
 */
public class GiftCodeAdapter extends BaseAdapter {

    private List<ResultInfo> codes;
    private BaseActivity context;

    public GiftCodeAdapter(List<ResultInfo> codes, BaseActivity context) {
        this.codes = codes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Object getItem(int position) {
        return codes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        CodeHolder holder;
        if (v == null) {
            // Inflated with no parent, so the root layout params in the layout file are dropped
            // and the ListView gives the row its defaults.
            v = LayoutInflater.from(context).inflate(R.layout.item_gift_code_layout, null, false);
            holder = new CodeHolder();
            holder.iconView = (NetImageView) v.findViewById(R.id.img_icon);
            holder.nameView = (TextView) v.findViewById(R.id.tv_name);
            holder.codeView = (TextView) v.findViewById(R.id.tv_code);
            holder.timeView = (TextView) v.findViewById(R.id.tv_time);
            v.setTag(holder);
        } else {
            holder = (CodeHolder) v.getTag();
        }
        ResultInfo item = codes.get(position);
        holder.nameView.setText(item.resultMessage);
        // The prefix is read from resources on each bind and joined to the value by plain string
        // concatenation.
        holder.codeView.setText(context.getString(R.string.gift_code_symbol) + item.resultExtra1);
        holder.timeView.setText(context.getString(R.string.gift_validity_symbol) + item.resultData);
        // ic_launcher is passed in both drawable slots of setImage. A reused row is asked for its
        // icon again, so it takes the current item's image.
        holder.iconView.setImage(item.resultExtra2, BaseApplication.getInstance().imageLoader,
                R.drawable.ic_launcher, R.drawable.ic_launcher);
        return v;
    }

    /**
     * Views of one row, looked up once and kept in the row's tag.
     */
    static class CodeHolder {
        NetImageView iconView;
        TextView nameView;
        TextView codeView;
        TextView timeView;
    }
}
