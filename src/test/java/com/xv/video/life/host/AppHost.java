package com.xv.video.life.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xv.video.life.bean.AdStatusBean;
import com.xv.video.life.bean.PlayTypeBean;
import com.xv.video.life.network.Api;
import com.xv.video.life.var.PublicVar;
import com.xv.video.life.view.Dialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * Runs the app as Android would, under Robolectric: points it at a server (the local stand-in
 * server unless the system property "server" names another), starts the manifest's launcher
 * activity, lets the main thread and the network run, and starts each activity the app asks for.
 * Test classes that use it carry @LazyApplication(LazyLoad.ON), so that the settings are in place
 * before the application starts.
 */
public final class AppHost {
    private static LocalServer local;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private AppHost() {
    }

    /** The server's base URL; starts the local server on first use unless -Dserver is given. */
    public static synchronized String server() {
        String server = System.getProperty("server", "");
        if (!server.isEmpty()) {
            return server;
        }
        if (local == null) {
            try {
                local = LocalServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return local.baseUrl();
    }

    /**
     * Sets the app's settings to the server and gives the app's process-wide state the values of
     * a new process (the sandbox outlives a test); call before the application starts.
     */
    public static void pointAtServer() {
        String base = server();
        Api.Config = base + "/api/config";
        Api.SortHost = base;
        Api.AlbumHost = base;
        Api.Update = Api.Notice = Api.Banner = Api.AdStatus = Api.ChannelCms = Api.ChannelWeb = "";
        PublicVar.playTypeBean = new PlayTypeBean();
        PublicVar.renewPlayDetail = false;
        PublicVar.adStatusBean = new AdStatusBean();
        PublicVar.cmsJsonChannelList = new ArrayList<>();
        PublicVar.webJsonXpathList = new ArrayList<>();
        PublicVar.currentSearchKey = "";
        PublicVar.skipStartEndList = new ArrayList<>();
        Dialog.isJumpNext = Dialog.isPlayedExit = Dialog.isHide = Dialog.isAudioPlay = false;
        stack.clear();
    }

    /** Starts the launcher activity and follows the activities it starts; returns the one reached. */
    public static Activity launch() {
        pointAtServer();
        // a device has a mounted shared storage volume
        ShadowEnvironment.addExternalDir("emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        settle();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts the activity of an intent, then each activity it asks for; returns the top one. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return follow();
    }

    /** Lets the app run, starts what it asked for and drops finished activities; returns the top one. */
    public static Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            settle();
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                break;
            }
            shadowOf(app).getNextStartedActivity();
            dropFinished();
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            return start(next);
        }
        dropFinished();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                controller.pause().stop().destroy();
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
    }

    /**
     * Runs the main thread, its clock moving with real time, until the network has answered: the
     * local server has had no request for a while (another server gets a fixed time).
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.nanoTime();
        long lastBusy = start;
        int served = local == null ? -1 : local.requestCount();
        while (true) {
            main.idleFor(Duration.ofMillis(50));
            sleep(50);
            long now = System.nanoTime();
            int count = local == null ? -1 : local.requestCount();
            if (count != served || !main.isIdle()) {
                served = count;
                lastBusy = now;
            }
            long quiet = local == null ? 3000 : 400;
            if (now - lastBusy > quiet * 1_000_000L || now - start > 20_000_000_000L) {
                main.idle();
                return;
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts a user sees: the activity's text views on screen, then those of its open dialogs. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps what the user sees showing this text (on the activity or an open dialog): the nearest
     * view up from that text that handles clicks. Fails if no such text is on screen.
     */
    public static void tap(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = findText(roots.get(i), text);
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("not on screen: " + text);
    }

    private static View findText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Shows the activity's window for 40 frames of 16 ms, drawing it each frame as the display
     * would, so that what moves only while drawn (a ViewPager going to a tapped tab's page) ends.
     */
    public static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new android.graphics.Canvas(bitmap));
        }
    }

    /**
     * Starts another local server on a copy of the local server's data in which one data file
     * (e.g. "app.json") has the given text, as for an error reply; returns its base URL.
     */
    public static String serverWith(String file, String text) {
        try {
            java.nio.file.Path data = java.nio.file.Paths.get(System.getProperty("localserver.data", "stubs/localserver/data"));
            java.nio.file.Path copy = java.nio.file.Files.createTempDirectory("localserver");
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.list(data)) {
                for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                    java.nio.file.Files.copy(f, copy.resolve(f.getFileName()));
                }
            }
            java.nio.file.Files.write(copy.resolve(file), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String before = System.getProperty("localserver.data");
            System.setProperty("localserver.data", copy.toString());
            try {
                return LocalServer.start(0).baseUrl();
            } finally {
                if (before == null) {
                    System.clearProperty("localserver.data");
                } else {
                    System.setProperty("localserver.data", before);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Leaves the app at the end of a test: destroys the open activities, top first, so that none
     * stays registered with a process-wide library (Aria's task callbacks) into the next test.
     */
    public static void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.remove(i).pause().stop().destroy();
        }
    }

    /** The last toast shown, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
