/*
 * Limits the recharge amount input to two decimals and keeps activity.bigDecimal in step with the
 * text.
 */
package com.symelix.app.slb.ui.account;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * 充值 充值金额输入控件
 *
 */
class RechargeAmountTextWatcher implements TextWatcher {
	
	final RechargeActivity activity;
	
	RechargeAmountTextWatcher(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable e) {
	    String v = e.toString();
	    // The lone "." case writes "0.", which fires this watcher again and lands here to put the
	    // cursor at the end.
	    if (v.equals("0.")) {
	        Selection.setSelection(e, e.length());
	    }
	    if (v.equals(".")) {
	        // 自动为0.
	        activity.amountInput.setText("0.");
	    } else {
	        int posDot = v.indexOf(".");
	        // 有小数点，则保留两位
	        if (posDot > 0 && v.length() - posDot - 1 > 2) {
	            // Example: in "12.345" the dot is at 2, so 3 decimals > 2 and delete(5, 6) leaves
	            // "12.34"; the edit re-fires the watcher.
	            e.delete(posDot + 3, posDot + 4);
	        } else if (v.equals("")) {
	            activity.bigDecimal = new BigDecimal(0);
	        } else {
	            // Text that BigDecimal cannot parse throws NumberFormatException.
	            activity.bigDecimal = new BigDecimal(v);
	        }
	    }
	}
	
}
