/*
 * Caches the four views of one participant row, so SilverDetailUserAdapter looks them up only when
 * a row is first inflated.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;

class SilverDetailUserViewHolder {
    SmartImageView icon;
    TextView nickname;
    TextView num;
    TextView date;
}
