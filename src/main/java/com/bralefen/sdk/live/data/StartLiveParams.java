package com.bralefen.sdk.live.data;

/**
 * What the prepare screen hands to the live screen.
 */
public class StartLiveParams {
    public String contents;
    public boolean canRecord;
    public String sn;
    public int sessionId;
    public boolean canLocation;
    public String location;
    public String usign;
    public int topicId;
    public boolean frontCamera;
}
