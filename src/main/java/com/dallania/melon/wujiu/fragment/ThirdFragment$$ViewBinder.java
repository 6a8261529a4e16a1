/*
 * Finds the two_tb and two_vp views in source and stores them, cast, in the target's twoTb and
 * twoVp fields; unbind sets both back to null.
 */
package com.dallania.melon.wujiu.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dallania.melon.wujiu.R;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Fails when the id is missing or the view is not a SlidingTabLayout.
    target.twoTb = finder.<SlidingTabLayout>castView(finder.<View>findRequiredView(source, R.id.two_tb, "field 'twoTb'"), R.id.two_tb, "field 'twoTb'");
    target.twoVp = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.two_vp, "field 'twoVp'"), R.id.two_vp, "field 'twoVp'");
  }

  @Override
  public void unbind(T target) {
    target.twoTb = null;
    target.twoVp = null;
  }
}
