/*
 * Persists favourite films and watch history as LitePal rows, one table per bean type, with a
 * film's rows matched by their detailUrlOrId column. Adding a film first looks it up, so a film
 * already stored is not inserted again, and the save runs in the background with the caller's
 * SaveCallback. The list lookups sort by id descending so the newest row comes first. Every
 * database call is wrapped so that a failure is logged and an empty list, zero or default bean
 * comes back instead of an exception.
 */
package com.xv.video.life.common;

import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/*
 * 存储喜爱/观看历史
 * */
public class SaveFilmData extends BaseActivity {
    //喜欢
    public void addFavorite(FavoriteFilmBean item, SaveCallback callback) {
        // The query already filters on the same id, so any non-null row means the film is stored.
        // The method then returns without saving, and the callback is never invoked.
        try {
            List<FavoriteFilmBean> list = findFavorite(item.getDetailUrlOrId());
            for (FavoriteFilmBean bean : list) {
                if (bean == null) {
                    break;
                }
                if (bean.getDetailUrlOrId().equals(item.getDetailUrlOrId()))
                    return;
            }
            // Resets LitePal's saved state so that saveAsync inserts a new row, rather than
            // updating the row this bean instance was earlier saved to or loaded from.
            item.clearSavedState();
            // The callback fires once the background insert finishes.
            item.saveAsync().listen(callback);
        } catch (Exception e) {
            showLog("favoriteMusic>>>" + e.getMessage());
            showTip(e);
        }
    }

    /**
     * Returns every favourite row whose detailUrlOrId equals id, or an empty list if the query
     * throws.
     */
    public List<FavoriteFilmBean> findFavorite(String id) {
        List<FavoriteFilmBean> list = new ArrayList<>();
        try {
            list = LitePal.where("detailUrlOrId=?", id).find(FavoriteFilmBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public List<FavoriteFilmBean> findAllFavorite() {
        List<FavoriteFilmBean> list = new ArrayList<>();
        try {
            // Ids grow with each insert, so descending id order lists the most recently added
            // favourites first.
            list = LitePal.order("id desc").find(FavoriteFilmBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public List<FavoriteFilmBean> findAllFavorite(int limit) {
        List<FavoriteFilmBean> list = new ArrayList<>();
        try {
            // Same ordering as findAllFavorite, cut to the first limit rows; a limit of 3 yields
            // the three newest favourites.
            list = LitePal.order("id desc").limit(limit).find(FavoriteFilmBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public void deleteFavorite(String id) {
        try {
            // Removes every row with this id, duplicates included.
            LitePal.deleteAll(FavoriteFilmBean.class, "detailUrlOrId=?", id);
        } catch (Exception e) {
            showTip(e);
        }
    }

    public void deleteAllFavorite() {
        try {
            LitePal.deleteAll(FavoriteFilmBean.class);
        } catch (Exception e) {
            showTip(e);
        }
    }

    //观看历史
    public void addPlayHistory(PlayHistoryBean item, SaveCallback callback) {
        try {
            // Same duplicate check as addFavorite: a film already in history keeps its old row and
            // its place in the id order, and the callback is not called.
            List<PlayHistoryBean> list = findPlayHistory(item.getDetailUrlOrId());
            for (PlayHistoryBean bean : list) {
                if (bean == null) {
                    break;
                }
                if (bean.getDetailUrlOrId().equals(item.getDetailUrlOrId()))
                    return;
            }
            item.clearSavedState();
            item.saveAsync().listen(callback);//异步
        } catch (Exception e) {
            showLog("PlayHistoryBean>>>" + e.getMessage());
            showTip(e);
        }
    }

    public List<PlayHistoryBean> findPlayHistory(String id) {
        List<PlayHistoryBean> list = new ArrayList<>();
        try {
            list = LitePal.where("detailUrlOrId=?", id).find(PlayHistoryBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public PlayHistoryBean findLastPlayHistory() {
        PlayHistoryBean bean = new PlayHistoryBean();
        try {
            // findLast returns the row with the highest id, which is the newest entry; the freshly
            // built bean is kept only if this call throws.
            bean = LitePal.findLast(PlayHistoryBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return bean;
    }

    public int getPlayHistoryCount() {
        int count = 0;
        try {
            // Falls back to 0 when counting fails.
            count = LitePal.count(PlayHistoryBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return count;
    }

    public void deleteOldestPlayHistory() {
        try {
            // findFirst gives the lowest id, which is the oldest history entry; every row sharing
            // its detailUrlOrId is then removed together.
            PlayHistoryBean bean = LitePal.findFirst(PlayHistoryBean.class);
            LitePal.deleteAll(PlayHistoryBean.class, "detailUrlOrId=?", bean.getDetailUrlOrId());
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
    }

    public List<PlayHistoryBean> findAllPlayHistory() {
        List<PlayHistoryBean> list = new ArrayList<>();
        try {
            list = LitePal.order("id desc").find(PlayHistoryBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public List<PlayHistoryBean> findAllPlayHistory(int limit) {
        List<PlayHistoryBean> list = new ArrayList<>();
        try {
            list = LitePal.order("id desc").limit(limit).find(PlayHistoryBean.class);
        } catch (Exception e) {
            showLog(">>>" + e.getMessage());
            showTip(e);
        }
        return list;
    }

    public void deletePlayHistory(String id) {
        try {
            LitePal.deleteAll(PlayHistoryBean.class, "detailUrlOrId=?", id);
        } catch (Exception e) {
            showTip(e);
        }
    }

    public void deleteAllPlayHistory() {
        try {
            LitePal.deleteAll(PlayHistoryBean.class);
        } catch (Exception e) {
            showTip(e);
        }
    }

    /**
     * Only a message about the database failing to open adds an extra log line; any other message
     * adds nothing here.
     */
    void showTip(Exception e) {
        if (e.getMessage().contains("Cannot open database"))
            showLog("不能打开数据库");
    }
}
