package com.symelix.app.slb.ui.account.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 * 
 **/
public class MessageActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * 界面总控件  
     */
    private ViewPager viewPager;
    /**
     * 未读公告
     */
    public int noticeUnreadCount = 0;
    /**
     *  未读消息
     */
    public int messageUnreadCount = 0;
    /**
     * 第一个tab 
     */
    View firstTab;
    /**
     * 第二个tab
     */
    View secondTab;
    /**
     * 第一个tab标题
     */
    TextView firstTabText;
    /**
     *  第二个tab标题
     */
    TextView secondTabText;
    /**
     *  第一个tab上的红点
     */
    private ImageView firstTabDot;
    /**
     *  第二个tab上的红点
     */
    private ImageView secondTabDot;
    /**
     * 公告
     */
    private SystemNoticeFragment systemNoticeFragment;
    /**
     * 消息中心
     */
    private MessageFragment messageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_message);
        setTitle(R.string.message_center_title_txt);
        showRightButtonWithTextAndListener(R.string.refresh_txt, tabClickListener);
        showLeftButtonWithImageAndListener(R.drawable.ic_nav_back, mFinshOnclickListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.blackColor));
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        firstTabText = (TextView) findViewById(R.id.first_tab_title);
        secondTabText = (TextView) findViewById(R.id.second_tab_title);
        firstTabDot = (ImageView) findViewById(R.id.first_tab_unread_dot);
        secondTabDot = (ImageView) findViewById(R.id.second_tab_unread_dot);
        firstTab.setBackgroundResource(R.color.whiteColor);
        firstTabText.setTextColor(getResources().getColor(R.color.whiteColor));
        findViewById(R.id.first_tab_layout).setOnClickListener(this);
        findViewById(R.id.second_tab_layout).setOnClickListener(this);
        firstTab.setVisibility(View.VISIBLE);
        setupPager();
        refreshUnreadDots();
    }

    private void setupPager() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.clear();
        messageFragment = new MessageFragment();
        systemNoticeFragment = new SystemNoticeFragment();
        fragments.add(systemNoticeFragment);
        fragments.add(messageFragment);
        CommonViewpageAdapter adapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.message_type));
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }

    /**
     *  对当前tab弹出清空确认框
     */
    final void refreshCurrentTab() {
        if (viewPager.getCurrentItem() == 0)
            systemNoticeFragment.confirmClearAll();
        else
            messageFragment.confirmClearAll();
    }

    /**
     * 标题栏右侧按钮点击事件
     */
    private View.OnClickListener tabClickListener = new RefreshTabClickListener(this);

    /**
     * tab切换监听器
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new TabPageChangeListener(this);

    public void refreshUnreadDots() {
        if (noticeUnreadCount < 1)
            firstTabDot.setVisibility(View.GONE);
        else
            firstTabDot.setVisibility(View.VISIBLE);
        if (messageUnreadCount < 1)
            secondTabDot.setVisibility(View.GONE);
        else
            secondTabDot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.first_tab_layout:
            viewPager.setCurrentItem(0);
            break;
        case R.id.second_tab_layout:
            viewPager.setCurrentItem(1);
            break;
        }
    }
}
