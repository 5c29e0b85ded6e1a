package com.bralefen.widget.scroll;

/**
 * Implemented by a scrolling parent that its child pages tell when a touch starts or ends, and
 * whether the parent may scroll meanwhile.
 */
public interface ScrollController {
    void setParentScrollEnabled(boolean enabled);

    void setTouching(boolean touching);
}
