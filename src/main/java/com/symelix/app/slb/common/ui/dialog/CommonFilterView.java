/*
 * Shows a full-screen popup listing filter options from a string array, with the first item
 * selected at first. Taps go from OptionListAdapter to CommonFilterAdapterListener, which notifies
 * OnFilterSelectListener and closes the popup.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.OnOptionSelectedListener;
import com.symelix.app.slb.adapter.OptionListAdapter;
import com.symelix.app.slb.libs.util.PopupHelper;

public class CommonFilterView extends LinearLayout {

    OnFilterSelectListener listener;

    PopupHelper popupHelper;

    private String[] filterItems;

    private String selectedItem;

    private OptionListAdapter adapter;

    /**
     * This constructor does not inflate anything; only the two-argument one builds a usable view.
     */
    public CommonFilterView(Context context) {
        super(context);
    }

    public CommonFilterView(Context context, String[] items) {
        this(context);
        this.filterItems = items;
        // items must be non-null and non-empty; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        selectedItem = filterItems[0];
        initView();
    }

    private OnOptionSelectedListener adapterListener = new CommonFilterAdapterListener(this);

    private OnTouchListener touchListener = new CommonFilterTouchListener(this);

    private void initView() {
        inflate(getContext(), R.layout.view_common_filter, this);
        popupHelper = new PopupHelper(3);
        popupHelper.setTouchListener(touchListener);
        ListView filterList = (ListView) findViewById(R.id.common_list_view);
        adapter =
                new OptionListAdapter(getContext(), adapterListener, filterItems, selectedItem);
        filterList.setAdapter(adapter);
        // Alpha 150 out of 255 on the dialog background makes it partly see-through.
        findViewById(R.id.dialog).getBackground().setAlpha(150);
    }

    public void setmCommonFilterDialogOnListner(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public void showWithSelected(String selected) {
        // Shows nothing while no listener is set, so set the listener first. The given item is
        // marked selected before the popup opens.
        if (listener != null) {
            adapter.setSelected(selected);
            popupHelper.showPopupSized(this,
                    this,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
        }
    }
}
