/*
 * Starts PlayerActivity for a web, CMS or local video. Each entry fills a PlayTypeBean with the
 * source type, a channel name and a detail URL, id or path. It then publishes the bean through the
 * static PublicVar.playTypeBean instead of intent extras. The search and save entries route into
 * the same two builders and differ only in the PublicVar.renewPlayDetail flag they set beforehand;
 * the web entries leave that flag untouched.
 */
package com.xv.video.life.player;

import android.app.Activity;
import android.content.Intent;

import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.PlayTypeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.page.PlayerActivity;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;

public class IntentPlayerPage {

    public static void webToPlayer(Activity context, WebXpath webXpath,String detailUrlOrId){
        PlayTypeBean typeBean=new PlayTypeBean();
        typeBean.setChannelType(CHANNEL_TYPE_CODE.WEB);
        typeBean.setChannelName(webXpath.getChannelName());
        typeBean.setWebFilmXpath(webXpath);
        typeBean.setDetailUrlOrId(detailUrlOrId);
        // This is assigned before startActivity because the intent carries no extras. The shared
        // field is the only hand-off made here, and a later call overwrites it.
        PublicVar.playTypeBean=typeBean;
        Intent intent=new Intent(context,PlayerActivity.class);
        context.startActivity(intent);
    }

    public static void cmsToPlayer(Activity context,CmsDetailInfoBean  cmsDetailInfoBean,String channelName){
        PlayTypeBean typeBean=new PlayTypeBean();
        typeBean.setChannelType(CHANNEL_TYPE_CODE.CMS);
        typeBean.setChannelName(channelName);
        // The numeric CMS id is stored as text in the same slot that web sources use for a detail
        // URL.
        typeBean.setDetailUrlOrId(String.valueOf(cmsDetailInfoBean.getVod_id()));
        typeBean.setCmsFilmDetail(cmsDetailInfoBean);
        PublicVar.playTypeBean=typeBean;
        Intent intent=new Intent(context,PlayerActivity.class);
        context.startActivity(intent);
    }

    //----------------------------------- 搜索跳转 ------------------------------------------//
    public static void webSearchToPlayer(Activity context, WebXpath webXpath,String detailUrlOrId){
        webToPlayer(context,webXpath,detailUrlOrId);
    }
    public static void cmsSearchToPlayer(Activity context,CmsDetailInfoBean  cmsDetailInfoBean,String channelName){
        PublicVar.renewPlayDetail=false;
        cmsToPlayer(context,  cmsDetailInfoBean, channelName);
    }
    //----------------------------------- 保存跳转 ------------------------------------------//
    public static void webSaveToPlayer(Activity context, WebXpath webXpath,String detailUrlOrId){
        webToPlayer(context,webXpath,detailUrlOrId);
    }
    public static void cmsSaveToPlayer(Activity context, CmsDetailInfoBean cmsDetailInfoBean, String channelName){
        PublicVar.renewPlayDetail=true;
        cmsToPlayer(context,cmsDetailInfoBean,channelName);
    }
    //----------------------------------- 本地视频播放 ------------------------------------------//
    public static void localToPlayer(Activity  context,String path){
        // Takes the text after the last "/": "/sdcard/Movies/a.mp4" gives "a.mp4". A path with no
        // slash is used whole, because lastIndexOf returns -1 and -1 + 1 is 0.
        String name=path.substring(path.lastIndexOf("/")+1);
        PublicVar.renewPlayDetail=false;
        PlayTypeBean typeBean=new PlayTypeBean();
        typeBean.setChannelType(CHANNEL_TYPE_CODE.LOCAL);
        typeBean.setChannelName(name);
        typeBean.setDetailUrlOrId(path);
        PublicVar.playTypeBean=typeBean;
        Intent intent=new Intent(context,PlayerActivity.class);
        context.startActivity(intent);
    }
}
