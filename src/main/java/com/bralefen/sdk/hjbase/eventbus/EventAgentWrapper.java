/*
 * Turns app actions into named statistics events with string parameter maps and hands them to
 * QHStatAgent. Most helpers build a HashMap and go through onEvent, which drops the event when the
 * context is null and picks the call with or without a map. onPause, onResume, the two page
 * methods, onPushEvent and reportLiveMessage call QHStatAgent directly, so they skip that null
 * check. Numeric arguments are turned into decimal strings before they go into a map.
 */
package com.bralefen.sdk.hjbase.eventbus;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.sdk.report.QHStatAgent;

import java.util.Calendar;
import java.util.HashMap;

public class EventAgentWrapper {
	public final static boolean QHC = true;

	/**
	 * Separator used when onClickEvent joins the page, tag and event into one name.
	 */
	public static final String NAME_DIVIDER = "_";

	/**
	 * A null map selects the name-only QHStatAgent overload. Any non-null map, even an empty one,
	 * selects the overload that takes the map.
	 */
	public static void onEvent(Context activity, String eventName,
			HashMap<String, String> map) {
		if (activity == null)
			return;

		if (map == null) {
			QHStatAgent.a(activity, eventName);
		} else {
			QHStatAgent.a(activity, eventName, map);
		}
	}

	/**
	 * Passes a null map, so the event is reported by name only.
	 */
	public static void onEvent(Context activity, String eventName) {
		if (activity != null) {
			onEvent(activity, eventName, null);
		}
	}

	/**
	 * This method and onResume pass the context straight through, without the null check that
	 * onEvent applies.
	 */
	public static void onPause(Context context) {
		QHStatAgent.b(context);
	}

	public static void onResume(Context context) {
		QHStatAgent.c(context);
	}

	/**
	 * Logs the page id under a fixed tag before forwarding it. onPageEnd does the same for the end
	 * of a page.
	 */
	public static void onPagestart(Context context, String pageId) {
		Log.d("pathTracer start", pageId);
		QHStatAgent.b(context, pageId);
	}

	public static void onPageEnd(Context context, String pageId) {
		Log.d("pathTracer end", pageId);
		QHStatAgent.c(context, pageId);
	}

	/**
	 * Delegates with a null map, so onEvent uses the name-only form.
	 */
	public static void onClickEvent(Context context, String tag,
			String eventname) {
		onClickEvent(context, tag, eventname, null);
	}

	/**
	 * Prefixes the event with the context's simple class name: a context of class MainActivity
	 * with tag "btn" and event "ok" reports "MainActivity_btn_ok". If the context, tag or event is
	 * null, nothing is reported.
	 */
	public static void onClickEvent(Context context, String tag,
			String eventname, HashMap<String, String> map) {
		if (context == null || tag == null || eventname == null)
			return;
		String page = context.getClass().getSimpleName();
		onEvent(context, page + NAME_DIVIDER + tag + NAME_DIVIDER + eventname,
				map);
	}

	/*
	 * push 事件
	 */
	public static void onPushEvent(Context context, String param1, int tag,
			String param2) {
		// Forwards the four values as given, with no null check and no map.
		QHStatAgent.a(context, param1, tag, param2);
	}

	/**
	 * Reports under "share_content_event" with the tab id as a string. The five-argument overload
	 * reports under "share_event" and adds a type.
	 */
	@Deprecated
	public static void onContentShare(Context context, String channel,
			String relatedId, int fromTabId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", channel);
		param.put("relatedId", relatedId);
		param.put("from", String.valueOf(fromTabId));
		onEvent(context, "share_content_event", param);
	}

	public static void onContentShare(Context context, String channel,
			String relatedId, String from, String type) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", channel);
		param.put("relatedId", relatedId);
		param.put("from", from);
		param.put("type", type);
		onEvent(context, "share_event", param);
	}

	/**
	 * Only FLY_VIEW_CLICK_LIVE and FLY_VIEW_CLICK_WATCH map to event names. Any other code leaves
	 * name null, and nothing is reported.
	 */
	public static void onFlyViewClick(Context context, int eventName,
			String liveId, String uid, String viewerId) {
		String name = null;
		switch (eventName) {
		case FLY_VIEW_CLICK_LIVE:
			name = "record_host_click_feiping";
			break;
		case FLY_VIEW_CLICK_WATCH:
			name = "record_viewer_click_feiping";
			break;
		default:
			break;
		}
		if (name != null) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("liveID", liveId);
			param.put("uid", uid);
			param.put("viewerID", viewerId);
			onEvent(context, name, param);
		}
	}

	public static void onRecordCommentsBlock(Context context, String liveId,
			String uid, String viewerId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("liveID", liveId);
		param.put("uid", uid);
		param.put("viewerID", viewerId);
		onEvent(context, "record_comments_block", param);
	}

	public static void onRecordAddBlacklist(Context context, String uid,
			String viewerId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("uid", uid);
		param.put("viewerID", viewerId);
		onEvent(context, "record_add_blacklist", param);
	}

	public static void onRecordFeipingSend(Context context, String liveId,
			String uid, String viewerId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("liveID", liveId);
		param.put("uid", uid);
		param.put("viewerID", viewerId);
		onEvent(context, "record_feiping_send", param);
	}

	/**
	 * String.valueOf on a null tab id stores the text "null" rather than a null value.
	 */
	public static void onHomeTabClickEvent(Context context, String tabid) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("tabname", String.valueOf(tabid));
		onEvent(context, "home_tab_click", param);
	}

	public static void onFeedActionEvent(Context context, String event,
			String type, String relateId) {
		// The action goes into the event name: event "like" gives "feed_list_action_like", and a
		// null event gives "feed_list_action_null".
		String name = String.format("feed_list_action_%s", event);
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contentType", type);
		param.put("relateId", relateId);
		onEvent(context, name, param);
	}

	public static void onEnterVideoEvent(Context context, String relateId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("relateId", relateId);
		onEvent(context, "enter_video_event", param);
	}

	public static void onEnterImageEvent(Context context, String relateId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("relateId", relateId);
		onEvent(context, "enter_image_event", param);
	}

	/**
	 * The two codes onFlyViewClick accepts.
	 */
	public static final int FLY_VIEW_CLICK_LIVE = 1;// 点击直播间的飞屏
	public static final int FLY_VIEW_CLICK_WATCH = 2;// 点击观看间的飞屏

	// ------------------------------------------------------------------------------------------------

	public static void onLivePlayStartTimecost(Context context,
			String liveType, long timecost, String liveId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("timecost", String.valueOf(timecost));
		// The liveType argument is stored under the key "network".
		param.put("network", liveType);
		param.put("liveID", liveId);
		onEvent(context, "live_play_start_timecost", param);
	}

	/**
	 * 活动标签落地页
	 *
	 * @param context
	 */
	public static void onLiveBusiness(Context context, String tagUrl) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("url", tagUrl);
		// Takes the event name from EventNames rather than a literal, as the share helpers below
		// also do.
		onEvent(context, EventNames.liveHuodongbiao, param);
	}

	public static final String NOTIFICATION_TRACEID = "notification_traceid";
	public static final String NOTIFICATION_TYPE = "notification_type";

	/**
	 * 直播消息到达端上
	 *
	 * @param context
	 */
	public static void onLiveMessageReceived(Context context, int liveId) {
		// State 1 marks arrival. onLiveMessageDisplayed sends state 2 for the same live id.
		reportLiveMessage(context, liveId, 1);
	}

	/**
	 * 直播消息展示
	 *
	 * @param context
	 */
	public static void onLiveMessageDisplayed(Context context, Intent intent) {
		// A missing extra gives the default 0, which is treated as no live id, so nothing is
		// reported.
		int liveId = intent.getIntExtra("live_message_live_id", 0);
		if (liveId != 0) {
			reportLiveMessage(context, liveId, 2);
		}
	}

	/**
	 * Calls QHStatAgent directly with the id as a decimal string, so a null context is not
	 * filtered out here.
	 */
	private static void reportLiveMessage(Context context, int liveId, int state) {
		QHStatAgent.a(context, String.valueOf(liveId), state);
	}

	/**
	 * 点击统计上报
	 *
	 * @param context
	 */
	public static void onAdsClick(Context context, String adId, int position) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("aid", adId);
		// The slot position is sent as its decimal string, for example "3".
		param.put("position", String.valueOf(position));
		onEvent(context, "ads_click", param);
	}

	public static void onLivingPrepareShare(Context context, String activeName) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("type", activeName);
		onEvent(context, "livingprepare_share_content_event", param);
	}

	public static void onShareSuccess(Context context, String platform,
			String playId, int from) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", platform);
		// The from code is sent as a decimal string, as in the failed, copy-link, forward and
		// cancel helpers below.
		param.put("from", String.valueOf(from));
		param.put("relatedId", playId);
		onEvent(context, EventNames.shareContentSuccess, param);
	}

	/**
	 * 用户分享失败统计
	 *
	 * @param context
	 * @param errCode
	 */
	public static void onShareFailed(Context context, String platform,
			String playId, int from, String errCode) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", platform);
		param.put("from", String.valueOf(from));
		param.put("relatedId", playId);
		param.put("errCode", errCode);
		onEvent(context, EventNames.shareContentFailed, param);
	}

	/**
	 * 用户复制分享链接统计
	 *
	 * @param context
	 */
	public static void onShareCopyLink(Context context, String playId, int from) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("relatedId", playId);
		param.put("from", String.valueOf(from));
		onEvent(context, EventNames.shareCopyLink, param);
	}

	public static void onShareForward(Context context, String playId, int from) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("relatedId", playId);
		param.put("from", String.valueOf(from));
		onEvent(context, EventNames.sharepForward, param);
	}

	/**
	 * 用户取消分享统计
	 *
	 * @param context
	 */
	public static void onShareCancel(Context context, String platform,
			String playId, int from) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", platform);
		param.put("from", String.valueOf(from));
		param.put("relatedId", playId);
		onEvent(context, EventNames.shareContentCancel, param);
	}

	/**
	 * Only non-null arguments become keys. When both are null, an empty but non-null map is still
	 * sent, so onEvent uses the map overload.
	 */
	public static void onReplayEvent(Context context, String from, String param) {
		HashMap<String, String> params = new HashMap<String, String>();
		if (from != null)
			params.put("from", from);
		if (param != null)
			params.put("playId", String.valueOf(param));
		onEvent(context, "replay_success_event", params);
	}

	public static void onVideoOverShareEvent(Context context, String relateId,
			String liveid) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("relateid", relateId);
		// The liveid argument is stored under the key "type".
		param.put("type", liveid);
		onEvent(context, EventNames.videoOverShare, param);
	}

	/**
	 * 播放统计
	 * @param context
	 * @param from
	 * @param param1
	 * @param uid
	 * @param coverUrl
	 */
	public static void onLivePlayEvent(Context context, String from,
			String param1, String uid, String viewerid, int position, String coverUrl) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("from", from);
		param.put("playId", param1);
		param.put("uid", uid);
		param.put("viewerid", viewerid);
		param.put("position", String.valueOf(position));
		param.put("coverURL", coverUrl);
		// Hour of day, 0 to 23, from the default-zone Calendar at the time of the call; a play at
		// 2:30 pm gives 14.
		int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		param.put("hour", String.valueOf(nowHour));
		onEvent(context, "live_play_success_event", param);
	}

	public static void onLogingSucessEvent(Context context, String from) {
		// The source is built into the name, so from "home" gives "login_success_home", and the
		// event is reported with no parameters.
		String name = String.format("login_success_%s", from);
		onEvent(context, name);
	}

	public static void onActiveSucessEvent(Context context, String from) {
		String name = String.format("active_success_%s", from);
		onEvent(context, name);
	}

	public static void onFocuseEvent(Context context, String fromId, String liveId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("uid", fromId);
		param.put("liveid", liveId);
		onEvent(context, "focuse_event", param);
	}
	
	public static void onFocuseCancelEvent(Context context, String fromId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("uid", fromId);
		onEvent(context, "cancel_focuse_event", param);
	}

	public static void onLivingClickPraiseEvent(Context context,
			String liveId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("liveid", liveId);
		onEvent(context, "living_click_praise", param);
	}

	public static void onLivingWatchTimeEvent(Context context, long startTime,
			long endTime, String liveId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("startTime", String.valueOf(startTime));
		// endTime is stored as given under "watchTime". No difference from startTime is computed
		// here.
		param.put("watchTime", String.valueOf(endTime));
		param.put("liveid", liveId);
		onEvent(context, "living_watch_time_event", param);
	}

	public static void onReplayWatchTimeEvent(Context context, long startTime,
			long endTime, String replayId) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("startTime", String.valueOf(startTime));
		param.put("watchTime", String.valueOf(endTime));
		param.put("replayid", String.valueOf(replayId));
		onEvent(context, "replay_watch_time_event", param);
	}

	/**
	 * Splits on commas and reports one follow event for each non-empty id, with live id "0". The
	 * input "12,,34" gives events for 12 and 34 only.
	 */
	public static void onFocuseMultiEvent(Context context, String fromIds) {
		String[] uids = fromIds.split(",");
		for(String uid : uids) {
			if(uid.length() > 0) {
				onFocuseEvent(context, uid, "0");
			}
		}
	}

	/**
	 * The display, receive and enter notification events all send the same two parameters: the
	 * from code as a string and the trace id.
	 */
	public static void onDisplayNotification(Context context, int from,
			String traceID) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("from", String.valueOf(from));
		param.put("traceID", traceID);
		onEvent(context, "display_notification", param);
	}

	/**
	 * Sends the enum constant names as channel and status. If either argument is null, nothing is
	 * reported.
	 */
	public static void onPayment(Context context, EventNames.PayChannel channel,
			EventNames.PayStatus status) {
		if (channel == null || status == null)
			return;
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channel", channel.name());
		param.put("status", status.name());
		onEvent(context, EventNames.paymentEvent, param);
	}

	public static void onReceiveNotification(Context context, int from,
			String traceID) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("from", String.valueOf(from));
		param.put("traceID", traceID);
		onEvent(context, "receive_notification", param);
	}

	public static void onEnterFromNotification(Context context, int from,
			String traceID) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("from", String.valueOf(from));
		param.put("traceID", traceID);
		onEvent(context, "enter_from_notification", param);
	}
	
	public static void onNormalTopicEvent(Context context, String tid) {
		HashMap<String, String> param = new HashMap<String, String>();
		// String.valueOf turns a null tid into the text "null". The two topic helpers below do the
		// same.
		param.put("tid", String.valueOf(tid));
		onEvent(context, "normal_topic_click", param);
	}
	
	public static void onRewardTopicEvent(Context context, String tid) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("tid", String.valueOf(tid));
		onEvent(context, "reward_topic_click", param);
	}
	
	public static void onTopicClickEvent(Context context, String tid) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("tid", String.valueOf(tid));
		onEvent(context, "topic_click", param);
	}
	
	public static void onTopicLivingpickcoverClickevent(Context context, String fromid) {
		HashMap<String, String> param = new HashMap<String, String>();
		// The fromid argument is stored under the key "tid".
		param.put("tid", fromid);
		onEvent(context, "topic_livingpickcover_click", param);
	}

}
