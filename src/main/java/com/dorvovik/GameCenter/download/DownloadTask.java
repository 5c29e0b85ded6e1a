/*
 * Downloads one remote file as three byte ranges, each handled by a DownloadThread, and keeps one
 * control block per range in DownloadDao under the URL. The URL constructor runs as an AsyncTask:
 * doInBackground fetches the content length and reconciles it with stored blocks, then
 * onPostExecute reports to the listener. The block-list constructor rebuilds threads from stored
 * blocks without any network call. The threads array must be filled before startDownload, pause,
 * resume or cancel are used. getFileStatus and getDownloadInfo fold the three block states and
 * offsets into one summary.
 */
package com.dorvovik.GameCenter.download;

import android.content.Context;
import android.os.AsyncTask;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

public class DownloadTask extends AsyncTask {
	/**
	 * Holds this instance so handleResult can hand the task itself to the listener.
	 */
	private DownloadTask task;
	private DownloadListener listener;// 监听器（接口实例）
	private String url;
	private List<DownloadBlockInfo> blocks; // 线程控制块
	private int blockSize;
	private DownloadBlockInfo info; // 下载信息报告块
	private DownloadDao dao;
	private int contentLength;
	private HttpURLConnection connection;
	/**
	 * Always three slots, and slot i runs the block at index i of blocks.
	 */
	private DownloadThread[] threads; // 文件下载线程数组
	private Context context;

	/**
	 * Expects at least three stored blocks for one URL; the URL is read from the first block's
	 * tag.
	 */
	public DownloadTask(List<DownloadBlockInfo> blocks) {
		this.dao = DownloadDao.getInstance(BaseApplication.getInstance()
				.getApplicationContext());
		this.task = this;
		this.context = BaseApplication.getInstance().getApplicationContext();
		this.blocks = blocks;
		this.url = blocks.get(0).getTag();
		initBlocks();
	}

	protected void onPreExecute() {
		super.onPreExecute();
	};

	/**
	 * threads stays all null here until doInBackground fills it through createBlocks or the resume
	 * branch.
	 */
	public DownloadTask(String url, DownloadListener listener) {
		this.url = url;
		this.context = BaseApplication.getInstance().getApplicationContext();
		this.task = this;
		this.dao = DownloadDao.getInstance(BaseApplication.getInstance()
				.getApplicationContext());
		this.threads = new DownloadThread[3];
		this.info = new DownloadBlockInfo();
		this.info.setTag(url);
		this.listener = listener;
	}

	/**
	 * 获取下载文件的大小
	 */
	protected Integer fetchFileLength(String... params) {
		long start = System.currentTimeMillis();
		// contentLength keeps its earlier value, 0 for a new task, when the connection is null,
		// the code is not 200 or an IOException is thrown.
		connection = AppUtils.openConnection(url);
		int blockCount = 3;
		try {
			// 如果网络请求正常
			if (connection != null
					&& connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// 获取文件大小信息
				contentLength = connection.getContentLength();
				Logger2.logConsole("getLength time="
						+ (System.currentTimeMillis() - start) + "ms");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (connection != null) {
			connection.disconnect();
		}
		// 如果文件大小>0
		if (contentLength > 0) {
			info.setFileSize(contentLength);
			// Example: contentLength 1000 gives 1000/3 + 0.5 = 333.83, rounded to 334;
			// contentLength 999 gives 333.5, rounded to 334.
			blockSize = Math
					.round((float) contentLength * 1 / blockCount + 0.5f);// 规划各个线程下载大小
			// createBlocks clears this list before refilling it, so the DAO must return a mutable
			// list.
			blocks = dao.getBlocksByTag(url); // 从数据库取出线程控制块列表
			// 如果数据库中没有完整记录，则首次下载，写到数据库中
			if (blocks.isEmpty() || blocks.size() != blockCount) {
				dao.deleteByTag(url);
				createBlocks();
			} else {// 数据库有记录
				// 数据库记录数据与当前文件的大小不同，说明该记录无效
				if (contentLength != blocks.get(0).getFileSize()) {
					Logger2.logConsole("filelength not equal db length");
					dao.deleteByTag(url); // 删除数据库
					AppUtils.deleteLocalFile(url);
					createBlocks();
				} else { // 同一个更新包，还未删除，按状态恢复

					int compStatus = getFileStatus();
					// Status 4 means at least one block reports 4, so the stored ranges are
					// dropped and the file is started over.
					if (compStatus == 4) { // 文件不存在时重置文件内容
						// 删除数据库中所有记录
						dao.deleteByTag(url);
						// 删除文件
						AppUtils.deleteLocalFile(url);
						createBlocks();
					} else {
						for (int threadId = 0; threadId < blockCount; threadId++) {
							DownloadBlockInfo block = blocks.get(threadId); // 这里取出线程私有的控制块
							// 如果文件处于异常或取消状态，下载线程状态改为停止
							if (compStatus == 6 || compStatus == 3) {
								block.setStatus(5);
							}

							DownloadThread thread = new DownloadThread(block);
							threads[threadId] = thread; // 把下载线程加入线程池
						}
					}
				}
			}
		} else {
			Logger2.logConsole("get fileLength = " + contentLength);
		}
		return contentLength;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchFileLength();
	}

	/**
	 * 暂停下载
	 */
	public void pause() {
		for (int i = 0; i < 3; i++) {
			DownloadThread thread = threads[i];
			thread.pause();
		}
	}

	/**
	 * AsyncTask onPostExecute
	 */
	@Override
	protected void onPostExecute(Object result) {
		// A null result would fail when handleResult unboxes it, so doInBackground must always
		// return an Integer.
		handleResult((Integer) result);
	}

	/**
	 * 处理获取文件长度的结果
	 * 
	 * @param length
	 */
	protected void handleResult(Integer length) {
		// Any length of 0 or less, including a failed request, goes to onFailure.
		super.onPostExecute(length);
		if (length > 0) {
			listener.onSuccess(contentLength, task); // 通知线程处理
		} else {
			listener.onFailure(); // 通知线程处理
		}
	}

	/**
	 * 恢复下载
	 */
	public void resume() {
		for (int i = 0; i < 3; i++) {
			DownloadThread thread = threads[i];
			thread.resumeDownload();
		}
	}

	/**
	 * 取消下载
	 */
	public void cancel() {
		for (int i = 0; i < 3; i++) {
			DownloadThread thread = threads[i];
			thread.cancel();
		}
	}

	/**
	 * 初始化任务中的块信息
	 */
	public void initBlocks() {
		int blockCount = 3;
		threads = new DownloadThread[blockCount];
		contentLength = blocks.get(0).getFileSize();
		blockSize = Math.round((float) contentLength * 1 / blockCount + 0.5f);
		// Uses the blocks just assigned, so the status is worked out before any thread exists.
		int compStatus = getFileStatus();
		if (compStatus == 4) {
			// 删除数据库中所有记录
			dao.deleteByTag(url);
			// 删除文件
			AppUtils.deleteLocalFile(url);
			createBlocks();
		} else {
			for (int threadId = 0; threadId < blockCount; threadId++) {
				DownloadBlockInfo block = blocks.get(threadId); // 这里取出线程私有的控制块

				if (compStatus == 6 || compStatus == 3) {
					block.setStatus(5);
				}

				DownloadThread thread = new DownloadThread(block);
				threads[threadId] = thread; // 把下载线程加入线程池
			}
		}
		info = new DownloadBlockInfo();
		info.setTag(url);
		info.setFileSize(contentLength);

	}

	/**
	 * 创建新块
	 */
	public void createBlocks() {
		blocks.clear();
		for (int threadId = 0; threadId < 3; threadId++) {
			DownloadBlockInfo block = new DownloadBlockInfo();
			// completeSize holds the absolute start offset. With blockSize 334 and length 1000,
			// the ranges are 0–333, 334–667 and 668–1000. The last end is contentLength itself,
			// not contentLength - 1.
			block.setCompleteSize(blockSize * threadId);
			// 线程开始下载的位置
			if (threadId == 2) { // 如果是最后一个线程,将剩下的文件全部交给这个线程完成
				block.setBlockSize(contentLength); // 线程结束下载的位置
			} else {
				block.setBlockSize(blockSize * (threadId + 1) - 1);
				// 结束位置
			}
			block.setTag(url);// 设置下载文件的tag
			block.setThreadId(url + threadId); // 设置线程的id(现在的线程ID由下载文件的tag+线程编号组成)
			block.setFileSize(contentLength);
			// 添加到块
			blocks.add(block);
			DownloadThread thread = new DownloadThread(block);
			threads[threadId] = thread; // 把下载线程加入线程池
			// Each new block is stored right away, so a later task for the same URL can find
			// exactly three records.
			dao.insertBlock(block);
		}
	}

	/**
	 * 开始下载
	 */
	public void startDownload() {
		Logger2.logConsole("downloader:" + url + " startDownload");
		// 启动3个下载线程
		for (int threadId = 0; threadId < 3; threadId++) {
			try {
				// Starting a thread twice throws IllegalThreadStateException, which is caught and
				// logged here so the other threads still start.
				threads[threadId].start(); // 启动线程
			} catch (Exception e) {
				Logger2.logConsole("downloader:" + url
						+ " start thread exception");
			}
		}
	}

	public String getUrl() {
		return url;
	}

	public List<DownloadBlockInfo> getBlocks() {
		return blocks;
	}

	/**
	 * 获取已完成的长度
	 * 
	 * @return
	 */
	public DownloadBlockInfo getDownloadInfo() {
		if (!blocks.isEmpty()) {
			int downLength = 0;
			for (int threadId = 0; threadId < 3; threadId++) {
				int completeSize = blocks.get(threadId).getCompleteSize();
				// completeSize is an absolute offset, so the block's start is taken off. Example:
				// blockSize 334 and block 1 at offset 500 gives 166 bytes downloaded.
				int startPos = blockSize * threadId;
				int subSize = completeSize - startPos;
				if (subSize >= 0) {
					downLength = downLength + subSize;
				} else {
					Logger2.logConsole("getDownLength wrong, threadId="
							+ blocks.get(threadId).getThreadId()
							+ ", downLength=" + subSize);
				}
			}
			info.setFileSize(contentLength);
			info.setStatus(getFileStatus());
			info.setCompleteSize(downLength);
		}
		return info;
	}

	/**
	 * 获取文件的下载状态
	 * 
	 * @return
	 */
	public int getFileStatus() {
		StringBuffer sb = new StringBuffer("");
		if (!blocks.isEmpty()) {
			for (int threadId = 0; threadId < 3; threadId++) {
				int status = blocks.get(threadId).getStatus();
				sb.append(status);
			}
			// Order of checks: any 6, then any 4, then all 2, then all 5, then any 1, then any 0,
			// then any 3. Example: "025" has no 6, 4, 1 or triple, but has a 0, so it gives 0.
			int index = sb.indexOf("6"); // 只要有一个线程是异常，就认为文件是出错的
			if (index >= 0) {
				return 6;
			}

			index = sb.lastIndexOf("4"); // 只要有一个线程是文件不存在，就认为是文件不存在
			if (index >= 0) {
				return 4;
			}

			index = sb.indexOf("222"); // 三个线程都是下载完成，就认为文件是下载完成的
			if (index >= 0) {
				return 2;
			}
			index = sb.indexOf("555"); // 三个线程都是停止，就认为文件是停止的
			if (index >= 0) {
				return 5;
			}

			index = sb.indexOf("1"); // 有一个线程正在等待，就认为文件是等待中
			if (index >= 0) {
				return 1;
			}
			index = sb.indexOf("0"); // 有一个线程正在下载，就认为文件是正在下载中
			if (index >= 0) {
				return 0;
			}

			index = sb.indexOf("3"); // 有一个线程被取消，就认为文件是被取消的
			if (index >= 0) {
				return 3;
			}
			Logger2.logConsole("get file status error: " + sb.toString());
		}
		// An empty block list, or a mix that matches no rule such as "253", reports 5.
		return 5;
	}

	/**
	 * 判断文件是否下载完成
	 * 
	 * @return
	 */
	public boolean isComplete() {
		boolean isFinished = true;
		// An empty list counts as complete; otherwise all three blocks must be in status 2.
		if (blocks.isEmpty())
			return isFinished;

		for (int threadId = 0; threadId < 3; threadId++) {
			if (blocks.get(threadId).getStatus() == 2) {
				continue;
			} else {
				isFinished = false;
				break;
			}
		}
		return isFinished;
	}

}
