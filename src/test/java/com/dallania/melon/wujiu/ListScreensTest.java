/*
 * Drives MainActivity's tabs and list screens against the StubServer data. Helpers find ViewPager
 * pages by their FragmentPagerAdapter tags, wait for an adapter to reach an expected count and
 * force a layout. The bound text is then compared with the matching JSON item from server.data().
 * Taps are followed with AppTestBase.follow to check which activity starts and what its WebView
 * loads. Some tests change server.data() before the screens load, to cover empty lists, failures
 * and retry, and one holds the data object's monitor to delay replies.
 */
package com.dallania.melon.wujiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.activity.*;
import com.dallania.melon.wujiu.adapter.FirstItemThreeAdapter;
import com.dallania.melon.wujiu.adapter.ThirdAdapter;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.dallania.melon.wujiu.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ListScreensTest extends AppTestBase {

    /**
     * Both text and t cast to TextView, so the id must name a TextView or a ClassCastException
     * ends the test.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String t(View v, int id) {
        return text(v.findViewById(id));
    }

    static View v(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * This is the URL last given to the WebView, as recorded by Robolectric's shadow.
     */
    static String url(Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    static boolean shown(View v, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false. An id that is not found
        // throws NullPointerException.
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void tap(View v) {
        // Running posted main-thread work first makes the click land after anything already
        // queued.
        idle();
        v.performClick();
    }

    static RecyclerView lay(View v) {
        RecyclerView r = (RecyclerView) v;
        // Forces a synchronous 1080×4000 measure and layout so the rows exist as children, and
        // returns the same view so calls can chain.
        r.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r;
    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this finds
     * page i of two_vp. The page must already have been created, for example by clicking its tab
     * first.
     */
    static View page(Fragment f, int i) {
        return f.getChildFragmentManager().findFragmentByTag("android:switcher:" + two_vp + ":" + i).getView();
    }

    /**
     * Child 0 of two_tb holds the tab views, and tests click its children by page index.
     */
    static ViewGroup strip(Fragment f) {
        return (ViewGroup) ((ViewGroup) f.getView().findViewById(two_tb)).getChildAt(0);
    }

    static final String C = "http://content.example/api/";

    /**
     * Expects the next started activity to be AllNewsDetailsActivity, with extra type "1" and its
     * WebView on u. adv checks AdvOpenActivity the same way, with type "5" and a title.
     */
    static void art(Activity m, String u) {
        Activity d = follow(m, AllNewsDetailsActivity.class);
        assertEquals(u, url(d, all_news_details_web));
        assertEquals("1", d.getIntent().getStringExtra("type"));
    }

    static void adv(Activity m, String title, String u) {
        Activity a = follow(m, AdvOpenActivity.class);
        assertEquals(title, t(v(a), adv_open_title));
        assertEquals("5", a.getIntent().getStringExtra("type"));
        assertEquals(u, url(a, adv_open_web));
    }

    static void same(JSONObject n, String k, View v, int id) {
        assertEquals(n.getString(k), t(v, id));
    }

    // n rows; row 0
    static View row(View p, int id, int n) throws Exception {
        RecyclerView r = (RecyclerView) p.findViewById(id);
        // The list fills asynchronously, so the test waits on the adapter count rather than on
        // children. A count that never reaches n fails after the 10 s limit of await.
        await(() -> r.getAdapter().getItemCount() == n);
        return lay(r).getChildAt(0);
    }

    static Fragment frag(MainActivity m, int tag) {
        return m.getSupportFragmentManager().findFragmentByTag(m.getString(tag));
    }

    /**
     * Linear search by id. An unknown id gives null, and f then throws NullPointerException.
     */
    JSONObject item(String id) {
        for (Object o : server.data().getJSONArray("news"))
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    String f(String id, String k) {
        return item(id).getString(k);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainActivity go(MainActivity m, int re) {
        // Taps the view with id re and idles again so the work the click posted runs. It returns m
        // so calls can chain.
        tap(m.findViewById(re));
        idle();
        return m;
    }

    @Test
    public void recommendAboutHeadline() throws Exception {
        MainActivity m = main();
        View v = v(m);
        // The recommend list must hold 10 items, with item 1001 in row 0.
        View r = row(v, fragment_first_item_recommend_recycler, 10);
        assertEquals(f("1001", "title"), t(r, comment_item_title));
        r.findViewById(item_rl1).performClick();
        adv(m, "原创风格", C + "nmshsy/details?id=1001");

        TextView about = (TextView) v.findViewById(fragment_first_item_about);
        View more = v.findViewById(fragment_first_item_about_more);
        // The about text switches between 8 lines and 999, and the more label flips with it. Two
        // taps must restore the starting state.
        assertEquals(8, about.getMaxLines());
        tap(more);
        assertEquals(999, about.getMaxLines());
        assertEquals("收起更多", t(v, fragment_first_item_about_more));
        tap(more);
        assertEquals(8, about.getMaxLines());
        assertEquals("查看更多", t(v, fragment_first_item_about_more));

        JSONObject n = item("2001");
        // The headline block fills later from item 2001, so the test waits for its title before
        // checking the date and content.
        await(() -> t(v, fragment_first_item_rdnews_title).equals(n.getString("title")));
        same(n, "mon_day", v, fragment_first_item_rdnews_timemonth);
        same(n, "content", v, fragment_first_item_rdnews_content);
        tap(v.findViewById(fragment_first_item_rdnews_rl));
        art(m, "http://content-api.example/api/mixed/art?id=2001");
        // The more link must switch to the second bottom tab: re_two selected, re_one not, and the
        // second fragment visible.
        tap(v.findViewById(fragment_first_item_rdnews_more));
        await(() -> m.findViewById(re_two).isSelected() && !m.findViewById(re_one).isSelected());
        assertTrue(frag(m, R.string.second_fragment).isVisible());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesCroppedRound() throws Exception {
        Fragment h = frag(main(), R.string.first_fragment);
        // Selecting tab 4 creates page 4, whose rows use item_first_three_rl3_img. The recommend
        // list sits on the host fragment itself.
        strip(h).getChildAt(4).performClick();
        RecyclerView[] lists = {h.getView().findViewById(fragment_first_item_recommend_recycler),
                page(h, 4).findViewById(fragment_first_two_item_recycler)};
        int[] ids = {comment_item_img, item_first_three_rl3_img};
        for (int i = 0; i < 2; i++) {
            RecyclerView list = lists[i];
            await(() -> list.getChildCount() > 0); // laid out by the window, at the size Glide asks for
            ImageView img = list.getChildAt(0).findViewById(ids[i]);
            // The bitmap takes the ImageView's laid-out size. Each await round draws, advances the
            // clock, erases, draws again and samples the centre pixel.
            Bitmap b = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
            await(() -> { // the second draw ends the cross-fade
                img.draw(new Canvas(b));
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                b.eraseColor(Color.TRANSPARENT);
                img.draw(new Canvas(b));
                int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                return Color.red(p) > 0xC0 && Color.blue(p) < 0x80; // orange stubs/server/img.png, not blue ic_app
            });
            assertEquals(0, Color.alpha(b.getPixel(0, 0))); // a corner cut round, not by the view's crop
        }
    }

    @Test
    public void pageAnsweredWhileAwayKept() throws Exception {
        MainActivity m;
        View p;
        // MainActivity is built, page 1 is found and tab two is opened, all before the server can
        // answer. Page 1's reply therefore arrives while its tab is away.
        synchronized (server.data()) { // replies held
            m = main();
            p = page(frag(m, R.string.first_fragment), 1);
            go(m, re_two);
        }
        await(() -> !shown(p, all_progress_ll));
        go(m, re_one);
        // The page is looked up again on return, since the view may be new. It must show no
        // progress bar and already hold its 10 rows.
        View q = page(frag(m, R.string.first_fragment), 1);
        assertFalse(shown(q, all_progress_ll));
        row(q, fragment_first_two_item_recycler, 10);
    }

    @Test
    public void headlineIgnoresEmptyList() throws Exception {
        // Every item of channel xwzx is removed before launch, so any list asked for on that
        // channel comes back empty.
        server.data().getJSONArray("news").removeIf(o -> ((JSONObject) o).getString("channel").equals("xwzx"));
        // ApiClient's private executor is read by reflection. The test waits until at least three
        // more tasks than before launch have completed and none are active.
        Field f = ApiClient.class.getDeclaredField("executor");
        f.setAccessible(true);
        ThreadPoolExecutor x = (ThreadPoolExecutor) f.get(ApiClient.getInstance());
        long c = x.getCompletedTaskCount();
        MainActivity m = main();
        await(() -> x.getCompletedTaskCount() >= c + 3 && x.getActiveCount() == 0);
        // This idle runs the results those tasks posted. The headline title must still be empty
        // afterwards.
        idle();
        assertEquals("", t(v(m), fragment_first_item_rdnews_title));
    }

    @Test
    public void originalStyleGrid() throws Exception {
        MainActivity m = main();
        View p = page(frag(m, R.string.first_fragment), 1);
        assertEquals("原 创 风 格", t(p, fragment_first_two_item_title));
        assertEquals("Original style", t(p, fragment_first_two_item_tv));
        View r = row(p, fragment_first_two_item_recycler, 10);
        // Page 1 must be a two-column grid whose row 0 shows item_rl2 bound to item 1001. Tapping
        // its image opens AdvOpenActivity just as the recommend list does.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) r.getParent()).getLayoutManager()).getSpanCount());
        assertTrue(shown(r, item_rl2));
        assertEquals(f("1001", "title"), t(r, item_rl2_title));
        r.findViewById(item_rl2_img).performClick();
        adv(m, "原创风格", C + "nmshsy/details?id=1001");
    }

    @Test
    public void typedListPages() throws Exception {
        MainActivity m = main();
        Fragment h = frag(m, R.string.first_fragment);
        // Each entry of c gives a page's heading, subtitle and first item id. n, span, box and
        // title give its item count, columns, visible row layout and title view.
        String[][] c = {{"外 景 拍 摄", "Outdoor shooting", "3001"}, {"客 片 欣 赏", "Customer photos", "4001"},
                {"个 人 写 真", "Personal portrait", "5001"}};
        int[] n = {4, 4, 6}, span = {2, 1, 3}, box = {item_first_three_rl1, item_first_three_ll2, item_first_three_rl3},
                title = {item_first_three_rl1_title, item_first_three_ll2_title, item_first_three_rl3_title};
        // For i = 1 the test clicks tab child 3 and reads page 3, which must hold 4 items in one
        // column with 4001 first.
        for (int i = 0; i < 3; i++) {
            strip(h).getChildAt(i + 2).performClick();
            View p = page(h, i + 2);
            assertEquals(c[i][0], t(p, fragment_first_two_item_title));
            assertEquals(c[i][1], t(p, fragment_first_two_item_tv));
            View r = row(p, fragment_first_two_item_recycler, n[i]);
            RecyclerView.LayoutManager lm = ((RecyclerView) r.getParent()).getLayoutManager();
            // A layout manager that is not a grid counts as one column.
            assertEquals(span[i], lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1);
            assertTrue(shown(r, box[i]));
            assertEquals(f(c[i][2], "title"), t(r, title[i]));
            r.performClick();
            art(m, "http://news-api.example/api/mixed/art?id=" + c[i][2]);
        }
    }

    @Test
    public void threeAdapterStyles() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        List<NewsBean> kp = new ArrayList<>();
        // Items 4001 to 4003 are bound once per style "1" to "4", and style s must show only
        // box[s] in row 0.
        for (String id : new String[]{"4001", "4002", "4003"}) kp.add(item(id).toJavaObject(NewsBean.class));
        JSONObject n = item("4001");
        int[] box = {item_first_three_rl1, item_first_three_ll2, item_first_three_rl3, item_first_three_cv4};
        int[][] ids = {{item_first_three_rl1_title, item_first_three_rl1_time, item_first_three_rl1_auther},
                {item_first_three_ll2_title},
                {item_first_three_rl3_title, item_first_three_rl3_time, item_first_three_rl3_author1, item_first_three_rl3_author2},
                {item_first_three_cv4_title, item_first_three_cv4_time, item_first_three_cv4_author1,
                        item_first_three_cv4_author2, item_first_three_cv4_content}};
        String[] keys = {"title", "time", "type", "author", "content"};
        for (int s = 0; s < 4; s++) {
            RecyclerView rv = new RecyclerView(a);
            rv.setLayoutManager(new LinearLayoutManager(a));
            rv.setAdapter(new FirstItemThreeAdapter(kp, a, "" + (s + 1)));
            View r = lay(rv).getChildAt(0);
            for (int b = 0; b < 4; b++) assertEquals(b == s, shown(r, box[b]));
            // Each view in ids[s] matches keys in order, except that style 1's third view (s = 0,
            // k = 2) shows author rather than type: title, time, author.
            for (int k = 0; k < ids[s].length; k++)
                assertEquals(n.getString(keys[s == 0 && k == 2 ? 3 : k]), t(r, ids[s][k]));
            if (s == 2) { // no image, no author
                assertTrue(shown(r, item_first_three_rl3_img) && !shown(rv.getChildAt(1), item_first_three_rl3_img));
                assertEquals("243", t(rv.getChildAt(2), item_first_three_rl3_author2));
            }
        }
    }

    @Test
    public void failedPagesRetry() throws Exception {
        // With "news" gone the list requests fail. Clicking tab 2 makes page 2 exist next to page
        // 1, and both must show the failure view without a progress bar.
        Object news = server.data().remove("news");
        Fragment h = frag(main(), R.string.first_fragment);
        strip(h).getChildAt(2).performClick();
        View[] p = {page(h, 1), page(h, 2)};
        for (View v : p) await(() -> shown(v, all_load_fail_rl) && !shown(v, all_progress_ll));
        // The data is restored before the retry. A tap on all_load_fail must swap in the progress
        // view at once, and the lists then fill with 10 and 4 items.
        server.data().put("news", news);
        for (View v : p) {
            tap(v.findViewById(all_load_fail));
            assertTrue(shown(v, all_progress_ll) && !shown(v, all_load_fail_rl));
        }
        row(p[0], fragment_first_two_item_recycler, 10);
        row(p[1], fragment_first_two_item_recycler, 4);
        assertFalse(shown(p[0], all_progress_ll) || shown(p[1], all_progress_ll));
    }

    @Test
    public void tabTwoNews() throws Exception {
        MainActivity m = go(main(), re_two);
        Fragment f = frag(m, R.string.second_fragment);
        ViewGroup s = strip(f);
        ViewPager vp = (ViewPager) f.getView().findViewById(two_vp);
        String[] title = {"资讯", "政策", "案例"}, first = {"6001", "6101", "6201"};
        assertEquals(3, s.getChildCount());
        // Tabs are visited in the order 2, 0, 1 so each click starts from a different selection.
        // Each click must move the pager and leave only that tab selected.
        for (int i : new int[]{2, 0, 1}) {
            assertEquals(title[i], text(s.getChildAt(i)));
            s.getChildAt(i).performClick();
            assertEquals(i, vp.getCurrentItem());
            for (int j = 0; j < 3; j++) assertEquals(i == j, s.getChildAt(j).isSelected());
            // Each page holds 3 items, with 6001, 6101 or 6201 first. Tapping the row opens that
            // item's article.
            View r = row(page(f, i), viewpager_item_recycler, 3);
            JSONObject n = item(first[i]);
            assertTrue(shown(r, item_rl3));
            same(n, "title", r, item_rl3_title);
            same(n, "time", r, item_rl3_time);
            r.findViewById(item_rl3).performClick();
            art(m, C + "mixed/art?id=" + first[i]);
        }
        // Moving the pager directly must update the tab selection as well, the opposite direction
        // from the clicks above.
        vp.setCurrentItem(2); // swipe
        assertTrue(s.getChildAt(2).isSelected() && !s.getChildAt(1).isSelected());
    }

    @Test
    public void tabThreeTech() throws Exception {
        MainActivity m = go(main(), re_three);
        Fragment f = frag(m, R.string.third_fragment);
        String[] title = {"大数据", "人工智能", "数据库", "NOSQL", "开发技术"};
        for (int i = 0; i < 5; i++) {
            View tb = strip(f).getChildAt(i);
            assertEquals(title[i], text(tb));
            tb.performClick();
            View r = row(page(f, i), viewpager_item_recycler, 2);
            // Page i starts with item 7001 + 100·i, so 7201 for i = 2. Each page holds 2 items in
            // the item_rl2 style, and a tap opens AdvOpenActivity on the item's href.
            JSONObject n = item((7001 + 100 * i) + "");
            assertTrue(shown(r, item_rl2) && !shown(r, item_rl3));
            same(n, "title", r, item_rl2_title);
            r.performClick();
            adv(m, "客片详情", n.getString("href"));
        }
    }

    @Test
    public void tabFourLists() throws Exception {
        MainActivity m = go(main(), re_four);
        // yjs_btn1 opens AboutActivity. The other three buttons each open a NewsDetailActivity
        // with its own title, listing 3 items with 8001, 8101 or 8201 first.
        tap(m.findViewById(yjs_btn1));
        View a = v(follow(m, AboutActivity.class));
        assertEquals("五九资讯", t(a, about_name));
        assertEquals("版本 1.0", t(a, about_version));
        int[] btn = {yjs_btn2, yjs_btn3, yjs_btn4};
        String[] title = {"中小银行", "商业百科", "图说金融"}, first = {"8001", "8101", "8201"};
        for (int i = 0; i < 3; i++) {
            tap(m.findViewById(btn[i]));
            NewsDetailActivity d = follow(m, NewsDetailActivity.class);
            assertEquals(title[i], t(v(d), news_detail_title));
            View r = row(v(d), news_detail_recycler, 3);
            JSONObject n = item(first[i]);
            assertTrue(shown(r, item_three_rl1) && !shown(r, item_three_rl2));
            same(n, "title", r, item_three_rl1_title);
            same(n, "content", r, item_three_rl1_content);
            same(n, "mon_day", r, item_three_rl1_timemonth);
            r.performClick();
            art(d, C + "mixed/art?id=" + first[i]);
        }
    }

    @Test
    public void thirdAdapterTypeTwo() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        JSONObject n = item("8002");
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // Style "2" must show only item_three_rl2. A tap must put the article URL in the
        // news_detail extra, and only its id suffix is checked.
        rv.setAdapter(new ThirdAdapter(Arrays.asList(n.toJavaObject(NewsBean.class)), a, "2"));
        View r = lay(rv).getChildAt(0);
        assertTrue(shown(r, item_three_rl2) && !shown(r, item_three_rl1));
        same(n, "title", r, item_three_rl2_title);
        same(n, "content", r, item_three_rl2_content);
        same(n, "time", r, item_three_rl2_time);
        r.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("news_detail").endsWith("art?id=8002"));
    }

    @Test
    public void failedListsRetry() throws Exception {
        Object news = server.data().remove("news");
        // With no news data, both tab two's first page and a NewsDetailActivity opened from tab
        // four must reach the failure view. After the data returns, each must retry on tap and
        // fill 3 items.
        MainActivity m = go(main(), re_four);
        tap(m.findViewById(yjs_btn2));
        View d = v(follow(m, NewsDetailActivity.class));
        go(m, re_two);
        View p = page(frag(m, R.string.second_fragment), 0);
        for (View v : new View[]{p, d}) await(() -> shown(v, all_load_fail_rl) && !shown(v, all_progress_ll));
        server.data().put("news", news);
        for (View v : new View[]{p, d}) {
            tap(v.findViewById(all_load_fail));
            assertTrue(shown(v, all_progress_ll) && !shown(v, all_load_fail_rl));
        }
        row(p, viewpager_item_recycler, 3);
        row(d, news_detail_recycler, 3);
        assertFalse(shown(p, all_progress_ll) || shown(d, all_progress_ll));
    }

    @Test
    public void webOpenLoadsAndShares() {
        String u = "http://w.example/";
        Activity w = Robolectric.buildActivity(WebOpenActivity.class,
                new Intent().putExtra("adv_url", u).putExtra("shareContent", "S")).setup().get();
        assertEquals(u, url(w, web_open_web));
        // Share must start an ACTION_SEND intent whose EXTRA_TEXT is the shareContent extra. An
        // intent wrapped in a chooser would fail the action check.
        w.findViewById(web_open_share).performClick();
        Intent i = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("S", i.getStringExtra(Intent.EXTRA_TEXT));
    }
}
