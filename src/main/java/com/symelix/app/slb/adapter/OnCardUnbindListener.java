/*
 * Callback that receives the id of a card whose unbind button was tapped.
 */
package com.symelix.app.slb.adapter;

public abstract interface OnCardUnbindListener
{
    public abstract void onUnbind(String cardId);
}
