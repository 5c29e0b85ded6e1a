/*
 * Stand-in for the vendor statistics SDK's uploader. There is no statistics server: nothing is
 * sent; the events stay in store.StorageProvider's storage.
 */
package com.qihoo.sdk.report.stats;

public class StatsManager {

    public static void upload() {
    }
}
