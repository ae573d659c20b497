/*
 * Drives the player through the web-scraped channel. A search on that channel opens a detail page,
 * and the player loads that page's play page into its WebView. browse then replays the play page's
 * requests through the app's WebViewClient, so the client can pick out what to play. The first
 * test follows one title to its episode, goes back, and then picks another title's second source
 * and fifth episode. The second test opens a detail page that fails to load.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.var.PublicVar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PlayerWebTest {

    /**
     * Plays the browser engine's part for the page the app loaded: the page itself, then each
     * address the page requests (its media elements, then its script's requests), in page order,
     * each through the client's shouldInterceptRequest and onLoadResource.
     */
    static void browse(WebView webView) throws IOException {
        // Robolectric's WebView does not fetch pages, so the address the app last loaded is read
        // back from the shadow and fetched here from the local server.
        String page = shadowOf(webView).getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page goes first so the client sees the main-frame request before any sub-resource.
        List<String> urls = new ArrayList<>(List.of(page));
        // Only quoted absolute http or https addresses are collected, in the order they appear in
        // the text; relative or unquoted addresses are not replayed.
        Matcher m = Pattern.compile("[\"'](https?://[^\"']+)[\"']").matcher(html);
        while (m.find()) {
            urls.add(m.group(1));
        }
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String url : urls) {
            client.shouldInterceptRequest(webView, new WebResourceRequest() {
                public Uri getUrl() {
                    return Uri.parse(url);
                }

                public boolean isForMainFrame() {
                    // Compares with the loaded page, so only that address, wherever it recurs in
                    // the list, reports as the main frame.
                    return url.equals(page);
                }

                public boolean isRedirect() {
                    return false;
                }

                public boolean hasGesture() {
                    return false;
                }

                public String getMethod() {
                    return "GET";
                }

                public Map<String, String> getRequestHeaders() {
                    return Map.of();
                }
            });
            // The value shouldInterceptRequest returns is ignored; only what the client records
            // during these two calls reaches the assertions.
            client.onLoadResource(webView, url);
        }
        AppHost.follow();
    }

    @Test
    public void webItemReadsItsDetailPagePlaysTheSniffedMediaAndTheNextResultOpensAfterIt() throws IOException {
        Activity search = Screens.openSearch();
        Screens.search(search, "河");
        PlayerActivity player = Screens.play(search, "本地影视站", "星河彼岸");

        assertTrue(AppHost.visibleTexts(player).containsAll(List.of("星河彼岸", "科幻 冒险", "主演：米勒 卡特",
                "导演：安德森", "2024", "本地影视站", "飞船穿越虫洞后，船员们发现了另一个地球。", "正片")));
        // The first source and first episode pick this play page; its trailing numbers reappear in
        // the expected playing value.
        assertTrue(shadowOf(player.webView).getLastLoadedUrl().endsWith("/web/play/103/1/1.html"));
        browse(player.webView);
        // the page asks for the black-listed ad playlist before the episode's
        assertEquals("103/1/1", PlayerCmsTest.playing(player));

        // Back returns to the search screen, which still shows the earlier results, so the other
        // title can be tapped without searching again.
        player.onBackPressed();
        AppHost.follow();
        AppHost.tap(search, "长河落日");
        player = (PlayerActivity) AppHost.follow();
        assertEquals("长河落日", String.valueOf(((android.widget.TextView) player.findViewById(R.id.name_tv)).getText()));
        assertEquals(List.of("线路一", "线路二"), Screens.names(player.findViewById(R.id.rv_channel)));
        AppHost.tap(player, "线路二");
        AppHost.follow();
        AppHost.tap(player, "第5集");
        AppHost.follow();
        browse(player.webView);
        // The second source and fifth episode give the trailing 2/5, as the first title's first
        // source and episode gave 1/1.
        assertEquals("201/2/5", PlayerCmsTest.playing(player));
    }

    @Test
    public void aDetailPageThatFailsToLoadShowsNotFound() {
        Activity main = AppHost.launch();
        // Skips the search screens by calling the player's entry point directly with the first web
        // rule and a detail address that fails to load.
        IntentPlayerPage.webSearchToPlayer(main, PublicVar.webJsonXpathList.get(0), AppHost.server() + "/web/detail/999.html");
        PlayerActivity player = (PlayerActivity) AppHost.follow();
        // Once loading ends, the spinner is hidden and the not-found view is shown instead of an
        // empty player.
        assertEquals(View.GONE, player.findViewById(R.id.loadView).getVisibility());
        assertEquals(View.VISIBLE, player.playerFragment.notView.getVisibility());
    }
}
