/*
 * Base of the app's fragments. onCreateView calls createView and then loadData only while no view
 * is cached, so each fragment instance fetches once rather than once per view creation. It also
 * owns one lazily made progress dialog that subclasses show and hide, and a static factory that
 * maps tab tag strings to the five tab fragments.
 */
package com.dallania.melon.wujiu.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.fragment.FirstFragment;
import com.dallania.melon.wujiu.fragment.FiveFragment;
import com.dallania.melon.wujiu.fragment.FourFragment;
import com.dallania.melon.wujiu.fragment.SecondFragment;
import com.dallania.melon.wujiu.fragment.ThirdFragment;

/**
 * Builds its view through createView and loads its data once, the first time the view is made;
 * the view is kept and given again when the fragment is attached again.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * This view is built on the first onCreateView and reused for the fragment's whole life, so
     * fields bound inside createView stay valid across detach and attach.
     */
    private View rootView;
    private ProgressDialog loadingDialog;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in its old container. Android lets a view have only one
        // parent, so it is removed from that container before being returned for re-adding.
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
            // loadData runs after createView, so subclasses can rely on the views they bound there
            // when replies arrive.
            loadData();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public void showLoading(Context context) {
        // The dialog is built once, with the first context passed in; later calls reuse it even
        // when given another context.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The tab fragment for one of the five tab tags; null for any other tag.
     */
    public static Fragment createFragment(Context context, String tag) {
        // Tags are compared with the text of the string resources, so the tag must match that
        // resource text exactly. Anything else falls through to null.
        if (TextUtils.equals(tag, context.getString(R.string.first_fragment))) {
            return new FirstFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.second_fragment))) {
            return new SecondFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.third_fragment))) {
            return new ThirdFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.fourth_fragment))) {
            return new FourFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.five_fragment))) {
            return new FiveFragment();
        }
        return null;
    }
}
