package com.dorvovik.GameCenter.bean;

/**
 * 参与记录类
 * 
 */
public class RecordInfo {

	public int recordA;

	public String recordB;

	public int recordC;

	public String recordD;

	public String recordF;

	public int recordG;

	public int recordH;

	public int recordI;

	/**
	 * Starts at -1, unlike the other int fields, which start at 0.
	 */
	public int recordE = -1;

	public int recordJ;

	public String recordK;

	public String recordL;
}
