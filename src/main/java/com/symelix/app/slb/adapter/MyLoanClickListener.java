/*
 * Click handler for one loan row; it passes the loan captured at bind time to the adapter's
 * listener, reading the listener field when the tap happens.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

import com.symelix.app.slb.net.response.MyLoanResponse.MyLoan;

class MyLoanClickListener implements  View.OnClickListener{

    final MyLoanAdapter adapter;

    final MyLoan loan;

    MyLoanClickListener(MyLoanAdapter adapter,MyLoan loan){
        this.adapter = adapter;
        this.loan = loan;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onRepayClick(loan);
    }
}
