package com.dorvovik.GameCenter.network;

/**
 * Receives the outcome of one request. ResultDispatcher calls exactly one of these methods per
 * dispatch, chosen by its status.
 */
public interface HttpCallback {
	/**
	 * Called as soon as request is generated.
	 */
	public void onBegin();

	/**
	 * Parse the response when got result from server.
	 */
	public void parseResponse(String ret);

	/**
	 * Called when the task failed to load the resource.
	 */
	public void onFailure(String ret);

	/**
	 * Called when the task unsuccessful.
	 */
	public void onError(String ret);

	/**
	 * Called when no network found.
	 */
	public void showNoNetwork();

}
