/*
 * Tests the U优宝 project list's paging, its server-side filtering and the retry of a failed page.
 * Each test first adds eight projects to the stub server's projects table so that the list spans
 * two pages. It then launches the activity and reads rows from its RecyclerView. One filter is
 * chosen from the popup list that the title's right button opens, and a term filter is passed as
 * launch extras instead.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The U优宝 project list, paged, filtered by the server on term and repayment way. */
public class RongzuInvestmentActivityTest extends JobTest {

    @Test
    public void pagesAndFiltersProjects() {
        addProjects();
        RongzuInvestmentActivity list = launch(RongzuInvestmentActivity.class);
        RecyclerView rows = view(list, R.id.rylv_list);
        // The first page holds 10 rows; scrolling far past the end loads the rest, 14 in all,
        // which is 6 seeded open projects plus the 8 added.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        assertEquals(14, rows.getAdapter().getItemCount());

        click(list, R.id.tv_right_button);
        ListView options = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.common_list_view);
        // Picks the popup's second option, and only the two projects matching it come back from
        // the server.
        click(row(options, 1).findViewById(R.id.option_container));
        assertEquals("[小微贷-商户经营周转1611期, 新手专享-融资租赁1612期]", names(rows).toString());

        RongzuInvestmentActivity term = launch(RongzuInvestmentActivity.class,
                new Intent().putExtra("PRODUCTTREM_NAME", "3个月").putExtra("PRODUCT_TERMU_UNIT", "个月"));
        assertEquals("[新手专享-融资租赁1612期]", names(view(term, R.id.rylv_list)).toString());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        addProjects();
        RongzuInvestmentActivity list = launch(RongzuInvestmentActivity.class);
        RecyclerView rows = view(list, R.id.rylv_list);
        scrollPastAFailedPage(rows, "/project/queryAllProjectListAuto");
        // Distinct IDs and the adapter count must both be 14, so the retried page is neither lost
        // nor doubled.
        assertEquals(14, list.products.stream().map(p -> p.getId()).distinct().count());
        assertEquals(14, rows.getAdapter().getItemCount());
    }

    /** Eight more open projects, so the list has a second page. */
    private void addProjects() {
        for (int i = 1; i <= 8; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("projects", "id", "5001"));
            // Copies of project 5001 take IDs 591 to 598 and numbered names, so each row can be
            // told apart.
            copy.put("id", "59" + i);
            copy.put("projectName", "融资租赁-设备租赁170" + i + "期");
            server.state.table("projects").add(copy);
        }
    }

    private static List<String> names(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // Reads only the rows attached as children, that is the ones laid out, and not every
        // adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.txt_rongzu_investment_list_item_type_name)).getText().toString());
        }
        return out;
    }
}
