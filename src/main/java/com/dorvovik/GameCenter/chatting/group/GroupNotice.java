/*
 * Holds one group notification, with a verification message and an announcement text, and turns it
 * into ContentValues for a database row. A notice built with a type gets an id hashed from the
 * current time in milliseconds. The no-argument constructor leaves the id null until setNoticeId
 * is called. Fields are filled one by one through setters and read back by toContentValues and the
 * getters.
 */
package com.dorvovik.GameCenter.chatting.group;

import android.content.ContentValues;

import com.dorvovik.GameCenter.util.AudioUtil;

public class GroupNotice {

	/**
	 * 验证信息
	 */
	private String verifyMsg;
	public String getVerifyMsg() {
		return verifyMsg;
	}

	/**
	 * 公告内容
	 */
	private String declared;

	/**
	 * 群组ID
	 */
	private String groupId;
	
	private String nickName;

	/**
	 * 发起者
	 */
	private String sender;

	/**
	 * 管理员
	 */
	private String admin;

	/**
	 * 通知时间
	 */
	private long dateCreated;

	
	/**
	 * 版本号
	 */
	private int version;

	/**
	 * 确认情况
	 */
	private int confirm;

	/**
	 * 操作类型
	 */
	private int type;

	/**
	 * 成员
	 */
	private String member;
	/**
	 * 群名称
	 */
	private String groupName;

	private String noticeId;

	private int isRead;


	public GroupNotice() {
	}

	/**
	 * The id is the hash of the millisecond clock written as a decimal string, so it depends only
	 * on when the notice is created.
	 */
	public GroupNotice(int t) {
		noticeId = AudioUtil.hash(System.currentTimeMillis() + "");
		setType(t);
	}
	public void setType(int type) {
		this.type = type;
	}

	public void setDateCreated(long dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setVerifyMsg(String verifyMsg) {
		this.verifyMsg = verifyMsg;
	}
	/**
	 * Keys must match the notice table's column names: verifyMsg goes under verifymsg and the id
	 * under notice_id. sender has no key here, so it is not stored with the row.
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("declared", this.getDeclared());
		values.put("verifymsg", this.verifyMsg);
		values.put("notice_id", this.getNoticeId());
		values.put("groupId", this.getGroupId());
		values.put("admin", this.getAdmin());
		values.put("member", this.getMember());
		values.put("isRead", this.isRead);
		values.put("confirm", this.getConfirm());
		values.put("dateCreated", this.getDateCreated());
		values.put("type", this.getType());
		values.put("nickName", this.getNickName());
		values.put("groupName", this.getGroupName());
		values.put("version", this.getVersion());
		return values;
	}
	
	public void setConfirm(int confirm) {
		this.confirm = confirm;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSender() {
		return sender;
	}
	
	public void setAdmin(String admin) {
		this.admin = admin;
	}

	public long getDateCreated() {
		return dateCreated;
	}

	public void setDeclared(String declared) {
		this.declared = declared;
	}

	public String getAdmin() {
		return admin;
	}
	public int getType() {
		return type;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public int getConfirm() {
		return confirm;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public int getVersion() {
		return version;
	}
	public void setMember(String member)
	{
		this.member=member;
	}
	public void setNickName(String nickName)
	{
		this.nickName=nickName;
	}
	public String getDeclared() {
		return declared;
	}
	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}
	
	public String getMember() {
		return member;
	}
	public String getNickName() {
		return nickName;
	}
	@Override
	public String toString() {
		// Prints only the verification message and read flag, followed by Object's default
		// class-and-hash text.
		return "DemoGroupNotice{" + "content='" + this.verifyMsg + '\'' + ", isRead=" + this.isRead + super.toString() + '}';
	}
}
