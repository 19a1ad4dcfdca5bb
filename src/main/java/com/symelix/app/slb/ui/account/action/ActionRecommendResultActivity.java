/*
 * Shows a user's referral results as a bar chart of levels plus a paged invite list. onCreate
 * builds the views, then the adapter over inviteList, then sends two requests: level data to
 * resultCallback and the first invite page to inviteCallback. drawLevelBars inflates one bar per
 * level from resultList and sizes it from active and inactive counts. It hides every part, records
 * the parts in views and starts drawThread. uiHandler, the scroll listener and the package-visible
 * paging fields sit alongside helper classes constructed with this activity.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.InviteRecordAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.CustSpreadLevelRequest;
import com.symelix.app.slb.net.request.InviteDataRequest;
import com.symelix.app.slb.net.response.ActionRecResultInviteDataAutoResponse;
import com.symelix.app.slb.net.response.ActionRecResultInviteDataAutoResponse.ActionRecResultInviteDataAuto;
import com.symelix.app.slb.net.response.ActionRecommendResultListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐成绩图.
 *
 */
public class ActionRecommendResultActivity extends BaseTitleBarActivity{

    private LinearLayout resultContainer;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;

    LinearLayout levelContainer;
    /**
     * Must be set before drawLevelBars runs, because that method reads its size and entries.
     */
    ArrayList<ActionRecommendResultListInfo> resultList;
    ArrayList<ActionRecResultInviteDataAuto> inviteList;
    InviteRecordAdapter resultAdapter;
    boolean loading;
    TextView tvTotalActive;
    TextView tvTotalInactive;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Divisor for bar heights in dpToPx(int). It is a plain int, separate from the display density
     * read in dpToPx(Context, float).
     */
    public int density = 0;
    /**
     * drawLevelBars appends five views per bar, in this order: label, inactive bar, active bar,
     * inactive count, total count.
     */
    List<View> views = new ArrayList<>();
    String inviteKeyword = "";
    int pageIndex = 0;
    /**
     * Number of invites per request. pageIndex is sent as-is next to it, not multiplied into an
     * offset.
     */
    int pageSize = 25;
    int pageCount = 0;
    boolean hasMore = false;

    private ActivityHandler resultCallback = new RecommendResultListHandler(this, this);
    private ActivityHandler inviteCallback = new RecommendResultInviteHandler(this, this);
    private RecyclerView.OnScrollListener scrollListener = new RecommendResultScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initViews finds recyclerView before initAdapter attaches to it, and both
        // requests go out only once the adapter exists.
        initViews();
        initAdapter();
        loadLevels();
        loadInvites(false);
    }

    private void initViews() {
        setContentView(R.layout.activity_action_recommend_result);
        showLeftButton();
        setTitle(R.string.title_recommend_result);

        resultContainer = (LinearLayout) findViewById(R.id.ll);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        levelContainer = (LinearLayout) findViewById(R.id.llrr);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        tvTotalActive = (TextView) findViewById(R.id.tv_act);
        tvTotalInactive = (TextView) findViewById(R.id.tv_count_unact_num);
    }

    private void initAdapter() {
        inviteList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resultAdapter = new InviteRecordAdapter(this, inviteList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    private void loadLevels() {
        // getUserInfo() is dereferenced directly, so a logged-in user is required.
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String queryPermission = ShanlinBaoApplication.getInstance().getUserInfo().getQueryPermission();
        CustSpreadLevelRequest sendAutoReq = new CustSpreadLevelRequest(userId, queryPermission);
        mAsyncHttpClient.sendRequest(this, sendAutoReq, ActionRecommendResultListInfo.class, resultCallback, true);
    }

    void loadInvites(boolean loadMore) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Sends inviteKeyword with pageIndex and pageSize as strings; for example, page 2 goes as
        // "2" and "25". The result goes to inviteCallback.
        InviteDataRequest inviteReq = new InviteDataRequest(userId, inviteKeyword,
                String.valueOf(pageIndex), String.valueOf(pageSize));
        mAsyncHttpClient.sendRequest(this, inviteReq, ActionRecResultInviteDataAutoResponse.class, inviteCallback, true);
    }

    final void drawLevelBars() {
        // Caps the count at 9. Entry 0 is skipped below, so at most 8 bars are drawn, for indices
        // 1 to 8. With 0 or 1 entries no bar would be drawn, so the container is hidden instead.
        int levelCount = this.resultList.size() > 9 ? 9 : this.resultList.size();
        if(levelCount <= 1) {
            resultContainer.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < levelCount; i++) {
            if (i == 0) {
                continue;
            }
            final ActionRecommendResultListInfo info = this.resultList.get(i);
            View levelBar = LayoutInflater.from(this).inflate(R.layout.activity_action_recommend_result_item, null);

            TextView tvTotalLevel = (TextView) levelBar.findViewById(R.id.tv_total_level);
            TextView tvDailyLevle = (TextView) levelBar.findViewById(R.id.tv_dailytoday_level);
            TextView daiLiTodayLevel = (TextView) levelBar.findViewById(R.id.tv_bottomtoday_level);
            TextView tvUnactiveNum = (TextView) levelBar.findViewById(R.id.tv_unactive_num);
            TextView dailingActiveLevel = (TextView) levelBar.findViewById(R.id.tv_daliling_active_level);

            int active = info.getActtotal();
            int unactive = info.getUntotal();

            // The active count sets one bar's height and the inactive count sets the other's, each
            // scaled by dpToPx(int).
            daiLiTodayLevel.setHeight(dpToPx(active));
            dailingActiveLevel.setHeight(dpToPx(unactive));

            tvTotalLevel.setText(active + "");
            tvUnactiveNum.setText(unactive + "");

            // Each bar gets its own listener holding its entry. The active bar opens
            // SpreadLevelClickListener and the inactive bar opens
            // RecommendResultItemClickListener.
            daiLiTodayLevel.setOnClickListener(new SpreadLevelClickListener(this, info));
            dailingActiveLevel.setOnClickListener(new RecommendResultItemClickListener(this, info));

            // The label number is the list index, so entry 3 gets a label built around 3.
            tvDailyLevle.setText("第"+i+"级");

            // All five parts start INVISIBLE. They are kept in views, and drawThread is started
            // only after every bar is added.
            tvDailyLevle.setVisibility(View.INVISIBLE);
            tvUnactiveNum.setVisibility(View.INVISIBLE);
            tvTotalLevel.setVisibility(View.INVISIBLE);
            daiLiTodayLevel.setVisibility(View.INVISIBLE);
            dailingActiveLevel.setVisibility(View.INVISIBLE);

            views.add(tvDailyLevle);
            views.add(dailingActiveLevel);
            views.add(daiLiTodayLevel);
            views.add(tvUnactiveNum);
            views.add(tvTotalLevel);

            resultContainer.addView(levelBar);
        }
        // A Thread can be started only once, so a second call to this method would throw
        // IllegalThreadStateException. It must run at most once per instance, and only when at
        // least two entries exist.
        drawThread.start();
    }

    /**
     * Constructed with this activity during field initialization; it is started only from
     * drawLevelBars.
     */
    private Thread drawThread = new RecommendResultPollThread(this);

    /**
     * 根据层级人数转化为像素值.
     */
    private int dpToPx(int level) {
        // Uses integer math, so a level of 10 with density 50 gives 10*170/50 = 34 dp. A level
        // equal to density maps to 170 dp before conversion to pixels.
        int maxLevel = 170;
        return dpToPx(this, level * maxLevel / density);
    }

    /**
     * Convert Device independent Pixels to pixels
     */
    public int dpToPx(Context context, float dp) {
        // Multiplies by the display scale and adds 0.5 before truncating, which rounds positive
        // values to the nearest pixel. For example, 34 dp at scale 1.5 gives 51.5, truncated to
        // 51.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }



    int pageNo = 0;
    boolean refreshing = false;

    /**
     * Constructed with this activity; its message handling lives in RevealViewsHandler.
     */
    Handler uiHandler = new RevealViewsHandler(this);
}
