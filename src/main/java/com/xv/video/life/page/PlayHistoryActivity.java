/*
 * Shows play-history records in a three-column grid where the user can open one, remove a single
 * record or clear them all. onResume calls getPlayHistory, which reloads playHistoryList from
 * SaveFilmData, refills the parallel videoList of cards, updates the count label and the empty
 * view, then has loadToList install a new adapter. Clicks and long presses use the adapter
 * position to pick the record from playHistoryList, so the two lists must stay index-aligned. A
 * one-time hint dialog, guarded by a flag in Setup_SP, appears the first time the history is
 * non-empty.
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
import com.xv.video.life.bean.PlayHistoryBean;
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

public class PlayHistoryActivity extends BaseActivity  {
    private ViewGroup notView;
    private HorCardAdapter horCardAdapter;
    private RecyclerView recyclerView;
    private ShapeTextView count_tv;
    /**
     * Source records, replaced on every reload; entry i backs card i in videoList.
     */
    List<PlayHistoryBean> playHistoryList = new ArrayList<>();
    /**
     * Card data for the adapter; it is cleared and refilled in getPlayHistory rather than
     * replaced.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playhistory);
        Window window = getWindow();
        //判断是否处于深色模式，深色模式下状态栏文字为白色，反之为黑色
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // With fitting turned on, content is inset from the system bars, so the transparent bar
        // colors set next show the window background behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);//状态栏和导航栏设置Transparent
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29; turning it off stops the
        // system from drawing a contrast scrim behind the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        // init binds only the views and buttons; the data is loaded in onResume.
        init();
    }

    private void init() {
        notView = findViewById(R.id.notView);
        count_tv = findViewById(R.id.count_tv);
        recyclerView = findViewById(R.id.rv_sortlist);
        //返回键
        Button bt_back=this.findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //清空
        Button btn_clear=this.findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no records there is nothing to clear, so no confirmation dialog is shown.
                if(playHistoryList.size()==0)return ;
                Dialog.showDialog(PlayHistoryActivity.this, getSupportFragmentManager(), getString(R.string.sure_emptying_his), new ClickCallback() {
                    @Override
                    public void onOk() {
                                    // Deletes all stored history, then empties the in-memory list
                                    // and shows the empty state through setNotView without
                                    // reloading.
                                    new SaveFilmData().deleteAllPlayHistory();
                                    playHistoryList.clear();
                                    setNotView();
                                    showToast(getString(R.string.emptying_his));
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Detaching the adapter removes any remaining cards from the grid; the count label is set to 0
     * to match.
     */
    public void setNotView(){
        recyclerView.setAdapter(null);
        notView.setVisibility(View.VISIBLE);
        count_tv.setText("0");
    }

    private void getPlayHistory() {
        videoList.clear();
         // Called with no argument, while MyFragment passes 10 to the same query.
         playHistoryList = new SaveFilmData().findAllPlayHistory();
        for (PlayHistoryBean bean : playHistoryList) {
            VideoItmeBean videoItmeBean = new VideoItmeBean();
            videoItmeBean.setName(bean.getName());
            videoItmeBean.setState(bean.getChannelName());
            videoItmeBean.setImg(bean.getImg());
            videoList.add(videoItmeBean);
        }
        // The label shows the record count as text, e.g. 7 records show "7".
        count_tv.setText(playHistoryList.size() + "");

        // The hint appears once: only while the first-history flag is still set and at least one
        // record exists, after which the flag is cleared so later visits skip it.
        if (Setup_SP.getFirstHistory(this) && playHistoryList.size() > 0) {
            Dialog.showDialog(this.context, getSupportFragmentManager(), "长按封面可以选择移除单个记录\n点击右上角删除按钮可以清空所有", "知道了");
            Setup_SP.setFirstHistory(this, false);
        }
        if(playHistoryList == null || playHistoryList.size() == 0) {
            notView.setVisibility(View.VISIBLE);
        } else {
            notView.setVisibility(View.GONE);
        }
        loadToList();
    }

    /**
     * Creates a new HorCardAdapter over the shared videoList on every call; the true flag differs
     * from the false that MyFragment passes. Exceptions are printed and logged.
     */
    private void loadToList() {
        try {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));//三列网格显示
            horCardAdapter = new HorCardAdapter(videoList,true);
            horCardAdapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    PlayHistoryBean playHistoryBean = playHistoryList.get(position);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    if(playHistoryBean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
                        //从数据库取Xpath配置
                        WebXpath webXpath = gson.fromJson(playHistoryBean.getFilmXpath(), WebXpath.class);
                        IntentPlayerPage.webSaveToPlayer(PlayHistoryActivity.this, webXpath, playHistoryBean.getDetailUrlOrId());

                    }else if(playHistoryBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)){
                        //从数据库取CMS影片详情
                        CmsDetailInfoBean cmsDetailInfoBean = gson.fromJson(playHistoryBean.getCmsFilmDetail(), CmsDetailInfoBean.class);
                        IntentPlayerPage.cmsSaveToPlayer(PlayHistoryActivity.this,cmsDetailInfoBean,playHistoryBean.getChannelName());
                    }
                }
            });

            horCardAdapter.setOnItemLongClickListener(new HorCardAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position) {
                    // The record is captured before the dialog opens, so the prompt shows its name
                    // and the delete uses its detail URL or id.
                    final PlayHistoryBean playHistoryBean = playHistoryList.get(position);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Dialog.showDialog(PlayHistoryActivity.this, fragmentManager, "确定移除《" + playHistoryBean.getName() + "》吗？", new ClickCallback() {
                        @Override
                        public void onOk() {
                            // Removes the same index from both lists so they stay aligned.
                            // getPlayHistory then reloads from storage and installs a new adapter,
                            // so the grid, the count and the empty view match the database after
                            // the delete.
                            new SaveFilmData().deletePlayHistory(playHistoryBean.getDetailUrlOrId());
                            playHistoryList.remove(position);
                            videoList.remove(position);
                            horCardAdapter.notifyItemChanged(position);
                            if(playHistoryList.size()==0){
                                setNotView();
                            }
                            getPlayHistory();
                            showToast(getString(R.string.del_his_ok));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            });
            // Same slide-in animation setup as the lists in MyFragment, replayed on every bind.
            SlideInBottomAnimationAdapter adapter = new SlideInBottomAnimationAdapter(horCardAdapter);
            adapter.setInterpolator(new LinearOutSlowInInterpolator());
            adapter.setFirstOnly(false);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the grid after returning from the player, which may
        // have changed the stored history.
        getPlayHistory();
    }
}
