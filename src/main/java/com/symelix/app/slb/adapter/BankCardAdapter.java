/*
 * Lists the user's bound bank cards, each with a masked number, a bank icon loaded from an
 * address, and either a status label or an unbind button. Each row's button gets a
 * BankCardUnbindClickListener. That listener forwards the card id to the OnCardUnbindListener
 * passed to the constructor, so the owning screen decides what unbinding does.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ButtonCardHolder;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.BankMangerRespnose;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter
{
    private Context context;
    private List<BankMangerRespnose.BankMangerList> cards;
    /**
     * Package-visible so BankCardUnbindClickListener can call it when a button is tapped.
     */
    OnCardUnbindListener unbindListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindCard((ButtonCardHolder)holder, position);
    }

    public BankCardAdapter(Context context, OnCardUnbindListener unbindListener, List<BankMangerRespnose.BankMangerList> cards)
    {
        this.context = context;
        this.cards = cards;
        this.unbindListener = unbindListener;
    }

    public ButtonCardHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_bank_manger_list_item, parent, false);
        return new ButtonCardHolder(view);
    }

    public void bindCard(ButtonCardHolder holder, int position)
    {
    	BankMangerRespnose.BankMangerList card = (BankMangerRespnose.BankMangerList)this.cards.get(position);
        holder.titleText.setText(FormatUtil.maskBankCard(card.getCardNo()));
        // The icon address is built from the card's bank code. ImageLoader then loads it into the
        // holder's icon view asynchronously.
        String str = "http://wap.invest.example//images/bank/icon_" + Integer.valueOf(card.getBankCode()) + ".png";
        ImageLoader.getInstance().displayImage(str, holder.icon);
        String cardId = card.getId();
        String recordStatus = card.getRecordStatus();
        // Any of the three listed statuses shows the status text and hides the button. Every other
        // value, null included, hides the text and shows the button. Both branches set both views
        // because a recycled holder may keep the previous row's visibility.
        if (("解绑审核中".equals(recordStatus)) || ("处理中".equals(recordStatus)) || ("已解绑".equals(recordStatus))){
            holder.subtitleText.setVisibility(View.VISIBLE);
            holder.subtitleText.setText((CharSequence)recordStatus);
            holder.actionButton.setVisibility(View.GONE);
        }else{
        	holder.subtitleText.setVisibility(View.GONE);
        	holder.actionButton.setVisibility(View.VISIBLE);
        }
        holder.actionButton.setOnClickListener(new BankCardUnbindClickListener(this, (String)cardId));
    }

    @Override
    public int getItemCount()
    {
        return this.cards.size();
    }
}
