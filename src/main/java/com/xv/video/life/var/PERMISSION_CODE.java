/*
 * Distinct codes so that a permission result can be matched to the request that asked for it.
 */
package com.xv.video.life.var;

/**
 * 权限申请的 requestCode，两者必须不同（取值在 16 位以内）。
 */
public class PERMISSION_CODE {
    public static final int MAIN_CODE = 100;
    public static final int FAVORITE_CODE = 101;
}
