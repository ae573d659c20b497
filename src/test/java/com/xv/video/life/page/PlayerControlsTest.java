/*
 * Tests the player's controls for a CMS item opened through search. These are swipes for volume
 * and brightness, the clock that stops with the screen, full screen, lock, speed, the episodes
 * dialog, the more dialog's switches, and per-title skip times. It also covers the detail, share,
 * casting and snapshot buttons. Values the player was given are read from private AliPlayer fields
 * by reflection in given(), and end of media is simulated by calling the completion listener the
 * player registered.
 */
package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.xv.video.life.R;
import com.xv.video.life.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PlayerControlsTest {

    /** What the player stand-in was last given (it has no getters): "speed", "scaleMode". */
    private static Object given(PlayerActivity player, String name) throws ReflectiveOperationException {
        // Reads the private field of that name from the player instance the fragment holds.
        Field field = AliPlayer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(player.playerFragment.aliPlayer);
    }

    /** Plays the renderer's part at the end of the media: the stand-in never gets there itself. */
    private static void endOfMedia(PlayerActivity player) throws ReflectiveOperationException {
        ((IPlayer.OnCompletionListener) given(player, "onCompletionListener")).onCompletion();
        AppHost.follow();
    }

    private static PlayerActivity open(String key, String channel, String name) {
        Activity search = Screens.openSearch();
        Screens.search(search, key);
        return Screens.play(search, channel, name);
    }

    /**
     * A click may post work, so follow() runs it before the caller checks the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.follow();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void swipesSetBrightnessAndVolumeInPercentAndTheClockStopsWithTheScreen() {
        Activity search = Screens.openSearch();
        AudioManager audio = search.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is set to the maximum before the player opens, so it reads 100%.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        Screens.search(search, "长河");
        PlayerActivity player = Screens.play(search, "本地CMS甲", "长河落日");
        View surface = player.findViewById(R.id.surface_view), panel = player.findViewById(R.id.playerPanel);
        assertEquals("100%", ((TextView) player.findViewById(R.id.volume_tv)).getText().toString());
        // the window follows the system brightness, 128 of 255
        assertEquals("50%", ((TextView) player.findViewById(R.id.light_tv)).getText().toString());

        // 70 px down on the right half lowers the volume by 10 of 100
        float x = panel.getWidth() * 0.75f, y = panel.getHeight() / 2f;
        // Sends a press and then two moves, each as a MotionEvent on the surface view.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y + 30}, {MotionEvent.ACTION_MOVE, y + 100}}) {
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) step[0], x, step[1], 0));
        }
        assertEquals("90%", ((TextView) player.findViewById(R.id.volume_tv)).getText().toString());
        // The system volume follows the percentage, rounded. For example, a maximum of 15 gives
        // round(13.5), which is 14.
        assertEquals(Math.round(max * 0.9f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Reads the fragment's handler and its repeating runnable, so the test can check that no
        // tick is still pending after leaving.
        Handler clock = org.robolectric.util.ReflectionHelpers.getField(player.playerFragment, "handler");
        Runnable tick = org.robolectric.util.ReflectionHelpers.getField(player.playerFragment, "runnable");
        player.onBackPressed();
        AppHost.follow();
        assertFalse(clock.hasCallbacks(tick));
    }

    @Test
    public void fullScreenLockSpeedAndTheEpisodesDialog() throws ReflectiveOperationException {
        PlayerActivity player = open("长河", "本地CMS甲", "长河落日");
        click(player, R.id.btn_screen);
        assertTrue(player.playerFragment.isFullScreen);
        assertEquals(View.GONE, player.detail_layout.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // In full screen the first back press only warns. The second leaves full screen but does
        // not finish the screen.
        player.onBackPressed();
        assertEquals("再按一次退出全屏", AppHost.lastToast());
        assertTrue(player.playerFragment.isFullScreen);
        player.onBackPressed();
        assertFalse(player.playerFragment.isFullScreen);
        assertEquals(View.VISIBLE, player.detail_layout.getVisibility());
        assertFalse(player.isFinishing());
        // Enters full screen again for the lock, speed and episode checks that follow.
        click(player, R.id.btn_screen);

        click(player, R.id.btn_lock);
        // Locking hides the controls and shows only the unlock button, and unlocking reverses
        // both.
        assertEquals(View.GONE, player.findViewById(R.id.control_layout).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.btn_locked).getVisibility());
        click(player, R.id.btn_locked);
        assertEquals(View.VISIBLE, player.findViewById(R.id.control_layout).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.btn_locked).getVisibility());

        click(player, R.id.btn_speed);
        assertTrue(AppHost.visibleTexts(player).containsAll(List.of("2.0", "1.5", "1.25", "1.0", "0.75", "0.5")));
        AppHost.tap(player, "1.5");
        // The chosen speed reaches the player as the float 1.5.
        assertEquals(1.5f, given(player, "speed"));

        click(player, R.id.btn_serials);
        // The dialog title gives the episode count, 8 for this item.
        assertTrue(AppHost.visibleTexts(player).contains("选集（共8集）"));
        AppHost.tap(player, "第6集");
        AppHost.follow();
        assertEquals("201/1/6", PlayerCmsTest.playing(player));
        // Picking an episode plays it and closes the dialog.
        assertFalse(AppHost.visibleTexts(player).contains("选集（共8集）"));
    }

    @Test
    public void theMoreDialogSetsScaleAutoNextExitAfterPlayAndSkipTimesPerTitle() throws ReflectiveOperationException {
        Activity search = Screens.openSearch();
        // The query 河 matches both titles used below.
        Screens.search(search, "河");
        PlayerActivity player = Screens.play(search, "本地CMS乙", "长河落日");
        click(player, R.id.btn_screen);
        click(player, R.id.btn_more);
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        Screens.flip(more.findViewById(R.id.switch_scale));
        assertEquals(IPlayer.ScaleMode.SCALE_ASPECT_FILL, given(player, "scaleMode"));
        // Turning this switch off stops the player from moving on at the end, so the next end of
        // media stays on episode 1.
        Screens.flip(more.findViewById(R.id.switch_next));
        assertEquals(IPlayer.ScaleMode.SCALE_ASPECT_FILL, given(player, "scaleMode"));
        endOfMedia(player);
        assertEquals("201/1/1", PlayerCmsTest.playing(player));
        // Turning it back on makes the end of media advance to episode 2.
        Screens.flip(more.findViewById(R.id.switch_next));
        endOfMedia(player);
        assertEquals("201/1/2", PlayerCmsTest.playing(player));
        Screens.flip(more.findViewById(R.id.switch_audio));
        assertEquals(View.VISIBLE, player.findViewById(R.id.audio_play_view).getVisibility());

        // With exit-after-play on, the end of media opens a countdown dialog.
        Screens.flip(more.findViewById(R.id.switch_exit));
        endOfMedia(player);
        assertTrue(AppHost.visibleTexts(player).contains("定时退出"));
        assertTrue(String.valueOf(((TextView) dialogView(R.id.tv_content)).getText()).endsWith("秒后退出应用"));
        AppHost.tap(player, "取消退出");
        // After cancelling, the main looper runs 11 seconds ahead. The dialog must not return and
        // the screen must not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(AppHost.visibleTexts(player).contains("定时退出"));
        assertFalse(player.isFinishing());

        // skip head and tail: the time pickers set them for this title only
        assertEquals(List.of("01:30", "01:30"), skipTimes(more));
        // The whole bar maps to 05:00, so a fraction of 1 gives 05:00 and a fraction of 0.5 gives
        // 02:30.
        pick(more, R.id.start_time, 1f);
        pick(more, R.id.end_time, 0.5f);
        assertEquals(List.of("05:00", "02:30"), skipTimes(more));
        more.dismiss();
        // Three presses are needed: one warns, one leaves full screen, and one leaves the player.
        player.onBackPressed();
        player.onBackPressed();
        player.onBackPressed();
        AppHost.follow();
        player = Screens.play(search, "本地CMS乙", "星河彼岸");
        click(player, R.id.btn_more);
        // Another title shows the default times, so the changed times are kept for one title only.
        assertEquals(List.of("01:30", "01:30"), skipTimes(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        player.onBackPressed();
        AppHost.follow();
        player = Screens.play(search, "本地CMS乙", "长河落日");
        click(player, R.id.btn_more);
        // Reopening the first title shows its own saved times again.
        assertEquals(List.of("05:00", "02:30"), skipTimes(ShadowDialog.getLatestDialog()));
    }

    private static List<String> skipTimes(android.app.Dialog more) {
        return List.of(String.valueOf(((TextView) more.findViewById(R.id.start_time)).getText()),
                String.valueOf(((TextView) more.findViewById(R.id.end_time)).getText()));
    }

    /** Taps a time of the more dialog, drags the picker's thumb to the fraction of its bar and confirms. */
    private static void pick(android.app.Dialog more, int time, float fraction) {
        more.findViewById(time).performClick();
        AppHost.follow();
        View bar = dialogView(R.id.seekbar);
        // The thumb is placed at that fraction of the bar's width, at half its height.
        float x = fraction * bar.getWidth();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // The time is taken only on confirming with the dialog's right button.
        dialogView(R.id.btn_right).performClick();
        AppHost.follow();
    }

    @Test
    public void detailDialogShareChooserCastAndSnapshot() {
        PlayerActivity player = open("长河", "本地CMS甲", "长河落日");
        click(player, R.id.info_view);
        // The detail dialog shows the description without the HTML tags it arrives in.
        assertTrue(AppHost.visibleTexts(player).contains("边关小城的三代人，在战乱与和平之间守护家园。"));

        click(player, R.id.btn_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text names the title in 《》 marks.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("《长河落日》"));

        click(player, R.id.btn_dlna);
        assertTrue(AppHost.visibleTexts(player).contains("正在搜索设备…"));
        // The main looper runs 7 seconds ahead so the device search ends and reports that no
        // device was found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        AppHost.follow();
        assertTrue(AppHost.visibleTexts(player).contains("未发现可投屏设备，请确认电视与手机在同一网络"));

        String toast = AppHost.lastToast();
        click(player, R.id.btn_cam);
        // The snapshot button leaves the last toast as it was.
        assertEquals(toast, AppHost.lastToast());
    }
}
