package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.io.File;

/**
 * 安装包下载与安装
 */
public class ApkUtil {

    /**
     * Downloads url into file on a new thread; the handler gets the percentage in msg.what, or -1
     * on failure.
     */
    public static void downloadApk(String url, Handler handler, File file) {
        new FileDownloadThread(url, file, handler).start();
    }

    /** Opens the system installer for the file. */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
