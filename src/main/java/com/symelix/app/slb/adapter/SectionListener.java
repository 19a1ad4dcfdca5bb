/*
 * Callback receiving the title whenever a pinned section header is configured.
 */
package com.symelix.app.slb.adapter;

public interface SectionListener {
	public abstract void onSectionSelected(String title);
}
