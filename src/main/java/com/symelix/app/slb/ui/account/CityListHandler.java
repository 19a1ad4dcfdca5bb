/*
 * Builds the city wheel for PersonalDetailsActivity from a server response. Each paramList entry
 * is mapped through GJsonUtil to ProvinceOrCityInfo, and its name and value go into two parallel
 * lists. A wheel built from those lists is shown in a popup. Message dispatch goes through the
 * ActivityHandler base, which is given the BaseActivity.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;
import android.view.ViewGroup.LayoutParams;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.GJsonUtil;
import com.symelix.app.slb.net.response.ProvinceOrCityInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市列表处理器
 */
class CityListHandler extends ActivityHandler {

	final PersonalDetailsActivity activity;

	/**
	 * 构造函数
	 */
	CityListHandler(PersonalDetailsActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		String jsonString = msg.obj.toString();
		ArrayList<String> cityCodes = new ArrayList<String>();
		ArrayList<String> cityNames = new ArrayList<String>();
		// A JSON error stops the loop, but the popup is still shown with whatever entries were
		// read before it, possibly none.
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray cityList = jsonObject.getJSONArray("paramList");
			for (int j = 0; j < cityList.length(); j++) {
				ProvinceOrCityInfo provinceInfo = GJsonUtil.fromJson(cityList.get(j).toString(), ProvinceOrCityInfo.class);
				cityNames.add(provinceInfo.getParameterName());
				cityCodes.add(provinceInfo.getValue());
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		// The popup spans the scroll view's width and is anchored to et1.
		activity.popupHelper.showPopup(activity.createFirstWheelView(cityNames, cityCodes), activity.et1, activity.secondSecrollView.getWidth(), LayoutParams.WRAP_CONTENT);
	}

}
