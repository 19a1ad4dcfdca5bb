/*
 * Holds a final reference to a HelpCenterActivity and nothing else.
 */
package com.symelix.app.slb.ui.me;

class HelpCenterHolder {

    final HelpCenterActivity activity;

    HelpCenterHolder(HelpCenterActivity activity) {
        this.activity = activity;
    }

}
