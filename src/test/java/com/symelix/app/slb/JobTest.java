package com.symelix.app.slb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.libs.util.TaskExecutor;
import com.symelix.app.slb.server.StubServer;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: a fresh stub server per test (the app reaches it through api.domain),
 * and helpers that drive the real screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        System.setProperty("api.domain", server.domain());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Requests handed to TaskExecutor that have not finished yet. */
    static final AtomicInteger PENDING = new AtomicInteger();

    /** Counts TaskExecutor's tasks, so that settle() knows when no request is in flight. */
    @Before
    public void countRequests() throws Exception {
        watchRequests();
    }

    public static void watchRequests() throws Exception {
        Field pool = TaskExecutor.class.getDeclaredField("pool");
        pool.setAccessible(true);
        ExecutorService real = (ExecutorService) pool.get(TaskExecutor.getInstance());
        if (!(real instanceof CountingExecutor)) {
            pool.set(TaskExecutor.getInstance(), new CountingExecutor(real));
        }
    }

    /** Lets delayed posts due within advanceMillis run, then runs the main looper until no request is in flight. */
    public static void settle(long advanceMillis) {
        if (advanceMillis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMillis));
        }
        long end = System.currentTimeMillis() + 30000;
        int quiet = 0;
        while (quiet < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = PENDING.get() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void settle() {
        settle(0);
    }

    static final class CountingExecutor extends AbstractExecutorService {
        private final ExecutorService real;

        CountingExecutor(ExecutorService real) {
            this.real = real;
        }

        @Override
        public void execute(Runnable task) {
            PENDING.incrementAndGet();
            real.execute(() -> {
                try {
                    task.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            });
        }

        @Override
        public void shutdown() {
            real.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return real.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return real.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return real.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return real.awaitTermination(timeout, unit);
        }
    }

    /** Starts the screen as the program does (created, started, resumed, visible) and lets its requests finish. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** Opens the screen the given one started last (null when it started none). */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the real login screen; returns the screen it opened next (gesture set-up). */
    public static Activity logIn(String mobile, String password) {
        com.symelix.app.slb.ui.login.LoginActivity login = launch(com.symelix.app.slb.ui.login.LoginActivity.class);
        type(login, R.id.login_phone_edit_text, mobile);
        type(login, R.id.login_password_edit_text, password);
        click(login, R.id.login_login_button);
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            throw new AssertionError("login failed: " + toast());
        }
        return next(login);
    }

    /** Registers through the register screens; the new user is then logged in. */
    protected void register(String mobile, String password) {
        com.symelix.app.slb.ui.login.RegisterActivity reg = launch(com.symelix.app.slb.ui.login.RegisterActivity.class);
        type(reg, R.id.register_mobile_edittext_layout_mobile, mobile);
        type(reg, R.id.register_login_password_edittext_layout_mobile, password);
        type(reg, R.id.register_valid_code_edittext_layout_mobile, text(reg, R.id.register_random_number));
        click(reg, R.id.register_confirm_button_layout_mobile);
        Activity verify = next(reg);
        type(verify, R.id.find_trader_password_second_input_sms_code_edittext, server.state.lastSms(mobile));
        click(verify, R.id.register_verification_signin_button_layout_mobile);
        if (!mobile.equals(ShanlinBaoApplication.getInstance().getUserInfo().getMobile())) {
            throw new AssertionError("register failed: " + toast());
        }
    }

    /** The seeded investor (stubs/server/seed.json): login password abc12345, trade password pay12345. */
    public static final String INVESTOR = "13812345678";
    /** The seeded borrower: login password borrow123, trade password repay1234. */
    public static final String BORROWER = "15987654321";

    public static <T extends View> T view(Activity a, int id) {
        T v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    public static void type(Activity a, int id, String text) {
        type((TextView) view(a, id), text);
    }

    /** Types into a field the user can see; a field that is not on screen is refused. */
    public static void type(TextView field, String text) {
        shown(field);
        field.setText(text);
    }

    public static void click(Activity a, int id) {
        click(view(a, id));
    }

    /** Taps a view the user can see (on a screen, dialog or popup); a view that is not on screen is refused. */
    public static void click(View v) {
        shown(v);
        v.performClick();
        settle();
    }

    private static void shown(View v) {
        if (!v.isShown()) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = v.toString();
            }
            throw new AssertionError("not on screen: " + name);
        }
    }

    /** The list's row at the position, scrolled onto the screen as a user would. */
    public static View row(android.widget.ListView list, int position) {
        list.setSelection(position);
        settle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts carry their text in a custom TextView). */
    /** Scrolls to the end while the next page's request fails, then up a little and to the end again, as a user would. */
    protected void scrollPastAFailedPage(RecyclerView rows, String path) {
        server.failOnce(path);
        rows.scrollBy(0, 100000);
        settle();
        rows.scrollBy(0, -200);
        rows.scrollBy(0, 100000);
        settle();
    }

    /** Refreshes with the end of the list bound, then scrolls back to the top before the reply comes. */
    public static void refreshAtTheEnd(RecyclerView rows, PtrRefreshCallback refresh, PtrFrameLayout frame) {
        settle(100);
        rows.scrollBy(0, 100000);
        refresh.onRefresh(frame);
        rows.scrollBy(0, -100000);
        settle();
    }

    public static String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest.getView() instanceof TextView) {
            return ((TextView) latest.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
