/*
 * A plain data holder with a getter and setter for each field. ApiClient fills it through
 * fastjson's toJavaList whenever a reply's data is a JSON array, so the property names follow that
 * array's keys.
 */
package com.dallania.melon.wujiu.bean;

/**
 * One news item of a list reply.
 */
public class NewsBean {
    private String id;
    private String title;
    private String img;
    private String time;
    private String author;
    private String type;
    /**
     * This is the only numeric field; all the others, including time and mon_day, are typed as
     * String.
     */
    private int view;
    private String content;
    /**
     * Underscored names such as mon_day keep the reply key's spelling, and the getter and setter
     * names repeat it.
     */
    private String mon_day;
    private String href;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMon_day() {
        return mon_day;
    }

    public void setMon_day(String mon_day) {
        this.mon_day = mon_day;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
