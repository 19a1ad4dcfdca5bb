/*
 * Covers the message centre against the fake server. It tests reading an announcement and a
 * message, deleting one, clearing all, opening a message that lacks a read flag, refusing to clear
 * an empty list, and a push notification tap. Detail screens are not opened by the tap itself. The
 * @Before monitor records each started intent as a parcelled copy, and opened() launches the
 * newest one. Row taps and dialog confirms go through row() and confirm(), which look only at the
 * first list row and the latest dialog.
 */
package com.symelix.app.slb.ui.account.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.me.SystemNoticeDetailsActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Messages and announcements, and a tapped push notification. */
public class MessageActivityTest extends JobTest {
    /** Started intents as the system carries them: parcelled when started, so later changes to their extras don't show. */
    private final List<Intent> sent = new ArrayList<>();

    @Before
    public void parcelStartedIntents() {
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                // Writing the intent to a parcel and reading it back yields an independent copy.
                Parcel p = Parcel.obtain();
                intent.writeToParcel(p, 0);
                // The position must return to the start before reading, or createFromParcel would
                // read past the written data.
                p.setDataPosition(0);
                sent.add(Intent.CREATOR.createFromParcel(p));
                // Returning null does not intercept the start; it only records it.
                return null;
            }
        });
    }

    @Test
    public void readingDeletingAndClearingGoToTheServer() {
        logIn(INVESTOR, "abc12345");
        MessageActivity center = launch(MessageActivity.class);
        // The unread dot shows before anything is read, so the later read has something to clear.
        assertEquals(View.VISIBLE, view(center, R.id.first_tab_unread_dot).getVisibility());

        click(row(center, R.id.system_notice_list_view, R.id.ll_system_notice_list_item));
        assertEquals("系统升级维护公告", text(opened(), R.id.message_detail_title));
        // Announcements record readers in a readBy list holding customer ids. Personal messages
        // carry an isRead flag instead.
        assertTrue(((List<?>) server.state.find("messages", "id", "960101").get("readBy")).contains("900001"));

        click(center, R.id.second_tab_layout);
        click(row(center, R.id.message_list_view, R.id.ll_message_manage_list_item));
        assertEquals("回款通知", text(opened(), R.id.message_detail_title));
        assertEquals("已读", server.state.find("messages", "id", "960003").get("isRead"));

        // A long press asks to delete the row, and confirm() accepts the dialog.
        row(center, R.id.message_list_view, R.id.ll_message_manage_list_item).performLongClick();
        confirm();
        assertNull(server.state.find("messages", "id", "960003"));

        click(center, R.id.tv_right_button);
        confirm();
        // Clearing removes every message of customer 900001, not only the one shown.
        assertTrue(server.state.rows("messages", m -> "900001".equals(m.get("custId"))).isEmpty());
    }

    @Test
    public void aMessageWithoutAReadFlagOpens() {
        // Dropping the field from the seeded row before launch makes the list and detail code
        // handle a message with no read flag at all.
        server.state.find("messages", "id", "960003").remove("isRead");
        logIn(INVESTOR, "abc12345");
        MessageActivity center = launch(MessageActivity.class);
        click(center, R.id.second_tab_layout);
        click(row(center, R.id.message_list_view, R.id.ll_message_manage_list_item));
        assertEquals("回款通知", text(opened(), R.id.message_detail_title));
    }

    @Test
    public void clearingAnEmptyListIsRefused() {
        // Removes all of this customer's messages, so the clear button has nothing to delete.
        server.state.table("messages").removeIf(m -> "900001".equals(m.get("custId")));
        logIn(INVESTOR, "abc12345");
        MessageActivity center = launch(MessageActivity.class);
        click(center, R.id.second_tab_layout);
        click(center, R.id.tv_right_button);
        assertEquals(center.getString(R.string.empty_message_can_not_delete), toast());
    }

    @Test
    public void tappedPushOpensTheLatestAnnouncement() {
        Application app = RuntimeEnvironment.getApplication();
        UMessage push = new UMessage();
        // The "go_custom" value routes the click to the handler's custom branch.
        push.after_open = "go_custom";
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, push);
        // Robolectric only records the started intent. The activity is launched explicitly from
        // it.
        Activity details = launch(SystemNoticeDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("系统升级维护公告", text(details, R.id.tv_title_system_notice_details));
    }

    @SuppressWarnings("unchecked")
    private Activity opened() {
        // Takes the most recently started intent, so it must be called right after the tap that
        // opened the detail screen.
        Intent intent = sent.get(sent.size() - 1);
        // Without this class loader, unparcelling extras that hold app classes would fail.
        intent.setExtrasClassLoader(getClass().getClassLoader());
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View row(Activity screen, int listId, int rowId) {
        RecyclerView list = view(screen, listId);
        // Uses adapter position 0, so it needs the list already laid out and returns a view inside
        // that first row.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(rowId);
    }

    private static void confirm() {
        // Accepts whichever dialog was shown last.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }
}
