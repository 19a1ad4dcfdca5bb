/*
 * Popup touch listener that returns true for every event, so touches are consumed and not passed
 * on.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class RewardSharpTouchListener implements View.OnTouchListener {

    final RewardSharpView rewardSharpView;

    RewardSharpTouchListener(RewardSharpView rewardSharpView) {
        this.rewardSharpView = rewardSharpView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
