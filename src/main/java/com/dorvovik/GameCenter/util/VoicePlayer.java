package com.dorvovik.GameCenter.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one voice file at a time. playState is 1 while playing; finishCallback hears when a file
 * has played to its end.
 */
public class VoicePlayer {
    private static VoicePlayer instance;
    private MediaPlayer mediaPlayer;
    String filePath;
    int playState;
    OnFinishCallback finishCallback;

    public static VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public boolean isPlaying() {
        return playState == 1;
    }

    public void setOnFinishCallback(OnFinishCallback callback) {
        finishCallback = callback;
    }

    /**
     * speakerOff plays through the voice-call stream instead of the music stream. A file that
     * cannot be played is only logged.
     */
    public void play(String path, boolean speakerOff) {
        stop();
        filePath = path;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(speakerOff ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            playState = 1;
        } catch (Exception e) {
            Logger2.logException("play " + path + " failed: " + e);
            stop();
        }
    }

    public void stop() {
        playState = 0;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
