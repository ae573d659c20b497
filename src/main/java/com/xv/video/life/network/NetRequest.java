/*
 * Fetches web pages as text using a desktop browser user agent, and builds image-loading
 * parameters that add browser-like headers. getUrlHtml reports through ResultCallback.
 * paramsBuilder returns a builder that xUtils applies as it builds each image request loaded with
 * those options.
 */
package com.xv.video.life.network;

import android.util.Log;

import com.xv.video.life.callback.ResultCallback;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NetRequest {
    //得到网页html
    public Callback.Cancelable getUrlHtml(final String url, final ResultCallback resultCallback) {
        RequestParams params = new RequestParams(url);
        // The connect timeout is in milliseconds, so a host that does not accept the connection
        // within 6 seconds ends in fail().
        params.setConnectTimeout(6000);
        //设置userAgent
        params.setHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.0.0 Safari/537.36");
        return x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                resultCallback.success(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf keeps a null message from throwing inside Log.d.
                Log.d("test", String.valueOf(ex.getMessage()));
                resultCallback.fail();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is reported the same way as an error, so the caller cannot tell the
                // two apart.
                Log.d("test", cex.getMessage());
                resultCallback.fail();
            }

            @Override
            public void onFinished() {
            }
        });

    }


    /*
     * 加载图片时携带UaReferer
     * */
    public static ImageOptions.ParamsBuilder paramsBuilder(final String host) {
        return new ImageOptions.ParamsBuilder() {
            // Called for each image request. The Host header is set to the given host and the
            // Referer is fixed, replacing any values the request already had.
            @Override
            public RequestParams buildParams(RequestParams params, ImageOptions options) {
                //设置userAgent
                params.setHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.0.0 Safari/537.36");
                params.setHeader("Host", host);
                params.setHeader("Referer", "https://m.douban.com");
                return params;
            }
        };
    }
}
