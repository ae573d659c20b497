/*
 * Lombok @Data holder for a search channel's numeric id, type and name.
 */
package com.xv.video.life.bean;

import lombok.Data;

@Data
public class SearchChannelBean {
    private int id;
    private String type;
    private String name;
}
