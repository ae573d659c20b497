/*
 * Holds ad display settings as int fields with preset values of 1 or 5 or 30 or 0; Lombok's @Data
 * adds accessors, equals, hashCode and toString.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdStatusBean implements Serializable {
    private int allStatus = 1;
    //开屏开关
    private int splashStatus = 1;
    /**
     * Each field keeps its initializer until set, so countdown stays 5.
     */
    private int countdown = 5;
    private int HomeMaxIndex = 5;
    private int HomeEndMaxTime = 30;
    private int homeDialogStatus = 1;
    private int playDialogStatus = 0;
    private int downDialogStatus = 0;
    private int rewardVideoStatus = 0;
    private int h5ADStatus = 0;
    private int contentVideoStatus = 0;
    private int feedNativeStatus = 0;
    private int feedStatus = 0;
    private int banner = 0;
    private String statement = "";

}
