/*
 * Lombok data holder pairing an album name with an img string.
 */
package com.xv.video.life.bean;

import lombok.Data;

@Data
public class AlbumBean {

    private String name;
    private String img;
}
