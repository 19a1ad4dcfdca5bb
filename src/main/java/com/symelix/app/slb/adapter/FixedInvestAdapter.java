/*
 * Renders one fixed-term investment as a header row followed by a vertical timeline of its project
 * stages. The header text comes from the MyFixedInvestListPage given at construction. The stage
 * rows come from projects appended by addProjects, which also updates highlightIndex.
 * onBindViewHolder colors each stage's text, icon and top and bottom connector lines by comparing
 * its index with highlightIndex, so the timeline reads as filled up to that stage. Until
 * addProjects is called only the header is shown.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.DividerItemHolder;
import com.symelix.app.slb.adapter.holder.TripleTextHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse.MyFixedInvestListPage;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse.MyProjectDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FixedInvestAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private MyFixedInvestListPage investPage;
	private List<MyProjectDetail> projects;
	// index of the last highlighted project, -1 if none
	private int highlightIndex = -1;

	public FixedInvestAdapter(Context context,
			MyFixedInvestListPage investPage) {
		this.context = context;
		this.investPage = investPage;
		projects = new ArrayList<>();
	}

	/**
	 * Appends rather than replaces, so passing the same list twice shows its stages twice. The
	 * scan covers the whole list, so highlightIndex ends as the last highlighted index: highlights
	 * at 0 and 2 of 4 give 2. If no entry is highlighted, the previous value stays, starting at
	 * -1.
	 */
	public void addProjects(List<MyProjectDetail> projectList){
		projects.addAll(projectList);
		for(int i = 0;i < projects.size();i++){
			if(projects.get(i).isHighlight()){
				highlightIndex = i;
			}
		}
		super.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if (viewType == 0) {
			// header
			View headerView = LayoutInflater.from(context)
					.inflate(R.layout.holder_triple_text,
							parent, false);
			holder = new TripleTextHolder(headerView);
		} else {
			View listItemView = LayoutInflater.from(context)
					.inflate(R.layout.holder_filter_item,
							parent, false);
			holder = new DividerItemHolder(listItemView);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(
			RecyclerView.ViewHolder holder, int position) {
		MyFixedInvestListPage page = investPage;
		if (position == 0) {
			TripleTextHolder investHolder = (TripleTextHolder) holder;
			// Title is product name, then term name, then "期".
			investHolder.titleText.setText(page.getProductName()
					+ page.getTermName() + "期");
			investHolder.dateText
					.setText("投资期限："
							+ page.getTypeTerm() + "个月");

			String valued = "历史年化："
					+ FormatUtil.formatPercent(page
							.getYearRate());
			BigDecimal zero = new BigDecimal(0);
			// The award rate is appended only when strictly positive. The coupon rate uses
			// formatPercentValue with a literal "%" added, unlike the award rate.
			if (page.getAwardRate().compareTo(zero) > 0) {
				valued += "+"
						+ FormatUtil.formatPercent(page
								.getAwardRate()) + "(奖)";
			}
			if (page.getCouponRate().compareTo(zero) > 0) {
				valued += "+"
						+ FormatUtil
								.formatPercentValue(page
										.getCouponRate())
						+ "%(券)";
			}

			investHolder.subtitleText.setText(valued);

		} else {
			DividerItemHolder filtersHolder = (DividerItemHolder) holder;
			// position - 1 is the stage index, because row 0 is the header.
			filtersHolder.titleText.setText(projects.get(
					position - 1).getDesc());
			if (projects.get(position - 1).isHighlight()) {
				// highlight
				filtersHolder.titleText.setTextColor(context
						.getResources()
						.getColor(
								R.color.font_text_invest));
			} else {
				filtersHolder.titleText.setTextColor(context
						.getResources()
						.getColor(R.color.font_value));
			}

			// The top connector and the icon use the filled style for stages up to and including
			// highlightIndex. With highlightIndex at -1, no stage qualifies.
			if (position - 1 <= highlightIndex) {
				filtersHolder.topDivider.setBackgroundColor(context
						.getResources()
						.getColor(
								R.color.font_text_invest));
				// The icon is chosen by first stage, second stage, last stage, else middle. The
				// first test wins, so a single-stage list gets the first-stage icon even though
				// that stage is also last.
				if (position == 1) {
					// first project
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_01);
				} else if (position == 2) {
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_02);
				} else if (position - 1 == projects.size() - 1) {
					// last project
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center);
				} else {
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_highlight);
				}
			} else {
				// not highlighted
				filtersHolder.topDivider.setBackgroundColor(context
						.getResources().getColor(
								R.color.line_vertical));
				if (position == 1) {
					// first project
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_uncheck);
				} else if (position == 2) {
					// the second
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_01_uncheck);
				} else if (position - 1 == projects.size() - 1) {
					// last project
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_last);
				} else {
					filtersHolder.icon
							.setImageResource(R.drawable.icon_center_select);
				}

			}

			// The bottom connector is filled only strictly before highlightIndex, so the line
			// leaving the highlighted stage stays plain. With highlightIndex 1, stage 0 gets a
			// filled bottom, and stage 1 gets a filled top and a plain bottom.
			if (position - 1 < highlightIndex) {
				// highlight
				filtersHolder.bottomDivider.setBackgroundColor(context
						.getResources()
						.getColor(
								R.color.font_text_invest));
			} else {
				filtersHolder.bottomDivider.setBackgroundColor(context
						.getResources().getColor(
								R.color.line_vertical));
			}

			// Hides the top line on the first stage and the bottom line on the last, so the
			// timeline has no loose ends. Both states are set each time because holders are
			// recycled.
			if (position == 1) {
				// first
				filtersHolder.topDivider
						.setVisibility(View.INVISIBLE);
			} else {
				filtersHolder.topDivider
						.setVisibility(View.VISIBLE);
			}
			if (position - 1 == projects.size() - 1) {
				// last
				filtersHolder.bottomDivider
						.setVisibility(View.INVISIBLE);
			} else {
				filtersHolder.bottomDivider
						.setVisibility(View.VISIBLE);
			}

		}

	}

	@Override
	public int getItemCount() {
		// The header is always counted, so an empty project list still gives one row.
		return projects.size() >= 1 ? projects.size() + 1 : 1;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		}

		return 1;
	}

}
