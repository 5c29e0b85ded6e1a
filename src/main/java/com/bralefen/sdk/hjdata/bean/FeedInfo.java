package com.bralefen.sdk.hjdata.bean;

/**
 * One live or replay: its ids, stream and counters.
 */
public class FeedInfo {
    public String relateid;
    public String sn;
    public String m3u8;
    public String title;
    public String image;
    public String device;
    public String location;
    public int duration;
    public int watches;
    public int praises;
}
