/*
 * Gets the non-empty text entered in TradePasswordView's password field.
 */
package com.symelix.app.slb.common.ui.dialog;

public interface OnTradePasswordListener {
    public void onPasswordEntered(String password);
}
