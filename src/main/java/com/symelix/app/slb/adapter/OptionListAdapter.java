/*
 * ListView adapter over a fixed array of option strings. It marks the entry equal to selected with
 * a visible check image and red text. getView reuses rows through an OptionViewHolder stored in
 * the view's tag. Each bind attaches an OptionClickListener that reports the tapped string to
 * listener. A tap does not change the highlight by itself; the caller must call setSelected to
 * move it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;

public class OptionListAdapter extends BaseAdapter {
    private Context context;
    private String options[];
    private String selected;
    OnOptionSelectedListener listener;

    public OptionListAdapter(Context context, OnOptionSelectedListener listener, String[] options, String selected) {
        this.context = context;
        this.options = options;
        this.selected = selected;
        this.listener = listener;
    }

    public void setSelected(String selected) {
        this.selected = selected;
        // This makes visible rows run getView again, so the check moves to the newly selected
        // entry.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows bring their holder
        // in the tag.
        if (convertView == null) {
            holder = new OptionViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listview_option_item, parent, false);
            holder.title = (TextView) convertView
                    .findViewById(R.id.option_view);
            holder.check = (ImageView) convertView
                    .findViewById(R.id.optionCheckImg);
            holder.container = (LinearLayout) convertView
                    .findViewById(R.id.option_container);
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        final String option = options[position];
        holder.title.setText(option);
        // Every option equal to selected is highlighted, so duplicates all show the check. A null
        // selected highlights nothing, but each option entry must be non-null.
        if (option.equals(selected)) {
            holder.check.setVisibility(View.VISIBLE);
            holder.title.setTextColor(context.getResources().getColor(R.color.mine_red_color));
        } else {
            // Both branches set visibility and color because a recycled row keeps the state from
            // its previous bind.
            holder.check.setVisibility(View.GONE);
            holder.title.setTextColor(context.getResources().getColor(R.color.top_title_color));
        }

        // The click listener is replaced on every bind so a recycled row reports the option it
        // currently shows.
        holder.container.setOnClickListener(new OptionClickListener(this, option));

        return convertView;
    }
}
