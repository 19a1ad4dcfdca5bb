/*
 * Reuses the activity's shared loading dialog as a tip box. On click it puts in the
 * img_newbie_only_tip image and the tip text, then shows the dialog.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.R;
import android.view.View;

/**
 * 显示进度条对话框
 *
 */
class BuyRongzuBaoTipListener implements View.OnClickListener {

    final BuyRongzuBaoActivity activity;

    BuyRongzuBaoTipListener(BuyRongzuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Image and text are set before show(), so the dialog appears with this tip and not with
        // content left from an earlier use.
        activity.loadingDialog.setImageBg(R.drawable.img_newbie_only_tip);
        activity.loadingDialog.setTxtValue(activity.getString(R.string.rongzu_buy_project_news_pserson_tip));
        activity.loadingDialog.show();
    }
}
