/*
 * Carries out the option picked in the agent screen's share popup, then closes that dialog.
 * Options 0 and 1 share to WeChat through the activity's shareToWeChat, and option 1 may also
 * attach a QR code image. Option 2 opens the system share chooser.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.popup.ShareItemListener;
import com.dorvovik.GameCenter.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享选项点击监听器
 */
class ShareItemClickListener implements ShareItemListener {
    private final AgentActivity activity;

    ShareItemClickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // These are two orderings of the same text. For example, extraText "Play" and shareUrl "u"
        // give "Play\nu" for the chooser and "u\nPlay" for WeChat.
        String text = activity.extraText + "\n" + activity.shareUrl;
        String text2 = activity.shareUrl + "\n" + activity.extraText;
        switch (position) {
            case 0:
            case 1:
                List<Intent> targetedShareIntents = new ArrayList<>();
                Intent share = new Intent(Intent.ACTION_SEND, null);
                share.addCategory(Intent.CATEGORY_DEFAULT);
                share.setType("text/plain");
                // Lists the apps that accept plain-text sends and looks for the com.tencent.mm
                // package among them.
                List<ResolveInfo> resInfo = activity.activity.getPackageManager().queryIntentActivities(share, 0);
                String checkCanShare = "";
                for (ResolveInfo r : resInfo) {
                    ApplicationInfo appInfo = r.activityInfo.applicationInfo;
                    if ("com.tencent.mm".equals(appInfo.packageName)) {
                        checkCanShare = appInfo.packageName;
                        break;
                    }
                }
                if ("".equals(checkCanShare)) {
                    activity.showToastResource(R.string.notinstallmm);
                    // This leaves only the switch; the dialog below is still dismissed.
                    break;
                }
                File file = null;
                // Without mounted external storage the file stays null, so option 1 is then shared
                // without a QR image.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File sdCardDir = Environment.getExternalStorageDirectory();// 获取外部sd卡存储路径
                    File dir = new File(sdCardDir.getAbsolutePath() + "/zsCenter/pic/");
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    if (position == 1) {
                        // The QR code encodes defaultText, not shareUrl, and option 0 always
                        // passes a null file.
                        file = AppUtils.generateQrCodeFile(activity.defaultText, activity.shareSubject);
                    }
                }
                activity.shareToWeChat(file, text2, position);
                break;
            case 2:
                Intent share2 = new Intent(Intent.ACTION_SEND);
                share2.setType("text/plain");
                share2.putExtra(Intent.EXTRA_SUBJECT, activity.shareSubject);
                share2.putExtra(Intent.EXTRA_TEXT, text);
                share2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser title is the share string, a space, then the game name.
                activity.startActivity(Intent.createChooser(share2, activity.getResources().getString(R.string.share) + " " + activity.shareSubject));
                break;
        }
        // Runs for every position, including an unmatched one and the case where the app is
        // missing.
        activity.rewardDialog.dismiss();
    }
}
