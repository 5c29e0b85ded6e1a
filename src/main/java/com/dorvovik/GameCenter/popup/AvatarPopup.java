/*
 * Shows a full-screen chooser with take-photo, pick-picture and cancel buttons. The first two
 * forward to the AvatarPickListener given at construction, and cancel closes the popup.
 * createPopupWindow inflates the layout, builds the window and then binds the three listeners,
 * which read the package-private listener field.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class AvatarPopup extends BasePopupWindow {

    private BaseActivity context;
    AvatarPickListener listener;
    private Button takePhotoButton;
    private Button picButton;
    private Button cancelButton;

    public AvatarPopup(BaseActivity context,
            AvatarPickListener l) {
        super(context);
        this.context = context;
        listener = l;

    }

    @Override
    public PopupWindow createPopupWindow() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.pop_avatar_layout, null);
        takePhotoButton = (Button) view.findViewById(R.id.btn_take_photo);
        picButton = (Button) view.findViewById(R.id.btn_pic);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);

        popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setContentView(view);

        // Binding must follow the findViewById calls, since bindClickListeners dereferences all
        // three buttons.
        bindClickListeners();

        return popupWindow;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Returns null when no window has been built yet. Otherwise it refreshes and reuses the
        // existing one.
        if (popupWindow != null) {
            popupWindow.update();
            return popupWindow;
        }
        return null;
    }
 
    
    /**
     * Public, but calling it before createPopupWindow fails because the buttons are still null.
     */
    public void bindClickListeners() {
        takePhotoButton.setOnClickListener(new TakePhotoClickListener(this));

        picButton.setOnClickListener(new PicClickListener(this));

        cancelButton.setOnClickListener(new AvatarCancelClickListener(this));
    }

  

}
