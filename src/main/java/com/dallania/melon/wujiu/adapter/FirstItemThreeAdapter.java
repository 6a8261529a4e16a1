/*
 * Supplies a RecyclerView of news items where one row layout holds four alternative sections, and
 * the adapter-wide styleType string picks the one that shows. "1" shows an image with title, time
 * and author. "2" shows a rounded image with a title. "3" shows title, time, type and author or
 * view count with an optional image. "4" shows a card that adds content. Every row inflates
 * item_first_three, the holder binds its views through ButterKnife, and bindItem fills the chosen
 * section and sets a click that opens AllNewsDetailsActivity with a URL built from the item id.
 */
package com.dallania.melon.wujiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.AllNewsDetailsActivity;
import com.dallania.melon.wujiu.bean.NewsBean;
import com.dallania.melon.wujiu.utils.image.ImageLoader;
import com.dallania.melon.wujiu.utils.image.RoundedCornersTransform;

import java.util.List;

public class FirstItemThreeAdapter extends RecyclerView.Adapter{


    /**
     * Kept by reference, and getItemCount reads its size on every call. It must not be null; an
     * empty list shows no rows.
     */
    List<NewsBean> items;
    Context context;
    /**
     * Compared as a string with TextUtils.equals, so only exactly "1" to "4" pick a section. Null
     * or "01" match no branch.
     */
    String styleType ;//type为String

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder always returns FirstItemThreeViewHoler; viewType
        // is ignored.
        bindItem((FirstItemThreeViewHoler) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return createItemHolder(viewGroup, viewType);
    }


    public FirstItemThreeAdapter(List<NewsBean> items, Context context, String styleType) {///type为String
        this.items = items;
        this.context = context;
        this.styleType = styleType;///type为String
    }

    public FirstItemThreeViewHoler createItemHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_first_three, viewGroup, false);

        return new FirstItemThreeViewHoler(itemView);
    }


    /**
     * Each branch sets the visibility of all four sections, not just the one shown, because a
     * recycled holder may still show another section. A styleType outside "1" to "4" fills no
     * section and leaves visibility as the layout or an earlier bind left it, though the click
     * listener is still set.
     */
    public void bindItem(FirstItemThreeViewHoler holer, final int position) {
        final NewsBean news = items.get(position);


        if (TextUtils.equals("1", styleType)) {
            //横图 图 标题 时间 作者
            holer.itemFirstThreeRl1.setVisibility(View.VISIBLE);
            holer.itemFirstThreeLl2.setVisibility(View.GONE);
            holer.itemFirstThreeRl3.setVisibility(View.GONE);
            holer.itemFirstThreeCv4.setVisibility(View.GONE);

            ImageLoader.load(context,news.getImg(),holer.itemFirstThreeRl1Img);
            holer.itemFirstThreeRl1Title.setText(news.getTitle());
            holer.itemFirstThreeRl1Time.setText(news.getTime());
            holer.itemFirstThreeRl1Auther.setText(news.getAuthor());


        }else   if (TextUtils.equals("2", styleType)) {
            //圆角图 标题
            holer.itemFirstThreeRl1.setVisibility(View.GONE);
            holer.itemFirstThreeRl3.setVisibility(View.GONE);
            holer.itemFirstThreeLl2.setVisibility(View.VISIBLE);
            holer.itemFirstThreeCv4.setVisibility(View.GONE);

            ImageLoader.loadWithTransform(context,new RoundedCornersTransform(context, 5),news.getImg(),holer.itemFirstThreeLl2Img,R.mipmap.ic_app);
            holer.item_first_three_ll2_title.setText(news.getTitle());


        }else if (TextUtils.equals("3", styleType)) {
            //标题 时间 类型 作者 图
            holer.itemFirstThreeRl1.setVisibility(View.GONE);
            holer.itemFirstThreeLl2.setVisibility(View.GONE);
            holer.itemFirstThreeRl3.setVisibility(View.VISIBLE);
            holer.itemFirstThreeCv4.setVisibility(View.GONE);
            // The image is hidden when the item has no image URL and shown again otherwise, since
            // a recycled holder may still carry GONE from an earlier row.
            if (news.getImg() == null) {
                holer.itemFirstThreeRl3Img.setVisibility(View.GONE);
            }else  {
                ImageLoader.loadWithTransform(context, new RoundedCornersTransform(context, 5), news.getImg() , holer.itemFirstThreeRl3Img, R.mipmap.ic_app);
                holer.itemFirstThreeRl3Img.setVisibility(View.VISIBLE);
            }

            holer.itemFirstThreeRl3Title.setText(news.getTitle());
            holer.itemFirstThreeRl3Time.setText(news.getTime());
            holer.itemFirstThreeRl3Author1.setText(news.getType());
            // With no author, the second label shows the view value turned into a string, so a
            // view of 120 shows "120".
            if (news.getAuthor() != null) {
                holer.itemFirstThreeRl3Author2.setText(news.getAuthor());
            } else {
                holer.itemFirstThreeRl3Author2.setText(""+news.getView());
            }


        }else if (TextUtils.equals("4", styleType)) {
            //卡片 图 标题 内容 时间 类型 作者
            holer.itemFirstThreeRl1.setVisibility(View.GONE);
            holer.itemFirstThreeLl2.setVisibility(View.GONE);
            holer.itemFirstThreeRl3.setVisibility(View.GONE);
            holer.itemFirstThreeCv4.setVisibility(View.VISIBLE);
            ImageLoader.loadWithTransform(context, new RoundedCornersTransform(context, 5), news.getImg(), holer.itemFirstThreeCv4Img, R.mipmap.ic_app);
            holer.itemFirstThreeCv4Title.setText(news.getTitle());
            holer.itemFirstThreeCv4Content.setText(news.getContent());
            holer.itemFirstThreeCv4Time.setText(news.getTime());
            holer.itemFirstThreeCv4Author1.setText(news.getType());
            holer.itemFirstThreeCv4Author2.setText(news.getAuthor());

        }
        // Set for every style on the whole-row container. news is final, so the listener opens the
        // item from this bind, and a later bind replaces the listener.
        holer.item_first_all_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The detail URL is the fixed endpoint plus the item id, so id 42 ends in
                // "?id=42". "type" is always "1" here.
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?id=" + news.getId());

                intent.putExtra("type", "1");
                context.startActivity(intent);


            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Binding happens in the constructor, so every annotated field is set before bindItem runs,
     * including the fields declared after the constructor.
     */
    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {


        /**
         * The four section containers that bindItem switches between, then the whole-row container
         * that takes the click listener.
         */
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;
        @Bind(R.id.item_first_three_ll2)
        RelativeLayout itemFirstThreeLl2;
        @Bind(R.id.item_first_three_rl3)
        RelativeLayout itemFirstThreeRl3;
        @Bind(R.id.item_first_three_cv4)
        CardView itemFirstThreeCv4;
        @Bind(R.id.item_first_all_rl)
        RelativeLayout item_first_all_rl;
        @Bind(R.id.item_first_three_ll2_img)
        ImageView itemFirstThreeLl2Img;
        @Bind(R.id.item_first_three_ll2_title)
        TextView item_first_three_ll2_title;

        public FirstItemThreeViewHoler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        //横图布局
        @Bind(R.id.item_first_three_rl1_img)
        ImageView itemFirstThreeRl1Img;
        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1_time)
        TextView itemFirstThreeRl1Time;
        @Bind(R.id.item_first_three_rl1_auther)
        TextView itemFirstThreeRl1Auther;


        //标题布局
        @Bind(R.id.item_first_three_rl3_img)
        ImageView itemFirstThreeRl3Img;
        @Bind(R.id.item_first_three_rl3_centerpoint)
        TextView itemFirstThreeRl3Centerpoint;
        @Bind(R.id.item_first_three_rl3_title)
        TextView itemFirstThreeRl3Title;
        @Bind(R.id.item_first_three_rl3_author1)
        TextView itemFirstThreeRl3Author1;
        @Bind(R.id.item_first_three_rl3_time)
        TextView itemFirstThreeRl3Time;
        @Bind(R.id.item_first_three_rl3_author2)
        TextView itemFirstThreeRl3Author2;


        //图文布局
        @Bind(R.id.item_first_three_cv4_img)
        ImageView itemFirstThreeCv4Img;
        @Bind(R.id.item_first_three_cv4_title)
        TextView itemFirstThreeCv4Title;
        @Bind(R.id.item_first_three_cv4_content)
        TextView itemFirstThreeCv4Content;
        @Bind(R.id.item_first_three_cv4_author1)
        TextView itemFirstThreeCv4Author1;
        @Bind(R.id.item_first_three_cv4_time)
        TextView itemFirstThreeCv4Time;
        @Bind(R.id.item_first_three_cv4_author2)
        TextView itemFirstThreeCv4Author2;
    }
}
