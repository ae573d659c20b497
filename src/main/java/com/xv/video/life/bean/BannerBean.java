/*
 * Serializable Lombok holder for one banner's name and imgurl strings.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BannerBean implements Serializable {

    private String name;
    private String imgurl;
}
