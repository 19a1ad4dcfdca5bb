/*
 * Receives the trading password typed for one card and asks BankManagerActivity to unbind that
 * card. It passes the password's MD5 hash rather than the raw text.
 */
package com.symelix.app.slb.ui.account.safety;

import com.symelix.app.slb.common.ui.dialog.OnTradePasswordListener;
import com.symelix.app.slb.libs.util.Md5Util;

class TradePasswordVerifyListener implements OnTradePasswordListener {

    final BankManagerActivity activity;

    public String cardId;

    public TradePasswordVerifyListener(BankManagerActivity activity, String cardId) {
        this.activity = activity;
        this.cardId = cardId;
    }

    @Override
    public void onPasswordEntered(String password) {
        activity.unbindCard(cardId, Md5Util.md5(password));
    }
}
