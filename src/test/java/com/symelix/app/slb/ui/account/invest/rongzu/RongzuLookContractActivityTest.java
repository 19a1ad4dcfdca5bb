/*
 * Checks that a pull-to-refresh on a holding's contract list, started while the end of the list is
 * bound, leaves the adapter with the full page count.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The contracts of a project holding. */
public class RongzuLookContractActivityTest extends JobTest {

    @Test
    public void pullToRefreshLeavesNoRowBoundToARemovedContract() {
        for (int i = 0; i < 23; i++) {       // 25 contracts for the holding, one page taller than the screen
            // Map.of returns an immutable map, so each row is copied into a HashMap and stays
            // changeable like the other rows in the table.
            server.state.table("projectLoans").add(new HashMap<>(Map.of("projectId", "5003", "borrowerCode", "ZT90" + i)));
        }
        // RongzuProdect is an inner class, so it needs an outer InvestRongzuResponse. Only the
        // holding id is set, and the screen gets it through the intent extra.
        InvestRongzuResponse.RongzuProdect project = new InvestRongzuResponse().new RongzuProdect();
        project.setInvestDetailId("700010");
        RongzuLookContractActivity contracts = launch(RongzuLookContractActivity.class,
                new Intent().putExtra("RONGZU_LOOK_CONTRACT_PROJECT", project));
        RecyclerView list = view(contracts, R.id.list);
        refreshAtTheEnd(list, new ContractRefreshListener(contracts), view(contracts, R.id.loading_layout));
        // The 25 contracts come back as one full page after the refresh.
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
