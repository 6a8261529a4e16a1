/*
 * Wires FirstItemFragment's annotated view fields and its click handler to an inflated layout, and
 * clears those fields again. bind looks up each required view in source by id, casts it to the
 * field's type and assigns it. Three views get a debounced listener that passes the clicked view
 * to target.onViewClicked, which tells them apart by id. unbind nulls the same eight fields, so
 * the fragment must not read them after unbinding until bind runs again.
 */
package com.dallania.melon.wujiu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallania.melon.wujiu.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description when the id is absent from source, and
   * castView fails with it when the view is not of the field's type, so a layout edit that drops
   * or retypes one of these views is reported here by name.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fragmentFirstItemRecommendRecycler = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_recommend_recycler, "field 'fragmentFirstItemRecommendRecycler'"), R.id.fragment_first_item_recommend_recycler, "field 'fragmentFirstItemRecommendRecycler'");
    target.fragmentFirstItemAbout = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_about, "field 'fragmentFirstItemAbout'"), R.id.fragment_first_item_about, "field 'fragmentFirstItemAbout'");
    target.fragmentFirstItemRdnewsTimemonth = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_rdnews_timemonth, "field 'fragmentFirstItemRdnewsTimemonth'"), R.id.fragment_first_item_rdnews_timemonth, "field 'fragmentFirstItemRdnewsTimemonth'");
    target.fragmentFirstItemRdnewsTimeyear = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_rdnews_timeyear, "field 'fragmentFirstItemRdnewsTimeyear'"), R.id.fragment_first_item_rdnews_timeyear, "field 'fragmentFirstItemRdnewsTimeyear'");
    target.fragmentFirstItemRdnewsImg = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_rdnews_img, "field 'fragmentFirstItemRdnewsImg'"), R.id.fragment_first_item_rdnews_img, "field 'fragmentFirstItemRdnewsImg'");
    target.fragmentFirstItemRdnewsTitle = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_rdnews_title, "field 'fragmentFirstItemRdnewsTitle'"), R.id.fragment_first_item_rdnews_title, "field 'fragmentFirstItemRdnewsTitle'");
    target.fragmentFirstItemRdnewsContent = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_rdnews_content, "field 'fragmentFirstItemRdnewsContent'"), R.id.fragment_first_item_rdnews_content, "field 'fragmentFirstItemRdnewsContent'");
    // The about-more view needs both a field and a listener, so it is looked up once into the
    // local view and reused for both steps.
    view = finder.findRequiredView(source, R.id.fragment_first_item_about_more, "field 'fragment_first_item_about_more' and method 'onViewClicked'");
    target.fragment_first_item_about_more = finder.castView(view, R.id.fragment_first_item_about_more, "field 'fragment_first_item_about_more'");
    // DebouncingOnClickListener ignores a rapid repeat click, so a fast double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The headline row and the more link are used only for clicks, so the target gets no field for
    // them; the shared local view is simply reassigned.
    view = finder.findRequiredView(source, R.id.fragment_first_item_rdnews_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_first_item_rdnews_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the eight fields are cleared; the listeners set in bind are not removed from their views
   * here.
   */
  @Override public void unbind(T target) {
    target.fragmentFirstItemRecommendRecycler = null;
    target.fragmentFirstItemAbout = null;
    target.fragmentFirstItemRdnewsTimemonth = null;
    target.fragmentFirstItemRdnewsTimeyear = null;
    target.fragmentFirstItemRdnewsImg = null;
    target.fragmentFirstItemRdnewsTitle = null;
    target.fragmentFirstItemRdnewsContent = null;
    target.fragment_first_item_about_more = null;
  }
}
