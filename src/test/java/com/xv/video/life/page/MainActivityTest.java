/*
 * Exercises the main screen under Robolectric through AppHost. It checks that the tab bar and view
 * pager stay in step, that a back press must be repeated within a short window to reach the home
 * screen, and that a denied all-files-access op leads to the settings screen. It also checks that
 * the launch notice shows once, or follows the fields the server gives it. startWithNotice
 * rewrites the notice object of the stub server's app.json, serves the result and points the
 * static Api.Notice at it before restarting the screen, so every later start in the same test
 * reads that notice.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kongzue.tabbar.TabBarView;
import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.network.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {
    /**
     * Body of the notice in the stub server's unmodified app.json. noticeRules relies on it
     * reappearing whenever only other keys are changed.
     */
    private static final String NOTICE = "欢迎使用！片库由本地服务器提供，点“去看看”可打开影视站。";

    @Test
    public void tabsAndPagerMoveTogetherAndBackTwiceLeaves() throws InterruptedException {
        Activity main = AppHost.launch();
        // Launching already shows the ad-filter toast, so the home page's filtering step has run
        // by the time the screen is returned.
        assertTrue(ShadowToast.showedToast("已为您过滤主页广告:no ad service"));
        ViewPager pager = main.findViewById(R.id.viewPage);
        TabBarView bar = main.findViewById(R.id.tabbar);

        // The tab with this label sits at index 2, so tapping it must move the pager to page 2.
        AppHost.tap(main, "合集");
        assertEquals(2, pager.getCurrentItem());
        // The reverse direction is checked too: moving the pager selects tab 1 and unselects tab
        // 2.
        pager.setCurrentItem(1);
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(2).isSelected());

        Application app = RuntimeEnvironment.getApplication();
        // The first press only warns and records the time of the press.
        main.onBackPressed();
        assertEquals("再按一次返回桌面", AppHost.lastToast());
        Thread.sleep(2100); // the app reads the wall clock
        // Clears the recorded toasts, so the next assertion can pass only on a toast shown by the
        // second press.
        ShadowToast.reset();
        // After the wait of just over two seconds the earlier press no longer counts, so this
        // press warns again instead of leaving.
        main.onBackPressed();
        assertEquals("再按一次返回桌面", AppHost.lastToast());
        // No activity may start yet, because the second press only restarted the window.
        assertNull(shadowOf(app).getNextStartedActivity());
        main.onBackPressed();
        // The third press follows straight on, so it falls inside the window and starts the
        // launcher's home intent.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void withoutStorageAccessItAsksForIt() {
        // The first launch only brings the app up. The denied mode is set afterwards, so the check
        // run by the second start of the main screen sees it.
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity main = AppHost.start(new Intent(app, MainActivity.class));
        AppHost.tap(main, "去设置");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The settings intent carries a package: URI naming the app itself.
        assertEquals("package:com.xv.video.life", settings.getDataString());
    }

    @Test
    public void noticeShowsOnceAndItsButtonOpensTheAddress() {
        Activity main = AppHost.launch();
        // Both the notice title and its body are visible on the first start.
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("公告", NOTICE)));
        AppHost.tap(main, "去看看");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The address is the local server's web search page with an empty query.
        assertEquals(AppHost.server() + "/web/search?wd=", view.getDataString());

        // A second start in the same test must not show the notice again once it has been seen.
        main = AppHost.start(new Intent(main, MainActivity.class));
        assertFalse(AppHost.visibleTexts(main).contains(NOTICE));
    }

    @Test
    public void noticeRules() throws Exception {
        Activity main = AppHost.launch();
        // Dismisses the first notice, so any notice shown later comes from the values given to
        // startWithNotice.
        AppHost.tap(main, "取消");

        // isAlways shows the same text again; startActivity opens that screen
        main = startWithNotice(main, "\"isAlways\": true, \"onClick\": \"startActivity,com.xv.video.life.page.FeedbackActivity\"");
        assertTrue(AppHost.visibleTexts(main).contains(NOTICE));
        AppHost.tap(main, "去看看");
        Activity feedback = AppHost.follow();
        assertTrue(feedback instanceof FeedbackActivity);
        WebView web = feedback.findViewById(R.id.webview);
        assertEquals(feedback.getString(R.string.feed), shadowOf(web).getLastLoadedUrl());
        // the address redirected: the page it went to is the only one in the history, and back leaves
        web.clearHistory();
        shadowOf(web).pushEntryToHistory(feedback.getString(R.string.feed) + "form");
        // With one entry left in the history the WebView cannot go back, so the back key finishes
        // the feedback screen.
        feedback.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(feedback.isFinishing());

        // an empty onClick gives an OK button
        main = startWithNotice(feedback, "\"notice\": \"新片上线\", \"onClick\": \"\"");
        // Every dialog from earlier starts is still recorded, so the loop looks for a showing
        // dialog with this exact content instead of taking the latest one.
        boolean shown = false;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.tv_content);
            if (dialog.isShowing() && text != null && text.getText().toString().equals("新片上线")) {
                assertEquals("确定", ((TextView) dialog.findViewById(R.id.btn_right)).getText().toString());
                shown = true;
            }
        }
        assertTrue(shown);

        // an error code, a missing key
        startWithNotice(main, "\"code\": 500");
        assertEquals("公告状态异常", AppHost.lastToast());
        startWithNotice(main, "\"isFalse\": null");
        assertEquals("公告加载失败", AppHost.lastToast());
    }

    /** Starts the main screen again, its notice from a server whose notice has these values (null: none). */
    private static Activity startWithNotice(Activity from, String values) throws Exception {
        // Reads the stub server's data file from the working directory on every call, so each call
        // starts from the unmodified notice.
        JsonObject app = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/localserver/data/app.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject notice = app.getAsJsonObject("notice");
        // The values are wrapped in braces to parse as one object. For example, "\"code\": 500"
        // becomes {"code": 500} and replaces the notice's code.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString("{" + values + "}").getAsJsonObject().entrySet()) {
            notice.remove(e.getKey());
            // A JSON null value only removes the key, so "\"isFalse\": null" leaves the notice
            // without isFalse.
            if (!e.getValue().isJsonNull()) {
                notice.add(e.getKey(), e.getValue());
            }
        }
        // Api.Notice is static, so this address stays in use for every later start in the test.
        Api.Notice = AppHost.serverWith("app.json", app.toString()) + "/api/notice";
        return AppHost.start(new Intent(from, MainActivity.class));
    }
}
