/*
 * Connects FiveFragment to its inflated layout. bind finds eight views by id in source, keeps the
 * me_name view in the target's field, and gives each of the eight a click listener that forwards
 * to target.onViewClicked, which branches on the view id. unbind clears only me_name and leaves
 * the listeners on the views.
 */
package com.dallania.melon.wujiu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallania.melon.wujiu.R;

public class FiveFragment$$ViewBinder<T extends FiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from source, so each of
    // the eight ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.me_name, "field 'me_name' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored in the field.
    target.me_name = finder.<TextView>castView(view, R.id.me_name, "field 'me_name'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run once
    // after the first, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local is reused for each id because each listener is attached before the next
    // lookup replaces it.
    view = finder.findRequiredView(source, R.id.me_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_gsjj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_qytd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_yjfk, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_lxkf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_qchc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.me_loginout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the field keeps the fragment from holding the view after its layout is gone; the
    // click listeners are not removed here.
    target.me_name = null;
  }
}
