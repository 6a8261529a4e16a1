/*
 * Lists NewsBean items in item_third rows in one of two layouts, fills the visible section from
 * the item, and opens AllNewsDetailsActivity on a tap. onCreateViewHolder inflates the row and the
 * holder's constructor binds its views. onBindViewHolder then picks a section by comparing the
 * stored type and sets the tap handler on the row's outer container.
 */
package com.dallania.melon.wujiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.AllNewsDetailsActivity;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.utils.image.ImageLoader;
import com.dallania.melon.wujiu.utils.image.RoundedCornersTransform;

import java.util.List;

/**
 * Two-style news list adapter; the type chosen at construction decides the style of every row.
 */
public class ThirdAdapter extends RecyclerView.Adapter {
    List<NewsBean> newsList;
    Context context;
    /**
     * Compared with TextUtils.equals, so null is allowed; a value other than "1" or "2" fills
     * neither section, but the row still gets its click listener.
     */
    String type;

    public ThirdAdapter(List<NewsBean> newsList, Context context, String type) {
        this.newsList = newsList;
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Taking the item once as a final local lets the click listener keep the very item bound
        // here, not whatever sits at this position later.
        final NewsBean news = newsList.get(position);
        // Style 1 shows item_three_rl1 with the month-day text, title, content and an image loaded
        // without a transform.
        if (TextUtils.equals("1", type)) {
            viewHolder.itemThreeRl1.setVisibility(View.VISIBLE);
            viewHolder.itemThreeRl2.setVisibility(View.GONE);
            //时间
            viewHolder.itemThreeRl1Timemonth.setText(news.getMon_day());
            //标题
            viewHolder.itemThreeRl1Title.setText(news.getTitle());
            //内容
            viewHolder.itemThreeRl1Content.setText(news.getContent());
            //大图
            ImageLoader.load(context, news.getImg(), viewHolder.itemThreeRl1Img);
        } else if (TextUtils.equals("2", type)) {
            viewHolder.itemThreeRl1.setVisibility(View.GONE);
            viewHolder.itemThreeRl2.setVisibility(View.VISIBLE);
            //标题
            viewHolder.itemThreeRl2Title.setText(news.getTitle());
            //内容
            viewHolder.itemThreeRl2Content.setText(news.getContent());
            //时间
            viewHolder.itemThreeRl2Time.setText(news.getTime());
            //大图
            ImageLoader.loadWithTransform(context, new RoundedCornersTransform(context, 5), news.getImg(), viewHolder.itemThreeRl2Img, R.mipmap.ic_app);
        }
        //点击事件
        viewHolder.item_three_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind replaces the listener, so a recycled row opens its current item:
                // AllNewsDetailsActivity with type 1 and an article URL ending in the item's id.
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                intent.putExtra("news_detail", "http://content.example/api/mixed/art?id=" + news.getId());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read from the list the caller passed, which the adapter holds without
        // copying.
        return newsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_three_rl1_timemonth)
        TextView itemThreeRl1Timemonth;
        @Bind(R.id.item_three_rl1_img)
        ImageView itemThreeRl1Img;
        @Bind(R.id.item_three_rl1_content)
        TextView itemThreeRl1Content;
        @Bind(R.id.item_three_rl1_title)
        TextView itemThreeRl1Title;
        @Bind(R.id.item_three_rl1)
        RelativeLayout itemThreeRl1;
        @Bind(R.id.item_three_rl2_img)
        ImageView itemThreeRl2Img;
        @Bind(R.id.item_three_rl2_content)
        TextView itemThreeRl2Content;
        @Bind(R.id.item_three_rl2_title)
        TextView itemThreeRl2Title;
        @Bind(R.id.item_three_rl2_time)
        TextView itemThreeRl2Time;
        @Bind(R.id.item_three_rl2)
        RelativeLayout itemThreeRl2;
        @Bind(R.id.item_three_rl)
        RelativeLayout item_three_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
