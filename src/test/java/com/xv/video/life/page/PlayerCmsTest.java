/*
 * Tests the player for items from the local CMS channels and for local files. It covers detail
 * text, sources and episodes, next-episode limits, resuming from history across channels,
 * favourites with a stored detail, and refetching a stored detail by id. The item, source and
 * episode being played are read from the media URL through playing(), which PlayerControlsTest
 * also uses. The test items are opened through Screens helpers or directly through
 * IntentPlayerPage.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xv.video.life.R;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.CmsDetailListBean;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.player.IntentPlayerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PlayerCmsTest {

    /** The media path (item/source/episode) the player was given. */
    static String playing(PlayerActivity player) {
        String url = player.playerFragment.currentPlayUrl;
        // Takes the text between "/media/" (7 characters long) and "/index.m3u8". For example,
        // ".../media/201/2/7/index.m3u8" gives "201/2/7". Source and episode are 1-based here.
        return url.substring(url.indexOf("/media/") + 7, url.indexOf("/index.m3u8"));
    }

    private static void tap(Activity activity, String text) {
        AppHost.tap(activity, text);
        // Each tap here may start work or a screen, so follow() runs it before the next check.
        AppHost.follow();
    }

    @Test
    public void cmsItemShowsItsDetailPlaysEpisodesAndResumesFromTheHistory() {
        Activity search = Screens.openSearch();
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS甲", "长河落日");

        assertTrue(AppHost.visibleTexts(player).containsAll(List.of("长河落日", "古装 剧情", "主演：李默 沈雁 韩石",
                "导演：王川", "2024", "本地CMS甲", "<p>边关小城的三代人，在战乱与和平之间守护家园。</p>")));
        // Two sources exist, so the source picker is visible.
        assertEquals(View.VISIBLE, player.findViewById(R.id.channel_view).getVisibility());
        assertEquals(List.of("线路一", "线路二"), Screens.names(player.findViewById(R.id.rv_channel)));
        assertEquals(8, Screens.names(player.findViewById(R.id.rv_serials)).size());
        // A new item starts on its first source and first episode.
        assertEquals("201/1/1", playing(player));
        tap(player, "线路二");
        assertEquals("201/2/1", playing(player));
        tap(player, "第7集");
        assertEquals("201/2/7", playing(player));
        // Next from episode 7 of 8 moves to episode 8 and updates the title with it.
        player.playerFragment.btn_next.performClick();
        AppHost.follow();
        assertEquals("201/2/8", playing(player));
        assertEquals("长河落日 第8集", player.playerFragment.tv_title.getText().toString());
        player.playerFragment.btn_next.performClick();
        AppHost.follow();
        // At the last episode, next only shows a toast and keeps playing episode 8.
        assertEquals("已经是最后一集了", AppHost.lastToast());
        assertEquals("201/2/8", playing(player));

        List<PlayHistoryBean> history = new SaveFilmData().findPlayHistory("201");
        assertEquals(1, history.size());
        // The history stores 0-based indexes: source index 1 is path source 2, and serials index 7
        // is path episode 8. There is one row per item id.
        assertEquals(1, history.get(0).getChannelIndex());
        assertEquals(7, history.get(0).getSerialsIndex());
        player.onBackPressed();
        AppHost.follow();
        // The same id opened from another channel resumes at the stored source 2, episode 8.
        player = Screens.play(search, "本地CMS乙", "长河落日");
        assertEquals("201/2/8", playing(player));
    }

    @Test
    public void aSourceWithFewerEpisodesPlaysItsFirst() throws Exception {
        Activity main = AppHost.launch();
        // a stored detail whose second source has 3 of the 8 episodes
        String json = new String(DownloadTest.fetch(AppHost.server() + "/cms/a/api.php?ac=detail&ids=201"), StandardCharsets.UTF_8);
        CmsDetailInfoBean stored = new Gson().fromJson(json, CmsDetailListBean.class).getList().get(0);
        // Sources in vod_play_url are separated by "$$$" and episodes within a source by "#".
        String[] sources = stored.getVod_play_url().split("\\$\\$\\$");
        // Keeps source one whole but cuts source two down to its first three episodes.
        stored.setVod_play_url(sources[0] + "$$$" + String.join("#", Arrays.copyOf(sources[1].split("#"), 3)));
        // This channel name is not among the listed channels, so the stored detail is played as
        // given.
        IntentPlayerPage.cmsSaveToPlayer(main, stored, "已下线的片源");
        PlayerActivity player = (PlayerActivity) AppHost.follow();
        tap(player, "第7集");
        // Switching from episode 7 to a source with only three episodes plays that source's first
        // episode.
        tap(player, "线路二");
        assertEquals("201/2/1", playing(player));
    }

    @Test
    public void theHeartKeepsTheItemAndReopeningFetchesItsDetailAgainById() {
        Activity search = Screens.openSearch();
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS乙", "长河落日");
        tap(player, "第2集");
        TextView heart = player.findViewById(R.id.tv_like);
        // The heart starts in the dark text colour because the item is not yet a favourite.
        assertEquals(player.getColor(R.color.textDark), heart.getCurrentTextColor());

        player.findViewById(R.id.favorite).performClick();
        AppHost.follow();
        assertEquals(player.getColor(R.color.colorRed), heart.getCurrentTextColor());
        FavoriteFilmBean favourite = new SaveFilmData().findFavorite("201").get(0);
        assertEquals("本地CMS乙", favourite.getChannelName());
        assertEquals(0, favourite.getChannelIndex());
        // Episode 2 is stored as serials index 1, and the first source as channel index 0.
        assertEquals(1, favourite.getSerialsIndex());
        // The favourite keeps the whole detail as JSON, so it can be reopened without the search.
        CmsDetailInfoBean stored = new Gson().fromJson(favourite.getCmsFilmDetail(), CmsDetailInfoBean.class);
        assertEquals("长河落日", stored.getVod_name());
        // A second click removes the favourite and restores the dark colour.
        player.findViewById(R.id.favorite).performClick();
        AppHost.follow();
        assertEquals(player.getColor(R.color.textDark), heart.getCurrentTextColor());
        assertTrue(new SaveFilmData().findFavorite("201").isEmpty());
        player.onBackPressed();
        AppHost.follow();

        // opened from a stored row (favourites, history) whose detail has aged: its channel
        // answers the id with the current detail; a channel no longer listed leaves the stored one
        stored.setVod_name("长河落日（旧）");
        IntentPlayerPage.cmsSaveToPlayer(search, stored, "本地CMS乙");
        player = (PlayerActivity) AppHost.follow();
        assertEquals("长河落日", ((TextView) player.findViewById(R.id.name_tv)).getText().toString());
        // The refetched detail still resumes at the episode the earlier play left in the history.
        assertEquals("201/1/2", playing(player));
        player.onBackPressed();
        AppHost.follow();
        IntentPlayerPage.cmsSaveToPlayer(search, stored, "已下线的片源");
        player = (PlayerActivity) AppHost.follow();
        assertEquals("长河落日（旧）", ((TextView) player.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void aLocalFileOpensInTheLocalLayoutWithoutEpisodesOrHistory() {
        Activity main = AppHost.launch();
        String path = "/storage/emulated/0/Download/长河落日/长河落日 第1集.mp4";
        // Opens a file path instead of a CMS detail.
        IntentPlayerPage.localToPlayer(main, path);
        PlayerActivity player = (PlayerActivity) AppHost.follow();

        assertEquals(View.VISIBLE, player.findViewById(R.id.local_detail_layout).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.detail_layout).getVisibility());
        assertTrue(AppHost.visibleTexts(player).contains("长河落日 第1集.mp4"));
        // The path is played as given, with no /media/ URL, so playing() does not apply here.
        assertEquals(path, player.playerFragment.currentPlayUrl);
        assertEquals(View.GONE, player.playerFragment.btn_next.getVisibility());
        assertEquals(View.GONE, player.playerFragment.btn_serials.getVisibility());
        player.onBackPressed();
        AppHost.follow();
        // Closing a local file writes no history row.
        assertTrue(new SaveFilmData().findAllPlayHistory().isEmpty());
    }
}
