/*
 * Shows each VideoNewBean as a row with a cover image loaded by Glide and a title, and a tap on
 * the row's sp_item layout starts the JzvdStd player fullscreen on that item's video URL. The
 * adapter is typed with MViewHolder, so binding needs no cast.
 */
package com.dallania.melon.wujiu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.bean.VideoNewBean;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MViewHolder> {

    List<VideoNewBean> videos;
    Context context;
    String type;

    public VideoAdapter(List<VideoNewBean> videos, Context context, String type) {
        this.videos = videos;
        this.context = context;
        this.type = type;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the adapter's context rather than the parent's, and attachToRoot false
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);

        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {

        holder.videoItemTitle.setText(videos.get(position).getTitle());

        Glide.with(context).load(videos.get(position).getImg_url()).into(holder.videoItemImg);

        // The listener is replaced on every bind and reads the list at tap time, using the
        // position captured at bind.
        holder.spItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JzvdStd.startFullscreenDirectly(context, JzvdStd.class, videos.get(position).getVideo_url(), "");

            }
        });


    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.video_item_img)
        ImageView videoItemImg;
        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.sp_item)
        LinearLayout spItem;

        public MViewHolder(View v) {
            super(v);
            butterknife.ButterKnife.bind(this, v);
        }
    }

}
