/*
 * Parcelable creator for SlidingMenu.SavedState. createFromParcel builds one through its Parcel
 * constructor. newArray returns an array of length i whose entries are all null.
 */
package com.slidingmenu.lib;

import android.os.Parcel;

class p implements android.os.Parcelable.Creator {

	p() {
	}

	public SlidingMenu.SavedState a(Parcel parcel) {
		return new SlidingMenu.SavedState(parcel);
	}

	public SlidingMenu.SavedState[] a(int i) {
		return new SlidingMenu.SavedState[i];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return a(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return a(i);
	}
}
