/*
 * Holds one task: reward points, completion condition, time window, the user's state and the
 * linked game. The static ints name the off/on states and the local/server task types.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 任务类型
 * 
 */
public class TaskInfo {

	/**
	 * These constants are static but not final, so any code can reassign them.
	 */
	public static int STATUS_OFF = 0;
	public static int STATUS_ON = 1;

	/** 本地检查的任务（试玩时长）、服务器判定的任务（充值累计） */
	public static int TYPE_LOCAL = 0;
	public static int TYPE_SERVER = 1;

	public int taskId; // 任务编号

	public String taskName; // 任务名称

	public int taskIntegral; // 任务赠送积分

	public int taskCondition; // 完成任务的条件

	public String taskStartTime; // 任务开始时间

	public String taskEndTime; // 任务截止时间

	/**
	 * Stays -1 until the user's state is assigned, which keeps it apart from STATUS_OFF (0) and
	 * STATUS_ON (1).
	 */
	public int tuState = -1; // 用户任务状态

	public int taskType; // 任务类型

	public String gameIco; // 游戏图标

	public String gamePackageName; // 游戏包名

	public String taskExtra; // 额外数据

	@Override
	public String toString() {
		// Quotes taskCondition even though it is an int, and leaves taskExtra out of the output.
		return "TaskInfo{" + "taskid=" + taskId + ", taskname='" + taskName + '\'' + ", taskintegral=" + taskIntegral + ", taskcondition='" + taskCondition + '\'' + ", taskstarttime='"
				+ taskStartTime + '\'' + ", taskendtime='" + taskEndTime + '\'' + ", game_ico='" + gameIco + '\'' + ", tustate=" + tuState + ", tasktype=" + taskType
				+ ", game_packagename='" + gamePackageName + '\'' + '}';
	}
}
