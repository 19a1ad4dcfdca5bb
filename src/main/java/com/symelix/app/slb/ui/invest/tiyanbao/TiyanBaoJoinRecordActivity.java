/*
 * Lists the user's join records for the 体验宝 product in a pull-to-refresh RecyclerView, loading
 * them page by page, and offers the same interest calculator plus a buy button. Its product
 * details come from the BuyHuoqiDetailsResponse that BuyTiyanBaoActivity puts in the launching
 * intent. Every resume calls onRetry, which either shows the login hint or resets paging and
 * requests page 0 through loadRecords. The refresh and scroll listeners, the records handler and
 * the calculator watcher are separate classes built with this activity.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.JoinRecordsAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.net.request.JoinListRequest;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;
import com.symelix.app.slb.net.response.JoinRecordsResponse;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class TiyanBaoJoinRecordActivity extends BaseNoNetOrDataActivity implements View.OnClickListener {

    protected LinearLayout loginHintLayout;

    LinearLayoutManager layoutManager;
    protected JoinRecordsAdapter recordAdapter;
    PtrFrameLayout refreshLayout;
    private Button buyButton;
    PopupHelper popupWindow;
    BuyHuoqiDetailsResponse detailsResponse;
    TextView calcResultText;

    /**
     * Paging state: onRetry resets hasMore to true, reloadPending to false and pageIndex to 0
     * before a fresh load.
     */
    boolean hasMore = true;
    // 起始页数
    int pageIndex = 0;
    // 每页条数
    int pageSize = 25;
    // 总加入记录条数
    int recordCount = 0;
    boolean reloadPending = false;

    /**
     * This list backs recordAdapter, so it is cleared and the adapter notified together.
     */
    protected ArrayList<JoinRecordsInfo> joinRecords = new ArrayList<JoinRecordsInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoqi_join_records);
        // The extra must be present, because initViews reads its usable amount right away.
        detailsResponse = (BuyHuoqiDetailsResponse) getIntent().getSerializableExtra("TIYAN_JOIN_RECODRD_DETAILS");
        popupWindow = new PopupHelper(3);
        popupWindow.setTouchListener(touchBlocker);
        initViews();
    }

    private void initViews() {
        showLeftButton();
        setTitle(R.string.buy_details_join_records);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.ultra_recyclerview);
        loginHintLayout = (LinearLayout) findViewById(R.id.huoqi_join_no_login);
        TextView loginHintText = (TextView) findViewById(R.id.huoqi_join_no_login_hint);
        buyButton = (Button) findViewById(R.id.huoqi_jion_buttom_buy);

        loginHintText.setText(buildLoginSpan());
        loginHintText.setMovementMethod(LinkMovementMethod.getInstance());
        // Taps on the inherited retry layout do nothing here.
        retryLayout.setOnClickListener(null);

        recordAdapter = new JoinRecordsAdapter(this, joinRecords, "体验宝");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordAdapter);
        recyclerView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.ultra_ptr_frame, refreshHandler, recyclerView);
        View calculatorView = findViewById(R.id.caculate_huoqi_join_records);
        calculatorView.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        // intValue drops the fraction, so a usable amount of 0.5 counts as 0 and disables the
        // button. For a signed-out user the button keeps its look from the layout.
        int usableAmount = detailsResponse.getUsableAmount().intValue();
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            if (usableAmount <= 0) {
                buyButton.setEnabled(false);
                buyButton.setBackgroundResource(R.color.edtext_hint_input_ccc);
                buyButton.setText(getString(R.string.small_buy_btn));
            } else {
                buyButton.setEnabled(true);
                buyButton.setBackgroundResource(R.drawable.bg_orange_btn_mine);
                buyButton.setText(getString(R.string.huoqi_activity_buy_now));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the records reload from page 0 each time,
        // including after a login.
        onRetry();
    }

    private PtrRefreshCallback refreshHandler = new JoinRecordRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new JoinRecordScrollListener(this);

    /**
     * Hides the inherited empty-state layout and then starts a load.
     */
    final void hideLoginHint() {
        emptyLayout.setVisibility(View.GONE);
        loadRecords();
    }

    public void loadRecords() {
        // Requests page pageIndex with pageSize (25) records for 体验宝, with both date arguments
        // empty; JoinRecordsHandler receives the result.
        JoinListRequest helper = new JoinListRequest(pageIndex, pageSize, "体验宝", "", "");
        mAsyncHttpClient.execute(this, helper, JoinRecordsResponse.class, new JoinRecordsHandler(this), false, true);
    }

    protected SpannableString buildLoginSpan() {
        LoginNavigationListener listener = new LoginNavigationListener(this);
        String loginString = getString(R.string.huoqi_activity_join_records_not_login);
        SpannableString loginSpan = new SpannableString(loginString);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_theme_blue));
        // The string resource must contain 登录. Otherwise indexOf returns -1 and setSpan rejects
        // the negative range. With 登录 at index 3, both spans cover 3 to 5, which is exactly those
        // two characters.
        int startPoint = loginString.indexOf("登录");
        int endPoint = startPoint + "登录".length();
        loginSpan.setSpan(new ClickableLoginSpan(listener), startPoint, endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginSpan.setSpan(colorSpan, startPoint, endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return loginSpan;
    }

    @Override
    protected void onRetry() {
        // Signed out: only the login hint shows and nothing loads. Signed in: the paging state and
        // the list are reset before hideLoginHint loads page 0.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            loginHintLayout.setVisibility(View.VISIBLE);
        } else {
            loginHintLayout.setVisibility(View.GONE);
            hasMore = true;
            reloadPending = false;
            pageIndex = 0;
            joinRecords.clear();
            recordAdapter.notifyDataSetChanged();
            hideLoginHint();
        }
    }

    /**
     * Consumes every touch it receives; it goes to the popup helper, as in BuyTiyanBaoActivity.
     */
    private View.OnTouchListener touchBlocker = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return true;
        }
    };

    /**
     * Same calculator layout as in BuyTiyanBaoActivity: an 8-character amount field and a fixed,
     * disabled period of 10. calcResultText is rebound on each open, and amount edits go to
     * InterestCalcWatcher.
     */
    private View createCalculatorView() {
        View layout = getLayoutInflater()
                       .inflate(R.layout.interest_calculator_popup_layout, null);
        LinearLayout layout1 = (LinearLayout) layout.findViewById(R.id.interest_calculator_upper_content);
        layout1.getBackground().setAlpha(150);

        EditText amountEdit = (EditText) layout.findViewById(R.id.counter_amount);
        EditText yearEdit = (EditText) layout.findViewById(R.id.counter_year);

        InputFilter filters[] = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(8);
        amountEdit.setFilters(filters);

        calcResultText = (TextView) layout.findViewById(R.id.counter_sy_amount);
        amountEdit.addTextChangedListener(amountWatcher);
        ImageView kefuButton = (ImageView) layout.findViewById(R.id.interest_calculator_popup_close);
        kefuButton.setOnClickListener(popupCloseListener);

        yearEdit.setBackgroundColor(getResources().getColor(R.color.white));
        yearEdit.setText("10");
        yearEdit.setEnabled(false);
        return layout;
    }

    /**
     * Non-cancelable confirmation: BuyConfirmListener handles confirm and DismissDialogListener
     * handles cancel.
     */
    private void showConfirmDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.confirm_purchase));
        builder.setPositiveButton(getString(R.string.buy_confirm_buy), new BuyConfirmListener(this));
        builder.setNegativeButton(getString(R.string.buy_confirm_cancel), new DismissDialogListener(this));

        StyledDialog styledDialog = builder.build();
        styledDialog.setCancelable(false);
        styledDialog.setCanceledOnTouchOutside(false);
        styledDialog.show();
    }

    private View.OnClickListener popupCloseListener = new RetryClickListener(this);

    private TextWatcher amountWatcher = new InterestCalcWatcher(this);

    final void gotoSuccessPage(String investAmount, String interestEndDate) {
        Intent intent = new Intent(this, SucceseCommonActivity.class);
        intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_BUY");
        intent.putExtra("SUCCESECOMM_SHOW_GO_BUY_TAG",
                        "SUCCESECOMM_SHOW_GO_BUY_TAG");
        intent.putExtra("SUCCESE_MONEY", investAmount);
        intent.putExtra("SUCCESE_END_INTERST_DATE", interestEndDate);
        // Same key as the line above, so this value replaces interestEndDate with the details'
        // interest end time, its dots turned into dashes.
        intent.putExtra("SUCCESE_END_INTERST_DATE", detailsResponse.getInterestEndTime().replace(".", "-"));
        intent.putExtra("SUCCESSCOM_BUY_TYLE", getClass().getName());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.caculate_huoqi_join_records:
                // Anchored to the buy button; unlike BuyTiyanBaoActivity, this screen leaves the
                // status bar colour as it is.
                popupWindow.showPopup(createCalculatorView(), buyButton, -1, -1);
                break;
            case R.id.huoqi_jion_buttom_buy:
                // The buy button opens the confirmation dialog directly.
                showConfirmDialog();
                break;
        }
    }
}
