/*
 * Stored record of where one title was last played: which source and which episode within it, the
 * position reached, plus the title's cover, name and link or id, and how its details were
 * gathered. Because it extends LitePalSupport, LitePal can store and query it as a table row
 * through the plain getters and setters below.
 */
package com.xv.video.life.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePalSupport supplies the save, update and delete calls, and LitePal maps the instance fields
 * to columns.
 */
public class PlayHistoryBean extends LitePalSupport {
    //播放的第几个选集
    int channelIndex = 0;
    //播放的选集中的第几个
    int serialsIndex = 0;
    //上一次播放到的时间
    long lastDuration = 0;
    //封面地址
    String img = "";
    //影剧名称
    String name = "";
    //关联Url 或 影剧id
    String detailUrlOrId = "";
    //  采集影剧的 web类型 关联Xpath
    String filmXpath = "";
    //影剧数据类型
    private String channelType = "";
    //播放来源
    private String channelName = "";

    /**
     * Kept as plain text, unlike the CmsDetailInfoBean object held in PlayTypeBean's field of the
     * same name.
     */
    private String cmsFilmDetail = "";

    /**
     * Every field starts at 0 or an empty string, so a new record reads back no null until a
     * setter is given one.
     */
    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getSerialsIndex() {
        return serialsIndex;
    }

    public void setSerialsIndex(int serialsIndex) {
        this.serialsIndex = serialsIndex;
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public void setLastDuration(long lastDuration) {
        this.lastDuration = lastDuration;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailUrlOrId() {
        return detailUrlOrId;
    }

    public void setDetailUrlOrId(String detailUrlOrId) {
        this.detailUrlOrId = detailUrlOrId;
    }

    public String getFilmXpath() {
        return filmXpath;
    }

    public void setFilmXpath(String filmXpath) {
        this.filmXpath = filmXpath;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCmsFilmDetail() {
        return cmsFilmDetail;
    }

    public void setCmsFilmDetail(String cmsFilmDetail) {
        this.cmsFilmDetail = cmsFilmDetail;
    }
}
