/*
 * Byte-array helpers that join two arrays, or trim a buffer either to a given length or to just
 * past its last non-zero byte.
 */
package com.xv.video.life.utils;

public class ArrayUtils {

    /**
     * Returns null if either input is null, not the other array.
     */
    public static byte[] concat (byte[] first, byte[] second){
        if (first != null && second != null){
            byte [] result = new byte[first.length+second.length];
            System.arraycopy(first,0,result,0,first.length);
            System.arraycopy(second,0,result, first.length,second.length);
            return result;
        }
        return null;
    }

    /**
     * When len > 0, data no longer than len is returned as the same array and longer data is cut
     * to its first len bytes. When len <= 0, trailing zero bytes are stripped, so {1,2,0,0} gives
     * {1,2}, and all-zero or empty data gives null.
     */
    public static byte[] noPadding(byte[] data, int len) {
        byte[] result = null;
        if (data == null)
            return result;
        if (len > 0) {
            if (data.length <= len) {
                result = data;
                return result;
            } else {
                result = new byte[len];
                System.arraycopy(data, 0, result, 0, len);
            }
        } else {
            int paddingIndex = paddingIndex(data);
            if (paddingIndex > 0) {
                result = new byte[paddingIndex];
                System.arraycopy(data, 0, result, 0, paddingIndex);
            }
        }
        return result;
    }

    /**
     * Scans from the end and returns the index just past the last non-zero byte, or -1 when every
     * byte is zero.
     */
    private static int paddingIndex(byte[] data) {
        int len = data.length;
        for (int i = len - 1; i >= 0; i--) {
            if (data[i] != 0) {
                return i+1;
            }
        }
        return -1;
    }

}
