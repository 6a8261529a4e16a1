/*
 * Assigns FirstItemThree's five annotated view fields from an inflated layout, hooks up its retry
 * control, and clears those fields on unbind. Each required lookup fails with its quoted
 * description when the id is missing or the view has a different type. The listener on the failure
 * view is debounced and calls the no-argument onViewClicked, which starts the list request again.
 */
package com.dallania.melon.wujiu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallania.melon.wujiu.R;

public class FirstItemThree$$ViewBinder<T extends FirstItemThree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fragmentFirstTwoItemRecycler = finder.castView(finder.findRequiredView(source, R.id.fragment_first_two_item_recycler, "field 'fragmentFirstTwoItemRecycler'"), R.id.fragment_first_two_item_recycler, "field 'fragmentFirstTwoItemRecycler'");
    target.allProgressLl = finder.castView(finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'"), R.id.all_progress_ll, "field 'allProgressLl'");
    target.allLoadFailRl = finder.castView(finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.fragmentFirstTwoItemTitle = finder.castView(finder.findRequiredView(source, R.id.fragment_first_two_item_title, "field 'fragmentFirstTwoItemTitle'"), R.id.fragment_first_two_item_title, "field 'fragmentFirstTwoItemTitle'");
    target.fragmentFirstTwoItemTv = finder.castView(finder.findRequiredView(source, R.id.fragment_first_two_item_tv, "field 'fragmentFirstTwoItemTv'"), R.id.fragment_first_two_item_tv, "field 'fragmentFirstTwoItemTv'");
    // all_load_fail only carries the click, so no field is stored for it; the failure panel around
    // it is bound separately as allLoadFailRl.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.fragmentFirstTwoItemRecycler = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
    target.fragmentFirstTwoItemTitle = null;
    target.fragmentFirstTwoItemTv = null;
  }
}
