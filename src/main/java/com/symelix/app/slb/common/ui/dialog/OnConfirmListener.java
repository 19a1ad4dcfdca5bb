/*
 * Callback with one method for confirming and one for cancelling.
 */
package com.symelix.app.slb.common.ui.dialog;

public interface OnConfirmListener {
    public void onSureListener();

    public void onCanleListner();
}
