package com.symelix.app.slb.ui.invest.huoqibao;

import android.view.MotionEvent;
import android.view.View;

/** 触摸事件 **/
class TouchBlockListener implements View.OnTouchListener {

	final BuyHuoqiBaoActivity this$0;
	
	TouchBlockListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        this$0 = buyhuoqibaoactivity;
    }
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
