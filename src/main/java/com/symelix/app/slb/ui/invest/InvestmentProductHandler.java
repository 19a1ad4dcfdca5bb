/*
 * Applies the product list reply to InvestmentFragment: it ends the pull-to-refresh, dismisses the
 * activity's progress dialog, and on a non-empty reply rebuilds the three product lists. The
 * activity is held weakly, so once it is collected only the refresh is ended.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.QueryIndexProductResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class InvestmentProductHandler extends Handler {
    private WeakReference<BaseTitleBarActivity> activityRef;
    private InvestmentFragment fragment;
    public InvestmentProductHandler(BaseTitleBarActivity activity, InvestmentFragment fragment) {
        this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Done before the activity check because the fragment is referenced strongly.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.refreshComplete();
        }
        BaseTitleBarActivity activity = this.activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (msg.what != 99) {
                QueryIndexProductResponse response = (QueryIndexProductResponse) msg.obj;
                if (response != null) {
                    List<QueryIndexProductResponse.QueryIndexProduct> products = response.getData();
                    // An empty reply keeps the products already shown.
                    if (products.size() >= 1) {
                        fragment.products.clear();
                        fragment.productTypes.clear();
                        fragment.typeIndexes.clear();
                        fragment.products.addAll(products);
                        int productCount = fragment.products.size();
                        // Records the first index of each type in order: types A, A, B, A give
                        // productTypes [A, B] and typeIndexes [0, 2].
                        for (int i = 0; i < productCount; i++) {
                            String title = products.get(i).getListType();
                            if (!fragment.productTypes.contains(title)) {
                                fragment.productTypes.add(title);
                                fragment.typeIndexes.add(i);
                            }
                        }
                        fragment.productAdapter.notifyDataSetChanged();
                        fragment.myRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if(fragment.products.size() < 1) {
                // A failed request shows the empty layout only when nothing was loaded before;
                // otherwise the old products stay on screen.
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
