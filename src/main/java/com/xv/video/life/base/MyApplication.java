/*
 * Sets up the app's libraries when the process starts, then loads remote configuration in two
 * chained asynchronous requests. The config reply overwrites the endpoint fields in Api, and only
 * once that reply has been parsed is the ad-status address requested and its result stored in
 * PublicVar. Until those callbacks run, code reading Api or PublicVar sees their starting values.
 */
package com.xv.video.life.base;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.xv.video.life.bean.AdStatusBean;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.var.PublicVar;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.xutils.x;

public class MyApplication extends Application {
    //广告位id（占位）
    public static final String SplashAd = "SPLASH_AD_ID";
    public static final String RewardVideoAd = "REWARD_VIDEO_AD_ID";
    public static final String InterstitialAd = "INTERSTITIAL_AD_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        LitePal.initialize(this);
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Toaster.init(this);
        Aria.init(this);
        // Called last so that every library above is initialised before the first request goes
        // out.
        getConfig();
    }

    /**
     * 读取配置：各接口地址，再读取广告与开关配置。请求失败时保留默认值。
     */
    private void getConfig() {
        MyXutils.getInstance().getRequest(Api.getConfig(), null, new MyXutils.XCallBack() {
            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onResponse(String result) throws JSONException {
                JSONObject json = new JSONObject(result);
                // optString falls back to the current value, so an address whose key is missing
                // from the reply stays unchanged.
                Api.Update = json.optString("Update", Api.Update);
                Api.Notice = json.optString("Notice", Api.Notice);
                Api.Banner = json.optString("Banner", Api.Banner);
                Api.AdStatus = json.optString("AdStatus", Api.AdStatus);
                Api.ChannelCms = json.optString("ChannelCms", Api.ChannelCms);
                Api.ChannelWeb = json.optString("ChannelWeb", Api.ChannelWeb);
                // Chained here so the ad-status request uses an AdStatus that the reply may have
                // just replaced. If the body is not JSON, the constructor above throws first and
                // this call is never reached.
                getAdStatus();
            }
        });
    }

    private void getAdStatus() {
        MyXutils.getInstance().getRequest(Api.getAdStatus(), null, new MyXutils.XCallBack() {
            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onResponse(String result) {
                try {
                    AdStatusBean bean = new Gson().fromJson(result, AdStatusBean.class);
                    // Gson returns null for an empty body, and this check keeps PublicVar's
                    // non-null default in that case. A malformed body is caught below and also
                    // leaves the default in place.
                    if (bean != null) {
                        PublicVar.adStatusBean = bean;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
