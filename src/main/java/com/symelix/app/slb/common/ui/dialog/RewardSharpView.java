/*
 * Shows a full-screen popup with reward options in a two-column grid. A pick goes from
 * RewardListAdapter straight to OnRewardSelectListener. The btn_fail button closes the popup, and
 * callers can also close it with dismissPopup.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.RewardListAdapter;
import com.symelix.app.slb.entity.RewardSharpInfo;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.PopupHelper;

import java.util.List;

public class RewardSharpView extends LinearLayout implements View.OnClickListener {

    private List<RewardSharpInfo> rewardList;

    private OnRewardSelectListener listener;

    private PopupHelper popupHelper;

    /**
     * Does not inflate; initView reads rewardList, so use the three-argument constructor.
     */
    public RewardSharpView(Context context) {
        super(context);
    }

    public RewardSharpView(Context context, OnRewardSelectListener listener, List<RewardSharpInfo> rewardList) {
        this(context);
        // Both fields are set before initView because it reads them.
        this.rewardList = rewardList;
        this.listener = listener;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_reward_sharp_select, this);
        popupHelper = new PopupHelper(3);
        popupHelper.setTouchListener(touchListener);
        setBackgroundResource(R.color.popup_mask_bg);
        getBackground().setAlpha(150);

        findViewById(R.id.btn_fail).setOnClickListener(this);
        RewardListAdapter adapter = new RewardListAdapter(getContext(), listener, rewardList);
        RecyclerView rewardSharpView = (RecyclerView) findViewById(R.id.reward_sharp_rv);
        // With more than two items, the list height is limited to two rows of 124dp each,
        // converted to pixels by DensityUtil. For example, 5 items in 2 columns make 3 rows, so
        // the list scrolls; with up to two items the layout height is left unchanged.
        if (rewardList.size() > 2) {
            int itemHeight = DensityUtil.dp2px(getContext(), 124.0F);
            int defaultVisibleItemCount = 2;
            rewardSharpView.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    itemHeight * defaultVisibleItemCount));
        }
        rewardSharpView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rewardSharpView.setAdapter(adapter);
    }

    /**
     * Field initialisers run before the constructor body, so this exists when initView hands it to
     * the helper.
     */
    private OnTouchListener touchListener = new RewardSharpTouchListener(this);

    public void showPopup() {
        popupHelper.showPopupSized(this,
                this,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
    }

    public void dismissPopup() {
        popupHelper.dismiss();
    }

    @Override
    public void onClick(View v) {
        // btn_fail is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.btn_fail:
                popupHelper.dismiss();
                break;
        }
    }
}
