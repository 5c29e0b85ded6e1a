/*
 * Renders one cell of the live grid: a cover image, a type icon, and either the nickname and
 * watcher count ("live") or the location ("bigstar"). bind fills the views from a FocusInfo and
 * remembers it with its position, and a click passes that FocusInfo to the ItemClickCallback set
 * by the adapter. The cell is measured as a square whose side is the width the grid offers.
 */
package com.dorvovik.GameCenter.live.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.hjbase.utils.StringUtils;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zs.agame.mi.R;

public class HotGridItemView extends RelativeLayout {

    private static final String TAG = HotGridItemView.class.getSimpleName();

    public ImageView coverImage;
    public ImageView typeIcon;
    public TextView nicknameView;
    public TextView locationView;
    public TextView watchesView;
    public FocusInfo item;
    public int position;
    private ItemClickCallback itemClickCallback;
    /**
     * Starting mode; the three-argument constructor and each bind overwrite it.
     */
    public String viewType = "bigstar";

    public HotGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public HotGridItemView(Context context, AttributeSet attrs, String mViewType) {
        super(context, attrs);
        initViews();
        // Set after inflation; the views are only changed later, in bind.
        this.viewType = mViewType;
    }

    private void initViews() {
        // Inflates item_live with this layout as its parent, so the inflated views become children
        // of the cell.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live, this, true);
        coverImage = (ImageView) view.findViewById(R.id.iv_cover);
        typeIcon = (ImageView) view.findViewById(R.id.iv_type_icon);
        nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        locationView = (TextView) view.findViewById(R.id.tv_location);
        watchesView = (TextView) view.findViewById(R.id.tv_watches);
        setClickable(true);
    }

    public void bind(FocusInfo info, int position, String viewType) {
        String coverImageUrl = info.feed.image;
        ImageLoader.getInstance().displayImage(StringUtils.convertScaleImageUrl(coverImageUrl), coverImage, ImageOptions.defaultOptions());
        // Types 1, 2 and 4 keep their value as the icon level; any other type, such as 0 or 5,
        // shows level 3.
        int type = 3;
        switch (info.type) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 4:
                type = 4;
                break;
            default:
                break;
        }
        typeIcon.setImageLevel(type);
        // A viewType other than "live" or "bigstar" leaves the text views as an earlier binding
        // set them, which matters because the grid reuses cells.
        if ("live".equals(viewType)) {
            locationView.setVisibility(View.GONE);
            nicknameView.setText(info.author.nickname);
            watchesView.setText(info.feed.watches + "人");
            nicknameView.setVisibility(View.VISIBLE);
            watchesView.setVisibility(View.VISIBLE);
        } else if ("bigstar".equals(viewType)) {
            locationView.setText(info.feed.location);
            locationView.setVisibility(View.VISIBLE);
            nicknameView.setVisibility(View.GONE);
            watchesView.setVisibility(View.GONE);
        }

        this.position = position;
        item = info;
        this.viewType = viewType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a zero minimum takes the size the spec offers, or 0 when it is
        // unspecified; the layout is then measured exactly to that width in both directions, so a
        // cell 300 pixels wide becomes 300 by 300.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean performClick() {
        // The super call keeps standard click handling such as any OnClickListener; true is
        // returned whether or not a callback is set.
        super.performClick();
        if (itemClickCallback != null) {
            itemClickCallback.onItemClick(item);
        }
        return true;
    }

    public void setOnClickItemCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

}
