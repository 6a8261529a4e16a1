/*
 * Backs a ViewPager with a fixed list of fragments and a parallel array of tab titles, one page
 * per fragment.
 */
package com.dallania.melon.wujiu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    public TabPagerAdapter(FragmentManager fm,List<Fragment> fragments,String[] titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;

        fm.beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or asking for a later page's title
        // throws.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags and looks up the fragment it already added by this id, so
        // pages must keep their order in the list.
        return position;
    }

}
