/*
 * Serializable Lombok holder for a channel's name, type and host strings.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CmsChannelBean implements Serializable {
    private String channelName;
    private String channelType;
    private String host;
}
