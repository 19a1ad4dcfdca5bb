/*
 * Loads the next page when the user drags down past the last row and no load is already running.
 */
package com.symelix.app.slb.ui.account.loan;

import android.support.v7.widget.RecyclerView;

class LoanScrollListener extends RecyclerView.OnScrollListener {

    final MyLoanActivity activity;

    LoanScrollListener(MyLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1) {
            //向下滚动
            if (dy > 0) {
                if (!activity.loading) {
                    // With pageSize 10 and 25 records, pages 1 and 2 load because 10 and 20 are
                    // below 25; page 3 would start at 30, so loading stops there.
                    if ((activity.pageIndex + 1) * activity.pageSize < activity.totalRecords) {
                        activity.pageIndex = activity.pageIndex + 1;
                        activity.loading = true;
                        activity.loadLoans(false);
                    }
                }
            }
        }
    }
}
