/*
 * Downloads one inclusive byte range of a file with an HTTP Range request and writes it at the
 * matching offset of a shared file under AppConfig2.rootDir. startPos moves forward as bytes are
 * written. Each step is copied into the owning task's in-memory block, found through
 * DownloadManager, and from time to time into the database. Other threads change the volatile
 * state through pause, resumeDownload and cancel. The run loop reads it once per buffer and may
 * wait on lock. Whatever the outcome, the finally block closes the streams, saves the final state
 * and stops the URL's read thread.
 */
package com.dorvovik.GameCenter.download;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

import fly.fish.tools.HttpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Download Thread Tag, 0 downloading, 1 paused, 2 success, 3 cancel, 4
 * fileNotfound or not done, 5 stopped, 6 connection exception,
 * 
 */
public class DownloadThread extends Thread {

	private HttpURLConnection connection;
	private InputStream input; // 输入流
	private RandomAccessFile file; // 输出流
	private String threadId; // 当前线程ID
	private int startPos; // 开始点
	private int endPos; // 结束点
	private int totalLength; // 文档总长度
	private DownloadDao dao; // 数据库操作类
	private String url; // 下载的url路径
	/**
	 * Starts as the block's stored status and uses the same codes as the class comment; run sets
	 * the final value.
	 */
	private volatile int state = 0;
	private DownloadManager dm;
	/**
	 * An empty array used only as the monitor for pause and resume.
	 */
	private byte[] lock = new byte[0];
	private final AtomicInteger counter = new AtomicInteger(0); // 计数器
	private final AtomicBoolean firstRun = new AtomicBoolean(true); // 首次运行日志标记

	/**
	 * 构造函数
	 * 
	 * @param block
	 */
	public DownloadThread(DownloadBlockInfo block) {
		this.threadId = block.getThreadId(); // 获取线程id
		this.endPos = block.getBlockSize();
		// startPos holds the absolute file offset of the next byte, not a count within the block.
		this.startPos = block.getCompleteSize();
		this.totalLength = block.getFileSize(); // 文档总长
		this.url = block.getTag(); // 下载的URL地址
		this.state = block.getStatus();
		this.dao = DownloadDao.getInstance(BaseApplication.getInstance()
				.getApplicationContext()); // 获取数据库
		dm = DownloadManager.getInstance();
	}

	/**
	 * 将下载的状况写入数据库
	 * 
	 * @param threadId
	 * @param endPos
	 * @param compeleteSize
	 */
	private void saveProgress(String threadId, String url, int endPos,
			int compeleteSize, int state) {
		// The in-memory block is updated on every call, so the task's progress stays current even
		// when the database write is skipped.
		DownloadTask task = dm.findTask(url);

		if (task != null) {
			List<DownloadBlockInfo> blocks = task.getBlocks();
			for (DownloadBlockInfo block : blocks) {
				if (block.getThreadId().equals(threadId)) {
					block.setStatus(state);
					block.setBlockSize(endPos);
					block.setCompleteSize(compeleteSize);
					block.setFileSize(totalLength);
					break;
				}
			}
		}
		/**
		 * counter每循环5次,写一次数据库
		 */
		if (counter.get() % 5 == 0) {
			dao.updateBlock(threadId, url, compeleteSize, endPos, state,
					totalLength);
		}
		counter.getAndIncrement();
	}

	/**
	 * 下载暂停
	 */
	public void pause() {
		// Only sets the flag; the download stops at the loop's next check, after the current read
		// returns.
		if (state == 1) {
			Logger2.logConsole("thread status is wait");
		}
		state = 1;
	}

	/**
	 * 下载恢复
	 */
	public void resumeDownload() {
		// The state must be 0 before notify, or the waiting loop would see 1 and wait again.
		this.state = 0;
		synchronized (lock) {
			lock.notify();
		}
	}

	volatile boolean running = true;

	/**
	 * 取消下载任务
	 */
	public void cancel() {
		running = true;
		// A paused thread is blocked in lock.wait, so it is interrupted. A running thread leaves
		// the loop when it next sees state 3.
		if (state == 1) {
			state = 3;
			this.interrupt();
		} else {
			this.state = 3;
		}

	}

	@Override
	public void run() {
		try {
			// 判断该线程是否下载完成
			if (startPos <= endPos) {
				connection = AppUtils.openConnection(url);
				// 设置HTTP请求头Range, 并设定开始和结束位置
				connection.setRequestProperty("Range", "bytes=" + startPos
						+ "-" + endPos);

				File downLoadFile = new File(AppConfig2.rootDir,
						AppUtils.getFileName(url));
				Logger2.logConsole("downLoadFile=" + downLoadFile.getPath());
				if (!downLoadFile.exists()) {
					downLoadFile.createNewFile();
				}
				file = new RandomAccessFile(downLoadFile, "rw");
				file.seek(startPos);
				// 检查响应码是否为200或206
				if ((connection.getResponseCode() == HttpURLConnection.HTTP_OK && startPos == 0)
						|| connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
					input = connection.getInputStream();
					byte buffer[] = new byte[1024 * 10];
					int length = 0;
					while ((length = input.read(buffer)) != -1 && running) {
						// State 5 or 6 comes from a restored block, so reading data again switches
						// it back to downloading.
						if (state == 5 || state == 6) {
							state = 0;
						}

						// do downloading work
						if (state == 0) {
							if (firstRun.get()) {
								firstRun.set(false);
								Logger2.logConsole("threadId=" + threadId
										+ " is run");
							}
							startPos += length;
							file.write(buffer, 0, length); // 向文件中写数据
							// 保存文件下载信息
							saveProgress(threadId, url, endPos, startPos, state);
						} else if (state == 1) { // 下载暂停
							synchronized (lock) {
								Logger2.logConsole("threadId=" + threadId
										+ " is wait");
								counter.set(0);
								saveProgress(threadId, url, endPos, startPos,
										state);
								while (state == 1) {
									lock.wait();
								}
								// After the wait, the old stream is dropped and a new request is
								// made from the current startPos. The file position is set again
								// so writing continues where it stopped.
								input.close();
								connection.disconnect();
								connection = HttpUtils.getMethod(url);
								connection.setRequestProperty("Range",
										"bytes=" + startPos + "-" + endPos);
								// 重新定位文件开始写入的地方
								file.seek(startPos);
								// 打开输入流
								input = connection.getInputStream();
								dm.stopReadThread(url);
								Logger2.logConsole("threadId=" + threadId
										+ " is resume");
								firstRun.set(true);
							}

						} else if (state == 3 || state == 6) { // 取消
							break;
						}
						if (state == 0) {
							try {
								Thread.sleep(10);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					if (state != 3 && state != 6) {
						// Either equality counts as done. For range 0–333, 334 bytes leave
						// startPos at 334 = endPos + 1. For the last range 668–1000 of a 1000-byte
						// file, the server stops at 999, so startPos ends at 1000 = endPos.
						if (startPos == endPos || startPos == endPos + 1) {
							state = 2;
							System.out.println(threadId + " download over done");
						} else {
							state = 4;
							Logger2.logConsole(threadId
									+ " download over but not done, compSize="
									+ startPos + ", endPos=" + endPos);
						}

						Logger2.logConsole("threadId=" + threadId
								+ ", downloadSize=" + startPos + ",blockSize="
								+ endPos);
					}
				} else {
					state = 4;
					Logger2.logConsole("fileThread error: download getResponseCode="
							+ connection.getResponseCode());
				}
			} else {
				Logger2.logConsole("fileThead error: completeSize=" + startPos
						+ ", blockSize=" + endPos);
			}
		} catch (InterruptedException e) {
			if (state == 3) {
				Logger2.logConsole("threadId=" + threadId
						+ " cancel interrupt");
			}
		} catch (FileNotFoundException e) {
			// FileNotFoundException is caught before its parent IOException, so a missing file
			// gives 4 rather than 6.
			state = 4;
			Logger2.logConsole("fileNotFoundException: " + e.toString());
		} catch (IOException e) {
			state = 6;
			Logger2.logConsole("ioException: " + e.toString());
		} catch (Exception e) {
			state = 6;
			System.out.println("threadId=" + threadId
					+ " download exception: " + e.toString());
		} finally {
			try {
				if (file != null)
					file.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (input != null)
					input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (connection != null)
				connection.disconnect();

			System.out.println("download thread is over");
			// Resetting the counter makes the final saveProgress always reach the database.
			counter.set(0);
			saveProgress(threadId, url, endPos, startPos, state);
			dm.stopReadThread(url);
		}
		Logger2.logConsole("threadId=" + threadId + " download is die");

	}
}
