/*
 * Finds the eleven views a ThirdAdapter.ViewHolder uses in its item_third row, assigns them to the
 * holder's fields, and nulls them on unbind. ButterKnife.bind in the holder's constructor runs
 * bind here.
 */
package com.dallania.melon.wujiu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;

// Generated code from Butter Knife. Do not modify!
public class ThirdAdapter$ViewHolder$$ViewBinder<T extends ThirdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the field name when the id is absent from source, and castView
   * fails if the view found is not of the field's class, so each id below must exist in the row
   * layout with a matching view type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_three_rl1_timemonth, "field 'itemThreeRl1Timemonth'");
    target.itemThreeRl1Timemonth = finder.castView(view, R.id.item_three_rl1_timemonth, "field 'itemThreeRl1Timemonth'");
    view = finder.findRequiredView(source, R.id.item_three_rl1_img, "field 'itemThreeRl1Img'");
    target.itemThreeRl1Img = finder.castView(view, R.id.item_three_rl1_img, "field 'itemThreeRl1Img'");
    view = finder.findRequiredView(source, R.id.item_three_rl1_content, "field 'itemThreeRl1Content'");
    target.itemThreeRl1Content = finder.castView(view, R.id.item_three_rl1_content, "field 'itemThreeRl1Content'");
    view = finder.findRequiredView(source, R.id.item_three_rl1_title, "field 'itemThreeRl1Title'");
    target.itemThreeRl1Title = finder.castView(view, R.id.item_three_rl1_title, "field 'itemThreeRl1Title'");
    view = finder.findRequiredView(source, R.id.item_three_rl1, "field 'itemThreeRl1'");
    target.itemThreeRl1 = finder.castView(view, R.id.item_three_rl1, "field 'itemThreeRl1'");
    view = finder.findRequiredView(source, R.id.item_three_rl2_img, "field 'itemThreeRl2Img'");
    target.itemThreeRl2Img = finder.castView(view, R.id.item_three_rl2_img, "field 'itemThreeRl2Img'");
    view = finder.findRequiredView(source, R.id.item_three_rl2_content, "field 'itemThreeRl2Content'");
    target.itemThreeRl2Content = finder.castView(view, R.id.item_three_rl2_content, "field 'itemThreeRl2Content'");
    view = finder.findRequiredView(source, R.id.item_three_rl2_title, "field 'itemThreeRl2Title'");
    target.itemThreeRl2Title = finder.castView(view, R.id.item_three_rl2_title, "field 'itemThreeRl2Title'");
    view = finder.findRequiredView(source, R.id.item_three_rl2_time, "field 'itemThreeRl2Time'");
    target.itemThreeRl2Time = finder.castView(view, R.id.item_three_rl2_time, "field 'itemThreeRl2Time'");
    view = finder.findRequiredView(source, R.id.item_three_rl2, "field 'itemThreeRl2'");
    target.itemThreeRl2 = finder.castView(view, R.id.item_three_rl2, "field 'itemThreeRl2'");
    // item_three_rl is the container that takes the row's click listener in either style, while
    // item_three_rl1 and item_three_rl2 are the two sections toggled by type.
    view = finder.findRequiredView(source, R.id.item_three_rl, "field 'item_three_rl'");
    target.item_three_rl = finder.castView(view, R.id.item_three_rl, "field 'item_three_rl'");
  }

  /**
   * Clears each field in bind's order so the holder drops its view references; the two lists must
   * stay in step.
   */
  @Override public void unbind(T target) {
    target.itemThreeRl1Timemonth = null;
    target.itemThreeRl1Img = null;
    target.itemThreeRl1Content = null;
    target.itemThreeRl1Title = null;
    target.itemThreeRl1 = null;
    target.itemThreeRl2Img = null;
    target.itemThreeRl2Content = null;
    target.itemThreeRl2Title = null;
    target.itemThreeRl2Time = null;
    target.itemThreeRl2 = null;
    target.item_three_rl = null;
  }
}
