/*
 * One pager page that fetches a channel's news list by GET, using the code argument, and shows it
 * through NewsDetailAdapter with the type argument. The fetch starts from loadData, which
 * BaseFragment calls once right after createView. That order means the panels and adapter exist
 * before any reply lands on the main thread. The retry panel repeats the same request, and each
 * success replaces the list contents.
 */
package com.dallania.melon.wujiu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.adapter.NewsDetailAdapter;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.base.BaseFragment;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a tab: the news of one channel, shown in NewsDetailAdapter's given type.
 */
public class ViewPagerItemFragment extends BaseFragment implements ResponseListener {
    View allProgressLl;
    View allLoadFailRl;
    /**
     * This list is handed to the adapter in createView and later refilled in place; it is never
     * reassigned.
     */
    List<NewsBean> newsList = new ArrayList<>();
    NewsDetailAdapter adapter;

    /**
     * Instances must come from here, because createView and requestList read code and type from
     * the arguments without a null check.
     */
    public static ViewPagerItemFragment newInstance(String code, String type) {
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("type", type);
        ViewPagerItemFragment fragment = new ViewPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        requestList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager_item, null);
        allProgressLl = view.findViewById(R.id.all_progress_ll);
        allLoadFailRl = view.findViewById(R.id.all_load_fail_rl);
        // type is passed straight through to the adapter; this class never reads it itself.
        adapter = new NewsDetailAdapter(getActivity(), newsList, getArguments().getString("type"));
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.viewpager_item_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        view.findViewById(R.id.all_load_fail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allLoadFailRl.setVisibility(View.GONE);
                allProgressLl.setVisibility(View.VISIBLE);
                requestList();
            }
        });
        return view;
    }

    private void requestList() {
        // Every page uses tag 10001, and onSuccess does not check the tag, since this fragment
        // issues only this one request.
        ApiClient.getInstance().request(getActivity(), this, "http://content-api.example/api/mixed/getlist?channel="
                + getArguments().getString("code") + "&by=nms&page=1", 10001, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The progress panel hides on any success, and a reply without data leaves the previous
        // items on screen.
        allProgressLl.setVisibility(View.GONE);
        if (response.data != null) {
            newsList.clear();
            newsList.addAll((List<NewsBean>) response.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // The retry panel stays up until it is tapped; its click listener hides it and shows
        // progress before resending.
        allLoadFailRl.setVisibility(View.VISIBLE);
        allProgressLl.setVisibility(View.GONE);
    }
}
