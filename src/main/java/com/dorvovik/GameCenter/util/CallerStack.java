package com.dorvovik.GameCenter.util;

/**
 * Finds the code that called a logging method, for the log line's tag.
 */
public class CallerStack {

    /**
     * Frame 0 is this method and frame 1 the logging method, so frame 2 is its caller.
     */
    public static StackTraceElement getCaller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return stack[Math.min(2, stack.length - 1)];
    }
}
