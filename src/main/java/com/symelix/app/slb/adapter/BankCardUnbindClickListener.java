/*
 * Forwards the card id bound to one row to the adapter's OnCardUnbindListener when that row's
 * unbind button is tapped.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class BankCardUnbindClickListener implements OnClickListener
{
    final BankCardAdapter owner;
    final String cardId;

    BankCardUnbindClickListener(BankCardAdapter owner, String cardId)
    {
        super();
        this.owner = owner;
        this.cardId = cardId;
    }

    @Override
    public void onClick(View view)
    {
        this.owner.unbindListener.onUnbind(this.cardId);
    }
}
