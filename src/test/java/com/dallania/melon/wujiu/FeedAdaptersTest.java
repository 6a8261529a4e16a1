/*
 * Tests two RecyclerView adapters on their own. Each test hosts a bare RecyclerView as an
 * activity's content and fills it from hand-built beans. It then forces one fixed-size layout and
 * reads the bound rows back. The video test also follows a tap into Jzvd's fullscreen player and
 * leaves it with the back key.
 */
package com.dallania.melon.wujiu;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dallania.melon.wujiu.activity.MainActivity;
import com.dallania.melon.wujiu.adapter.LiveDetailAdapter;
import com.dallania.melon.wujiu.adapter.VideoAdapter;
import com.dallania.melon.wujiu.bean.InformationLiveBean.LiveDetail;
import com.dallania.melon.wujiu.bean.VideoNewBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class FeedAdaptersTest extends AppTestBase {
    /**
     * Prefix of the built image and video URLs, so the URL the player gets can be compared
     * exactly.
     */
    private static final String V = "http://content.example/v/";

    private static RecyclerView host(Activity a) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        a.setContentView(rv);
        return rv;
    }

    private static void lay(RecyclerView rv) {
        // Exact 1080×4000 specs force a synchronous measure and layout without running the looper.
        // The height leaves room for every row here, so child index equals adapter position.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void videoRowsShowTitlesAndTapPlaysItsUrlFullscreenUntilBack() {
        MainActivity a = buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = host(a);
        List<VideoNewBean> list = new ArrayList<>();
        for (String t : new String[]{"一", "二"}) {
            VideoNewBean b = new VideoNewBean();
            b.setTitle(t);
            b.setImg_url(V + t + ".jpg");
            b.setVideo_url(V + t + ".mp4");
            list.add(b);
        }
        rv.setAdapter(new VideoAdapter(list, a, "1"));
        lay(rv);
        assertEquals(2, rv.getChildCount());
        assertEquals("一", text(rv, 0, R.id.video_item_title));
        assertEquals("二", text(rv, 1, R.id.video_item_title));
        // Tapping the second row must hand that row's .mp4 URL to the current player. The player
        // being attached to the decor view is how the test tells that it went fullscreen.
        rv.getChildAt(1).performClick();
        Jzvd p = Jzvd.CURRENT_JZVD;
        assertEquals(V + "二.mp4", p.jzDataSource.getCurrentUrl());
        assertSame(a.getWindow().getDecorView(), p.getParent());
        // onKeyDown must consume BACK by returning true and detach the player. No toast may have
        // appeared along the way.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(p.getParent());
        assertNull(getTextOfLatestToast());
    }

    @Test
    public void liveRowsShowTimeAndContent() {
        // A plain Activity is enough here, since LiveDetailAdapter is given only the RecyclerView.
        RecyclerView rv = host(buildActivity(Activity.class).setup().get());
        LiveDetailAdapter ad = new LiveDetailAdapter(rv);
        rv.setAdapter(ad);
        List<LiveDetail> list = new ArrayList<>();
        // The empty time checks that a row without a time binds an empty string rather than
        // leftover text.
        for (String t : new String[]{"09:30", ""}) {
            LiveDetail d = new LiveDetail();
            d.setTime(t);
            d.setContent("快讯" + t);
            list.add(d);
        }
        ad.setData(list);
        lay(rv);
        assertEquals(2, rv.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(list.get(i).getTime(), text(rv, i, R.id.live_time));
            assertEquals(list.get(i).getContent(), text(rv, i, R.id.live_content));
        }
    }
}
