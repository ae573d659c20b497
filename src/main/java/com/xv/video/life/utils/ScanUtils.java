/*
 * Checks whether a source string contains any entry of a comma-separated list. One variant logs
 * and serves the block list; the other is silent and serves the allow list.
 */
package com.xv.video.life.utils;

import com.orhanobut.logger.Logger;

public class ScanUtils {

    /**
     * An empty label returns false, and otherwise the first entry found in source returns true. An
     * empty entry between commas, as in "a,,b", matches any source.
     */
    public static boolean isContainsScanBlack(String label,String source) {
        if (label.equals("")){
            return false;
        }
        Logger.i( "Black:" + label);
        String[] scanBlackArr = label.split(",");
        for (String scanBlack:scanBlackArr) {
            if (source.contains(scanBlack)) {
                Logger.i( "Scan:有");
                return true;
            }
        }
        Logger.i( "Scan:没有");
        return false;
    }

    /**
     * Same rule as isContainsScanBlack, without logging.
     */
    public static boolean isContainsScanWhite(String label,String source) {
        String[] scanWhiteArr = label.split(",");
        if (label.equals("")){
            return false;
        }
        for (String scanWhite:scanWhiteArr) {
            if (source.contains(scanWhite)) {
                return true;
            }
        }

        return false;
    }
}
