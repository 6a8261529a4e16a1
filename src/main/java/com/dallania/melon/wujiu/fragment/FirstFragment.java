/*
 * Home tab that builds a ViewPager of five child fragments and links it to a SlidingTabLayout. Two
 * of the pages are fixed, and three are FirstItemThree pages that differ only in their type, title
 * and introduce arguments. The pages use the child fragment manager, so they belong to this
 * fragment rather than to the activity.
 */
package com.dallania.melon.wujiu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.adapter.TabPagerAdapter;
import com.dallania.melon.wujiu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: recommendations, original style and three typed lists, one page each.
 */
public class FirstFragment extends BaseFragment {
    /**
     * Titles are matched to pages by position, so this order must follow the order in which
     * createView adds the fragments.
     */
    String[] tabTitles = new String[]{"推荐", "原创风格", "外景拍摄", "客片欣赏", "个人写真"};

    /**
     * There is nothing to fetch here because the tab holds no data of its own.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ViewPager pager = (ViewPager) view.findViewById(R.id.two_vp);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FirstItemFragment());
        fragments.add(new FirstItemTwoFragment());
        fragments.add(createThree("1", "外 景 拍 摄", "Outdoor shooting"));
        fragments.add(createThree("2", "客 片 欣 赏", "Customer photos"));
        fragments.add(createThree("3", "个 人 写 真", "Personal portrait"));
        // The adapter is set before the tab strip is linked, because the strip builds its tabs
        // from the pager's adapter.
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        ((SlidingTabLayout) view.findViewById(R.id.two_tb)).setViewPager(pager);
        return view;
    }

    /**
     * Packs the three strings into arguments, which the framework keeps and restores with the
     * fragment, unlike constructor values.
     */
    private Fragment createThree(String type, String title, String introduce) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("title", title);
        args.putString("introduce", introduce);
        FirstItemThree fragment = new FirstItemThree();
        fragment.setArguments(args);
        return fragment;
    }
}
