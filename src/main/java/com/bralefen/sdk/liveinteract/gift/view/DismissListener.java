package com.bralefen.sdk.liveinteract.gift.view;

/**
 * 消失监听器，传入结果
 */
public interface DismissListener {
	/**
	 * CustomDialog 将消失，传入参数
	 * 
	 * @param map_param
	 *            传入参数
	 */
	public abstract void onDismiss(Object map_param);

	/**
	 * 点击了ok
	 */
	public abstract void onConfirm();

	/**
	 * 点击了取消
	 */
	public abstract void onCancel();
}
