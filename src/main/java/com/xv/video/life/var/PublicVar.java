package com.xv.video.life.var;

import com.xv.video.life.bean.AdStatusBean;
import com.xv.video.life.bean.CmsChannelBean;
import com.xv.video.life.bean.PlayTypeBean;
import com.xv.video.life.bean.SkipStartEndBean;
import com.xv.video.life.bean.WebXpath;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面之间共享的全局数据。读取处不判空，所以都从非空值开始。
 */
public class PublicVar {
    //要播放的影剧
    public static PlayTypeBean playTypeBean = new PlayTypeBean();
    //播放页是否重新请求CMS详情
    public static boolean renewPlayDetail = false;
    //广告与开关配置，启动时由 MyApplication 请求填充
    public static AdStatusBean adStatusBean = new AdStatusBean();
    //CMS频道
    public static List<CmsChannelBean> cmsJsonChannelList = new ArrayList<>();
    //WEB频道
    public static List<WebXpath> webJsonXpathList = new ArrayList<>();
    //当前搜索词
    public static String currentSearchKey = "";
    //跳过片头片尾
    public static List<SkipStartEndBean> skipStartEndList = new ArrayList<>();
}
