/*
 * Handles the three buttons of the image-source popup on BankCardUnwrapActivity: camera, gallery
 * and cancel.
 */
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
        activity.imagePopupWindow.dismiss();
        switch (v.getId()) {
            case R.id.bank_card_unwrap_camera_button:
                // Camera and gallery both crop into the file named by currentImageName. That name
                // is chosen before this popup opens (see BankCardUnwrapTypeClickListener). The two
                // flows pass request codes 564 and 291 respectively.
                activity.startCameraCropActivity(564, activity.currentImageName);
                break;
            case R.id.bank_card_unwrap_gallary_button:
                activity.startPicturePickCropActivity(291, activity.currentImageName);
                break;
            case R.id.bank_card_unwrap_cancel_button:
                activity.imagePopupWindow.dismiss();
                break;
        }
    }
}
