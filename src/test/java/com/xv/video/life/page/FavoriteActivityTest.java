/*
 * Covers the favourites screen reached from the profile tab. It checks the grid of stored
 * favourites, a tip dialog shown only once, and opening the player from a cover. It also checks
 * removing one entry by long press or all of them with clear, each after a confirming dialog. The
 * second test checks the empty state, where no tip appears and clear asks nothing.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FavoriteActivityTest {
    /**
     * The tip dialog's full text, matched exactly to tell whether the dialog was shown.
     */
    private static final String TIP = "长按封面可以选择移除单个收藏\n点击右上角删除按钮可以清空所有";

    /** Opens the favourites screen from the profile tab. */
    private static Activity open(Activity main) {
        AppHost.tap(main, "我的收藏");
        return AppHost.follow();
    }

    private static String count(Activity screen) {
        return ((TextView) screen.findViewById(R.id.count_tv)).getText().toString();
    }

    @Test
    public void favouritesShowInAGridOpenThePlayerAndAreRemovedOneOrAllAfterConfirming() {
        Activity main = Saved.profile();
        // The grid shows these in reverse of the order given: 202 is 青石巷, 201 is 长河落日 and 101 is
        // 山海行, as the openedPlayer checks confirm.
        Saved.favourites(101, 201, 202);
        Activity screen = open(main);
        RecyclerView grid = screen.findViewById(R.id.rv_sortlist);
        assertTrue(screen instanceof FavoriteActivity);
        assertEquals("3", count(screen));
        assertEquals(List.of("青石巷", "长河落日", "山海行"), Screens.names(grid));
        assertTrue(AppHost.visibleTexts(screen).contains(TIP));
        AppHost.tap(screen, "知道了");
        AppHost.tap(screen, "长河落日");
        Saved.openedPlayer("201", "长河落日");

        // A long press on the first cell, 青石巷, asks before unfavouriting it, and the count label
        // drops from 3 to 2.
        grid.getChildAt(0).performLongClick();
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(screen).contains("确定不再收藏《青石巷》吗？"));
        AppHost.tap(screen, "确定");
        AppHost.follow();
        assertEquals("已取消收藏", AppHost.lastToast());
        assertEquals(List.of("长河落日", "山海行"), Screens.names(grid));
        assertEquals("2", count(screen));
        AppHost.tap(screen, "山海行");
        Saved.openedPlayer("101", "山海行");

        // the tip was shown once
        screen.findViewById(R.id.bt_back).performClick();
        // A new instance of the screen no longer shows the tip, so its shown state outlives the
        // screen.
        screen = open(AppHost.follow());
        assertFalse(AppHost.visibleTexts(screen).contains(TIP));
        assertEquals("2", count(screen));

        AppHost.tap(screen, "清空");
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(screen).contains("确定清空全部收藏吗？"));
        AppHost.tap(screen, "确定");
        AppHost.settle();
        assertEquals("已清空", AppHost.lastToast());
        // Clearing empties the stored favourites, not only the grid, and brings up the empty view.
        assertTrue(new SaveFilmData().findAllFavorite().isEmpty());
        assertEquals("0", count(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notView).getVisibility());
    }

    @Test
    public void withNoneStoredTheEmptyViewShowsWithoutTipAndClearAsksNothing() {
        Activity screen = open(Saved.profile());
        assertEquals("0", count(screen));
        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(texts.contains("还没有收藏的影片"));
        assertFalse(texts.contains(TIP));
        // With nothing stored, clear shows no confirming dialog.
        AppHost.tap(screen, "清空");
        AppHost.settle();
        assertFalse(AppHost.visibleTexts(screen).contains("确定清空全部收藏吗？"));
    }
}
