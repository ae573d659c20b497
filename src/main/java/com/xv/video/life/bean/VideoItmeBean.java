/*
 * Holds name, state and img strings; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.xv.video.life.bean;

import lombok.Data;

@Data
public class VideoItmeBean {

    private String name;
    private String state;
    private String img;

}
