package com.xv.video.life.bean;

import lombok.Data;

/**
 * The nested beans start non-null, so callers can read their fields without null checks.
 */
@Data
public class PlayTypeBean {
    //影剧Url 或 影剧id
    private String detailUrlOrId = "";
    //影剧数据类型
    private String channelType = "";
    //影剧来源
    private String channelName = "";
    // WEB类型 关联Xpath
    private WebXpath webFilmXpath = new WebXpath();
    // CMS类型 影剧详情
    private CmsDetailInfoBean cmsFilmDetail = new CmsDetailInfoBean();
}
