/*
 * Holds shared constants: one base address string and a nested set of four distinct integer
 * protocol codes.
 */
package com.qihoo.livecloud.tools;

public interface Constants {
    public static final String NEW_SCHEDULE_URL = "http://g2.live.360.cn/";

    /**
     * The codes run from one to four, so zero matches none of them.
     */
    public interface EProto {
        public static final int EPROTO_AUTO = 0x01;
        public static final int EPROTO_RELAY = 0x02;
        public static final int EPROTO_RTMP = 0x03;
        public static final int EPROTO_NONE = 0x04;
    }
}
