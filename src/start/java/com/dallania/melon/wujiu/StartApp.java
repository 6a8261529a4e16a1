/*
 * Runs one launch under Robolectric inside a single test. It points the JVM's proxy at a
 * StubServer started from the data file, waits on the launch activity, then builds at most one
 * activity that it started. It prints the visible texts of each screen through the recursive
 * printTexts. The server is stopped in finally, even when a step throws.
 */
package com.dallania.melon.wujiu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallania.melon.wujiu.activity.startActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the home screen would: the stand-in server (data file -Dstart.data), then
 * startActivity; follows the activity it starts, prints the visible texts of the screen it lands
 * on and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dstart.data the default file is used. The result of start is handed to proxyTo
        // so that the app's requests reach this server.
        StubServer server = new StubServer(Paths.get(System.getProperty("start.data", "stubs/server/data.json")));
        StubServer.proxyTo(server.start());
        try {
            Activity activity = Robolectric.buildActivity(startActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            System.out.println("== startActivity");
            printTexts(activity.getWindow().getDecorView());
            // Polls at most 100 times, about 10 s of sleep in all, running the main looper each
            // round. It stops early once the activity is finishing or any toast has been recorded.
            for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
            // Only the first activity started is followed. If none was started, the launch
            // activity itself is printed and captured.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The class comes from the intent's component name, so any target can be built.
                // The one-second sleep gives background threads time to post results, and idle
                // then runs them before the texts are read.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                Thread.sleep(1000);
                shadowOf(getMainLooper()).idle();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas); // starts the pictures' cross-fade, which the clock then ends
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(canvas);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                System.out.println("== dialog");
                printTexts(dialogView);
                // The dialog has its own window and is not part of root's drawing, so it is
                // composited by hand: a black wash at alpha 120 of 255, then the dialog centred.
                // For example, root 1080 wide and dialog 900 wide gives an x offset of 90.
                canvas.drawColor(Color.argb(120, 0, 0, 0));
                canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            // The target directory must already exist. PNG is lossless, so the quality argument
            // 100 has no effect.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first and prints each non-empty TextView, indented and cut to 60
     * characters plus an ellipsis. A view that is not shown or has no visible area on screen skips
     * its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println("  " + (text.length() > 60 ? text.substring(0, 60) + "…" : text));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
