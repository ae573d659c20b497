/*
 * Saves the search history and two per-video lists as JSON strings in the private "story"
 * SharedPreferences file, using Gson to convert in both directions. Each setter serializes the
 * whole list and replaces whatever was stored under its key, so callers read the list, change it
 * and write it back. Getters parse the stored text and return an empty list when nothing was
 * saved.
 */
package com.xv.video.life.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.xv.video.life.bean.SkipStartEndBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储搜索历史及播放跳过/时长记录
 */
public class Story_SP {
    private static SharedPreferences share(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("story", Context.MODE_PRIVATE);
    }

    public static void setSearchHistory(Context context, List<String> history) {
        // HTML escaping is turned off, so characters such as <, >, & and = are written as they are
        // instead of as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(history);
        SharedPreferences.Editor editor = share(context).edit();
        editor.putString("SearchHistory", json);
        editor.apply();
    }

    public static List<String> getSearchHistory(Context context) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = share(context).getString("SearchHistory", "");
        // With the raw List type, Gson builds each element from its JSON kind, so a saved list of
        // strings comes back as strings. When nothing was stored, Gson returns null, which the
        // check below turns into an empty list.
        List<String> list = gson.fromJson(json, List.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static void setSkipStartEnd(Context context, List<SkipStartEndBean> list) {
        SharedPreferences sp = share(context);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(list);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SkipStart", json);
        editor.apply();
    }

    public static List<SkipStartEndBean> getSkipStartEnd(Context context) {
        SharedPreferences sp = share(context);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = sp.getString("SkipStart", "");
        // The TypeToken carries the element type, so entries come back as SkipStartEndBean objects
        // rather than generic maps.
        List<SkipStartEndBean> list = gson.fromJson(json, new TypeToken<List<SkipStartEndBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static void setLastDuration(Context context, List<SkipStartEndBean> list) {
        SharedPreferences sp = share(context);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(list);
        SharedPreferences.Editor editor = sp.edit();
        // Uses the same bean type as SkipStart but a separate key, so the two lists never
        // overwrite each other.
        editor.putString("LastDuration", json);
        editor.apply();
    }

    public static List<SkipStartEndBean> getLastDuration(Context context) {
        SharedPreferences sp = share(context);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = sp.getString("LastDuration", "");
        List<SkipStartEndBean> list = gson.fromJson(json, new TypeToken<List<SkipStartEndBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
