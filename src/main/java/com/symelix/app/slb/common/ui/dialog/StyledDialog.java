/*
 * A Dialog subclass that only passes a theme resource to the base constructor; CommonDialogBuilder
 * builds and returns it.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class StyledDialog extends Dialog {

    public StyledDialog(Context context, int theme) {
        super(context, theme);
    }
}
