package com.dorvovik.GameCenter.download;

/**
 * Called on the main thread once the file length lookup finishes.
 */
public interface DownloadListener {
	/**
	 * 成功回调
	 * 
	 * @param fileLength
	 *            下载文件内容大小
	 * @param task
	 *            下载任务
	 */
	void onSuccess(int fileLength, DownloadTask task);

	/**
	 * 失败回调
	 */
	void onFailure();

}
