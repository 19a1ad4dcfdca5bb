/*
 * Shows the download materials of a 融租宝 project, plus a hint bar asking guests to log in and
 * logged-in users without a credentials code to verify their identity. Attachments arrive from
 * outside through setAttachments, and updateAttachments, called from onCreateView, either shows
 * the empty placeholder or sets a new ProjectAttachmentAdapter. onResume re-checks the hint each
 * time; its two-character link goes through RongzuMaterialsClickListener, which receives this
 * fragment and the target word, and openAuthentication starts AuthenticationActivity.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ProjectAttachmentAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;
import com.symelix.app.slb.ui.account.safety.AuthenticationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 融租宝详情页，资料下载
 * </p>
 */
public class RongzuMaterialsFragment extends BaseNoNetOrDataFragment {

    private RecyclerView recyclerView;
    private LinearLayout loginLayout;
    private TextView loginHintView;

    /**
     * setAttachments copies into this one list; since updateAttachments is private and called only
     * from onCreateView, attachments set after the view exists do not show until the view is
     * created again.
     */
    private List<BuyRongzuDetailResponse.ProjectAttachment> attachments = new ArrayList<BuyRongzuDetailResponse.ProjectAttachment>();

    // 下拉刷新回调
    private PtrRefreshCallback refreshHandler = new RongzuMaterialsRefreshListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ryb_materials, container, false);
        // updateAttachments comes last because it needs recyclerView from initViews and the
        // empty-view widgets.
        initViews(view);
        initNoNetOrDataViews(view);

        updateAttachments();
        return view;
    }

    private void initViews(View container) {
        recyclerView = (RecyclerView) container.findViewById(R.id.materials_list);
        loginLayout = (LinearLayout) container.findViewById(R.id.layout_login_hint);
        loginHintView = (TextView) container.findViewById(R.id.tv_login_hint);
        loginHintView.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 下拉刷新初始化
        initUltraPullToRefresh(R.id.materials_scroll, refreshHandler, recyclerView, container);

        container.findViewById(R.id.materials_scroll).setBackgroundColor(getActivity().getResources().getColor(R.color.white));
    }

    private void updateAttachments() {
        // A missing list view or an empty attachment list shows the "no materials" placeholder and
        // leaves the list without an adapter.
        if (recyclerView == null || (attachments == null || attachments.size() < 1)) {
            emptyImageView.setImageResource(R.drawable.ny);
            emptyTextView.setText(getActivity().getString(R.string.material_download_empty_desc));
            emptyLayout.setVisibility(View.VISIBLE);
            
            return;
        }

        // The Universal Image Loader memory cache is cleared before a new adapter is set on the
        // list.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setAdapter(new ProjectAttachmentAdapter(getActivity(), attachments));
    }

    /**
     * Retry has no action in this fragment.
     */
    @Override
    protected void onRetry() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginHint();
    }

    private void updateLoginHint() {
    	 // Shown by default and hidden only in the last branch, when the user is logged in and has
    	 // a non-empty credentials code.
    	 loginLayout.setVisibility(View.VISIBLE);
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) { // 未登录
            loginHintView.setText(buildHintText("登录"));
        } else if(StringUtil.isEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getCredentialsCode())) { // 未实名
            loginHintView.setText(buildHintText("实名"));
        } else { // 已登录并实名，隐藏
            loginLayout.setVisibility(View.GONE);
        }
    }

    public void setAttachments(List<BuyRongzuDetailResponse.ProjectAttachment> attachments) {
        // Clearing first makes each call replace the previous attachments rather than append to
        // them.
        this.attachments.clear();
        this.attachments.addAll(attachments);
    }

    /**
     * The target word chooses the source text: 登录 takes the login hint, anything else the
     * authentication hint. Its first occurrence in that text becomes a coloured link whose
     * listener knows which word was tapped.
     */
    protected SpannableString buildHintText(String targetStr) {
        BaseTitleBarActivity host = (BaseTitleBarActivity) getActivity();
        RongzuMaterialsClickListener listener = new RongzuMaterialsClickListener(this, targetStr);

        String source;

        if (targetStr.equals("登录")) {
            source = getString(R.string.login_hint_ryb);
        } else {
            source = getString(R.string.authentication_hint);
        }

        SpannableString ss = new SpannableString(source);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.oa_misc_color));

        // 目标文字长度为2
        int start = source.indexOf(targetStr);
        // Covers two characters: if the word starts at index 5, the span runs from 5 up to, but
        // not including, 7.
        int end = start + 2;

        ss.setSpan(new ClickableLoginSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }
    
    final void openAuthentication() {
        Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
        getActivity().startActivity(intent);
    }

}
