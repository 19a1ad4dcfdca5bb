/*
 * Lets callers react to the positive and negative buttons of DialogUtil.showConfirmDialog.
 */
package com.symelix.app.slb.libs.util;

public interface DialogCallback {
    void doPositive();

    void doNegative();
}
