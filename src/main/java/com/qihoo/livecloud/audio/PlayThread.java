/*
 * Runs the playback loop: while the owner has an AudioTrack, it takes buffers from the owner's
 * DecodeManager, writes them to the track and passes them to outputQueue for mixing or back to the
 * manager for reuse. It sleeps 50 ms while paused and 20 ms when no buffer is ready, and clears
 * isRunning on exit so a new thread can be started.
 */
package com.qihoo.livecloud.audio;

import com.qihoo.livecloud.audio.DecodeManager.AudioData;

/**
 * 播放音频
 * <br/>
 * PlayThread
 */
class PlayThread implements Runnable {
    private final AudioDecode owner;

    PlayThread(AudioDecode decode) {
        owner = decode;
    }

    @Override
    public void run() {
        while (owner.audioTrack != null) {
            if (owner.isPause) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            if (owner.manager != null) {
                AudioData bytes = owner.manager.getBytes();
                // Stored even when null, so putData knows which buffer, if any, is playing.
                owner.playingAudioData = bytes;
                if (bytes != null) {
                    synchronized (owner.lockObj) {
                        // Rechecked under lockObj because stop may have run meanwhile; the buffer
                        // is then dropped without being reused.
                        if (!owner.isRunning.get() || owner.audioTrack == null) {
                            continue;
                        }
                        owner.playTime = owner.playingAudioData.playTime;
                        owner.audioTrack.write(owner.playingAudioData.data, 0, owner.playingAudioData.length);
                        if (owner.outputQueue != null && owner.playingAudioData != null) {
                            owner.outputQueue.offer(owner.playingAudioData);
                        } else if (owner.manager != null && owner.playingAudioData != null) {
                            owner.manager.addCatch(owner.playingAudioData);
                        }
                    }
                    continue;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        owner.isRunning.set(false);
    }
}
