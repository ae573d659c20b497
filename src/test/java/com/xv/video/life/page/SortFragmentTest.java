/*
 * Tests the categories tab against the local server. Type tabs and filter chip rows narrow the
 * grid, a card hands its name to search, and the filter rows collapse and expand. The paging tests
 * point Api.SortHost at a server with an enlarged titles list, pull the grid with pull and count
 * adapter items. They switch SortHost to a missing path to make single pulls fail. The counts show
 * a first page of 20 items out of 25 titles.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SortFragmentTest {

    @Test
    public void categoryTabsFilterRowsAndCollapse() {
        Activity main = openCategories();
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.containsAll(List.of("电视剧", "电影", "综艺", "动漫", "纪录片", "长河落日", "青石巷", "东京夜话")));
        AppHost.tap(main, "综艺");
        AppHost.settle();
        RecyclerView grid = main.findViewById(R.id.rv_sortlist);
        // Counts adapter items rather than child views, so cards off screen are included.
        assertEquals(3, grid.getAdapter().getItemCount());
        ViewGroup rows = main.findViewById(R.id.tag_layout);
        assertEquals("全部", chipText(rows, 2, 0)); // zone
        assertEquals("最热", chipText(rows, 4, 0)); // order

        AppHost.tap(main, "台湾");
        AppHost.settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).contains("厨艺争霸"));
        // Position 0 of the zone row is its all chip, which lifts the zone filter and brings back
        // the tab's three titles.
        chip(rows, 2, 0).performClick();
        AppHost.settle();
        assertEquals(3, grid.getAdapter().getItemCount());

        AppHost.tap(main, "乡村奇遇");
        // Tapping a card does not play it; it stores the name as the search key and starts the
        // search screen.
        assertEquals("乡村奇遇", PublicVar.currentSearchKey);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Button open = main.findViewById(R.id.bt_open);
        AppHost.tap(main, "收起");
        // Collapsing hides every filter row and relabels the button, and the relabelled button
        // expands them again.
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals("展开", open.getText().toString());
        AppHost.tap(main, "展开");
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void loadMoreAppendsRefreshRestartsAndAChangeAsksForTheFirstPage() throws Exception {
        Activity main = openCategories();
        Api.SortHost = AppHost.serverWith("titles.json", withTeleplays(25));
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        RecyclerView grid = main.findViewById(R.id.rv_sortlist);
        pull(refresh, false);
        // A refresh yields a first page of 20, load-more appends the remaining 5, and a second
        // refresh drops back to 20.
        assertEquals(20, grid.getAdapter().getItemCount());
        pull(refresh, true);
        assertEquals(25, grid.getAdapter().getItemCount());
        pull(refresh, false);
        assertEquals(20, grid.getAdapter().getItemCount());

        pull(refresh, true);
        AppHost.tap(main, "电影");
        AppHost.settle();
        // Changing the tab after loading more restarts from that type's first page, so only its 3
        // titles remain rather than being appended.
        assertEquals(3, grid.getAdapter().getItemCount());
        pull(refresh, true);
        AppHost.tap(main, "香港");
        AppHost.settle();
        // A zone chip change also resets paging: one matching title, not an appended list.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedFirstPageIsLoadedByTheNextPull() throws Exception {
        Activity main = openCategories();
        String titles = AppHost.serverWith("titles.json", withTeleplays(25));
        String broken = AppHost.server() + "/none";
        Api.SortHost = titles;
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        RecyclerView grid = main.findViewById(R.id.rv_sortlist);
        pull(refresh, false);
        Api.SortHost = broken;
        // This load-more fails; the next one with the working host must ask for the same second
        // page again, giving 25, not skip past it.
        pull(refresh, true);
        Api.SortHost = titles;
        pull(refresh, true);
        assertEquals(25, grid.getAdapter().getItemCount());

        Api.SortHost = broken;
        // A failed refresh leaves no first page, so the following load-more fetches page one: 20
        // items, not 25.
        pull(refresh, false);
        Api.SortHost = titles;
        pull(refresh, true);
        assertEquals(20, grid.getAdapter().getItemCount());
    }

    /** Launches the app and shows the categories tab. */
    private static Activity openCategories() {
        Activity main = AppHost.launch();
        AppHost.tap(main, "分类");
        AppHost.draw(main);
        AppHost.settle();
        return main;
    }

    /** Pulls the grid down to refresh, or up for more, and waits for the list and the header or footer to close. */
    private static void pull(SmartRefreshLayout refresh, boolean more) {
        // autoRefresh and autoLoadMore return false when the layout does not start the pull, which
        // fails the test at once.
        assertTrue(more ? refresh.autoLoadMore() : refresh.autoRefresh());
        AppHost.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The local server's titles with teleplays added up to this many. */
    private static String withTeleplays(int count) throws Exception {
        // The path is relative to the directory the tests run from.
        JsonArray titles = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/localserver/data/titles.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        JsonObject teleplay = titles.get(3).getAsJsonObject();
        // The element at index 3 is the template and copies start at 3: for count 25 this adds 22
        // copies, ids 903 to 924, with name suffixes 3 to 24.
        for (int i = 3; i < count; i++) {
            JsonObject copy = teleplay.deepCopy();
            copy.addProperty("id", 900 + i);
            copy.addProperty("name", "剧集" + i);
            titles.add(copy);
        }
        return titles.toString();
    }

    private static View chip(ViewGroup rows, int row, int position) {
        RecyclerView list = (RecyclerView) rows.getChildAt(row);
        // The holder must already be laid out; for a position with no bound holder,
        // findViewHolderForAdapterPosition returns null and this line throws.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    private static String chipText(ViewGroup rows, int row, int position) {
        return ((Button) chip(rows, row, position)).getText().toString();
    }
}
