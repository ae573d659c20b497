/*
 * Lombok data holder for channel and serial indices, a last duration and a detail page URL, all
 * starting at zero or empty.
 */
package com.xv.video.life.bean;

import lombok.Data;

@Data
public class DetailDataBean {
    int channelIndex = 0;
    int serialsIndex = 0;
    long lastDuration = 0;
    String detailPageUrl = "";
}
