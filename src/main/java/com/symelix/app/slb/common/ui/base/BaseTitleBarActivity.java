/*
 * Activity base that gives a screen a title bar and page analytics. Every setContentView route
 * ends in the two-argument overload, which attaches the content (with MATCH_PARENT params when
 * none are given), styles the status bar through BaseActivity, then finds the title views and
 * hides the buttons, progress bar and message count. Most show, hide and set methods skip views
 * the layout lacks. onResume and onPause report page start and end under a tag, and onResume also
 * opens the account first-view screen once when a static flag in CreateGesturePasswordActivity is
 * set.
 */
package com.symelix.app.slb.common.ui.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.ui.account.AccountFristViewShowActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 带有titleBar的Activity
 */
public class BaseTitleBarActivity extends BaseActivity {

    /**
     * 左边返回按钮
     */
    protected TextView mTextViewLeft;

    /**
     * 右边按钮
     */
    public TextView mTextViewRight;

    /**
     * 标题
     */
    protected TextView mTextViewTitle;

    /**
     * ProgressBar
     */
    private ProgressBar mProgressTitle;

    /**
     * 本地消息数量显示
     */
    protected TextView mTxtMeesageNumber;

    /**
     * 顶部View
     */
    public RelativeLayout mRlViewTitile;

    /**
     * 接入统计图友盟当前页面Tag
     */
    protected String mYouMengPageTag = "";

    /**
     * 自定义返回事件
     */
    protected View.OnClickListener mFinshOnclickListener = new FinishClickListener(this);

    @Override
    protected void onCreate(Bundle arg0) {
        // super runs first so BaseActivity's setup is in place; the analytics page tag then
        // becomes the fully qualified class name.
        super.onCreate(arg0);
        // 根据当前类的名称
        mYouMengPageTag = getClass().getName();
    }

    /*
    * (non-Javadoc)
    * @see com.symelix.app.slb.common.ui.base.BaseActivity#setContentView(int)
    */
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's own layout params; setContentView(View)
        // then supplies MATCH_PARENT for both dimensions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Routes to the two-argument overload, where title setup happens, so every entry point
        // gets the same setup.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tag is empty only if a subclass clears it, which turns page tracking off for that
        // screen.
        if (!StringUtil.isEmpty(mYouMengPageTag)) {
            MobclickAgent.onPageStart(mYouMengPageTag);
        }
        MobclickAgent.onResume(this);
        //手势验证成功之后进行跳转事件
        refreshResume();
    }

    /**
     * 异常界面 手势验证成功进行跳转
     */
    protected void refreshResume(){
        // Runs on every resume; the static flag is cleared right after the start, so the
        // first-view screen opens once, with request code 1365 for onActivityResult.
        if (CreateGesturePasswordActivity.needShowAccountFirstView) {
            // 跳转首页
            Intent accountFristViewIntent = new Intent();
            accountFristViewIntent.setClass(this, AccountFristViewShowActivity.class);
            startActivityForResult(accountFristViewIntent, 1365);
            CreateGesturePasswordActivity.needShowAccountFirstView = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume so each page start has a matching end.
        if (!StringUtil.isEmpty(mYouMengPageTag)) {
            MobclickAgent.onPageEnd(mYouMengPageTag);
        }
        MobclickAgent.onPause(this);
    }

    /*
    * (non-Javadoc)
    * @see com.symelix.app.slb.common.ui.base.BaseActivity#setContentView(android.view.View, android.view.ViewGroup.LayoutParams)
    */
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // super attaches the content and styles the status bar first; initTitles must follow
        // because the title views exist only once content is attached, and it re-hides the
        // controls each time content is set.
        super.setContentView(view, params);
        // 初始化titleBar
        initTitles();
    }

    /**
     * 初始化titles
     */
    private void initTitles() {
        mTextViewTitle = (TextView) findViewById(R.id.tv_title);
        mTextViewLeft = (TextView) findViewById(R.id.tv_left_back);
        mTextViewRight = (TextView) findViewById(R.id.tv_right_button);
        mProgressTitle = (ProgressBar) findViewById(R.id.progress_title);
        mTxtMeesageNumber = (TextView) findViewById(R.id.txt_meesage_number);
        // view_black is the title bar container used by the hide, show and background colour
        // methods.
        mRlViewTitile = (RelativeLayout) findViewById(R.id.view_black);

        // Every control starts hidden; screens show what they need afterwards.
        hideLeftButton();
        hideRightButton();
        hideProgressBar();
        hideMessageShowView();
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitileBar() {
        if (mRlViewTitile != null) {
            // INVISIBLE keeps the space the view takes in the layout, unlike GONE, so neighbouring
            // views do not shift.
            mRlViewTitile.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示标题栏
     */
    public void showTitileBar() {
        if (mRlViewTitile != null) {
            mRlViewTitile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改标题栏背景颜色
     */
    public void setTitleBarBgColor(int color) {
        if (mRlViewTitile != null) {
            mRlViewTitile.setBackgroundColor(color);
        }
    }

    /**
     * 隐藏显示消息数量文字
     */
    public void hideMessageShowView() {
        if (mTxtMeesageNumber != null) {
            mTxtMeesageNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示消息数量文字
     */
    public void showMessageShowView(String message) {
        if (mTxtMeesageNumber != null) {
            mTxtMeesageNumber.setVisibility(View.VISIBLE);
        }
        mTxtMeesageNumber.setText(message);
    }

    /**
     * 恢复到初始状态
     */
    public void resetTitleBar() {
        // Hides the left, right and progress controls and clears the right button's image and
        // text, but leaves the title, the left image and the message count as they are.
        hideLeftButton();
        hideRightButton();
        hideProgressBar();
        mTextViewRight.setCompoundDrawables(null, null, null, null);
        mTextViewRight.setText("");
    }

    /*
    * (non-Javadoc)
    * @see android.app.Activity#setTitle(int)
    */
    public void setTitle(int titleId) {
        // Resolves the resource, then goes through setTitle(String), which writes to the title
        // view rather than the window title.
        this.setTitle(this.getString(titleId));
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (mTextViewTitle != null) {
            mTextViewTitle.setText(title);
        }
    }

    /**
     * 隐藏左边按钮
     */
    public void hideLeftButton() {
        if (mTextViewLeft != null) {
            mTextViewLeft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏右边按钮
     */
    public void hideRightButton() {
        if (mTextViewRight != null) {
            mTextViewRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏progressBar
     */
    public void hideProgressBar() {
        if (mProgressTitle != null) {
            mProgressTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示progressBar
     */
    public void showProgressBar() {
        if (mProgressTitle != null) {
            mProgressTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示左边按钮
     */
    public void showLeftButton() {
        if (mTextViewLeft != null) {
            mTextViewLeft.setVisibility(View.VISIBLE);
            // The default listener is mFinshOnclickListener, built once with this activity, so the
            // plain back button needs no listener from the caller.
            mTextViewLeft.setOnClickListener(mFinshOnclickListener);
        }
    }

    /**
     * 显示标题栏中间有图标的文字
     *
     * @param imageId
     */
    public void showCenterTextWithImageAndListener(int imageId, View.OnClickListener listener) {
        if (mTextViewTitle != null) {
            Drawable drawable = getResources().getDrawable(imageId);
            // setCompoundDrawables draws nothing without bounds, so the bounds are first set to
            // the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The image goes to the right of the title text, and the whole title becomes
            // clickable.
            mTextViewTitle.setCompoundDrawables(null, null, drawable, null);
            mTextViewTitle.setOnClickListener(listener);
        }
    }

    /**
     * 显示左边按钮，启动自定义点击事件
     *
     * @param listener
     */
    public void showLeftButtonWithListener(View.OnClickListener listener) {
        if (mTextViewLeft != null) {
            mTextViewLeft.setVisibility(View.VISIBLE);
            mTextViewLeft.setOnClickListener(listener);
        }
    }

    /**
     * 显示右边按钮，带图片
     *
     * @param imageId
     */
    public void showRightButtonWithImageAndListener(int imageId, View.OnClickListener listener) {
        if (mTextViewRight != null) {
            Drawable drawable = getResources().getDrawable(imageId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the drawable changes, so any earlier button text stays beside the image.
            mTextViewRight.setCompoundDrawables(null, null, drawable, null);
            mTextViewRight.setOnClickListener(listener);
            mTextViewRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示左边按钮，带图片
     *
     * @param imageId
     */
    public void showLeftButtonWithImageAndListener(int imageId, View.OnClickListener listener) {
        if (mTextViewLeft != null) {
            Drawable drawable = getResources().getDrawable(imageId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The image fills the left drawable slot and the text is cleared, which leaves an
            // icon-only button.
            mTextViewLeft.setCompoundDrawables(drawable, null, null, null);
            mTextViewLeft.setOnClickListener(listener);
            mTextViewLeft.setVisibility(View.VISIBLE);
            mTextViewLeft.setText("");
        }
    }

    /**
     * 显示右边按钮，带文字
     *
     * @param text
     */
    public void showRightButtonWithTextAndListener(String text, View.OnClickListener listener) {
        if (mTextViewRight != null) {
            // Any image set earlier stays; resetTitleBar is what clears it.
            mTextViewRight.setText(text);
            mTextViewRight.setOnClickListener(listener);
            mTextViewRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示右边按钮，带文字
     *
     * @param testId
     */
    public void showRightButtonWithTextAndListener(int testId, View.OnClickListener listener) {
        showRightButtonWithTextAndListener(getString(testId), listener);
    }

    /**
     * 切换view的背景
     *
     * @param Id
     * @param myInvestmentViewAll
     * @param tabTitleViews
     */
    public void changeViewBg(int Id, int tabId, View[] myInvestmentViewAll, TextView[] tabTitleViews) {

        // Each view whose id equals Id gets the red background and becomes visible; every other
        // view gets the other colour and turns invisible. For example, with a three-view array and
        // Id equal to the second view's id, only that view shows. Both arrays must be non-null.
        for (View view : myInvestmentViewAll) {
            if (Id == view.getId()) {
                view.setBackgroundColor(getResources().getColor(
                        R.color.common_color_red));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setBackgroundColor(getResources().getColor(
                        R.color.common_color_g_main));
                view.setVisibility(View.INVISIBLE);
            }
        }

        // Tab titles follow the same rule by tabId and change only text colour, so an indicator
        // and its label are chosen by separate ids.
        for (TextView textView : tabTitleViews) {
            if (tabId == textView.getId()) {
                textView.setTextColor(getResources().getColor(
                        R.color.common_color_red));
            } else {
                textView.setTextColor(getResources().getColor(
                        R.color.common_tab_title_color));
            }
        }

    }
}
