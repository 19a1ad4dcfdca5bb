/*
 * Updates AppUpdateDialog's progress notification from the download's messages and, on completion,
 * removes the notification. It installs the APK only if the file's package name and signatures
 * match the running app. It uses the dialog's notification and notificationManager fields, which
 * startDownload sets before the download begins.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.ApkUtil;

import java.io.File;
import java.util.Arrays;

/**
 * Gets download progress in msg.what; values below 100 are percentages, 100 or more means
 * finished and -1 means failed.
 */
class DownloadProgressHandler extends Handler {

    /**
     * The file being downloaded; checked and installed once the download finishes.
     */
    private File apkFile;

    final AppUpdateDialog dialog;

    public DownloadProgressHandler(AppUpdateDialog appUpdateDialog, File file) {
        this.dialog = appUpdateDialog;
        apkFile = file;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what < 0) {
            // The download failed: the notification says so.
            dialog.notification.contentView.setTextViewText(R.id.progress_text, "下载失败");
            dialog.notificationManager.notify(100, dialog.notification);
        } else if (msg.what < 100) {
            // For example, what = 42 shows "42%" and fills 42 of the bar's 100 steps.
            dialog.notification.contentView.setTextViewText(R.id.progress_text, msg.what + "%");
            dialog.notification.contentView.setProgressBar(R.id.progress_bar,
                    100,
                    msg.what,
                    false);
            dialog.notificationManager.notify(100, dialog.notification);
        } else {
            dialog.notification.contentView.setTextViewText(R.id.progress_text, "下载完成");
            dialog.notification.contentView.setProgressBar(R.id.progress_bar,
                    100,
                    msg.what,
                    false);
            // Removes notification id 100, which startDownload posted.
            dialog.notificationManager.cancel(100);
            // If the check fails, the file stays on disk and nothing is installed.
            if (isSignedLikeInstalledApp(dialog.getContext(), apkFile)) {
                ApkUtil.installApk(dialog.getContext(), apkFile);
            }
        }
    }

    /**
     * Returns true only if the archive parses, has signatures, declares this app's package name,
     * and its signature array equals the installed one element by element, in order.
     */
    private boolean isSignedLikeInstalledApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
