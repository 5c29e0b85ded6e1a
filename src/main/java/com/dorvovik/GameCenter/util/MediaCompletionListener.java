/*
 * Playback-completion listener for a VoicePlayer. When playback ends it logs the finished file
 * path, sets the player's playState to 0, and then calls its finishCallback if one is set.
 */
package com.dorvovik.GameCenter.util;

import android.media.MediaPlayer;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlayer voicePlayer;

    MediaCompletionListener(VoicePlayer player) {
        voicePlayer = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        Logger2.logTagged("MediaPlayTools", (new StringBuilder("[MediaPlayTools - setOnCompletionListener] Play file[")).append(voicePlayer.filePath).append("] com").toString());
        // The state is reset before the callback runs, so the callback already sees the updated
        // state.
        voicePlayer.playState = 0;
        if (voicePlayer.finishCallback != null) {
            voicePlayer.finishCallback.onFinished();
        }
    }
}
