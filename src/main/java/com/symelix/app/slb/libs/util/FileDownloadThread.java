/*
 * Downloads a URL into a file on its own thread and reports through a Handler using only the
 * message's what code. While reading it sends a percentage, it sends 100 at the end when the size
 * was unknown, and it sends -1 after an I/O failure. The percentage compares the bytes already
 * written to the file with the server's content length.
 */
package com.symelix.app.slb.libs.util;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class FileDownloadThread extends Thread {

    final String url;
    final File file;
    final Handler handler;

    FileDownloadThread(String url, File file, Handler handler) {
        this.url = url;
        this.file = file;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // getContentLength returns an int, which is -1 when the server sends no length.
            long length = conn.getContentLength();
            byte[] buffer = new byte[1024 * 4];
            FileOutputStream fos = new FileOutputStream(file);
            int len = 0;
            int lastProcess = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // Content length is -1 when the server omits it, which makes the percentage
                // meaningless, so only completion is reported then.
                int process = length > 0 ? (int) (file.length() * 100 / length) : 0;
                // The percentage only grows, so each value that passes the filter is sent at most
                // once. For example, 12 is sent (multiple of 4), 13 is skipped, and 14 is sent
                // (multiple of 7).
                if (lastProcess != process) {
                    // 进度为10、4或7的倍数时才通知
                    if (process % 10 == 0 || process % 4 == 0 || process % 7 == 0) {
                        handler.sendEmptyMessage(process);
                        lastProcess = process;
                    }
                }
            }
            fos.flush();
            fos.close();
            is.close();
            // When the length is known, 100 already went out from the loop, since it is a multiple
            // of 10.
            if (length <= 0) {
                handler.sendEmptyMessage(100);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed download leaves no partial file, and the handler is told with -1.
            file.delete();
            handler.sendEmptyMessage(-1);
        }
    }
}
