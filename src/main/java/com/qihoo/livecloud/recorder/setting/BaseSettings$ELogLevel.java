/*
 * Log verbosity levels as int constants: TRACE through FATAL run from 1 to 6, with ALL at 0 below
 * them and NONE at 7 above them.
 */
package com.qihoo.livecloud.recorder.setting;

public interface BaseSettings$ELogLevel {
    public static final int LOG_LEVEL_ALL = 0;
    public static final int LOG_LEVEL_DEBUG = 2;
    public static final int LOG_LEVEL_ERROR = 5;
    public static final int LOG_LEVEL_FATAL = 6;
    public static final int LOG_LEVEL_INFO = 3;
    public static final int LOG_LEVEL_NONE = 7;
    public static final int LOG_LEVEL_TRACE = 1;
    public static final int LOG_LEVEL_WARN = 4;
}
