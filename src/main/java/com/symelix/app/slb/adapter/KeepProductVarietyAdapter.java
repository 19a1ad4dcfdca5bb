/*
 * Lists product varieties. Each row shows the repayment method, the term and the keep rate as an
 * addition, and the row whose product id equals the productId given at construction gets a visible
 * icon. Taps are not handled here: each row gets a VarietyClickListener that passes its variety to
 * the caller's VarietyClickCallback. productId has no setter, so the marked row stays the same for
 * this adapter's life.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ItemHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse;

import java.util.List;

public class KeepProductVarietyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<QueryKeepProductVarietyListReponse.KeepProductVariety> varieties;
    private String productId = "";
    /**
     * Package-private so VarietyClickListener can call it.
     */
    VarietyClickCallback listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((ItemHolder) viewHolder, i);
    }

    /**
     * 构造适配器
     *
     * @param context             上下文
     * @param varieties 续投产品列表
     */
    public KeepProductVarietyAdapter(Context context, VarietyClickCallback listener, String productId, List<QueryKeepProductVarietyListReponse.KeepProductVariety> varieties) {
        this.context = context;
        this.varieties = varieties;
        // Must be non-null, because bindViewHolder calls equals on it.
        this.productId = productId;
        this.listener = listener;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 类型
     * @return ItemHolder
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_duration_layout, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   ItemHolder
     * @param position 位置
     */
    public void bindViewHolder(ItemHolder holder, int position) {
        final QueryKeepProductVarietyListReponse.KeepProductVariety variety = varieties.get(position);

        String term = variety.getTypeTerm() + variety.getTermUnit();
        // Only the keep rate is shown here, always with a leading plus sign.
        String addRate = "+" + FormatUtil.formatPercent(variety.getKeepRate());

        //投资项目方式
        holder.subtitleText.setText(variety.getRepaymentMethod());
        //投资项目期限
        holder.titleText.setText(term);
        //续投利率
        holder.amountText.setText(addRate);

        if (productId.equals(variety.getProductId())) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so marked and unmarked rows line
            // up.
            holder.icon.setVisibility(View.INVISIBLE);
        }

        holder.container.setOnClickListener(new VarietyClickListener(this, variety));
    }

    @Override
    public int getItemCount() {
        return varieties.size();
    }

}
