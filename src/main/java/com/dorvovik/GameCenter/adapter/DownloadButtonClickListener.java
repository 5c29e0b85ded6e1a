/*
 * Click handler for a row's download button. It passes the click to the controller when the user
 * is logged in, and otherwise starts a login with LoginClickCallback; the click itself is not
 * replayed after login.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.View;

public class DownloadButtonClickListener implements View.OnClickListener
{
	private String url;
	/**
	 * DownloadListAdapter passes the package name here.
	 */
	private String title;
	private int position;
	final BaseDownloadAdapter adapter;

	public DownloadButtonClickListener(BaseDownloadAdapter adapter,
	        String url, String title, int position)
	{
		this.adapter = adapter;
		this.url = url;
		this.title = title;
		this.position = position;
	}

	@Override
	public void onClick(View button)
	{
		if (adapter.loginHelper.isLoggedIn())
		{
			adapter.controller.onButtonClick(url, position, title, button);
		} else
		{
			adapter.loginHelper.login(adapter.context, null,
			        new LoginClickCallback(this));
		}
	}

}
