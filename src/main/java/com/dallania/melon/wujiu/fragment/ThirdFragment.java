/*
 * Builds a five-tab pager in the same fragment_two layout as SecondFragment. Each tab gets a
 * ViewPagerItemFragment made from a numeric code and "4", inside a TabPagerAdapter on twoVp, and
 * twoTb is tied to twoVp for the titles.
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

public class ThirdFragment extends BaseFragment {
    Context activity;
    @Bind(R.id.two_tb)
    SlidingTabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;
    /**
     * Titles and codes pair by index, so "NOSQL" goes with "26"; both arrays must keep equal
     * length.
     */
    String[] tabTitles = new String[]{"大数据", "人工智能", "数据库", "NOSQL", "开发技术"};
    String[] tabCodes = new String[]{"13", "24", "25", "26", "27"};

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
            // The second argument is "4" here and "3" in SecondFragment.
            fragments.add(ViewPagerItemFragment.newInstance(tabCodes[i], "4"));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        twoVp.setAdapter(pagerAdapter);
        // This call comes after setAdapter so the tabs are built from a pager that already has its
        // adapter.
        twoTb.setViewPager(twoVp);
    }


}
