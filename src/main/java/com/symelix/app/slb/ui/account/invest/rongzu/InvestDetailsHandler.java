/*
 * Renders a continued-investment details reply. Each message ends the pull refresh and dismisses
 * the progress dialog before branching on what. A non-empty detail list gets a fresh adapter on
 * the recycler view. An empty list swaps the list area for a second empty view that summarizes the
 * amount and terms still waiting to be matched.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.adapter.KeepInvestDetailAdapter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryKeepInvestDetailListResponse;

import java.lang.ref.WeakReference;

/**
 * 续投明细消息处理器
 */
class InvestDetailsHandler extends Handler {

    /**
     * A weak reference, so a pending message does not hold the activity; after collection the
     * message is dropped.
     */
    private WeakReference<RongzuContinuedInvestmentDetailsActivity> activityRef;

    public InvestDetailsHandler(RongzuContinuedInvestmentDetailsActivity activity) {
        activityRef = new WeakReference<RongzuContinuedInvestmentDetailsActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuContinuedInvestmentDetailsActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.pullLayout != null) {
                activity.pullLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            switch (msg.what) {
                // what 99 shows the no-data view and does not read msg.obj.
                case 99:
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Every other what value hides the no-data view and treats msg.obj as a
                    // details response, which may be null.
                    activity.emptyLayout.setVisibility(View.GONE);
                    QueryKeepInvestDetailListResponse response = (QueryKeepInvestDetailListResponse) msg.obj;
                    if (response != null) {
                        // Branches on the list size: zero entries selects the waiting-match
                        // summary, and one or more selects the detail list.
                        if (response.getKeepInvestList().size() < 1) {
                            activity.refreshLayout.setVisibility(View.GONE);
                            activity.emptyLayout2.setVisibility(View.VISIBLE);

                            QueryKeepInvestDetailListResponse.WaitingMatch waitingMatchMap = response.getWaitingMatchMap();
                            // The amount goes through FormatUtil.formatMoney and gets a fixed
                            // one-character suffix.
                            String totalAmount = FormatUtil.formatMoney(waitingMatchMap.getKeepInvestAmount()) + "\u5143";
                            // The parts are joined in this order: term, unit, two spaces,
                            // repayment method, two spaces, a plus sign and the reward rate from
                            // FormatUtil.formatPercent.
                            String earnings = waitingMatchMap.getKeepTypeTerm() + waitingMatchMap.getKeepTermUnit() + "  "
                                        + waitingMatchMap.getKeepRepaymentMethod() + "  +" + FormatUtil.formatPercent(waitingMatchMap.getKeepAwardRate());

                            activity.totalAmountView.setText(totalAmount);
                            activity.earningsView.setText(earnings);
                        } else {
                            activity.refreshLayout.setVisibility(View.VISIBLE);
                            activity.emptyLayout2.setVisibility(View.GONE);
                            // A new adapter is built for each reply, so the list shows only this
                            // response's entries and never merges them with earlier ones.
                            KeepInvestDetailAdapter adapter = new KeepInvestDetailAdapter(activity, response.getKeepInvestList());
                            activity.recyclerView.setAdapter(adapter);
                        }

                    }
                    break;
            }
        }
    }
}
