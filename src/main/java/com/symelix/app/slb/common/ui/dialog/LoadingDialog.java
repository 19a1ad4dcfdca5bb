/*
 * Progress dialog in the load_dialog style whose content is replaced by a custom loading layout in
 * onCreate; both cancel behaviours are fixed by the constructor arguments.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.symelix.app.slb.R;

/**
 * 加载动画层
 */
public class LoadingDialog extends ProgressDialog {
    private ImageView loadingImage;

    public LoadingDialog(Context context, boolean canceledOnTouchOutside, boolean cancelable) {
        super(context, R.style.load_dialog);

        // Set in the constructor, before the dialog is shown, so they apply from the first
        // display.
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loading_progress_dialog);

        // Looked up after setContentView, because findViewById searches that layout.
        loadingImage = (ImageView) findViewById(R.id.loading_image);
    }
}
