/*
 * Callback that receives the string of the option the user tapped.
 */
package com.symelix.app.slb.adapter;

public interface OnOptionSelectedListener {
    void onOptionSelected(String selected);
}
