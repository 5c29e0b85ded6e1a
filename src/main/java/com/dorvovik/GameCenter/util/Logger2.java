/*
 * Logging helpers that prefix each message with the calling class's simple name and method, taken
 * from the StackTraceElement that CallerStack.getCaller supplies. The fixed-tag and caller-tag
 * methods all go through logWithCaller and write at info level with android.util.Log, the Debug
 * and Warn variants included. logConsole prints the same prefix to standard output instead.
 */
package com.dorvovik.GameCenter.util;

import android.util.Log;

public class Logger2 {


    /**
     * e.g. Foo.class gives "Foo ", trailing space included.
     */
    public static String classTag(Class<?> clazz) {
        return clazz.getSimpleName() + " ";
    }

    /**
     * Drops the package: a caller com.a.Foo in run gives "Foo.run()---". Nested classes keep their
     * $ suffix.
     */
    private static String callerTag(StackTraceElement caller) {
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        return String.format("%s.%s()---", callerClazzName, caller.getMethodName());
    }

    public static void logException(String str) {
        logWithCaller("exception", CallerStack.getCaller(), str);
    }


    /**
     * The caller is passed in rather than looked up, so the prefix names whichever frame the given
     * element describes.
     */
    public static final void logWithCaller(String tag, StackTraceElement caller, String str) {
        String callerInfo = callerTag(caller);

        StringBuffer sb = new StringBuffer(callerInfo);
        sb.append(str);

        Log.i(tag, sb.toString());
    }

    public static final void logTagged(String TAG, String content) {
        logWithCaller(TAG, CallerStack.getCaller(), content);
    }

    public static void logJson(String str) {
        logWithCaller("json", CallerStack.getCaller(), str);
    }

    public static final void logTaggedDebug(String TAG, String content) {
        logWithCaller(TAG, CallerStack.getCaller(), content);
    }

    public static void logApi(String str) {
        logWithCaller("api", CallerStack.getCaller(), str);
    }

    public static final void logTaggedWarn(String TAG, String content) {
        logWithCaller(TAG, CallerStack.getCaller(), content);
    }

    public static void logMethod(String str) {
        logWithCaller("method", CallerStack.getCaller(), str);
    }


    public static void logConsole(String msg) {
        System.out.println(callerTag(CallerStack.getCaller())+msg);
    }

}
