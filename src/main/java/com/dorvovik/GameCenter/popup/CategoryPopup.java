/*
 * Shows a dropdown list of category names, sized to fit its rows, and reports taps through
 * CategorySelectListener. createPopupWindow builds the ListView with a CategoryAdapter, measures
 * every row to sum the height, and sizes the window to that height and a fixed dimen90 width. The
 * row click handler uses listener without a null check, so setListener has to come before any tap.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

import java.util.List;

public class CategoryPopup extends BasePopupWindow {

    private ListView listView;
    List<String> categories;
    CategoryAdapter adapter;
    CategorySelectListener listener;
    private int totalHeight;

    public CategoryPopup(BaseActivity activity,
            List<String> categories) {
        super(activity);
       
        // A null list leaves categories null, which createPopupWindow treats as zero rows.
        if (categories != null) {
            this.categories = categories;
        } 
    }

    @Override
    public PopupWindow createPopupWindow() {

        View view = LayoutInflater.from(activity).inflate(
                R.layout.pop_game_category, null);
       view.setFocusableInTouchMode(true);
        listView = (ListView) view.findViewById(R.id.listview);
        adapter = new CategoryAdapter(this);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryItemClickListener(this));

        int size = 0;
        if (categories != null) {
            size = categories.size();
        }
         
        for (int i = 0; i < size; i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // Adds one dimen1 gap per row plus one extra. For example, 3 rows of 40px with dimen1 of
        // 1px give 120 + 4 = 124px.
        totalHeight += activity.getResources().getDimensionPixelOffset(
                R.dimen.dimen1)
                * (size + 1);

        
        int width = activity.getResources().getDimensionPixelSize(R.dimen.dimen90);

         
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        popupWindow = new PopupWindow(view, width,
                totalHeight);

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置非PopupWindow区域可触摸
     
        popupWindow.setOutsideTouchable(true);
         
        return popupWindow;
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        if (popupWindow != null) {
            popupWindow.update();

            return popupWindow;
        }
        return null;
    }
}
