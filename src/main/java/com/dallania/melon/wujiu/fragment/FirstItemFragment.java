/*
 * Shows the first page of the home tab: a horizontal strip of recommended items, a collapsible
 * about text and one headline news card. loadData sends two requests through ApiClient with this
 * fragment as listener, and onSuccess routes each reply by its request code, 10001 into the
 * recommended strip and 10007 into the headline card. The headline's id is kept in newsId so that
 * a tap on the card can open its detail page, while other taps expand the about text or post an
 * event for another screen. createView must have run first, because the requests need context and
 * the replies use the bound views and newsAdapter.
 */
package com.dallania.melon.wujiu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.AllNewsDetailsActivity;
import com.dallania.melon.wujiu.adapter.NewsDetailAdapter;
import com.dallania.melon.wujiu.base.BaseFragment;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.bean.RefreshBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.utils.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FirstItemFragment extends BaseFragment implements ResponseListener {

    @Bind(R.id.fragment_first_item_recommend_recycler)
    RecyclerView fragmentFirstItemRecommendRecycler;
    @Bind(R.id.fragment_first_item_about)
    TextView fragmentFirstItemAbout;
    @Bind(R.id.fragment_first_item_rdnews_timemonth)
    TextView fragmentFirstItemRdnewsTimemonth;
    @Bind(R.id.fragment_first_item_rdnews_timeyear)
    TextView fragmentFirstItemRdnewsTimeyear;
    @Bind(R.id.fragment_first_item_rdnews_img)
    ImageView fragmentFirstItemRdnewsImg;
    @Bind(R.id.fragment_first_item_rdnews_title)
    TextView fragmentFirstItemRdnewsTitle;
    @Bind(R.id.fragment_first_item_rdnews_content)
    TextView fragmentFirstItemRdnewsContent;
    NewsDetailAdapter newsAdapter;
    Context context;
    /**
     * Records the state of the about text for the toggle in onViewClicked; false means it is
     * clamped to 8 lines.
     */
    private boolean expanded = false;
    /**
     * Set from the first item of the 10007 reply and appended to the detail URL when the headline
     * card is tapped.
     */
    String newsId = "";
    @Bind(R.id.fragment_first_item_about_more)
    TextView fragment_first_item_about_more;
    /**
     * Data for the recommended strip; onSuccess clears and refills this same instance instead of
     * assigning a new list.
     */
    List<NewsBean> newsList = new ArrayList<>();

    @Override
    protected void loadData() {
        requestYcfgList();
        requestNewsList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come after inflation and before initRecycler, which reads the bound
        // recycler field.
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initRecycler();
        return view;
    }

    private void initRecycler() {
        //热门推荐
        newsAdapter = new NewsDetailAdapter(context, newsList, "1");
        // HORIZONTAL with reverseLayout false lays the items out left to right in one scrolling
        // row.
        fragmentFirstItemRecommendRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fragmentFirstItemRecommendRecycler.setAdapter(newsAdapter);
    }

    /**
     * 请求ycfg列表
     */
    private void requestYcfgList() {
        // onSuccess recognizes the reply to this request by the request code 10001.
        ApiClient.getInstance().request(context, this, "http://content-api.example/api/nmshsy/ycfg?channel=ycfg&by=nms&page=1", 10001, 1, 1);
    }

    /**
     * 请求咨询列表
     */
    private void requestNewsList() {
        // The request code 10007 routes this reply to showTopNews instead of the recommended
        // strip.
        ApiClient.getInstance().request(context, this, "http://content-api.example/api/mixed/getlist?channel=xwzx&by=nms&page=1", 10007, 1, 1);
    }

    @OnClick({R.id.fragment_first_item_about_more, R.id.fragment_first_item_rdnews_rl, R.id.fragment_first_item_rdnews_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_first_item_about_more:
                // Each tap flips the state. Collapsed shows 8 lines and the see-more label.
                // Expanded raises the limit to 999 lines and shows the collapse label.
                if (expanded) {
                    fragment_first_item_about_more.setText("查看更多");
                    fragmentFirstItemAbout.setMaxLines(8);
                    expanded = false;
                } else {
                    fragment_first_item_about_more.setText("收起更多");
                    fragmentFirstItemAbout.setMaxLines(999);
                    expanded = true;
                }
                break;
            case R.id.fragment_first_item_rdnews_rl:
                //热点新闻详情
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The detail URL is the article endpoint followed by newsId; with an id of 42 the
                // extra ends in art?id=42.
                intent.putExtra("news_detail", "http://content-api.example/api/mixed/art?id=" + newsId);
                intent.putExtra("type", "1");
                context.startActivity(intent);
                break;
            case R.id.fragment_first_item_rdnews_more:
                //跳转到资讯界面
                EventBus.getDefault().post(new RefreshBean("jump_bigdata"));
                break;
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Replies are told apart by the codes passed in the two request methods; a reply with any
        // other code is ignored.
        if (response.requestCode == 10001) {
            // A null data field leaves the strip as it was, while a non-null list replaces its
            // whole contents before the adapter is notified.
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                newsList.clear();
                newsList.addAll(list);
                newsAdapter.notifyDataSetChanged();
            }
        } else if (response.requestCode == 10007) {
            //资讯列表
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                showTopNews(list);
            }
        }
    }

    /**
     * 显示头条新闻
     */
    private void showTopNews(List<NewsBean> list) {
        // An empty list returns early and leaves the card and newsId unchanged.
        if (list.isEmpty()) {
            return;
        }
        fragmentFirstItemRdnewsTimemonth.setText(list.get(0).getMon_day());
        ImageLoader.load(context, list.get(0).getImg(), fragmentFirstItemRdnewsImg);
        fragmentFirstItemRdnewsTitle.setText(list.get(0).getTitle());
        fragmentFirstItemRdnewsContent.setText(list.get(0).getContent());
        // String concatenation turns the id into text, so an id of 42 becomes "42", ready to
        // append to the detail URL.
        newsId = list.get(0).getId() + "";
    }

    @Override
    public void onError(ApiResponse response) {

    }
}
