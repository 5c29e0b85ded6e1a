/*
 * Binds game rows for a download list and reuses recycled rows through a ViewHolder stored as the
 * view tag. Each getView call fills in the name, description, genre and size, a rebate button, a
 * new/hot badge and the icon. It then passes the holder to bindDownloadItem from
 * BaseDownloadAdapter and attaches new click listeners. setData swaps the backing list and
 * triggers a redraw.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.ViewHolder;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.view.NetImageView;

import java.util.List;

public class DownloadAdapter extends BaseDownloadAdapter {

    public DownloadAdapter(BaseActivity context, List<GameInfo> items, ListView listView) {
        super(context, items, listView);
    }

    /**
     * The list shown from now on.
     */
    public void setData(List<GameInfo> items) {
        // The list is kept by reference, not copied, so later changes the caller makes to it
        // appear on the next redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The time this call takes is measured in nanoseconds and printed in microseconds below.
        long start = System.nanoTime();
        View v = convertView;
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views; a recycled row reuses the
        // holder from its tag.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_download_layout, null, false);
            holder = new ViewHolder();
            holder.downloadButton = (CustomDownLoadBtn) v.findViewById(R.id.btn_download);
            holder.titleView = (TextView) v.findViewById(R.id.tv_name);
            holder.iconView = (ImageView) v.findViewById(R.id.img_hot);
            holder.actionButton = (Button) v.findViewById(R.id.img_rebate_icon);
            holder.thumbnail = (NetImageView) v.findViewById(R.id.img_icon);
            holder.badgeView = (TextView) v.findViewById(R.id.tv_category);
            holder.ratingView = (TextView) v.findViewById(R.id.tv_description);
            holder.subtitleView = (TextView) v.findViewById(R.id.tv_percent);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // currentItem is one shared field overwritten for each row. The download listener
        // therefore receives url, package name and position as arguments.
        currentItem = items.get(i);
        holder.titleView.setText(currentItem.gameName);
        // Line feeds become spaces and carriage returns are dropped: "a\r\nb" becomes "a\r b" and
        // then "a b".
        holder.ratingView.setText(currentItem.detail.replace("\n", " ").replace("\r", ""));
        holder.badgeView.setText(currentItem.genre + " " + currentItem.gameSize);
        // Cleared on every bind so that a recycled row shows no leftover text.
        holder.subtitleView.setText("");
        // An empty btnShow hides the rebate button; any other text is shown on the button.
        if (currentItem.btnShow.equals("")) {
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setText(currentItem.btnShow);
        }
        // An empty condition clears the badge. A condition equal to the main_new_type string after
        // trimming shows the new icon, and any other value shows the hot icon.
        if (!currentItem.condition.equals("")) {
            if (currentItem.condition.trim().equals(context.getString(R.string.main_new_type))) {
                holder.iconView.setBackgroundResource(R.drawable.img_main_new_icon);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.img_main_hot_icon);
            }
        } else {
            // Resource 0 removes the background, so a recycled row loses its previous badge.
            holder.iconView.setBackgroundResource(0);
        }
        holder.downloadButton.setTextColor(context.getResources().getColor(R.color.download_btn_red));
        bindDownloadItem(holder, currentItem, i);
        // 设置点击返利监听事件
        holder.actionButton.setOnClickListener(new RebateClickListener(this));
        holder.thumbnail.setImage(currentItem.iconUrl, imageLoader, R.drawable.ic_launcher, R.drawable.ic_launcher);
        // A new listener on each bind captures this row's url, package name and position.
        holder.downloadButton.setOnClickListener(new DownloadButtonClickListener(this, currentItem.downloadUrl, currentItem.packageName, i));
        long time = System.nanoTime() - start;
        System.out.println("adapter getView: " + (time / 1000) + "微秒");
        return v;
    }

}
