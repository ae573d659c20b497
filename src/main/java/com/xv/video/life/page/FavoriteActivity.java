/*
 * Shows the saved favorite films as a three-column grid of cards. The user can open one in the
 * player, remove one by long press, or clear them all after confirming. Records from SaveFilmData
 * are kept in favoriteList. videoList holds the card data built from them in the same order, so
 * one card position indexes both lists. Every onResume runs getFavorite, which reloads storage,
 * updates the counter and the empty placeholder, and then rebuilds the adapter through loadToList.
 */
package com.xv.video.life.page;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.xv.video.life.R;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.view.Dialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class FavoriteActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ShapeTextView count_tv;
    private ViewGroup notView;
    /**
     * Stored favorite records as last loaded; card positions index into this list, so it must keep
     * the same order as videoList.
     */
    List<FavoriteFilmBean> favoriteList = new ArrayList<>();
    /**
     * Card data built from favoriteList, one entry per record and in the same order; the adapter
     * renders this list.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();

    private HorCardAdapter horCardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        Window window = getWindow();
        // Night mode leaves out the light-status-bar flag so status icons stay light; day mode
        // adds it so they draw dark over the transparent bar.
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            //设置深色状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            //设置浅色状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // With the decor fitting system windows, content is laid out inside the status and
        // navigation bars rather than behind them, even though both bars are made transparent
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The contrast-enforcement setter exists only from Android 10, so the call is guarded;
        // turning it off stops the system drawing a scrim behind the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        init();
    }

    private void init() {
        notView = findViewById(R.id.notView);
        count_tv = findViewById(R.id.count_tv);
        recyclerView = findViewById(R.id.rv_sortlist);
        Button bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button btn_clear = findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing loaded there is nothing to clear, so no confirmation dialog
                // appears.
                if (favoriteList.size() == 0) return;
                Dialog.showDialog(FavoriteActivity.this, getSupportFragmentManager(), getString(R.string.del_favorite), new ClickCallback() {
                    @Override
                    public void onOk() {
                        // On confirm the stored favorites are deleted first; then the in-memory
                        // list is emptied and setNotView drops the adapter, so the old cards
                        // disappear and the count shows 0.
                        new SaveFilmData().deleteAllFavorite();
                        favoriteList.clear();
                        setNotView();
                        showToast(getString(R.string.emptying_complete));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Switches the screen to its empty state: detaching the adapter removes any cards still shown,
     * the placeholder becomes visible and the counter reads 0.
     */
    public void setNotView() {
        recyclerView.setAdapter(null);
        notView.setVisibility(View.VISIBLE);
        count_tv.setText("0");
    }

    /**
     * Reloads favorites from storage and rebuilds the card list in the same order. It then updates
     * the counter, the one-time hint and the empty placeholder, and rebuilds the grid through
     * loadToList.
     */
    private void getFavorite() {
        videoList.clear();
        // The field gets a new list rather than being filled in place; the click listeners read
        // the field when tapped, so they see this reload.
        favoriteList = new SaveFilmData().findAllFavorite();
        for (FavoriteFilmBean bean : favoriteList) {
            VideoItmeBean videoItmeBean = new VideoItmeBean();
            videoItmeBean.setName(bean.getName());
            // The channel name is shown as the card's state label.
            videoItmeBean.setState(bean.getChannelName());
            videoItmeBean.setImg(bean.getImg());
            videoList.add(videoItmeBean);
        }
        // Appending to an empty string passes text to setText; an int argument would instead be
        // read as a string resource id.
        count_tv.setText(favoriteList.size() + "");


        // The usage hint appears once, on the first load that finds at least one favorite; the
        // stored flag is then cleared so later loads skip it.
        if (Setup_SP.getFirstFavorite(this) && favoriteList.size() > 0) {
            Dialog.showDialog(context, getSupportFragmentManager(), "长按封面可以选择移除单个收藏\n" + "点击右上角删除按钮可以清空所有", "知道了");
            Setup_SP.setFirstFavorite(this, false);
        }

        if (favoriteList == null || favoriteList.size() == 0) {
            notView.setVisibility(View.VISIBLE);
        } else {
            notView.setVisibility(View.GONE);
        }

        loadToList();
    }

    /**
     * Each call installs a new three-column grid manager and a new adapter over videoList, wrapped
     * in a slide-in animation adapter. Any exception while building them is logged, and the
     * RecyclerView keeps whatever it showed before.
     */
    private void loadToList() {
        try {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            horCardAdapter = new HorCardAdapter(videoList, true);
            horCardAdapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position comes from the card and applies to favoriteList because both
                    // lists share the same order.
                    FavoriteFilmBean bean = favoriteList.get(position);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    // The stored channel type picks how the saved detail is decoded. WEB parses
                    // the stored xpath JSON and passes the detail URL or id. CMS parses the stored
                    // detail bean and passes the channel name. Any other type does nothing.
                    if (bean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
                        WebXpath webXpath = gson.fromJson(bean.getFilmXpath(), WebXpath.class);
                        IntentPlayerPage.webSaveToPlayer(FavoriteActivity.this, webXpath, bean.getDetailUrlOrId());
                    } else if (bean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)) {
                        CmsDetailInfoBean infoBean = gson.fromJson(bean.getCmsFilmDetail(), CmsDetailInfoBean.class);
                        IntentPlayerPage.cmsSaveToPlayer(FavoriteActivity.this, infoBean, bean.getChannelName());
                    }
                }
            });

            horCardAdapter.setOnItemLongClickListener(new HorCardAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {
                    // A long press asks for confirmation before removing that single favorite,
                    // naming the film in the dialog.
                    FavoriteFilmBean bean = favoriteList.get(position);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Dialog.showDialog(FavoriteActivity.this, fragmentManager, "确定不再收藏《" + bean.getName() + "》吗？", new ClickCallback() {
                        @Override
                        public void onOk() {
                            // Removal order: the stored record (by detail URL or id) goes first.
                            // Then both lists are trimmed at the same position to keep them
                            // aligned, and getFavorite reloads the rows, the count and the cards,
                            // whose click positions are taken when they are bound.
                            new SaveFilmData().deleteFavorite(bean.getDetailUrlOrId());
                            favoriteList.remove(position);
                            videoList.remove(position);
                            getFavorite();
                            // getFavorite has already refreshed the list, so an empty result here
                            // means the last favorite was removed; setNotView then clears the
                            // grid.
                            if (favoriteList.size() == 0) {
                                setNotView();
                            }
                            showToast(getString(R.string.delete_fav_ok));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });

            // setFirstOnly(false) lets the slide-in play every time a card is bound while
            // scrolling, not only on its first appearance.
            SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(horCardAdapter);
            slideInBottomAnimationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            slideInBottomAnimationAdapter.setFirstOnly(false);
            recyclerView.setAdapter(slideInBottomAnimationAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    /**
     * Reloading on each resume keeps the grid in step with storage whenever the screen comes back
     * to the front; this is also the first load after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFavorite();
    }

}
