/*
 * Click handler for the project overview banner; it only forwards the tap to
 * ProjectDetailAdapter.onBuyClicked.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class ProjectBuyListener implements View.OnClickListener {

    final ProjectDetailAdapter adapter;

    ProjectBuyListener(ProjectDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onBuyClicked();
    }
}
