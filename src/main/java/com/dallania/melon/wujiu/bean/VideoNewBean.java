/*
 * A plain holder of three strings, a video's title, image address and video address, with a getter
 * and setter for each and no other logic.
 */
package com.dallania.melon.wujiu.bean;

/**
 * One video of a video list.
 */
public class VideoNewBean {
    private String title;
    private String img_url;
    private String video_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
