/*
 * Lists trade records grouped under sticky month headers, one row per trade with an icon, a signed
 * amount, a status and an optional action button. RecyclerView builds rows through createHolder
 * and fills them in bindTradeHolder. The sticky headers library asks getHeaderId for each row's
 * group and draws the header through onCreateHeaderViewHolder and onBindHeaderViewHolder, so
 * neighbouring rows that share an id share one header. setTrades swaps the whole list and redraws
 * it. Button taps go to the TradingRecordListener through a TradingRecordClickListener that holds
 * the row's trade.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ButtonHolder;
import com.symelix.app.slb.adapter.holder.SingleHolder;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

public class TradingRecordsAdapter2 extends RecyclerView.Adapter 
	implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>{

	private Context context;
	
	TradingRecordListener listener;
	
	private ArrayList<TradingRecordsInfo> trades;
	
	public TradingRecordsAdapter2(Context context, TradingRecordListener listener, ArrayList<TradingRecordsInfo> trades) {
		this.context = context;
		this.trades = trades;
		this.listener = listener;
	}
	
	public void setTrades(ArrayList<TradingRecordsInfo> trades) {
		this.trades = trades;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	@Override
	public int getItemCount() {
		return trades.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindTradeHolder((ButtonHolder) holder, position);
	}
	
	public void bindTradeHolder(ButtonHolder holder, int position) {
		TradingRecordsInfo trade = trades.get(position);
		
		String timestamp = FormatUtil.toChineseCurrency(trade.getCreateDate());
		holder.subtitleText.setText(timestamp);
	
		String sign;
		String type = StringUtil.nullToEmpty(trade.getBankrollFlowDirection());
		// A switch on a String needs a non-null value, which the empty-text fallback supplies.
		// Only 收入 and 支出 get a sign, and every other direction gets none.
		switch (type) {
		  case "收入":
		  sign = "+ ";
		  break;
		  case "支出":
		  sign = "- ";
		  break;
		  default:
		  sign = "";
		}
		String tradeStatus = StringUtil.nullToEmpty(trade.getTradeStatus());
		// There are three display cases. 处理中 or 赎回中 shows the status in orange with no button. 撤销
		// shows a button labelled with the status and hides the status text. Any other status
		// shows in gray and is hidden when empty. Every branch sets both views because holders are
		// recycled.
		if ("处理中".equals(tradeStatus) || "赎回中".equals(tradeStatus)) {
			holder.amountText.setTextColor(context.getResources().getColor(R.color.orange_f4a51d));
			holder.amountText.setVisibility(View.VISIBLE);
			holder.actionButton.setVisibility(View.GONE);
		} else if ("撤销".equals(tradeStatus)){
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.actionButton.setText(tradeStatus);
			holder.amountText.setVisibility(View.GONE);
		} else {
			holder.amountText.setTextColor(context.getResources().getColor(R.color.black_normal_text_999999));
			if (StringUtil.isEmpty(trade.getTradeStatus()))
				holder.amountText.setVisibility(View.GONE);
			else
			holder.amountText.setVisibility(View.VISIBLE);
			holder.actionButton.setVisibility(View.GONE);
		}
		
		holder.amountText.setText(tradeStatus);
		
		// For example, an incoming trade gives "+ " then the formatted two-decimal amount then "
		// 元"; a null flow direction gives no sign.
		String amount =  sign + FormatUtil.formatAmount(FormatUtil.
				scaleToTwoDecimals(trade.getTradeAmount()).toString()) + " 元";
		holder.dateText.setText(amount);
		
		String description = StringUtil.nullToEmpty(trade.getTradeType());
		holder.titleText.setText(description);

		setTradeIcon(description, holder.icon);
		// A new listener tied to this row's trade is set on every bind, so a tap reports the trade
		// currently shown.
		holder.actionButton.setOnClickListener(new TradingRecordClickListener(this, trade));
	}
	
	@Override
	public long getHeaderId(int position) {
		// The group id is the formatted creation time cut at its last "-", with the remaining "-"
		// removed and the result parsed as a number; for example, the text "12-34-56" gives
		// "12-34" and the id 1234. The text must contain a "-" and the part before the last one
		// must hold only digits and "-", or substring or Integer.valueOf throws.
		String time = FormatUtil.toChineseDigits(trades.get(position).getCreateDate());
		// 以年月（去掉分隔符）作为头部 id
		String month =time.substring(0, time.lastIndexOf("-"));
		return Integer.valueOf(month.replace("-", ""));
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_trading_records_head_list_item, parent, false);
		return new SingleHolder(itemView);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
		String time = FormatUtil.toChineseDigits(trades.get(position).getCreateDate());
		// Shows the same cut prefix as getHeaderId but keeps its "-" separators.
		String month =time.substring(0, time.lastIndexOf("-"));
		((SingleHolder) holder).titleText.setText(month);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public ButtonHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_trading_records_v2_list_item, parent, false);
		return new ButtonHolder(itemView);
	}
	
	private void setTradeIcon(String type, ImageView icon) {
		// Ordering matters: "提现" and "充值" are tested by contains before the exact product names. A
		// null type throws at the first contains, so the caller passes the type as empty text.
		int iconResId;
		// A type such as 购买U优宝 is matched only at the later contains test for U优宝. Types that
		// match nothing get the generic icon, the same one used for 推荐奖励.
		if ("购买活期宝".equals(type) || 
			"快速赎回活期宝".equals(type) || 
			"普通赎回活期宝".equals(type)) {
			iconResId = R.drawable.icon_trade_huoqibao;
		} else if (type.contains("提现")) {
			iconResId = R.drawable.icon_trade_cash;
		} else if (type.contains("充值")) {
			iconResId = R.drawable.icon_trade_cash;
		} else if ("购买体验宝".equals(type) || "赎回体验宝".equals(type) || 
				"领取体验金".equals(type) || "回收体验金".equals(type)) {
			iconResId = R.drawable.icon_trade_tiyanbao;
		} else if ("购买定期宝".equals(type) || 
				"赎回定期宝".equals(type) || 
				"提前赎回定期宝".equals(type) || 
				"到期赎回定期宝".equals(type)) {
			iconResId = R.drawable.icon_trade_dingqibao;
		} else if ("推荐奖励".equals(type) || 
				"活期宝推广奖金".equals(type) || 
				"调账".equals(type)) {
			iconResId = R.drawable.icon_trade_other;
		} else if ("推广佣金".equals(type)) {
			iconResId = R.drawable.icon_trade_commission;
		} else if (type.contains("U优宝")) {
			iconResId = R.drawable.icon_trade_uyoubao;
		} else if (type.contains("新手宝")) {
			iconResId = R.drawable.icon_trade_newbiebao;
		} else {
			iconResId = R.drawable.icon_trade_other;
		}
		icon.setBackgroundResource(iconResId);
	}
}
