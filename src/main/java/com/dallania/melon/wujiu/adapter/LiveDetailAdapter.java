/*
 * Fills each live-feed row of the item_live layout with the entry's time and content text, while
 * BGARecyclerViewAdapter inflates the rows and calls fillData for each position.
 */
package com.dallania.melon.wujiu.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.bean.InformationLiveBean;

public class LiveDetailAdapter extends BGARecyclerViewAdapter<InformationLiveBean.LiveDetail> {

    public LiveDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InformationLiveBean.LiveDetail model) {
        // getTime() must not be null, since isEmpty is called on it; both branches put the same
        // time text into live_time.
        if(model.getTime().isEmpty()){
            helper.getTextView(R.id.live_time).setText(model.getTime());
        }else {
            helper.getTextView(R.id.live_time).setText(model.getTime());
        }
        helper.getTextView(R.id.live_content).setText(model.getContent());
    }
}
