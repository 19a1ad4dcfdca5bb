/*
 * Searches the branches of one bank. onCreate builds the list and input views, then runs a first
 * search with an empty keyword. searchBranches sends a FindBankBranchRequest with the bank name
 * and city id taken from the launching intent plus the keyword, and hands the raw response to
 * BankBranchHandler with this activity. The text watcher and both click listeners are created with
 * this activity at construction, before onCreate wires them.
 */
package com.symelix.app.slb.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.FindBankBranchRequest;

public class BankBranchSearchActivity extends BaseTitleBarActivity {
    TextWatcher searchWatcher = new SearchTextWatcher(this);
    RecyclerView branchList;
    EditText searchInput;
    ImageView clearSearch;
    private View.OnClickListener searchButtonListener = new BranchSearchClickListener(this);
    private View.OnClickListener clearClickListener = new ClearSearchClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_branch_search);
        initViews();
        // Runs once at creation with an empty keyword, after initViews has set up the list and its
        // vertical layout manager.
        searchBranches("");
    }

    private void initViews() {
        setTitle(R.string.bank_branch_search);
        showLeftButtonWithImageAndListener(R.drawable.ic_left_arrow, mFinshOnclickListener);
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.red));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        branchList = (RecyclerView) findViewById(R.id.bank_branch_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        branchList.setLayoutManager(layoutManager);
        searchInput = (EditText) findViewById(R.id.keyword_edit);
        clearSearch = (ImageView) findViewById(R.id.clearSearch);
        Button searchBranch = (Button) findViewById(R.id.searchBranch);
        searchInput.addTextChangedListener(searchWatcher);
        clearSearch.setOnClickListener(clearClickListener);
        searchBranch.setOnClickListener(searchButtonListener);
    }

    final void searchBranches(String keyWord) {
        // The extras are read again on every search, so a missing BANK_NAME_TAG or CITY_ID_TAG
        // puts null into each request.
        String bankName = getIntent().getStringExtra("BANK_NAME_TAG");
        String bankProvinceCityId = getIntent().getStringExtra("CITY_ID_TAG");
        mAsyncHttpClient.sendRawRequest(this, new FindBankBranchRequest(bankName, bankProvinceCityId, keyWord), null, new BankBranchHandler(this), true);
    }
}
