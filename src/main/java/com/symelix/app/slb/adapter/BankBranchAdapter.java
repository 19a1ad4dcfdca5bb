/*
 * Shows bank branch names as a tappable list inside BankBranchSearchActivity. Each bound row gets
 * a BankBranchClickListener holding that row's name. The listener uses this adapter's activity
 * field to hand the chosen name back and close the screen.
 */
package com.symelix.app.slb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.TitleHolder;
import com.symelix.app.slb.ui.account.BankBranchSearchActivity;

import java.util.List;

public class BankBranchAdapter extends RecyclerView.Adapter
{
    /**
     * Package-visible because BankBranchClickListener reaches the activity through it. It also
     * serves as the context for inflating rows.
     */
    BankBranchSearchActivity activity;
    private List<String> branchNames;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindBranch((TitleHolder)holder, position);
    }

    public BankBranchAdapter(BankBranchSearchActivity activity, List<String> branchNames)
    {
        this.activity = activity;
        this.branchNames = branchNames;
    }

    public TitleHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.view_bank_branch_search_list_item, parent, false);
        return new TitleHolder(view);
    }

    public void bindBranch(TitleHolder holder, int position)
    {
        String str = (String)this.branchNames.get(position);
        holder.titleText.setText(str);
        // The listener is attached to titleText, so a tap counts only inside that view's bounds.
        holder.titleText.setOnClickListener(new BankBranchClickListener(this, str));
    }

    @Override
    public int getItemCount()
    {
        return this.branchNames.size();
    }
}
