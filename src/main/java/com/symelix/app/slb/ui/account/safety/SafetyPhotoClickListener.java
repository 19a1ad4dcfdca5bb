/*
 * Handles the avatar-source popup on SafetyActivity. Camera or gallery starts a crop flow into a
 * file named user.jpg, with request code 564 or 291 respectively, and cancel just closes the
 * popup.
 */
package com.symelix.app.slb.ui.account.safety;

import android.view.View;

import com.symelix.app.slb.R;

class SafetyPhotoClickListener implements View.OnClickListener {

    final SafetyActivity activity;

    SafetyPhotoClickListener(SafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupHelper.dismiss();
        switch (v.getId()) {
            case R.id.take_photo:
                activity.startCameraCropActivity(564, "user.jpg");
                break;
            case R.id.pick_from_gallery:
                activity.startPicturePickCropActivity(291, "user.jpg");
                break;
            case R.id.btn_bottom_cancel:
                activity.popupHelper.dismiss();
                break;
        }
    }
}
