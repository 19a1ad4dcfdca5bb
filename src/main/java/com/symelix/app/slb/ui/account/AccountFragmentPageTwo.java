/*
 * Draws a line chart of the user's trades. onCreateView binds the chart and sends a
 * TradeInfoRequest for the user, with a start date from getDateDaysAgo(7) and an end date from
 * getDateDaysAgo(0), to PageTwoDataHandler with this fragment. showTradeChart turns the returned
 * list into chart values, labels and a y-axis scale.
 */
package com.symelix.app.slb.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseFragment;
import com.symelix.app.slb.common.ui.view.LineGraphicView;
import com.symelix.app.slb.libs.util.ChineseNumberConverter;
import com.symelix.app.slb.net.request.TradeInfoRequest;
import com.symelix.app.slb.net.response.FindBaoTradeInfoAutoResponse;
import com.symelix.app.slb.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 我的交易
 */
public class AccountFragmentPageTwo extends BaseFragment {

    private LineGraphicView lineGraphic;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accoumt_two, container, false);
        lineGraphic = (LineGraphicView) view.findViewById(R.id.line_graphic);
        loadTradeInfo();
        return view;
    }

    /**
     * Casts the host to MainActivity and reads the user id without a null check, so it needs that
     * host and a logged-in user.
     */
    private void loadTradeInfo() {
        final MainActivity activity = (MainActivity) getActivity();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String startDate = ChineseNumberConverter.getDateDaysAgo(7); //交易起始日期
        String endDate = ChineseNumberConverter.getDateDaysAgo(0); //交易最终日期
        activity.mAsyncHttpClient.sendRequest(activity, new TradeInfoRequest(userId, startDate, endDate), FindBaoTradeInfoAutoResponse.class, new PageTwoDataHandler(activity, this), false);
    }


    final void showTradeChart(ArrayList<FindBaoTradeInfoAutoResponse> tradeInfos) {
        ArrayList<Double> values = new ArrayList<Double>();
        ArrayList<String> months = new ArrayList<String>();
        BigDecimal maxValue = new BigDecimal(0);
        // Each amount is rounded half-up to two places, so 12.345 becomes 12.35. The label is the
        // text after the last hyphen of the date, and a date without a hyphen is kept whole
        // because lastIndexOf returns -1.
        for (FindBaoTradeInfoAutoResponse tempTradeInfo : tradeInfos) {
            BigDecimal tradeAmount = tempTradeInfo.getTradeAmount();
            //遍历所有的交易额，取出最大的那一个
            if (tradeAmount.compareTo(maxValue) > 0) {
                maxValue = tradeAmount;
            }
            String tradeDate = tempTradeInfo.getTradeDate();
            values.add(tempTradeInfo.getTradeAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            months.add(tradeDate.substring(tradeDate.lastIndexOf('-') + 1, tradeDate.length()));
        }
        // topValue keeps the unpadded maximum, while the axis top adds 40 and is split into four
        // steps: a maximum of 80 gives top 120 and step 30, and an empty list gives top 40 and
        // step 10. Dividing by 4 always terminates, so divide without a rounding mode cannot
        // throw, and intValue drops fractions, so 80.5 gives 120 and 30.
        String topValue = maxValue.toString();
        maxValue = maxValue.add(new BigDecimal(40));
        int preValue = maxValue.divide(new BigDecimal(4)).intValue();
        lineGraphic.setData(values, months, maxValue.intValue(), preValue, topValue);
    }
}
