/*
 * Receives the result of one calendar page request and updates the paging fields shared with
 * CalendarListPopup, appending the rows and refreshing the adapter.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryExpectIncomecCalendarReponse;

import java.util.List;

class CalendarHandler extends Handler {
    private CalendarListPopup popup;

    public CalendarHandler(CalendarListPopup calendarlistpopup) {
        popup = calendarlistpopup;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        // loading is cleared before either branch, so a later scroll can start another request
        // whatever the outcome.
        popup.loading = false;
        // A what value of 99 leaves the list unchanged; a failed next page is asked for again on
        // the next scroll.
        if (message.what == 99) {
            if (popup.pageIndex > 0) {
                popup.pageIndex--;
            }
            return;
        }
        QueryExpectIncomecCalendarReponse queryexpectincomecalendarreponse = (QueryExpectIncomecCalendarReponse) message.obj;
        if (queryexpectincomecalendarreponse != null) {
            List<QueryExpectIncomecCalendarReponse.QueryExpectIncomecCalendar> list = queryexpectincomecalendarreponse.getData();
            // LoadMoreScrollListener compares against this totalCount to decide whether more pages
            // exist; addAll appends, so pages accumulate in the order they arrive.
            popup.totalCount = queryexpectincomecalendarreponse.getiTotalDisplayRecords();
            popup.items.addAll(list);
            popup.adapter.notifyDataSetChanged();
        }
    }
}
