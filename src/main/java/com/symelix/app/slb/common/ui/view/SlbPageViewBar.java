/*
 * Builds a tab bar over a BanSlidingViewPager from an inflated layout that has four fixed title
 * and indicator slots. setTitleView fills the first slots with text, gives each one a
 * TitleClickListener with its index, and hooks a shared page-change handler to the pager. The
 * slots in use are kept in two lists, and refreshSelection and setTitleTextSize walk those lists,
 * so both affect only titles set by an earlier setTitleView call.
 */
package com.symelix.app.slb.common.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

import java.util.ArrayList;
import java.util.List;

public class SlbPageViewBar extends LinearLayout {

    /* 标题下方的页面切换 */
    BanSlidingViewPager viewPager;

    /* 标题布局 */
    private LinearLayout llViewTitle;
    /* 点击标题时，view切换的监听 */
    SlbPageChangeListener pageChangeListener;
    /**
     * Built once with this bar, but attached to the pager only inside setTitleView.
     */
    private ViewPager.OnPageChangeListener pageChangeHandler = new ViewBarPageListener(this);
    private TextView[] titleViews = new TextView[4];
    private View[] indicatorViews = new View[4];
    /**
     * Holds only the slots filled by setTitleView; refreshSelection and setTitleTextSize leave the
     * other slots alone.
     */
    private List<TextView> titleViewList = new ArrayList<>();
    private List<View> indicatorViewList = new ArrayList<>();


    public SlbPageViewBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflated with this view as parent, so the findViewById calls below find the layout's
        // children.
        inflate(getContext(), R.layout.view_gen_viewpager, SlbPageViewBar.this);
        viewPager = (BanSlidingViewPager) findViewById(R.id.vp_viewpager);
        llViewTitle = (LinearLayout) findViewById(R.id.ll_title);
        titleViews[0] = (TextView) findViewById(R.id.tv_title1);
        titleViews[1] = (TextView) findViewById(R.id.tv_title2);
        titleViews[2] = (TextView) findViewById(R.id.tv_title3);
        titleViews[3] = (TextView) findViewById(R.id.tv_title4);
        indicatorViews[0] = findViewById(R.id.v_indicator1);
        indicatorViews[1] = findViewById(R.id.v_indicator2);
        indicatorViews[2] = findViewById(R.id.v_indicator3);
        indicatorViews[3] = findViewById(R.id.v_indicator4);
    }

    /**
     * 根据传入的标题名称设置标题内容（最多4个），并绑定点击与页面切换监听
     */
    public void setTitleView(final String[] tileText) {
        // Capped at the four slots: six names fill slots 0 to 3 and drop the rest, while two names
        // fill slots 0 and 1 and leave slots 2 and 3 as the layout sets them.
        final int titleCount = tileText.length > 4 ? 4 : tileText.length;
        for (int i = 0; i < titleCount; i++) {
            final int index = i;
            titleViews[i].setText(tileText[i]);
            titleViews[i].setVisibility(View.VISIBLE);
            indicatorViews[i].setVisibility(View.INVISIBLE);
            titleViews[i].setOnClickListener(new TitleClickListener(this, index));
            titleViewList.add(titleViews[i]);
            indicatorViewList.add(indicatorViews[i]);
        }
        // All indicators were hidden above, so this marks the first tab; it runs even for an empty
        // array.
        indicatorViews[0].setVisibility(View.VISIBLE);
        viewPager.setOnPageChangeListener(pageChangeHandler);
    }

    /**
     * 获取标题下方的view切换
     */
    public BanSlidingViewPager getViewPager() {
        return viewPager;
    }

    public LinearLayout getLlViewTitle() {
        return llViewTitle;
    }

    /**
     * 设置view切换监听
     */
    public void setSlbPageViewOnPageChangeListener(final SlbPageChangeListener mPageChangeListener) {
        this.pageChangeListener = mPageChangeListener;
    }

    /**
     * Shows the indicator whose view id equals reId and hides the others, then gives the select
     * color to the title whose view id equals position and the unselect color to the rest.
     */
    final void refreshSelection(final int position, final int reId) {
        for (final View v : indicatorViewList) {
            if (reId == v.getId()) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
        for (TextView v : titleViewList) {
            if (position == v.getId()) {
                v.setTextColor(getResources().getColor(R.color.select));
            } else {
                v.setTextColor(getResources().getColor(R.color.unselect));
            }
        }
    }

    public void setTitleTextSize(int textSize) {
        // The size is read as sp, so it follows the user's font scale.
        for (TextView t : titleViewList) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
