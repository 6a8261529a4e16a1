package com.dallania.melon.wujiu;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on stubs/server/data.json, with the JVM's
 * proxy pointed at it, and a fresh default EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(Paths.get("stubs/server/data.json"));
        StubServer.proxyTo(server.start());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Clears EventBus's cached default instance, so subscribers left by one test get no events
        // posted in the next.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s; the looper runs before each check so work it posted
        // is seen.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // One last check after the final sleep, failing with the message if it still does not
        // hold.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /**
     * Starts the activity that activity started last, as the system would.
     */
    protected static <T extends Activity> T follow(Activity activity, Class<T> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the exact class matches, not a subclass; no started activity fails as well.
        assertTrue("expected " + expected.getSimpleName() + ", got " + next,
                next != null && next.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
