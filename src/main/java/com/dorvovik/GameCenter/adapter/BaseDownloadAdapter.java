/*
 * Base list adapter that drives per-row download buttons through a DownloadController. The
 * constructor seeds controller state for every item's URL and registers itself as the controller's
 * click listener. bindDownloadItem picks a button look from the DownloadManager's view of the URL;
 * for running or waiting tasks it hands over this adapter's handler, so progress comes back
 * through ProgressHandler into updateVisibleItem. onDownloadClick records the item in pendingItems
 * and plays the button animation, whose callbacks create the task and then clear the pending
 * entry. Subclasses supply getView and must set currentItem before binding a row.
 */
package com.dorvovik.GameCenter.adapter;

import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.toolbox.ImageLoader;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.ViewHolder;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.OnDownloadClickListener;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginManager;

import java.util.List;

/**
 * A base adapter class implement the download functionality for it's subclasses
 * 
 * 
 */
@SuppressWarnings("deprecation")
public class BaseDownloadAdapter extends BaseAdapter implements OnDownloadClickListener
{
	protected BaseActivity context;
	protected BaseApplication app;
	protected ImageLoader imageLoader;
	protected DownloadManager downloadManager = null;
	/**
	 * Last task reported by ProgressHandler; overwritten on each progress message.
	 */
	protected DownloadBlockInfo currentTask = null;
	/**
	 * Row item being bound; set by subclasses in getView and read by updateButtonState.
	 */
	protected GameInfo currentItem;
	/**
	 * Row position from the latest progress message.
	 */
	protected int position = 0;
	protected int firstVisiblePos = 0;
	protected int visibleCount = 0;
	protected DownloadController controller;
	protected List<GameInfo> items;
	protected ListView listView;
	/**
	 * Items clicked for download whose task is still being created, keyed by download URL;
	 * DownloadTaskListener reads the entry and removes it.
	 */
	protected ArrayMap<String, GameInfo> pendingItems;
	/**
	 * True when app.downloadTasks already held a task for the last clicked URL. Callbacks read it
	 * later to decide whether statusCache is also written, so it reflects the most recent click.
	 */
	boolean hasUpdate;
	LoginManager loginHelper;

	/**
	 * Created in a field initializer, so it binds to the looper of the thread that constructs the
	 * adapter.
	 */
	public Handler handler = new ProgressHandler(this);

	public BaseDownloadAdapter(BaseActivity context, List<GameInfo> items,
	        ListView listView)
	{
		this.context = context;
		this.items = items;
		this.listView = listView;
		this.loginHelper = LoginManager.getInstance();
		this.app = BaseApplication.getInstance();
		this.imageLoader = app.imageLoader;
		this.downloadManager = DownloadManager.getInstance();
		this.controller = DownloadController.getInstance();
		// release clears this registration and notifyDataSetChanged repeats it.
		this.controller.setClickListener(this);
		this.pendingItems = new ArrayMap<String, GameInfo>();
		refreshStates();
	}

	/**
	 * Gives every item URL not yet known to the controller state 10 in both buttonStates and
	 * normalStates; existing states and duplicate URLs are left as they are. updateButtonState
	 * unboxes buttonStates.get(url), so a URL missing here would throw NullPointerException there.
	 */
	public void refreshStates()
	{
		for (int i = 0, len = items.size(); i < len; i++)
		{
			String url = items.get(i).downloadUrl;
			if (!controller.buttonStates.containsKey(url))
			{
				controller.buttonStates.put(url, 10);
				controller.normalStates.put(url, 10);
			}
		}
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Always null; rows are identified only by position.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Binds the button to its URL, then checks the manager's state for that URL in the order
	 * running, waiting, done; any other URL falls back to the stored button state.
	 */
	public void bindDownloadItem(ViewHolder holder, GameInfo item, int position)
	{
		final String url = item.downloadUrl;
		holder.downloadButton.bindTask(url, controller);
		if (downloadManager.isRunning(url))
		{
			// Registers this adapter's handler and the row position so progress messages can
			// update this row.
			downloadManager.runReadThread(url, handler, position);
			controller.refreshRunningButton(holder, url);

		} else if (downloadManager.isWaiting(url))
		{
			downloadManager.runReadThread(url, handler, position);
			controller.refreshButtonByUrl(holder, url);
		} else if (downloadManager.isDone(url))
		{
			controller.refreshDoneButton(holder, url);
		} else
		{
			updateButtonState(holder, url, position);
		}
	}

	/**
	 * States 1, 9 and 0 get an empty label. Any other state shows the downloaded style with a
	 * label chosen from currentItem rather than from url, so currentItem must already be this
	 * row's item.
	 */
	public void updateButtonState(final ViewHolder holder, final String url,
	        final int position)
	{
		int state = controller.buttonStates.get(url);
		holder.downloadButton.setState(state);
		if (state == 1 || state == 9 || state == 0)
		{
			holder.downloadButton.setText("");
			holder.downloadButton.updateBgBounds();
		} else
		{
			holder.downloadButton.setDownloadedStyle();
			if (AppUtils.refreshInstalledGame(currentItem))
			{
				if (AppConfig2.updateAvailable)
				{
					holder.downloadButton
					        .setText(context
					                .getString(R.string.download_update));
				} else
				{
					holder.downloadButton
					        .setText(context
					                .getString(R.string.download_status_open));
					// When the installed game needs no update, its finished download record is
					// dropped from the manager and from DownloadDao.
					if (downloadManager.isDone(currentItem.downloadUrl))
					{
						downloadManager.removeDoneTask(currentItem.downloadUrl);
						DownloadDao
						        .getInstance(app.getApplicationContext())
						        .deleteByTag(currentItem.downloadUrl);
					}
				}
			} else
			{
				holder.downloadButton
				        .setText(R.string.download_status_download);
			}
		}
	}

	/**
	 * Updates the visible list row of the item at 'position' with the state of
	 * its download task.
	 */
	public void updateVisibleItem(DownloadBlockInfo info,
			int position, int taskStates) {
		// Maps a list position to a child index. For example, first visible 3 and last visible 7
		// give visibleCount 5; position 5 then gives index 3, which lies in 0..4, so child 3 is
		// updated. Indexes outside that range are skipped.
		firstVisiblePos = listView.getFirstVisiblePosition();
		visibleCount = (listView.getLastVisiblePosition() - firstVisiblePos) + 1;
		int index = position - firstVisiblePos + 1;
		if ((index >= 0) && (index < visibleCount)) {
			ViewHolder holder = (ViewHolder) listView.getChildAt(index).getTag();
			try {
				GameInfo item = items.get(position);
				// Updates only when the row still shows the task's URL, since rows are recycled
				// and the position may now hold another item.
				if ((holder != null) && (item.downloadUrl.equals(info.getTag()))) {
					controller.apkPaths.put(item.downloadUrl, item.packageName);
					controller.applyTaskState(info, holder, taskStates);
				}
			} catch (Exception e) {
				Logger2.logConsole("updateView exception: " + e.getMessage()
						+ "\n" + e.toString());
			}
		}
	}

	/**
	 * Perform the 'download button click' spec action. Prepare the button
	 * animation
	 */
	@Override
	public void onDownloadClick(final String url, View downloadButton,
	        final int position)
	{
		// Without network only a toast is shown; no state changes and no animation starts.
		if (!AppUtils.isNetworkAvailable(context))
		{
			context.showToastResource(R.string.http_net_none);
		} else
		{
			hasUpdate = false;
			// Find the download task,if exist,set the flag to true
			if (!app.downloadTasks.isEmpty())
			{
				int len = app.downloadTasks.size();
				for (int i = 0; i < len; i++)
				{
					if (app.downloadTasks.get(i).downloadUrl.equals(url))
					{
						hasUpdate = true;
						break;
					}
				}
			}
			final CustomDownLoadBtn btn = (CustomDownLoadBtn) downloadButton;
			// Remember the item for this url until its download task is created
			pendingItems.put(url, items.get(position));
			// Start the button animation
			btn.animateIn(new DownloadClickCallback(this, btn, url, position));
		}
	}

	/**
	 * Detaches this adapter from the controller by passing null; the constructor and
	 * notifyDataSetChanged register it again.
	 */
	public void release()
	{
		controller.setClickListener((OnDownloadClickListener) null);
	}

	/*
	 * Call when the data in this adapter is changed.Reset the
	 * controller's click listener.
	 * 
	 * @see android.widget.BaseAdapter#notifyDataSetChanged()
	 */
	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		// Newly added items get seeded states before rows rebind, and re-registering makes this
		// adapter the controller's click listener again.
		refreshStates();
		controller.setClickListener(this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Returns convertView unchanged; subclasses such as DownloadListAdapter build the rows.
		return convertView;
	}
}
