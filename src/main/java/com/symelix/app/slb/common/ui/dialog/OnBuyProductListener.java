/*
 * Callback for BuyProductView: onConfirm comes from image-tip mode, and onProductSelected gets the
 * chosen card's label.
 */
package com.symelix.app.slb.common.ui.dialog;

public interface OnBuyProductListener {
    public void onConfirm();
    public void onProductSelected(String product);
}
