/*
 * A dialog that lists five report reasons for one user id. Tapping a reason dismisses it, shows a
 * thanks toast and sends a report request through UserHttpManager, while cancel or the background
 * only dismisses it. The window is sized at the end of the constructor, after the content view is
 * set, so the new layout params apply to the inflated layout.
 */
package com.bralefen.sdk.hjbaseui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.DensityUtil;
import com.bralefen.sdk.base.utils.FileUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.user.UserHttpManager;

public class ReportDialog extends Dialog implements View.OnClickListener {
	private LinearLayout reportLayout;
	private TextView report1, report2, report3, report4, report5, reportCancel;
	private String uid;

	public ReportDialog(Context context, String uid) {
		super(context, R.style.hj_ui_ReportDialog);
		this.uid = uid;
		setContentView(R.layout.hj_ui_reprot_dialog);
		this.reportLayout = (LinearLayout) findViewById(R.id.report_layout);
		// The outer layout also gets this listener, so a tap on the background reaches onClick and
		// closes the dialog.
		reportLayout.setOnClickListener(this);
		this.report1 = (TextView) findViewById(R.id.report_1);
		report1.setOnClickListener(this);
		this.report2 = (TextView) findViewById(R.id.report_2);
		report2.setOnClickListener(this);
		this.report3 = (TextView) findViewById(R.id.report_3);
		report3.setOnClickListener(this);
		this.report4 = (TextView) findViewById(R.id.report_4);
		report4.setOnClickListener(this);
		this.report5 = (TextView) findViewById(R.id.report_5);
		report5.setOnClickListener(this);
		this.reportCancel = (TextView) findViewById(R.id.report_cancel);
		reportCancel.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
		// 宽度设置为全屏
		Window win = this.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		DisplayMetrics metric = getContext().getApplicationContext()
				.getResources().getDisplayMetrics();
		lp.width = metric.widthPixels;

		// Height is the screen height less 30dp converted by DensityUtil; on a 1920px-high screen
		// at density 3 that is 1920 - 90 = 1830px.
		lp.height = metric.heightPixels - DensityUtil.dip2px(context, 30f);
		win.setAttributes(lp);
	}

	private void uploadReportPic(String picAbsFilePath) {
		String picFullFileName = FileUtils.getReportFilePath(getContext(),
				picAbsFilePath);
	}

	@Override
	public void onClick(View v) {
		// Any id other than report_cancel or report_layout counts as a report. Whichever reason
		// was tapped, the request carries only the uid and null.
		int id = v.getId();
		// 举报项及其他视图都提交举报，取消和背景只关闭
		if (id == R.id.report_1 || id == R.id.report_2 || id == R.id.report_3
				|| id == R.id.report_4 || id == R.id.report_5
				|| (id != R.id.report_cancel && id != R.id.report_layout)) {
			dismiss();
			ToastUtils.showShort(getContext(), "感谢您的举报，我们会尽快处理!");
			UserHttpManager.getInstance().reportUser(this.uid, null);
		} else {
			dismiss();
		}

	}

}
