/*
 * Lists the news of one channel. The channel id from the intent goes into a GET request tagged
 * 10001, and the reply's NewsBean list replaces the contents of the list handed to ThirdAdapter. A
 * progress panel shows until the reply arrives. A failure swaps it for a retry panel, and tapping
 * that panel shows the progress again and repeats the same request.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.adapter.ThirdAdapter;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.base.BaseActivity;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * News of the channel given by the "channelId" extra, under the title given by "titleName".
 */
public class NewsDetailActivity extends BaseActivity implements ResponseListener {

    View allProgressLl;
    View allLoadFailRl;
    ThirdAdapter adapter;
    /**
     * Created with the field so the adapter has a list before any data arrives; later replies
     * refill this same object.
     */
    List<NewsBean> newsList = new ArrayList<>();
    String channelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        channelId = getIntent().getStringExtra("channelId");
        TextView title = (TextView) findViewById(R.id.news_detail_title);
        title.setText(getIntent().getStringExtra("titleName"));
        allProgressLl = findViewById(R.id.all_progress_ll);
        allLoadFailRl = findViewById(R.id.all_load_fail_rl);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.news_detail_recycler);
        adapter = new ThirdAdapter(newsList, this, "1");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.all_load_fail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panels are reset before retrying so the progress view shows while the
                // repeated request is in flight.
                allLoadFailRl.setVisibility(View.GONE);
                allProgressLl.setVisibility(View.VISIBLE);
                requestList();
            }
        });
        // Called only after the views are bound, because the callbacks touch the panels and the
        // adapter on the main thread.
        requestList();
    }

    private void requestList() {
        ApiClient.getInstance().request(this, this, "http://content-api.example/api/mixed/getlist?channel=" + channelId + "&by=nms&page=1", 10001, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10001) {
            allProgressLl.setVisibility(View.GONE);
            // With no data, the progress hides but the list keeps what it had, which is an empty
            // list on the first load.
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                // Clearing first makes each reply replace the shown items instead of appending to
                // them.
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        allLoadFailRl.setVisibility(View.VISIBLE);
        allProgressLl.setVisibility(View.GONE);
    }
}
