/*
 * Shows a full-screen popup that either offers two month cards to buy or shows an image tip, as
 * chosen by setShowViewType. The listener classes in this package read its package-private fields
 * (listener, popupHelper, the two radios) to close the popup and report results through
 * OnBuyProductListener. Callers set the type, texts and listener, then call showPopup. The confirm
 * button has no click handler until the type is set. Showing tints the status bar, and the dismiss
 * listener resets it.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StatusBarUtil;

public class BuyProductView extends LinearLayout {

    /**
     * Gets results from the confirm and close handlers; if it stays null, the buttons only close
     * the popup.
     */
    OnBuyProductListener listener;

    /**
     * Created in initView and shared with the listener classes, which dismiss through it.
     */
    PopupHelper popupHelper;

    /**
     * Checked state is kept exclusive with firstRadio by the shared checked listener and the row
     * click listener.
     */
    RadioButton secondRadio;

    RadioButton firstRadio;

    private Button confirmButton;

    private TextView titleText;

    private TextView successTipText;

    private ImageView tipImage;

    /**
     * 0 shows the card list and 1 the image tip; any other value leaves the layouts and button
     * listener as they were.
     */
    private int viewType;

    private LinearLayout typeOneLayout;

    private LinearLayout typeTwoLayout;

    public BuyProductView(Context context) {
        super(context);
        initView();
    }

    /**
     * Field initialisers run before the constructor body, so these listeners already exist when
     * initView registers them.
     */
    private OnClickListener radioClickListener = new BuyProductRadioListener(this);

    private OnClickListener confirmClickListener = new BuyProductConfirmListener(this);

    private OnTouchListener touchListener = new BuyProductTouchListener(this);

    private OnClickListener buyClickListener = new BuyProductCloseListener(this);

    private CompoundButton.OnCheckedChangeListener checkedListener = new BuyProductCheckedListener(this);

    private void initView() {
        inflate(getContext(), R.layout.view_buy_product, this);
        popupHelper = new PopupHelper(3);
        popupHelper.setTouchListener(touchListener);
        setBackgroundResource(R.color.popup_mask_bg);
        // Alpha 100 out of 255 makes the mask color partly see-through over the screen behind.
        getBackground().setAlpha(100);
        typeOneLayout = (LinearLayout) findViewById(R.id.card_type_layout);
        typeTwoLayout = (LinearLayout) findViewById(R.id.img_tip_layout);
        firstRadio = (RadioButton) findViewById(R.id.video_month_card_rb);
        secondRadio = (RadioButton) findViewById(R.id.tec_video_month_card_rb);
        titleText = (TextView) findViewById(R.id.title_tip_txt);
        confirmButton = (Button) findViewById(R.id.btn_confirm_buy);
        tipImage = (ImageView) findViewById(R.id.img_tip_bg);
        successTipText = (TextView) findViewById(R.id.btn_succ_tip_txt);
        // One checked listener serves both radios and tells them apart by view id.
        firstRadio.setOnCheckedChangeListener(checkedListener);
        secondRadio.setOnCheckedChangeListener(checkedListener);
        // The rows around the radios are clickable too, so tapping a label selects its card.
        findViewById(R.id.first_layout).setOnClickListener(radioClickListener);
        findViewById(R.id.second_layout).setOnClickListener(radioClickListener);
    }


    /**
     * 设置viewType
     * 0：类型选择的popup
     * 1: 图标显示的popup
     */
    public void setShowViewType(int type) {
        // Each call replaces the confirm button's listener, so switching type also changes what
        // confirm does.
        viewType = type;
        if (viewType == 0) { //类型选择
            typeOneLayout.setVisibility(VISIBLE);
            typeTwoLayout.setVisibility(GONE);
            confirmButton.setOnClickListener(confirmClickListener);
        } else if (viewType == 1) { //图标显示
            typeOneLayout.setVisibility(GONE);
            typeTwoLayout.setVisibility(VISIBLE);
            confirmButton.setOnClickListener(buyClickListener);
        }
    }

    /**
     * Replaces any earlier listener; set it before showPopup so the buttons have somewhere to
     * report.
     */
    public void setBuyRrodectActionDialogOnlickListener(OnBuyProductListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        // The context must be a BaseTitleBarActivity or this cast throws ClassCastException.
        final BaseTitleBarActivity activity = (BaseTitleBarActivity) getContext();
        popupHelper.showPopupSized(this,
                this,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        StatusBarUtil.setStatusBarColor(activity, getResources().getColor(R.color.common_font_gray_deep), 100);
        // The dismiss listener goes on the window the helper has just shown, so it is attached
        // again on each show.
        popupHelper.getPopupWindow().setOnDismissListener(new BuyProductDismissListener(this,activity));
    }


    /**
     * 设置首标题
     */
    public void setTitles(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * 设置提示文字
     */
    public void setSuccessTip(String tip) {
        if (successTipText != null) {
            successTipText.setText(tip);
        }
    }

    /**
     * 设置图标显示
     */
    public void setImgTipBg(int imgSrc) {
        if (tipImage != null) {
            tipImage.setImageResource(imgSrc);
        }
    }

    /**
     * 设置按钮名字
     */
    public void setBtnShow(String str) {
        if (confirmButton != null) {
            confirmButton.setText(str);
        }
    }
}
