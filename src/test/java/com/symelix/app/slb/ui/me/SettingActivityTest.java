/*
 * Walks the settings screen through each of its entries, checking the UI, the started activities
 * and the stub server's tables after every action. The version check runs twice, because raising
 * latestVerion in the versions table between the calls turns the up-to-date toast into an update
 * dialog. The last test reuses that step to start a download from a URL that the stub server
 * answers with 404. It then polls the progress notification until it shows a result. Logout is
 * checked last, since it clears the logged-in user that the earlier steps rely on.
 */
package com.symelix.app.slb.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.StorageUtil;
import com.symelix.app.slb.ui.login.LoginActivity;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings — version check, help, about, suggestion, hotline, logout. */
public class SettingActivityTest extends JobTest {

    @Test
    public void checksVersionOpensHelpAndAboutSendsSuggestionDialsAndLogsOut() {
        logIn(INVESTOR, "abc12345");
        SettingActivity settings = launch(SettingActivity.class);

        click(settings, R.id.rl_versioncheck);
        assertEquals(settings.getString(R.string.toast_version_newest), toast());
        Map<String, Object> version = server.state.table("versions").get(0);
        // Raising the server's latest version above the app's 1.0, which the about page shows,
        // makes the next check offer an update.
        version.put("latestVerion", "1.1");
        click(settings, R.id.rl_versioncheck);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The dialog shows the server row's updateLog text unchanged.
        assertEquals(version.get("updateLog"), ((TextView) update.findViewById(R.id.update_log)).getText().toString());

        click(settings, R.id.rl_help);
        assertTrue(next(settings) instanceof HelpCenterActivity);
        click(settings, R.id.rl_about);
        Activity about = next(settings);
        assertEquals("1.0", text(about, R.id.version_text));
        // Registers a handler for the site's ACTION_VIEW intent in the shadow package manager, so
        // that intent resolves; the check then compares only the URI of the intent that was
        // started.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse(about.getString(R.string.shanlinbao_website)));
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(site, browser);
        click(about, R.id.website_layout);
        assertEquals(site.getData(), shadowOf(about).getNextStartedActivity().getData());

        click(settings, R.id.rl_advice);
        Activity suggest = next(settings);
        type(suggest, R.id.edt_suggest_content, "希望增加指纹登录");
        click(suggest, R.id.btn_submit_suggest);
        assertEquals(suggest.getString(R.string.submit_sucess), toast());
        Map<String, Object> sent = server.state.table("feedback").get(0);
        // Content and custId are joined with a bar so both are checked in one comparison against
        // what the app sent for the logged-in investor.
        assertEquals("希望增加指纹登录|900001", sent.get("sendContent") + "|" + sent.get("custId"));

        click(settings, R.id.rl_phone);
        TextView call = shadowOf(settings.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.action_server_phone);
        assertEquals(settings.getString(R.string.service_phone), call.getText().toString());
        click(call);
        // Tapping the shown number starts an activity whose data is a tel: URI.
        assertEquals("tel:4000000000", shadowOf(settings).getNextStartedActivity().getDataString());
        click(settings, R.id.rl_phone);
        // Dismissing the popup from outside its own views, then clicking the entry again, checks
        // that the popup can be reopened.
        shadowOf(settings.getApplication()).getLatestPopupWindow().dismiss();  // as the back key does
        click(settings, R.id.rl_phone);
        assertTrue(shadowOf(settings.getApplication()).getLatestPopupWindow().isShowing());

        click(settings, R.id.btn_logout);
        // Logout clears the application's user info and opens the login screen.
        assertNull(ShanlinBaoApplication.getInstance().getUserInfo());
        assertTrue(next(settings) instanceof LoginActivity);
    }

    @Test
    public void emptySuggestionIsRefused() {
        logIn(INVESTOR, "abc12345");
        SuggestActivity suggest = launch(SuggestActivity.class);
        // Text made only of spaces counts as empty, so the hint toast is shown and nothing reaches
        // the feedback table.
        type(suggest, R.id.edt_suggest_content, "  ");
        click(suggest, R.id.btn_submit_suggest);
        assertEquals(suggest.getString(R.string.advice_toast_message), toast());
        assertTrue(server.state.table("feedback").isEmpty());
    }

    @Test
    public void aFailedUpdateDownloadIsShownAndLeavesNoFile() throws Exception {
        SettingActivity settings = launch(SettingActivity.class);
        Map<String, Object> version = server.state.table("versions").get(0);
        version.put("latestVerion", "1.1");
        version.put("downloadUrl", server.domain() + "/missing.apk");  // the server answers 404
        click(settings, R.id.rl_versioncheck);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The file name is the new version followed by shanlinbao.apk, inside
        // StorageUtil.externalDir.
        File apk = new File(StorageUtil.externalDir + "1.1shanlinbao.apk");
        TextView progress = null;
        // Polls up to 200 times at 50 ms each, about 10 seconds. Each pass settles, then inflates
        // notification 100's RemoteViews into a throwaway FrameLayout to read its progress text.
        // The loop stops once that text is non-empty.
        for (int i = 0; i < 200 && (progress == null || progress.getText().length() == 0); i++) {
            Thread.sleep(50);
            settle();
            Notification shown = shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
            progress = shown.contentView.apply(settings, new FrameLayout(settings)).findViewById(R.id.progress_text);
        }
        assertEquals("下载失败", progress.getText().toString());
        // A failed download must leave no APK file behind.
        assertFalse(apk.exists());
    }
}

