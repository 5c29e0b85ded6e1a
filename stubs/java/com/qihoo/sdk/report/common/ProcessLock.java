/*
 * Stand-in for the vendor statistics SDK's inter-process lock: a file lock on "<path>.lock".
 */
package com.qihoo.sdk.report.common;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public class ProcessLock {
    private final RandomAccessFile file;
    private FileLock lock;

    public ProcessLock(String path) throws Exception {
        File lockFile = new File(path + ".lock");
        lockFile.getParentFile().mkdirs();
        file = new RandomAccessFile(lockFile, "rw");
    }

    public boolean tryLock() throws Exception {
        lock = file.getChannel().tryLock();
        return lock != null;
    }

    public void unlock() {
        try {
            if (lock != null) {
                lock.release();
            }
        } catch (Exception ignored) {
        }
    }

    public void close() throws Exception {
        file.close();
    }
}
