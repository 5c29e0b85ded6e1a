/*
 * Shows the crash toast on its own thread, which gets a Looper because the crashed thread cannot
 * run one. Looper.loop never returns, so this thread lasts until CrashHandler calls System.exit.
 */
package com.dorvovik.GameCenter.util;

import android.os.Looper;
import android.widget.Toast;

import com.zs.agame.mi.R;

class CrashToastThread extends Thread {

    final CrashHandler h;

    CrashToastThread(CrashHandler h2) {
        this.h = h2;
    }

        @Override
        public void run() {
            Looper.prepare();
            Toast.makeText(h.context,
                    h.context.getResources().getString(R.string.exceptionoccured),
                    Toast.LENGTH_LONG).show();
            Looper.loop();
        }

    }
