/*
 * Holds the game tab but does nothing when run, since run has an empty body.
 */
package com.dorvovik.GameCenter.fragment;

class PlaceholderRunnable implements Runnable {
    final GameTabFragment owner;

    PlaceholderRunnable(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void run() {
    }
}
