/*
 * Profile tab that shows the signed-in account's details, avatar and unread count, or a signed-out
 * layout, and opens related screens through listener classes. onCreate takes the shared config
 * (userInfo), the login manager and the image loader. onCreateView inflates the layout and binds
 * the listeners once. onActivityCreated loads the "zshd_gc" preferences, shows the signed-out
 * layout and, when logged in with info already loaded, requests "getaccountuserinfo".
 * UserInfoCallback saves the reply and calls showUserInfo, which fills the views and loads the
 * avatar. onResume reloads a changed avatar and redraws the details when logged in.
 */
package com.dorvovik.GameCenter.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.view.TitleLayout;

public class PersonTabFragment extends BaseFragment {
    /*------xml布局控件------*/
    ImageView avatarImage;
    private TextView msgCountText;
    private Button logoutButton;
    private LinearLayout taskLayout;
    private LinearLayout rechargeLayout;
    private LinearLayout messageLayout;
    private LinearLayout setLayout;
    private LinearLayout exchangeLayout;
    private LinearLayout headLayout;
    private LinearLayout infoLayout;
    private TextView nickText;
    private TextView idText;
    private TextView integralText;
    private TextView nameText;
    private LinearLayout nameLayout;
    private TextView unLoginText;
    /*------普通控件------*/
    private ArrayMap<String, String> requestParams;
    private boolean isLoaded;
    /**
     * Shared config from BaseApplication that holds the account fields shown here.
     */
    AppConfig2 userInfo;
    /**
     * Login state; userInfoLoaded gates onUserVisible, loadPrefsAndUser and TaskClickListener.
     */
    LoginManager userManager;
    private TextView silverText;
    private TitleLayout titleLayout;
    private LinearLayout orderLayout;
    private View exchangeLine;
    private ImageLoader imageLoader;
    private LinearLayout customerServiceLayout;
    /**
     * Set in onActivityCreated and read in onResume and by AvatarChangeListener for
     * "changeAvatar".
     */
    SharedPreferences prefs;
    /**
     * Sets the launcher icon as the avatar background in the signed-out case and after failed
     * loads.
     */
    BitmapUtils toaster;
    private LinearLayout qqServiceLayout;
    private LinearLayout qqGroupLayout;


    //    发送 用户的电话号码
    void postMobile(final String phoneNumber) {
        // A new map is built for each call, so the shared requestParams is left unchanged;
        // PostMobileCallback also gets the number.
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountid", userInfo.accountId);
        map.put("mobile", phoneNumber);
        HttpManager.getInstance().request(activity, "postusermobile", map, new PostMobileCallback(this, phoneNumber));

    }


    /**
     * needRefresh is false until onCreateView has run, and then only isDataLoaded is set. Once the
     * views exist, details are filled only if the info is loaded and the name row is still hidden,
     * that is, when showUserInfo has not run since showLoggedOut.
     */
    @Override
    public void onUserVisible() {
        if (needRefresh) {
            if (userManager.isLoggedIn()) {
                if (userManager.userInfoLoaded && nameLayout.getVisibility() == View.GONE)
                    showUserInfo();
                clearPendingMessages();
            }
        } else {
            isDataLoaded = true;
        }
    }

    public void initViews(View rootView) {
        // Called once from onCreateView; the views stay with rootView.
        exchangeLayout = (LinearLayout) rootView.findViewById(R.id.lay_exchange);
        orderLayout = (LinearLayout) rootView.findViewById(R.id.lay_order);
        customerServiceLayout = (LinearLayout) rootView.findViewById(R.id.lay_customer_service);
        exchangeLine = rootView.findViewById(R.id.line_exchange);
        headLayout = (LinearLayout) rootView.findViewById(R.id.lay_head);
        infoLayout = (LinearLayout) rootView.findViewById(R.id.lay_info);
        messageLayout = (LinearLayout) rootView.findViewById(R.id.lay_message);
        rechargeLayout = (LinearLayout) rootView.findViewById(R.id.lay_recharge);
        setLayout = (LinearLayout) rootView.findViewById(R.id.lay_set);
        taskLayout = (LinearLayout) rootView.findViewById(R.id.lay_task); //我的任务


        /*
         * 用户信息： 用户头像 + 用户id + 用户 金币+ 用户积分 + 用+++ 。。。。
		 */
        avatarImage = (ImageView) rootView.findViewById(R.id.img_icon);
        nickText = (TextView) rootView.findViewById(R.id.tv_name);
        idText = (TextView) rootView.findViewById(R.id.tv_id);
        integralText = (TextView) rootView.findViewById(R.id.tv_integral);
        nameText = (TextView) rootView.findViewById(R.id.tv_gold);
        silverText = (TextView) rootView.findViewById(R.id.tv_sliver);
        unLoginText = (TextView) rootView.findViewById(R.id.tv_un_login);
        nameLayout = (LinearLayout) rootView.findViewById(R.id.lay_name);

        logoutButton = (Button) rootView.findViewById(R.id.btn_logout);// logout method
        qqServiceLayout = (LinearLayout) rootView.findViewById(R.id.lay_qq_service);
        qqGroupLayout = (LinearLayout) rootView.findViewById(R.id.lay_qq_group);


        msgCountText = (TextView) rootView.findViewById(R.id.tv_msg_count);
        titleLayout = (TitleLayout) rootView.findViewById(R.id.title_layout);
    }

    /**
     * prefs must be set here, because onResume reads "changeAvatar" from it. The signed-out layout
     * shows first. A request for user info goes out only when the user is logged in and
     * userInfoLoaded is already true.
     */
    public void loadPrefsAndUser() {

        prefs = activity.getSharedPreferences("zshd_gc", Activity.MODE_PRIVATE);
        showLoggedOut();
        if (userManager.isLoggedIn()) {
            if (userManager.userInfoLoaded) {
                requestUserInfo();
            }
        }
    }

    /**
     * Each listener gets this fragment so it can reach the fields it needs; this runs once, with
     * initViews.
     */
    public void bindListeners() {
        titleLayout.setRightClickListener(new RebateRuleClickListener(this));

        headLayout.setOnClickListener(new UserInfoClickListener(this));
        orderLayout.setOnClickListener(new OrderClickListener(this));
        customerServiceLayout.setOnClickListener(new AddressClickListener(this));
        setLayout.setOnClickListener(new SetClickListener(this));
        exchangeLayout.setOnClickListener(new ExchangeClickListener(this));
        messageLayout.setOnClickListener(new MessageClickListener(this));
        rechargeLayout.setOnClickListener(new RechargeClickListener(this));
        taskLayout.setOnClickListener(new TaskClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        qqServiceLayout.setOnClickListener(new QqServiceClickListener(this));
        qqGroupLayout.setOnClickListener(new QqGroupClickListener(this));

    }

    // 有消息未读时取消并通知tab消息未读
    public void clearPendingMessages() {
        // systemUpdateFlag must not be null. "1" resets the count and flag to "0" and sends page 3 to
        // pageListener.
        if (userInfo.systemUpdateFlag.equals("1")) {
            // Only the "1" case changes state; any other value leaves the count and the flag
            // untouched.
            userInfo.unreadMsgCount = "0";
            userInfo.systemUpdateFlag = "0";
            if (pageListener != null) {
                pageListener.onPositionChanged(3);
            }
        }
    }

    /**
     * The exchange row, its line and the gold text show only when isAgent is 1, and an empty
     * nickName hides the nick. unreadMsgCount must be a decimal integer string, otherwise parseInt
     * throws.
     */
    public void showUserInfo() {
        // When logged out this falls through to showLoggedOut, so callers need not check first.
        if (userManager.isLoggedIn()) {
            unLoginText.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            if(userInfo.isAgent==1){
                exchangeLine.setVisibility(View.VISIBLE);
                exchangeLayout.setVisibility(View.VISIBLE);
            }else {
                exchangeLine.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.GONE);
            }
            if (userInfo.nickName.equals("")) {
                nickText.setVisibility(View.GONE);
            } else {
                nickText.setText(userInfo.nickName);
                nickText.setVisibility(View.VISIBLE);
            }

            idText.setText(activity.getResources().getString(R.string.person_id_symbol) + userInfo.accountId);
          if(userInfo.isAgent==1){
              nameText.setText(activity.getResources().getString(R.string.person_gold_symbol) + userInfo.agentMoney);
              nameText.setVisibility(View.VISIBLE);
          }else{
              nameText.setVisibility(View.GONE);
          }
          integralText.setText(activity.getResources().getString(R.string.person_integral_symbol) + userInfo.validIntegral);

            silverText.setText(activity.getResources().getString(R.string.person_sliver_symbol) + userInfo.playerMoney);
            isLoaded = true;

            // Passes 3 to pageListener each time details are shown, when one is set.
            if (pageListener != null) {
                pageListener.onPositionChanged(3);
            }
            if (Integer.parseInt(userInfo.unreadMsgCount) > 0) {
                msgCountText.setVisibility(View.VISIBLE);
                msgCountText.setText(userInfo.unreadMsgCount);
            } else {
                msgCountText.setVisibility(View.GONE);
            }

            if (!userInfo.portraitUrl.equals("")) {
                // portraitUpdateTime is added as a query, for example ".../a.png?3", so each version
                // has its own URL and is loaded again rather than taken from the image cache.
                String imageUrl = userInfo.portraitUrl + "?" + userInfo.portraitUpdateTime;
                imageLoader.get(imageUrl, new AvatarLoadListener(this), avatarImage.getWidth(),
                        avatarImage.getHeight());
            }
        } else {
            showLoggedOut();
        }
    }

    /**
     * Resets the avatar to the launcher icon and hides every account view, including the exchange
     * row and its line.
     */
    public void showLoggedOut() {
        this.toaster.setBackgroundImage(avatarImage, R.drawable.ic_launcher);
        nameLayout.setVisibility(View.GONE);
        unLoginText.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);
        exchangeLayout.setVisibility(View.GONE);
        exchangeLine.setVisibility(View.GONE);
    }

    /**
     * Sends the shared requestParams, which may still hold accountid from updatePushToken;
     * UserInfoCallback handles the reply.
     */
    public void requestUserInfo() {
        HttpManager.getInstance().request(activity, "getaccountuserinfo", requestParams, new UserInfoCallback(this));
    }

    public void updatePushToken() {

        // accountid is written into the shared map, not a copy, so it stays there afterwards.
        requestParams.put("accountid", userInfo.accountId);
        HttpManager.getInstance().request(activity, "upmessagepush", requestParams, new PhoneBindCallback(this));
    }

    public void requestLogin() {

        // The second argument is null; LoginResultListener gets the outcome.
        userManager.login(activity, null, new LoginResultListener(this));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////    override
    ///////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // loadPrefsAndUser needs the views from onCreateView and the fields from onCreate, both of
        // which run earlier in the lifecycle.
        super.onActivityCreated(savedInstanceState);
        loadPrefsAndUser();
        isDataLoaded = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These objects are created here because onCreateView, onActivityCreated and the listeners
        // use them later.
        toaster = new BitmapUtils();
        userInfo = BaseApplication.getInstance().getConfig();
        userManager = LoginManager.getInstance();// user login
        imageLoader = BaseApplication.getInstance().getImageLoader();
        requestParams = new ArrayMap<>();// 添加请求参数
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.logConsole("rootView=" + rootView);
        // The layout is inflated and the listeners are bound only once; needRefresh then tells
        // onUserVisible that the views exist.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_person_layout, container, false);
            initViews(rootView);
            bindListeners();
            needRefresh = true;
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // "changeAvatar" stays true until AvatarChangeListener shows a bitmap, so each resume
        // retries the load. Before layout the view size can be 0, and Volley then does not scale
        // the image. Any exception is logged and the resume goes on.
        if (prefs.getBoolean("changeAvatar", false)) {
            try {
                String imageUrl = userInfo.portraitUrl + "?" + userInfo.portraitUpdateTime;
                imageLoader.get(imageUrl, new AvatarChangeListener(this),
                        avatarImage.getWidth(), avatarImage.getHeight());
            } catch (Exception e) {
                Logger2.logConsole(e.toString());
            }
        }
        // The details are redrawn on each resume, so changes made on other screens show up here.
        if (userManager.isLoggedIn()) {
            showUserInfo();
        }
    }
}
