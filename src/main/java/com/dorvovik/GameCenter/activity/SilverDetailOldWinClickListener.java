package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.view.View;

//往期获奖人信息
class SilverDetailOldWinClickListener implements View.OnClickListener {

    final SilverDetailActivity activity;

    SilverDetailOldWinClickListener(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // oldWins is passed under "oldwin" as it stands, so it is null if the details have not
        // loaded yet.
        Intent it = new Intent(activity.activity, OldWinActivity.class);
        it.putParcelableArrayListExtra("oldwin", activity.oldWins);
        activity.activity.startActivity(it);
    }
}
