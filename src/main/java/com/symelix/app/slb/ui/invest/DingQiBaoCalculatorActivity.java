/*
 * Estimates interest for a fixed-term product on an overlay screen. onCreate requests the product
 * list and hands the response to a DingQiBaoCalculatorHandler. createProductPopup shows whatever
 * productList holds, and picking a product in onProductClick stores its term, minimum and combined
 * rate. A DingQiBaoTextWatcher is attached to the amount field, and each product pick calls
 * calculateInterest, which checks the amount and writes either the result or a hint.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.adapter.DingQiBaoProductAdapter;
import com.symelix.app.slb.adapter.OnProductClickListener;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ProductListRequest;
import com.symelix.app.slb.net.response.DingQiBaoProducteResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 定期宝利息计算器Activity
 */
public class DingQiBaoCalculatorActivity extends BaseTitleBarActivity implements OnProductClickListener {
    /**
     * Product values used by calculateInterest. All start at zero, so before a product is picked
     * any accepted amount gives zero interest.
     */
    BigDecimal termMonths = new BigDecimal(0);
    BigDecimal yearRate = new BigDecimal(0);
    BigDecimal minAmount = new BigDecimal(0);

    TextView productNameView;
    private TextView hintView;
    private EditText amountInput;
    private TextView resultView;

    List<DingQiBaoProducteResponse.DingQiBaoProducte> productList = new ArrayList<>();
    PopupHelper progressDialog;

    private View.OnClickListener productClickListener = new DingQiBaoPopupClickListener(this);

    private TextWatcher amountWatcher = new DingQiBaoTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_dingqi_calculator);

        initViews();
        ProductListRequest getProductListRequest = new ProductListRequest();
        mAsyncHttpClient.sendRequest(this, getProductListRequest, DingQiBaoProducteResponse.class, new DingQiBaoCalculatorHandler(this), false);
    }

    private void initViews() {
        progressDialog = new PopupHelper();
        LinearLayout mParentView = (LinearLayout) findViewById(R.id.ll_calculator);
        ImageView closeImage = (ImageView) findViewById(R.id.iv_calculator);
        // Alpha 150 out of 255 leaves the background partly see-through.
        mParentView.getBackground().setAlpha(150);
        productNameView = (TextView) findViewById(R.id.tv_product_name);
        productNameView.setOnClickListener(productClickListener);
        amountInput = (EditText) findViewById(R.id.et_investment);
        resultView = (TextView) findViewById(R.id.tv_result);
        hintView = (TextView) findViewById(R.id.error_hint);
        closeImage.setOnClickListener(mFinshOnclickListener);
        amountInput.addTextChangedListener(amountWatcher);
    }

    final View createProductPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.view_investment_dingqi_calculator_trem_pop, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.basepopup_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity as its click listener, so a tapped row comes back to
        // onProductClick.
        DingQiBaoProductAdapter adapter = new DingQiBaoProductAdapter(this, this, productList);
        recyclerView.setAdapter(adapter);
        return contentView;
    }

    @Override
    public void onProductClick(DingQiBaoProducteResponse.DingQiBaoProducte product) {
        amountInput.setHint(String.format(getString(R.string.buy_shanlinbao_activity_toast_dingqibao_amount), product.getInvestMinAmount().intValue() + ""));
        // The current input is read before the product fields change and recalculated afterwards,
        // so the shown result follows the new product without retyping.
        String amountStr = amountInput.getText().toString();
        productNameView.setText(product.getProductName());
        termMonths = new BigDecimal(product.getTypeTerm()); //单位：月
        minAmount = product.getInvestMinAmount();
        // The rate used is the base yearly rate plus the award rate.
        yearRate = product.getYearRate().add(product.getAwardRate());
        progressDialog.dismiss();
        calculateInterest(amountStr);
    }

    void calculateInterest(String input) {
        // An empty field or a lone "." shows 0.00 with no hint. A lone dot must be caught here
        // because new BigDecimal cannot parse it.
        if (StringUtil.isEmpty(input) || ".".equals(input)) {
            resultView.setText("0.00");
            hintView.setVisibility(View.GONE);
            return;
        }

        BigDecimal amount = new BigDecimal(input);
        // Amounts below 1000, and amounts that are not whole multiples of 1000, show 0.00 with a
        // hint. For example, 2500 leaves a remainder of 500 and gets the second hint, while 3000
        // passes.
        if (amount.compareTo(new BigDecimal(1000)) < 0) {
            resultView.setText("0.00");
            hintView.setText(getString(R.string.my_invest_dingqibao_calulator_tips));
            hintView.setVisibility(View.VISIBLE);
        } else if (amount.remainder(new BigDecimal(1000)).signum() != 0) {
            resultView.setText("0.00");
            hintView.setText(getString(R.string.my_invest_dingqibao_calulator_tips1, minAmount.intValue()));
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
            // Interest is rate times amount times months over 12, rounded half-up at 18 decimals.
            // A rate of 0.06 on 5000 for 6 months gives 0.06 × 5000 × 6 / 12 = 150.
            BigDecimal interest = yearRate.multiply(amount).multiply(termMonths).divide(new BigDecimal("12"), 18, BigDecimal.ROUND_HALF_UP);
            resultView.setText(FormatUtil.formatMoney(interest));
        }
    }
}
