/*
 * Listener on CustomViewAbove that turns the children of a.s on for states 0 and 2 and off for
 * state 1, and does nothing when a.s is null.
 */
package com.slidingmenu.lib;

class b extends d {

	b(CustomViewAbove customviewabove) {
		super();
		a = customviewabove;
	}

	@Override
	public void a(int i) {
		if (a.s == null) {
			return;
		}
		// Any other state value falls through the switch and leaves the children as they are.
		switch (i) {
		case 0: // '\0'
		case 2: // '\002'
			a.s.setChildrenEnabled(true);
			break;
		case 1: // '\001'
			a.s.setChildrenEnabled(false);
			break;
		}
	}

	final CustomViewAbove a;
}
