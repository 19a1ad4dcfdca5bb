/*
 * Popup view for choosing between two investment products. It inflates its layout, dims the mask
 * and wires both option rows to FilterOptionClickListener, while outside touches reach
 * FilterOutsideTouchListener through the PopupHelper. showWithType opens the popup and highlights
 * the option for the given type. Both listeners read popupHelper and filterListener to close the
 * popup and report that it is hidden.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.PopupHelper;

/** 
 * @description: 理财产品筛选,引导
 *
 */
public class InvestmentFilterView extends LinearLayout{

	/**
	 * Parallel arrays: index 0 is the rongzubao option and index 1 the tiyanbao option, so the two
	 * arrays must keep the same order and length.
	 */
	private int optionImageIds[] = {R.id.iv_rongzubao,R.id.iv_tiyanbao};

	private int optionTextIds[] = {R.id.tv_rongzubao,R.id.tv_tiyanbao};

	/**
	 * This option is highlighted by initView before any showWithType call.
	 */
	private String selectedType = "U优宝";

	private OnClickListener optionClickListener = new FilterOptionClickListener(this);

	private OnTouchListener outsideTouchListener = new FilterOutsideTouchListener(this);

	PopupHelper popupHelper;

	/**
	 * Set through setInvestmentFilterDialogOnLister. showWithType and FilterOptionClickListener
	 * call it without a null check, so it must be set before the popup is shown.
	 */
	DialogStateListener filterListener;
	
	public InvestmentFilterView(Context context) {  
		super(context);
		initView();
	}

	private void initView() {
		inflate(getContext(), R.layout.layout_invest_category_filter, this);
		popupHelper = new PopupHelper(3);
		popupHelper.setTouchListener(this.outsideTouchListener);
		// 150 out of 255 leaves the mask partly see-through.
		findViewById(R.id.popup_route_filter_mask).getBackground().setAlpha(150);//0~255透明度值
		findViewById(R.id.layout_rognzubao).setOnClickListener(optionClickListener);
		findViewById(R.id.layout_tiyanbao).setOnClickListener(optionClickListener);

		setImgShowOrHide(selectedType);//图片切换
	}

	public void showWithType(String type) {
		this.selectedType = type;
		// The popup is shown first, and the option marks are updated after it.
		this.popupHelper.showPopupSized(this, this, -1, -1);//显示弹出窗
		setImgShowOrHide(type);//图片切换
		
		//监听
		filterListener.dialogState(true);
	}

	/**
	 * 设置显示/隐藏监听
	 */
	public void setInvestmentFilterDialogOnLister(DialogStateListener filterListener){
		this.filterListener = filterListener;
	}
	
	// 图片切换
	private void setImgShowOrHide(String type) {
		int visibleImageId = R.id.iv_rongzubao;//默认是U优宝
		int markTextId = R.id.tv_rongzubao;//默认是U优宝
		
		// A type that matches no case keeps the first option as the default. For example, "体验宝"
		// selects iv_tiyanbao and tv_tiyanbao.
		switch (type) {
		case "U优宝":
			visibleImageId = R.id.iv_rongzubao;
			markTextId = R.id.tv_rongzubao;
			break;
		case "体验宝":
			visibleImageId = R.id.iv_tiyanbao;
			markTextId = R.id.tv_tiyanbao;
			break;
		}

		for (int i = 0; i < this.optionImageIds.length; i++) {//optionTextIds and optionImageIds
			int imgId = this.optionImageIds[i];
			int textId = this.optionTextIds[i];
			if (imgId == visibleImageId) {
				this.findViewById(imgId).setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the hidden mark's space, so the rows do not
				// shift when the selection changes.
				this.findViewById(imgId).setVisibility(View.INVISIBLE);
			}
			
			//字体变色
			if (textId == markTextId) {
				((TextView)this.findViewById(textId)).setTextColor(getResources().getColor(R.color.base_app_color));
			} else {
				((TextView)this.findViewById(textId)).setTextColor(getResources().getColor(R.color.text_color));
			}
		}
	}

}
