/*
 * Shows a fragment_four layout with four buttons. The first opens AboutActivity, and the other
 * three open NewsDetailActivity through openNewsDetail, each with a fixed title and channel id.
 */
package com.dallania.melon.wujiu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.AboutActivity;
import com.dallania.melon.wujiu.activity.NewsDetailActivity;
import com.dallania.melon.wujiu.base.BaseFragment;

public class FourFragment extends BaseFragment {

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens before the view is returned, so the click handlers are attached by the
        // time the user can tap.
        View view = inflater.inflate(R.layout.fragment_four,null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.yjs_btn1, R.id.yjs_btn2, R.id.yjs_btn3, R.id.yjs_btn4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjs_btn1:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.yjs_btn2:
                // For example, this button sends titleName "中小银行" and channelId "5".
                openNewsDetail("中小银行", "5");
                break;

            case R.id.yjs_btn3:
                openNewsDetail("商业百科", "8");
                break;

            case R.id.yjs_btn4:
                openNewsDetail("图说金融", "21");
                break;

        }
    }

    /**
     * title is sent as the "titleName" extra and channelId as the "channelId" extra; both are strings.
     */
    private void openNewsDetail(String title, String channelId) {
        startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("titleName", title).putExtra("channelId", channelId));
    }
}
