/*
 * Drives the album tab against the test server: the album list, an album's detail screen with its
 * videos, the hand-off from a video to the search screen, and the back button. The second test
 * swaps Api.AlbumHost for an address whose reply does not decrypt. It checks that the tab then
 * loads nothing, and that it asks again when re-entered after the host is restored.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.network.Api;
import com.xv.video.life.var.PublicVar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AlbumTest {

    @Test
    public void anAlbumOpensItsDetailAndAVideoOpensTheSearch() {
        Activity main = AppHost.launch();
        AppHost.tap(main, "合集");
        // Tapping only switches the tab; draw and settle lay the page out and let its request
        // finish before the list is read.
        AppHost.draw(main);
        AppHost.settle();
        RecyclerView albums = main.findViewById(R.id.rv_album);
        assertEquals(3, albums.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("周末轻松看", "追剧清单", "冒险之旅")));

        AppHost.tap(main, "追剧清单");
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof AlbumDetailActivity);
        RecyclerView videos = detail.findViewById(R.id.recycler);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(detail).containsAll(List.of("追剧清单", "最近值得一追的连续剧", "长河落日", "东京夜话")));
        AppHost.tap(detail, "东京夜话");
        // A video here is not played: its title becomes the search key, and the search screen is
        // the next started activity.
        assertEquals("东京夜话", PublicVar.currentSearchKey);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.bt_back).performClick();
        assertSame(main, AppHost.follow());
    }

    @Test
    public void aReplyThatDoesNotDecryptLeavesTheListEmptyAndIsAskedAgainLater() {
        Activity main = AppHost.launch();
        String albumHost = Api.AlbumHost;
        Api.AlbumHost = AppHost.server() + "/api/config?"; // a plain reply
        AppHost.tap(main, "合集");
        AppHost.draw(main);
        AppHost.settle();
        RecyclerView albums = main.findViewById(R.id.rv_album);
        // A failed reply leaves the list with no adapter at all, rather than an empty one.
        assertNull(albums.getAdapter());

        // The host is restored before leaving and re-entering the tab, which must send a fresh
        // request for the list to fill.
        Api.AlbumHost = albumHost;
        AppHost.tap(main, "首页");
        AppHost.draw(main);
        AppHost.tap(main, "合集");
        AppHost.draw(main);
        AppHost.settle();
        assertEquals(3, albums.getAdapter().getItemCount());
    }
}
