/*
 * Wraps one paged response: a status code and message, paging values and the list of
 * CmsDetailInfoBean records. Page and limit are String, while pagecount and total are int. Lombok
 * @Data adds accessors, equals, hashCode and toString.
 */
package com.xv.video.life.bean;

import java.util.List;

import lombok.Data;

@Data
public class CmsDetailListBean {
    /**
     * 状态码
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 当前页码
     */
    private String page;
    /**
     * 总页数
     */
    private int pagecount;
    /**
     * 每页显示条数
     */
    private String limit;
    /**
     * 总条数
     */
    private int total;

    /**
     * 视频信息列表
     */
    private List<CmsDetailInfoBean> list;
}
