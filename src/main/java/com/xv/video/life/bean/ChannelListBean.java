/*
 * Holds a channel name with two string lists, serials and playUrls.
 */
package com.xv.video.life.bean;

import java.util.List;

import lombok.Data;

@Data
public class ChannelListBean {

    private String channelName;
    private List<String> serials;
    private List<String> playUrls;
}
