/*
 * Launches the app through AppHost and checks the main screen it lands on: at least four pages
 * behind the four bottom tabs, the server's notice text, and home rows filled from the local
 * server.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {

    @Test
    public void launcherReachesTheMainScreenWithTheServersNoticeAndHomeRows() {
        Activity activity = AppHost.launch();

        assertTrue(activity instanceof MainActivity);
        ViewPager pager = activity.findViewById(R.id.viewPage);
        // At least four, so added pages do not break the test.
        assertTrue(pager.getAdapter().getCount() >= 4);
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.containsAll(List.of("首页", "分类", "合集", "我的")));
        assertTrue(texts.contains("欢迎使用！片库由本地服务器提供，点“去看看”可打开影视站。"));
        RecyclerView films = activity.findViewById(R.id.rv_list1);
        RecyclerView teleplays = activity.findViewById(R.id.rv_list2);
        // Three items in each home row, counted from the adapters so off-screen cards count too.
        assertEquals(3, films.getAdapter().getItemCount());
        assertEquals(3, teleplays.getAdapter().getItemCount());
        assertTrue(texts.containsAll(List.of("山海行", "长河落日", "青石巷")));
    }
}
