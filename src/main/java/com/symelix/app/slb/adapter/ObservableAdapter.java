/*
 * Abstract ListItemSource base that keeps the registered data-set observers and supplies no
 * drop-down view.
 */
package com.symelix.app.slb.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class ObservableAdapter implements ListItemSource {

	private List<DataSetObserver> observers;

	@Override
	public View getDropDownView(View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void registerObserver(DataSetObserver observer) {
		// The observer list is created on first registration; duplicates are allowed.
		if (observers == null) {
			observers = new LinkedList<DataSetObserver>();
		}
		observers.add(observer);
	}

	@Override
	public void unregisterObserver(DataSetObserver observer) {
		// Does nothing before any registration; otherwise removes one matching entry.
		if (observers != null) {
			observers.remove(observer);
		}
		
	}

}
