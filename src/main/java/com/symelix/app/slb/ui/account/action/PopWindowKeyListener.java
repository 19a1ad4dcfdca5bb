/*
 * Closes the popup on any key event of any key, whether down or up.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.KeyEvent;
import android.view.View;

class PopWindowKeyListener implements View.OnKeyListener {

    final BaseActionActivity activity;

    PopWindowKeyListener(BaseActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        activity.mmyPopWindow.dismiss();

        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }

}
