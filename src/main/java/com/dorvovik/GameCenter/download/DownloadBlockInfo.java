/*
 * One download block's progress row as stored in download_info: thread id, tag, block, complete
 * and file sizes, and status. Only completeSize is read and written under the object's lock, so
 * one thread can update it while another reads it.
 */
package com.dorvovik.GameCenter.download;

public class DownloadBlockInfo {
    private String threadId;
    private String tag = "";
    private int blockSize = 0;
    private int completeSize = 0;
    private int fileSize = 0;
    /**
     * Status starts at 5 unless a stored row sets it.
     */
    private int status = 5;
    
    public String getTag() {
        return tag;
    }
    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public int getBlockSize() {
        return blockSize;
    }
    public synchronized void setCompleteSize(int completeSize) {
        this.completeSize = completeSize;
    }
    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }
    public synchronized int getCompleteSize() {
        return completeSize;
    }
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
    public String getThreadId() {
        return threadId;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getFileSize() {
        return fileSize;
    }
    public int getStatus() {
        return status;
    }
}
