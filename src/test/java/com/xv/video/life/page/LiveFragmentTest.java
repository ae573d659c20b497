/*
 * Tests the live tab: the channel grid loaded from the server, playing a tapped channel through
 * LiveFragment's AliPlayer, switching between pause and play, and releasing the player when the
 * app closes. The player's state is read by reflection from its source and released fields. The
 * second test passes getLiveList a JSON array whose second entry has no url.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.UrlSource;
import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveFragmentTest {

    @Test
    public void liveTabListsTheChannelsAndPlaysTheTappedOne() {
        Activity main = AppHost.launch();
        AppHost.tap(main, "直播");
        AppHost.draw(main);
        AppHost.settle();
        ViewPager pager = main.findViewById(R.id.viewPage);
        // The live tab is page 4 of the main pager.
        assertEquals(4, pager.getCurrentItem());
        LiveFragment live = (LiveFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        RecyclerView grid = live.getView().findViewById(R.id.recycler_view);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("CCTV-1 综合", "CCTV-2 财经")));

        AppHost.tap(main, "CCTV-2 财经");
        AppHost.settle();
        // The source field holds the UrlSource given to the player; channel 2's address shows that
        // the tapped entry was the one played.
        UrlSource source = ReflectionHelpers.getField(live.aliPlayer, "source");
        assertEquals("http://live.local/live/2/index.m3u8", source.getUri());
        Button play = live.getView().findViewById(R.id.btn_play);
        View paused = live.getView().findViewById(R.id.pause_view);
        // While a channel plays, the button reads 暂停. Pressing it pauses, shows the pause overlay
        // and relabels the button 播放, and pressing again reverses all three.
        assertEquals("暂停", play.getText().toString());

        play.performClick();
        AppHost.settle();
        assertEquals("播放", play.getText().toString());
        assertEquals(View.VISIBLE, paused.getVisibility());
        play.performClick();
        AppHost.settle();
        assertEquals("暂停", play.getText().toString());
        assertEquals(View.GONE, paused.getVisibility());

        // leaving the app releases the player
        AliPlayer player = live.aliPlayer;
        AppHost.closeAll();
        assertTrue(ReflectionHelpers.getField(player, "released"));
    }

    @Test
    public void aChannelListWithAFaultyEntryGivesNoChannels() {
        // One entry without a url empties the whole list instead of dropping only that entry.
        assertTrue(LiveFragment.getLiveList("[{\"name\": \"a\", \"url\": \"u\"}, {\"name\": \"b\"}]").isEmpty());
    }
}
