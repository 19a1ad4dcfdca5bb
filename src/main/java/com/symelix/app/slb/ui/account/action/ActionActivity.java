/*
 * Campaign menu screen. Four entries and a share button all route through the single onClick,
 * which dispatches on view id to the experience-gold, recommended-prize, action-details or
 * gold-reference screens, or to a share request. The gold-reference entry and its divider are made
 * visible only when the user's recommend flag equals a fixed marker string. The same test is
 * repeated at click time to choose which gold-reference screen opens. getUserInfo() is
 * dereferenced without a null check, so a logged-in user is required.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.action.gold.GoldReferenceActivity;
import com.symelix.app.slb.ui.account.action.gold.MyGoldReferenceActivity;

public class ActionActivity extends BaseActionActivity implements android.view.View.OnClickListener {

    private Button shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_action);
        showLeftButton();
        setTitle(R.string.title_action);
        LinearLayout experienceLayout = (LinearLayout) findViewById(R.id.ll_action_item1);
        LinearLayout recommendLayout = (LinearLayout) findViewById(R.id.ll_action_item2);
        RelativeLayout registerLayout = (RelativeLayout) findViewById(R.id.ll_action_item3);
        LinearLayout goldReferenceLayout = (LinearLayout) findViewById(R.id.ll_action_item4);
        View goldReferenceDivider = findViewById(R.id.ll_action_item4_lineid);
        shareButton = (Button) findViewById(R.id.btn_share);

        recommendLayout.setOnClickListener(this);
        experienceLayout.setOnClickListener(this);
        registerLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        goldReferenceLayout.setOnClickListener(this);

        // Only the VISIBLE case is set here. For other users the entry keeps whatever visibility
        // the layout gives it.
        if (ShanlinBaoApplication.getInstance().getUserInfo().getIsRecommend().equals("是")) {
            goldReferenceLayout.setVisibility(View.VISIBLE);
            goldReferenceDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * A matching flag opens MyGoldReferenceActivity and anything else opens GoldReferenceActivity.
     * The flag is read again on each click rather than kept from initViews.
     */
    private void openGoldReference() {
        if (ShanlinBaoApplication.getInstance().getUserInfo().getIsRecommend().equals("是")) {
            startActivity(new Intent(this, MyGoldReferenceActivity.class));
        } else {
            startActivity(new Intent(this, GoldReferenceActivity.class));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_action_item1:
                startActivity(new Intent(this, MyExperienceGoldActivity.class));
                break;
            case R.id.ll_action_item2:
                startActivity(new Intent(this, RecommendedPrizeActivity.class));
                break;
            case R.id.ll_action_item3:
                startActivity(new Intent(this, ActionDetailsActivity.class));
                break;
            case R.id.ll_action_item4:
                openGoldReference();
                break;
            case R.id.btn_share:
                // Goes through BaseActionActivity.requestShareMsg, passing an empty banner type.
                requestShareMsg("");
                break;

        }
    }
}
