package com.bralefen.sdk.hjdata.bean;

import java.util.List;

/**
 * A page of feeds and the offset of the next page.
 */
public class FocusData {
    public String offset;
    public List<FocusInfo> feeds;
}
