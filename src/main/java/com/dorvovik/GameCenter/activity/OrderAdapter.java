/*
 * Binds OrderActivity's orders list to rows of the order layout, caching each row's views in an
 * OrderViewHolder stored as the row's tag. Each bind first resets the optional sections, then
 * shows the ones that the order's itName calls for: a delivery state for virtual goods, an
 * editable phone number with a confirm button for recharge cards, or an express number with an
 * address button for physical goods. New click listeners are attached on every bind, so they act
 * on the order now shown in the row and not on the one the recycled view held before.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.RecordInfo;

class OrderAdapter extends BaseAdapter {
	final OrderActivity activity;

	OrderAdapter(OrderActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Returns null while orders has not been set. Otherwise the position must be within the list.
	 */
	public RecordInfo getOrder(int position) {
		return activity.orders == null ? null : activity.orders.get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows and getView is not reached.
		return activity.orders == null ? 0 : activity.orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder = null;
		// Only a new view is inflated and searched for its children. A recycled view already
		// carries its holder in the tag, which saves the findViewById calls.
		if (convertView == null) {
			// 初始化
			holder = new OrderViewHolder();
			convertView = View.inflate(activity, R.layout.item_order, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.orderNumberView = (TextView) convertView
					.findViewById(R.id.tv_order_number);
			holder.goodsTypeView = (TextView) convertView
					.findViewById(R.id.tv_goods_type);
			holder.luckyNumberView = (TextView) convertView
					.findViewById(R.id.tv_luckynumber);
			holder.phoneEdit = (EditText) convertView
					.findViewById(R.id.et_phonenumber);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.tv_state);
			holder.stateLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_state);
			holder.luckyLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_luckynumber);
			holder.phoneLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_phonenumber);
			holder.confirmButton = (Button) convertView
					.findViewById(R.id.bt_sure);
			holder.expressLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_expressNumber);
			holder.expressNumberView = (TextView) convertView
					.findViewById(R.id.tv_expressNumber);
			holder.addressButton = (Button) convertView
					.findViewById(R.id.btn_select_address);

			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		RecordInfo order = activity.orders.get(position);

		holder.nameView.setText(order.inName);
		// Only orderType 1 and 0 set the label, and every other value keeps the text and color of
		// the recycled row.
		if (order.orderType == 1) {
			holder.typeView.setText("积分转盘");
			holder.typeView.setBackgroundColor(activity.activity.getResources()
					.getColor(R.color.home_person));
		}
		if (order.orderType == 0) {
			holder.typeView.setText("夺宝");
			holder.typeView.setBackgroundColor(activity.activity.getResources()
					.getColor(R.color.real_red));
		}

		holder.dateView.setText(order.activedTime);
		holder.orderNumberView.setText(order.orderNumber);

		// 有幸运号码
		holder.luckyLayout.setVisibility(View.GONE);
		// The lucky section was hidden just above, so a recycled row does not keep an old code.
		// Only a positive activeCode shows it; for example, 27 shows as the text 27.
		if (order.activeCode > 0) {
			holder.luckyLayout.setVisibility(View.VISIBLE);
			holder.luckyNumberView.setVisibility(View.VISIBLE);
			holder.luckyNumberView.setText(order.activeCode + "");
		}

		// All three optional sections start hidden, and the switch below reveals at most one of
		// them per row.
		holder.phoneLayout.setVisibility(View.GONE);
		holder.stateLayout.setVisibility(View.GONE);
		holder.expressLayout.setVisibility(View.GONE);

		// Other itName values show no optional section and keep the previous goods label.
		switch (order.itName) {
		case 1:
			holder.goodsTypeView.setText("虚拟");
			holder.stateLayout.setVisibility(View.VISIBLE);
			holder.stateView.setVisibility(View.VISIBLE);

			// Only states 0 and 1 set a label; any other state keeps whatever the recycled row
			// showed.
			if (order.orderState==0) {
				holder.stateView.setText("正在处理");
			}else if (order.orderState==1) {
				holder.stateView.setText("已到账");
			}
			
			break;
		case 2:
			holder.goodsTypeView.setText("充值卡");
			holder.phoneLayout.setVisibility(View.VISIBLE);
			holder.phoneEdit.setVisibility(View.VISIBLE);
			holder.phoneEdit.setText(order.orderAscription);
			// An unfinished order (state 0) leaves the number editable and the confirm button
			// active and red. A finished order (state 1) locks both and turns the button grey.
			if (order.orderState==0) {
				holder.phoneEdit.setEnabled(true);
				holder.confirmButton.setClickable(true);
				holder.confirmButton.setText("确定");
				holder.confirmButton.setBackgroundColor(activity.getResources()
						.getColor(R.color.real_red));
			}else if (order.orderState==1) {
				holder.phoneEdit.setEnabled(false);
				holder.confirmButton.setClickable(false);
				holder.confirmButton.setText("已完成");
				holder.confirmButton.setBackgroundColor(activity.getResources()
						.getColor(R.color.gray_1));
			}
			break;
		case 3:
			// 快递
			holder.expressLayout.setVisibility(View.VISIBLE);
			holder.expressNumberView.setText(order.orderAscription);
			// An empty express value turns the address button red, which is the same condition
			// OrderAddressClickListener uses to allow picking an address. Otherwise the button is
			// grey.
			if (TextUtils.isEmpty(order.orderAscription)) {
				holder.addressButton.setBackgroundColor(activity
						.getResources().getColor(R.color.real_red));
				
			}else {
				holder.addressButton.setBackgroundColor(activity
						.getResources().getColor(R.color.gray_1));
			}
			holder.goodsTypeView.setText("实物");
			holder.stateLayout.setVisibility(View.VISIBLE);
			holder.stateView.setVisibility(View.VISIBLE);
			if (order.orderState==0) {
				holder.stateView.setText("正在处理");
			}else if (order.orderState==1) {
				holder.stateView.setText("已发货,快递单号为：" + order.orderId);
			}
			
			break;

		default:
			break;
		}
		// Both listeners are replaced on every bind and capture this row's holder, order and
		// position.
		holder.confirmButton
				.setOnClickListener(new OrderConfirmClickListener(this,holder,order,position));
		holder.addressButton.setOnClickListener(new OrderAddressClickListener(this,order,position));
		return convertView;
	}
}
