package com.symelix.app.slb.common.ui.view.gestrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.main.MainActivity;

/**
 * 设置手势密码: the gesture is drawn twice (at least MIN_POINTS points, both alike) and saved for the
 * logged-in user. After a login (extra CHECK_PAGE_TAG, the main tab to show) or a registration
 * (extra JUDE_REGTER_TAG, then the new-account guide) the main screen follows; otherwise the
 * screen just closes.
 */
public class CreateGesturePasswordActivity extends BaseTitleBarActivity
        implements LockPatternView.OnPatternListener, View.OnClickListener {

    /** Set when a registration's gesture is saved; the next resumed screen opens the new-account guide. */
    public static boolean needShowAccountFirstView = false;

    private LockPatternView lockView;
    private TextView promptText;
    /** The first drawing, waiting to be confirmed. */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesturepassword_create);
        setTitle("设置手势密码");
        promptText = (TextView) findViewById(R.id.gesturepwd_create_text);
        lockView = (LockPatternView) findViewById(R.id.gesturepwd_create_lockview);
        lockView.setOnPatternListener(this);
        findViewById(R.id.gesturepwd_create_redraw).setOnClickListener(this);
    }

    @Override
    public void onPatternDetected(String pattern) {
        // First drawing: only its length is checked, and it is kept unsaved until a second drawing
        // matches it.
        if (firstPattern == null) {
            // The pattern has one character per point, so its length is the point count.
            if (pattern.length() < GestureLockManager.MIN_POINTS) {
                lockView.setWrong();
                promptText.setText("至少连接" + GestureLockManager.MIN_POINTS + "个点，请重新绘制");
            } else {
                firstPattern = pattern;
                lockView.clearPattern();
                promptText.setText("请再次绘制手势密码");
            }
        } else if (pattern.equals(firstPattern)) {
            // Saved only when both drawings match; the preferences hold only its MD5.
            ShanlinBaoApplication.getInstance().getGestureManager().savePassword(pattern);
            // A new login has happened, so the unlock screen may show again.
            UnlockGesturePasswordActivity.enterLogin = false;
            UnlockGesturePasswordActivity.loggedOut = false;
            UnlockGesturePasswordActivity.skipGestureUnlock = false;
            ShanlinBaoApplication.getInstance().showToast("手势密码设置成功");
            leave();
        } else {
            // A mismatch starts over from the first drawing, not just the second.
            firstPattern = null;
            lockView.setWrong();
            promptText.setText("与上次绘制不一致，请重新绘制");
        }
    }

    /** 重新绘制 */
    @Override
    public void onClick(View v) {
        // Drops any first drawing, so the next one counts as a new first.
        firstPattern = null;
        lockView.clearPattern();
        promptText.setText("请绘制手势密码");
    }

    private void leave() {
        Intent intent = getIntent();
        // Registration wins over login: the guide flag is set even when CHECK_PAGE_TAG is also
        // present.
        boolean registered = intent.hasExtra("JUDE_REGTER_TAG");
        if (registered || intent.hasExtra("CHECK_PAGE_TAG")) {
            // Cleared after a login, so the guide of an earlier registration does not show.
            needShowAccountFirstView = registered;
            Intent main = new Intent(this, MainActivity.class);
            // Tab 2 when the extra is missing, which happens after a registration without
            // CHECK_PAGE_TAG.
            main.putExtra("CHECK_PAGE_TAG", intent.getIntExtra("CHECK_PAGE_TAG", 2));
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and closes the
            // screens above it, instead of stacking a new one.
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(main);
        }
        finish();
    }
}
