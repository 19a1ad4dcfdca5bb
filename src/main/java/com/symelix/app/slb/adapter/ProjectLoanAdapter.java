/*
 * Lists a project's loans in project_loan_item rows, where the same DetailHolder text views act as
 * label and value slots whose meaning depends on loanType. The caller picks the mode through
 * setLoanType, which triggers a full rebind. microFinance1 uses a short form with or without a
 * borrower code; microFinance2 uses a longer labelled form with masked borrower details. Each of
 * the three binding branches sets the visibility of all four optional views, so recycled rows do
 * not keep another mode's state.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.DetailHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.QueryProjectLoanPageResponse;

import java.util.List;

public class ProjectLoanAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, which matches neither mode, so only the divider is set until setLoanType is
     * called.
     */
    private String loanType = "";
    private List<QueryProjectLoanPageResponse.RongzuProjectLoan> loans;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((DetailHolder) viewHolder, i);
    }

    /**
     * 构造适配器
     *
     * @param context 上下文
     * @param loans   借款列表
     */
    public ProjectLoanAdapter(Context context, List<QueryProjectLoanPageResponse.RongzuProjectLoan> loans) {
        this.context = context;
        this.loans = loans;
    }

    /**
     * 设置贷款类型
     *
     * @param loanType 贷款类型
     */
    public void setLoanType(String loanType) {
        this.loanType = loanType;
        // Rebinds every visible row, because the mode changes how each row is laid out.
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 类型
     * @return DetailHolder
     */
    public DetailHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.project_loan_item, parent, false);
        DetailHolder holder = new DetailHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   DetailHolder
     * @param position 位置
     */
    public void bindViewHolder(DetailHolder holder, int position) {

        // Only the last row hides its divider. Visibility is set both ways for recycled holders.
        if (position == loans.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // The constant comes first, so a null loanType matches no mode and does not throw.
        if ("microFinance1".equals(loanType)) {
            //微金1贷款
            String amount = FormatUtil.formatMoney(loans.get(position).getLoanAmount()) + "元";

            // Without a borrower code, the row fills titleText through statusText and hides the
            // other four views. With a code, the code takes dateText, the amount moves to
            // rateText, and the repayment method and priority move to extraText and noteText.
            if (StringUtil.isEmpty(loans.get(position).getBorrowerCode())) {
                //贷款名称
                holder.titleText.setText(loans.get(position).getLoanName());
                holder.subtitleText.setText(context.getString(R.string.loan_already));
                //贷款金额
                holder.dateText.setText(amount);
                //是否购买保理
                holder.amountText.setText(context.getString(R.string.is_buy_factoring));
                //还款方式
                holder.rateText.setText(loans.get(position).getRepaymentMethod());
                //是否有优先级
                holder.statusText.setText(context.getString(R.string.hasnt_priority));

                holder.extraText.setVisibility(View.GONE);
                holder.noteText.setVisibility(View.GONE);
                holder.footerText.setVisibility(View.GONE);
                holder.valueText.setVisibility(View.GONE);
            } else {
                //贷款名称
                holder.titleText.setText(loans.get(position).getLoanName());
                holder.subtitleText.setText(context.getString(R.string.loan_already));
                //借款人编码
                holder.dateText.setText(loans.get(position).getBorrowerCode());
                holder.amountText.setText(context.getString(R.string.repaired_money));
                //贷款金额
                holder.rateText.setText(amount);
                //是否购买保理
                holder.statusText.setText(context.getString(R.string.is_buy_factoring));

                //还款方式
                holder.extraText.setText(loans.get(position).getRepaymentMethod());
                //是否有优先级
                holder.noteText.setText(context.getString(R.string.hasnt_priority));
                // Only the last two views are hidden here; extraText and noteText are shown
                // again because a recycled holder may have hidden them.
                holder.extraText.setVisibility(View.VISIBLE);
                holder.noteText.setVisibility(View.VISIBLE);
                holder.footerText.setVisibility(View.GONE);
                holder.valueText.setVisibility(View.GONE);
            }
        } else if ("microFinance2".equals(loanType)) {
            //微金2贷款
            String amount = FormatUtil.formatMoney(loans.get(position).getLoanAmount()) + "元";
            // Only the masked form of the borrower's name is shown.
            String userName = FormatUtil.maskSurname(loans.get(position).getBorrower());

            //借款人身份证号码
            holder.titleText.setText(loans.get(position).getBorrowerCode());
            //借款人姓名
            holder.dateText.setText(userName);
            //借款日期
            holder.extraText.setText(loans.get(position).getExpireDate());
            //借款金额
            holder.rateText.setText(amount);
            //借款用途
            holder.footerText.setText(loans.get(position).getLoanName());

            // In this mode the labels are hard-coded strings, not resources, and they sit in the
            // slots that microFinance1 uses for other text.
            holder.subtitleText.setText("身份证号码");
            holder.amountText.setText("借款人姓名");
            holder.noteText.setText("借款日期");
            holder.statusText.setText("借款金额");
            holder.valueText.setText("借款用途");
            // All four views are made visible because a holder last bound in microFinance1 may
            // have hidden them.
            holder.extraText.setVisibility(View.VISIBLE);
            holder.noteText.setVisibility(View.VISIBLE);
            holder.footerText.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return loans.size();
    }

}
