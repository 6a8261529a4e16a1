/*
 * Finds the fifteen views a NewsDetailAdapter.ViewHolder needs in its row, stores them in the
 * holder's fields, and clears those fields on unbind. ButterKnife.bind(this, view) in the holder's
 * constructor reaches bind here, so every field is set before onBindViewHolder uses it.
 */
package com.dallania.melon.wujiu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;

// Generated code from Butter Knife. Do not modify!
public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks up the view by id in source and then casts it to the field's declared type.
   * findRequiredView fails with the quoted field name if the row lacks that id, and castView fails
   * the same way if the view has another class, so a layout change that drops or retypes any of
   * these ids breaks holder creation.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_item_title, "field 'commentItemTitle'");
    target.commentItemTitle = finder.castView(view, R.id.comment_item_title, "field 'commentItemTitle'");
    view = finder.findRequiredView(source, R.id.comment_item_img, "field 'commentItemImg'");
    target.commentItemImg = finder.castView(view, R.id.comment_item_img, "field 'commentItemImg'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'");
    target.commentItemContent = finder.castView(view, R.id.comment_item_content, "field 'commentItemContent'");
    view = finder.findRequiredView(source, R.id.comment_item_time, "field 'commentItemTime'");
    target.commentItemTime = finder.castView(view, R.id.comment_item_time, "field 'commentItemTime'");
    // item_rl1, item_rl2 and item_rl3 are the three sections the adapter switches between VISIBLE
    // and GONE depending on its type string.
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    view = finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Img = finder.castView(view, R.id.item_rl2_img, "field 'itemRl2Img'");
    view = finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Title = finder.castView(view, R.id.item_rl2_title, "field 'itemRl2Title'");
    view = finder.findRequiredView(source, R.id.item_rl2_dm, "field 'itemRl2Dm'");
    target.itemRl2Dm = finder.castView(view, R.id.item_rl2_dm, "field 'itemRl2Dm'");
    view = finder.findRequiredView(source, R.id.item_rl2_wh, "field 'itemRl2Wh'");
    target.itemRl2Wh = finder.castView(view, R.id.item_rl2_wh, "field 'itemRl2Wh'");
    view = finder.findRequiredView(source, R.id.item_rl2_content, "field 'itemRl2Content'");
    target.itemRl2Content = finder.castView(view, R.id.item_rl2_content, "field 'itemRl2Content'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    view = finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Title = finder.castView(view, R.id.item_rl3_title, "field 'itemRl3Title'");
    view = finder.findRequiredView(source, R.id.item_rl3_time, "field 'itemRl3Time'");
    target.itemRl3Time = finder.castView(view, R.id.item_rl3_time, "field 'itemRl3Time'");
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the holder stops referencing the row's
   * views; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.commentItemTitle = null;
    target.commentItemImg = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Title = null;
    target.itemRl2Dm = null;
    target.itemRl2Wh = null;
    target.itemRl2Content = null;
    target.itemRl2 = null;
    target.itemRl3Title = null;
    target.itemRl3Time = null;
    target.itemRl3 = null;
    target.commentLl = null;
  }
}
