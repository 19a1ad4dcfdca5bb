/*
 * Full-screen popup with a paged list of calendar entries. reset clears the paging state, shows
 * the popup and requests page 0. LoadMoreScrollListener then advances pageIndex and calls loadPage
 * near the end of the list, and CalendarHandler appends each returned page to items and notifies
 * the adapter. The package-private fields loading, pageIndex, pageSize and totalCount are the
 * state these three classes share.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CalendarAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.net.request.ExpectIncomeCalendarRequest;
import com.symelix.app.slb.net.response.QueryExpectIncomecCalendarReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历列表
 *
 */
public class CalendarListPopup extends LinearLayout implements View.OnClickListener {
    /**
     * The adapter is built over this same list, so appending to it and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    List<QueryExpectIncomecCalendarReponse.QueryExpectIncomecCalendar> items = new ArrayList<>();
    CalendarAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * True while a next-page request is in flight, which stops the scroll listener from asking for
     * the same page twice.
     */
    boolean loading = false;
    int pageIndex = 0;
    int pageSize = 10;
    int totalCount = 0;
    private PopupHelper loader;
    private OnTouchListener touchListener = new PopupTouchListener(this);
    ;
    private RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener(this);
    ;

    public CalendarListPopup(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.calendar_list_popup, this);
        loader = new PopupHelper(3);
        loader.setTouchListener(touchListener);
        setBackgroundResource(R.color.color_044151);
        // An alpha of 150 out of 255 leaves the backdrop partly see-through; the colour set just
        // above is what getBackground returns.
        getBackground().setAlpha(150);

        adapter = new CalendarAdapter(getContext(), items);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cl_recyclerView);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.cl_closeImg).setOnClickListener(this);
    }

    public void reset() {
        pageIndex = 0;
        totalCount = 0;
        loading = false;
        items.clear();
        loader.showPopupSized(this, this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        loadPage();
    }

    /**
     * The offset sent is pageIndex * pageSize, so page 2 with size 10 asks for 10 rows from offset
     * 20. getContext() must be a BaseTitleBarActivity for the cast, and user info must be present
     * because its id is read directly.
     */
    final void loadPage() {
        BaseTitleBarActivity context = (BaseTitleBarActivity) getContext();
        context.mAsyncHttpClient.sendRequest(context,
                new ExpectIncomeCalendarRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId(),
                        pageIndex * pageSize, pageSize),
                QueryExpectIncomecCalendarReponse.class, new CalendarHandler(this), false, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_closeImg:
                loader.dismiss();
                break;
        }
    }
}
