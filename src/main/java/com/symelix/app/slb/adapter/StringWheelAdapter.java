/*
 * Feeds a list of strings to a wheel picker through TextWheelAdapter. It inflates the wheel item
 * layout and writes each string into that layout's tempValue text view.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class StringWheelAdapter extends TextWheelAdapter
{
    List<String> items;

    public StringWheelAdapter(Context context, List<String> items, int option1, int option2, int option3)
    {
        super(context, R.layout.view_wheel_list_item, 0, option1, option2, option3);
        this.items = items;
        setTextViewId(R.id.tempValue);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return super.getView(position, convertView, parent);
    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    @Override
    public CharSequence getItemText(int position)
    {
        // Appending an empty string turns a null item into the text null instead of returning
        // null.
        return this.items.get(position)+"";
    }
}
