/*
 * Three fixed string tags. Values read back from storage must be compared with equals, not ==.
 */
package com.xv.video.life.var;

/**
 * 影剧数据类型。这些值会随收藏和历史存进数据库，不能改动，也不能是 ""（""表示没有类型）。
 */
public class CHANNEL_TYPE_CODE {
    public static final String WEB = "WEB";
    public static final String CMS = "CMS";
    public static final String LOCAL = "LOCAL";
}
