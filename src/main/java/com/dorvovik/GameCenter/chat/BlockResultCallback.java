/*
 * Callback given to the forbid-speak request by BlockConfirmListener; it holds a reference back to
 * that listener.
 */
package com.dorvovik.GameCenter.chat;

import com.dorvovik.GameCenter.chatting.GroupCallback;

class BlockResultCallback implements GroupCallback {
    final BlockConfirmListener parent;

    BlockResultCallback(BlockConfirmListener parent) {
        this.parent = parent;
    }
}
