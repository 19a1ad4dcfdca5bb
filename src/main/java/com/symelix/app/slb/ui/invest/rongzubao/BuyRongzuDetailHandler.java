/*
 * Fills the project-detail screen of BuyRongzuBaoActivity from a BuyRongzuDetailResponse delivered
 * in msg.obj. The response is stored on the activity as detailResponse, then read field by field
 * into text views, visibility flags, the title-bar right button and the coupon icons. Afterwards,
 * key fields are copied into activity.product and refreshButtonState is called. The handler also
 * writes the project's permission flag into the application-wide user info and keeps the raise end
 * time in lastClickTime. The activity is held through a WeakReference, and a message arriving
 * after it is gone is ignored.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

class BuyRongzuDetailHandler extends Handler {
    private WeakReference<BuyRongzuBaoActivity> activityRef;

    public BuyRongzuDetailHandler(BuyRongzuBaoActivity activity) {
        activityRef = new WeakReference<BuyRongzuBaoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuyRongzuBaoActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
        }

        // The response replaces detailResponse before it is checked. A null or id-less response
        // therefore also clears what was loaded before, while the views are left unchanged.
        activity.detailResponse = (BuyRongzuDetailResponse) msg.obj;
        if (activity.detailResponse == null || StringUtil.isEmpty(activity.detailResponse.getId())) {
            return;// 没有数据
        }

        String statusName = activity.detailResponse.getProjectStatus();
        String investDate = activity.detailResponse.getInvestDate();
        // statusText receives the currently usable amount, formatted as an integer amount.
        activity.statusText.setText(FormatUtil.formatIntegerAmount(String.valueOf(String.valueOf(activity.detailResponse.getCurrUsableValue()))));

        // 项目总额
        String projectTotalText = FormatUtil.formatIntegerAmount(String.valueOf(activity.detailResponse.getProjectTotalAmount().intValue()))
                + "元";
        activity.notice.setText(projectTotalText);

        // 改变放款日期格式
        if (!StringUtil.isEmpty(investDate)) {
            investDate = investDate.substring(0, 4) + "-" + investDate.substring(4, 6) + "-"
                    + investDate.substring(investDate.length() - 2, investDate.length());
        }

        // 起投金额
        String mintimeText = String.valueOf(activity.detailResponse.getInvestMinAmount().intValue()) + "元";
        activity.minAmountText.setText(mintimeText);

        // 年利率
        String yearRateText = FormatUtil.formatPercentValue(activity.detailResponse.getYearRate());
        activity.yearRateText.setText(yearRateText);

        // 期限/期数
        String termText = activity.detailResponse.getTypeTerm() + activity.detailResponse.getTermUnit() + "/" + activity.detailResponse.getRepaymentTerm() + "期";
        activity.backTermText.setText(termText);


        // 还款方式
        String termTypeText = activity.detailResponse.getRepaymnetMethod();
        // Two known repayment methods get shorter labels, and any other text passes through
        // unchanged.
        if (termTypeText.equals("按月付息，到期还本")) {
            activity.termText.setText("先息后本还款");
        } else if (termTypeText.equals("等额本息")) {
            activity.termText.setText("等额本息还款");
        } else {
            activity.termText.setText(activity.detailResponse.getRepaymnetMethod());// 其他还款方式原样显示
        }

        activity.expectedText.setText(activity.detailResponse.getProjectStatus());
        activity.investedText.setText(String.valueOf(activity.detailResponse.getInvestPeoples()));
        activity.productNameFiled.setText(activity.detailResponse.getRepaymnetMethod());
        activity.minAmountFiled.setText(activity.detailResponse.getRepaymentMethodDetail());
        activity.progressText.setText(activity.detailResponse.getRepaymentMethodDesc());

        // The raise end time is kept in lastClickTime and passed to formatDateMillis. A value of
        // zero or less skips the status-specific label and shows the effect date instead.
        activity.lastClickTime = activity.detailResponse.getRaiseEndDate();// 募集结束时间
        // 根据项目状态显示时间
        if (activity.lastClickTime > 0) {
            // Only "发布中" and "满标复核" change the label in productTypeFiled. Other statuses leave the
            // label as it was and show the effect date.
            if ("发布中".equals(activity.detailResponse.getProjectStatus())) {
                activity.productTypeFiled.setText(activity.getString(R.string.invest_time));
                activity.dateText.setText(FormatUtil.formatDateMillis(activity.lastClickTime));
            } else if ("满标复核".equals(activity.detailResponse.getProjectStatus())) {
                activity.productTypeFiled.setText("满标复核");
                activity.dateText.setText(FormatUtil.formatDateMillis(activity.detailResponse.getFullScaleDate()));
            } else {
                activity.dateText.setText(FormatUtil.formatDateMillis(activity.detailResponse.getEffectDate()));
            }
        } else {
            activity.dateText.setText(FormatUtil.formatDateMillis(activity.detailResponse.getEffectDate()));// 计息时间
        }

        // New-user projects show the unavailable layout and an info button. The right button is
        // set again further down, and that later call decides what stays.
        if ("是".equals(activity.detailResponse.getIsNewOwner())) {
            // 如果是新手，给新手提示
            activity.layoutUnavailable.setVisibility(View.VISIBLE);
            activity.showRightButtonWithImageAndListener(R.drawable.icon_unavailable,
                    activity.infoClickListener);// 提示按钮
        }
        //更新用户信息里的权限
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission(activity.detailResponse.getHasPermission());
        }


        String money = activity.detailResponse.getCompanyName() + "承保";
        activity.amountText.setText(money);
        //依据后台的奖励利率去判断是否显示
        BigDecimal award = activity.detailResponse.getAwardRate();
        // A positive award rate is shown as "+ x%": in the hint view for new-user projects, and in
        // awardRateText otherwise. A zero or negative rate hides both.
        if (award.compareTo(new BigDecimal(0)) > 0) {
            String awardRate = "+ " + FormatUtil.formatPercentValue(activity.detailResponse.getAwardRate()) + "%";
            //判断是否是新手
            if ("是".equals(activity.detailResponse.getIsNewOwner())) {
                activity.awardRateText.setVisibility(View.GONE);
                activity.awardRateHintText.setText(awardRate);
                activity.awardRateHintText.setVisibility(View.VISIBLE);
            } else {
                activity.awardRateText.setVisibility(View.VISIBLE);
                activity.awardRateText.setText(awardRate);
                activity.awardRateHintText.setVisibility(View.GONE);
            }

        } else {
            activity.awardRateText.setVisibility(View.GONE);
            activity.awardRateHintText.setVisibility(View.GONE);
        }

        // Leasing and "U投项目" projects show the underwriter line in amountText. Types containing
        // "直投对接" show projectStatusText and leave amountText as it was. All other types hide both.
        if ("融资租赁".equals(activity.detailResponse.getProjectType()) || "U投项目".equals(activity.detailResponse.getProjectType())) {
            activity.amountText.setVisibility(View.VISIBLE);
        } else {
            String type = activity.detailResponse.getProjectType();
            if (type.contains("直投对接")) {
                activity.projectStatusText.setVisibility(View.VISIBLE);
            } else {
                activity.amountText.setVisibility(View.GONE);
                activity.projectStatusText.setVisibility(View.GONE);
            }
        }

        //没有卡券时的显示方式
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                activity.detailResponse.getRewardSharpList().size() < 1) {//卡券集合为0的时候
            // Reached only for a logged-in user with an empty reward list. iconFour becomes
            // INVISIBLE and keeps its space, while the other three icons are GONE.
            activity.termHintText.setText("暂无");
            activity.iconFour.setVisibility(View.INVISIBLE);
            activity.iconTwo.setVisibility(View.GONE);
            activity.iconOne.setVisibility(View.GONE);
            activity.iconThree.setVisibility(View.GONE);
        } else {
            // Also reached when no user is logged in. In that case the list size is never read,
            // all three icon checks below fail and iconOne to iconThree are hidden, while iconFour
            // is left as it was.
            activity.termHintText.setText("");

            //如果有体验金
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                    activity.containsRewardSharp("体验金", activity.detailResponse.getRewardSharpList())) {
                activity.iconTwo.setVisibility(View.VISIBLE);
            } else {
                activity.iconTwo.setVisibility(View.GONE);
            }
            //如果有优惠券
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                    activity.containsRewardSharp("优惠券", activity.detailResponse.getRewardSharpList())) {
                activity.iconOne.setVisibility(View.VISIBLE);
            } else {
                activity.iconOne.setVisibility(View.GONE);
            }
            //如果有视频卡
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                    activity.containsRewardSharp("送视频卡", activity.detailResponse.getRewardSharpList())) {
                activity.iconThree.setVisibility(View.VISIBLE);
            } else {
                activity.iconThree.setVisibility(View.GONE);
            }
        }


        //判断是否是新手标，决定右上角按钮的显示内容
        if ("是".equals(activity.detailResponse.getIsNewOnwer())) {
            // This overrides the right button set in the new-user branch above. It shows the info
            // icon when getIsNewOnwer is "是", and otherwise the buy-now text button wired to
            // preferentialClickListener.
            activity.showRightButtonWithImageAndListener(R.drawable.icon_unavailable,
                    activity.infoClickListener);
        } else {
            activity.showRightButtonWithTextAndListener(R.string.invest_buy_now,
                    activity.preferentialClickListener);// 抢购按钮状态
        }

        // helpIcon appears only when backTerm is positive.
        if (activity.detailResponse.getBackTerm() > 0) {
            activity.helpIcon.setVisibility(View.VISIBLE);
        } else {
            activity.helpIcon.setVisibility(View.GONE);
        }

        // 这些状态的项目需要显示放款时间
        if (statusName.equals("还款中")
                || statusName.equals("满标复核")
                || statusName.equals("已到期")
                || statusName.equals("已逾期")
                || statusName.equals("提前结清")
                || statusName.equals("流标")) {
            // For the six listed statuses, the reformatted investDate is preferred, and an empty
            // one falls back to the formatted release date. Other statuses leave interestTermText
            // untouched.
            if (!StringUtil.isEmpty(investDate)) {
                activity.interestTermText.setText(investDate);
            } else {
                activity.interestTermText.setText(FormatUtil.formatDateMillis(activity.detailResponse.getReleaseDate()));
            }
        }
        //根据项目类型更新标签
        activity.updateTabs(activity.detailResponse.getProjectType());

        // The product fields are all filled before refreshButtonState is called at the end.
        activity.product.setProjectStatus(statusName);
        activity.product.setRepaymnetMethod(activity.detailResponse.getRepaymnetMethod());
        activity.product.setDaysOfYear(activity.detailResponse.getDaysOfYear());
        activity.product.setRepaymentTerm(activity.detailResponse.getRepaymentTerm());
        activity.product.setYearRate(activity.detailResponse.getYearRate());
        activity.product.setAwardRate(activity.detailResponse.getAwardRate());
        activity.product.setTypeTerm(activity.detailResponse.getTypeTerm());
        activity.product.setTermUnit(activity.detailResponse.getTermUnit());
        activity.refreshButtonState();
    }
}
