/*
 * Looks up the imginfo rows of a list of messages and wraps each row in a ViewImageInfo. Callers
 * take a fresh instance from getInstance, which reaches the shared chat database.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.database.Cursor;

import com.dorvovik.GameCenter.chatting.ViewImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片消息表 imginfo
 */
public class ImageListManager extends ChatDatabase {
	public static ImageListManager getInstance() {
		return new ImageListManager();
	}

	/**
	 * The image infos of the given messages, in table order.
	 */
	public List<ViewImageInfo> getImageInfos(List<String> msgIds) {
		ArrayList<ViewImageInfo> infos = new ArrayList<ViewImageInfo>();
		// Results follow the order of msgIds, and an id with no rows adds nothing.
		for (String msgId : msgIds) {
			Cursor cursor = getDatabase().rawQuery("select * from imginfo where msglocalid = ?", new String[]{msgId});
			try {
				while (cursor.moveToNext()) {
					infos.add(new ViewImageInfo(cursor));
				}
			} finally {
				cursor.close();
			}
		}
		return infos;
	}
}
