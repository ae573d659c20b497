/*
 * Loads channel configuration as JSON, either from a network endpoint through MyXutils or from a
 * bundled asset through readJson, and converts it into WebXpath or CmsChannelBean lists.
 * getWebChannel and getCmsChannel issue the request, pass the text to getWebList or getCmsList,
 * and hand the resulting list to the caller's callback on both the response path and the error
 * path. Both parsers catch any exception, log it and return an empty list instead of propagating
 * it.
 */
package com.xv.video.life.common;

import android.content.Context;
import android.content.res.AssetManager;

import com.orhanobut.logger.Logger;
import com.xv.video.life.bean.CmsChannelBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadXpath {

    /**
     * Expects a JSON array of objects in which every key read here is required, including the
     * nested searchPage and detailPage objects, because getString and getJSONObject throw
     * JSONException when a key is missing.
     */
    static List<WebXpath> getWebList(String result) {
        try {
            // Null or empty text returns an empty list at once without reaching the JSON parser.
            if (result == null || result.equals("")) {
                return new ArrayList<>();
            }
            List<WebXpath> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int l = 0; l < jsonArray.length(); l++) {
                // The cast throws ClassCastException if an element is not an object, and like a
                // JSON error it lands in the catch below.
                JSONObject obj = (JSONObject) jsonArray.get(l);
                String channelName = obj.getString("channelName");
                String channelType = obj.getString("channelType");
                String host = obj.getString("host");
                String scanWhite = obj.getString("scanWhite");
                String scanBlack = obj.getString("scanBlack");
                WebXpath webXpath = new WebXpath();
                webXpath.setChannelName(channelName);
                webXpath.setChannelType(channelType);
                webXpath.setHost(host);
                webXpath.setScanWhite(scanWhite);
                webXpath.setScanBlack(scanBlack);
                //检索页面
                JSONObject searchPage = obj.getJSONObject("searchPage");
                String Search_url = searchPage.getString("url");
                String Search_img = searchPage.getString("img");
                String Search_name = searchPage.getString("name");
                String Search_state = searchPage.getString("state");
                String Search_detailUrl = searchPage.getString("detailUrl");
                WebXpath.SearchPage search_page = new WebXpath.SearchPage();
                // Host and url are joined by plain concatenation, so a host of "abc" and a url of
                // "/q" give "abc/q"; any separator must already be present in one of the two
                // values.
                search_page.setUrl(webXpath.getHost() + Search_url);
                search_page.setImg(Search_img);
                search_page.setName(Search_name);
                search_page.setState(Search_state);
                search_page.setDetailUrl(Search_detailUrl);

                //剧集详情
                JSONObject detailPage = obj.getJSONObject("detailPage");
                String Detail_name = detailPage.getString("name");
                String Detail_img = detailPage.getString("img");
                String Detail_type = detailPage.getString("type");
                String Detail_desc = detailPage.getString("desc");
                String Detail_actor = detailPage.getString("actor");
                String Detail_director = detailPage.getString("director");
                String Detail_year = detailPage.getString("year");
                String Detail_state = detailPage.getString("state");
                String Detail_channel = detailPage.getString("channel");
                String Detail_channelList = detailPage.getString("channelList");
                String Detail_serials = detailPage.getString("serials");
                String Detail_playUrl = detailPage.getString("playUrl");
                WebXpath.DetailPage detail_page = new WebXpath.DetailPage();
                detail_page.setName(Detail_name);
                detail_page.setImg(Detail_img);
                detail_page.setType(Detail_type);
                detail_page.setDesc(Detail_desc);
                detail_page.setActor(Detail_actor);
                detail_page.setDirector(Detail_director);
                detail_page.setYear(Detail_year);
                detail_page.setState(Detail_state);
                detail_page.setChannelList(Detail_channelList);
                detail_page.setChannel(Detail_channel);
                detail_page.setSerials(Detail_serials);
                detail_page.setPlayUrl(Detail_playUrl);

                webXpath.setSearchPage(search_page);
                webXpath.setDetailPage(detail_page);

                list.add(webXpath);
            }
            return list;
        } catch (Exception e) {
            // One bad entry discards the whole result: entries parsed before the failure are
            // dropped and an empty list is returned.
            e.printStackTrace();
            Logger.i("json读取错误:" + e.toString());
            return new ArrayList<>();
        }
    }

    /**
     * Reads only channelName, channelType and host from each element and ignores other keys.
     * Unlike getWebList it has no empty check, so an empty string reaches new JSONArray, throws,
     * and ends in the empty list from the catch.
     */
    static List<CmsChannelBean> getCmsList(String result) {
        try {
            List<CmsChannelBean> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int l = 0; l < jsonArray.length(); l++) {
                CmsChannelBean bean = new CmsChannelBean();
                JSONObject obj = jsonArray.getJSONObject(l);
                String channelName = obj.getString("channelName");
                String channelType = obj.getString("channelType");
                String host = obj.getString("host");
                bean.setChannelName(channelName);
                bean.setChannelType(channelType);
                bean.setHost(host);
                list.add(bean);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i(e.getMessage());
            return new ArrayList<>();
        }
    }

    public static void getWebChannel(Context context, WebCallback webCallback) {
        MyXutils.getInstance().getRequest(Api.getChannelWeb(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                Logger.i("获取API成功");
                if (result.equals("")) {
                    result = readJson(context, result);
                }
                List<WebXpath> channels = getWebList(result);
                webCallback.result(channels);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.i("获取APIonError");
                // The error path also goes through readJson and the same parser, so callers handle
                // one result shape whether or not the request succeeded.
                String json = readJson(context, ex.getMessage());
                List<WebXpath> channels = getWebList(json);
                webCallback.result(channels);
            }
        });
    }

    public static void getCmsChannel(Context context, CmsCallback cmsCallback) {
        MyXutils.getInstance().getRequest(Api.getChannelCms(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("")) {
                    result = readJson(context, result);
                }
                List<CmsChannelBean> channels = getCmsList(result);
                cmsCallback.result(channels);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.i("获取APIonError");
                String json = readJson(context, ex.getMessage());
                List<CmsChannelBean> channels = getCmsList(json);
                cmsCallback.result(channels);
            }
        });
    }

    //读取json文件
    public static String readJson(Context context, String fileName) {
        // Opens fileName from the app's assets and decodes it as UTF-8; any failure, such as a
        // missing asset, is caught and returned as an empty string, which both parsers turn into
        // an empty list.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            InputStream is = assetManager.open(fileName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            String str;
            // Lines are appended without their line breaks, so the file comes back joined into one
            // line; JSON parsing is unaffected because whitespace between tokens carries no
            // meaning.
            while ((str = bf.readLine()) != null) {
                builder.append(str);
            }
            bf.close();
            is.close();
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * getCmsChannel always passes a list, possibly empty.
     */
    public interface CmsCallback {
        void result(List<CmsChannelBean> list);
    }

    /**
     * getWebChannel always passes a list, possibly empty.
     */
    public interface WebCallback {
        void result(List<WebXpath> list);
    }
}
