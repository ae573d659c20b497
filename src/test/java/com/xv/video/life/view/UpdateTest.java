/*
 * Runs the app against the local server and checks the update offer. At launch, the served version
 * data brings up a "检查更新 v2.0" dialog whose confirm button opens the download page. The profile
 * tab's update button shows that dialog again. The second test points Api.Update at extra servers
 * holding changed copies of app.json and expects no new dialog.
 */
package com.xv.video.life.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpdateTest {

    @Test
    public void aNewerVersionIsOfferedAtStartAndFromTheProfileTab() {
        Activity main = AppHost.launch();
        // The dialog is shown by launch alone, with no tap.
        assertTrue(AppHost.visibleTexts(main).contains("检查更新 v2.0"));
        AppHost.tap(main, "确定");
        // The confirm button asks the system to view the download page, and this call takes that
        // request off the queue.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(AppHost.server() + "/download/app.html", download.getDataString());

        // A tab's page only settles while the window is drawn, and then settle lets that page's
        // requests finish.
        AppHost.tap(main, "我的");
        AppHost.draw(main);
        AppHost.settle();
        // The count is taken before the click, so the check asks for exactly one more dialog
        // whatever is already counted.
        int shown = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.btn_updateVersion).performClick();
        AppHost.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(AppHost.visibleTexts(main).contains("检查更新 v2.0"));
    }

    @Test
    public void noneIsOfferedWhenTheAppIsCurrentOrTheReplyIsAnError() throws Exception {
        Activity main = AppHost.launch();
        AppHost.tap(main, "我的");
        AppHost.draw(main);
        AppHost.settle();
        String app = new String(Files.readAllBytes(Paths.get("stubs/localserver/data/app.json")), StandardCharsets.UTF_8);
        int shown = ShadowDialog.getShownDialogs().size();
        // The replace needs the file's exact spacing, because a text that does not match is left
        // unchanged.
        String current = app.replace("\"versionCode\": 2", "\"versionCode\": 1");
        // The match includes the versionName key that follows, so only the code field next to it
        // becomes 500.
        String error = app.replace("\"code\": 200, \"versionName\"", "\"code\": 500, \"versionName\"");
        for (String changed : new String[] {current, error}) {
            // Each pass starts a new server, and only the update address points at it.
            Api.Update = AppHost.serverWith("app.json", changed) + "/api/update";
            main.findViewById(R.id.btn_updateVersion).performClick();
            AppHost.settle();
        }
        // Neither the lower version nor the error reply adds a dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
