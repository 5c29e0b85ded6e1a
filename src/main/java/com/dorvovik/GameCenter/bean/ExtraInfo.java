package com.dorvovik.GameCenter.bean;

public class ExtraInfo {
	/**
	 * All three values start as empty strings, never null.
	 */
	public String valueA = "";
	public String valueB = "";
	public String valueC = "";
}
