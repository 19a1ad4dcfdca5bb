/*
 * Builds the home screen: a banner slider, a card for a featured financing project, a title bar
 * that follows login state, and a floating image that can be dragged. onCreateView inflates and
 * wires the views, shows any data already held in fields, and requests fresh data through the host
 * MainActivity's mAsyncHttpClient, with handler objects that receive this fragment. showBanners
 * saves the banner list to shared preferences as pipe-joined strings, and restoreBannersFromCache
 * rebuilds it from them. Small listener classes in this package hold a reference back to the
 * fragment and use its package-private fields and methods. Many methods cast getActivity() to
 * MainActivity.
 */
package com.symelix.app.slb.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.CompleteMoveListener;
import com.symelix.app.slb.common.ui.view.RoundProgressBarJinDu;
import com.symelix.app.slb.common.ui.view.SuspensionClickListener;
import com.symelix.app.slb.common.ui.view.SuspensionImageView;
import com.symelix.app.slb.common.ui.view.imageslider.Indicators.IndicatorVisibility;
import com.symelix.app.slb.common.ui.view.imageslider.PresetIndicator;
import com.symelix.app.slb.common.ui.view.imageslider.SliderLayout;
import com.symelix.app.slb.common.ui.view.imageslider.SliderTransformer;
import com.symelix.app.slb.common.ui.view.imageslider.animation.SliderAnimation;
import com.symelix.app.slb.common.ui.view.imageslider.sliderview.OnSliderClickListener;
import com.symelix.app.slb.common.ui.view.imageslider.sliderview.SliderEvent;
import com.symelix.app.slb.common.ui.view.imageslider.sliderview.TextSliderView;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ActivityUrlQueryRequest;
import com.symelix.app.slb.net.request.BannerRequest;
import com.symelix.app.slb.net.request.HotRecommendRequest;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.symelix.app.slb.ui.login.LoginActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseTitleFragment implements OnSliderClickListener{
	
	 /**
	  * 融资布局中的变量
	  */
	//图片轮播控件
	private SliderLayout bannerSlider;
	private LinearLayout detailLayout;	 //融资详情布局
	private TextView yearRateText;		//年化收益率
	private TextView awardRateText;		//奖励利率
	private TextView projectTermText;	//项目融资期限
	private TextView projectNameText;	//项目名称
	private RoundProgressBarJinDu progressBar;	//项目融资进度条
	private TextView newOwnerAwardText;	//新人专享的奖励利率
	private TextView investMinText; 	//融资最低额度
	private TextView interestsMethodText; //还款方式
	private TextView projectTypeTag; 	//项目标签
	/**
	 * Null until the first onCreateView creates it, then kept when the view is recreated.
	 * RefreshHandler clears it before reloading.
	 */
	List<QueryBannerResponse> bannerList; 	//存储所有banner信息
	private TextView newOwnerTag; //新人专享标志
	/**
	 * Not assigned anywhere in this class. While it is null, gotoBuyRongzu shows a toast instead
	 * of opening the purchase screen.
	 */
	BuyRongzuDetailResponse rongzuDetail;	//服务器的融资详情信息
	//下拉刷新布局
	PtrFrameLayout refreshLayout;
	//标题栏的各种控件
	private ImageView loginStateIcon; //登录状态图标
	private ImageView  accountStateIcon; //用户状态图标
	private Button actionButton; //登录、注册按钮
	private TextView titleText; //标题文本
	private TextView subtitleText; //子标题文本
	private TextView hintText; //子标题右边的提示信息
	
	// 顶层布局Layout参数，也是加入悬浮条的，
	RelativeLayout.LayoutParams suspensionLayoutParams;
	//悬浮条
	SuspensionImageView suspensionImage;			
	//悬浮条的Banner信息
	QueryBannerResponse suspensionBanner;
	//悬浮图片链接地址
	String imageUrl = "";
		
	/**
	 * A detail that is already held is drawn at once, so the card is not empty while waiting. Both
	 * branches still request a fresh copy from the server.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View  mContentView = inflater.inflate(R.layout.fragment_main,container, false);			
		//初始化各个控件
		initViews(mContentView);
		//首先显示本地缓存的详细数据
		if(rongzuDetail == null){
			//请求服务器详细融资信息
			loadRongzuDetail(false);
		}else{
			//显示融资详情信息
			showRongzuDetail(rongzuDetail);
			//请求服务器详细融资信息
			loadRongzuDetail(false);
		}
				
		//显示所有图片轮播
		if(bannerList == null){
			// A null bannerList marks the first creation. The list is created here, before any
			// load, so RefreshHandler.onRefresh has a list to clear. The cached banners are drawn
			// first and then the server load is started.
			bannerList = new ArrayList<QueryBannerResponse>();
			// 首先先显示本地缓存的banner列表
			restoreBannersFromCache();
			// 再到服务器加载banner列表
			loadAllBanners();
		}else {
			//显示加载的banner图
			showBanners(bannerList);
		}		
		//加载悬浮图片
		if(suspensionBanner == null){
			// The floating banner is requested only while suspensionBanner is null. Otherwise the
			// stored imageUrl is shown again through Universal Image Loader, without a request.
			loadFloatingBanner();
		}else{
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, suspensionImage);
		}	
		return mContentView;
	}
	
	//初始化各个控件
	private void initViews(final View mContentView){
		// Looks up every view in the inflated layout. The scroll view is passed to
		// initUltraPullToRefresh as the pullable content, together with refreshListener.
		ScrollView brock_scrollView = (ScrollView) mContentView.findViewById(R.id.id_cbarservice_scrollview);
		//初始化各个banner
		bannerSlider = (SliderLayout) mContentView.findViewById(R.id.id_main_cbarservice_slider);
		//初始化融资信息
		detailLayout = (LinearLayout) mContentView.findViewById(R.id.id_main_rongzu_detail_layout);
		projectTermText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_project_term_tv);
		yearRateText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_yearRate_tv);
		awardRateText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_awardRate_tv);
		newOwnerAwardText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_newAwardRate_tv);
		projectNameText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_projectname);
		progressBar = (RoundProgressBarJinDu) mContentView.findViewById(R.id.id_main_rongzu_detail_innerRoundcourse);
		LinearLayout detailRelativeLayout = (LinearLayout) mContentView.findViewById(R.id.id_main_rongzu_detail_rl);
		interestsMethodText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_interestsMethod_tv);
		projectTypeTag = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_projectType);
		investMinText = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_MinAount_Text);
		//初始化标题栏控件
		loginStateIcon = (ImageView) mContentView.findViewById(R.id.id_title_login_state_icon);
		accountStateIcon = (ImageView)mContentView.findViewById(R.id.id_title_account_state_icon);
		newOwnerTag = (TextView) mContentView.findViewById(R.id.id_main_rongzu_detail_newProject);	
		titleText = (TextView) mContentView.findViewById(R.id.id_title_state_title_tv);
		subtitleText = (TextView) mContentView.findViewById(R.id.id_title_login_state_subtitle_tv);
		hintText = (TextView) mContentView.findViewById(R.id.id_title_login_state_hint_tv);
		actionButton = (Button) mContentView.findViewById(R.id.id_title_action_btn);
		//初始化悬浮条
		suspensionImage = (SuspensionImageView) mContentView.findViewById(R.id.id_main_suspension_image);
		//获取手机屏幕的宽高信息
		int imageSize = suspensionImage.getSize();
		DisplayMetrics metrics = ShanlinBaoApplication.getInstance().getResources().getDisplayMetrics();		
		// The params are built only once, so later view creations reuse the position saved by
		// dragging. The start point is the right edge at 3/5 of the free height. Example: a
		// 1080×1920 screen with a 120 px image gives leftMargin 960 and topMargin (1920−120)*3/5 =
		// 1080. Multiplying before the integer division keeps the precision.
		if(suspensionLayoutParams == null){
			//设置悬浮条的尺寸
			suspensionLayoutParams = new RelativeLayout.LayoutParams(imageSize, imageSize);										
			//设置悬浮条的初始位置
			suspensionLayoutParams.leftMargin = metrics.widthPixels - imageSize;
			suspensionLayoutParams.topMargin = (metrics.heightPixels - imageSize) * 3/5;		
		}
		suspensionImage.setLayoutParams(suspensionLayoutParams);
		// These listeners are field initializers, set when the fragment is constructed, so they
		// are non-null by the time onCreateView runs.
		suspensionImage.setCompleteMoveListener(moveListener);
		suspensionImage.setClickListener(suspensionClickListener);
		detailRelativeLayout.setOnClickListener(buyClickListener);
		initUltraPullToRefresh(R.id.swipe_container, refreshListener, brock_scrollView, mContentView);
		// Colors the pull-to-refresh container with the app's overall background color.
		mContentView.findViewById(R.id.swipe_container).setBackgroundColor(
				getActivity().getResources().getColor(R.color.overall_bg));
			
	}
	
	/**
	 * Each listener captures this fragment and reaches back into its fields and methods when it
	 * fires.
	 */
	private CompleteMoveListener moveListener = new FloatPositionListener(this);
	private SuspensionClickListener suspensionClickListener = new SuspensionBannerClickListener(this);
			
	//OnResume()方法中更新标题
	private void updateLoginState(){
		// Explicit bounds are needed because setCompoundDrawables draws nothing without them,
		// unlike setCompoundDrawablesWithIntrinsicBounds. The arrow is attached only in the
		// logged-out state.
		Drawable leftDrawable = ShanlinBaoApplication.getInstance().getResources().getDrawable(R.drawable.nav_button_arr);
		leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
		//查看用户信息是否为空
		if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
			//设置标题栏各种控件的值
			loginStateIcon.setImageResource(R.drawable.nav_logo_unlogin);
			accountStateIcon.setImageResource(R.drawable.main_yonghu_icon);
			accountStateIcon.setVisibility(View.GONE);
			titleText.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_register_title));
			subtitleText.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_register_subtitle));
			hintText.setText("");
			actionButton.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_register_bottom));
			subtitleText.setCompoundDrawables(null, null, leftDrawable, null);
		}else {
			accountStateIcon.setVisibility(View.VISIBLE);
			loginStateIcon.setImageResource(R.drawable.nav_logo);
			accountStateIcon.setImageResource(R.drawable.xiao_yonghu_icon);
			titleText.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_success_title));
			subtitleText.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_success_subtitle));
			hintText.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_success_bottom_hint));
			actionButton.setText(ShanlinBaoApplication.getInstance().getString(R.string.main_title_login_success_bottom));
			subtitleText.setCompoundDrawables(null, null, null, null);
		}
		// One listener serves both states, because it checks login status at click time.
		actionButton.setOnClickListener(loginClickListener);
	}

	//下拉刷新布局监听器事件处理
	private PtrRefreshCallback refreshListener = new RefreshHandler(this);
	
	@Override
	public void onResume() {
		// Runs on every resume, so coming back from login or from a purchase screen shows the
		// current project detail and title state.
		super.onResume();
		//更新标题显示
		loadRongzuDetail(false);
		updateLoginState();
	}

	
	//请求服务器详细融资信息
	void loadRongzuDetail(boolean isRefresh){
		//获取Activity引用
		MainActivity  mainActivity = (MainActivity) getActivity();
		// An empty user id is sent when no user is logged in. The response, along with isRefresh,
		// is handled by MainRongzuHandler, which receives this fragment.
		String userId ="";
		if (ShanlinBaoApplication.getInstance().getUserInfo()!=null) {
			 userId =  ShanlinBaoApplication.getInstance().getUserInfo().getId();
		}
		//构建网络请求对象
		HotRecommendRequest request = new HotRecommendRequest(userId);
		//网络请求
		mainActivity.mAsyncHttpClient.sendRequest(mainActivity, 
				request, BuyRongzuDetailResponse.class, new MainRongzuHandler(mainActivity, this),isRefresh);
	}
	
	//请求服务器所有的banner
	private void loadBanners(String tag){
		//获取Activity引用
		MainActivity mainActivity = (MainActivity)getActivity();
		//初始化渠道名称
		String channelName = PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext());
		
		//创建网络请求对象
		BannerRequest bannerRequest = new BannerRequest(tag, channelName);
			
		// Each call is a separate request keyed by tag and channel name. Its response goes to
		// MainListHandler together with this fragment.
		mainActivity.mAsyncHttpClient.sendRequest(mainActivity, bannerRequest, QueryBannerResponse.class, new MainListHandler(mainActivity, this), false);
				
	}
	
	//从后台获取悬浮图片信息
	private void loadFloatingBanner(){
		MainActivity mainActivity = (MainActivity)getActivity();
		// getActivity() returns null when the fragment is not attached, so the request is skipped
		// in that case.
		if(mainActivity != null){
			//构建网络请求对象
			ActivityUrlQueryRequest query = new ActivityUrlQueryRequest("APP精选浮动图层活动");
			//加载JSON字符串
			mainActivity.mAsyncHttpClient.sendRequest(mainActivity, query, QueryBannerResponse.class, new MainBannerHandler(mainActivity, this), false);
		}
	}
	
	
	//加载渠道对应的所有banner过程
	final void loadAllBanners(){
		//请求通用的banner
		loadBanners("android");
		//先获取渠道名称
		String channelName = PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext());	
		//该渠道额外加载单独的banner
		if(channelName.equals("PD900610388")){
			// One specific channel also requests a second tag, so its banners come from two
			// separate requests.
			loadBanners("android-jirong");
		}
	}
	
	//将融资信息显示在主页上
	void showRongzuDetail(BuyRongzuDetailResponse  rongzuDetail){
		BigDecimal zero = new BigDecimal(0);
		// A null detail leaves the card unchanged.
		if(rongzuDetail != null){
			detailLayout.setVisibility(View.VISIBLE);
			BigDecimal awardRate= rongzuDetail.getAwardRate(); //奖励利率
			BigDecimal investScale = rongzuDetail.getInvestScale(); //融资进度
			String projectName = rongzuDetail.getProjectName();//项目名称
			// intValue() drops any fraction, so a minimum of 100.50 is shown as 100.
			String investMin = rongzuDetail.getInvestMinAmount().intValue()+"元起投";
			projectNameText.setText(projectName);
			interestsMethodText.setText(rongzuDetail.getInterestsMethod());
			investMinText.setText(investMin);
			String projectType = rongzuDetail.getProjectType();
			//特殊项目类型显示项目标签
			if ("融资租赁".equals(projectType)||"U投项目".equals(projectType)) {
				// Two project types share one tag text taken from resources. Every other type
				// hides the tag.
				projectTypeTag.setText(ShanlinBaoApplication.getInstance().getResources().getString(R.string.lianghao_brock_project_type));	
				projectTypeTag.setVisibility(View.VISIBLE);
			}else{
				projectTypeTag.setVisibility(View.GONE);
			}
			
			yearRateText.setText(FormatUtil.formatPercentValue(rongzuDetail.getYearRate()));
			String projectTerm = "投资期限:"+rongzuDetail.getTypeTerm()+rongzuDetail.getTermUnit();
			projectTermText.setText(projectTerm);
			// compareTo returning >= 0 means awardRate is at most zero, and then both bonus-rate
			// views are hidden. A positive rate is shown in exactly one view, prefixed with "+"
			// and suffixed with "%": the new-user view when getIsNewOnwer() equals the flag value,
			// otherwise the general one.
			if(zero.compareTo(awardRate) >= 0){
				//设置新人专享的定义标志为隐藏，详情的奖励利率为隐藏，
				//奖励利率不大于0时两者都不显示
				awardRateText.setVisibility(View.GONE);
				newOwnerAwardText.setVisibility(View.GONE);
			}else{
				String newAwardRate = "+"+FormatUtil.formatPercentValue(awardRate)+"%";
				if("是".equals(rongzuDetail.getIsNewOnwer())){
					newOwnerAwardText.setVisibility(View.VISIBLE);
					awardRateText.setVisibility(View.GONE);
					//显示新手专享利率
					newOwnerAwardText.setText(newAwardRate);
				}else{
					newOwnerAwardText.setVisibility(View.GONE);
					awardRateText.setVisibility(View.VISIBLE);
					awardRateText.setText(newAwardRate);
				}
			}
			if("是".equals(rongzuDetail.getIsNewOnwer())){
				//显示新人专享的提示标志
				newOwnerTag.setVisibility(View.VISIBLE);
			}else{
				//隐藏新人专享的提示标志
				newOwnerTag.setVisibility(View.GONE);
			}
			//设置进度条的进度
			BigDecimal progress  = investScale.multiply(new BigDecimal(100));
			// Converts to a percentage and truncates. Example: investScale 0.873 gives 87.3, then
			// 87. ROUND_DOWN makes 0.999 show as 99, not 100.
			int resultProgress = progress.setScale(0, BigDecimal.ROUND_DOWN).intValue();
			progressBar.setInnerRaceColor(Color.parseColor("#f75429"));
			// Real progress with the purchasable label appears only below 100 and with the
			// in-release status. Any other case fills the ring to 100 and shows the sold-out
			// label.
			if ((resultProgress<100)&&"发布中".equals(rongzuDetail.getProjectStatus())) {
				progressBar.setSurplusName("抢购");
				progressBar.setSencondColor(Color.parseColor("#ffb7a4"));
				progressBar.updateProgress(resultProgress);
			}else {
				progressBar.setSurplusName("售罄");
				progressBar.setJinduTextSize(25);
				progressBar.updateProgressPercent(100.0);
				progressBar.setSencondColor(Color.parseColor("#ffb7a4"));
			}
		}
	}
		
	/**
	 *  显示结果banner图
	 * @param dataList
	 */
	void showBanners(List<QueryBannerResponse> dataList){
		
		// Old sliders are removed first, so repeated calls replace the slides rather than add to
		// them.
		bannerSlider.clearSliders();
		StringBuilder imageUrlBuilder = new StringBuilder("");
		StringBuilder nameBuilder = new StringBuilder("");
		StringBuilder typeBuilder = new StringBuilder("");
		StringBuilder linkUrlBuilder = new StringBuilder("");
		// Every field is prefixed with "|", so n banners give n+1 split parts, the first one
		// empty. Example: images a.png and b.png give "|a.png|b.png". restoreBannersFromCache
		// depends on this layout.
		for (QueryBannerResponse response : dataList) {
			imageUrlBuilder.append("|").append(response.getBannerImagePath());
			nameBuilder.append("|").append(response.getBannerTitle());
			typeBuilder.append("|").append(response.getBannerType());
			linkUrlBuilder.append("|").append(response.getBannerUrl());
			TextSliderView textSliderView = new TextSliderView(getActivity());
			textSliderView.setDescription(response.getBannerTitle())
							.setImageUrl("http://images.example/assets/" + response.getBannerImagePath()).setOnSliderClickListener(this);
			// The whole response is stored under "extra" and read back in onSliderClick to decide
			// where a tap goes.
			textSliderView.getBundle().putSerializable("extra", response);
			bannerSlider.addSlider(textSliderView);
		}
		
		/**
		 *  将上次加载的图片信息存放到缓存中，以备下次恢复
		 */
		String imageUrlStrings = imageUrlBuilder.toString();
		// Runs on every call, including calls from restoreBannersFromCache, so the cache holds the
		// last list shown.
		SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFOIMAGE_URL", imageUrlStrings);
		String bannerTitle = nameBuilder.toString();
		SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_TITLE", bannerTitle);
		String bannerType = typeBuilder.toString();
		SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_TYPE", bannerType);
		String bannerLinkUrlStrings = linkUrlBuilder.toString();
		SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_LINK_URL", bannerLinkUrlStrings);
	
		//设置banner的自定义参数
		bannerSlider.setPresetTransformer(SliderTransformer.Accordion);
		bannerSlider.setPresetIndicator(PresetIndicator.Center_Bottom);
		bannerSlider.setIndicatorVisibility(IndicatorVisibility.Visible);
		bannerSlider.setCustomAnimation(new SliderAnimation());
		bannerSlider.setDuration(5000L);
		bannerSlider.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 恢复上次缓存的banner
	 */
	private void restoreBannersFromCache(){
		// Returns early when no image string is saved. The other three keys are read without
		// checks because showBanners writes all four together.
		String imagesUrl = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFOIMAGE_URL");
		// 缓存为空，放弃恢复
		if (StringUtil.isEmpty(imagesUrl))
			return;
		String bannerNames = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_TITLE");
		String bannerTypes = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_TYPE");
		String bannerLinkUrls = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "MAIN_BANNER_INFO_LINK_URL");
		// The image string is split without a limit, so empty trailing parts are dropped and its
		// length sets the loop count. Example: "|a.png|b.png" gives ["", "a.png", "b.png"], and
		// the loop runs for indexes 1 and 2.
		String[] imageUrls = imagesUrl.split("\\|");
		// 保留末尾的空标题，使数组长度与图片数一致
		String[] names = bannerNames.split("\\|", -1);
		String[] types = bannerTypes.split("\\|", -1);
		String[] linkUrls = bannerLinkUrls.split("\\|", -1);
		List<QueryBannerResponse> bannerList = new ArrayList<QueryBannerResponse>();
		// types and linkUrls are split with the -1 limit, so trailing empty fields are kept
		// and those arrays match the saved banner count.
		for(int i = 1; i < imageUrls.length; i++){
			// Index 0 is the empty part before the leading "|", so it is skipped. The same index
			// picks matching entries from all four arrays.
			QueryBannerResponse response = new QueryBannerResponse();
			response.setBannerImagePath(imageUrls[i]);
			response.setBannerTitle(names[i]);
			response.setBannerType(types[i]);
			response.setBannerUrl(linkUrls[i]);
			bannerList.add(response);
		}
		// 刷新Banner栏
		showBanners(bannerList);

	}
		
	//触发我要购买融资的动作
	final  void gotoBuyRongzu(){
		// With no detail held there is nothing to pass, so a network-error toast is shown instead.
		if(rongzuDetail == null){
			ShanlinBaoApplication.getInstance().showToast(R.string.netwrok_error);
		}else{
			MainActivity mainActivity = (MainActivity) getActivity();
			Intent intent = new Intent(mainActivity, BuyRongzuBaoActivity.class);
			// RongzuProdect is an inner class, so an InvestRongzuResponse instance is created only
			// to construct it. Six fields are copied and passed under "BUY_RONGZUBAO_INFO_TAG".
			InvestRongzuResponse.RongzuProdect rongzuProdect = new InvestRongzuResponse().new RongzuProdect();
			rongzuProdect.setId(rongzuDetail.getId());				//融资项目id
			rongzuProdect.setAwardRate(rongzuDetail.getAwardRate());//项目奖励利率
			rongzuProdect.setYearRate(rongzuDetail.getYearRate());	//项目的利率 
			rongzuProdect.setProjectName(rongzuDetail.getProjectName());  //项目名称
			rongzuProdect.setProjectType(rongzuDetail.getProjectType());//项目类型
			rongzuProdect.setProjectStatus(rongzuDetail.getProjectStatus());//项目的状态
			intent.putExtra("BUY_RONGZUBAO_INFO_TAG", rongzuProdect);
			startActivity(intent);
		}
	}
	
	//登录、注册点击事件监听器
	private View.OnClickListener  loginClickListener = new InvestTabClickListener(this);
	
	//购买融资点击事件监听器
	private View.OnClickListener buyClickListener = new BuyRongzuClickListener(this);
	
	//别的activity返回到MianFragment回调方法
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with request code 2 switches to the main tab. Any other result is
		// ignored.
		if(resultCode==Activity.RESULT_OK){
			//处理登录返回的操作
			switch (requestCode) {
			case 2:
				((MainActivity)getActivity()).switchFragment("TAG_MAIN");
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onSliderClick(SliderEvent slider) {
		MainActivity mainActivity = (MainActivity)getActivity();
		QueryBannerResponse response = (QueryBannerResponse) slider.getBundle().getSerializable("extra");
		String bannerType = response.getBannerType();
		String bannerUrlString = response.getBannerUrl();
		// A URL equal to "shanlinbao" does nothing. Otherwise the internal type is resolved inside
		// the app, the external type opens the banner in MainActivity's web view screen, and any
		// other type is ignored.
		if (!bannerUrlString.equals("shanlinbao")) {
			if ("内部".equals(bannerType)) {
				// The checks run in this order and the first match wins, so a URL that contains
				// several markers takes the earliest branch.
				if (bannerUrlString.contains("com.symelix.app.slb.InvestmentFragment")) {
					((MainActivity) getActivity()).investRadio.setChecked(true);
				}else if(bannerUrlString.contains("com.symelix.app.slb.AccountMainFragment")){
					// A logged-out user is sent to LoginActivity with a plain start, without a
					// request code.
					if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
						//传递到登录页面
						startActivity(new Intent(getActivity(),LoginActivity.class));
					}else{
						((MainActivity) getActivity()).accountRadio.setChecked(true);
					}
				}else if(bannerUrlString.contains("goto_buy_procut_detial")){
					//跳转到产品购买页面，需要带参数
					String[] bannerUrlStrings = bannerUrlString.split("\\|");
					//跳转到指定activity
					String ActivityTag =bannerUrlStrings[1];
					//购买的项目名称
					String projectName =bannerUrlStrings[2];
					//购买的项目id
					String projectId = bannerUrlStrings[3];
					// After splitting on "|", part 1 is a class suffix under
					// com.symelix.app.slb.ui., part 2 is the name and part 3 is the id. Example:
					// "goto_buy_procut_detial|A|N|7" opens ui.A with id "7" and name "N". Fewer
					// than four parts throws ArrayIndexOutOfBoundsException.
					Intent intent =new Intent();
					ComponentName componentName = new ComponentName("com.symelix.app.slb", "com.symelix.app.slb.ui."+ActivityTag);
					intent.setComponent(componentName);
					intent.putExtra("BUY_DINGQI_PRODUCTID_TAG", projectId);
					intent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", projectName);
					mainActivity.startActivity(intent);
				}else if(bannerUrlString.contains("goto_buy_rongzubao")){
					//跳转到融资宝的购买界面
					String[] bannerUrlStrings = bannerUrlString.split("\\|");
					//跳转到指定activity
					String ActivityTag = bannerUrlStrings[1];
					//项目id
					String projectId = bannerUrlStrings[2];
					//项目名称
					String projectName = bannerUrlStrings[3];
					// In this format the id comes before the name, the reverse of the
					// product-detail format. An optional fifth part is the project type. Rates are
					// set to zero and the status and repayment method to empty strings, since the
					// URL carries none of them.
					String projectType = "";
					if (bannerUrlStrings.length>4) {
						projectType = bannerUrlStrings[4];
					}
					InvestRongzuResponse.RongzuProdect rongzuProdect = new InvestRongzuResponse().new RongzuProdect();
					rongzuProdect.setId(projectId);
					rongzuProdect.setProjectName(projectName);
					rongzuProdect.setYearRate(new BigDecimal(0));
					rongzuProdect.setAwardRate(new BigDecimal(0));
					rongzuProdect.setProjectStatus("");
					rongzuProdect.setProjectType(projectType);
					rongzuProdect.setRepaymnetMethod("");
					Intent intent = new Intent();
					ComponentName componentName = new ComponentName("com.symelix.app.slb", "com.symelix.app.slb.ui."+ActivityTag);
					intent.setComponent(componentName);
					intent.putExtra("BUY_RONGZUBAO_INFO_TAG",rongzuProdect);
					startActivity(intent);
				}else if(bannerUrlString.contains("com.symelix.app.slb")&&(DeviceUtil.isValidComponentName(bannerUrlString))){
					//表示点击的是跳转到内部的某一个页面
					if (bannerUrlString.contains("gotologinactivity")&&ShanlinBaoApplication.getInstance().getUserInfo() == null) {
						//这个横幅标识比较特殊，需要优先跳转到登录界面
						gotoLoginActivity();
					}else{
						//点击当前的图片，需要跳转到内部的适当页面
						if(bannerUrlString.contains("gotologinactivity")){
							String[] bannerUrlStrings = bannerUrlString.split("\\|");
							// When the login marker is present and a user is logged in, the class
							// name is taken from the last "|" part. A string without "|" is used
							// whole.
							if(bannerUrlStrings.length>1){
								bannerUrlString = bannerUrlStrings[bannerUrlStrings.length-1];
							}
						}
						Intent intent =new Intent();
						// The package is fixed and the class name comes from the banner URL, which
						// must also pass DeviceUtil.isValidComponentName to reach this branch.
						ComponentName componentName = new ComponentName("com.symelix.app.slb", bannerUrlString);
						intent.setComponent(componentName);
						mainActivity.startActivity(intent);
					}	
				}
			}else if("外部".equals(bannerType)){
				//跳转到webView
				mainActivity.gotoBannerWebViewActivity(response);
			}
		}
	}
	
}
