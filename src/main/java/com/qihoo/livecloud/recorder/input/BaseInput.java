/*
 * Defines the base contract for a media capture source that subclasses drive through init, start,
 * stop and unInit. Captured bytes and error codes reach the single registered InputCallBack
 * through doCallback and doErrorCallBack. Display, effect and filter hooks are optional and
 * default to doing nothing.
 */
package com.qihoo.livecloud.recorder.input;

import android.content.Context;
import android.view.View;

import com.qihoo.livecloud.recorder.setting.MediaSettings;

public abstract class BaseInput {
	public static final int ERROR_AUDIO_INPUT_LENGTH = 0;
	public static final int ERROR_AUDIO_INPUT_EXCEPTION = 1;
	
	
	/**
	 * Public and initially null; the shown code never assigns it.
	 */
	public MediaSettings inputSetting=null;
	
	public abstract boolean init(Context context,  MediaSettings setting);
	public abstract void unInit();
	public abstract void start() ;
	public abstract void stop();
	
	protected InputCallBack mInputCallBack = null;
	
	/**
	 * Silently drops the data when no callback is registered; otherwise it forwards the data
	 * synchronously on the caller's thread.
	 */
	public void doCallback(byte[] bytes, int offset, int len) {
		if (mInputCallBack != null)
			mInputCallBack.onInput(bytes, offset, len);
	}
	
	public void setInputCallBack(InputCallBack callBack){
		mInputCallBack=callBack;
	}
	
	public void doErrorCallBack(int i,int v){
		if (mInputCallBack != null) {
			mInputCallBack.onError(i, v);
		}
	}
	/**
	 * Default no-op so inputs without a preview need not override it.
	 */
	public void setDisplayView(Context context, View v){
		
	}
	
	
	/**
	 * Returns 0 without doing anything unless a subclass overrides it.
	 */
	public int chooseEffect(Context context, String filter) {
		return 0;
	}

	public int disableEffect() {
		return 0;
	}

	public void switchFilter(int type) {
	}

}
