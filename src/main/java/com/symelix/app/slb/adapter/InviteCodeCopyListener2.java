/*
 * Copies the user's invite code to the system clipboard when the header button of the prize list
 * is tapped, then shows a confirmation toast. The code is fixed at the moment the header is bound.
 */
package com.symelix.app.slb.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;

class InviteCodeCopyListener2 implements View.OnClickListener {
    final PrizeListAdapter adapter;
    final String inviteCode;

    InviteCodeCopyListener2(PrizeListAdapter adapter, String inviteCode) {
        this.adapter = adapter;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager cmb = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The invite code is used as both the clip's label and its text.
        cmb.setPrimaryClip(ClipData.newPlainText(inviteCode, inviteCode));
        ShanlinBaoApplication.getInstance().showToast("复制成功");
    }
}
