/*
 * Wraps xUtils HTTP calls behind one shared instance and hands every result back on the main
 * thread. Each request method copies the caller's map into the xUtils RequestParams, as headers,
 * query parameters or body fields depending on the method, and then starts the call. The xUtils
 * callbacks forward to onSuccessResponse, onErrorResponse or the download callback, all of which
 * post to one Handler bound to the main Looper. Cancellation notifies the caller of nothing.
 * Callers implement XCallBack for text responses and XDownLoadCallBack for file downloads.
 */
package com.xv.video.life.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyXutils {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static MyXutils instance;

    private MyXutils() {
    }

    public static MyXutils getInstance() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (MyXutils.class) {
                if (instance == null) {
                    instance = new MyXutils();
                }
            }
        }
        return instance;
    }

    //处理异步回调
    private Handler handler = new Handler(Looper.getMainLooper());
    private ImageOptions options;

    /**
     * get请求
     *
     * @param url      请求的GET地址
     * @param params   请求头，可以为null
     * @param callback 回调接口
     */
    public void getRequest(String url, Map<String, String> params, final XCallBack callback) {
        RequestParams requestParams = new RequestParams(url);
        // The map entries become request headers, not query parameters; a null or empty map sends
        // none.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.setHeader(entry.getKey(), entry.getValue());
            }
        }
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                onSuccessResponse(s, callback);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                //noinspection CallToPrintStackTrace
                throwable.printStackTrace();
                onErrorResponse(throwable, isOnCallback, callback);
            }

            // A cancelled request reaches neither onSuccessResponse nor onErrorResponse, so the
            // caller hears nothing.
            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * get请求
     *
     * @param url      请求的GET地址
     * @param params   请求头，可以为null
     * @param callback 回调接口
     */
    public Callback.Cancelable getRequest(final int task, String url, Map<String, String> params, final XCallBack callback) {
        RequestParams requestParams = new RequestParams(url);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.setHeader(entry.getKey(), entry.getValue());
            }
        }
        // Returns the xUtils Cancelable so the caller can stop the request later.
        return x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                onSuccessResponse(s, callback);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                //noinspection CallToPrintStackTrace
                throwable.printStackTrace();
                onErrorResponse(throwable, isOnCallback, callback);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * get请求
     *
     * @param url      请求的GET地址
     * @param params   GET参数，可以为null
     * @param isCache  缓存标志
     * @param callback 回调接口
     */
    public void getRequestCache(String url, Map<String, String> params, boolean isCache, final XCallBack callback) {
        RequestParams requestParams = new RequestParams(url);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Unlike getRequest, this method sends the map as query-string parameters.
                requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }

        x.http().get(requestParams, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                onSuccessResponse(result, callback);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                onErrorResponse(throwable, isOnCallback, callback);
            }

            @Override
            public boolean onCache(String result) {
                // With isCache the cached result is passed to the callback and trusted; without it
                // the cache is ignored and the request goes to the network.
                if (!isCache) return false;
                onSuccessResponse(result, callback);
                return true;
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 请求成功时，抽取回调方法。并处理异步响应过程
     *
     * @param result   返回数据
     * @param callback 请求的回调接口
     */
    public void onSuccessResponse(final String result, final XCallBack callback) {
        // Posting moves the callback onto the main thread, whatever thread xUtils reported on, and
        // keeps results in posting order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    try {
                        // A JSONException thrown while the caller parses the result is caught and
                        // printed, so it does not escape into the main Looper.
                        callback.onResponse(result);
                    } catch (JSONException e) {
                        //noinspection CallToPrintStackTrace
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 请求失败时，抽取回调方法。并处理异步响应过程
     *
     * @param throwable 异常错误
     * @param isOnCallback 错误是否来自回调方法
     * @param callback  接口回调
     */
    public void onErrorResponse(final Throwable throwable, final boolean isOnCallback, final XCallBack callback) {
        // Errors take the same main-thread hop and null check as successful results.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    try {
                        callback.onError(throwable, isOnCallback);
                    } catch (JSONException e) {
                        //noinspection CallToPrintStackTrace
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * post请求
     *
     * @param url          请求的POST地址
     * @param path         文件保存路径
     * @param formatParams POST参数，可以为null
     * @param callback     回调接口
     */
    //文件的上传、下载也使用了post，也可以用它实现
    public void DownLoadFile(String url, String path, Map<String, String> formatParams, final XDownLoadCallBack callback) {
        RequestParams params = new RequestParams(url);
        if (formatParams != null && !formatParams.isEmpty()) {
            for (Map.Entry<String, String> entry : formatParams.entrySet()) {
                // Entries go into the POST body; a null or empty map sends no fields.
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        // Auto-rename lets xUtils rename the saved file once the download finishes, and
        // setSaveFilePath sets where the bytes are written.
        params.setAutoRename(true);
        params.setSaveFilePath(path);
        x.http().post(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                // Progress values are posted as they arrive, so the callback can update views
                // directly.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoading(total, current, isDownloading);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(final File file) {
                // The downloaded File is delivered through the File overload of onResponse.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(file);
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable, final boolean isOnCallback) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(throwable, isOnCallback);
                        }
                    }
                });
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success or error. Since all of these are posted to
                // the same main-thread Handler, onFinished runs after the result callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
            }
        });

    }

    //接口回调
    public interface XCallBack {
        /**
         * Both methods may throw JSONException, which the posting wrappers catch and print.
         */
        void onError(Throwable throwable, boolean isOnCallback) throws JSONException;

        void onResponse(String result) throws JSONException;
    }

    /**
     * Because this extends XCallBack, implementers must also provide onResponse(String), while
     * DownLoadFile delivers its result through onResponse(File).
     */
    public interface XDownLoadCallBack extends XCallBack {
        void onResponse(File file);

        @Override
        void onError(Throwable throwable, boolean isOnCallback);

        void onLoading(long total, long current, boolean isDownloading);

        void onFinished();
    }
}
