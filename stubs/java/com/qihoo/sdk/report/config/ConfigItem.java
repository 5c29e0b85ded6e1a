/*
 * Stand-in for the vendor statistics SDK's remote setting; no settings come from a server here.
 */
package com.qihoo.sdk.report.config;

public class ConfigItem {
}
