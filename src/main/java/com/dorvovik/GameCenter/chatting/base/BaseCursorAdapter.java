package com.dorvovik.GameCenter.chatting.base;

import android.content.Context;
import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over a database cursor: each row becomes an item through newItemFromCursor.
 */
public abstract class BaseCursorAdapter<T> extends BaseAdapter {
	protected Context context;
	private final T template;
	private Cursor cursor;

	/**
	 * Loads its rows at once through onDataChanged.
	 */
	public BaseCursorAdapter(Context context, T template) {
		this.context = context;
		this.template = template;
		onDataChanged();
	}

	protected abstract T newItemFromCursor(T item, Cursor cursor);

	/** Reloads the rows; subclasses say from where. */
	public void refreshGroups() {
	}

	protected void onDataChanged() {
	}

	/**
	 * Replaces the rows, closing the cursor they came from.
	 */
	public void setCursor(Cursor cursor) {
		if (this.cursor != null && this.cursor != cursor) {
			this.cursor.close();
		}
		this.cursor = cursor;
		notifyDataSetChanged();
	}

	public void closeCursor() {
		setCursor(null);
	}

	@Override
	public int getCount() {
		return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
	}

	@Override
	public T getItem(int position) {
		if (cursor == null || !cursor.moveToPosition(position)) {
			return null;
		}
		return newItemFromCursor(template, cursor);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
