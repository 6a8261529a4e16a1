/*
 * Binds the five tab containers of MainActivity by resource id and routes their clicks to its
 * onClick. bind looks up each view as required, casts it into the matching field and attaches a
 * debouncing listener. unbind only clears those fields.
 */
package com.dallania.melon.wujiu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallania.melon.wujiu.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description strings are used only in the error raised when a view with this id is
        // missing or cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.re_one, "field 'reOne' and method 'onClick'");
        target.reOne = finder.castView(view, R.id.re_one, "field 'reOne'");
        // Debouncing drops rapid repeat clicks, so a double tap on a tab reaches onClick once. All
        // five listeners call the same method, which tells the tabs apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onClick'");
        target.reTwo = finder.castView(view, R.id.re_two, "field 'reTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.re_three, "field 'reThree' and method 'onClick'");
        target.reThree = finder.castView(view, R.id.re_three, "field 'reThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onClick'");
        target.reFour = finder.castView(view, R.id.re_four, "field 'reFour'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.re_five, "field 'reFive' and method 'onClick'");
        target.reFive = finder.castView(view, R.id.re_five, "field 'reFive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners attached in bind stay on the views and
     * still refer to the target.
     */
    @Override public void unbind(T target) {
        target.reOne = null;
        target.reTwo = null;
        target.reThree = null;
        target.reFour = null;
        target.reFive = null;
    }
}
