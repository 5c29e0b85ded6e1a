/*
 * Shows a popup over the activity's decor view. Every show goes through getWindow, which calls
 * createPopupWindow on the first show and createFallbackWindow on each later one, and keeps any
 * non-null result so that closePopup and dismiss can close it. showDelayed also posts a closePopup
 * after the delay.
 */
package com.dorvovik.GameCenter.base;

import android.widget.PopupWindow;

import com.dorvovik.GameCenter.util.ThreadUtil;

/**
 * 弹窗基类。第一次显示时用 createPopupWindow 建窗口，之后用 createFallbackWindow 取回它。
 */
public abstract class BasePopupWindow {
	public BaseActivity activity;
	public PopupWindow popupWindow;
	private boolean created = false;

	public BasePopupWindow(BaseActivity activity) {
		this.activity = activity;
	}

	public abstract PopupWindow createPopupWindow();

	public abstract PopupWindow createFallbackWindow();

	private PopupWindow getWindow() {
		PopupWindow window;
		// created is set before createPopupWindow is called, so even if that returns null, later
		// shows go to createFallbackWindow.
		if (!created) {
			created = true;
			window = createPopupWindow();
		} else {
			window = createFallbackWindow();
		}
		// closePopup closes the window that was shown, also where a subclass keeps it in a field of its own
		if (window != null) {
			popupWindow = window;
		}
		return window;
	}

	public void showAtGravity(int gravity) {
		PopupWindow window = getWindow();
		if (window != null) {
			// A null window makes the show do nothing. Offsets 0,0 place the popup by gravity
			// alone.
			window.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
		}
	}

	public void show(int gravity) {
		showAtGravity(gravity);
	}

	public void showAt(int gravity, int x, int y, boolean focusable, int animStyle) {
		PopupWindow window = getWindow();
		if (window != null) {
			window.setFocusable(focusable);
			window.setAnimationStyle(animStyle);
			window.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
		}
	}

	/**
	 * 显示弹窗，delay 毫秒后自动关闭。
	 */
	public void showDelayed(int gravity, long delay) {
		showAtGravity(gravity);
		// The delayed close acts on whatever popupWindow holds when it runs, so a window shown
		// again within the delay is closed too.
		ThreadUtil.postDelayed(new Runnable() {
			@Override
			public void run() {
				closePopup();
			}
		}, delay);
	}

	public void closePopup() {
		// Does nothing if no window was kept or it is already closed, so calling it repeatedly is
		// harmless.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void dismiss() {
		closePopup();
	}
}
