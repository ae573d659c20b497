/*
 * Unit tests of FunPlayer.cmsToPlayerDetail, which turns a CMS item's source names and play-list
 * string into sources, each with episode names and URLs.
 */
package com.xv.video.life.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.PlayerDetailBean;

import org.junit.Test;

import java.util.Arrays;

public class FunPlayerTest {

    private static CmsDetailInfoBean item(String from, String url) {
        CmsDetailInfoBean bean = new CmsDetailInfoBean();
        bean.setVod_name("海边");
        bean.setVod_play_from(from);
        bean.setVod_play_url(url);
        return bean;
    }

    @Test
    public void splitsSourcesAndEpisodesAndLeavesOutSourcesWithoutM3u8() {
        // Sources split on $$$, episodes on #, and each name from its URL on $. The second source
        // holds only an html page and is dropped, leaving two.
        PlayerDetailBean detail = FunPlayer.cmsToPlayerDetail(item("线路一$$$网页$$$线路二",
                "第1集$http://h/1.m3u8#第2集$http://h/2.m3u8$$$第1集$http://h/1.html$$$正片$http://h/z.m3u8#花絮$http://h/x.mp4"));

        assertEquals("海边", detail.getName());
        assertEquals(2, detail.getChannelListBeans().size());
        assertEquals("线路一", detail.getChannelListBeans().get(0).getChannelName());
        assertEquals(Arrays.asList("第1集", "第2集"), detail.getChannelListBeans().get(0).getSerials());
        assertEquals(Arrays.asList("http://h/1.m3u8", "http://h/2.m3u8"), detail.getChannelListBeans().get(0).getPlayUrls());
        // the first URL without m3u8 ends that source's episodes
        assertEquals(Arrays.asList("正片"), detail.getChannelListBeans().get(1).getSerials());
    }

    @Test
    public void aSourceWithoutAPlayListIsLeftOut() {
        // Two source names but a single play list: only the source that has a list is kept.
        PlayerDetailBean detail = FunPlayer.cmsToPlayerDetail(item("线路一$$$线路二", "第1集$http://h/1.m3u8"));
        assertEquals(1, detail.getChannelListBeans().size());
    }

    @Test
    public void missingPlayListGivesAnEmptyDetail() {
        // A null play list yields no name and no sources rather than a partial detail.
        PlayerDetailBean detail = FunPlayer.cmsToPlayerDetail(item("线路一", null));
        assertEquals(null, detail.getName());
        assertTrue(detail.getChannelListBeans().isEmpty());
    }
}
