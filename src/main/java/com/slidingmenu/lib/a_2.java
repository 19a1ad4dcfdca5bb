/*
 * Interpolator that starts fast and slows as it nears 1; for example t=0.5 gives (-0.5)^5 + 1 =
 * 0.96875.
 */
package com.slidingmenu.lib;

import android.view.animation.Interpolator;

class a_2 implements Interpolator {

	public a_2() {
	}

	// quintic ease-out: (t - 1)^5 + 1
	@Override
	public float getInterpolation(float t) {
		t -= 1.0F;
		return t * t * t * t * t + 1.0F;
	}
}
