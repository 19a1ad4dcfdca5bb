/*
 * Exposes named methods to page JavaScript; each one wraps its arguments in a small Runnable and
 * posts it to the owning CommonWebViewActivity's mHandler. Android calls @JavascriptInterface
 * methods on a WebView background thread, so every method here does no work itself: the posted
 * task runs later on the handler's thread and reaches back through the shared activity field to
 * navigate, finish or open screens. The method names are the names the page script calls, so
 * renaming one breaks any script that uses it. Each call returns at once and gives nothing back to
 * JavaScript.
 */
package com.symelix.app.slb.common.ui.activity;

import android.webkit.JavascriptInterface;

/**
 * @Description: js接口处理类
 */
class WebJsInterface {

    /**
     * Owning activity, set once in the constructor; every task reaches it as jsInterface.activity,
     * and its mHandler is where each call is posted.
     */
    final CommonWebViewActivity activity;

    WebJsInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * This posts with no condition: unlike the tasks that check user info, it opens login even
     * when user info is present.
     */
    @JavascriptInterface
    public void gotologinactivity(){
        activity.mHandler.post(new GotoLoginTask(this));
    }

    @JavascriptInterface
    public void gotodingqizanquan() {
        activity.mHandler.post(new GotoDingQiBondTask(this));
    }

    @JavascriptInterface
    public void gotohuoqibaozanquan() {
        activity.mHandler.post(new GotoHuoqiBaoBondRunnable(this));
    }

    @JavascriptInterface
    public void gotoregister(){
        activity.mHandler.post(new RegisterRunnable(this));
    }

    @JavascriptInterface
    public void gotoinvitefriendnews(String title){
        activity.mHandler.post(new SharePopRunnable(this, title));
    }


    @JavascriptInterface
    public void gotogoldreference(){
        activity.mHandler.post(new GlodPersonRunnable(this));
    }

    @JavascriptInterface
    public void gotobuytiyanbao() {
        activity.mHandler.post(new BuyTiyanBaoRunnable(this));
    }

    @JavascriptInterface
    public void gotodingqibaobuyold(){
        activity.mHandler.post(new DingQiBaoBuyRunnable(this));
    }

    @JavascriptInterface
    public void gotohuoqibaobuy() {
        activity.mHandler.post(new BuyHuoqiBaoRunnable(this));
    }

    @JavascriptInterface
    public void gotonewbiebaobuy() {
        activity.mHandler.post(new GotoNewbieBaoBuyTask(this));
    }

    /**
     * Both strings come from JavaScript and may be null or empty; nothing checks them here, and
     * they reach gotoDingQiBaoBuyNew as given.
     */
    @JavascriptInterface
    public void gotodingqibaobuynews(String title,String productId) {
        activity.mHandler.post(new GotoDingQiBaoBuyNewTask(this, title, productId));
    }

    @JavascriptInterface
    public void gotoinvestlist(){
        activity.mHandler.post(new GotoInvestFragmentTask(this));
    }

    @JavascriptInterface
    public void gotoaccountfragment(){
        activity.mHandler.post(new GotoAccountFragmentTask(this));
    }

    @JavascriptInterface
    public void gotoarechargeactivity(){
        activity.mHandler.post(new GotoRechargeTask(this));
    }

    @JavascriptInterface
    public void gotowithdrawcashactivity(){
        activity.mHandler.post(new GotoWithdrawCashTask(this));
    }

    @JavascriptInterface
    public void gototradingrecordsactivity(){
        activity.mHandler.post(new GotoTradingRecordsTask(this));
    }

    /**
     * CheckLoginMyInvestTask opens login only when no user info is present, and otherwise does
     * nothing.
     */
    @JavascriptInterface
    public void gotomyinvestactivity(){
        activity.mHandler.post(new CheckLoginMyInvestTask(this));
    }

    @JavascriptInterface
    public void gotorecommendedprizeactivityoldfu(){
        activity.mHandler.post(new GotoRecommendedPrizeTask(this));
    }

    @JavascriptInterface
    public void gotomyexperiencegoldactivity(){
        activity.mHandler.post(new GotoMyExperienceGoldTask(this));
    }

    @JavascriptInterface
    public void gotosafetyactivity(){
        activity.mHandler.post(new GotoSafetyTask(this));
    }

    /**
     * The url is passed through untouched, so the page must send a full address; the noheadurl
     * variant below prefixes a fixed site root instead.
     */
    @JavascriptInterface
    public void gotoprodctswebviewactivity(String title,String url){
        activity.mHandler.post(new GotoCommWebViewTask(this, title,url));
    }

    /**
     * Here url is a path relative to the root that GotoCommWebViewNoHeadTask puts in front of it.
     */
    @JavascriptInterface
    public void gotoprodctswebviewactivitynoheadurl(String title, String url){
        activity.mHandler.post(new GotoCommWebViewNoHeadTask(this, title, url));
    }

    /**
     * Finishes this web view activity through FinishActivityTask once the handler runs it.
     */
    @JavascriptInterface
    public void thisonfish(){
        activity.mHandler.post(new FinishActivityTask(this));
    }

    @JavascriptInterface
    public void gotoinvestrongzulist(){
        activity.mHandler.post(new GotoRongzuInvestListTask(this));
    }

    @JavascriptInterface
    public void gotoinvestdingqilist(){
        activity.mHandler.post(new GotoDingQiInvestListTask(this));
    }

    /**
     * Opens BuyNewbieBaoActivity, the same screen as gotonewbiebaobuy, but also records an
     * analytics event first.
     */
    @JavascriptInterface
    public void gotoinvestdingqinewbieactivity(){
        activity.mHandler.post(new GotoNewbieInvestListTask(this));
    }

    /**
     * Does nothing when no user info is held; the task starts the screen only when user info is
     * present.
     */
    @JavascriptInterface
    public void gotomyinvestnewbieactivity(){
        activity.mHandler.post(new GotoMyInvestNewbieTask(this));
    }

    @JavascriptInterface
    public void gotomyinvesthuoqibaoactivity(){
        activity.mHandler.post(new InvestHuoqiListRunnable(this));
    }

    @JavascriptInterface
    public void gotomyinvestdingqibaoactivity(){
        activity.mHandler.post(new InvestDingqiListRunnable(this));
    }

    @JavascriptInterface
    public void gotomyinvestuyoubaoactivity(){
        activity.mHandler.post(new InvestRongzuListRunnable(this));
    }

    /**
     * productTerm and productId are handed to RongzuInvestmentRunnable in that order.
     */
    @JavascriptInterface
    public void gotomyinvestuyoubaoactivityproductTerm(String productTerm,String productId){
        activity.mHandler.post(new RongzuInvestmentRunnable(this, productTerm, productId));
    }
    @JavascriptInterface
    public void gotomyinvesttiyanbaoactivity(){
        activity.mHandler.post(new InvestTiyanListRunnable(this));
    }

    /**
     * Takes productId first and productName second, and passes them on in that order.
     */
    @JavascriptInterface
    public void gotoinvestrongzudetalis(String productId, String productName){
        activity.mHandler.post(new BuyRongzuBaoDetailsRunnable(this, productId, productName));
    }

    @JavascriptInterface
    public void gotoprodctswebviewactivityjirong(String title,String url){
        activity.mHandler.post(new QueryActivityRunnable(this));
    }

    @JavascriptInterface
    public void gotoprodctswebviewactivityaction(String title){
        activity.mHandler.post(new QueryActivityManagerRunnable(this, title));
    }

    @JavascriptInterface
    public void gotomypreferentialvolumeactivity(){
        activity.mHandler.post(new MypreferentialVolumeRunnable(this));
    }
}
