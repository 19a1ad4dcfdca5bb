/*
 * Binds product entities into progress rows showing the term in months, the prefixed name, a
 * usable amount rounded down to thousands, the minimum investment, the yearly rate and an optional
 * award-rate badge. The progress bar's label and colors depend on the invested scale and the sale
 * flag. The row container and the progress bar each get a BuyProductClickListener, which uses the
 * package-private context to start the purchase screen.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ProgressDetailHolder;
import com.symelix.app.slb.entity.ProducteEntity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProducteEntityAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so BuyProductClickListener can start activities with it.
     */
    Context context;
    private ArrayList<ProducteEntity> entities;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEntity((ProgressDetailHolder) holder, position);
    }

    public ProducteEntityAdapter(Context context, ArrayList<ProducteEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public ProgressDetailHolder createHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_invest_progress_holder, parent, false);
        ProgressDetailHolder holder = new ProgressDetailHolder(convertView);
        return holder;
    }

    public void bindEntity(ProgressDetailHolder holder, int position) {
        final ProducteEntity entity = entities.get(position);
        // The amount is scaled to two decimals, truncated to an int, then formatted. The last
        // three characters of the formatted string are replaced with "000", so 12345 shows as
        // 12000. Any result of three characters or fewer, such as 850, shows as "0".
        String usableAmount = FormatUtil.formatIntegerAmount(String.valueOf(FormatUtil.scaleToTwoDecimals(entity.getUseableAmount()).intValue()));
        if (usableAmount.length() > 3) {
            String subAmount = usableAmount.substring(0, usableAmount.length() - 3);
            usableAmount = subAmount + "000";
        } else {
            usableAmount = "0";
        }

        holder.statusText.setText(entity.getTypeTerm().toString() + "个月");
        holder.subtitleText.setText("定期宝-" + entity.getProductName());
        holder.dateText.setText(usableAmount);
        // intValue drops any fractional part of the minimum amount.
        holder.noteText.setText(entity.getInvestMinAmount().intValue() + "元起投");
        holder.amountText.setText(FormatUtil.formatPercentValue(entity.getYearRate()));

        BigDecimal awardRate = entity.getAwardRate();

        //加息
        if (awardRate.compareTo(new BigDecimal(0)) <= 0) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
        }
        //分隔线
        if (position == 0) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.titleText.setText("+" + FormatUtil.formatPercentValue(awardRate) + "%");
        // The scale is multiplied by 100 and rounded down, so 0.995 gives 99 and the row stays in
        // the "抢购" state until it reaches 100.
        int process = entity.getInvestedScale().multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN).intValue();

        // At 100 or above, a product not on sale shows its whenPurchase text at size 11, and a
        // product on sale shows "售罄" at size 13. Both cases use a grey inner color.
        if (process >= 100) {
            if (!entity.isSale()) {
                holder.progressBar.setSurplusName(StringUtil.nullToEmpty(entity.getWhenPurchase()));
                holder.progressBar.setJinduTextSize(11);
            }else{
                holder.progressBar.setSurplusName("售罄");
                holder.progressBar.setJinduTextSize(13);
            }
            holder.progressBar.setInnerRaceColor(Color.parseColor("#c5c5c5"));
            holder.progressBar.setSencondColor(context.getResources().getColor(R.color.invest_red_color));
        } else {
            // Below 100, the bar shows "抢购" with the red inner and progress colors.
            holder.progressBar.setSurplusName("抢购");
            holder.progressBar.setInnerRaceColor(context.getResources().getColor(R.color.eddy_red_color));
            holder.progressBar.setSencondColor(context.getResources().getColor(R.color.invest_progress_color));
        }
        holder.progressBar.setProgress(process);
        // The false and true flags tell BuyProductClickListener which analytics event to log for
        // the container and the progress bar.
        holder.container.setOnClickListener(new BuyProductClickListener(this, entity, false));
        holder.progressBar.setOnClickListener(new BuyProductClickListener(this, entity, true));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }
}
