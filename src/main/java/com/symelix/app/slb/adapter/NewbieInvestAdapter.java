/*
 * Shows a header income item followed by one progress step per project, drawn as a vertical
 * timeline. Position 0 uses a LargeItemHolder, and each later position uses a DividerItemHolder
 * bound from projects.get(position - 1). setProjects copies the steps into the adapter's own list
 * and records the last highlighted step in highlightIndex. Steps up to that index draw their icon
 * and connectors in red; later steps use the border colour. setRookieIncome replaces the header
 * data, and both setters redraw the whole list.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.DividerItemHolder;
import com.symelix.app.slb.adapter.holder.LargeItemHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse.MyProjectDetail;
import com.symelix.app.slb.net.response.QueryRookieBaoJIncomeRespnose;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Project progress list with an income header item.
 * 
 */
public class NewbieInvestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<MyProjectDetail> projects;

    /**
     * -1 means no highlighted step, so every step draws with default icons and border-coloured
     * connectors. Otherwise this holds the index in projects of the last step whose isHighlight
     * was true.
     */
    private int highlightIndex = -1;

    private QueryRookieBaoJIncomeRespnose rookieIncome;

    public NewbieInvestAdapter(Context context) {
        this.context = context;
        this.projects = new ArrayList<MyProjectDetail>();
        // A blank response lets the header bind before setRookieIncome is called. Its
        // getExceptRepayAmount is compared with zero on the first bind.
        this.rookieIncome = new QueryRookieBaoJIncomeRespnose();
    }

    /**
     * Sets the income data shown in the header
     * 
     * @param rookieIncome
     */
    public void setRookieIncome(QueryRookieBaoJIncomeRespnose rookieIncome) {
        this.rookieIncome = rookieIncome;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;

        switch (type) {
        case 0:
            view =
                LayoutInflater.from(context).inflate(R.layout.layout_main_home_full_item, parent,
                    false);

            return new LargeItemHolder(view);

        default:
            view =
                LayoutInflater.from(context).inflate(R.layout.layout_progress_divider_item, parent,
                    false);

            return new DividerItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (0 == position) {
            LargeItemHolder largeHolder = (LargeItemHolder) holder;

            // A positive expected repayment shows the expected amount and principal with the
            // expected-income strings. Zero or less shows the sum traded and the total invested
            // with the ready-income strings.
            if (rookieIncome.getExceptRepayAmount().compareTo(new BigDecimal(0)) > 0) {
                largeHolder.titleText.setText(context.getString(R.string.progress_expect_income));

                largeHolder.subtitleText
                    .setText(context.getString(R.string.progress_expect_income_principal));

                largeHolder.amountText.setText(FormatUtil.formatMoney(rookieIncome
                    .getExceptRepayAmount()));

                largeHolder.statusText.setText(FormatUtil.formatMoney(rookieIncome
                    .getExceptRepayPrincipal()));
            } else {
                largeHolder.titleText.setText(context.getString(R.string.progress_ready_income));

                largeHolder.subtitleText
                    .setText(context.getString(R.string.progress_ready_income_principal));

                largeHolder.amountText.setText(FormatUtil
                    .formatMoney(rookieIncome.getSumTradeAmount()));

                largeHolder.statusText.setText(FormatUtil.formatMoney(rookieIncome
                    .getTotalInvestAmount()));
            }

            // Container, footer divider and footer are hidden on every bind of the header.
            largeHolder.container.setVisibility(View.GONE);
            largeHolder.footerDivider.setVisibility(View.GONE);

            largeHolder.icon.setImageResource(R.drawable.main_home_reward);

            largeHolder.badgeText.setText(context.getString(R.string.main_home_invest_progress));

            largeHolder.footer.setVisibility(View.GONE);
        } else {
            DividerItemHolder dividerHolder = (DividerItemHolder) holder;

            dividerHolder.titleText.setText(projects.get(position - 1).getDesc());

            // The title colour follows each step's own flag, while the icon and connectors follow
            // highlightIndex.
            if (projects.get(position - 1).isHighlight()) {
                dividerHolder.titleText.setTextColor(context.getResources().getColor(
                    R.color.theme_red));
            } else {
                dividerHolder.titleText.setTextColor(context.getResources().getColor(
                    R.color.divider_gray));
            }

            // Icons are chosen by checking first step, then second step, then last step, then the
            // rest; the second-step check comes before the last-step check. Example with 4 steps
            // and highlightIndex 2: step 0 gets red_start, step 1 gets red, step 2 gets
            // red_except, and step 3 fails the highlight test and gets rookie_progress_finish.
            if (position - 1 <= highlightIndex) {
                dividerHolder.topDivider.setBackgroundColor(context.getResources().getColor(
                    R.color.theme_red));

                if (0 == position - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_red_start);
                } else if (1 == position - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_red);
                } else if (position - 1 == projects.size() - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_red_finish);
                } else {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_red_except);
                }
            } else {
                dividerHolder.topDivider.setBackgroundColor(context.getResources().getColor(
                    R.color.divider_border));

                if (0 == position - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_start);
                } else if (1 == position - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_except);
                } else if (position - 1 == projects.size() - 1) {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_finish);
                } else {
                    dividerHolder.icon.setImageResource(R.drawable.rookie_progress_default);
                }
            }

            // Strictly less than highlightIndex, so the last highlighted step has a red top
            // connector but a border-coloured bottom one.
            if (position - 1 < highlightIndex) {
                dividerHolder.bottomDivider.setBackgroundColor(context.getResources().getColor(
                    R.color.theme_red));
            } else {
                dividerHolder.bottomDivider.setBackgroundColor(context.getResources().getColor(
                    R.color.divider_border));
            }

            // The first step hides its top connector and the last step hides its bottom one.
            // INVISIBLE keeps their space so the timeline stays aligned.
            if (position - 1 == 0) {
                dividerHolder.topDivider.setVisibility(View.INVISIBLE);
            } else {
                dividerHolder.topDivider.setVisibility(View.VISIBLE);
            }

            if (position - 1 == projects.size() - 1) {
                dividerHolder.bottomDivider.setVisibility(View.INVISIBLE);
            } else {
                dividerHolder.bottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals 1 + projects.size(): 0 projects give 1, and 5 give 6.
        return projects.size() >= 1 ? 1 + projects.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0 == position ? 0 : 1;
    }

    /**
     * Sets the project progress steps
     * 
     * @param projectDetails
     */
    public void setProjects(List<MyProjectDetail> projectDetails) {
        // Clearing and refilling keeps the same list instance the adapter reads; the caller's list
        // is not kept.
        this.projects.clear();
        
        this.projects.addAll(projectDetails);

        // Each match overwrites the index, so the last highlighted step wins; for example, flags
        // false, true, true, false give 2.
        for (int i = 0; i < projects.size(); i++) {
            MyProjectDetail project = projects.get(i);

            if (project.isHighlight()) {
                highlightIndex = i;
            }
        }

        notifyDataSetChanged();
    }

}
