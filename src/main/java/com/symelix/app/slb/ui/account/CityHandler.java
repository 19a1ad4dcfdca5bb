/*
 * Parses a response string that holds a paramList array into two parallel lists, display names and
 * values. It then opens the third-level picker built from them. Index i in citys always matches
 * index i in values, because both are appended in the same loop step.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;
import android.view.ViewGroup;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.GJsonUtil;
import com.symelix.app.slb.net.response.ProvinceOrCityInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市事件信息处理.
 *
 */
class CityHandler  extends ActivityHandler {
    final PersonalDetailsActivity activity;

    CityHandler(PersonalDetailsActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {

        // msg.obj must be non-null, because its string form is parsed as JSON.
        String result = msg.obj.toString();
        JSONObject jsonObject;
        JSONArray jsonArray;
        ProvinceOrCityInfo location;
        ArrayList citys = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        // On a JSONException, for example a missing paramList key, the trace is printed. The popup
        // below still opens with whatever entries were parsed before the failure, possibly none.
        try {
            jsonObject = new JSONObject(result);
            jsonArray = jsonObject.getJSONArray("paramList");
            for (int i = 0; i < jsonArray.length(); i++) {
                location = GJsonUtil.fromJson(jsonArray.get(i).toString(), ProvinceOrCityInfo.class);
                citys.add(location.getParameterName());
                values.add(location.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The popup is anchored to et3 and uses the scroll view's width.
        activity.popupHelper.showPopup(activity.createThirdWheelView(citys, values), activity.et3, activity.secondSecrollView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
