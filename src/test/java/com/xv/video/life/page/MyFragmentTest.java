/*
 * Tests the profile tab, reached through Saved.profile(). It covers the favourites and history
 * strips filled from stored rows, the buttons that start other screens, open dialogs or write
 * files, and the long-press privilege-code dialog. Rows are written through Saved before the tab
 * is opened, and started activities are taken one at a time from Robolectric's queue through
 * started().
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyFragmentTest {

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each call checks the
     * screen started by the click just before it.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void stripsShowTheTenNewestAndACardOpensThePlayer() {
        // The app is pointed at the local server and the application is created before Saved
        // writes any rows.
        AppHost.pointAtServer();
        RuntimeEnvironment.getApplication();
        // Favourites are stored with ids 101 then 202, and the strip lists them newest first: 202
        // is 青石巷 and 101 is 山海行.
        Saved.favourites(101, 202);
        // Two named rows plus nine ids make 11 history rows. The strip keeps only 10, headed by
        // the last stored id, 503.
        Saved.history(new String[]{"旧片一", "旧片二"}, 101, 102, 201, 202, 301, 303, 402, 501, 503);
        Activity main = Saved.profile();

        List<String> texts = AppHost.visibleTexts(main);
        assertFalse(texts.contains("还没有收藏的影片") || texts.contains("还没有播放记录"));
        RecyclerView favourites = main.findViewById(R.id.rv_favorite);
        RecyclerView history = main.findViewById(R.id.rv_history);
        assertEquals(List.of("青石巷", "山海行"), Screens.names(favourites));
        assertEquals(10, history.getAdapter().getItemCount());
        assertEquals("舌尖寻味", Screens.names(history).get(0));

        // Child 1 of the favourites strip is id 101, so the player must open on 101 with its name.
        favourites.getChildAt(1).performClick();
        Saved.openedPlayer("101", "山海行");
        // Child 0 of the history strip is the newest row, 503.
        history.getChildAt(0).performClick();
        Saved.openedPlayer("503", "舌尖寻味");
    }

    @Test
    public void withNothingStoredTheStripsAreEmptyAndTheButtonsDoTheirWork() throws Exception {
        Activity main = Saved.profile();
        // With no stored rows, both strips show their empty texts next to the version and
        // data-source lines.
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("v1.0", "数据来自本地服务器", "还没有收藏的影片", "还没有播放记录")));

        main.findViewById(R.id.btn_myHeart).performClick();
        assertEquals(FavoriteActivity.class.getName(), started().getComponent().getClassName());
        main.findViewById(R.id.btn_historyMusic).performClick();
        assertEquals(PlayHistoryActivity.class.getName(), started().getComponent().getClassName());
        AppHost.tap(main, "下载管理");
        assertEquals(DownloadActivity.class.getName(), started().getComponent().getClassName());
        // The update check answers asynchronously, so settle() lets it finish before the dialog
        // offering v2.0 is looked for.
        AppHost.tap(main, "检查更新");
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(main).contains("检查更新 v2.0"));
        AppHost.tap(main, "取消");

        AppHost.tap(main, "分享给朋友");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("把视频生活分享给朋友", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share text is read from the intent wrapped inside the chooser, not from the chooser
        // itself.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("我正在用视频生活APP追剧") && text.contains("https://download.example.com/app/"));

        AppHost.tap(main, "关注公众号");
        AppHost.settle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例公众号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppHost.visibleTexts(main).contains("公众号名称已复制，打开微信搜索即可关注"));
        AppHost.tap(main, "稍后");

        AppHost.tap(main, "赞助作者");
        AppHost.settle();
        AppHost.tap(main, "保存收款码");
        AppHost.settle();
        // Saving the payment code writes into a folder under external storage. Exactly one
        // non-empty .jpg must appear there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        assertEquals("收款码已保存到相册", AppHost.lastToast());
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("收款码已保存到相册，请在微信扫一扫中从相册选择该图片", "去微信扫一扫")));
    }

    @Test
    public void aPrivilegeCodeThatIsEmptyWrongOrCancelledLeavesTheUserNonVip() {
        Activity main = Saved.profile();
        View info = main.findViewById(R.id.app_info_view);

        // A long press on the app-info view opens the code dialog.
        info.performLongClick();
        AppHost.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty field only warns, and the dialog stays open for input.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("请输入激活码", AppHost.lastToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("1234");
        dialog.findViewById(R.id.btn_right).performClick();
        AppHost.settle();
        // A wrong code closes the dialog and leaves the VIP flag false.
        assertEquals("激活码错误", AppHost.lastToast());
        assertFalse(dialog.isShowing());
        assertFalse(Setup_SP.getVip(main));

        info.performLongClick();
        AppHost.settle();
        dialog = ShadowDialog.getLatestDialog();
        // Cancelling a second dialog also leaves the flag false.
        dialog.findViewById(R.id.btn_left).performClick();
        AppHost.settle();
        assertFalse(dialog.isShowing());
        assertFalse(Setup_SP.getVip(main));
    }
}
