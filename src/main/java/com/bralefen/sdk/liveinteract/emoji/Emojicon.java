package com.bralefen.sdk.liveinteract.emoji;

import java.io.Serializable;

/**
 * One emoticon as it stands in a text: a face code such as "[闭嘴]", or a key such as "delete".
 */
public class Emojicon implements Serializable {
    private String emoji;

    public String getEmoji() {
        return emoji;
    }

    public static Emojicon fromFace(String face) {
        Emojicon emojicon = new Emojicon();
        emojicon.emoji = face;
        return emojicon;
    }

    public static Emojicon fromKey(String key) {
        return fromFace(key);
    }
}
