/*
 * Shows one titled list whose layout and data source are chosen by the type argument, with a
 * progress view while loading and a retry panel on failure. createView reads the type, title and
 * introduce arguments and sets up the recycler. loadData then requests the matching endpoint, and
 * onSuccess refills newsList and notifies the adapter. onError swaps the progress view for the
 * failure panel, and tapping its retry control swaps them back and requests again.
 */
package com.dallania.melon.wujiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dallania.melon.wujiu.adapter.FirstItemThreeAdapter;
import com.dallania.melon.wujiu.base.BaseFragment;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.b.ResponseListener;

import java.util.ArrayList;
import java.util.List;

public class FirstItemThree extends BaseFragment implements ResponseListener {

    Context context;
    @Bind(R.id.fragment_first_two_item_recycler)
    RecyclerView fragmentFirstTwoItemRecycler;
    /**
     * Holds the type argument: "1", "2" and "3" select both the layout manager in initView and the
     * URL in requestList, and any other value, null included, matches no branch in either method.
     */
    String channelType;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    List<NewsBean> newsList = new ArrayList<>();
    FirstItemThreeAdapter adapter;
    @Bind(R.id.fragment_first_two_item_title)
    TextView fragmentFirstTwoItemTitle;
    @Bind(R.id.fragment_first_two_item_tv)
    TextView fragmentFirstTwoItemTv;
    String title, introduce;

    @Override
    protected void loadData() {
        requestList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // getArguments() must be non-null, so this fragment has to be created with a Bundle
        // carrying these keys; a missing key gives null text and selects no channel.
        channelType = getArguments().getString("type");
        title = getArguments().getString("title");
        introduce = getArguments().getString("introduce");
        initView();
        return view;
    }

    private void initView() {
        fragmentFirstTwoItemTitle.setText(title);
        fragmentFirstTwoItemTv.setText(introduce);
        adapter = new FirstItemThreeAdapter(newsList, context, channelType);
        // Type 1 gives a two-column grid, type 2 a single vertical list and type 3 a three-column
        // grid; for example, seven items under type 3 fill rows of 3, 3 and 1.
        if (TextUtils.equals("1", channelType)) {
            fragmentFirstTwoItemRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        } else if (TextUtils.equals("2", channelType)) {
            fragmentFirstTwoItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else if (TextUtils.equals("3", channelType)) {
            fragmentFirstTwoItemRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        }
        fragmentFirstTwoItemRecycler.setAdapter(adapter);
    }

    private void requestList() {
        if (TextUtils.equals("1", channelType)) {
            // All three channels use request code 10001, so onSuccess handles their replies the
            // same way.
            ApiClient.getInstance().request(context, this, "http://content-api.example/api/mixed/getlist?channel=wjps&by=nms", 10001, 1, 1);
        } else if (TextUtils.equals("2", channelType)) {
            ApiClient.getInstance().request(context, this, "http://content-api.example/api/nmshsy/kp", 10001, 1, 1);
        } else if (TextUtils.equals("3", channelType)) {
            ApiClient.getInstance().request(context, this, "http://content-api.example/api/mixed/getlist?channel=grxz&by=nms", 10001, 1, 1);
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10001) {
            // Progress is hidden on any 10001 reply, even one with null data, and in that case the
            // previous items stay on screen.
            allProgressLl.setVisibility(View.GONE);
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // The failure panel is shown and progress hidden for every failure, whatever its request
        // code.
        allLoadFailRl.setVisibility(View.VISIBLE);
        allProgressLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
        // Resetting the two views before the new request makes a retry look like the first load
        // until the next onSuccess or onError.
        allLoadFailRl.setVisibility(View.GONE);
        allProgressLl.setVisibility(View.VISIBLE);
        requestList();
    }
}
