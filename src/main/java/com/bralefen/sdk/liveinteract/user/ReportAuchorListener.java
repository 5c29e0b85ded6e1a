/*
 * Callback interface whose single method receives a content string.
 */
package com.bralefen.sdk.liveinteract.user;

public interface ReportAuchorListener {
    void report(String content);
}
