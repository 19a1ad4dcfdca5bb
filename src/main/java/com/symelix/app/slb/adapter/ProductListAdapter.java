/*
 * Backs a sectioned ListView of products whose headers pin to the top while scrolling.
 * sectionTitles and sectionPositions are parallel lists: entry i names a section and gives the row
 * where it starts, in ascending order. getView draws each row, and on a section's first row it
 * also draws an inline header. onScroll passes the first visible row to PinnedHeaderListView,
 * which then uses getPinnedHeaderState and configurePinnedHeader; the latter also reports the
 * title to the SectionListener. Taps open the buy, register or U优宝 investment screens through
 * listener classes that share the context field.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.PinnedHeaderAdapter;
import com.symelix.app.slb.common.ui.view.PinnedHeaderListView;
import com.symelix.app.slb.entity.RewardSharpInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryIndexProductResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class ProductListAdapter extends BaseAdapter implements
		OnScrollListener, SectionIndexer, PinnedHeaderAdapter {

	/**
	 * Rows in display order; their indexes are the positions used by all section lookups.
	 */
	private List<QueryIndexProductResponse.QueryIndexProduct> products;
	private List<String> sectionTitles;
	/**
	 * Start row of each section, index-aligned with sectionTitles; it must be sorted ascending
	 * because getSectionForPosition binary-searches it.
	 */
	private List<Integer> sectionPositions;
	/**
	 * Package-private so the click listeners in this package can start activities with it.
	 */
	Context context;
	/**
	 * -1 means no remembered position; getPinnedHeaderState returns 0 (hidden) when asked about
	 * the remembered position.
	 */
	private int lastPinnedPosition = -1;
	/**
	 * Receives the title of the section whose pinned header is being configured.
	 */
	private SectionListener sectionListener;

	public ProductListAdapter(
			Context c,
			SectionListener listener,
			List<QueryIndexProductResponse.QueryIndexProduct> products,
			List<String> sectionTitles, List<Integer> sectionPositions) {
		this.context = c;
		this.products = products;
		this.sectionTitles = sectionTitles;
		this.sectionPositions = sectionPositions;
		this.sectionListener = listener;
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as id, so ids shift when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Section index of this row, compared below with that section's start row to decide
		// whether the inline header shows.
		int sectionPos = getSectionForPosition(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.invest_info_item, null);
			// The holder goes on the shared viewHolder field and on the view's tag; the field is
			// reassigned before every use, so it only ever holds the row currently being bound.
			viewHolder = new ProductViewHolder(this);
			viewHolder.container = (LinearLayout) convertView.findViewById(R.id.invest_info_item_container);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.invest_info_item_title_tv);
			viewHolder.descText = (TextView) convertView.findViewById(R.id.invest_info_item_desc_tv);
			viewHolder.rateText = (TextView) convertView.findViewById(R.id.invest_info_item_rate_tv);
			viewHolder.subtitleText = (TextView) convertView.findViewById(R.id.invest_info_item_subtitle_tv);
			viewHolder.termText = (TextView) convertView.findViewById(R.id.invest_info_item_term_tv);
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.invest_info_item_icon_iv);
			viewHolder.dividerView = convertView.findViewById(R.id.invest_info_item_two_sub_divide);
			viewHolder.hintText = (TextView) convertView.findViewById(R.id.invest_info_item_rate_hint_tv);
			viewHolder.couponIcon = (ImageView) convertView.findViewById(R.id.invest_info_coupon_icon_iv);
			viewHolder.experienceIcon = (ImageView) convertView.findViewById(R.id.invest_info_experience_icon_iv);
			viewHolder.videoIcon = (ImageView) convertView.findViewById(R.id.invest_info_video_icon_iv);
			viewHolder.tagText = (TextView) convertView.findViewById(R.id.tag_text);
			viewHolder.typeText = (TextView) convertView.findViewById(R.id.product_type_text);
			viewHolder.awardText = (TextView) convertView.findViewById(R.id.product_award_text);
			viewHolder.newAwardText = (TextView) convertView.findViewById(R.id.icon_layout_new_award_text);
			viewHolder.lineView = (View) convertView.findViewById(R.id.spear_line);
			viewHolder.statusText = (TextView) convertView.findViewById(R.id.product_status_text);
			viewHolder.sectionLayout = (LinearLayout)convertView.findViewById(R.id.lv_section_layout);
			viewHolder.sectionTitle = (TextView)convertView.findViewById(R.id.lv_section_title);
			viewHolder.sectionTag = (TextView)convertView.findViewById(R.id.lv_section_tag);
			// Stored on the tag so recycled views skip all the findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ProductViewHolder) convertView.getTag();
		}
		QueryIndexProductResponse.QueryIndexProduct product = products.get(position);
		// Only the first row of a section shows the inline header, e.g. with starts [0, 3, 7] rows
		// 0, 3 and 7 show it and every other row hides it.
		if (getPositionForSection(sectionPos) == position) {
			viewHolder.sectionLayout.setVisibility(View.VISIBLE);
			String title = sectionTitles.get(sectionPos);
			viewHolder.sectionTitle.setText(title);
		}else {
			viewHolder.sectionLayout.setVisibility(View.GONE);
		}
		String listType = product.getListType();
		String title = listType;
		// Styling keys on the row's list type and matches the "U优宝" check in
		// configurePinnedHeader, so inline and pinned headers look alike. Both branches set every
		// attribute because recycled views keep their earlier styling.
		if ("U优宝".equals(title)) {
			viewHolder.sectionTag.setVisibility(View.VISIBLE);
			viewHolder.sectionTitle.setTextColor(context.getResources().getColor(
					R.color.theme_color_blue_light));
			viewHolder.sectionTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			viewHolder.sectionTitle.getPaint().setFakeBoldText(true);
			viewHolder.sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}else {
			viewHolder.sectionTag.setVisibility(View.GONE);
			viewHolder.sectionTitle.setTextColor(context.getResources().getColor(
					R.color.dark_gray));
			viewHolder.sectionTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			viewHolder.sectionTitle.getPaint().setFakeBoldText(false);
			viewHolder.sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		// Attached on every row, but RongzuEntryClickListener only acts when the list type is
		// "U优宝".
		viewHolder.sectionLayout.setOnClickListener(new RongzuEntryClickListener(this, listType));
		String productType = product.getProductType();
		String formattedYearRate = FormatUtil.formatPercentValue(product
				.getYearRate());
		viewHolder.termText.setText(product.getTypeTerm());
		viewHolder.rateText.setText(formattedYearRate);
		viewHolder.hintText.setVisibility(View.GONE);
		// A new listener on each bind ties the tap to this row's product rather than to whatever
		// product a recycled view showed before.
		viewHolder.container
				.setOnClickListener(new ProductClickListener(this, product));
		//最末条产品设置 分割线不可见。
		if (position==products.size()-1) {
			viewHolder.dividerView.setVisibility(View.GONE);
		}else {
			viewHolder.dividerView.setVisibility(View.VISIBLE);
		}
		//设置产品奖励
		if (product.getAwardRate().compareTo(BigDecimal.ZERO) > 0) {
			String formattedAwardRate = "+"+FormatUtil.formatPercent(product
					.getAwardRate());
			if ("是".equals(product.isNewOnwer())) {
				viewHolder.awardText.setVisibility(View.GONE);
				viewHolder.newAwardText.setText(formattedAwardRate);
				viewHolder.newAwardText.setVisibility(View.VISIBLE);
			}else {
				viewHolder.awardText.setVisibility(View.VISIBLE);
				viewHolder.awardText.setText(formattedAwardRate);
				viewHolder.newAwardText.setVisibility(View.GONE);
			}
		}else {
			viewHolder.newAwardText.setVisibility(View.GONE);
			viewHolder.awardText.setVisibility(View.GONE);
		}
		//体验金标志位
		if (hasRewardSharp("体验金", product.getRewardSharpList())) {
			viewHolder.experienceIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.experienceIcon.setVisibility(View.GONE);
		}
		//优惠券标志位
		if (hasRewardSharp("优惠券", product.getRewardSharpList())) {
			viewHolder.couponIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.couponIcon.setVisibility(View.GONE);
		}
		//视频卡标志位
		if (hasRewardSharp("送视频卡", product.getRewardSharpList())) {
			viewHolder.videoIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.videoIcon.setVisibility(View.GONE);
		}
		viewHolder.typeText.getPaint().setFakeBoldText(true);
		// Experience products show the description and type, and keep the name and status
		// INVISIBLE so the row layout keeps its space.
		if ("体验宝".equals(productType)) {
			viewHolder.descText.setText(product.getProductDesc());
			viewHolder.typeText.setText(product.getProductType());
			viewHolder.descText.setVisibility(View.VISIBLE);
			viewHolder.tagText.setVisibility(View.GONE);
			viewHolder.lineView.setVisibility(View.VISIBLE);
			viewHolder.typeText.setVisibility(View.VISIBLE);
			viewHolder.nameText.setVisibility(View.INVISIBLE);
			viewHolder.statusText.setVisibility(View.INVISIBLE);
			// With no logged-in user the description becomes a blue link to registration.
			// Otherwise the listener is cleared, so a recycled row cannot still open registration.
			if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
				//设置文本颜色为蓝色和注册点击响应。
				viewHolder.descText.setTextColor(context.getResources().getColor(
						R.color.slb_holo_blue_dark));
				viewHolder.descText.setOnClickListener(new RegisterClickListener(this));
			}else {
				//取消注册点击响应。
				viewHolder.descText.setOnClickListener(null);
				viewHolder.descText.setTextColor(context.getResources().getColor(
						R.color.slb_holo_gray_light));
			}
			
		} else {
			// Used as a prefix before the project name, e.g. type "定期宝" gives "定期宝-".
			String typeStr = product.getProductType()+"-";
			viewHolder.typeText.setText(typeStr);
			//判断是否是U优宝
			if ("U优宝".equals(product.getListType())) {
				//隐藏type
				viewHolder.nameText.setText(product.getProjectName());
				viewHolder.typeText.setVisibility(View.GONE);
			}else {
				//显示type
				viewHolder.nameText.setText(product.getProjectName());
				viewHolder.typeText.setVisibility(View.VISIBLE);				
			}
			viewHolder.nameText.setVisibility(View.VISIBLE);
			viewHolder.descText.setVisibility(View.GONE);
			//产品状态显示
			viewHolder.statusText.setVisibility(View.VISIBLE);
			// Any status other than "发布中" is shown as-is in gray, while "发布中" is replaced by "抢购中"
			// in the tab color. In both branches the new-owner tag and the line swap visibility.
			if (!("发布中".equals(product.getProjectStatus()))) {
				viewHolder.statusText.setTextColor(context.getResources().getColor(
	                    R.color.slb_holo_gray_light));
	            viewHolder.statusText.setText(product.getProjectStatus());
	            //新手专享的显示
	            if ("是".equals(product.isNewOnwer())) {
	            	viewHolder.tagText.setText("新手专享");
	            	viewHolder.lineView.setVisibility(View.GONE);
					viewHolder.tagText.setBackgroundResource(R.drawable.new_invester_icon);
	                viewHolder.tagText.setVisibility(View.VISIBLE);
				}else {
					viewHolder.tagText.setVisibility(View.GONE);
					viewHolder.lineView.setVisibility(View.VISIBLE);
				}
			}else {
				viewHolder.statusText.setTextColor(context.getResources().getColor(
	                    R.color.tab_tv_txcolor));
	            viewHolder.statusText.setText("抢购中");
	            //新手专享的显示
	            if ("是".equals(product.isNewOnwer())) {
	            	viewHolder.tagText.setVisibility(View.VISIBLE);
	                viewHolder.tagText.setText("新手专享");
	                viewHolder.lineView.setVisibility(View.GONE);
					viewHolder.tagText.setBackgroundResource(R.drawable.new_invester_icon);
				}else {
					viewHolder.lineView.setVisibility(View.VISIBLE);					
					viewHolder.tagText.setVisibility(View.GONE);
				}
			}
			
		}
		// Runs for every product type, so the icon is always reset on recycled views.
		viewHolder.iconView.setImageResource(getProductIconRes(productType));
		return convertView;
	}

	/**
	 * Linear scan for an entry whose rewardSharp equals the given name; an empty list gives false.
	 */
	private boolean hasRewardSharp(String rewardSharp,
			List<RewardSharpInfo> rewardSharpInfos) {
		for (RewardSharpInfo info : rewardSharpInfos) {
			if (rewardSharp.equals(info.getRewardSharp())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps product type to a drawable; unknown types and "U优宝" keep call_deposit.
	 */
	private int getProductIconRes(String product) {
		int resId = R.drawable.call_deposit;
		if ("活期宝".equals(product)) {
			resId = R.drawable.flexible_deposit;
		} else if ("定期宝".equals(product)) {
			resId = R.drawable.fixed_deposit;
		} else if ("U优宝".equals(product)) {
			// U优宝沿用默认图标
		}else if ("新手宝".equals(product)) {
			resId = R.drawable.newbie_deposit;
		} else if ("体验宝".equals(product)) {
			resId = R.drawable.experience_deposit;
		}

		return resId;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only a PinnedHeaderListView has a pinned header to update, so other list views pass
		// through untouched.
		if (view instanceof PinnedHeaderListView) {
			((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
		}
	}

	// 固定标题状态：0 隐藏，1 显示，2 被下一分组顶起
	@Override
	public int getPinnedHeaderState(int position) {
		// A negative position means there is no visible row, so the header is hidden.
		if (position < 0) {
			return 0;
		}

		if (lastPinnedPosition != -1 && lastPinnedPosition == position) {
			return 0;
		}

		lastPinnedPosition = -1;

		// Returns 2 when this row is the last of its section, so the next header pushes it up. For
		// example, with starts [0, 3, 7] and position 2: section 0, next start 3, and 2 == 3 - 1.
		// In the last section getPositionForSection(section + 1) gives -1, so the state is 1.
		int section = getSectionForPosition(position);
		int nextSectionPosition = getPositionForSection(section + 1);
		if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
			return 2;
		}

		return 1;
	}

	@Override
	public void configurePinnedHeader(View v, int position, int alpha) {
		// A row before the first section start gives -1 and the header is left unchanged.
		int section = getSectionForPosition(position);
		if (section != -1) {
			String title = (String) getSections()[section];
			// The listener hears the title on every configure call, not only when the section
			// changes.
			this.sectionListener.onSectionSelected(title);
			TextView titleText = (TextView)v.findViewById(R.id.invest_info_header_title_tv);
			TextView lineView = (TextView) v.findViewById(R.id.invest_info_sub_line);
			titleText.setText(title);
			// Same styling as the inline header in getView; the sub line is INVISIBLE rather than
			// GONE, so the header keeps its height.
			if ("U优宝".equals(title)) {
				lineView.setVisibility(View.VISIBLE);
				titleText.setTextColor(context.getResources().getColor(
						R.color.theme_color_blue_light));
				titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				titleText.getPaint().setFakeBoldText(true);
				titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			}else {
				lineView.setVisibility(View.INVISIBLE);
				titleText.setTextColor(context.getResources().getColor(
						R.color.dark_gray));
				titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				titleText.getPaint().setFakeBoldText(false);
				titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				
			}
		}
	}

	@Override
	public Object[] getSections() {
		return sectionTitles.toArray();
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Out-of-range indexes give -1, which getPinnedHeaderState uses to detect the last
		// section.
		if (sectionIndex < 0 || sectionIndex >= sectionTitles.size()) {
			return -1;
		}

		return sectionPositions.get(sectionIndex);
	}

	@Override
	public int getSectionForPosition(int position) {
		if (position < 0 || position >= getCount()) {
			return -1;
		}

		// When the position is not a section start, binarySearch returns -(insertion point) - 1,
		// so -index - 2 is the section that starts just before it. For example, with starts [0, 3,
		// 7] and position 5 the result is -3, giving section 1. An exact start gives its own
		// index, and a position before the first start gives -1.
		int index = Arrays.binarySearch(sectionPositions.toArray(), position);
		return index >= 0 ? index : -index - 2;

	}

	/**
	 * Holder of the row currently being bound in getView.
	 */
	ProductViewHolder viewHolder;
}
