package com.bralefen.sdk.liveinteract.emojiedit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the text typed so far, so it is set again when the input is rebuilt.
 */
class TextChangeListener implements TextWatcher {
    final EditFragment fragment;

    TextChangeListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.editText = s.toString();
    }
}
