/*
 * Tests the home tab fed by the test server. Film cards and banner pages hand their title to the
 * search screen, except a banner page that carries a web address, which is opened with
 * ACTION_VIEW. Failed row and banner requests leave the lists without adapters and hide both
 * spinners. A stored play history entry fills the last-played bar, whose play button opens the
 * player with that entry. Clicks are checked through the shadow application's queue of started
 * activities.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xv.video.life.R;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.network.Api;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFragmentTest {

    @Test
    public void bannerAndCardsOpenTheSearch() {
        Activity main = AppHost.launch();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        RecyclerView films = main.findViewById(R.id.rv_list1);
        // The first row holds three films; the text check also covers titles shown in other parts
        // of the page.
        assertEquals(3, films.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("山海行", "雾城迷案", "青石巷", "东京夜话")));
        AppHost.tap(main, "雾城迷案");
        assertEquals("雾城迷案", PublicVar.currentSearchKey);
        // getNextStartedActivity takes intents off the queue in order, so each check reads the
        // activity started by the click just before it.
        assertEquals(SearchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // The banner view holds its ViewPager2 as its first child.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getItemCount());
        page(banner, 0).performClick();
        assertEquals("长河落日", PublicVar.currentSearchKey);
        assertEquals(SearchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Jumping without animation and settling lays out page 2, so its view holder exists when
        // it is clicked.
        banner.setCurrentItem(2, false);
        AppHost.settle();
        page(banner, 2).performClick();
        Intent link = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The third page opens this detail address outside the app instead of searching.
        assertEquals(AppHost.server() + "/web/detail/103.html", link.getDataString());
    }

    @Test
    public void failedRowsAndBannerLeaveThemEmptyWithoutSpinners() {
        Activity first = AppHost.launch();
        // Both row and banner addresses now point at a path the server lacks, and a new
        // MainActivity is started so that its requests use them.
        Api.SortHost = Api.Banner = AppHost.server() + "/missing";
        Activity main = AppHost.start(new Intent(first, MainActivity.class));
        // A failed request leaves neither row with an adapter, while the banner keeps one with
        // zero pages.
        assertNull(((RecyclerView) main.findViewById(R.id.rv_list1)).getAdapter());
        assertNull(((RecyclerView) main.findViewById(R.id.rv_list2)).getAdapter());
        assertEquals(View.GONE, main.findViewById(R.id.loadView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loadView2).getVisibility());
        ViewPager2 banner = (ViewPager2) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(0, banner.getAdapter().getItemCount());
    }

    @Test
    public void lastPlayedBarPlaysItAgain() {
        // The history entry is stored before the app launches, so the main screen finds it when it
        // starts.
        AppHost.pointAtServer();
        RuntimeEnvironment.getApplication();
        PlayHistoryBean played = new PlayHistoryBean();
        played.setName("长河落日");
        played.setChannelType(CHANNEL_TYPE_CODE.CMS);
        played.setChannelName("本地CMS甲");
        played.setDetailUrlOrId("201");
        played.setCmsFilmDetail("{\"vod_id\":201,\"vod_name\":\"长河落日\"}");
        // The array lets the callback report its result out of the lambda; settle runs the pending
        // save first.
        boolean[] saved = {false};
        new SaveFilmData().addPlayHistory(played, success -> saved[0] = success);
        AppHost.settle();
        assertTrue(saved[0]);

        Activity main = AppHost.launch();
        View bar = main.findViewById(R.id.last_play_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("长河落日", ((android.widget.TextView) main.findViewById(R.id.last_name)).getText().toString());
        bar.findViewById(R.id.btn_play).performClick();
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The play button fills PublicVar.playTypeBean with the stored entry's id and source name.
        assertEquals("201", PublicVar.playTypeBean.getDetailUrlOrId());
        assertEquals("本地CMS甲", PublicVar.playTypeBean.getChannelName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a page that is not laid out, which would
     * throw here, so callers settle first.
     */
    private static View page(ViewPager2 banner, int position) {
        return ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }
}
