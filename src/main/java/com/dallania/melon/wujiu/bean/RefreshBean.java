package com.dallania.melon.wujiu.bean;

/**
 * EventBus message; the source names what should happen.
 */
public class RefreshBean {
    /**
     * Values posted are "jump_me" after login and "loginOut" from settings.
     */
    private String source;

    public RefreshBean(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
