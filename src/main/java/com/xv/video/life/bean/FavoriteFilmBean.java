/*
 * Favorite-film record stored through LitePal, since it extends LitePalSupport. Lombok adds
 * accessors for every field, and each field starts at zero or an empty string rather than null.
 */
package com.xv.video.life.bean;

import org.litepal.crud.LitePalSupport;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FavoriteFilmBean extends LitePalSupport {

    int channelIndex = 0;
    int serialsIndex = 0;
    long lastDuration = 0;
    String img = "";
    String name = "";
    String detailUrlOrId = "";
    String filmXpath = "";
    private String channelType = "";
    private String channelName = "";

    private String cmsFilmDetail = "";


}
