package com.symelix.app.slb.ui.account.safety;

import android.view.View;

import com.symelix.app.slb.R;

class BankCardUnwrapPhotoClickListener implements View.OnClickListener {

    final BankCardUnwrapActivity activity;

    BankCardUnwrapPhotoClickListener(BankCardUnwrapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imagePopupWindow.init();
        switch (v.getId()) {
            case R.id.btn_picTake:
                activity.startCameraCropActivity(564, activity.currentImageName);
                break;
            case R.id.btn_pickPhoto:
                activity.startPicturePickCropActivity(291, activity.currentImageName);
                break;
            case R.id.btn_cancel:
                activity.imagePopupWindow.init();
                break;
        }
    }
}
