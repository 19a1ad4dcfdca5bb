/*
 * Applies a detail response delivered in a Message to the activity's view: updateView gets the two
 * enable flags and the applied state, and then the scroll view is shown.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Message;
import android.view.View;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.GoldReferenceDetailReponse;

/**
 * 黄金投顾--详情初始化操作
 */
class GoldReferenceDetailHandler extends ActivityHandler {

    final GoldReferenceActivity activity;

    GoldReferenceDetailHandler(GoldReferenceActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        GoldReferenceDetailReponse response = (GoldReferenceDetailReponse) msg.obj;
        // A null obj leaves both the view state and the scroll view's visibility unchanged.
        if (response != null) {
            // 刷新设置
            activity.updateView(response.isAmountIsEnable(), response.isRecomNumIsEnable(), response.getIsApplied());
            activity.scrollView.setVisibility(View.VISIBLE);
        }
    }

}
