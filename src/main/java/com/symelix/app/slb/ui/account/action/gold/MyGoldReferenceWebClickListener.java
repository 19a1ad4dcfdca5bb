/*
 * Opens CommonWebViewActivity on a fixed page address when clicked, passing a title, a GOLD_TAG
 * extra and the address as intent extras.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;

/**
 * 查看活动说明
 */
class MyGoldReferenceWebClickListener implements View.OnClickListener{

    final MyGoldReferenceActivity activity;
    MyGoldReferenceWebClickListener(MyGoldReferenceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        // The title is read from resources, so it follows the app's current locale.
        intent.putExtra("WEB_SHOW_TITLE_TAG", activity.getString(R.string.goldref_activity_gold_ref));
        intent.putExtra("GOLD_TAG", "GOLD_TAG");
        intent.putExtra("WEB_SHOW_URL_TAG", "http://wap.app-host.example/app/events_gold_recommendation.html");
        activity.startActivity(intent);
    }
}
