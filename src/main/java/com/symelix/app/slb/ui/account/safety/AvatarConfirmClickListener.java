/*
 * Confirm button of the avatar dialog on SafetyActivity. It decodes the chosen image file and
 * shows it in the avatar view at once, before the upload finishes. It then hands the file to
 * uploadAvatar and closes the dialog.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class AvatarConfirmClickListener implements DialogInterface.OnClickListener {

    final SafetyActivity activity;

    final String imagePath;

    AvatarConfirmClickListener(SafetyActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        activity.avatarImage.setImageBitmap(bitmap);
        // uploadAvatar takes a list, so the single file is wrapped in a one-element list.
        List<File> portraitFileList = new ArrayList<>();
        portraitFileList.add(new File(imagePath));
        activity.uploadAvatar(portraitFileList);
        dialog.dismiss();
    }
}
