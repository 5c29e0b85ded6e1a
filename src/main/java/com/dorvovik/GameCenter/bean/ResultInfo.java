/*
 * Reply holder whose code starts as "0" and whose other four fields start as empty strings.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 提交反馈返回信息
 */
public class ResultInfo {
	public String resultCode = "0";
	public String resultMessage = "";
	public String resultData = "";
	public String resultExtra1 = "";
	public String resultExtra2 = "";
}
