/*
 * Lists bid records, one row per record in duration_layout through RecordHolder, showing the
 * invested amount, the invest date and which coupon was used. The overridden RecyclerView
 * callbacks only pass on to createHolder and bindViewHolder. The third column depends on the
 * coupon amount and the reward shape.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.RecordHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.RongzuBaoJoinRecoderResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * 投标记录内容展示类
 */
public class JoinRecordAdapter extends RecyclerView.Adapter {

    private List<RongzuBaoJoinRecoderResponse.RongzuBaoJoinRecoderInfo> records;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((RecordHolder) viewHolder, i);
    }


    /**
     * 构造适配器
     *
     * @param records 投资记录
     */
    public JoinRecordAdapter(Context context, List<RongzuBaoJoinRecoderResponse.RongzuBaoJoinRecoderInfo> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 类型
     * @return RecordHolder
     */
    public RecordHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.duration_layout, parent, false);
        RecordHolder holder = new RecordHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   RecordHolder
     * @param position 位置
     */
    public void bindViewHolder(RecordHolder holder, int position) {

        //投标金额
        holder.amountText.setText(FormatUtil.formatMoney(records.get(position)
                .getInvestAmount()));
        //投标日期
        String number = FormatUtil.toChineseNumeral(String.valueOf(records
                .get(position).getInvestDate()));

        // titleText shows the converted invest date, and amountText above shows the money.
        holder.titleText.setText(number);

        // A coupon counts as used only when its amount is above zero; zero or a negative amount
        // shows the unused text. The amount is compared directly, so each record must carry a
        // non-null coupon amount.
        if (records.get(position).getCouponAmount().compareTo(new BigDecimal(0)) > 0) {
            String name = records.get(position).getRewardShape();
            // A rate coupon shows its amount as a one-decimal percent. Any other reward shape is
            // shown as cash: the raw BigDecimal followed by the yuan_prize string. equals is
            // called on the shape, so it must be non-null whenever the amount is positive.
            if (name.equals("加息券")) {
                holder.dateText.setText(name + FormatUtil.formatPercentOneDecimal(records.get(position).getCouponAmount()) + "%");
            } else {
                holder.dateText.setText(name + records.get(position).getCouponAmount() + context.getResources().getString(R.string.yuan_prize));
            }

        } else {
            holder.dateText.setText("未使用");
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
