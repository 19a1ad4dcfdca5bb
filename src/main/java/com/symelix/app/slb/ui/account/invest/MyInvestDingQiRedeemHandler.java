/*
 * On a redeem-preview reply, opens MyInvestbDingQiRedeemActivity with the reply object and the
 * activity's investId as extras. The screen is started for a result with request code 291.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;

/**
 * 赎回Handler
 * @ClassName: MyInvestDingQiRedeemHandler
 */
class MyInvestDingQiRedeemHandler extends ActivityHandler {
    final MyInestHuoQiDetailsActivity activity;

    MyInvestDingQiRedeemHandler(MyInestHuoQiDetailsActivity activity, BaseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        MyInvestbDingQiRedeemResponse data = (MyInvestbDingQiRedeemResponse) msg.obj;
        Intent intent = new Intent(activity, MyInvestbDingQiRedeemActivity.class);
        // The whole reply object is passed as an extra, so its type must fit a putExtra overload
        // such as Serializable or Parcelable.
        intent.putExtra("MY_DINGQIBAO_DATA_TAG", data);
        intent.putExtra("MY_DINGQIBAO_INVEST_TAG", activity.investId);
        activity.startActivityForResult(intent, 291);
    }

}
