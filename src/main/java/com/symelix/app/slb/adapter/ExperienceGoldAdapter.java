/*
 * Shows experience-gold data as a RecyclerView list whose row 0 is a summary header and whose
 * later rows are receipt records. The header reads totals from the response's amount map and the
 * current user's invite code, and it wires a copy button to InviteCodeCopyListener. Each later row
 * binds one entry of the list taken from the response's list map. getItemViewType,
 * onCreateViewHolder and onBindViewHolder share one split: type 0 builds and binds a
 * ButtonTextHolder, type 1 an IncomeItemHolder, and row n shows list entry n-1.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.holder.ButtonTextHolder;
import com.symelix.app.slb.adapter.holder.IncomeItemHolder;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.CollectionUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyExperienceGoldResponse;

import java.util.List;

public class ExperienceGoldAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Package-visible so InviteCodeCopyListener can reach the clipboard service through it.
	 */
	Context context;
	private MyExperienceGoldResponse response;
	/**
	 * Row data only; setExperienceList can replace it on its own while the header keeps reading
	 * response.
	 */
	private List<MyExperienceGoldResponse.ExperienceList.ExperienceData> experienceList;

	public ExperienceGoldAdapter(Context context, MyExperienceGoldResponse response) {
		this.response = response;
		this.experienceList = response.getListMap().getData();
		this.context = context;
	}

	/**
	 * Replaces both the header source and the rows, then rebinds every row.
	 */
	public void setResponse(MyExperienceGoldResponse response){
		this.response = response;
		this.experienceList = response.getListMap().getData();
		super.notifyDataSetChanged();
	}

	public void setExperienceList(List<MyExperienceGoldResponse.ExperienceList.ExperienceData> list){
		this.experienceList = list;
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		// One extra slot is kept for the header, so a list that CollectionUtil.isEmpty reports
		// empty still shows the header alone; 3 records give 4 rows.
		return CollectionUtil.isEmpty(experienceList) ? 1 : experienceList.size() + 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (position == 0) {
			ButtonTextHolder experHolder = (ButtonTextHolder) holder;
			// Each amount is scaled to two decimals, turned into a string, then formatted. The
			// mapping is count to subtitleText, income to titleText, unused to dateText and used
			// to amountText.
			experHolder.subtitleText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(response.getAmountMap().getExperienceGoldCount()).toString()));
			experHolder.titleText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(response.getAmountMap().getExperienceGoldIncome()).toString()));
			experHolder.dateText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(response.getAmountMap().getExperienceGoldUnUsed()).toString()));
			experHolder.amountText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(response.getAmountMap().getExperienceGoldUsed()).toString()));

			String inviteCode = ShanlinBaoApplication.getInstance().getUserInfo().getInviteCode();
			experHolder.statusText.setText("我的邀请码: " + inviteCode);
			// A new listener is attached on every bind and holds the code read at that moment.
			experHolder.actionButton.setOnClickListener(new InviteCodeCopyListener(this, inviteCode));
		} else {
			IncomeItemHolder itemHolder = (IncomeItemHolder) holder;
			// Offset by one because row 0 is the header, so row 1 shows entry 0.
			MyExperienceGoldResponse.ExperienceList.ExperienceData record = experienceList.get(position - 1);
			itemHolder.amountText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(record.getReceiveAmount()).toString()));
			itemHolder.titleText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(record.getUsableAmount()).toString()));
			itemHolder.subtitleText.setText(record.getSource());
			itemHolder.dateText.setText(new DateFormatter(record.getReceiveDate()).format("yyyy-MM-dd"));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;

		// viewType comes from getItemViewType, which returns 0 only for position 0.
		if (viewType == 0) {
			View headerView = LayoutInflater.from(context)
					.inflate(R.layout.holder_text_button_text, parent, false);
			holder = new ButtonTextHolder(headerView);
		} else {
			View itemView = LayoutInflater.from(context)
					.inflate(R.layout.holder_experience_income, parent, false);
			holder = new IncomeItemHolder(itemView);
		}
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		}

		return 1;
	}
}
