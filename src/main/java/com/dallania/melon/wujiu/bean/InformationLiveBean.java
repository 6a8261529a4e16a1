/*
 * Holds only the nested LiveDetail type, a plain pair of time and content strings with getters and
 * setters and no other logic.
 */
package com.dallania.melon.wujiu.bean;

/**
 * Live feed data.
 */
public class InformationLiveBean {

    /**
     * One entry of the live feed.
     */
    public static class LiveDetail {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
