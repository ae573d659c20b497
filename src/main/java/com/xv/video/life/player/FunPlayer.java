/*
 * Converts a CMS detail record into a PlayerDetailBean for the player. The descriptive fields are
 * copied one to one. The paired play-source and play-URL strings are split into one
 * ChannelListBean per source, each holding parallel lists of episode names and stream URLs. Only
 * channels that yield at least one m3u8 URL are kept.
 */
package com.xv.video.life.player;

import com.xv.video.life.bean.ChannelListBean;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.PlayerDetailBean;

import java.util.ArrayList;

public class FunPlayer {

    //----------------------------------- 解析内容 ------------------------------------------//

    public static PlayerDetailBean cmsToPlayerDetail(CmsDetailInfoBean infoBean){
        PlayerDetailBean detailBean=new PlayerDetailBean();
        detailBean.setName(infoBean.getVod_name());
        detailBean.setState(infoBean.getVod_state());
        detailBean.setActor(infoBean.getVod_actor());
        detailBean.setDirector(infoBean.getVod_director());
        detailBean.setYear(infoBean.getVod_year());
        detailBean.setType(infoBean.getVod_class());
        detailBean.setDesc(infoBean.getVod_content());
        detailBean.setImg(infoBean.getVod_pic());

        ArrayList<ChannelListBean> channelLists=new ArrayList<>();
        String channelNames=infoBean.getVod_play_from();
        String serRrl=infoBean.getVod_play_url();
        // vod_play_from and vod_play_url are parallel lists split on "$$$": channel i takes its
        // episodes from play-URL group i, and a channel without a group is left out. If either is
        // null, an empty bean is returned with no fields copied.
        if(channelNames!=null && serRrl!=null){
            String[] channelNamesSplit=channelNames.split("\\$\\$\\$");
            String[] serRrlSplit=serRrl.split("\\$\\$\\$");
            for (int i = 0; i <channelNamesSplit.length && i <serRrlSplit.length ; i++) {
                String channelName=channelNamesSplit[i];
                ChannelListBean channelListBean=new ChannelListBean();
                channelListBean.setChannelName(channelName);
                ArrayList<String> serialList=new ArrayList<>();
                ArrayList<String> urlList=new ArrayList<>();
                String ser=serRrlSplit[i];
                // Episodes are separated by "#" and each one is "name$url". For example,
                // "EP1$a.m3u8#EP2$b.m3u8" yields serials [EP1, EP2] and URLs [a.m3u8, b.m3u8].
                String[]  serSplit=ser.split("#");
                for (String aSerSplit : serSplit) {
                    String[] serialUrl=aSerSplit.split("\\$");
                    if(serialUrl.length>1){
                        // The first URL without "m3u8" in it ends this channel's episode list, so
                        // later episodes are dropped even if they are m3u8. An entry with no "$"
                        // adds only a name, so the two lists can differ in length.
                        if(!serialUrl[1].contains("m3u8")){
                            break;
                        }
                        urlList.add(serialUrl[1]);
                    }
                    serialList.add(serialUrl[0]);
                }
                // A channel is left out of channelLists if its first URL is not m3u8 or if it has
                // no URL at all.
                if(urlList.size()==0){
                    continue;
                }
                channelListBean.setSerials(serialList);
                channelListBean.setPlayUrls(urlList);
                channelLists.add(channelListBean);
            }
            detailBean.setChannelListBeans(channelLists);
            return detailBean;
        }
        return new PlayerDetailBean();
    }
}
