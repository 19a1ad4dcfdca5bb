/*
 * Shows a list of loan records, one CardHolder row each, inflated from item_my_loan. Each row
 * shows term progress, the amount due, late and management fees, and the repayment date. The repay
 * button is enabled only when the repayment status is 未还款. Every row, enabled or not, gets a
 * MyLoanClickListener that carries its loan and calls the package-visible listener field.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.CardHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyLoanResponse.MyLoan;

import java.util.List;

public class MyLoanAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so MyLoanClickListener can reach it through the adapter; it must be non-null
     * by the time a button is tapped, since it is called without a check.
     */
    MyLoanActionListener listener;
    private Context context;
    private List<MyLoan> loans;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLoanHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLoanHolder((CardHolder) holder, position);
    }

    public MyLoanAdapter(Context context, MyLoanActionListener listener, List<MyLoan> loans) {
        this.context = context;
        this.loans = loans;
        this.listener = listener;
    }

    public CardHolder createLoanHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_loan, parent, false);
        return new CardHolder(v);
    }

    public void bindLoanHolder(CardHolder holder, int position) {
        final MyLoan loan = loans.get(position);
        holder.titleText.setText(loan.getProjectName());

        // 当前期数
        String content1 = loan.getCurrentTerm() + "/" + loan.getSumTerm();
        // For example, current term 3 with sum term 12 shows "3/12".
        holder.subtitleText.setText(content1);

        // 应还款价格
        String content2 = FormatUtil.formatMoney(loan.getRepaymentTotalAmount()) + "元";
        holder.dateText.setText(content2);

        // 逾期费用/管理费
        String content3 = context.getString(R.string.my_loan_latefee_lablefee, FormatUtil.formatMoney(loan.getOverdueExpense()), FormatUtil.formatMoney(loan.getManageExpense()));
        holder.statusText.setText(content3);

        // 还款时间
        holder.priceText.setText(loan.getRepaymentDate());

        // 还款状态
        if ("未还款".equals(loan.getRepaymentStatus())) {
            holder.actionButton.setText(context.getString(R.string.my_loan_reapyment));
            holder.actionButton.setBackgroundResource(R.drawable.rect_with_btn);
            holder.actionButton.setEnabled(true);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.font_black));
        } else {
            // Any other status disables the button, uses the status itself as the button text, and
            // turns the amount due orange. Both branches set text, background, enabled state and
            // color, so a recycled row keeps nothing from its previous loan.
            holder.actionButton.setEnabled(false);
            holder.actionButton.setText(loan.getRepaymentStatus());
            holder.actionButton.setBackgroundResource(R.drawable.rect_with_gray_border);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // 点击还款按钮
        holder.actionButton.setOnClickListener(new MyLoanClickListener(this,loan));

    }
    @Override
    public int getItemCount() {
        return loans.size();
    }

}
