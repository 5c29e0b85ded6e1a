/*
 * Maps a message type to a fixed limit: 2000 for text, 60 for voice, 1024 for files, 200 for
 * images and 0 for any other type.
 */
package com.dorvovik.GameCenter.chatting;

import com.yuntongxun.ecsdk.ECMessage.Type;

public class MessageLimits
{
    public static int maxLengthOf(Type type) {
        if (type == Type.TXT) {
            return 2000;
        }

        if (type == Type.VOICE) {
            return 60;
        }

        if (type == Type.FILE) {
            return 1024;
        }

        if (type == Type.IMAGE) {
            return 200;
        }

        return 0;
    }


}
