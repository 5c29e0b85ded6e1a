/*
 * Handles a choice in the home share popup. The invite text is the invite-friend string plus a
 * register link that carries LoginManager.accountId. Positions 0 and 1 first check for the package
 * in uriMMSG among ACTION_SEND targets, and position 1 also builds a QR-code file of the link.
 * Both then pass the result to shareByType. Position 2 opens the system chooser with the invite
 * text. The popup is dismissed after every choice.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.popup.ShareItemListener;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class HomeShareItemClickListener implements ShareItemListener {
    final HomeActivity parent;

    HomeShareItemClickListener(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // file stays null unless position 1 runs with external storage mounted, so shareByType can
        // receive null.
        File file = null;
        String uriMMSG = "com.tencent.mm";
        String mUriMMString = "";
        String shareContent = this.parent.getString(R.string.invite_friend_content) + "\nhttp://203.0.113.1:9801/register.aspx?id=" + LoginManager.accountId;
        String content = this.parent.getString(R.string.app_name);

        switch (position) {
            case 0:
            case 1:
                List<ApplicationInfo> listInfo = new ArrayList<>();
                Intent sendIntent = new Intent(Intent.ACTION_SEND, null);
                sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
                sendIntent.setType("text/plain");
                PackageManager pManager = this.parent.activity.getPackageManager();
                // Lists apps that accept plain-text ACTION_SEND and stops at the first whose
                // package equals uriMMSG. mUriMMString stays empty if none matches.
                for (ResolveInfo resolveInfo : pManager.queryIntentActivities(
                        sendIntent, 0)) {
                    ApplicationInfo info = resolveInfo.activityInfo.applicationInfo;
                    if (uriMMSG.equals(info.packageName)) {
                        mUriMMString = info.packageName;
                        break;
                    }
                }
                // An empty match shows the not-installed toast and skips sharing, but the popup is
                // still dismissed below.
                if ("".equals(mUriMMString)) {
                    this.parent.showToastResource(R.string.notinstallmm);
                    break;
                }

                // Without mounted storage no folder or QR file is made, and sharing goes ahead
                // with file null.
                if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
                    File picDir = new File(sdDir.getAbsolutePath() + "/zsCenter/pic/");
                    if (!picDir.exists()) {
                        picDir.mkdir();
                    }
                    // Only position 1 generates a QR file; position 0 passes file as null.
                    if (position == 1) {
                        file = AppUtils.generateQrCodeFile("http://203.0.113.1:9801/register.aspx?id=" + LoginManager.accountId, content);
                    }
                }
                this.parent.shareByType(file, shareContent, position);
                break;
            case 2:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, content);
                intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                // The new-task flag is set on the inner intent, which the chooser then wraps.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.parent.startActivity(Intent.createChooser(intent, this.parent.getResources().getString(R.string.share) + " " + content));
                break;
        }
        // Reached for every position, including the not-installed case and positions with no case.
        this.parent.updateDialog.dismiss();
    }
}
