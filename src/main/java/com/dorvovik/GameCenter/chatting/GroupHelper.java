/*
 * Sends group requests (public group search, join, muting a member, member query) to the
 * configured group server as hand-built JSON bodies posted asynchronously. Replies go to a
 * GroupResultHandler created for this instance. Each request first shows a loading popup sized to
 * the ChatSidePanel's content, and dismissLoading hides it again. Join and member query store the
 * group id in package-visible fields, and forbidSpeak keeps the caller's callback in the same way.
 */
package com.dorvovik.GameCenter.chatting;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chat.ChatSidePanel;
import com.dorvovik.GameCenter.chatting.net.HttpHelper;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONObject;

public class GroupHelper{
    /**
     * Resolved once when the class loads, so the application config must be ready before
     * GroupHelper is first used.
     */
    private static final String baseUrl = BaseApplication.getInstance().getConfig().groupServerUrl;
    private PopupWindow loadingPopup;
    ChatSidePanel anchorView;
    
    String groupId;
    String queryGroupId;

    private Context context;
    private Handler handler;
    private GroupCallback callback;

    public GroupHelper(Context context, ChatSidePanel anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        // GroupResultHandler is built with a reference to this helper, and every request below
        // passes it to HttpHelper.postAsync.
        this.handler = new GroupResultHandler(this);
    }

    void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    private void initPopup() {
        // The popup takes the content view's layout params, which can be the MATCH_PARENT or
        // WRAP_CONTENT constants rather than pixel sizes.
        loadingPopup = new PopupWindow(anchorView.contentView.getLayoutParams().width,anchorView.contentView.getLayoutParams().height);
        View view = LayoutInflater.from(context).inflate(R.layout.load_layout, null);
        loadingPopup.setContentView(view);
        // A background drawable is set so that setOutsideTouchable takes effect, because older
        // Android releases ignore outside touches on a PopupWindow that has none.
        loadingPopup.setBackgroundDrawable(new BitmapDrawable());
        loadingPopup.setOutsideTouchable(true);
    }

    /**
     * After the first call the popup is reused, resized to the panel's current content size and
     * shown again at the panel's top-left corner.
     */
    public void showLoading() {
        if (loadingPopup == null) {
            initPopup();
        } else {
            loadingPopup.setWidth(anchorView.contentView.getLayoutParams().width);
            loadingPopup.setHeight(anchorView.contentView.getLayoutParams().height);
            loadingPopup.update();
        }
        // A failure to show is only logged, and the calling method still sends its request.
        try {
            loadingPopup.setFocusable(true);
            loadingPopup.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, 0);
        } catch (Exception e) {
            Logger2.logConsole("group load show error");
        }
    }

    public void searchPublicGroups(String groupName){
        // The group name goes through JSONObject.quote, so a name like He said "hi" becomes "He
        // said \"hi\"" in the body.
        String parms = "{\"account\":\"" + LoginManager.accountId + "\", \"name\":" + JSONObject.quote(groupName) + "}";
        showLoading();
        HttpHelper.postAsync(baseUrl + "searchpublicgroups.php", parms, handler, "UTF-8"); 
    }

    public void joinGroup(String account, String groupId){
        showLoading();
        this.groupId = groupId;
        // Builds a body with an empty declared field, e.g. {"account":"a1",
        // "groupId":"g9","declared":""}.
        String parms = "{\"account\":\"" + account + "\", \"groupId\":\"" + groupId + "\",\"declared\":\"\"}";
        HttpHelper.postAsync(baseUrl + "joingroup.php", parms, handler, "UTF-8"); 
    }

    public void forbidSpeak(String account, String member, String groupId, String confirm, GroupCallback callback){
        showLoading();
        // Each call replaces the stored callback, so overlapping forbidSpeak calls keep only the
        // last one.
        this.callback = callback;
        String parms = "{\"account\":\"" + account + "\", \"groupId\":\"" + groupId + "\",\"member\":\"" + member + "\",\"confirm\":\"" + confirm +"\"}";
        HttpHelper.postAsync(baseUrl + "forbidspeak.php", parms, handler, "UTF-8"); 
    }

    public void queryMember(String account, String groupId){
        showLoading();
        this.queryGroupId = groupId;
        String parms = "{\"accountId\":\"" + account + "\", \"groupId\":\"" + groupId + "\"}";
        // The charset is passed in lower case here, but Java charset names are case-insensitive,
        // so this is the same UTF-8 the other requests use.
        HttpHelper.postAsync(baseUrl + "querymember.php", parms, handler, "utf-8"); 
    }
}
