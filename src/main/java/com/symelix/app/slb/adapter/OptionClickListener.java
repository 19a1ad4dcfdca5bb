/*
 * Forwards a tap on an option row to the adapter's listener, passing the option string captured
 * when the row was bound.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final OptionListAdapter adapter;
    final String option;

    OptionClickListener(OptionListAdapter adapter, String option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onOptionSelected(option);
    }
}
