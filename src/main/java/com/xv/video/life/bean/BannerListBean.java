/*
 * Serializable wrapper around a list of BannerBean entries, null until set.
 */
package com.xv.video.life.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BannerListBean implements Serializable {

    private List<BannerBean> banner;
}
