/*
 * Returns a chosen branch name to the search screen's caller and closes the screen.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class BankBranchClickListener implements OnClickListener
{
    final BankBranchAdapter owner;
    final String branchName;

    BankBranchClickListener(BankBranchAdapter owner, String branchName)
    {
        super();
        this.owner = owner;
        this.branchName = branchName;
    }

    @Override
    public void onClick(View view)
    {
    	// putExtra returns the activity's own launch intent. That intent, now carrying the name,
    	// becomes the result data under code 291 before finish is called.
    	owner.activity.setResult(291, owner.activity.getIntent().putExtra("BANK_BRABCH_NAME", this.branchName));
    	owner.activity.finish();
    }
}
