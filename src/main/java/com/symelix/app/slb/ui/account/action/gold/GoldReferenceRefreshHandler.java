/*
 * Resets the activity's view on any message it receives by calling updateView with both enable
 * flags true and an empty applied value, without reading the message.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

/**
 * 黄金投顾--刷新
 */
class GoldReferenceRefreshHandler extends ActivityHandler {

    final GoldReferenceActivity activity;

    GoldReferenceRefreshHandler(GoldReferenceActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        activity.updateView(true, true, "");
    }
}
