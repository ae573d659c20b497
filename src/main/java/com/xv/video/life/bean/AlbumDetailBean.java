/*
 * Wraps album details in a nested data bean holding an id, a title and a list of video entries,
 * each with imgurl, xx and title strings.
 */
package com.xv.video.life.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AlbumDetailBean implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private int albumId;
        private String albumTitle;
        /**
         * Stays null until set, since no initializer is given.
         */
        private List<VideoListBean> videoList;

        @Data
        public static class VideoListBean implements Serializable {

            private String imgurl;
            private String xx;
            private String title;

        }
    }
}
