/*
 * Shows an app-update prompt from a VersionResponse and, when the user accepts, downloads the new
 * APK to external storage while a notification shows progress. showUpdate chooses between the
 * optional buttons (cancel/ok) and the force buttons according to isForceUpdate, and blocks
 * cancelling so only a button can close the dialog. startDownload stores the notification and its
 * manager in fields. DownloadProgressHandler reads those fields on every progress message, so both
 * are set before ApkUtil.downloadApk is called. In force mode the visible buttons start the
 * download and also finish the hosting activity.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.ApkUtil;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.StorageUtil;
import com.symelix.app.slb.net.response.VersionResponse;

import java.io.File;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared with DownloadProgressHandler, which rewrites this notification's RemoteViews. It is
     * null until startDownload runs.
     */
    Notification notification;

    /**
     * Set in startDownload; the handler uses it to repost or cancel notification id 100.
     */
    NotificationManager notificationManager;

    /**
     * Set only when showUpdate gets a non-null response; the click paths read it.
     */
    private VersionResponse versionInfo;

    private TextView updateLogText;

    private LinearLayout optionalButtons, forceButtons;

    /**
     * Cast to BaseActivity in exitIfForceUpdate, so a forced update needs a BaseActivity here.
     */
    private Context activityContext;

    /**
     * The layout is built in the constructor, so showUpdate can be called right after
     * construction.
     */
    public AppUpdateDialog(Context context) {
        super(context, R.style.Theme_Translucent);
        this.initView();
        this.activityContext = context;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so the LayoutParams passed to addContentView decide its size.
        View updateView = inflater.inflate(R.layout.view_app_update_dialog, null);
        this.addContentView(updateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView wifiTipBar = (ImageView) updateView.findViewById(R.id.no_wifi_warning_bar);
        updateLogText = (TextView) updateView.findViewById(R.id.update_log);
        optionalButtons = (LinearLayout) updateView.findViewById(R.id.update_optional_buttons);
        forceButtons = (LinearLayout) updateView.findViewById(R.id.update_force_buttons);

        updateView.findViewById(R.id.cancel).setOnClickListener(this);
        updateView.findViewById(R.id.ok).setOnClickListener(this);
        updateView.findViewById(R.id.force_exit).setOnClickListener(this);
        updateView.findViewById(R.id.force_ok).setOnClickListener(this);

        // The Wi-Fi state is checked once, at construction, and not again when the dialog is
        // shown.
        if (NetworkUtil.isWifiConnected(this.getContext())) {
            wifiTipBar.setVisibility(View.GONE);
        } else {
            wifiTipBar.setVisibility(View.VISIBLE);
        }
        this.setContentView(updateView);
    }

    /**
     * A null response does nothing. Forced updates hide cancel/ok and show the force buttons;
     * other updates do the reverse.
     */
    public void showUpdate(VersionResponse info) {
        if (info != null) {
            versionInfo = info;
            if (versionInfo.isForceUpdate()) {
                optionalButtons.setVisibility(View.GONE);
                forceButtons.setVisibility(View.VISIBLE);
            } else {
                optionalButtons.setVisibility(View.VISIBLE);
                forceButtons.setVisibility(View.GONE);
            }
            updateLogText.setText(info.getUpdateLog());
            this.show();
            // After showing, neither the back key nor an outside tap closes the dialog; only the
            // buttons do.
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);
        }
    }

    /**
     * For a non-forced update this does nothing, so cancel just dismisses. For a forced update it
     * starts the download and then finishes the screen.
     */
    private void exitIfForceUpdate() {
        if (versionInfo.isForceUpdate()) {
            startDownload();
            ((BaseActivity) activityContext).finish();
        }
    }

    /**
     * Without a network only a toast is shown, and the method carries on. With no mounted external
     * storage nothing happens.
     */
    private void startDownload() {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ShanlinBaoApplication.getInstance().showToast(R.string.no_network_connection);
        }
        if (StorageUtil.isExternalStorageMounted()) {
            // The version string is joined to externalDir and a fixed file suffix with no
            // separator. For example, version "2.1" gives externalDir + "2.1" + suffix.
            String apkPath = StorageUtil.externalDir + versionInfo.getLatestVerion() +
                    "shanlinbao.apk";
            File file = new File(apkPath);
            // Removes any earlier file for the same version before the new download writes to this
            // path.
            if (file.exists()) {
                file.delete();
            }
            notificationManager = (NotificationManager) this.getContext().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // Uses the public-field Notification API with a custom progress layout; id 100 is the
            // id the handler later updates and cancels.
            notification = new Notification();
            notification.icon = R.drawable.logo;
            notification.contentView = new RemoteViews(this.getContext().getPackageName(),
                    R.layout.view_notification_progress);
            notificationManager.notify(100, notification);
            // A failure to create the file is only logged; the download starts anyway.
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The handler gets this dialog so it can reach the notification fields while progress
            // arrives.
            ApkUtil.downloadApk(versionInfo.getDownloadUrl(),
                    new DownloadProgressHandler(this, file), file);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and both force buttons share one path; in a non-forced update they only lead to
        // the dismiss below.
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.force_exit:
            case R.id.force_ok:
                exitIfForceUpdate();
                break;
            case R.id.ok:
                startDownload();
                break;
            default:
                break;
        }
        // Every click closes the dialog, including ok; any running download keeps reporting
        // through the handler and the notification.
        this.dismiss();
    }
}
