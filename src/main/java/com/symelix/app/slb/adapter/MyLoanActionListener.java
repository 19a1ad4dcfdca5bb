/*
 * Callback through which MyLoanAdapter hands the loan of a tapped repay button back to its owner.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.net.response.MyLoanResponse.MyLoan;

public interface MyLoanActionListener {

    void onRepayClick(MyLoan loan);
}
