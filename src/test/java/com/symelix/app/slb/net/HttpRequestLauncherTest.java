/*
 * Sends a real login through HttpRequestLauncher and checks what reaches the Handler: what 1 with
 * the parsed UserInfo on success, and what 99 plus a toast of the server's message on failure.
 */
package com.symelix.app.slb.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The request round trip: the app's LoginRequest through HttpRequestLauncher to the stub server and back. */
public class HttpRequestLauncherTest extends JobTest {

    @Test
    public void loginRequestAnswersTheUserOrTheServersMessage() {
        LoginActivity screen = launch(LoginActivity.class);
        List<Message> answers = new ArrayList<>();
        // The handler runs on the main looper, so replies arrive only when settle() runs it; each
        // reply is copied with Message.obtain because the looper recycles the original once
        // handleMessage returns.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(Message.obtain(msg));
            }
        };
        HttpRequestLauncher launcher = new HttpRequestLauncher();

        // The password is sent as its MD5 hex, and the reply is parsed into UserInfo.
        launcher.sendRequest(screen, new LoginRequest(INVESTOR, Md5Util.md5("abc12345")), UserInfo.class, handler, false, true);
        // settle() lets the request finish and the main looper deliver the reply before the list
        // is read.
        settle();
        assertEquals(1, answers.get(0).what);
        assertEquals("900001", ((UserInfo) answers.get(0).obj).getId());

        launcher.sendRequest(screen, new LoginRequest(INVESTOR, Md5Util.md5("wrong-one")), UserInfo.class, handler, true, true);
        settle();
        // The list keeps both replies in order, so the failure sits at index 1.
        assertEquals(99, answers.get(1).what);
        // The toast text is passed as the assertion message, so a failure shows what was
        // displayed.
        assertTrue(toast(), toast().startsWith("登录密码错误"));
    }
}
