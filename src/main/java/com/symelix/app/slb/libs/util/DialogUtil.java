/*
 * Builds and shows two-button dialogs through CommonDialogBuilder, with each button wired to a
 * small listener class in this package. The variants differ in what the buttons do: start an
 * activity and keep the caller, start one and finish the caller, or hand the choice to a
 * DialogCallback.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.Intent;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;

public class DialogUtil {

    /**
     * Confirm starts the intent and dismisses the dialog, and cancel only dismisses it. The dialog
     * can still be closed with back or an outside tap.
     */
    public static void showDialogWithMessage(Context context, String message, Intent intent) {
        CommonDialogBuilder builder = new CommonDialogBuilder(context);
        builder.setPositiveButton(R.string.confirm, new StartActivityListener(context, intent));
        builder.setNegativeButton(R.string.cancel, new DismissListener());
        builder.setTitle(message);
        StyledDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Confirm starts the intent and finishes the caller, and cancel just finishes it, so context
     * must be a BaseActivity. Back and outside taps are disabled, so one button must be pressed.
     */
    public static void showDialogWithResId(Context context, int msgResId, Intent intent) {
        CommonDialogBuilder builder = new CommonDialogBuilder(context);
        builder.setPositiveButton(R.string.confirm, new StartActivityFinishListener(context, intent));
        builder.setNegativeButton(R.string.cancel, new FinishActivityListener(context));
        builder.setTitleResId(msgResId);
        StyledDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The positive button calls doPositive. The negative button opens BuyNewbieBaoActivity,
     * finishes the activity and then calls doNegative. Back and outside taps are disabled.
     */
    public static void showConfirmDialog(BaseTitleBarActivity activity, String content, DialogCallback callback) {
        CommonDialogBuilder builder = new CommonDialogBuilder(activity);
        builder.setPositiveButton(R.string.tip_btn_text_goto_buy, new PositiveCallbackListener(callback));
        builder.setNegativeButton(R.string.buy_newbie_bao_dialog_tip1, new NegativeStartListener(activity, callback));
        builder.setTitle(content);
        StyledDialog dialog = builder.build();
        builder.setRightIconVisible(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


}
