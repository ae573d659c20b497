/*
 * Distinct int values 0, 1 and 2, so a drag direction can be held in a plain int field.
 */
package com.xv.video.life.var;

/**
 * 播放器手势的滑动方向：按下时未知，第一次滑动时定为横向（进度）或纵向（亮度/音量）。
 */
public class CODE {
    public static final int MOVE_UNKNOW = 0;
    public static final int MOVE_X = 1;
    public static final int MOVE_Y = 2;
}
