/*
 * Lists game gifts, one row each, with a name, an optional recharge requirement, a progress bar, a
 * remaining percentage and an action button. getView maps each GiftInfo's string fields to row
 * state: status picks the got or get label, while totalCount and validCount decide visibility, the
 * remaining text and whether the button is disabled. Each button gets a GiftButtonClickListener
 * for its row. fetchGiftCode shows a loading popup and sends a gift code request with the gift and
 * game ids, using GiftRequestCallback as the callback.
 */
package com.dorvovik.GameCenter.adapter;

import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.popup.LoadingPopup;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for the list of game gifts.
 */
public class GiftListAdapter extends BaseAdapter 
{
	BaseActivity activity;
	List<GiftInfo> gifts = null;
	/**
	 * Holder of the row being bound; reassigned on each getView call.
	 */
	private DownloadProgressHolder holder = null;
	LoadingPopup loadingDialog;
	/**
	 * Request parameters reused by every fetchGiftCode call; each call overwrites gift_id and
	 * game_id.
	 */
	private ArrayMap<String, String> params;
	public GiftListAdapter(BaseActivity activity, List<GiftInfo> gifts)
	{
		super();
		this.activity = activity;
		this.gifts = gifts;
		params = new ArrayMap<String, String>();
	}
	
	/**
	 * Returns e divided by progress as a whole percentage; for example, "30" and "120" give 0.25,
	 * which "#%" formats as "25%". Non-numeric input throws NumberFormatException. getView passes
	 * validCount then totalCount, and only when the total is not "0".
	 */
	private String formatPercent(String e,String progress)
	{
		double temp = Double.valueOf(e) / Double.valueOf(progress);
		String temp2 = new DecimalFormat("#%").format(temp);
		return temp2;
	}

	@Override
	public int getCount()
	{
		return gifts.size();
	}

	@Override
	public Object getItem(int position)
	{
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// New rows inflate the layout and cache their views in a holder; recycled rows reuse
			// the holder in their tag.
			holder = new DownloadProgressHolder(this);
			convertView = LayoutInflater.from(activity).inflate(
			        R.layout.item_game_gift_layout, null);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_get);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar);
			holder.percentView = (TextView) convertView.findViewById(R.id.tv_gift);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.sizeView = (TextView) convertView.findViewById(R.id.tv_remind);
			holder.descView = (TextView) convertView.findViewById(R.id.tv_vip);
			convertView.setTag(holder);
		} else
		{
			holder = (DownloadProgressHolder) convertView.getTag();
		}

		final GiftInfo gift = gifts.get(position);
		holder.nameView.setText(gift.name);

		// A vip of "0" hides the requirement line; any other value is shown between the recharge
		// label and the yuan unit.
		if (gift.vip.equals("0"))
		{
			holder.descView.setVisibility(View.GONE);
		} else
		{
			holder.descView.setText(activity
			        .getString(R.string.game_gift_total_recharge)
			        + gift.vip
			        + activity.getString(R.string.exchange_unit_yuan));
			holder.descView.setVisibility(View.VISIBLE);
		}

		// Both counts are parsed with Integer.valueOf, so a non-numeric count throws
		// NumberFormatException.
		holder.progressBar.setMax(Integer.valueOf(gift.totalCount));

		holder.progressBar.setProgress(Integer.valueOf(gift.validCount));

		holder.percentView.setText(gift.content);

		// Clickable state and white text are reset first, because a recycled row may have been
		// disabled for another gift.
		holder.actionButton.setClickable(true);
		holder.actionButton.setTextColor(0xFFFFFFFF);
		// Status 1 shows the got label on gray; 0 and any other value show the get label on red.
		switch (Integer.valueOf(gift.status))
		{
		case 1:
			holder.actionButton.setText(activity
			        .getString(R.string.game_gift_btn_got));
			holder.actionButton.setBackgroundResource(R.drawable.drawable_btn_gray_bg);
			break;
		case 0:
			holder.actionButton.setText(activity
			        .getString(R.string.game_gift_btn_get));
			holder.actionButton.setBackgroundResource(R.drawable.drawable_btn_red_bg);
			break;
		default:
			holder.actionButton.setText(activity
			        .getString(R.string.game_gift_btn_get));
			holder.actionButton.setBackgroundResource(R.drawable.drawable_btn_red_bg);
			break;
		}

		// A total of "0" hides the remaining text and the bar; otherwise the remaining text is "0"
		// or validCount over totalCount as a percentage.
		if (!gift.totalCount.equals("0"))
		{
			if (gift.validCount.equals("0"))
			{
				holder.sizeView.setText(activity
				        .getString(R.string.gift_remain) + "0");
			} else
			{
				holder.sizeView.setText(activity
				        .getString(R.string.gift_remain)
				        + formatPercent(gift.validCount, gift.totalCount));
			}
			holder.sizeView.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
		} else
		{
			holder.sizeView.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
		}
		// No codes left disables the button on gray and overrides the status label: gift_fix when
		// the total is also "0", otherwise gift_over with remaining 0.
		if (gift.validCount.equals("0"))
		{
			// Total is 0
			if (gift.totalCount.equals("0"))
			{
				holder.actionButton.setText(activity
				        .getString(R.string.gift_fix));
			} else
			{
				holder.sizeView.setText(activity
				        .getString(R.string.gift_remain) + "0");
				holder.actionButton.setText(activity
				        .getString(R.string.gift_over));
			}
			holder.actionButton.setClickable(false);
			holder.actionButton.setBackgroundResource(R.drawable.drawable_btn_gray_bg);
		}
		holder.actionButton.setOnClickListener(new GiftButtonClickListener(this, position,gift));
		// Setting a listener makes the button clickable again, so a disabled row is reapplied here.
		if (gift.validCount.equals("0"))
		{
			holder.actionButton.setClickable(false);
		}
		return convertView;
	}
	
	
	/**
	 * Creates the loading popup only once and shows it only while the activity is not finishing,
	 * then sends the getgiftactivecodenew request.
	 */
	final void fetchGiftCode(GiftInfo gift)
	{
		if (loadingDialog == null)
		{
			loadingDialog = new LoadingPopup(activity);
		}
		if (!activity.isFinishing())
		{
			loadingDialog.show(Gravity.CENTER);
		}
		params.put("gift_id", gift.id);
		params.put("game_id", gift.gameId);
		activity.httpClient.request(activity, "getgiftactivecodenew",
		        params,new GiftRequestCallback(this));
	}

}
