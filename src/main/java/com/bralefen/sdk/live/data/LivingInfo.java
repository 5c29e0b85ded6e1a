package com.bralefen.sdk.live.data;

/**
 * The state of the live being published: its stream (sn, usign), its place, the live id the
 * server gave, the host's income and how many seconds it has run.
 */
public class LivingInfo {
    public String loc;
    public String sn;
    public String usign;
    public String liveId;
    public String income;
    public int duration;
}
