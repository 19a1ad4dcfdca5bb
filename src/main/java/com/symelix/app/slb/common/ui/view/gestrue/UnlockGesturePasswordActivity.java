package com.symelix.app.slb.common.ui.view.gestrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.ui.main.MainActivity;

/**
 * 手势密码解锁: the saved gesture opens the app (the main screen when this screen is all there is,
 * else the screen below). After MAX_TRIES wrong gestures, or 忘记手势密码, the gesture is deleted,
 * the user logged out and sent to the password login.
 */
public class UnlockGesturePasswordActivity extends BaseTitleBarActivity
        implements LockPatternView.OnPatternListener, View.OnClickListener {

    /** An unlock screen is up, so no second one opens; MainActivity clears it when created. */
    public static boolean isShowing = false;
    /** Gestures are taken; cleared on the way to the password login (BaseActivity.gotoLoginActivity). */
    public static boolean gestureUnlockEnabled = false;
    /** The guide went on to the login screen: no unlock screen on the way. */
    public static boolean enterLogin = false;
    /** The user logged out: nobody to unlock until the next login saves a gesture. */
    public static boolean loggedOut = false;
    /** The settings' logout went on to the login screen: no unlock screen on the way. */
    public static boolean skipGestureUnlock = false;

    private LockPatternView lockView;
    private TextView promptText;
    /** This instance set isShowing. */
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShanlinBaoApplication app = ShanlinBaoApplication.getInstance();
        // Closes at once when another unlock screen is up, when the way leads to the login anyway,
        // or when there is no user.
        if (isShowing || enterLogin || loggedOut || skipGestureUnlock || app.getUserInfo() == null) {
            finish();
            return;
        }
        if (!app.getGestureManager().isGestureEnabled()) {
            // Every logged-in user has a gesture: one without goes to set it.
            startActivity(new Intent(this, CreateGesturePasswordActivity.class).putExtra("CHECK_PAGE_TAG", 0));
            finish();
            return;
        }
        // Set only after the checks above, so a screen that finished early never leaves isShowing
        // true.
        isShowing = true;
        shown = true;
        gestureUnlockEnabled = true;
        setContentView(R.layout.activity_gesturepassword_unlock);
        setTitle("手势密码");
        ((TextView) findViewById(R.id.gesturepwd_unlock_account_text)).setText(
                FormatUtil.maskAccount(app.getUserInfo().getMobile()));
        promptText = (TextView) findViewById(R.id.gesturepwd_unlock_text);
        lockView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);
        lockView.setOnPatternListener(this);
        findViewById(R.id.gesturepwd_unlock_forget).setOnClickListener(this);
    }

    @Override
    public void onPatternDetected(String pattern) {
        // Ignores gestures once the unlock is done or the way to the login has started.
        if (!gestureUnlockEnabled) {
            return;
        }
        GestureLockManager manager = ShanlinBaoApplication.getInstance().getGestureManager();
        if (manager.checkPassword(pattern)) {
            // Cleared before finish, so a late gesture is not checked again.
            gestureUnlockEnabled = false;
            // Unlocked: the next screen-off locks again (ScreenLockReceiver set the flag).
            ShanlinBaoApplication.getInstance().setLoggedIn(false);
            // When this screen is alone in its task it has nothing to return to, so it opens the
            // main screen.
            if (isTaskRoot()) {
                Intent main = new Intent(this, MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
            }
            finish();
        } else if (manager.getTriesLeft() > 0) {
            lockView.setWrong();
            promptText.setText("密码错误，还可以再输入" + manager.getTriesLeft() + "次");
        } else {
            ShanlinBaoApplication.getInstance().showToast("手势密码错误次数过多，请重新登录");
            relogin();
        }
    }

    /** 忘记手势密码 */
    @Override
    public void onClick(View v) {
        relogin();
    }

    private void relogin() {
        // Deleted before logout, since the preference key is built from the current user.
        ShanlinBaoApplication.getInstance().getGestureManager().clearPassword();
        ShanlinBaoApplication.getInstance().logout();
        gotoLoginActivity();
        finish();
    }

    /** Back does not get past the lock: the app goes to the background. */
    @Override
    public void onBackPressed() {
        // true moves the task back even when this screen is not its root.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // Only the instance that set isShowing clears it, so a screen that finished early cannot
        // clear another's flag.
        if (shown) {
            isShowing = false;
        }
        super.onDestroy();
    }
}
