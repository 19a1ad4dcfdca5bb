/*
 * Static rules screen: it shows a fixed layout with a back button and the rules title and loads no
 * data.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Bundle;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

public class MyGoldReferenceHintActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gold_reference_hint);

        showLeftButton();
        setTitle(R.string.my_reference_find_rules);
    }

}
