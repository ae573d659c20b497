/*
 * Holds the base addresses the app requests and builds request URLs from them by plain string
 * concatenation. The addresses are public static fields that can be reassigned at runtime, and
 * each getter returns whatever value is current. None of the builders encode their arguments; each
 * value is placed into the URL exactly as given.
 */
package com.xv.video.life.network;

/*
 * 请求接口
 * */
public class Api {
    /**
     * Read through getConfig.
     */
    public static String Config = "https://wy.llua.cn/api/?id=notice&app=YOUR_APP_ID";
    public static String Update = "";//更新检测接口
    public static String Notice = "";//公告检测接口
    public static String Banner = "";
    public static String AdStatus = "";//启动图广告
    public static String ChannelCms = "";//影视频道CMS
    public static String ChannelWeb = "";//影视频道WEB
    public static String SortHost = "https://waptv.sogou.com";//分类、热搜
    public static String AlbumHost = "http://api.album-host.example";//合集

    public static String getAdStatus() {
        return AdStatus;
    }

    public static String getNotice() {
        return Notice;
    }

    public static String getBanner() {
        return Banner;
    }

    public static String getChannelCms() {
        return ChannelCms;
    }

    public static String getChannelWeb() {
        return ChannelWeb;
    }

    public static String getUpdate() {
        return Update;
    }

    public static String getDrtailSortUrl(String listTab,
                                          String style,
                                          String zone,
                                          String year,
                                          String emcee,
                                          String order,
                                          String start,
                                          String len) {
        // Every filter is inserted unencoded. For example, listTab "tv", start "0" and len "20"
        // put "&listTab=tv" into the URL and end it with "&start=0&len=20".
        return SortHost + "/napi/video/classlist?abtest=1&iploc=CN5203&spver=0&fr=filter&fee=&filter=&listTab=" + listTab + "&style=" + style + "&zone=" + zone + "&year=" + year + "&emcee=" + emcee + "&order=" + order + "&start=" + start + "&len=" + len;
    }

    public static String getAlbumDetail(int album_photo_id) {
        // Album id 123 gives AlbumHost followed by "/JM/123.json".
        return AlbumHost + "/JM/" + album_photo_id + ".json";
    }

    public static String getSearchDetail(String search_url, String keyword, int pg) {
        // keyword and pg go in as they are, so keyword must already be URL-encoded.
        return search_url + "?ac=detail&wd=" + keyword + "&pg=" + pg;
    }

    public static String getConfig() {
        return Config;
    }

    public static String getDetail(String detail_url) {
        // Appends a query starting with "?", so detail_url must not already carry a query string.
        return detail_url + "?ac=detail";
    }

    public static String getDetailByIds(String detail_url, String id) {
        // The id is appended as it is after "ids=".
        return detail_url + "?ac=detail&ids=" + id;
    }

    public static String getAlbum() {
        return AlbumHost + "/zj.php";
    }

    /**
     * 热搜
     */
    public static String getHotSearch() {
        // Built from SortHost on each call, so a reassigned host takes effect at once.
        return SortHost + "/napi/video/hotsugg";
    }
}
