/*
 * Tests the play-history screen, opened from the profile tab. It shows stored rows newest first in
 * a grid with a count, opens the player on a tap, and removes one row or all rows after a
 * confirmation dialog. A first-visit tip appears only once, and only when there are rows. Rows are
 * seeded through Saved.history and checked afterwards both on screen and through SaveFilmData.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.player.IntentPlayerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PlayHistoryActivityTest {
    /**
     * Tip shown the first time the screen opens with at least one row.
     */
    private static final String TIP = "长按封面可以选择移除单个记录\n点击右上角删除按钮可以清空所有";

    /** Opens the history screen from the profile tab. */
    private static Activity open(Activity main) {
        AppHost.tap(main, "播放记录");
        // follow() returns the activity started by the tap.
        return AppHost.follow();
    }

    private static String count(Activity screen) {
        return ((TextView) screen.findViewById(R.id.count_tv)).getText().toString();
    }

    @Test
    public void historyShowsInAGridOpensThePlayerAndIsRemovedOneOrAllAfterConfirming() {
        Activity main = Saved.profile();
        Saved.history(new String[0], 101, 201, 202);
        Activity screen = open(main);
        RecyclerView grid = screen.findViewById(R.id.rv_sortlist);
        assertTrue(screen instanceof PlayHistoryActivity);
        assertEquals("3", count(screen));
        // Rows stored as 101, 201, 202 appear in reverse, so 202 (青石巷) comes first.
        assertEquals(List.of("青石巷", "长河落日", "山海行"), Screens.names(grid));
        assertTrue(AppHost.visibleTexts(screen).contains(TIP));
        // The tip must be dismissed before taps reach the grid.
        AppHost.tap(screen, "知道了");
        AppHost.tap(screen, "长河落日");
        Saved.openedPlayer("201", "长河落日");

        // A long press on child 0 asks to remove the newest row, 青石巷.
        grid.getChildAt(0).performLongClick();
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(screen).contains("确定移除《青石巷》吗？"));
        AppHost.tap(screen, "确定");
        // The removal completes asynchronously, so follow() lets it finish before the toast and
        // the grid are checked.
        AppHost.follow();
        assertEquals("已移除该记录", AppHost.lastToast());
        assertEquals(List.of("长河落日", "山海行"), Screens.names(grid));
        assertEquals("2", count(screen));
        AppHost.tap(screen, "山海行");
        Saved.openedPlayer("101", "山海行");

        // the tip was shown once
        screen.findViewById(R.id.bt_back).performClick();
        // Back returns to the profile tab. Opening the screen again from there must not repeat the
        // tip.
        screen = open(AppHost.follow());
        assertFalse(AppHost.visibleTexts(screen).contains(TIP));

        AppHost.tap(screen, "清空");
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(screen).contains("确定清空全部播放记录吗？"));
        AppHost.tap(screen, "确定");
        AppHost.settle();
        assertEquals("播放记录已清空", AppHost.lastToast());
        // Clearing removes the stored rows, not only the grid's contents, and the empty view takes
        // the grid's place.
        assertTrue(new SaveFilmData().findAllPlayHistory().isEmpty());
        assertEquals("0", count(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notView).getVisibility());
    }

    @Test
    public void withFiftyOneKeptPlayingANewItemDropsTheOldest() {
        Activity main = Saved.profile();
        String[] old = new String[51];
        for (int i = 0; i < old.length; i++) {
            old[i] = "旧片" + i;
        }
        // Stores 51 old rows, which fills the history to its limit.
        Saved.history(old);
        // Playing 202 adds a 52nd row. The count must stay at 51, so the oldest row is dropped.
        IntentPlayerPage.cmsSaveToPlayer(main, Saved.detail(202), "本地CMS甲");
        // Leaves the player and returns to the main screen, which the history screen is then
        // opened from.
        AppHost.follow().onBackPressed();
        AppHost.follow();

        Activity screen = open(main);
        assertEquals("51", count(screen));
        assertEquals("青石巷", Screens.names(screen.findViewById(R.id.rv_sortlist)).get(0));
        // The row stored first is gone while the second is kept, so exactly one row was dropped,
        // and it was the oldest.
        assertTrue(new SaveFilmData().findPlayHistory("old0").isEmpty());
        assertEquals(1, new SaveFilmData().findPlayHistory("old1").size());
    }

    @Test
    public void withNoneStoredTheEmptyViewShowsWithoutTipAndClearAsksNothing() {
        Activity screen = open(Saved.profile());
        assertEquals("0", count(screen));
        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(texts.contains("还没有播放记录"));
        assertFalse(texts.contains(TIP));
        // With nothing stored, the clear button shows no confirmation.
        AppHost.tap(screen, "清空");
        AppHost.settle();
        assertFalse(AppHost.visibleTexts(screen).contains("确定清空全部播放记录吗？"));
    }
}
