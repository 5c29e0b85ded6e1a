package com.bralefen.sdk.liveinteract.gift.grabredpackage;

/**
 * One row of the red packet's receiver list: 3 the head, 1 a receiver, 2 the end.
 */
public class GrabUserItem {
    public int type;
    public DialogPackageUser user;

    public GrabUserItem(int type, DialogPackageUser user) {
        this.type = type;
        this.user = user;
    }
}
