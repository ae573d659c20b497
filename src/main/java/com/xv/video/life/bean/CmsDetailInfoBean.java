/*
 * Holds one video record as a flat set of snake_case fields, numbers as boxed Integer and many
 * numeric-looking values, such as year and scores, as String. It has no logic and no initializers,
 * so every field stays null until it is set. CmsDetailListBean carries a list of these records. It
 * implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape, and adding, removing or retyping a field makes older serialized copies unreadable.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok builds accessors from the field names as written and capitalizes only the first letter,
 * so vod_id gets getVod_id and setVod_id. Renaming a field renames its accessors too.
 */
@Getter
@Setter
public class CmsDetailInfoBean implements Serializable {

    /**
     * 总集数
     */
    private Integer vod_total;

    /**
     * Boxed Integer like vod_time_add and vod_time_hits, so it reads as null when no value was
     * set.
     */
    private Integer vod_time_make;


    /**
     * 分类名称
     */
    private String type_name;
    /**
     * 季数，第几季
     */
    private String vod_serial;
    /**
     * 年份
     */
    private String vod_year;
    /**
     * 评分数量
     */
    private Integer vod_score_num;
    /**
     * 播放页模版
     */
    private String vod_tpl_play;
    /**
     * 视频推荐色
     */
    private String vod_color;
    /**
     * 点播积分
     */
    private Integer vod_points;
    /**
     * 视频Tag
     */
    private String vod_tag;
    /**
     * 下载积分
     */
    private Integer vod_points_down;
    /**
     * 编剧
     */
    private String vod_writer;
    /**
     * 剧情分集名
     */
    private String vod_plot_name;
    /**
     * 版权
     */
    private Integer vod_copyright;
    /**
     * 下载服务器名称
     */
    private String vod_down_server;
    /**
     * 更新日期
     */
    private String vod_weekday;
    /**
     * 人气值
     */
    private Integer vod_hits;
    /**
     * Integer kept apart from type_id, and nothing in this class links or checks the two.
     */
    private Integer type_id_1;
    /**
     * 下载模版
     */
    private String vod_tpl_down;
    /**
     * 豆瓣评分
     */
    private String vod_douban_score;

    /**
     * 视频海报
     */
    private String vod_pic;

    /**
     * Held as String, unlike the Integer vod_score_num and vod_score_all, so any arithmetic on it
     * needs a parse first.
     */
    private String vod_score;
    /**
     * 密码保护，播放地址
     */
    private String vod_pwd_play_url;

    /**
     * Boxed Integer with no default. Comparing two ids with == compares references, which can fail
     * outside the small cached range, so use equals.
     */
    private Integer vod_id;

    /**
     * Integer like the hit counters and may be null, so unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer vod_up;
    /**
     * 地区
     */
    private String vod_area;
    /**
     * 是否锁定
     */
    private Integer vod_lock;
    /**
     * 跳转链接
     */
    private String vod_jumpurl;
    /**
     * 周点击
     */
    private Integer vod_hits_week;
    /**
     * 幻灯片图片
     */
    private String vod_pic_slide;

    /**
     * Kept as String, unlike the Integer time fields, so no date parsing or validation happens in
     * this class.
     */
    private String vod_pubdate;
    /**
     * 简介
     */
    private String vod_blurb;
    /**
     * 下载来源
     */
    private String vod_down_from;
    /**
     * 下载次数
     */
    private Integer vod_down;

    private String vod_en;
    /**
     * 点播所需积分
     */
    private Integer vod_points_play;
    /**
     * 相关视频
     */
    private String vod_rel_vod;
    /**
     * 播放器备注
     */
    private String vod_play_note;
    /**
     * 主演
     */
    private String vod_actor;
    /**
     * 详细介绍
     */
    private String vod_content;
    /**
     * 相关文章
     */
    private String vod_rel_art;
    /**
     * 来源url
     */
    private String vod_reurl;
    /**
     * 花絮
     */
    private String vod_behind;

    /**
     * 推荐等级
     */
    private Integer vod_level;

    /**
     * 导演
     */
    private String vod_director;

    /**
     * 内容页模版
     */
    private String vod_tpl;

    /**
     * 是否完结
     */
    private Integer vod_isend;

    /**
     * 视频标题
     */
    private String vod_name;
    /**
     * 月点击
     */
    private Integer vod_hits_month;
    /**
     * 上映电视台
     */
    private String vod_tv;
    /**
     * 语言
     */
    private String vod_lang;
    /**
     * 点击时间
     */
    private Integer vod_time_hits;
    /**
     * 密码保护，播放密码
     */
    private String vod_pwd_play;
    /**
     * 扩展分类
     */
    private String vod_class;
    /**
     * 密码保护，下载地址
     */
    private String vod_pwd_down_url;
    /**
     * 视频状态
     */
    private String vod_state;
    /**
     * 审核状态
     */
    private Integer vod_status;
    /**
     * 密码保护，下载密码
     */
    private String vod_pwd_down;
    /**
     * 视频备注，如：更新至21集/HD中文字幕等
     */
    private String vod_remarks;
    /**
     * 视频分类
     */
    private Integer type_id;
    /**
     * 首字母
     */
    private String vod_letter;
    /**
     * 影片版本
     */
    private String vod_version;
    /**
     * 作者
     */
    private String vod_author;
    /**
     * 剧情
     */
    private Integer vod_plot;
    /**
     * 视频海报缩略图
     */
    private String vod_pic_thumb;
    /**
     * 日点击
     */
    private Integer vod_hits_day;
    /**
     * 总评分
     */
    private Integer vod_score_all;
    /**
     * 视频时长
     */
    private String vod_duration;
    /**
     * 添加时间
     */
    private Integer vod_time_add;
    /**
     * 下载地址
     */
    private String vod_down_url;
    /**
     * 试看时长
     */
    private Integer vod_trysee;
    /**
     * 视频来源，播放器标识
     */
    private String vod_play_from;
    /**
     * 下载来源备注
     */
    private String vod_down_note;
    /**
     * 视频分组
     */
    private Integer group_id;
    /**
     * 时间字段
     */
    private String vod_time;
    /**
     * 播放地址
     */
    private String vod_play_url;
    /**
     * 播放服务器
     */
    private String vod_play_server;
    /**
     * Plain String with no default, null until set.
     */
    private String vod_sub;
    /**
     * 剧情分集简介
     */
    private String vod_plot_detail;
    /**
     * 视频截图
     */
    private String vod_pic_screenshot;
    /**
     * 密码保护，内容密码
     */
    private String vod_pwd;
    /**
     * 豆瓣ID
     */
    private Integer vod_douban_id;
    /**
     * 密码保护，内容地址
     */
    private String vod_pwd_url;

}
