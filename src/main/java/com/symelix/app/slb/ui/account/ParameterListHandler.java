/*
 * Shows a wheel of parameter names for PersonalDetailsActivity. It collects parameterName from
 * every paramList entry of the response and opens a list wheel built from those names in a popup
 * anchored to et4. Dispatch goes through the ActivityHandler base.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;
import android.view.ViewGroup.LayoutParams;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参数列表处理器
 */
class ParameterListHandler extends ActivityHandler {

	final PersonalDetailsActivity activity;

	/**
	 * 构造函数
	 */
	ParameterListHandler(PersonalDetailsActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		String jsonString = msg.obj.toString();
		ArrayList<String> cities = new ArrayList<String>();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray cityList = jsonObject.getJSONArray("paramList");
			for (int j = 0; j < cityList.length(); j++) {
				// getString throws when an entry lacks parameterName, which ends the loop through
				// the catch below; the popup still opens with the names read so far.
				cities.add(cityList.getJSONObject(j).getString("parameterName"));
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		// The popup spans the scroll view's width and is anchored to et4.
		activity.popupHelper.showPopup(activity.createListWheelView(cities), activity.et4, activity.secondSecrollView.getWidth(), LayoutParams.WRAP_CONTENT);
	}

}
