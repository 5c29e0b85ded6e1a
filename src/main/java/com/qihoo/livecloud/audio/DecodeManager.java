/*
 * Collects decoded bytes into fixed-size AudioData buffers and hands them out in order to the
 * playback side, reusing returned buffers. addBytes fills the current buffer, moves each full one
 * onto inputList, then waits while more than listMaxNum are queued, which holds back the producer;
 * getBytes removes the oldest. addCatch takes back buffers of the current size into catchQueue,
 * from which addBytes draws its next buffer before allocating one. The synchronized methods and
 * blocks share this object's lock around inputList.
 */
package com.qihoo.livecloud.audio;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class DecodeManager {

    /**
     * 读取音频的队列  类似线程队列
     */
    private ArrayList<AudioData> inputList = null;

    /**
     * Size of every queued buffer; addBytes accepts nothing while it is zero or less.
     */
    private int bufferSize = 0;
    // 队列能存储音频包的最大数
    private int listMaxNum = 3;
    private LinkedBlockingQueue<AudioData> catchQueue = null;
    private AudioData bufferData = null;
    private AtomicBoolean isStop = new AtomicBoolean(false);

    public int addBytes(byte[] audioBuffer, int dataLen, int time, boolean isLast) {
        if (bufferSize <= 0) {
            return 0;
        }

        if (audioBuffer == null || dataLen <= 0) {
            return 1;
        }
        if (bufferData == null) {
            bufferData = new AudioData(bufferSize);
        }
        // Bytes are copied one by one: with bufferSize 4096 and dataLen 10000, two full buffers
        // are queued and 1808 bytes stay in bufferData for the next call.
        for (int i = 0; i < dataLen; i++) {
            if (bufferData.length < bufferData.data.length) {
                bufferData.data[bufferData.length] = audioBuffer[i];
                bufferData.length++;
                if (bufferData.length == bufferData.data.length) {
                    synchronized (this) {
                        if (inputList == null) {
                            inputList = new ArrayList<AudioData>();
                        }
                        // A full buffer is queued only if it still matches bufferSize, so one
                        // started at an old size before setBufferSize is dropped.
                        if (bufferData.length == bufferSize) {
                            // playTime is the time passed with the call that completed the buffer.
                            bufferData.playTime = time;
                            inputList.add(bufferData);
                        }
                    }
                    // The next buffer comes from the reused ones when possible; its length is
                    // reset below because it still holds old data.
                    if (catchQueue != null && catchQueue.size() > 0) {
                        bufferData = catchQueue.poll();
                        if (bufferData.data == null || bufferData.data.length != bufferSize) {
                            bufferData = new AudioData(bufferSize);
                        }
                    } else {
                        bufferData = new AudioData(bufferSize);
                    }
                    bufferData.length = 0;
                }
            }
        }
        if (isLast) {
            // The partial tail is queued, creating inputList if no full buffer was queued yet.
            if (bufferData != null && bufferData.length < bufferData.data.length) {
                synchronized (this) {
                    if (inputList == null) {
                        inputList = new ArrayList<AudioData>();
                    }
                    bufferData.playTime = time;
                    inputList.add(bufferData);
                }
                bufferData = null;
            }
            return 0;
        } else {
            // 队列已满时等待消费
            while (inputList != null && inputList.size() > listMaxNum && !isLast) {
                // Once stop has been called the wait ends and 0 is returned.
                if (isStop.get()) {
                    return 0;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return 1;
    }

    public void addCatch(AudioData bufferData) {
        // Only buffers of the current size are kept for reuse; others are left to the garbage
        // collector.
        if (bufferData != null && bufferData.data != null && bufferData.data.length == bufferSize) {
            if (catchQueue == null) {
                catchQueue = new LinkedBlockingQueue<AudioData>();
            }
            catchQueue.offer(bufferData);
        }
    }

    public synchronized AudioData getBytes() {
        if (inputList != null && inputList.size() > 0) {
            AudioData bytes = inputList.get(0);
            inputList.remove(0);
            return bytes;
        }
        return null;
    }

    public synchronized void setBufferSize(int newSize) {
        // A changed size discards queued buffers, since they no longer match.
        if (bufferSize != newSize) {
            bufferSize = newSize;

            if (inputList != null) {
                inputList.clear();
            }
        }
    }

    public void setMaxNum(int maxNum) {
        listMaxNum = maxNum;
    }

    public synchronized void stop() {
        isStop.set(true);
        if (inputList != null) {
            inputList.clear();
        }
        if (catchQueue != null) {
            catchQueue.clear();
        }
    }

    /**
     * length counts the filled bytes of data, and playTime is the time of the call that completed
     * it.
     */
    class AudioData {
        public byte[] data = null;
        public int length = 0;
        public int playTime = 0;

        public AudioData(int bufferSize) {
            data = new byte[bufferSize];
        }
    }
}
