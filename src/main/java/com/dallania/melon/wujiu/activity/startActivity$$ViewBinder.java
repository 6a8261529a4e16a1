/*
 * Fills startActivity's start_tv field from the splash layout: bind looks up the required view by
 * id and casts it onto the target, and unbind sets that field back to null.
 */
package com.dallania.melon.wujiu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;

public class startActivity$$ViewBinder<T extends startActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv'");
    target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
  }

  @Override public void unbind(T target) {
    target.start_tv = null;
  }
}
