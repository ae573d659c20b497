/*
 * Finds a playable stream address by loading a play page in the given WebView and testing each URL
 * the page requests against the white and black lists through ScanUtils. Each call takes a new
 * sequence number from the static current. A URL match, a main-frame error and the 20 s timeout
 * each post deliver to the main handler. deliver acts only while its number is still current and
 * then increments it, so the first outcome wins and every later one is dropped. Because current is
 * shared by all calls, starting a sniff on any WebView also cancels a pending one on another.
 */
package com.xv.video.life.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xv.video.life.callback.ResultCallback;
import com.xv.video.life.utils.ScanUtils;

/**
 * 用 WebView 打开 WEB 源的播放页，嗅探页面请求的地址：第一个命中白名单且不命中黑名单的地址即视频地址。
 * 回调只有一次，在主线程；新的调用会作废上一次未完成的嗅探。
 */
public class GetWebM3u8 {
    //超时（毫秒）：页面一直没有请求视频地址时回调 fail
    private static final long TIMEOUT = 20000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    //当前这一次嗅探的序号，旧的嗅探不再回调
    private static int current = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public static void getWebM3u8(WebView webView, String scanWhite, String scanBlack, String playUrl, ResultCallback callback) {
        // Example: if current is 4, this sniff becomes 5. A later call raises current to 6, after
        // which every pending post carrying 5 returns early in deliver.
        final int scan = ++current;
        final String white = scanWhite == null ? "" : scanWhite;
        final String black = scanBlack == null ? "" : scanBlack;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // shouldInterceptRequest runs off the main thread. Returning super's result, which
                // is null, lets the request load normally.
                check(request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // onLoadResource can report the same URL again. A second match still posts
                // deliver, but by then the sequence has moved on, so that post does nothing.
                check(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure ends the sniff. Failed sub-resources are ignored, so
                // the page can keep requesting other resources.
                if (request.isForMainFrame()) {
                    finish(null);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    finish(null);
                }
            }

            // 请求的回调可能在非主线程
            private void check(String url) {
                if (ScanUtils.isContainsScanWhite(white, url) && !ScanUtils.isContainsScanBlack(black, url)) {
                    finish(url);
                }
            }

            private void finish(String url) {
                // Posting every outcome to the main handler means the read and increment of
                // current in deliver never run at the same time on different threads.
                handler.post(() -> deliver(scan, webView, callback, url));
            }
        });
        // The timeout is not cancelled after a success. When it fires, deliver sees a newer
        // sequence number and ignores it.
        handler.postDelayed(() -> deliver(scan, webView, callback, null), TIMEOUT);
        webView.loadUrl(playUrl);
    }

    /**
     * 在主线程回调，url 为 null 表示失败；每次嗅探只回调一次。
     */
    private static void deliver(int scan, WebView webView, ResultCallback callback, String url) {
        // A mismatch means a newer sniff has started or this one has already delivered its result.
        if (scan != current) {
            return;
        }
        // 作废本次嗅探，之后的请求和超时都不再回调
        current++;
        // Stops the page from loading further resources once the sniff has a result.
        webView.stopLoading();
        if (url != null) {
            callback.success(url);
        } else {
            callback.fail();
        }
    }
}
