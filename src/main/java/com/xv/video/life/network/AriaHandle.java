/*
 * Configures Aria's M3U8 video-on-demand downloads by turning off its default URL conversion and
 * plugging in the nested converters and merge handler. While a playlist is processed, the ts,
 * bandwidth and key converters resolve relative entries against the playlist URL. After the
 * segments are downloaded, the merge handler joins them into one file. The key converter also sets
 * the static isKey flag, a single value shared by every download.
 */
package com.xv.video.life.network;

import android.net.Uri;

import com.arialyy.aria.core.download.M3U8Entity;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IBandWidthUrlConverter;
import com.arialyy.aria.core.processor.IKeyUrlConverter;
import com.arialyy.aria.core.processor.ITsMergeHandler;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AriaHandle {
    static boolean isKey;

    public static M3U8VodOption m3u8VodOption() {
        M3U8VodOption m3U8Option = new M3U8VodOption();
        // With the default converters off, the converters set below are the ones that resolve
        // URLs.
        m3U8Option.setUseDefConvert(false);//不使用默认的url转换
        // Because failed segments are ignored, the merged file may have gaps.
        m3U8Option.ignoreFailureTs();// 忽略失败的ts，这样可以保证ts不全，但是大部分能播放
        m3U8Option.setVodTsUrlConvert(new VodTsUrlConverter());//设置ts文件url转换规则
        m3U8Option.setBandWidthUrlConverter(new BandWidthUrlConverter());//设置带宽url转换规则
        m3U8Option.setMergeHandler(new TsMergeHandler());//设置ts文件合并处理规则
        m3U8Option.setKeyUrlConverter(new KeyUrlConverter());//设置m3u8文件中密钥URL规则
        return m3U8Option;
    }

    public static class VodTsUrlConverter implements IVodTsUrlConverter {
        @Override
        public List<String> convert(String url, List<String> tsList) {
            // Only the first entry is checked: if it contains "http", the whole list is taken as
            // absolute and returned unchanged.
            if (tsList.get(0).contains("http")) {
                return tsList;
            }

            String prefix = url.substring(0, url.lastIndexOf("/") + 1);
            List<String> result = new ArrayList<>();
            for (String item : tsList) {
                result.add(prefix + item);
            }
            return result;
        }
    }

    public static class BandWidthUrlConverter implements IBandWidthUrlConverter {
        @Override
        public String convert(String m3u8Url, String bandWidthUrlSuffix) {
            Logger.i("2");
            String baseUrl;
            // A leading "/" is resolved against the playlist's scheme, host and port.
            if (bandWidthUrlSuffix.startsWith("/")) {
                Uri uri = Uri.parse(m3u8Url);
                baseUrl = uri.getScheme() + "://" + uri.getEncodedAuthority();
            } else {
                baseUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
            }
            return baseUrl + bandWidthUrlSuffix;
        }
    }

    public static class TsMergeHandler implements ITsMergeHandler {
        @Override
        public boolean merge(M3U8Entity m3U8Entity, List<String> list) {
            // Segments are appended in list order to the entity's file path, and opening the
            // stream truncates any file already there.
            String outPut = m3U8Entity.getFilePath();
            if (outPut == null || outPut.isEmpty()) {
                Logger.e("输出文件路径为空");
                return false;
            }

            try (FileOutputStream fos = new FileOutputStream(outPut)) {
                for (String tsFilePath : list) {
                    File tsFile = new File(tsFilePath);
                    // A missing segment is skipped with a log line, and the merge still reports
                    // success.
                    if (!tsFile.exists()) {
                        Logger.e("TS 文件不存在: " + tsFilePath);
                        continue;
                    }

                    try (FileInputStream tsIn = new FileInputStream(tsFile)) {
                        // Copies in 1 KB chunks, so no segment is ever held whole in memory.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = tsIn.read(buffer)) != -1) {
                            fos.write(buffer, 0, bytesRead);
                        }
                    }
                }
                Logger.i("合并完成: " + outPut);
                return true;
            } catch (Exception e) {
                Logger.e("合并失败: " + e.getMessage());
                // Any I/O error returns false, and the partly written output stays on disk.
                return false;
            }
        }
    }


    public static class KeyUrlConverter implements IKeyUrlConverter {
        @Override
        public String convert(String m3u8Url, String keyUrlSource, String keyUrl) {

            String m3u8BaseUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
            Logger.i("1");
            Logger.i("keyUrl:" + keyUrl);

            // Set on every call, before the key URL is examined.
            isKey = true;
            // Key URLs resolve like bandwidth URLs: absolute ones pass through, ones starting with
            // "/" join the scheme and authority, and others join the playlist's directory.
            if (keyUrl.startsWith("http")) return keyUrl;
            if (keyUrl.startsWith("/")) {
                Uri uri = Uri.parse(m3u8Url);
                m3u8BaseUrl = uri.getScheme() + "://" + uri.getEncodedAuthority();
            }
            return m3u8BaseUrl + keyUrl;
        }
    }
}
