/*
 * Keeps the set of PlayEventListener objects for a manager and fans each playback event out to
 * them on the UI thread. Every dispatch method copies the set on the calling thread, then posts a
 * Runnable that walks the copy. Listeners added or removed after a dispatch call therefore do not
 * affect that delivery.
 */
package com.bralefen.sdk.liveplay.playback;

import com.bralefen.sdk.base.thread.ThreadUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PlayEventDispatcher {
    /**
     * Wrapped in a synchronized set so that each single add, remove and contains call locks it.
     */
    private final Set<PlayEventListener> listeners = Collections
            .synchronizedSet(new HashSet<PlayEventListener>());

    public void dispatchRenderStart() {
        // The copy is taken before posting, so a listener removed in the meantime still receives
        // this event.
        final Set<PlayEventListener> snapshot = new HashSet<PlayEventListener>(listeners);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (PlayEventListener listener : snapshot) {
                    listener.onRenderStart();
                }
            }
        });
    }

    public void dispatchSizeChanged(final int width, final int height) {
        final Set<PlayEventListener> snapshot = new HashSet<PlayEventListener>(listeners);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (PlayEventListener listener : snapshot) {
                    listener.onSizeChanged(width, height);
                }
            }
        });
    }

    public void dispatchFailure(final boolean failed) {
        final Set<PlayEventListener> snapshot = new HashSet<PlayEventListener>(listeners);
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                for (PlayEventListener l : snapshot) {
                    l.onFailure(failed);
                }
            }
        });
    }

    public boolean addListener(PlayEventListener listener) {
        // Refuses null and already-present listeners with false; adding the same listener twice
        // returns true, then false.
        return listener != null && !listeners.contains(listener)
                && listeners.add(listener);
    }

    public void dispatchCompletion() {
        final Set<PlayEventListener> snapshot = new HashSet<PlayEventListener>(listeners);
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                for (PlayEventListener l : snapshot) {
                    l.onCompletion();
                }
            }
        });
    }

    public void dispatchProgress(final int current, final int total) {
        final Set<PlayEventListener> snapshot = new HashSet<PlayEventListener>(listeners);
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                for (PlayEventListener l : snapshot) {
                    l.onProgress(current, total);
                }
            }
        });
    }

    public boolean removeListener(PlayEventListener listener) {
        // Returns false when the listener was not registered, null included.
        return listeners.remove(listener);
    }
}
