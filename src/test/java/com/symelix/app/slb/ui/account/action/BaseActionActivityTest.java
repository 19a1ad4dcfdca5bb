/*
 * Logs in, opens the invite-rewards screen and shares through five items of its share menu. Each
 * target must receive the banner's URL with the user's invite code appended as investcode. The
 * expected title, content and link are read from the server's banner and user rows rather than
 * written into the test. share() taps a menu item by its label, and await() polls for requests
 * that are handed over from another thread.
 */
package com.symelix.app.slb.ui.account.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sina.weibo.sdk.api.a.q;
import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;

/** Sharing the activity link from the share popup. */
public class BaseActionActivityTest extends JobTest {
    /**
     * Kept in a field so that share() can reach the screen's share button and menu list.
     */
    private BaseActionActivity screen;

    @Test
    public void sharesTheServersActivityWithMyInviteCodeToEveryTarget() throws Exception {
        logIn(INVESTOR, "abc12345");
        screen = launch(RecommendedPrizeActivity.class);
        Map<String, Object> banner = server.state.find("banners", "bannerType", "APP推荐有奖分享页");
        String title = (String) banner.get("bannerTitle"), content = (String) banner.get("bannerContent");
        // The expected link is the banner URL plus ?investcode= and the investor's invite code.
        String link = banner.get("bannerUrl") + "?investcode=" + server.state.find("users", "mobile", INVESTOR).get("inviteCode");

        share("微信好友");
        // The request is built on another thread, so await polls the SDK's last request until it
        // is set.
        SendMessageToWX.Req wx = await(() -> (SendMessageToWX.Req) WXAPIFactory.lastReq);
        assertEquals(link, ((WXWebpageObject) wx.message.mediaObject).webpageUrl);
        assertEquals(title, wx.message.title);

        share("新浪微博");
        // The expected text for this target is the title, content and link joined with no
        // separators.
        assertEquals(title + content + link, await(() -> q.lastRequest).b.c.g);

        share("QQ好友");
        // This bundle is read without await, so the share must have finished by the time settle()
        // returns.
        assertEquals(link, com.tencent.tauth.c.lastShare.getString("targetUrl"));
        // The expected image URL is the image host's share path followed by the banner's
        // bannerImagePath.
        assertEquals("http://image.example/share/" + banner.get("bannerImagePath"), com.tencent.tauth.c.lastShare.getString("imageUrl"));

        share("短信");
        // The SMS item starts an activity whose sms_body extra holds the content and then the
        // link, without the title.
        assertEquals(content + link, shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));

        share("二维码");
        Activity qr = next(screen);
        // The QR bitmap is read back pixel by pixel and decoded, and the decoded text must equal
        // the share link exactly.
        Bitmap code = ((BitmapDrawable) ((ImageView) view(qr, R.id.qrcode_create_image)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance data into the black-and-white matrix that
        // QRCodeReader decodes.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());
    }

    /** Opens the share popup from the screen's share button and taps the item with the label. */
    private void share(String label) {
        click(screen, R.id.btn_prize_share);
        // Each row view is built from the adapter rather than taken from the list, so the rows
        // need not be laid out on screen.
        ListAdapter items = screen.mlv.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            View item = items.getView(i, null, screen.mlv);
            if (label.equals(((TextView) item.findViewById(R.id.share_menu_title)).getText().toString())) {
                // performItemClick with the built view fires the list's item listener as a tap
                // would, and settle() then runs what the click posted.
                screen.mlv.performItemClick(item, i, i);
                settle();
                return;
            }
        }
        // A missing label fails the test instead of silently doing nothing.
        throw new AssertionError("no share item " + label);
    }

    /** What the share thread hands the stand-in, once it has. */
    private static <T> T await(Supplier<T> sent) throws InterruptedException {
        // Polls up to 500 times at 20 ms, about ten seconds; on timeout it returns null, and the
        // caller's cast or assertion then fails.
        for (int i = 0; i < 500 && sent.get() == null; i++) {
            Thread.sleep(20);
        }
        return sent.get();
    }
}
