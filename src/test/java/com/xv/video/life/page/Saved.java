package com.xv.video.life.page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.host.AppHost;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Favourites and history rows stored through SaveFilmData as the player stores a CMS item; the
 * application must have started (AppHost.launch, or AppHost.pointAtServer and then
 * RuntimeEnvironment.getApplication for rows that must be there when the app launches).
 */
final class Saved {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Saved() {
    }

    /** The local server's CMS detail of an item, as the player keeps it. */
    static CmsDetailInfoBean detail(int id) {
        try (InputStream in = new URL(AppHost.server() + "/cms/a/api.php?ac=detail&ids=" + id).openStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return GSON.fromJson(JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("list").get(0),
                    CmsDetailInfoBean.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the items as favourites, oldest first. */
    static void favourites(int... ids) {
        int[] saved = {0};
        for (int id : ids) {
            CmsDetailInfoBean detail = detail(id);
            FavoriteFilmBean bean = new FavoriteFilmBean();
            bean.setName(detail.getVod_name());
            bean.setImg(detail.getVod_pic());
            bean.setChannelType(CHANNEL_TYPE_CODE.CMS);
            bean.setChannelName("本地CMS甲");
            bean.setDetailUrlOrId(String.valueOf(id));
            bean.setCmsFilmDetail(GSON.toJson(detail));
            new SaveFilmData().addFavorite(bean, success -> saved[0] += success ? 1 : 0);
        }
        AppHost.settle();
        assertEquals(ids.length, saved[0]);
    }

    /**
     * Stores play history, oldest first: rows of these names (ids "old0", "old1", ...), then the
     * items of these ids.
     */
    static void history(String[] named, int... ids) {
        int[] saved = {0};
        for (int i = 0; i < named.length + ids.length; i++) {
            PlayHistoryBean bean = new PlayHistoryBean();
            if (i < named.length) {
                bean.setName(named[i]);
                bean.setDetailUrlOrId("old" + i);
            } else {
                CmsDetailInfoBean detail = detail(ids[i - named.length]);
                bean.setName(detail.getVod_name());
                bean.setImg(detail.getVod_pic());
                bean.setChannelType(CHANNEL_TYPE_CODE.CMS);
                bean.setChannelName("本地CMS甲");
                bean.setDetailUrlOrId(String.valueOf(detail.getVod_id()));
                bean.setCmsFilmDetail(GSON.toJson(detail));
            }
            new SaveFilmData().addPlayHistory(bean, success -> saved[0] += success ? 1 : 0);
        }
        AppHost.settle();
        assertEquals(named.length + ids.length, saved[0]);
    }

    /**
     * Launches the app, closes the start-up dialogs (the server's notice and update), taps the
     * profile tab and returns the main screen showing it.
     */
    static Activity profile() {
        Activity main = AppHost.launch();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        AppHost.tap(main, "我的");
        AppHost.draw(main);
        AppHost.settle();
        return main;
    }

    /** Asserts that the player was asked for, as a stored CMS row opens it, with that item. */
    static void openedPlayer(String id, String name) {
        assertEquals(PlayerActivity.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertEquals(CHANNEL_TYPE_CODE.CMS, PublicVar.playTypeBean.getChannelType());
        assertEquals(id, PublicVar.playTypeBean.getDetailUrlOrId());
        assertEquals("本地CMS甲", PublicVar.playTypeBean.getChannelName());
        assertEquals(name, PublicVar.playTypeBean.getCmsFilmDetail().getVod_name());
        assertEquals(true, PublicVar.renewPlayDetail);
    }
}
