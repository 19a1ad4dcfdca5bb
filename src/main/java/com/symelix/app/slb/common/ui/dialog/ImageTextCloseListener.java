/*
 * Click listener that dismisses an ImageTextPopup through its package-private loader, which is
 * read at click time, after the popup's init has set it.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

class ImageTextCloseListener implements View.OnClickListener {
    final ImageTextPopup popup;

    ImageTextCloseListener(ImageTextPopup imagetextpopup) {
        popup = imagetextpopup;
    }

    public void onClick(View view) {
        popup.loader.dismiss();
    }
}
