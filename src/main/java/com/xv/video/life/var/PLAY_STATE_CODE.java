/*
 * The value 2 is skipped, so these states are not contiguous and cannot serve as array indexes.
 */
package com.xv.video.life.var;

/**
 * 播放器状态，与播放器 onStateChanged 回调的数值一致（代码里 3 为播放中，4 为暂停）。
 */
public class PLAY_STATE_CODE {
    public static final int IDLE = 0;
    public static final int INITALIZED = 1;
    public static final int STARTED = 3;
    public static final int PAUSED = 4;
}
