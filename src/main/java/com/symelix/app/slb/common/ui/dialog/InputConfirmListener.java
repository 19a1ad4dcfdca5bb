/*
 * Callback that receives the text typed into an InputPopup when submit is pressed.
 */
package com.symelix.app.slb.common.ui.dialog;

/**
 * InputConfirmListener
 *
 */
public interface InputConfirmListener {

    void onInputConfirmed(String s);
}
