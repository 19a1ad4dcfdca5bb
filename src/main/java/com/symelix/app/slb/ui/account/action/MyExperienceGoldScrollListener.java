/*
 * Loads the next page of experience gold when the list is scrolled downward onto its last item.
 * This happens only while no load is running and pageIndex is still below pageCount.
 */
package com.symelix.app.slb.ui.account.action;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class MyExperienceGoldScrollListener extends RecyclerView.OnScrollListener{

    final MyExperienceGoldActivity activity;

    MyExperienceGoldScrollListener(MyExperienceGoldActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final LinearLayoutManager layoutManager = activity.layoutManager;
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();

        //加载更多功能的代码
        if (lastVisibleItem >= itemCount - 1) {
            if (dy > 0) {
                if (activity.loading == false) {
                    if (activity.pageIndex < activity.pageCount) {
                        activity.pageIndex++;
                        // loading is set before the request so that further scroll events during
                        // the request do not ask for the same page again; the result handler
                        // clears it on every reply.
                        activity.loading = true;
                        activity.loadExperienceGold(false);
                    }
                }
            }
        }
    }
}
