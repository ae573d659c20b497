/*
 * Tests SaveFilmData's favourite and play-history storage under Robolectric, using LitePal
 * initialised on the test application. Each test adds records through the asynchronous add methods
 * and waits for each save via saved. It then checks lookups by detailUrlOrId, newest-first
 * ordering, limited lists, single deletes, deleting the oldest record and deleting everything.
 */
package com.xv.video.life.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Favourites and play history through SaveFilmData, stored by the LitePal replacement in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SaveFilmDataTest {
    private SaveFilmData data;

    @Before
    public void setUp() {
        // Resets the static Api, PublicVar and Dialog state that persists between tests in one
        // sandbox. It runs before the first call to getApplication, which is what creates the
        // lazily loaded application, so the application starts with these settings.
        AppHost.pointAtServer();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        data = new SaveFilmData();
    }

    @Test
    public void favouritesAreFoundByIdNewestFirstAndDeletedOneByOneOrAll() throws Exception {
        // Starting empty means the orders and counts below depend only on the adds in this test.
        assertTrue(data.findAllFavorite().isEmpty());

        saved(cb -> data.addFavorite(favorite("a", "A"), cb));
        FavoriteFilmBean b = favorite("it's b", "B");
        b.setChannelIndex(2);
        b.setSerialsIndex(5);
        b.setLastDuration(3_600_000L);
        b.setImg(null);
        b.setChannelType("CMS");
        b.setChannelName("线路一");
        b.setCmsFilmDetail("{\"vod_id\":7}");
        saved(cb -> data.addFavorite(b, cb));
        saved(cb -> data.addFavorite(favorite("c", "C"), cb));

        // every field comes back, a quote in the value is matched, a null string stays null
        List<FavoriteFilmBean> found = data.findFavorite("it's b");
        assertEquals(1, found.size());
        FavoriteFilmBean got = found.get(0);
        assertEquals("B", got.getName());
        assertEquals(2, got.getChannelIndex());
        assertEquals(5, got.getSerialsIndex());
        assertEquals(3_600_000L, got.getLastDuration());
        assertNull(got.getImg());
        assertEquals("CMS", got.getChannelType());
        assertEquals("线路一", got.getChannelName());
        assertEquals("{\"vod_id\":7}", got.getCmsFilmDetail());
        assertEquals("xpath", got.getFilmXpath());
        // the condition value is bound, not pasted into the SQL
        assertTrue(data.findFavorite("x' OR '1'='1").isEmpty());

        // The records were added as A, B, C. The full list comes back newest first, and the
        // limited call keeps the first two of that same order.
        assertEquals(List.of("C", "B", "A"), favoriteNames(data.findAllFavorite()));
        assertEquals(List.of("C", "B"), favoriteNames(data.findAllFavorite(2)));

        data.deleteFavorite("it's b");
        // Deleting the middle record leaves the other two in their original newest-first order.
        assertEquals(List.of("C", "A"), favoriteNames(data.findAllFavorite()));
        assertTrue(data.findFavorite("it's b").isEmpty());

        data.deleteAllFavorite();
        assertTrue(data.findAllFavorite().isEmpty());
    }

    @Test
    public void historyCountsFindsNewestAndOldestAndIsEmptyAsNull() throws Exception {
        assertNull(data.findLastPlayHistory());
        assertEquals(0, data.getPlayHistoryCount());

        saved(cb -> data.addPlayHistory(history("1"), cb));
        saved(cb -> data.addPlayHistory(history("2"), cb));
        saved(cb -> data.addPlayHistory(history("3"), cb));
        assertEquals(3, data.getPlayHistoryCount());
        // The most recently added record is the last one, here id 3.
        assertEquals("3", data.findLastPlayHistory().getDetailUrlOrId());
        assertEquals(List.of("3", "2"), historyIds(data.findAllPlayHistory(2)));

        // After adding 1, 2 and 3, the oldest record is 1, so only 3 and 2 remain, still newest
        // first.
        data.deleteOldestPlayHistory();
        assertEquals(List.of("3", "2"), historyIds(data.findAllPlayHistory()));

        data.deletePlayHistory("3");
        assertEquals(List.of("2"), historyIds(data.findAllPlayHistory()));
        assertEquals(1, data.findPlayHistory("2").size());

        // Once everything is deleted, the count drops to 0 and the last-record lookup returns null
        // again instead of throwing.
        data.deleteAllPlayHistory();
        assertEquals(0, data.getPlayHistoryCount());
        assertNull(data.findLastPlayHistory());
    }

    /** Runs one add and waits for its save to report success on the main looper. */
    private static void saved(Consumer<SaveCallback> add) throws InterruptedException {
        // null means the callback has not run yet. AtomicReference makes a value written on
        // another thread visible to the loop below.
        AtomicReference<Boolean> result = new AtomicReference<>();
        // result::set fits SaveCallback because that interface's single method receives the
        // boolean success flag.
        add.accept(result::set);
        long end = System.currentTimeMillis() + 5000;
        // Polls every 5 ms for up to 5 s, idling the main looper on each round because Robolectric
        // runs posted work only when told to. On timeout, result is still null.
        while (result.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Comparing against Boolean.TRUE fails both on false, meaning the save failed, and on
        // null, meaning no callback arrived in time.
        assertEquals(Boolean.TRUE, result.get());
    }

    /**
     * Every favourite gets the filmXpath value xpath, which the lookup test checks is read back.
     */
    private static FavoriteFilmBean favorite(String id, String name) {
        FavoriteFilmBean bean = new FavoriteFilmBean();
        bean.setDetailUrlOrId(id);
        bean.setName(name);
        bean.setFilmXpath("xpath");
        return bean;
    }

    private static PlayHistoryBean history(String id) {
        PlayHistoryBean bean = new PlayHistoryBean();
        bean.setDetailUrlOrId(id);
        // The name is derived from the id, so each history record stays distinct without extra
        // arguments.
        bean.setName("film " + id);
        return bean;
    }

    private static List<String> favoriteNames(List<FavoriteFilmBean> beans) {
        List<String> names = new ArrayList<>();
        for (FavoriteFilmBean bean : beans) names.add(bean.getName());
        return names;
    }

    private static List<String> historyIds(List<PlayHistoryBean> beans) {
        List<String> ids = new ArrayList<>();
        for (PlayHistoryBean bean : beans) ids.add(bean.getDetailUrlOrId());
        return ids;
    }
}
