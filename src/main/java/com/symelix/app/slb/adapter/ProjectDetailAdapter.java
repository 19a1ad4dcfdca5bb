/*
 * Draws a project detail screen as one banner row followed by a timeline of detail steps. Position
 * 0 is always the banner (view type 0, BannerHolder), built from the product given to the
 * constructor. Positions from 1 on map to details[position - 1] (view type 1, DividerItemHolder).
 * setDetails replaces the list and records the last highlighted step in highlightIndex. Binding
 * then uses that index to color steps up to it in black or green and later steps in gray. Tapping
 * the banner starts the buy flow through ProjectBuyListener, and tapping its icon opens a dialog
 * through ProjectDetailDialogListener.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.holder.BannerHolder;
import com.symelix.app.slb.adapter.holder.DividerItemHolder;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse.RongzuProdect;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse.MyProjectDetail;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Holds its own entries: setDetails copies into it, so later changes to the caller's list do
     * not reach the rows until setDetails runs again.
     */
    private List<MyProjectDetail> details = new ArrayList<MyProjectDetail>();

    /**
     * Index in details of the last highlighted entry, or -1 until one is seen; steps at or before
     * it are drawn as reached.
     */
    private int highlightIndex = -1;

    private RongzuProdect product;


    public ProjectDetailAdapter(Context context, RongzuProdect product) {
        this.context = context;
        this.product = product;
    }


    /**
     * Entries are scanned in order, so the last highlighted one wins; flags [true, true, false]
     * leave highlightIndex at 1. A list with no highlighted entry leaves highlightIndex at its
     * previous value.
     */
    public void setDetails(List<MyProjectDetail> details) {
        this.details.clear();
        this.details.addAll(details);
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isHighlight()) {
                highlightIndex = i;
            }
        }
        // A full refresh, because both the rows and the step colors derived from highlightIndex
        // may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Matches getItemViewType, which returns 0 only for position 0.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_project_detail_banner, parent, false);
            holder = new BannerHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_detai_rongzu_divider, parent, false);
            holder = new DividerItemHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The banner is rebuilt on every bind, so the dialog builder and both click listeners are
        // new objects each time.
        if (position == 0) { // 头布局为总览项目详情
            BannerHolder detailHolder = (BannerHolder) holder;
            String content1 = "项目编号：" + product.getProjectNo();
            String content2 = "投资期限：" + product.getTypeTerm() + product.getTermUnit() + "  " + product.getRepaymnetMethod();
            detailHolder.titleText.setText(product.getProjectName());
            detailHolder.subtitleText.setText(content1);
            detailHolder.noteText.setText(content2);
            detailHolder.dateText.setText(product.getProjectStatus());
            // Each extra rate above zero is appended in a fixed order: award (奖), coupon (券), then
            // keep-award (续). With only award and keep-award above zero, the text reads as the
            // year rate, then +award(奖), then +keep-award(续).
            String content3 = "历史年化：" + FormatUtil.formatPercent(product.getYearRate());
            if (product.getAwardRate().compareTo(BigDecimal.ZERO) > 0) {
                content3 = content3 +"+"+ FormatUtil.formatPercent(product.getAwardRate()) + "(奖)";
            }
            if (product.getCouponRate().compareTo(BigDecimal.ZERO) > 0) {
                content3 = content3 +"+"+  FormatUtil.formatPercent(product.getCouponRate()) + "(券)";
            }
            // ZERO.compareTo(x) < 0 is the same test as x > 0, written the other way round.
            if(BigDecimal.ZERO.compareTo(product.getKeepAwardRate())<0){
                content3 = content3 +"+"+  FormatUtil.formatPercent(product.getKeepAwardRate()) + "(续)";
            }

            String dialogTitle = context.getString(R.string.dialog_rongzu_keep_invest_title);

            // The icon shows only for the 等额本息 repayment method with at least one extra rate above
            // zero, and a keep-award rate switches the dialog title to the continue string. In
            // every other case the default title is still set on the builder, even though the icon
            // is hidden.
            if ("等额本息".equals(product.getRepaymnetMethod())) {
                // 只在等额本息和有加息的时出现
                if (product.getAwardRate().compareTo(BigDecimal.ZERO)>0 || product.getCouponRate().compareTo(BigDecimal.ZERO) > 0
                        || BigDecimal.ZERO.compareTo(product.getKeepAwardRate())<0) {
                    if(BigDecimal.ZERO.compareTo(product.getKeepAwardRate())<0){
                        dialogTitle = context.getString(R.string.dialog_rongzu_keep_invest_continue);
                    }
                    detailHolder.icon.setVisibility(View.VISIBLE);
                } else {
                    detailHolder.icon.setVisibility(View.GONE);
                }
            } else {
                detailHolder.icon.setVisibility(View.GONE);
            }
            //加息券展示弹框
            final CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(context);
            dialogBuilder.setTitle(dialogTitle);
            detailHolder.icon.setOnClickListener(new ProjectDetailDialogListener(this, dialogBuilder));
            detailHolder.amountText.setText(content3);
            detailHolder.container.setOnClickListener(new ProjectBuyListener(this));
        } else {
            //详细信息
            DividerItemHolder divHolder = (DividerItemHolder) holder;
            // Skips the banner row so that position indexes details; from here on, position 0 is
            // the first step.
            position = position - 1;
            divHolder.titleText.setText(details.get(position).getDesc());
            // Highlighted steps are black, or green when their type is 续投; steps that are not
            // highlighted are orange.
            if (details.get(position).isHighlight()) {
                int descColor = context.getResources().getColor(R.color.font_black);
                if ("续投".equals(details.get(position).getType())) {
                    descColor = context.getResources().getColor(R.color.font_green);
                }
                divHolder.titleText.setTextColor(descColor);
            } else {
                divHolder.titleText.setTextColor(context.getResources().getColor(R.color.orange));
            }
            // For reached steps, the top line takes the previous step's type (green after a 续投
            // step, else black). The icon is a start, dot, calendar or sign shape, green or black
            // by this step's own type. With four steps, positions 0 to 3 get start, dot, sign and
            // calendar.
            if (position <= highlightIndex) {
                int lineColor = context.getResources().getColor(R.color.font_black);
                if (position > 0 && "续投".equals(details.get(position - 1).getType())) {
                    lineColor = context.getResources().getColor(R.color.font_green);
                }
                divHolder.topDivider.setBackgroundColor(lineColor);

                if (position == 0) {
                    int nodeIcon = R.drawable.start_green;
                    if (!"续投".equals(details.get(position).getType())) {
                        nodeIcon = R.drawable.start_black;
                    }
                    divHolder.icon.setImageResource(nodeIcon);
                } else if (position == 1 && position != details.size() - 1) {
                    int nodeIcon = R.drawable.green_dot;
                    if (!"续投".equals(details.get(position).getType())) {
                        nodeIcon = R.drawable.black_dot;
                    }
                    divHolder.icon.setImageResource(nodeIcon);
                } else if (position == details.size() - 1) {
                    int nodeIcon = R.drawable.calendar_green;
                    if (!"续投".equals(details.get(position).getType())) {
                        nodeIcon = R.drawable.calendar_black;
                    }
                    divHolder.icon.setImageResource(nodeIcon);
                } else {
                    int nodeIcon = R.drawable.sign_white2green;
                    if (!"续投".equals(details.get(position).getType())) {
                        nodeIcon = R.drawable.sign_white2black;
                    }
                    divHolder.icon.setImageResource(nodeIcon);
                }
            } else {
                // 置灰
                divHolder.topDivider.setBackgroundColor(context.getResources().getColor(R.color.font_gray));
                // Steps after highlightIndex use the same shape choice as above, always in gray,
                // with a gray top line.
                if (position == 0) {
                    divHolder.icon.setImageResource(R.drawable.start_gray);
                } else if (position == 1 && position != details.size() - 1) {
                    divHolder.icon.setImageResource(R.drawable.gray_dot);
                } else if (position == details.size() - 1) {
                    divHolder.icon.setImageResource(R.drawable.calendar_gray);
                } else {
                    divHolder.icon.setImageResource(R.drawable.sign_white2gray);
                }
            }
            // The bottom line is colored only strictly before highlightIndex, so the line leaving
            // the highlighted step stays gray. It is green when this step is 续投, which matches the
            // next step's top-line rule.
            if (position < highlightIndex) {
                int lineColor = context.getResources().getColor(R.color.font_black);
                if ("续投".equals(details.get(position).getType())) {
                    lineColor = context.getResources().getColor(R.color.font_green);
                }
                divHolder.bottomDivider.setBackgroundColor(lineColor);
            } else {
                // 置灰
                divHolder.bottomDivider.setBackgroundColor(context.getResources().getColor(R.color.font_gray));
            }

            // The first step has no line above it and the last step none below; INVISIBLE hides
            // each line but keeps its space in the layout.
            if (position == 0) {
                divHolder.topDivider.setVisibility(View.INVISIBLE);
            } else {
                divHolder.topDivider.setVisibility(View.VISIBLE);
            }
            if (position == details.size() - 1) {
                divHolder.bottomDivider.setVisibility(View.INVISIBLE);
            } else {
                divHolder.bottomDivider.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * With n details there are n + 1 rows; an empty list still yields the single banner row.
     */
    @Override
    public int getItemCount() {
        //第0项为项目总览，之后为详细信息
        return (details.size() >= 1) ? details.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 0 : 1;
    }

    /**
     * Package-private for ProjectBuyListener. It logs an analytics event, then starts
     * BuyRongzuBaoActivity with the product under BUY_RONGZUBAO_INFO_TAG, so RongzuProdect has to
     * be a type putExtra accepts.
     */
    final void onBuyClicked() {
        // 友盟统计
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_buy_btn");
        Intent i = new Intent(context, BuyRongzuBaoActivity.class);
        i.putExtra("BUY_RONGZUBAO_INFO_TAG", product);
        context.startActivity(i);
    }

}
