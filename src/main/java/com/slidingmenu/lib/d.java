/*
 * Empty implementation of c, so a subclass such as b can override just one callback.
 */
package com.slidingmenu.lib;

public class d implements c {

	public d() {
	}

	@Override
	public void a(int i, float f, int j) {
	}

	@Override
	public void a(int i) {
	}
}
