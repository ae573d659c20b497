/*
 * Extracts a PlayerDetailBean from a detail page's HTML by evaluating, with JXDocument, the XPath
 * expressions configured in WebXpath.DetailPage. Single-valued fields take the first match, and
 * list-like fields join every match. Channels come from the nodes matched by the channel-list
 * expression, and episode names and play URLs are read relative to each such node. A null
 * expression for a descriptive field or for the channel list gives an empty match list, so that
 * field becomes an empty string and no channels are produced.
 */
package com.xv.video.life.player;

import com.xv.video.life.bean.ChannelListBean;
import com.xv.video.life.bean.PlayerDetailBean;
import com.xv.video.life.bean.WebXpath;

import java.util.ArrayList;
import java.util.List;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

public class ReadDetailXpath {

    /**
     * 获取详情页
     */
    public static PlayerDetailBean getWebDetailInfo(String html, WebXpath.DetailPage detailPageXpath){
        JXDocument doc=JXDocument.create(html);

        String vod_pic=detailPageXpath.getImg();
        String vod_name=detailPageXpath.getName();
        String vod_class=detailPageXpath.getType();
        String vod_content=detailPageXpath.getDesc();
        String vod_actor=detailPageXpath.getActor();
        String vod_director=detailPageXpath.getDirector();
        String vod_year=detailPageXpath.getYear();
        String vod_state=detailPageXpath.getState();
        String channelList=detailPageXpath.getChannelList();
        String channelName=detailPageXpath.getChannel();
        String serialName=detailPageXpath.getSerials();
        String playUrl=detailPageXpath.getPlayUrl();

        List<JXNode> vod_pic_list=vod_pic == null?new ArrayList<JXNode>():doc.selN(vod_pic);
        List<JXNode> vod_name_list=vod_name == null?new ArrayList<JXNode>():doc.selN(vod_name);
        List<JXNode> vod_class_list=vod_class == null?new ArrayList<JXNode>():doc.selN(vod_class);
        List<JXNode> vod_content_list=vod_content == null?new ArrayList<JXNode>():doc.selN(vod_content);
        List<JXNode> vod_actor_list=vod_actor == null?new ArrayList<JXNode>():doc.selN(vod_actor);
        List<JXNode> vod_director_list=vod_director == null?new ArrayList<JXNode>():doc.selN(vod_director);
        List<JXNode> vod_year_list=vod_year == null?new ArrayList<JXNode>():doc.selN(vod_year);
        List<JXNode> vod_state_list=vod_state == null?new ArrayList<JXNode>():doc.selN(vod_state);

        List<JXNode> channel_list=channelList == null?new ArrayList<JXNode>():doc.selN(channelList);

        PlayerDetailBean detailBean=new PlayerDetailBean();

        detailBean.setImg(vod_pic_list.size()>0?vod_pic_list.get(0).asString():"");
        detailBean.setName(vod_name_list.size()>0?vod_name_list.get(0).asString():"");

        // Type, actor and director join every match, each followed by a space. For example, the
        // matches "Drama" and "Crime" give "Drama Crime ".
        StringBuilder vod_class_list_str=new StringBuilder();
        for (JXNode aVod_class_list : vod_class_list) {
            vod_class_list_str.append(aVod_class_list.asString()).append(" ");
        }
        detailBean.setType(vod_class_list_str.toString());
        detailBean.setDesc(vod_content_list.size()>0?vod_content_list.get(0).asString():"");

        StringBuilder vod_actor_list_str=new StringBuilder();
        for (JXNode aVod_actor_list : vod_actor_list) {
            vod_actor_list_str.append(aVod_actor_list.asString()).append(" ");
        }
        detailBean.setActor(vod_actor_list_str.toString());

        StringBuilder vod_director_list_str=new StringBuilder();
        for (JXNode aVod_director_list : vod_director_list) {
            vod_director_list_str.append(aVod_director_list.asString()).append(" ");
        }
        detailBean.setDirector(vod_director_list_str.toString());

        detailBean.setYear((vod_year_list.size()>0? vod_year_list.get(0).asString():""));
        detailBean.setState((vod_state_list.size()>0? vod_state_list.get(0).asString():""));

        List<String>  channelnames=new ArrayList<>();
        StringBuilder serialsStr=new StringBuilder();
        StringBuilder urlsStr=new StringBuilder();


        // Names are searched in the whole page first. Only if that finds nothing are they searched
        // inside the first channel-list node.
        List<JXNode>  channelNameNodes=doc.selN(channelName);
        if(channelNameNodes.size()==0 && channel_list.size()>0){
            channelNameNodes=channel_list.get(0).sel(channelName);
        }
        for (JXNode node : channelNameNodes) {
            channelnames.add(node.asString());
        }

        // Each channel-list node becomes one channel, and its name is taken from channelnames at
        // the same index when there is one.
        for(int i =0; i<channel_list.size(); i++){

            JXNode node=channel_list.get(i);

            ChannelListBean channelListBean=new ChannelListBean();
            // Channel nodes beyond the number of names found are added without a name being set.
            if(i<channelnames.size()){

                channelListBean.setChannelName(channelnames.get(i));
            }

            ArrayList<String> serials=new ArrayList<>();
            List<JXNode> serialNames=node.sel(serialName);
            for(JXNode sn : serialNames){
                // Empty episode names are skipped, but the URLs below are kept as found. A
                // channel's name and URL lists can therefore differ in length and stop lining up
                // by index.
                if(sn.asString().equals("")){
                    continue;
                }
                serials.add(sn.asString());
                // serialsStr gathers every channel as "EP1|EP2|&&EP1|&&", with "|" after each name
                // and "&&" closing each channel; urlsStr does the same for URLs.
                serialsStr.append(sn.asString()).append("|");

            }
            serialsStr.append("&&");
            channelListBean.setSerials(serials);


            ArrayList<String> urls=new ArrayList<>();
            List<JXNode> urlList=node.sel(playUrl);
            for(JXNode url : urlList){
                urls.add(url.asString());
                urlsStr.append(url.asString()).append("|");
            }
            urlsStr.append("&&");
            channelListBean.setPlayUrls(urls);

            // Channels are appended, in page order, to the list the bean already holds.
            detailBean.getChannelListBeans().add(channelListBean);

        }

        return detailBean;
    }


}
