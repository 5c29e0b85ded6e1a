package com.bralefen.sdk.imchat.face.parser;

/**
 * Turns the face codes of a chat text into what is shown; without face pictures the codes stay
 * as they are written.
 */
public class FaceParser {
    private static final FaceParser INSTANCE = new FaceParser();

    public static FaceParser getInstance() {
        return INSTANCE;
    }

    public CharSequence parse(CharSequence text) {
        return text == null ? "" : text;
    }
}
