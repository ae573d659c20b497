/*
 * Drives the download manager screen through the player that opens it. One test follows a task
 * that fails and is then restarted, paused and deleted from the unfinished tab. The other follows
 * finished files that play locally and disappear when deleted on the screen or removed from disk.
 * Every tap is followed by AppHost.follow so that the activity or dialog it starts is in place
 * before the next check, and each test closes all activities when it ends.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.google.gson.Gson;
import com.xv.video.life.R;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.CmsDetailListBean;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The download manager: its unfinished and finished tabs and its settings. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DownloadActivityTest {

    /**
     * Taps the view showing this text, then follows whatever that tap started.
     */
    private static void tap(Activity activity, String text) {
        AppHost.tap(activity, text);
        AppHost.follow();
    }

    /**
     * Presses the player's download button, follows the episode sheet it opens, and returns the
     * same player so calls can be chained.
     */
    private static PlayerActivity downloadButton(PlayerActivity player) {
        player.findViewById(R.id.btn_download).performClick();
        AppHost.follow();
        return player;
    }

    @After
    public void leave() {
        AppHost.closeAll();
    }

    @Test
    public void aFailedDownloadWaitsUnfinishedToBeRestartedPausedOrCancelled() throws IOException {
        Activity main = AppHost.launch();
        // a stored detail whose 8th episode's address the server no longer has
        String json = new String(DownloadTest.fetch(AppHost.server() + "/cms/a/api.php?ac=detail&ids=201"), StandardCharsets.UTF_8);
        CmsDetailInfoBean stored = new Gson().fromJson(json, CmsDetailListBean.class).getList().get(0);
        // The replace touches every occurrence of /201/1/8/, so the 8th episode of source 1 now
        // names a 9th episode path.
        stored.setVod_play_url(stored.getVod_play_url().replace("/201/1/8/", "/201/1/9/"));

        // Saved under the source name 新浪, the download button refuses with a toast and opens no
        // episode sheet.
        IntentPlayerPage.cmsSaveToPlayer(main, stored, "新浪");
        PlayerActivity player = downloadButton((PlayerActivity) AppHost.follow());
        assertEquals("该线路不支持下载", AppHost.lastToast());
        assertFalse(AppHost.visibleTexts(player).contains("选择要下载的剧集"));
        player.onBackPressed();
        AppHost.follow();

        // The same detail under another source name is accepted, so the sheet opens and
        // downloading the 8th episode fails.
        IntentPlayerPage.cmsSaveToPlayer(main, stored, "已下线的片源");
        player = downloadButton((PlayerActivity) AppHost.follow());
        tap(player, "第8集");
        assertEquals("《长河落日 第8集》\n下载失败", AppHost.lastToast());
        player.findViewById(R.id.to_download).performClick();
        Activity screen = AppHost.follow();
        assertTrue(AppHost.visibleTexts(screen).containsAll(List.of("长河落日 第8集", "失败", "0%", "开始")));

        // The toast text after restarting equals the earlier one, so a rise in the toast count is
        // what proves a new failure was reported.
        int toasts = ShadowToast.shownToastCount();
        tap(screen, "开始");
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals("《长河落日 第8集》\n下载失败", AppHost.lastToast());
        // After pausing, the row shows 停止 as its state and 开始 to resume.
        tap(screen, "暂停");
        assertTrue(AppHost.visibleTexts(screen).containsAll(List.of("停止", "开始")));
        tap(screen, "删除");
        assertTrue(AppHost.visibleTexts(screen).contains("暂无下载任务"));
        screen.onBackPressed();
        AppHost.follow();
        // Once no tasks remain, the player's shortcut to the download screen is hidden.
        assertEquals(View.GONE, player.findViewById(R.id.to_download).getVisibility());
    }

    @Test
    public void finishedFilesPlayLocallyAndGoWhenDeletedHereOrElsewhere() {
        Activity search = Screens.openSearch();
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS甲", "长河落日");
        File first = new File(FileUtils.getDownloadDir(), "长河落日/长河落日 第1集.mp4");
        File second = new File(FileUtils.getDownloadDir(), "长河落日/长河落日 第2集.mp4");
        player.findViewById(R.id.to_download).performClick();
        Activity screen = AppHost.follow();
        assertTrue(AppHost.visibleTexts(screen).contains("暂无下载任务"));

        // the episodes finish while the empty finished tab is shown
        tap(screen, "已下载");
        // Both downloads start straight from the player, using the first source's first two
        // addresses, while the finished tab is showing, so that tab must refresh on its own.
        List<String> urls = player.mViewModel.playerDetailInfo.getChannelListBeans().get(0).getPlayUrls();
        player.startDownload(urls.get(0), "第1集");
        player.startDownload(urls.get(1), "第2集");
        // Follow lets both downloads complete before the finished rows are read.
        AppHost.follow();
        RecyclerView rows = screen.findViewById(R.id.rv_download);
        assertEquals(List.of("长河落日 第1集", "长河落日 第2集"), Screens.names(rows));
        // The start button of a finished row opens a player showing local details and playing the
        // file path instead of a network address.
        rows.getChildAt(0).findViewById(R.id.start_btn).performClick();
        PlayerActivity local = (PlayerActivity) AppHost.follow();
        assertEquals(View.VISIBLE, local.findViewById(R.id.local_detail_layout).getVisibility());
        assertEquals(first.getPath(), local.playerFragment.currentPlayUrl);
        local.onBackPressed();
        AppHost.follow();

        // Cancel only asks first; the file is still there until 确定 is tapped.
        rows.getChildAt(0).findViewById(R.id.cancel_btn).performClick();
        AppHost.follow();
        assertTrue(AppHost.visibleTexts(screen).contains("确定要删除它吗？"));
        assertTrue(first.exists());
        tap(screen, "确定");
        assertFalse(first.exists());
        assertEquals(List.of("长河落日 第2集"), Screens.names(rows));

        // a file deleted elsewhere: its record goes when the tab lists again
        assertTrue(second.delete());
        tap(screen, "未完成");
        tap(screen, "已下载");
        assertTrue(AppHost.visibleTexts(screen).contains("暂无下载任务"));
        // Listing the tab again drops the record whose file is gone, and Aria then reports null
        // rather than an empty list of complete tasks.
        assertNull(Aria.download(screen).getAllCompleteTask());

        tap(screen, "设置");
        // The settings tab shows the download folder path.
        assertTrue(AppHost.visibleTexts(screen).contains(FileUtils.getDownloadDir()));
    }
}
