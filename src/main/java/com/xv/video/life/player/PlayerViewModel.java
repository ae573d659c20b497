/*
 * Holds the current film's details and the selected channel and episode, and stores two per-title
 * records through Story_SP. Skip-intro/outro times are keyed by film name and kept in the shared
 * PublicVar.skipStartEndList. Resume positions are keyed by film name plus episode index. Both
 * lists put the newest entry first and are capped near 500 entries. Reading skip times reloads the
 * list from storage and pulls the matching entry out of it; setStartEndTime relies on this to move
 * that entry to the front without leaving a duplicate.
 */
package com.xv.video.life.player;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.xv.video.life.bean.PlayerDetailBean;
import com.xv.video.life.bean.SkipStartEndBean;
import com.xv.video.life.common.Story_SP;
import com.xv.video.life.var.PublicVar;

import java.util.List;

public class PlayerViewModel extends ViewModel {


    public PlayerDetailBean playerDetailInfo=new PlayerDetailBean();
    public int currentChannelIndex=0;
    /**
     * Appended to the film name to key resume positions, so each episode keeps its own.
     */
    public int currentSerialsIndex=0;

    /**
     * 记录跳过的 开始 结束 时间
     */
    public  void setStartEndTime(Context context ,long startTime,long endTime){
        String name=playerDetailInfo.getName();
        SkipStartEndBean startEndBean=getStartEndTime(context);
        startEndBean.setName(name);

        // A zero argument keeps the stored value, so the start and end times can be updated by
        // separate calls.
        startEndBean.setStartTime(startTime==0?startEndBean.getStartTime():startTime);
        startEndBean.setEndTime(endTime==0?startEndBean.getEndTime():endTime);
        PublicVar.skipStartEndList.add(0,startEndBean);
        // Capped at 500 by dropping the last, oldest entry after each insert.
        if(PublicVar.skipStartEndList.size()>500){
            PublicVar.skipStartEndList.remove(PublicVar.skipStartEndList.size()-1);
        }
        Story_SP.setSkipStartEnd(context,PublicVar.skipStartEndList);
    }
    public void getSkipStartEndList(Context context ){
        PublicVar.skipStartEndList= Story_SP.getSkipStartEnd(context);
    }
    public SkipStartEndBean getStartEndTime(Context context ){
        getSkipStartEndList(context);
        String name=playerDetailInfo.getName();
        SkipStartEndBean startEndBean=new SkipStartEndBean();
        startEndBean.setName(name);

        // A match is removed from the in-memory list. getStartMs and getEndMs also go through here
        // but don't write back, so storage keeps the entry.
        for (SkipStartEndBean obj : PublicVar.skipStartEndList) {
            if(obj.getName().equals(name)){
                startEndBean= obj;
                PublicVar.skipStartEndList.remove(obj);
                break;
            }
        }
        return startEndBean;
    }


    public  long getStartMs(Context context){
        return getStartEndTime(context).getStartTime();
    }
    public  long getEndMs(Context context){
        return getStartEndTime(context).getEndTime();
    }

    /**
     * 记录播放进度
     **/
    public void setLastDuration(Context context,long duration){
        List<SkipStartEndBean> durationBeanList= Story_SP.getLastDuration(context);
        if(durationBeanList.size()>500){
            durationBeanList.remove(durationBeanList.size()-1);
        }
        // For film "Film" at episode 2, the key is "Film2".
        String name=playerDetailInfo.getName()+currentSerialsIndex;
        SkipStartEndBean durationBean=new SkipStartEndBean();
        boolean found=false;
        for (SkipStartEndBean startEndBean : durationBeanList) {
            if(startEndBean.getName().equals(name)){
                durationBeanList.remove(startEndBean);
                // The bean's start-time field holds the resume position, in whatever units the
                // caller passes.
                startEndBean.setStartTime(duration);
                durationBeanList.add(0,startEndBean);
                Story_SP.setLastDuration(context,durationBeanList);
                found=true;
                break;
            }
        }
        if(!found){

            durationBean.setName(name);
            durationBean.setStartTime(duration);
            durationBeanList.add(0,durationBean);
            Story_SP.setLastDuration(context,durationBeanList);
        }

    }
    public long getLastDuration(Context context){
        long duration=0;
        List<SkipStartEndBean> list= Story_SP.getLastDuration(context);
        String name=playerDetailInfo.getName()+currentSerialsIndex;

        // Returns 0 when this episode has no saved position.
        for (SkipStartEndBean obj : list) {
            if(obj.getName().equals(name)){
                duration=obj.getStartTime();
                break;
            }
        }
        return duration;
    }
}
