// Stand-in for the live-cloud SDK's settings marker interface (its log levels are in
// BaseSettings$ELogLevel, kept as the SDK ships it).
package com.qihoo.livecloud.recorder.setting;

public interface BaseSettings {
}
