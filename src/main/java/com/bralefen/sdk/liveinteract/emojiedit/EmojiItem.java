/*
 * A serializable value that pairs an emoji's text with the drawable resource id used to draw it.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import java.io.Serializable;

public class EmojiItem implements Serializable {
    public String text;
    public int imageResId;
}
