/*
 * Routes clicks on the home screen's eight tiles. The first three open MainActivity with a
 * selectTab value, tiles four, five, seven and eight open their screens directly, and tile six
 * either shows an update dialog or runs the update check.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.NoOpClickListener;
import com.dorvovik.GameCenter.live.LiveHomeActivity;

class HomeClickListener extends NoOpClickListener {
    final HomeActivity parent;

    HomeClickListener(HomeActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // The base class's onClick runs for every click before the tile is identified.
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // lay1, lay2 and lay3 share one path and differ only in the selectTab value, 1, 2 or
            // 3.
            case R.id.lay1:
            case R.id.lay2:
            case R.id.lay3:
                // the game, gift and personal tabs
                bundle.putInt("selectTab", view.getId() == R.id.lay1 ? 1 : view.getId() == R.id.lay2 ? 2 : 3);
                parent.openActivityWithBundle(MainActivity.class, bundle);
                return;
            case R.id.lay4:
                parent.openActivity(SilverActivity.class);
                return;
            case R.id.lay5:
                parent.openActivity(OpenListActivity.class);
                return;
            case R.id.lay6:
                // When updateChecker.isLoggedIn is true the update dialog is shown directly;
                // otherwise checkUpdate runs.
                if (parent.updateChecker.isLoggedIn()) {
                    parent.showUpdateDialog();
                    return;
                } else {
                    parent.checkUpdate();
                    return;
                }
            case R.id.lay7:
                parent.openActivity(LiveHomeActivity.class);
                return;
            case R.id.lay8:
                parent.openActivity(CustomerServiceActivity.class);
                return;
            // Unknown view ids do nothing beyond the base onClick.
            default:
                return;
        }
    }
}
