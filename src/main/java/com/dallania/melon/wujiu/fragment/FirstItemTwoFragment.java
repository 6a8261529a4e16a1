/*
 * Shows the original-style section: a fixed heading over a two-column grid of items loaded from
 * one endpoint. loadData requests the list with code 10001, and onSuccess refills newsList and
 * notifies the adapter. onError hides progress and shows the failure panel, whose retry control
 * resets the views and requests again. It uses the same layout and the same progress and failure
 * handling as FirstItemThree, but the heading, adapter and endpoint are fixed here instead of read
 * from arguments.
 */
package com.dallania.melon.wujiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.adapter.NewsDetailAdapter;
import com.dallania.melon.wujiu.base.BaseFragment;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.b.ResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 原创风格
 */

public class FirstItemTwoFragment extends BaseFragment implements ResponseListener {

    Context context;
    @Bind(R.id.fragment_first_two_item_recycler)
    RecyclerView fragmentFirstTwoItemRecycler;
    NewsDetailAdapter newsAdapter;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    List<NewsBean> newsList = new ArrayList<>();
    @Bind(R.id.fragment_first_two_item_title)
    TextView fragmentFirstTwoItemTitle;
    @Bind(R.id.fragment_first_two_item_tv)
    TextView fragmentFirstTwoItemTv;

    @Override
    protected void loadData() {
        requestList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        return view;
    }

    private void initView() {
        // The heading and subtitle are set in code, so this fragment reads no arguments.
        fragmentFirstTwoItemTitle.setText("原 创 风 格");
        fragmentFirstTwoItemTv.setText("Original style");
        // The adapter is created over newsList, which onSuccess later clears and refills in place.
        newsAdapter = new NewsDetailAdapter(context, newsList, "2");
        // Two columns: for example, five items fill rows of 2, 2 and 1.
        fragmentFirstTwoItemRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        fragmentFirstTwoItemRecycler.setAdapter(newsAdapter);
    }

    private void requestList() {
        // Uses the same endpoint as FirstItemFragment's recommended strip, but without its page
        // parameter.
        ApiClient.getInstance().request(context, this, "http://content-api.example/api/nmshsy/ycfg?channel=ycfg&by=nms", 10001, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10001) {
            // Progress is hidden for any 10001 reply; a null data field leaves the previous items
            // in place.
            allProgressLl.setVisibility(View.GONE);
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                newsList.clear();
                newsList.addAll(list);
                newsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        allLoadFailRl.setVisibility(View.VISIBLE);
        allProgressLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
        // Hiding the failure panel and showing progress before the new request puts the screen
        // back in its loading state until the next reply.
        allLoadFailRl.setVisibility(View.GONE);
        allProgressLl.setVisibility(View.VISIBLE);
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
