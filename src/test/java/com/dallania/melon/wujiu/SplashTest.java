/*
 * Tests how the splash activity picks its next screen from the remote configuration of the test
 * server. Each test first edits the configs and functions groups of server.data(), then run()
 * launches the splash, waits for it to finish and returns the intent it started, which web()
 * compares with the same config entries. The cases cover the main config, a fallback key, the
 * cloud function, total failure and leaving before any answer.
 */
package com.dallania.melon.wujiu;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.activity.MainActivity;
import com.dallania.melon.wujiu.activity.WebOpenActivity;
import com.dallania.melon.wujiu.activity.startActivity;
import com.dallania.melon.wujiu.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.dallania.melon.wujiu.utils.PreferenceHelper.PrefKey.ALTERNATEURL;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {
    private startActivity s;

    /**
     * Returns the group object itself, so changes made to it alter what the server answers.
     */
    private JSONObject data(String group) {
        return server.data().getJSONObject(group);
    }

    private TextView tv() {
        return s.findViewById(R.id.start_tv);
    }

    private Intent run() throws Exception {
        s = Robolectric.buildActivity(startActivity.class).setup().get();
        await(s::isFinishing);
        return shadowOf(s).getNextStartedActivity();
    }

    /**
     * Keys are p plus a suffix: with p "manage_app_", manage_app_url1 must reach adv_url,
     * manage_app_share shareContent, and manage_app_url2 be stored as ALTERNATEURL.
     */
    private void web(Intent i, JSONObject c, String p) {
        assertEquals(WebOpenActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(c.getString(p + "url1"), i.getStringExtra("adv_url"));
        assertEquals(c.getString(p + "share"), i.getStringExtra("shareContent"));
        assertEquals(c.getString(p + "url2"), PreferenceHelper.getInstance().getString(ALTERNATEURL, null));
    }

    @Test
    public void primaryState0OpensWebPageAndTapJumpsAgain() throws Exception {
        JSONObject c = data("configs").getJSONObject("wujiu_main");
        c.put("manage_app_state", "0");
        web(run(), c, "manage_app_");
        // Tapping the skip text after the splash has finished starts the same web page again.
        tv().performClick();
        web(shadowOf(s).getNextStartedActivity(), c, "manage_app_");
    }

    @Test
    public void fallbackKeyAnswers() throws Exception {
        data("configs").remove("wujiu_main");
        data("functions").remove("appConfig");
        // With the primary config entry and the function removed, another config key still answers
        // and the splash goes to MainActivity.
        assertEquals(MainActivity.class.getName(), run().getComponent().getClassName());
    }

    @Test
    public void cloudFunctionAnswers() throws Exception {
        data("configs").clear();
        JSONObject f = data("functions").getJSONObject("appConfig");
        f.put("state", 2);
        // With no configs the cloud function answers; state 2 with its unprefixed keys leads to
        // the web page.
        web(run(), f, "");
    }

    @Test
    public void allFailingToastsAndStays() throws Exception {
        data("configs").clear();
        data("functions").clear();
        s = Robolectric.buildActivity(startActivity.class).setup().get();
        // The countdown starts at 5 s and reads 4 s one second later; after the failure neither
        // skip nor 6 more seconds lead anywhere.
        assertEquals("跳过 5 s", tv().getText().toString());
        await(() -> "网络好像有点问题,请检查！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 4 s", tv().getText().toString());
        tv().performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(s.isFinishing());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void backBeforeConfigStartsNothing() throws Exception {
        synchronized (server.data()) { // the server answers once the user has left
            ActivityController<startActivity> c = Robolectric.buildActivity(startActivity.class).setup();
            s = c.get();
            s.onBackPressed();
            assertTrue(s.isFinishing());
            c.pause().stop().destroy();
        }
        // Twenty rounds of 300 ms looper time, 6 s in all, with real sleeps let the late reply
        // arrive and the full countdown elapse; the text still reading 5 s shows the countdown
        // stopped with the activity.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("跳过 5 s", tv().getText().toString());
    }
}
