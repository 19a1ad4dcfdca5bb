/*
 * Drives the app's whole start-up against a local stub server and records what it shows; it checks
 * nothing. run publishes the server's domain as a system property before any screen opens. It then
 * launches the launcher activity twice in one process, following each chain of started screens and
 * printing each screen's class and texts. The last screen printed is rendered into a PNG: the
 * public draw sizes and clears the canvas, and the private one walks the view tree, carrying the
 * absolute offset down to each child.
 */
package com.symelix.app.slb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.server.StubServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's run command (README): starts stubs/server, points the app at it, launches the
 * launcher activity under the Application class twice (the first start on this device, then a
 * later one), follows every activity the start sequence opens, prints each with its texts and saves
 * a PNG of the last screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        JobTest.watchRequests();
        StubServer server = new StubServer(0);
        // Set before the first launch, so every screen started below sees it.
        System.setProperty("api.domain", server.domain());
        System.out.println("stub server on " + server.domain());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity last = null;
        // Both passes run in the same process, so the later start sees whatever the first one left
        // behind.
        for (String start : new String[] {"first start", "later start"}) {
            System.out.println("== " + start);
            Activity current = JobTest.launch(activityClass(launcher), launcher);
            // Follows at most eight screens per start; a null from JobTest.next ends the chain
            // early.
            for (int i = 0; current != null && i < 8; i++) {
                JobTest.settle(3000);
                System.out.println("-> " + current.getClass().getName() + "\n   " + JobTest.texts(current.getWindow().getDecorView()));
                last = current;
                current = JobTest.next(current);
            }
        }
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        // Draws whichever screen was printed last, which comes from the later start when that
        // start opened any screen.
        ImageIO.write(draw(last.getWindow().getDecorView()), "png", png);
        System.out.println("last screen saved to " + png.getAbsolutePath());
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The launch intent's component names the launcher class; the cast is unchecked because
        // Class.forName returns Class<?>.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** A plain picture of the view tree: colour backgrounds, other drawables grey, images outlined, texts in their colours. */
    static BufferedImage draw(View root) {
        // BufferedImage rejects a zero width or height, so a root that was never laid out still
        // yields a 1×1 picture.
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(g, root, 0, 0);
        g.dispose();
        return image;
    }

    private static void draw(Graphics2D g, View v, int x, int y) {
        // Returning here also skips the whole subtree of an invisible or gone view.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The offset is the parent's absolute origin plus this view's left or top, minus the
        // parent's scroll; for example, a child at top 250 in a parent scrolled 100 down is drawn
        // 150 below the parent's origin.
        x += v.getLeft() - (v.getParent() instanceof View ? ((View) v.getParent()).getScrollX() : 0);
        y += v.getTop() - (v.getParent() instanceof View ? ((View) v.getParent()).getScrollY() : 0);
        Drawable background = v.getBackground();
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(x, y, v.getWidth(), v.getHeight());
        } else if (background != null) {
            g.setColor(new Color(0xDDDDDD));
            g.fillRect(x, y, v.getWidth(), v.getHeight());
        }
        if (v instanceof ImageView) {
            g.setColor(Color.GRAY);
            g.drawRect(x, y, v.getWidth() - 1, v.getHeight() - 1);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            TextView t = (TextView) v;
            g.setColor(new Color(t.getCurrentTextColor(), true));
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(8, Math.round(t.getTextSize()))));
            // drawString takes a baseline, so adding the text size places the text just below the
            // top padding; the font is never smaller than 8.
            g.drawString(t.getText().toString(), x + t.getPaddingLeft(), y + t.getPaddingTop() + Math.round(t.getTextSize()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                draw(g, ((ViewGroup) v).getChildAt(i), x, y);
            }
        }
    }
}
