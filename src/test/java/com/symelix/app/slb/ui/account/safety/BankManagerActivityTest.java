/*
 * Tests unbinding a bank card from the security centre. The investor has one bound card, shown
 * masked. Submitting with no photos is refused. The three photo slots are each filled through the
 * gallery popup, answered with a small PNG written to the cache directory. Once the card number
 * and name are typed, submission moves the server's card to "解绑审核中" with the three photos, and
 * reopening the manager shows that status.
 */
package com.symelix.app.slb.ui.account.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The bound cards; a user with money in the account asks to unbind with photos of the card. */
public class BankManagerActivityTest extends JobTest {

    @Test
    public void unbindsCardWithPhotosAndShowsItUnderReview() throws Exception {
        logIn(INVESTOR, "abc12345");
        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.bank_manager_row);
        BankManagerActivity manager = (BankManagerActivity) next(safety);
        RecyclerView cards = view(manager, R.id.bank_recycler_view);
        assertEquals(1, cards.getChildCount());
        assertTrue(texts(cards).contains("6225 **** **** 5678"));
        click(manager, R.id.btn_bank_manger_list_item_unwrap);
        BankCardUnwrapActivity unwrap = (BankCardUnwrapActivity) next(manager);

        click(unwrap, R.id.action_unwrap_submit);
        // The first check is for the front image, so submitting with no photos fails on it.
        assertEquals(unwrap.getString(R.string.bankcard_unbind_without_front_image), toast());
        int[] photos = {R.id.photo_bank_card_image_first, R.id.photo_bank_card_image_second, R.id.photo_bank_card_image_third};
        // Each slot starts its own for-result request, and that request is answered before the
        // next slot is tapped.
        for (int i = 0; i < photos.length; i++) {
            click(unwrap, photos[i]);
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.bank_card_unwrap_gallary_button));
            File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card" + i + ".png");
            // A real PNG is written because the screen reads the returned file, not only its URI.
            ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "png", image);
            shadowOf(unwrap).receiveResult(shadowOf(unwrap).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(image)));
        }
        // Typed with spaces, as shown on the card. The server row is found by the digits alone.
        type(unwrap, R.id.input_bank_number, "6225 8802 1234 5678");
        type(unwrap, R.id.input_unwrap_name, "张明");
        click(unwrap, R.id.action_unwrap_submit);
        assertEquals(unwrap.getString(R.string.toast_unwrap_card_submit_success), toast());
        assertTrue(unwrap.isFinishing());
        Map<String, Object> card = server.state.find("bankCards", "cardNo", "6225880212345678");
        assertEquals("解绑审核中", card.get("recordStatus"));
        assertEquals("未丢失", card.get("unbindType"));   // text parts travel as UTF-8
        assertEquals(3, ((List<?>) card.get("unbindPhotos")).size());

        // The manager is opened again from the security centre to read the refreshed card list.
        click(safety, R.id.bank_manager_row);
        assertTrue(texts(view(next(safety), R.id.bank_recycler_view)).contains("解绑审核中"));
    }
}
