/*
 * Builds request URLs by adding ".php" to a method name. "getaddr" uses a fixed host, and every
 * other method uses the configured serverUrl, so "getcodeboxinfo" becomes serverUrl +
 * "getcodeboxinfo.php" with no slash added between them.
 */
package com.dorvovik.GameCenter.network;

import com.dorvovik.GameCenter.base.BaseApplication;

public class ApiUrl {

    public static String buildUrl(String method) {
		if (method.equals("getaddr")) {
			final StringBuffer url = new StringBuffer("http://api.gamecenter.example:8084/datainterface/");
			url.append(method).append(".php");
			return url.toString();
		}
        final StringBuffer url = new StringBuffer(BaseApplication.getInstance().getConfig().serverUrl);
        url.append(method).append(".php");
        return url.toString();
    }
}
