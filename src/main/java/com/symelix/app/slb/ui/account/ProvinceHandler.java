/*
 * Parses a paramList response into parallel name and value lists, then opens the second-level
 * picker built from them. It is the same flow as the city handler, one level up.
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
 * 省事件信息处理.
 *
 */
class ProvinceHandler extends ActivityHandler {
    final PersonalDetailsActivity activity;

    ProvinceHandler(PersonalDetailsActivity activity, BaseActivity context) {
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
        ArrayList provinces = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        // A malformed string or a missing paramList key only prints the trace. The picker still
        // opens with the entries read so far, which may be none.
        try {
            jsonObject = new JSONObject(result);
            jsonArray = jsonObject.getJSONArray("paramList");
            for (int i = 0; i < jsonArray.length(); i++) {
                location = GJsonUtil.fromJson(jsonArray.get(i).toString(), ProvinceOrCityInfo.class);
                provinces.add(location.getParameterName());
                values.add(location.getValue());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The popup is anchored to et2 and sized to the scroll view's width.
        activity.popupHelper.showPopup(activity.createSecondWheelView(provinces, values), activity.et2, activity.secondSecrollView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
