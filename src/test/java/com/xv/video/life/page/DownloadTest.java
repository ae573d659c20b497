/*
 * Tests the player's download button end to end against the local server. A tap opens an episode
 * sheet and downloads the chosen episode, and the saved file must equal that episode's segments
 * joined byte for byte. A long press opens a sheet that shares the episode's play address through
 * a chooser. The web-source test repeats both with the player's web view taking part.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Downloading and sharing episodes from the player's download button. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DownloadTest {

    /**
     * Reads the whole response into memory; DownloadActivityTest also uses it for the detail JSON.
     */
    static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** An episode's three segments (media path item/source/episode) as the server sends them, joined. */
    static byte[] segments(String media) throws IOException {
        // Fetches seg0 to seg2 in order, giving the exact bytes a correct merge must produce.
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; i < 3; i++) {
            joined.write(fetch(AppHost.server() + "/media/" + media + "/seg" + i + ".ts"));
        }
        return joined.toByteArray();
    }

    /**
     * Reads a file by its path relative to the app's download folder, in the form title/title
     * episode.mp4.
     */
    private static byte[] downloaded(String name) throws IOException {
        return Files.readAllBytes(new File(FileUtils.getDownloadDir(), name).toPath());
    }

    /** The text of the ACTION_SEND the chooser was started with. */
    private static String shared() {
        // The share goes through a chooser that wraps the ACTION_SEND intent, and the check fails
        // if the next started activity is anything else.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void tap(PlayerActivity player, String text) {
        AppHost.tap(player, text);
        AppHost.follow();
    }

    @Test
    public void aTappedEpisodeIsDownloadedMergedIntoTheTitlesFolder() throws IOException {
        Activity search = Screens.openSearch();
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS甲", "长河落日");
        // The second source is chosen first, so the expected bytes come from media 201/2/2, that
        // is source 2, episode 2.
        tap(player, "线路二");

        player.findViewById(R.id.btn_download).performClick();
        AppHost.follow();
        assertTrue(AppHost.visibleTexts(player).contains("选择要下载的剧集"));
        tap(player, "第2集");
        // showedToast finds the queued notice anywhere in the toast history, while lastToast holds
        // the later completion notice.
        assertTrue(ShadowToast.showedToast("已加入下载列表"));
        assertEquals("《长河落日 第2集》\n下载完成", AppHost.lastToast());
        assertEquals(View.VISIBLE, player.findViewById(R.id.to_download).getVisibility());
        assertArrayEquals(segments("201/2/2"), downloaded("长河落日/长河落日 第2集.mp4"));
    }

    @Test
    public void aLongPressSharesTheTappedEpisodesPlayAddress() {
        Activity search = Screens.openSearch();
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS乙", "长河落日");

        player.findViewById(R.id.btn_download).performLongClick();
        AppHost.follow();
        assertTrue(AppHost.visibleTexts(player).contains("选择要分享的剧集"));
        tap(player, "第4集");
        // The shared text must hold the server's episode 4 playlist address followed by a newline.
        assertTrue(shared().contains("视频播放地址：" + AppHost.server() + "/media/201/1/4/index.m3u8\n"));
    }

    @Test
    public void aWebEpisodeIsDownloadedAndSharedFromItsOwnPlayPage() throws IOException {
        Activity search = Screens.openSearch();
        Screens.search(search, "河");
        PlayerActivity player = Screens.play(search, "本地影视站", "长河落日");

        player.findViewById(R.id.btn_download).performClick();
        AppHost.follow();
        tap(player, "第5集");
        // A web episode's download goes through player.webView, so the test hands the view to
        // PlayerWebTest.browse before it reads the file.
        PlayerWebTest.browse(player.webView);
        assertArrayEquals(segments("201/1/5"), downloaded("长河落日/长河落日 第5集.mp4"));

        player.findViewById(R.id.btn_download).performLongClick();
        AppHost.follow();
        tap(player, "第3集");
        PlayerWebTest.browse(player.webView);
        assertTrue(shared().contains("视频播放地址：" + AppHost.server() + "/media/201/1/3/index.m3u8\n"));
    }
}
