/*
 * Declares the calls a list-style widget makes on its data source. These cover building item and
 * drop-down views, counting items, and registering or removing DataSetObserver instances to hear
 * of data changes.
 */
package com.symelix.app.slb.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract interface ListItemSource
{
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public abstract View getDropDownView(View convertView, ViewGroup parent);

    public abstract void registerObserver(DataSetObserver observer);

    public abstract int getCount();

    public abstract void unregisterObserver(DataSetObserver observer);
}
