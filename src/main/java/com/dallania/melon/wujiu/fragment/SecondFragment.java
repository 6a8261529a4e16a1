/*
 * Builds a three-tab pager: each tab gets a ViewPagerItemFragment made from its code and "3". The
 * fragments go into a TabPagerAdapter held by twoVp, and twoTb is tied to twoVp to show the
 * titles.
 */
package com.dallania.melon.wujiu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.adapter.TabPagerAdapter;
import com.dallania.melon.wujiu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    Context activity;
    @Bind(R.id.two_tb)
    SlidingTabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;
    /**
     * tabTitles and tabCodes are read by the same index, so both must keep the same length and
     * order.
     */
    String[] tabTitles = new String[]{"资讯", "政策", "案例"};
    String[] tabCodes = new String[]{"zx", "zc", "al"};

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        activity = getActivity();
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // For example, index 1 creates newInstance("zc", "3") for the "政策" tab.
            fragments.add(ViewPagerItemFragment.newInstance(tabCodes[i], "3"));
        }
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // activity.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        twoVp.setAdapter(pagerAdapter);
        // This call comes after setAdapter so the tab layout reads titles from a pager that
        // already has its adapter.
        twoTb.setViewPager(twoVp);
    }

}
