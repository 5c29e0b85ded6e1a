/*
 * Defines the server API addresses as string constants grouped by feature: location, image upload
 * and cloud config, feeds and live control, login and user relations, activities, rankings, tasks
 * and wallet. Every address except the image upload is the HTTPS scheme plus the partner host
 * followed by a query naming an sdk_module and an sdk_method, so those two parameters, not the
 * path, tell the calls apart. Because each address already carries a query, HttpClient's
 * appendExtraParams joins its shared parameters with an & separator.
 */
package com.bralefen.sdk.hjbase.network;

/**
 * The nested-class fields are public static but, apart from the two partner charge addresses in
 * WALLET, not final, so they are assigned when each nested class is first loaded and can be
 * changed at runtime. Some groups reach across modules: Login holds live module addresses such as
 * reportFeed, forward and addFavorite, and a message module address in silenceUser and kickUser.
 * Two fields can share a method: Login.modifyUser and Login.settings both call profile.sync.
 */
public class HttpConstant {

    public static final String DEV_MODE = "";

    /**
     * The MODULE_ values fill the sdk_module parameter. Other and most of Login build it from
     * these constants, while FEED, RANK, TASK, WALLET, ACTIVITY and Login.optionNotice write the
     * module name inline, so renaming a module value has to be done in both places.
     */
    public static final String MODULE_LIVE = "live";
    /**
     * Used by most Login addresses; TASK.exeTask and Login.optionNotice name the same module
     * inline.
     */
    public static final String MODULE_PASSPORT = "passport";
    /**
     * ACTIVITY.LiveIconLabel spells this module inline instead of using the constant.
     */
    public static final String MODULE_ACTIVITY = "activity";
    /**
     * Used only by Other.cloudControl.
     */
    public static final String MODULE_SETTING = "setting";
    /**
     * Login.silenceUser and kickUser use it; FEED.commentFeed and RANK.getAuthorRank name the
     * message module inline.
     */
    public static final String MODULE_MESSAGE = "message";
    /**
     * Every WALLET address and RANK.disGiftSend spell the payment module inline.
     */
    public static final String MODULE_PAYMENT = "payment";
    /**
     * Used only by Other.location.
     */
    public static final String MODULE_LOCATION = "location";
    public static final String HTTP = "http://";
    /**
     * Every address in this class starts with this scheme, including the ACTIVITY one, which
     * reaches it through the class name.
     */
    public static final String HTTPS = "https://";

    // =================host start=======================
    /**
     * partner host
     */
    public static final String HOST_PARTNER = "partner.liveapp.example/api/";
    /**
     * 图片host
     */
    public static final String HOST_IMAGE = "upload.image.liveapp.example";

    //=====地址管理=====
    public static class Other {
        /**
         * 获取位置
         */
        public static String location = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_LOCATION + "&sdk_method=map.getLocation";
        /**
         * 上传图片
         */
        public static String uploadImage = HTTPS + HOST_IMAGE + "/image/upload";
        /**
         * 云控接口
         */
        public static String cloudControl = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_SETTING + "&sdk_method=config.multi";
    }

    /**
     * feed流相关地址
     */
    public static class FEED {
        /**
         * 获取feed列表
         */
        public static String getFeeds = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=feed.getFeeds";
        /**
         * 获取单个feed细节
         */
        public static String getFeed = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=feed.getFeedInfo";
        /**
         * 获取用户feed的列表
         */
        public static String getUserFeeds = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=feed.getUserFeeds";
        /**
         * 赞
         */
        public static String praiseFeed = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=praise.add";
        /**
         * 评论
         */
        public static String commentFeed = HTTPS + HOST_PARTNER + "?sdk_module=message&sdk_method=chat.send";
        /**
         * 获取直播地址
         */
        public static String livePlay = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=live.play";
        /**
         * 开始直播
         */
        public static String liveStart = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=live.start";
        /**
         * Pause, resume and stop use the same live module as livePlay and liveStart and differ
         * only in the sdk_method value, so the FEED group holds both feed reads and stream
         * control.
         */
        public static String livePause = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=live.pause";
        public static String liveResume = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=live.resume";
        public static String liveStop = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=live.stop";
    }

    /**
     * 用户登录相关地址
     */
    public static class Login {
        // 三方快速登录
        public static String fastLogin = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.fastLogin";
        // 激活
        public static String active = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.active";
        // 获取用户信息
        public static String getUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.getUserInfo";
        // 获取登陆code
        public static String getCode = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.getCode";
        // 修改用户信息
        public static String modifyUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=profile.sync";
        // 关注某人
        public static String followUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=follow.add";
        // 批量关注
        public static String followMulti = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=follow.multiAdd";
        // 取消关注
        public static String followCancel = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=follow.cancel";
        // 用户设置
        public static String settings = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=profile.sync";
        // 举报人
        public static String reportUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=report.add";
        // 举报feed
        public static String reportFeed = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_LIVE + "&sdk_method=feed.report";
        // 转发
        public static String forward = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_LIVE + "&sdk_method=repost.add";
        //添加收藏
        public static String addFavorite = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_LIVE + "&sdk_method=favorite.add";
        // 注册
        public static String register = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.register";
        // 登陆
        public static String login = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.login";
        // 发送验证码
        public static String captcha = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.getCaptcha";
        // 重设登陆密码
        public static String resetPassword = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.resetPassword";
        // 设置密码
        public static String setPassword = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.setPassword";
        // 修改密码
        public static String modPassword = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.modPassword";
        // 设置第三方绑定登陆
        public static String bind = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.bind";
        // 获取第三方绑定记录
        public static String getBinds = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.getBinds";
        // 解除第三方绑定
        public static String unbind = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.unbind";
        // 更换手机号
        public static String changeMobile = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.changeMobile";
        // 获取用户认证信息
        public static String getVerifiedInfo = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=verified.getVerifiedInfo";
        // 更新用户认证信息
        public static String modifyVerifiedInfo = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=verified.modifyVerifiedInfo";
        // 验证昵称
        public static String checkNickname = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.checkNickname";
        // 黑名单相关
        // 设置黑名单--增加
        public static String blackUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=blocked.add";
        // 取消黑名单--解除
        public static String blackCancelUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=blocked.cancel";
        // 获取黑名单列表
        public static String blackList = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=blocked.getBlocked";
        // 屏蔽用户聊天
        public static String silenceUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_MESSAGE + "&sdk_method=manage.silence";
        // 踢人
        public static String kickUser = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_MESSAGE + "&sdk_method=manage.kick";
        // 关注通知设置
        public static String optionNotice = HTTPS + HOST_PARTNER + "?sdk_module=passport&sdk_method=follow.setOptionNotice";
        //获取自己基本信息
        public static String getMe = HTTPS + HOST_PARTNER + "?sdk_module=" + MODULE_PASSPORT + "&sdk_method=user.me";
    }


    /**
     * 活动相关地址
     */
    public static class ACTIVITY {
        /**
         * 固定活动图标列表
         */
        public static String LiveIconLabel = HttpConstant.HTTPS + HttpConstant.HOST_PARTNER + "?sdk_module=activity&sdk_method=Icon.list";
    }

    /**
     * 排行榜接口
     */
    public static class RANK {
        /**
         * 收到礼物的火苗排行榜
         */
        public static String getAuthorRank = HTTPS + HOST_PARTNER + "?sdk_module=message&sdk_method=rank.getAuthorRank";
        // 分享排行榜
        public static String getShareRank = HTTPS + HOST_PARTNER + "?sdk_module=live&sdk_method=rank.getShareRank";
        // 推荐页排行榜
        public static String disGiftSend = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=rank.disGiftSend";

    }

    /**
     * 任务接口
     */
    public static class TASK {
        // 执行任务接口
        public static String exeTask = HTTPS + HOST_PARTNER + "?sdk_module=passport&sdk_method=task.execute";
    }

    /**
     * 钱包相关接口地址
     */
    public static class WALLET {
        // 三方合作充值版获取钱包接口
        public static final String partnerH5Charge = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.partnerH5Charge";
        // 三方合作充值版充值接口地址
        public static final String partnerH5ChargePack = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.partnerH5ChargePack";
        //获取钱包
        public static String getWallet = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=pocket.getMyPocket";
        //  获取充值档位列表
        public static String getChargePack = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=chargepack.list";
        // 三方合作充值版充值档位列表
        public static String partnerChargePack = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=chargepack.getlist";
        // 充值接口
        public static String doChargePack = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.chargePack";
        /**
         * doCharge calls charge.charge, while doChargePack above calls charge.chargePack; both are
         * in the payment module and differ only in sdk_method.
         */
        public static String doCharge = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.charge";
        // 获取礼物列表
        public static String getGiftList = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=Reward.getGiftList";
        // 赠送礼物
        public static String sendGift = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=Reward.rewardDo";
        // 发红包给观众
        public static String sendRedPacket = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=redpacket.send";
        // 发红包给主播
        public static String sendAuchorRedPacket = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=redpacket.sendtohost";
        // 观众抢红包
        public static String grabRedPacket = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=redpacket.receive";
        // 查看红包
        public static String getRedPacket = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=redpacket.detail";
        // 获取吐槽评论
        public static String flyComment = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=Flyscreen.getFlyscreenList";
        // 获取个人钱包信息
        public static String getUserPocket = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=pocket.getPocket";
        // 获取sessionkey
        public static String chargeSessionKey = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.getSessionKey";
        // 直接Charge接口
        public static String doPartnerCharge = HTTPS + HOST_PARTNER + "?sdk_module=payment&sdk_method=charge.partnerCharge";
    }
}
