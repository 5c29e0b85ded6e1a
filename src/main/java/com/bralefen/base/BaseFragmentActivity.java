package com.bralefen.base;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the SDK's screens.
 */
public class BaseFragmentActivity extends FragmentActivity {
}
