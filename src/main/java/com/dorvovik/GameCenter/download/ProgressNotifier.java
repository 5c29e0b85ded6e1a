/*
 * Polls the task for one URL about every 150 ms and reports progress and average speed to any
 * number of Android Handlers. Each pass gets the task from DownloadManager and the combined info
 * from getDownloadInfo. It then posts a message with what 100008, arg1 set to the handler's own
 * id, arg2 the speed and obj the info. Handlers are kept in a copy-on-write list with ids in a
 * synchronized map, so they can be added or removed while run is iterating. pause parks the loop
 * on lock until resumeUpdate; stopUpdate ends it.
 */
package com.dorvovik.GameCenter.download;

import android.os.Handler;
import android.os.Message;

import com.dorvovik.GameCenter.util.Logger2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressNotifier extends Thread {
	private Handler handler;
	private int handlerId;
	private List<Handler> handlers;
	private Map<Handler, Integer> handlerIds;

	private String url;
	private DownloadManager manager = null;
	private DownloadBlockInfo info;
	private volatile boolean running = true;
	private volatile boolean paused = false;
	private byte[] lock = new byte[0];

	public ProgressNotifier(String url, Handler handler, int handlerId) {
		this.url = url;
		this.handler = handler;
		this.handlerId = handlerId;
		// A copy-on-write list lets the for-each in run continue safely while addHandler or
		// removeHandler change the list.
		handlers = new CopyOnWriteArrayList<Handler>();
		if (handler != null) {
			handlers.add(handler);
		}
		handlerIds = Collections.synchronizedMap(new HashMap<Handler, Integer>());
		handlerIds.put(handler, handlerId);
		this.manager = DownloadManager.getInstance();
	}

	/**
	 * 计算平均网速
	 */
	public int calcSpeed() {
		currentSize = info.getCompleteSize();
		elapsed = System.currentTimeMillis() - startTime;
		// Gives bytes per millisecond since the sample started. Example: 300000 bytes over 1500 ms
		// gives 200. The float division keeps a zero elapsed time from throwing.
		speed = (int) ((currentSize - startSize) * 1.0F / elapsed);
		return speed;
	}

	/**
	 * 删除Handler
	 * 
	 * @param mHandler
	 */
	public void removeHandler(Handler mHandler) {
		if (handlers != null) {
			// Pending progress messages are removed as well, so the detached handler gets no late
			// updates.
			mHandler.removeMessages(100008);
			handlers.remove(mHandler);
			handlerIds.remove(mHandler);
		}
	}

	/**
	 * 添加Handler，1.如果当前的任务列表中不包含此Handler，则需要把此Handler加入 2.如果当前Handler列表包含此Handler，且传入的Id不为10，则更新Handler的Id
	 * 
	 * @param mHandler
	 * @param handlerId
	 */
	public void addHandler(Handler mHandler, int handlerId) {
		if (mHandler != null) {
			if (!handlers.contains(mHandler)) {
				handlers.add(mHandler);
				handlerIds.put(mHandler, handlerId);
			} else {
				// Id 10 never replaces an id already stored for a registered handler.
				if (handlerId != 10) {
					handlerIds.put(mHandler, handlerId);
				}
			}
		}
	}

	private long startTime = 0;// 采样开始时间
	private long elapsed = 0; // 多长时间的数据量
	private long startSize = 0; // 开始时下载的数据量
	private boolean firstSample = true; // 是否是第一次采样
	private long currentSize = 0;
	private int speed = 0;

	/**
	 * 暂停更新
	 */
	public void pause() {
		paused = true;
	}

	/**
	 * 恢复更新
	 */
	public void resumeUpdate() {
		paused = false;
		synchronized (lock) {
			lock.notify();
		}
	}

	/**
	 * 停止更新
	 */
	public void stopUpdate() {
		running = false;
		// A paused loop is blocked in lock.wait, so it is interrupted. The catch then returns to
		// the loop check, which sees running false and exits.
		if (paused) {
			Logger2.logConsole("readthread start to interrupt");
			interrupt();
			System.out.println("read interrupt");
		}
		handlers.clear();
		handlerIds.clear();
	}

	private AtomicBoolean firstRunLog = new AtomicBoolean(true);

	public void run() {
		while (running) {
			DownloadTask task = manager.findTask(url);
			if (task != null) {
				info = task.getDownloadInfo();
				if (info != null) {
					// The baseline time and size keep being reset until some bytes have been
					// downloaded. Resuming after a pause sets firstSample again, so speed is
					// measured from that point.
					if (firstSample) {
						startTime = System.currentTimeMillis(); // 开始采样的时间
						startSize = info.getCompleteSize(); // 开始采样得到的下载量
						if (startSize > 0) {
							firstSample = false;
						}
					}
					currentSize = info.getCompleteSize(); // 目前的下载量
					speed = calcSpeed(); // 计算当前的网速
					for (Handler tempHandler : handlers) {// 设置参数，并发送网速和进度消息
						Integer tempId = handlerIds.get(tempHandler);
						// The id can be missing when removeHandler runs during this loop, and that
						// handler is skipped.
						if (tempId == null) {
							continue;
						}
						Message msg = Message.obtain(); // 把数据封装到Message中
						msg.what = 100008;
						msg.arg1 = tempId;
						msg.arg2 = speed; // 网速
						msg.obj = info;
						tempHandler.sendMessage(msg); // 发送消息
					}
					if (firstRunLog.get()) {
						firstRunLog.set(false);
						Logger2.logConsole("readthread is run");
					}
					if (!paused) { // 采样间隔
						try {
							sleep(150);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (paused) {
						synchronized (lock) {
							try {
								Logger2.logConsole("readThread is wait");
								while (paused) {
									lock.wait();
								}
								Logger2.logConsole("readThread is resume");
								firstRunLog.set(true);
								firstSample = true;
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				} else {
					// A null info ends the loop and drops all handlers.
					stopUpdate();
				}
			} else {
				Logger2.logConsole("readthread get downloader is null");
			}

		}
		Logger2.logConsole("readthread is die");
	}

}
