/*
 * Fragment counterpart of the title bar activity: a subclass passes its inflated root to
 * initTitles, which finds the title views and hides the buttons, progress bar and message count.
 * After that, most show, hide and set methods act on the views the root contains and skip missing
 * ones. onResume and onPause report page start and end to MobclickAgent under the fragment's class
 * name.
 */
package com.symelix.app.slb.common.ui.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 带有titleBar的基类
 */
public class BaseTitleFragment extends BaseFragment {

    /**
     * 左边按钮
     */
    protected TextView mTextViewLeft;

    /**
     * 右边按钮
     */
    protected TextView mTextViewRight;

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
    protected RelativeLayout mRlViewTitile;

    /**
     * 初始化titles
     */
    protected void initTitles(View root) {
        // Nothing in this class calls this, so until a subclass passes its root every title field
        // is null and most methods do nothing.
        mTextViewTitle = (TextView) root.findViewById(R.id.tv_title);
        mTextViewLeft = (TextView) root.findViewById(R.id.tv_left_back);
        mTextViewRight = (TextView) root.findViewById(R.id.tv_right_button);
        mProgressTitle = (ProgressBar) root.findViewById(R.id.progress_title);
        mTxtMeesageNumber = (TextView) root
                .findViewById(R.id.txt_meesage_number);
        mRlViewTitile = (RelativeLayout) root.findViewById(R.id.view_black);

        // All controls start hidden, as in the activity version.
        hideLeftButton();
        hideRightButton();
        hideProgressBar();
        hideMessageShowView();
    }

    public void onResume() {
        super.onResume();
        // Unlike the activity version there is no tag field; the fully qualified class name is
        // always used, so each subclass counts as a separate page.
        MobclickAgent.onPageStart(getClass().getName());;
    }

    public void onPause() {
        super.onPause();
        // Must report the same name as onResume so that start and end pair up.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitileBar() {
        if (mRlViewTitile != null) {
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not reflow
            // around it.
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
        // Clears the right button's image and text and hides the left, right and progress
        // controls; the title and message count are left alone, and initTitles must have run
        // first.
        hideLeftButton();
        hideRightButton();
        hideProgressBar();
        mTextViewRight.setCompoundDrawables(null, null, null, null);
        mTextViewRight.setText("");
    }


    public void setTitle(int titleId) {
        // getString needs the fragment to be attached, so call this only while it is attached; the
        // String overload then writes to the title view.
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
            // A new BackClickListener bound to this fragment is created on each call and replaces
            // any listener set before.
            mTextViewLeft.setOnClickListener(new BackClickListener(this));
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
            // The caller's listener replaces the default back action.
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
            // setCompoundDrawables needs bounds; the minimum size is used so the icon draws at its
            // natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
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
            // The image goes in the left slot and the text is cleared, which gives an icon-only
            // button.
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
            // The text is set, but a right image from showRightButtonWithImageAndListener stays
            // until resetTitleBar.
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

        // Resolves the string resource, which also needs an attached fragment, and delegates.
        showRightButtonWithTextAndListener(getString(testId), listener);
    }
}
