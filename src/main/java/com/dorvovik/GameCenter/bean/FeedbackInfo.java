/*
 * Holds one feedback entry as public fields. state starts at 2 until another value is assigned,
 * and toString quotes every field, including the numeric state.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 意见反馈实体类
 * 
 */
public class FeedbackInfo {

	public String feedbackId; // 反馈编号
	public String feedbackDate; // 添加时间
	public String feedbackContent; // 内容
	public String feedbackAccountId; // 反馈用户
	public int state = 2; // 状态
	public String feedbackFid;

	@Override
	public String toString() {
		return "FeedbackInfo{" + "id='" + feedbackId + '\'' + ", date='" + feedbackDate + '\'' + ", content='" + feedbackContent + '\'' + ", accountid='" + feedbackAccountId + '\''
				+ ", state='" + state + '\'' + ", fid='" + feedbackFid + '\'' + '}';
	}
}
