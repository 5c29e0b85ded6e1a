package com.bralefen.sdk.liveinteract.fly;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

/**
 * One fly-screen line: its text, its sender, and its type (1: a level-up line).
 */
public class FlyMessage {
    public String text;
    public AuthorBean author;
    public int type;

    public FlyMessage(String text, AuthorBean author) {
        this(text, author, 0);
    }

    public FlyMessage(String text, AuthorBean author, int type) {
        this.text = text;
        this.author = author;
        this.type = type;
    }
}
