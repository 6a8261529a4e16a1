/*
 * Fills a VideoAdapter.MViewHolder's image, title and tap-target fields from its row on bind, and
 * nulls all three on unbind.
 */
package com.dallania.melon.wujiu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;

// Generated code from Butter Knife. Do not modify!
public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the row lacks the id or holds a view of
   * another class, because findRequiredView and castView both check.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_item_img, "field 'videoItemImg'");
    target.videoItemImg = finder.castView(view, R.id.video_item_img, "field 'videoItemImg'");
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
    target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
    view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
    target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
  }

  @Override public void unbind(T target) {
    target.videoItemImg = null;
    target.videoItemTitle = null;
    target.spItem = null;
  }
}
