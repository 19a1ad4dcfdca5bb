/*
 * Popup that lists product varieties in a vertical RecyclerView. show sizes the inner container,
 * opens the popup and installs a fresh adapter. The adapter's click callback then dismisses the
 * popup and forwards the picked item to the listener passed to show.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.KeepProductVarietyAdapter;
import com.symelix.app.slb.adapter.VarietyClickCallback;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse.KeepProductVariety;

import java.util.List;

/**
 * 选择产品的规格
 *
 */
public class ProductVarietyPopup extends LinearLayout implements VarietyClickCallback {

    private PopupHelper popupHelper;
    private RecyclerView recyclerView;
    private VarietySelectListener listener;
    private View containerView;

    public ProductVarietyPopup(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.popup_product_variety, this);
        recyclerView = (RecyclerView) findViewById(R.id.pv_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        popupHelper = new PopupHelper(3);
        containerView = findViewById(R.id.pv_container);
        containerView.setBackgroundResource(R.color.color_044151);
        containerView.getBackground().setAlpha(150);
    }

    public void show(List<KeepProductVariety> list, String keepLimit, int variety, VarietySelectListener listener) {
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        int listHeight = (int) getContext().getResources().getDimension(R.dimen.item_variety_height);
        int padding = DensityUtil.dip2px(getContext(), 2.0F);
        // The container height is item_variety_height plus the variety argument, added as pixels,
        // plus 2 dp converted to pixels; for example 96 + 300 + 4 px gives 400 px.
        int containerHeight = listHeight + variety + padding;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, containerHeight);
        containerView.setLayoutParams(lp);
        popupHelper.showPopupSized(this, this,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The listener is stored before the new adapter is created, so clicks on this call's rows
        // reach this call's listener.
        this.listener = listener;
        setVarieties(list, keepLimit);
    }


    /**
     * 填充规格列表
     */
    private void setVarieties(List<KeepProductVariety> list, String keepLimit) {
        // A new adapter is built on every show, so the rows and keepLimit always come from the
        // latest call.
        KeepProductVarietyAdapter adapter = new KeepProductVarietyAdapter(getContext(), this, keepLimit, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * adapter中item的点击事件回调
     */
    @Override
    public void onVarietyClick(KeepProductVariety item) {
        // The popup is dismissed first, and only then is the chosen item forwarded.
        popupHelper.dismiss();
        listener.onVarietySelected(item);
    }
}
