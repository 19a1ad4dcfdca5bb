package com.symelix.app.slb.adapter;

/**
 * Callback for the action button in the invest header item.
 *
 */
public interface InvestActionListener {
    
    /**
     * Called on each click of the header's invest button.
     */
    void showCalendarPopup();
}
