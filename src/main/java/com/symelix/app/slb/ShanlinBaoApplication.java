/*
 * Holds app-wide session state (user, login flag, unlock flag, login type, selected tab) and sets
 * up shared services at startup. onCreate publishes the singleton, creates image folders, builds
 * the gesture lock manager, configures the image loader, registers the push click handler, then
 * copies the bundled database and opens it. Other code reaches this state through getInstance.
 * logout clears it back to the startup defaults and removes saved preferences.
 */
package com.symelix.app.slb;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.symelix.app.slb.common.ui.base.BaseApplication;
import com.symelix.app.slb.common.ui.view.gestrue.GestureLockManager;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StorageUtil;
import com.symelix.app.slb.libs.util.database.DatabaseOpener;
import com.symelix.app.slb.net.response.UserInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;

import java.io.File;
import java.util.Map;

public class ShanlinBaoApplication extends BaseApplication {

    private UserInfo userInfo;
    private boolean loggedIn;
    //是否需要解锁
    private boolean needUnlock = false;
    //登录方式
    private String loginType = "1";
    private int tabIndex = 0;
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static ShanlinBaoApplication instance;
    private SQLiteDatabase database;
	private GestureLockManager gestureManager;

    /**
     * Built in a field initializer, so it exists before onCreate registers it with the push agent.
     */
    private UmengNotificationClickHandler notificationClickHandler = new NoticeClickHandler(this);
    public static Map<String, Map<String, Long>> statsCache;

    public boolean foregroundFlag = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        createImageDirectories();
		// Created after the singleton is set and before logout can call reset on it through
		// getGestureManager.
		gestureManager = new GestureLockManager(this);
		initImageLoader();

        PushAgent mPushAgent = PushAgent.getInstance(this);
        // 自定义点击处理行为
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // The asset is copied to storage before DatabaseOpener.openDatabase runs, so the database
        // call comes after it.
        StorageUtil.copyAssetToStorage(getApplicationContext(), "sl.s3db");

        database = DatabaseOpener.openDatabase();
    }

    public static ShanlinBaoApplication getInstance() {
        return instance;
    }

	public GestureLockManager getGestureManager() {
		return gestureManager;
	}

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * 扫描到的非邀请码、非网址内容：提示给用户
     */
    public void handleQrCodeText(String text) {
        showToast(text);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isNeedUnlock() {
        return needUnlock;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNeedUnlock(boolean needUnlock) {
        this.needUnlock = needUnlock;
    }

    /**
     * <b>创建保存图片需要的本地路径
     */
    public static void createImageDirectories() {
        String[] paths = {
                "/shanlinbao/images/download/",
                "/shanlinbao/images/temp/",
                "/shanlinbao/images/header/",
                "/shanlinbao/images/cache/"
        };
        for (int i=0 ;i<paths.length; i++) {
            String path = Environment.getExternalStorageDirectory().getPath() + paths[i];
            File file = new File(path);
            // mkdirs also creates missing parent folders such as shanlinbao/images, and its result
            // is ignored, so a failed creation goes unnoticed.
            if(!file.exists()) {
                file.mkdirs();
            }
        }
    }


    /**
     * Goes through getInstance, which is this same object once onCreate has run. Each field is set
     * back to its initial value, login type included, and the unlock screen's static flag is
     * marked as logged out.
     */
    public void logout() {
        getInstance().setUserInfo(null);
        getInstance().setLoggedIn(false);
		getInstance().getGestureManager().reset();
        getInstance().setTabIndex(0);
	    getInstance().setNeedUnlock(false);
        getInstance().setLoginType("1");//登出之后登录方式重置为1
	    UnlockGesturePasswordActivity.loggedOut = true;

        // Removes the saved login password and the two display preferences so the next user does
        // not inherit them.
        SharedPrefsUtil.removePreferences(this, "SAVE_SHANLINBAO_LOGIN_PWD", "MY_YOURONGBAO_TIE_XI_AMOUNT",
                "ACCOUNT_AMOUNT_SHOW_OR_HIDE");
    }

    private void initImageLoader() {

        // Every image shown with the default options is cached both in memory and on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .build();

        // The disk cache is limited to 52428800 bytes (50 × 1024 × 1024, i.e. 50 MB) and 1000
        // files. Denying multiple sizes keeps only one decoded size of each image in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .diskCacheSize(52428800)
                .diskCacheFileCount(1000)
                .denyCacheImageMultipleSizesInMemory()
                .build();

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
        com.nostra13.universalimageloader.utils.L.disableLogging();
    }

}
