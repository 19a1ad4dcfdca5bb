/*
 * Provides one process-wide Volley ImageLoader, built on the first call from a request queue tied
 * to the application and a BitmapCache, and returned unchanged on every later call.
 */
package com.symelix.app.slb.libs.util;

import com.symelix.app.slb.ShanlinBaoApplication;

public class HttpRequestQueue extends com.android.volley.toolbox.ImageLoader{

	public HttpRequestQueue(com.android.volley.RequestQueue queue, com.android.volley.toolbox.ImageLoader.ImageCache imageLoader) {
		super(queue, imageLoader);
	}
	
	/**
	 * Stays null until getInstance first runs.
	 */
	private static HttpRequestQueue instance = null;
	
	public static HttpRequestQueue getInstance(){
		if(instance == null){
			com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(ShanlinBaoApplication.getInstance());
			instance = new HttpRequestQueue(queue, new BitmapCache());
		}
		
		return instance;
	}
}
