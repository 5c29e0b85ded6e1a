package com.bralefen.sdk.liveinteract.gift.view;

/**
 * Moves the big gift along its second path, as FirstMoveListener does the first.
 */
class SecondMoveListener extends FirstMoveListener {

    SecondMoveListener(BigGiftAnimView view) {
        super(view);
    }
}
