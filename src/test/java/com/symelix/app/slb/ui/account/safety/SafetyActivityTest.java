/*
 * Tests the security centre opened from the me tab, where the header shows the nickname and masked
 * phone. The avatar is picked from the gallery popup, answered with a real PNG, confirmed and
 * uploaded. The server keeps the exact bytes and gives the user the same portrait path. A
 * two-character nickname is refused on the screen, and a longer one is saved after a confirm
 * dialog. Personal details are edited through wheel pickers and a QQ number field, saved, and
 * shown again on reopening. popup() reads the latest popup window, and openFromMeTab() reaches the
 * centre through the main screen.
 */
package com.symelix.app.slb.ui.account.safety;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.activity.ImageFetchActivity;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;
import com.symelix.app.slb.ui.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The security centre from the me tab: avatar upload, nickname, personal and contact details. */
public class SafetyActivityTest extends JobTest {

    @Test
    public void uploadsAvatarRenamesAndSavesDetails() throws Exception {
        logIn(INVESTOR, "abc12345");
        MainActivity main = launch(MainActivity.class);
        SafetyActivity safety = openFromMeTab(main);
        List<String> shown = texts(safety.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("理财小达人") && shown.contains("138 **** 5678"));

        // avatar: pick from the gallery, answered with a real image file, confirm, upload
        click(safety, R.id.avatar_row);
        click(popup().findViewById(R.id.pick_from_gallery));
        IntentForResult pick = shadowOf(safety).getNextStartedActivityForResult();
        assertEquals(ImageFetchActivity.class.getName(), pick.intent.getComponent().getClassName());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", image);
        // Answers the pending gallery request with RESULT_OK and the file's URI, as the image
        // picker would.
        shadowOf(safety).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The confirm dialog after picking starts the upload.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        Map<String, Object> photo = server.state.find("portraits", "custId", "900001");
        // The uploaded bytes must match the file byte for byte, so the image is sent unchanged.
        assertArrayEquals(Files.readAllBytes(image.toPath()), (byte[]) photo.get("bytes"));
        assertEquals(photo.get("portraitPath"), investor().get("portraitPath"));

        // nickname: the server allows one change a day; too short a name is refused on the screen
        click(safety, R.id.nickname_row);
        Activity nick = next(safety);
        type(nick, R.id.nickname_edit, "小明");
        click(nick, R.id.confirm_button);
        assertEquals(nick.getString(R.string.nickname_length_not_enough), toast());
        type(nick, R.id.nickname_edit, "稳健投资者小明");
        click(nick, R.id.confirm_button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertTrue(nick.isFinishing());
        assertEquals("稳健投资者小明", investor().get("loginName"));

        // details: edit the native place through the pickers and the QQ number, save, open again
        safety = openFromMeTab(main);
        assertTrue(texts(safety.getWindow().getDecorView()).contains("稳健投资者小明"));
        click(safety, R.id.safety_personal_details);
        Activity details = next(safety);
        assertEquals("北京市北京市朝阳区建国路88号", text(details, R.id.text_view9));
        // The right button is tapped once before the edits and again to save them.
        click(details, R.id.tv_right_button);
        click(details, R.id.et_1);
        ((WheelView) popup().findViewById(R.id.wheel_picker_view)).setCurrentItem(2);
        click(popup().findViewById(R.id.btn_ok));
        click(details, R.id.et_2);
        click(popup().findViewById(R.id.btn_ok));
        click(details, R.id.et_3);
        click(popup().findViewById(R.id.btn_ok));
        type(details, R.id.et_deal_type, "10001");
        click(details, R.id.tv_right_button);
        assertEquals(details.getString(R.string.save_success), toast());
        assertEquals("天河区", investor().get("natvicePlaceCounty"));

        click(safety, R.id.safety_personal_details);
        details = next(safety);
        // The address joins province, city, county and the street part, which the edit left as it
        // was.
        assertEquals("广东省广州市天河区建国路88号", text(details, R.id.text_view9));
        assertEquals("10001", text(details, R.id.text_view11));
    }

    private Map<String, Object> investor() {
        return server.state.find("users", "mobile", INVESTOR);
    }

    /**
     * Selects the me tab, then taps the portrait, and returns the screen that tap started.
     */
    private static SafetyActivity openFromMeTab(MainActivity main) {
        click(main, R.id.radiobtn_more);
        click(main, R.id.account_portrait_view);
        return (SafetyActivity) next(main);
    }

    private static View popup() {
        // The latest popup window shown in the app, which is the one the previous tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
