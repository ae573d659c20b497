/*
 * Serializable name and url pair; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LiveBean implements Serializable {
    private String name,url;
}
