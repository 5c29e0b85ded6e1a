/*
 * On a tap in the muted list, opens a centred confirmation popup the size of the panel and stores
 * it on the panel. Confirming sends an unmute request for the tapped position; cancelling
 * dismisses the stored popup.
 */
package com.dorvovik.GameCenter.chat;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.chatting.TipPopup;

class ForbidItemClickListener implements AdapterView.OnItemClickListener {
	final ChatSidePanel panel;

	ForbidItemClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		panel.confirmDialog = new TipPopup(panel.context, "是否解除该用户禁言", panel.getWidth(),
				panel.getHeight());
		panel.confirmDialog.setOnConfirmListener(new UnforbidClickListener(this, position));
		panel.confirmDialog.setOnCancelListener(new CancelClickListener(this));
		panel.confirmDialog.showAtLocation(panel, Gravity.CENTER, 0, 0);
	}
}
