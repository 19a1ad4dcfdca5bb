/*
 * Base for product screens built around a vertical pager. It keeps a productType string set
 * through setProductType, and creates page-change and focus listeners bound to this activity. It
 * also offers a looping bounce animation.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.verticalpager.PageChangeListener;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;

public class CommonBaoBaseActivity extends BaseTitleBarActivity {
    protected VerticalViewPager pager;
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
        // Moves translationY from height+23 to height and back to height+23 over 1500 ms,
        // repeating without end; a 100-pixel-tall view goes 123, 100, 123.
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(v, "translationY", new float[] {v.getHeight() + 23, v.getHeight(), v.getHeight() + 23 });
        animator.setDuration(1500L);
        animator.setRepeatCount(-1);
        animator.start();
        animator.setRepeatMode(1);
    }
}
