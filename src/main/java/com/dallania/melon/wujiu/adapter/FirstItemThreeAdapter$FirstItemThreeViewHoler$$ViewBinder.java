/*
 * Looks up each view of the item_first_three row by id, requires it to exist and casts it into the
 * matching field of the holder. unbind sets the same fields back to null. The holder's constructor
 * calls bind, so a row layout missing any of these ids fails when the holder is created, not later
 * in bindItem.
 */
package com.dallania.melon.wujiu.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;

public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field. ButterKnife puts that text in the exception it
   * throws when the id is not found or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first four lookups fill the image, title, time and author views that bindItem writes
    // when styleType is "1".
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    target.itemFirstThreeRl1Img = finder.castView(view, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    target.itemFirstThreeRl1Title = finder.castView(view, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    target.itemFirstThreeRl1Time = finder.castView(view, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_auther, "field 'itemFirstThreeRl1Auther'");
    target.itemFirstThreeRl1Auther = finder.castView(view, R.id.item_first_three_rl1_auther, "field 'itemFirstThreeRl1Auther'");
    // Outer container of the style "1" section. bindItem sets it visible or gone.
    view = finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    target.itemFirstThreeRl1 = finder.castView(view, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    // Image and container of the rounded-image section used for style "2". Its title view is
    // looked up near the end of this method.
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_img, "field 'itemFirstThreeLl2Img'");
    target.itemFirstThreeLl2Img = finder.castView(view, R.id.item_first_three_ll2_img, "field 'itemFirstThreeLl2Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    target.itemFirstThreeLl2 = finder.castView(view, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    // Views of the style "3" section. The centre point view is bound here, but bindItem never
    // writes to it.
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
    target.itemFirstThreeRl3Img = finder.castView(view, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_centerpoint, "field 'itemFirstThreeRl3Centerpoint'");
    target.itemFirstThreeRl3Centerpoint = finder.castView(view, R.id.item_first_three_rl3_centerpoint, "field 'itemFirstThreeRl3Centerpoint'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    target.itemFirstThreeRl3Title = finder.castView(view, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_author1, "field 'itemFirstThreeRl3Author1'");
    target.itemFirstThreeRl3Author1 = finder.castView(view, R.id.item_first_three_rl3_author1, "field 'itemFirstThreeRl3Author1'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    target.itemFirstThreeRl3Time = finder.castView(view, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_author2, "field 'itemFirstThreeRl3Author2'");
    target.itemFirstThreeRl3Author2 = finder.castView(view, R.id.item_first_three_rl3_author2, "field 'itemFirstThreeRl3Author2'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    target.itemFirstThreeRl3 = finder.castView(view, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    // Views of the style "4" card, which adds a content text to image, title, time, type and
    // author.
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    target.itemFirstThreeCv4Img = finder.castView(view, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_title, "field 'itemFirstThreeCv4Title'");
    target.itemFirstThreeCv4Title = finder.castView(view, R.id.item_first_three_cv4_title, "field 'itemFirstThreeCv4Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_content, "field 'itemFirstThreeCv4Content'");
    target.itemFirstThreeCv4Content = finder.castView(view, R.id.item_first_three_cv4_content, "field 'itemFirstThreeCv4Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_author1, "field 'itemFirstThreeCv4Author1'");
    target.itemFirstThreeCv4Author1 = finder.castView(view, R.id.item_first_three_cv4_author1, "field 'itemFirstThreeCv4Author1'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_time, "field 'itemFirstThreeCv4Time'");
    target.itemFirstThreeCv4Time = finder.castView(view, R.id.item_first_three_cv4_time, "field 'itemFirstThreeCv4Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_author2, "field 'itemFirstThreeCv4Author2'");
    target.itemFirstThreeCv4Author2 = finder.castView(view, R.id.item_first_three_cv4_author2, "field 'itemFirstThreeCv4Author2'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    target.itemFirstThreeCv4 = finder.castView(view, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    // These two come last here even though the holder declares them first. Each lookup fills its
    // own field, so the order of lookups does not change the result.
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_title, "field 'item_first_three_ll2_title'");
    target.item_first_three_ll2_title = finder.castView(view, R.id.item_first_three_ll2_title, "field 'item_first_three_ll2_title'");
    // The whole-row container that bindItem gives the click listener to.
    view = finder.findRequiredView(source, R.id.item_first_all_rl, "field 'item_first_all_rl'");
    target.item_first_all_rl = finder.castView(view, R.id.item_first_all_rl, "field 'item_first_all_rl'");
  }

  /**
   * Nulls every reference bind set, in the same order. After this, bindItem must not run on the
   * target, because every view field it touches is null.
   */
  @Override public void unbind(T target) {
    target.itemFirstThreeRl1Img = null;
    target.itemFirstThreeRl1Title = null;
    target.itemFirstThreeRl1Time = null;
    target.itemFirstThreeRl1Auther = null;
    target.itemFirstThreeRl1 = null;
    target.itemFirstThreeLl2Img = null;
    target.itemFirstThreeLl2 = null;
    target.itemFirstThreeRl3Img = null;
    target.itemFirstThreeRl3Centerpoint = null;
    target.itemFirstThreeRl3Title = null;
    target.itemFirstThreeRl3Author1 = null;
    target.itemFirstThreeRl3Time = null;
    target.itemFirstThreeRl3Author2 = null;
    target.itemFirstThreeRl3 = null;
    target.itemFirstThreeCv4Img = null;
    target.itemFirstThreeCv4Title = null;
    target.itemFirstThreeCv4Content = null;
    target.itemFirstThreeCv4Author1 = null;
    target.itemFirstThreeCv4Time = null;
    target.itemFirstThreeCv4Author2 = null;
    target.itemFirstThreeCv4 = null;
    target.item_first_three_ll2_title = null;
    target.item_first_all_rl = null;
  }
}
