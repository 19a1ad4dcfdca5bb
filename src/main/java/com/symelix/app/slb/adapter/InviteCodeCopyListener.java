/*
 * Copies the invite code held at bind time to the system clipboard as plain text, using the
 * ExperienceGoldAdapter's context to get the clipboard service. It then shows a "复制成功" toast
 * through the application instance.
 */
package com.symelix.app.slb.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;

class InviteCodeCopyListener implements View.OnClickListener {
    final ExperienceGoldAdapter adapter;
    final String inviteCode;

    InviteCodeCopyListener(ExperienceGoldAdapter experienceGoldAdapter, String inviteCode) {
        adapter = experienceGoldAdapter;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager)
                adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code serves as both the clip's label and its text.
        ClipData clip = ClipData.newPlainText(inviteCode, inviteCode);
        clipboard.setPrimaryClip(clip);
        ShanlinBaoApplication.getInstance().showToast("复制成功");
    }
}
