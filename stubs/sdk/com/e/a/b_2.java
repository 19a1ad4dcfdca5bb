// Stand-in for sticky-headers-recyclerview's StickyRecyclerHeadersAdapter (obfuscated com.e.a.b_2):
// c(int) getHeaderId, a(ViewGroup) onCreateHeaderViewHolder, c(VH, int) onBindHeaderViewHolder.
package com.e.a;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface b_2<VH extends RecyclerView.ViewHolder> {
    long c(int position);
    VH a(ViewGroup parent);
    void c(VH holder, int position);
}
