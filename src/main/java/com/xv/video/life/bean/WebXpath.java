/*
 * Holds one WEB channel's scraping template. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for this class and for both nested classes.
 */
package com.xv.video.life.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * WEB频道的抓取模板。字段名即频道 JSON 的键，也随收藏和历史以 JSON 存储，不能改名。
 */
@Data
public class WebXpath {
    private String channelName;
    private String channelType;
    private String host;
    //播放页嗅探的白名单、黑名单，逗号分隔
    private String scanWhite;
    private String scanBlack;
    //检索页面
    private SearchPage searchPage;
    //剧集详情
    private DetailPage detailPage;
    //检索结果
    private List<SearchPage> searchPageList = new ArrayList<>();

    /**
     * 既存检索页的 XPath，也存一条检索结果。
     */
    @Data
    public static class SearchPage {
        private String url;
        private String img;
        private String name;
        private String state;
        private String detailUrl;
    }

    @Data
    public static class DetailPage {
        private String name;
        private String img;
        private String type;
        private String desc;
        private String actor;
        private String director;
        private String year;
        private String state;
        private String channelList;
        private String channel;
        private String serials;
        private String playUrl;
    }
}
