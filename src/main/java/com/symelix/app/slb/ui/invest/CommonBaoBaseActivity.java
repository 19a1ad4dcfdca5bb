package com.symelix.app.slb.ui.invest;

import android.view.View;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.verticalpager.PageChangeListener;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;

public class CommonBaoBaseActivity extends BaseTitleBarActivity {
    protected VerticalViewPager pager;
    /**
     * Empty until a subclass calls setProductType.
     */
    String productType = "";

    public void setProductType(String type){
        productType = type;
    }

    protected PageChangeListener pageChangeListener = new CommonBaoPageChangeListener(this);

    protected View.OnFocusChangeListener focusListener = new CommonBaoFocusChangeListener(this);

    /**
     * 弹簧  动画
     */
    protected void bounceView(View v) {
        // Animates translationY from height+23 to height and back, so the view moves 23 px and
        // returns.
        com.b.a.k animator = com.b.a.k.a(v, "translationY", new float[] {v.getHeight() + 23, v.getHeight(), v.getHeight() + 23 });
        // Each cycle lasts 1.5 seconds; the -1 repeat count keeps it looping.
        animator.a(1500L);
        animator.a(-1);
        animator.a();
        animator.b(1);
    }
}
