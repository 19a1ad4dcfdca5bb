/*
 * Callback that reports a dialog state to the implementer as one boolean.
 */
package com.symelix.app.slb.common.ui.dialog;

/**
 * DialogStateListener
 *
 */
public interface DialogStateListener {

    void dialogState(boolean b);
}
