/*
 * Passes SlidingMenu state changes on: state 0 calls a.d.a() and state 1 calls a.e.a(), each only
 * when set. Scroll callbacks are ignored.
 */
package com.slidingmenu.lib;

class i implements c {

	i(SlidingMenu slidingmenu) {
		a = slidingmenu;
	}

	@Override
	public void a(int i) {
		if (i == 0 && a.d != null) {
			a.d.a();
		} else if (i == 1 && a.e != null) {
			a.e.a();
		}
	}

	@Override
	public void a(int i, float f, int j) {
	}

	final SlidingMenu a;
}
