/*
 * A view type implements this to read its settings from a styled attribute array.
 */
package com.midevik;

import android.content.res.TypedArray;
import android.view.View;

/**
 * View属性初始化接口
 */
public interface ViewAttributeInitializer<T extends View> {

    public void initAttributes(TypedArray array);
}
