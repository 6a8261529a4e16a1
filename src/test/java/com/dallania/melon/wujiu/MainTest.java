/*
 * Drives MainActivity under Robolectric through its privacy dialog, five bottom tabs, back-key
 * exit, event-bus tab jumps and push lifecycle hooks. Most tests build the activity with main(),
 * click a tab button with tap(), which drains the main looper so posted fragment work has run, and
 * then use shown() to check that exactly one button is selected and only its fragment is attached
 * and visible. Field m is the activity every helper acts on, so it must be reassigned after
 * recreation.
 */
package com.dallania.melon.wujiu;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.dallania.melon.wujiu.activity.MainActivity;
import com.dallania.melon.wujiu.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.security.Permission;
import java.time.Duration;
import java.util.stream.Collectors;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestBase {
    /**
     * Parallel arrays indexed by tab position 0 to 4: IDS[i] is the clickable button and TAGS[i]
     * the string resource whose text is that tab's fragment tag.
     */
    private static final int[] IDS = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
    private static final int[] TAGS = {R.string.first_fragment, R.string.second_fragment,
            R.string.third_fragment, R.string.fourth_fragment, R.string.five_fragment};
    private MainActivity m;

    private void main() {
        // setup() runs create, start and resume and makes the activity visible; each call builds a
        // new instance and replaces m.
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private Fragment frag(int i) {
        // Null when that tab's fragment was never added, which shown() accepts for the other tabs.
        return m.getSupportFragmentManager().findFragmentByTag(m.getString(TAGS[i]));
    }

    private void tap(int i) {
        m.findViewById(IDS[i]).performClick();
        idle();
    }

    /**
     * Example: shown(2) needs button 2 selected and fragment 2 added, attached and on screen,
     * while tabs 0, 1, 3 and 4 have unselected buttons and fragments that are absent or detached,
     * so a fragment that is only hidden fails.
     */
    private void shown(int t) {
        for (int j = 0; j < 5; j++) {
            assertEquals(j == t, m.findViewById(IDS[j]).isSelected());
            Fragment f = frag(j);
            if (j == t) {
                assertTrue(f.isAdded() && !f.isDetached() && f.getView().isShown());
            } else {
                assertTrue(f == null || f.isDetached());
            }
        }
    }

    private boolean back() {
        // Calls onKeyDown directly and returns its result, so the activity's own key handling is
        // tested.
        return m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void privacyDialogUntilAccepted() {
        main();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户隐私协议", shadowOf(d).getTitle());
        // Cancelling rather than accepting leaves consent unrecorded, so the next launch shows a
        // new dialog.
        d.cancel();
        main();
        AlertDialog d2 = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(d, d2);
        assertTrue(d2.isShowing());
        d2.getButton(BUTTON_POSITIVE).performClick();
        idle();
        main();
        // After acceptance a third launch opens no dialog, so the latest one is still d2.
        assertSame(d2, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        m = c.get();
        shown(0);
        for (int i = 1; i < 5; i++) {
            tap(i);
            shown(i);
        }
        Fragment two = frag(1);
        // Re-tapping the selected tab must keep both its fragment instance and its view.
        tap(1);
        shown(1);
        assertSame(two, frag(1));
        View v = two.getView();
        tap(1);
        shown(1);
        assertSame(v, two.getView());
        // The recreated activity starts again on tab 0 instead of restoring tab 1.
        m = c.recreate().get();
        idle();
        shown(0);
    }

    @Test
    public void backExitsOnSecondPressWithin2s() {
        main();
        String url = "http://content.example/v.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo());
        // A full-screen player is started first, so the first back press goes to the video, not
        // the exit logic.
        JzvdStd.startFullscreenDirectly(m, JzvdStd.class, url, "");
        idle();
        // System.exit becomes a SecurityException carrying the status, so exit(0) is visible
        // without stopping the JVM; the empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertTrue(back());
            assertNull(Jzvd.CURRENT_JZVD);
            assertNull(ShadowToast.getTextOfLatestToast());
            back();
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            // Idling 2100 ms lets the 2 s window lapse, so the third press warns again and two
            // toasts have been shown.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
            back();
            assertEquals(2, ShadowToast.shownToastCount());
            // The fourth press falls inside the new window and must exit with status 0 and finish
            // the activity.
            assertEquals("exit 0", assertThrows(SecurityException.class, this::back).getMessage());
            assertTrue(m.isFinishing());
        } finally {
            System.setSecurityManager(null);
            // Runs the messages due within the next 2100 ms, so those posted by the presses are
            // handled inside this test.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        }
    }

    @Test
    public void eventsJumpToTabs() {
        main();
        // Each code selects a tab: jump_zx 0, jump_bigdata 1, jump_me 4.
        EventBus.getDefault().post(new RefreshBean("jump_zx"));
        idle();
        shown(0);
        EventBus.getDefault().post(new RefreshBean("jump_bigdata"));
        idle();
        shown(1);
        EventBus.getDefault().post(new RefreshBean("jump_me"));
        idle();
        shown(4);
    }

    @Test
    public void jpushFollowsResumeAndPause() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.pause();
        // The JPushInterface stub logs each hook, so exactly these two entries show setup()
        // resumed once and pause() paused once, in that order.
        assertEquals(asList("onResume MainActivity", "onPause MainActivity"),
                ShadowLog.getLogsForTag("JPushInterface").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
