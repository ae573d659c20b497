/*
 * Lombok @Data holder for one title's detail page: text fields plus two ChannelListBean lists,
 * channelListBeans and downListBeans, that start empty rather than null.
 */
package com.xv.video.life.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PlayerDetailBean {
    private String name;
    private String state;
    private String actor;
    private String director;
    private String year;
    private String type;
    private String desc;
    private String img;
    private List<ChannelListBean> channelListBeans = new ArrayList<>();
    private List<ChannelListBean> downListBeans = new ArrayList<>();
}
