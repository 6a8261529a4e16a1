/*
 * Tests the Me tab of MainActivity and the screens it opens: login, logout, settings, feedback,
 * cooperation request, QQ contact, and the update and cache actions. me() builds the activity and
 * selects tab five, tap() clicks and drains the main looper, and next() and opens() read the
 * intent the activity started. Login state lives in preferences, which logIn() writes directly and
 * assertLoggedOut() checks, while network steps are checked through what the test server stored in
 * server.data().
 */
package com.dallania.melon.wujiu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.activity.FeedBackActivity;
import com.dallania.melon.wujiu.activity.IWantActivity;
import com.dallania.melon.wujiu.activity.LoginActivity;
import com.dallania.melon.wujiu.activity.MainActivity;
import com.dallania.melon.wujiu.activity.SettingActivity;
import com.dallania.melon.wujiu.bean.RefreshBean;
import com.dallania.melon.wujiu.utils.PreferenceHelper.PrefKey;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.dallania.melon.wujiu.utils.PreferenceHelper.PrefKey.*;
import static com.dallania.melon.wujiu.utils.PreferenceHelper.getInstance;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class MeTabTest extends AppTestBase {
    /**
     * Set by me(); c drives further lifecycle steps such as pause and resume on the same activity.
     */
    ActivityController<MainActivity> c;
    MainActivity main;

    private void me() {
        c = buildActivity(MainActivity.class).setup();
        main = c.get();
        tap(main, R.id.re_five);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private String name() {
        return ((TextView) main.findViewById(R.id.me_name)).getText().toString();
    }

    private static String pref(PrefKey k) {
        // Null default, so null means the key was never written or has been removed.
        return getInstance().getString(k, null);
    }

    private Intent next() {
        // Robolectric removes the intent it returns, so a launch is seen once and null means
        // nothing more was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private void opens(Class<?> cls) {
        assertEquals(cls.getName(), next().getComponent().getClassName());
    }

    private void logIn() {
        // Simulates a logged-in user without the login screen; the four keys set to x are the ones
        // a logout must remove.
        for (PrefKey k : new PrefKey[]{USERTOKEN, USERID, SCNUM, FBNUM}) getInstance().putString(k, "x");
        getInstance().putString(LOGINSTATE, "true");
        getInstance().putString(USERNAME, "wujiu");
    }

    private void assertLoggedOut() {
        assertEquals("false", pref(LOGINSTATE));
        // Concatenating null gives the text null, so this value means all four keys were removed,
        // not emptied.
        assertEquals("nullnullnullnull", pref(USERTOKEN) + pref(USERID) + pref(SCNUM) + pref(FBNUM));
        opens(LoginActivity.class);
        assertEquals("登录", name());
    }

    @Test
    public void loginFromMeTab() throws Exception {
        me();
        assertEquals("登录 | 注册", name());
        tap(main, R.id.me_name);
        LoginActivity l = follow(main, LoginActivity.class);
        tap(l, R.id.login_btn);
        assertEquals("请输入用户名", getTextOfLatestToast());
        type(l, R.id.login_name, "demo");
        tap(l, R.id.login_btn);
        assertEquals("请输入密码", getTextOfLatestToast());
        type(l, R.id.login_password, "bad");
        tap(l, R.id.login_btn);
        // The wrong password fails asynchronously, so the toast is awaited and the login screen
        // must still be open.
        await(() -> "用户名或密码错误".equals(getTextOfLatestToast()));
        assertFalse(l.isFinishing());
        // The main screen is moved to tab one while login is open; re_five being selected
        // afterwards shows a successful login returns to the Me tab.
        tap(main, R.id.re_one);
        type(l, R.id.login_password, "demo123");
        tap(l, R.id.login_btn);
        await(l::isFinishing);
        // The account demo with password demo123 yields token tok-demo-1 and id 1001, stored
        // together with the state and name.
        assertEquals("true|demo|tok-demo-1|1001",
                pref(LOGINSTATE) + "|" + pref(USERNAME) + "|" + pref(USERTOKEN) + "|" + pref(USERID));
        assertTrue(main.findViewById(R.id.re_five).isSelected());
        assertEquals("demo", name());
    }

    @Test
    public void logoutClearsLoginOrToasts() {
        me();
        tap(main, R.id.me_loginout);
        assertEquals("请先登录！", getTextOfLatestToast());
        // While logged out, logout only toasts: nothing starts and LOGINSTATE is not even written.
        assertNull(next());
        assertNull(pref(LOGINSTATE));
        logIn();
        // The preferences changed behind the activity, and the pause and resume bring the name
        // wujiu onto the tab.
        c.pause().resume();
        assertEquals("wujiu", name());
        tap(main, R.id.me_loginout);
        assertLoggedOut();
    }

    @Test
    public void settingOpensLoginOrSettingsWhoseLogoutLogsOut() {
        me();
        tap(main, R.id.me_setting);
        opens(LoginActivity.class);
        logIn();
        tap(main, R.id.me_setting);
        // A jump_me event in between must leave the stored login state untouched.
        EventBus.getDefault().post(new RefreshBean("jump_me"));
        assertEquals("true", pref(LOGINSTATE));
        SettingActivity s = follow(main, SettingActivity.class);
        tap(s, R.id.setting_logout);
        // Logging out in settings finishes that screen and leaves the same state as the tab's own
        // logout, including the LoginActivity launch.
        assertTrue(s.isFinishing());
        assertLoggedOut();
    }

    @Test
    public void feedbackAndRequestAreSentAndStored() throws Exception {
        me();
        tap(main, R.id.me_yjfk);
        FeedBackActivity f = follow(main, FeedBackActivity.class);
        tap(f, R.id.feedback_submit);
        assertEquals("请输入反馈内容", getTextOfLatestToast());
        type(f, R.id.feedback_content, "好用");
        tap(f, R.id.feedback_submit);
        await(f::isFinishing);
        assertEquals("提交成功", getTextOfLatestToast());
        // The first stored feedback has id 1 and type "1" next to the typed content.
        assertEquals("{\"id\":1,\"type\":\"1\",\"content\":\"好用\"}", server.data().getJSONArray("feedback").getString(0));
        tap(main, R.id.me_qytd);
        IWantActivity i = follow(main, IWantActivity.class);
        type(i, R.id.iwant_name, "张三");
        type(i, R.id.iwant_phone, "13800000000");
        tap(i, R.id.iwant_submit);
        // Name and phone alone are refused; the need field is required too.
        assertEquals("请填写完整信息", getTextOfLatestToast());
        type(i, R.id.iwant_need, "广告");
        tap(i, R.id.iwant_submit);
        await(i::isFinishing);
        JSONObject r = server.data().getJSONArray("requests").getJSONObject(0);
        assertEquals("张三|13800000000|广告", r.getString("name") + "|" + r.getString("phone") + "|" + r.getString("need"));
    }

    @Test
    public void contactOpensQqChatOnlyWithQq() {
        me();
        tap(main, R.id.me_lxkf);
        // Without the QQ package only a toast appears and nothing starts.
        assertEquals("请安装QQ客户端", getTextOfLatestToast());
        assertNull(next());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        tap(main, R.id.me_lxkf);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1", i.getDataString());
    }

    @Test
    public void updateAndCacheShowLoadingThenToast() {
        me();
        String[] toasts = {"已是最新版本！", "已清除缓存！"};
        int[] ids = {R.id.me_gsjj, R.id.me_qchc};
        // Index n pairs each button with its toast: me_gsjj with the up-to-date message, me_qchc
        // with the cache-cleared one.
        for (int n = 0; n < 2; n++) {
            tap(main, ids[n]);
            assertTrue(getLatestDialog().isShowing());
            // The loading dialog shows at once and is gone after 1500 ms of looper time, when the
            // toast appears.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertFalse(getLatestDialog().isShowing());
            assertEquals(toasts[n], getTextOfLatestToast());
        }
    }
}
