/*
 * File helpers rooted at a fixed folder under external storage: creating directories, giving a
 * download folder, and writing bitmaps as JPEG files. saveImage reports through a VCallback, while
 * saveImageToGallery returns a boolean and asks the media scanner to index the new file.
 */
package com.xv.video.life.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.xv.video.life.callback.VCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Built once at class load and ends with '/', so children are appended without a separator.
     */
    public static String XunWeiPath = Environment.getExternalStorageDirectory().toString()+"/XunWeiFilm/";
    public static String dataPath = XunWeiPath+ "/data";

    /**
     * Returns true if anything already exists at the path, directory or not; otherwise mkdirs
     * creates every missing parent.
     */
    public static boolean CreateDir(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    public static String getDownloadDir() {
        String downloadDir = FileUtils.XunWeiPath + "Download/";
        // Returns "" when the folder can't be created, so callers must check for empty text before
        // building paths on it.
        if(!FileUtils.CreateDir(downloadDir)) {
            return "";
        } else {
            return downloadDir;
        }
    }

    public static void saveImage(Bitmap bmp, String filename, VCallback callback) {
        // mkdir creates only this last level, so if the base folder is missing it fails quietly,
        // the FileOutputStream below throws, and callback.fail() runs.
        File appDir = new File(XunWeiPath, "截图");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The timestamp suffix keeps repeated saves under one name from overwriting each other.
        // success is reported even if compress returns false, because only an IOException leads to
        // fail.
        try (FileOutputStream fos = new FileOutputStream(new File(appDir, filename + System.currentTimeMillis() + ".jpg"))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            callback.success();
        } catch (IOException e) {
            e.printStackTrace();
            callback.fail();
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {

        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "dearxy");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // The scan broadcast lets the gallery list the new file. It is sent before returning
            // whatever compress reported.
            context.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
