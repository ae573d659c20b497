/*
 * Checks the search screen against the local server's channels. One key is sent to every channel,
 * and the channel list switches the grid between each channel's results. An empty key gives a
 * toast and an unknown key the not-found view, and a second quick search replaces the first. The
 * key history is ordered, kept across visits and can have labels deleted. Each test opens search
 * from a fresh launch through Screens and waits for replies with AppHost.follow.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.stacklabelview.StackLabel;
import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchActivityTest {

    @Test
    public void theKeySearchesEveryChannelAndTheChannelListSwitchesBetweenTheirResults() {
        Activity search = Screens.openSearch();
        // Hot searches are on screen before any key is typed.
        assertTrue(AppHost.visibleTexts(search).containsAll(List.of("热门搜索", "长河落日", "山海行")));

        Screens.search(search, "河");
        Map<String, List<String>> results = Map.of("本地CMS甲", List.of("长河落日", "江河源"),
                "本地CMS乙", List.of("星河彼岸", "长河落日"), "本地影视站", List.of("星河彼岸", "长河落日"));
        List<String> channels = Screens.names(search.findViewById(R.id.rv_channel));
        // Compared as a set because channels join the list in the order they answer.
        assertEquals(results.keySet(), Set.copyOf(channels));
        RecyclerView grid = search.findViewById(R.id.rv_search);
        // the first channel to answer fills the grid
        assertEquals(results.get(channels.get(0)), Screens.names(grid));
        // Revisiting the first channel after another checks that switching back restores that
        // channel's own results rather than keeping the last ones shown.
        for (String channel : List.of("本地CMS甲", "本地CMS乙", "本地CMS甲", "本地影视站")) {
            AppHost.tap(search, channel);
            AppHost.follow();
            assertEquals(results.get(channel), Screens.names(grid));
        }
    }

    @Test
    public void anEmptyKeyIsRefusedAndAKeyNoChannelHasShowsTheNotFoundView() {
        Activity search = Screens.openSearch();
        EditText key = search.findViewById(R.id.et_search);
        // Tapping search with the field empty starts no search: a toast is shown and the result
        // list stays hidden.
        search.findViewById(R.id.bt_search).performClick();
        assertEquals("请输入搜索内容", AppHost.lastToast());
        assertEquals(View.GONE, search.findViewById(R.id.ll_list).getVisibility());

        key.setText("不存在的片");
        // The keyboard's search action runs the same search as the button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.follow();
        assertEquals(View.VISIBLE, search.findViewById(R.id.NotView).getVisibility());
        assertTrue(AppHost.visibleTexts(search).contains("没有找到相关影片"));
        key.setText("山海");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.follow();
        assertEquals(View.GONE, search.findViewById(R.id.NotView).getVisibility());
        assertEquals(List.of("山海行"), Screens.names(search.findViewById(R.id.rv_search)));
        // Sorted because reply order sets list order; this is the channel set expected again after
        // the overlapping searches below.
        List<String> channels = Screens.names(search.findViewById(R.id.rv_channel)).stream().sorted().collect(Collectors.toList());

        // a new search before the last one's replies: only the new key's channels and titles
        key.setText("河");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        key.setText("山海");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.follow();
        // Had the first key's replies been applied, its other channels or titles would show up
        // here.
        assertEquals(channels, Screens.names(search.findViewById(R.id.rv_channel)).stream().sorted().collect(Collectors.toList()));
        assertEquals(List.of("山海行"), Screens.names(search.findViewById(R.id.rv_search)));
    }

    @Test
    public void historyPutsTheKeyInFrontOnceKeepsItAcrossVisitsAndTheDeleteSwitchRemovesALabel() {
        Activity search = Screens.openSearch();
        // Tapping a hot-search label searches for it directly.
        AppHost.tap(search, "山海行");
        AppHost.follow();
        assertEquals(List.of("山海行"), Screens.names(search.findViewById(R.id.rv_search)));
        Screens.search(search, "长河");
        Screens.search(search, "山海行");
        StackLabel history = search.findViewById(R.id.history_label);
        // The newest key comes first and the repeated key appears only once.
        assertEquals(List.of("山海行", "长河"), history.getLabels());

        search.findViewById(R.id.bt_back).performClick();
        Activity main = AppHost.follow();
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.search).performClick();
        search = AppHost.follow();
        history = search.findViewById(R.id.history_label);
        assertEquals(List.of("山海行", "长河"), history.getLabels());
        AppHost.tap(search, "长河");
        AppHost.follow();
        assertEquals(List.of("长河落日"), Screens.names(search.findViewById(R.id.rv_search)));
        // Tapping a history label searches for it and moves it to the front.
        assertEquals(List.of("长河", "山海行"), history.getLabels());

        Screens.flip(search.findViewById(R.id.switch_clear));
        // With the delete switch on, tapping a label removes it instead of searching; child 1 is
        // the second label.
        history.getChildAt(1).performClick();
        assertEquals(List.of("长河"), history.getLabels());
    }
}
