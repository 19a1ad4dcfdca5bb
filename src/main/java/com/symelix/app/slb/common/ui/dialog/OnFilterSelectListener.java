/*
 * Gets the option string the user picked in CommonFilterView.
 */
package com.symelix.app.slb.common.ui.dialog;

public interface OnFilterSelectListener {
    public void onFilterSelected(String filter);
}
