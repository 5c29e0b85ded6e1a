/*
 * Holds the string keys that identify events passed through the event bus, plus two enums that
 * describe a payment's channel and outcome. Each key's value is its field name rewritten in lower
 * snake case, such as meWithdraw to me_withdraw, so a new key should keep that form. The keys are
 * public static fields, not final constants, so they are read at runtime and can't serve as switch
 * case labels.
 */
package com.bralefen.sdk.hjbase.eventbus;

/**
 * EventBus事件名称
 */

public final class EventNames {

	// 支付事件
	public static String paymentEvent = "payment_event";
    /**
     * These two keys follow paymentEvent but name share actions, not payment ones.
     */
    public static String watchShareClick = "watch_share_click";
    public static String shareCopyLink = "share_copy_link";

    //分享给好友
    public static String sharepForward = "sharep_forward";
    //落地页的分享
    public static String videoOverShare = "video_over_share";
    //转播分享给其他人
    public static String shareOtherPerson = "share_other_person";

    public static String meShare = "me_share";

    //分享成功
    public static String shareContentSuccess = "share_content_success";
    //分享失败
    public static String shareContentFailed = "share_content_failed";
    //分享取消
    public static String shareContentCancel = "share_content_cancel";
    
    //首页火苗榜
    public static String liveHuodongbiao = "live_huodongbiao";
    
    //发现tab下面的查看全部
    public static String exploreSeeAll = "explore_see_all";
    //发现找更多好友
    public static String exploreAddFriends = "explore_add_friends";
    //我的页面提现
    public static String meWithdraw = "me_withdraw";
    //设置页面提现
    public static String settingWithdraw = "setting_withdraw";
    //火苗榜页面的点击
    public static String homeRankingClick = "home_ranking_click";
    //发现页面排行榜点击
    public static String exploreRankingClick = "explore_ranking_click";
    //主播关闭页面点击关闭
    public static String liveCloseClick = "live_close_click";
    //确定按钮
    public static String liveCloseConfirm = "live_close_confirm";
    //取消按钮
    public static String liveCloseCancel = "live_close_cancel";
    //按钮：分享到新浪微博
    public static String liveCloseShareWeibo = "live_close_share_weibo";
    //按钮：分享到微信好友
    public static String liveCloseShareWeixin = "live_close_share_weixin";
    //按钮：分享到微信朋友圈
    public static String liveCloseShareWeixinCircle = "live_close_share_weixin_circle";
    //按钮：分享到QQ空间
    public static String liveCloseShareQqzone = "live_close_share_qqzone";
    //按钮：分享到QQ好友
    public static String liveCloseShareQq = "live_close_share_qq";

    // 提交邀请码 - 分享相关 - 点击分享到按钮（微信朋友圈，微信好友，QQ，QQ空间，微博）
    public static String inviteShareWeibo = "invite_share_weibo";
    /**
     * These four keys complete the invite share set begun by inviteShareWeibo; inviteShareCircle
     * leaves out the weixin part that liveCloseShareWeixinCircle keeps, so the two sets differ
     * name for name.
     */
    public static String inviteShareWeixin = "invite_share_weixin";
    public static String inviteShareCircle = "invite_share_circle";
    public static String inviteShareQq = "invite_share_qq";
    public static String inviteShareQzone = "invite_share_qzone";
    // 提交邀请码 - 点击确定按钮
    public static String inviteCodeConfirm = "invite_code_confirm";
    // 提交邀请码 - 已输入验证码成功
    public static String inviteCodeConfirmSuc = "invite_code_confirm_suc";
    // 提交邀请码 - 点击取消按钮
    public static String inviteCodeCancel = "invite_code_cancel";
    //  馈赠页点击红包
    public static String liveReadpacketClick = "live_readpacket_click";
    // 观众端红包抢中出现“恭喜”页面的事件统计“红包抢中成功次数”
    public static String watchesRedpacketSuccess = "watches_redpacket_success";
    // 观众端红包抢中出现“来晚一步”页面的事件统计"红包抢中失败次数
    public static String watchesRedpacketFailure = "watches_redpacket_failure";

    /**
     * PayChannel has a single constant, so a switch over it has one case to handle.
     */
    public enum PayChannel {
        ALIPAY// 支付宝
    }

    /**
     * Ordinal values follow the order written here, from SUCCESS at 0 to CANCEL at 3, so
     * reordering the constants changes any stored ordinal.
     */
    public enum PayStatus {
        SUCCESS, // 成功
        PROCESSING, // 进行中
        FAIL, // 失败
        CANCEL// 取消
    }
}
