/*
 * Shows a list of NewsBean items in item_news_detail rows, where one type string given at
 * construction picks which of three sections of the row is visible and what a tap opens.
 * onCreateViewHolder inflates the row and the ViewHolder binds its views. onBindViewHolder then
 * fills the chosen section from the item at that position and sets a click listener that starts
 * AdvOpenActivity or AllNewsDetailsActivity. The list and type are shared by all rows, so every
 * row of one adapter takes the same branch.
 */
package com.dallania.melon.wujiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.AdvOpenActivity;
import com.dallania.melon.wujiu.activity.AllNewsDetailsActivity;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.utils.image.CircleTransform;
import com.dallania.melon.wujiu.utils.image.ImageLoader;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter {
    Context context;
    List<NewsBean> newsList;
    /**
     * Expected to be "1" to "4" and must not be null, because onBindViewHolder calls equals on it;
     * any other value makes binding set nothing, so the row stays as inflated.
     */
    String type;

    public NewsDetailAdapter(Context context, List<NewsBean> newsList, String type) {
        this.context = context;
        this.newsList = newsList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewholder = (ViewHolder) holder;
        // Type 1 shows only the item_rl1 section, with the title and an image loaded through a
        // CircleTransform.
        if (type.equals("1")) {
            viewholder.itemRl1.setVisibility(View.VISIBLE);
            viewholder.itemRl2.setVisibility(View.GONE);
            viewholder.itemRl3.setVisibility(View.GONE);
            //标题
            viewholder.commentItemTitle.setText(newsList.get(position).getTitle());
            //图片
            ImageLoader.loadWithTransform(context, new CircleTransform(context), newsList.get(position).getImg(), viewholder.commentItemImg, R.mipmap.ic_app);
            // Tapping the whole section opens AdvOpenActivity with type 5 and a details URL ending
            // in the item's id; the id is read at tap time from whatever item then sits at the
            // captured position.
            viewholder.itemRl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AdvOpenActivity.class);
                    intent.putExtra("Content", "原创风格");
                    intent.putExtra("type", "5");
                    intent.putExtra("adv_url", "http://content.example/api/nmshsy/details?id=" + newsList.get(position).getId());
                    context.startActivity(intent);
                }
            });
        } else if (type.equals("2")) {
            viewholder.itemRl2.setVisibility(View.VISIBLE);
            viewholder.itemRl1.setVisibility(View.GONE);
            viewholder.itemRl3.setVisibility(View.GONE);
            //标题
            viewholder.itemRl2Title.setText(newsList.get(position).getTitle());
            //大图
            Glide.with(context).load(newsList.get(position).getImg()).into(viewholder.itemRl2Img);
            viewholder.itemRl2Img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AdvOpenActivity.class);
                    intent.putExtra("Content", "原创风格");
                    intent.putExtra("type", "5");
                    intent.putExtra("adv_url", "http://content.example/api/nmshsy/details?id=" + newsList.get(position).getId());
                    context.startActivity(intent);
                }
            });
        } else if (type.equals("3")) {
            viewholder.itemRl3.setVisibility(View.VISIBLE);
            viewholder.itemRl1.setVisibility(View.GONE);
            viewholder.itemRl2.setVisibility(View.GONE);
            //标题，时间
            viewholder.itemRl3Title.setText(newsList.get(position).getTitle());
            viewholder.itemRl3Time.setText(newsList.get(position).getTime());
            //跳转
            viewholder.itemRl3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail", "http://content.example/api/mixed/art?id=" + newsList.get(position).getId());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });
        } else if (type.equals("4")) {
            viewholder.itemRl2.setVisibility(View.VISIBLE);
            viewholder.itemRl1.setVisibility(View.GONE);
            viewholder.itemRl3.setVisibility(View.GONE);
            //标题
            viewholder.itemRl2Title.setText(newsList.get(position).getTitle());
            //大图
            Glide.with(context).load(newsList.get(position).getImg()).into(viewholder.itemRl2Img);
            //点击事件
            viewholder.commentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AdvOpenActivity.class);
                    intent.putExtra("Content", "客片详情");
                    intent.putExtra("type", "5");
                    intent.putExtra("adv_url", newsList.get(position).getHref());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * The count follows the list passed in, which is held by reference, so the caller's later
     * changes show up after a notify call.
     */
    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Its fields are filled by the ViewBinder when ButterKnife.bind runs in the constructor, so
     * they are ready as soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.comment_item_title)
        TextView commentItemTitle;
        @Bind(R.id.comment_item_img)
        ImageView commentItemImg;
        @Bind(R.id.comment_item_content)
        TextView commentItemContent;
        @Bind(R.id.comment_item_time)
        TextView commentItemTime;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_dm)
        TextView itemRl2Dm;
        @Bind(R.id.item_rl2_wh)
        TextView itemRl2Wh;
        @Bind(R.id.item_rl2_content)
        TextView itemRl2Content;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_time)
        TextView itemRl3Time;
        @Bind(R.id.item_rl3)
        RelativeLayout itemRl3;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }
}
