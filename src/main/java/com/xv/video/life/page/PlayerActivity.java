/*
 * Runs one film's playback screen. It reads the film picked on the previous screen from the shared
 * PublicVar.playTypeBean and lets play history override the starting channel and episode. It then
 * loads the detail according to the channel type (a web page parsed with XPath rules, CMS data
 * already in the bean, or a local file) and hands a play URL to the PlayerFragment in the layout.
 * The activity-scoped PlayerViewModel holds the detail and the current channel and episode
 * indexes, which the source and episode lists, favorites, history, Aria downloads, sharing and
 * DLNA casting all read or change. onCreate wires the views and runs init, onStart binds the cast
 * service, onResume loads the detail while no channel list exists, and onDestroy saves history and
 * resets the shared selection.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.timmy.tdialog.TDialog;
import com.xv.video.life.R;
import com.xv.video.life.adapter.ChannelListAdapter;
import com.xv.video.life.adapter.SortListAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.ChannelListBean;
import com.xv.video.life.bean.CmsChannelBean;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.CmsDetailListBean;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.bean.PlayTypeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.callback.ResultCallback;
import com.xv.video.life.callback.VCallback;
import com.xv.video.life.common.Permissions;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.AriaHandle;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.network.NetRequest;
import com.xv.video.life.player.FunPlayer;
import com.xv.video.life.player.GetWebM3u8;
import com.xv.video.life.player.PlayerFragment;
import com.xv.video.life.player.PlayerViewModel;
import com.xv.video.life.player.ReadDetailXpath;
import com.xv.video.life.utils.FileUtils;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PERMISSION_CODE;
import com.xv.video.life.var.PLAY_STATE_CODE;
import com.xv.video.life.var.PublicVar;
import com.xv.video.life.view.Dialog;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.litepal.crud.callback.SaveCallback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * init registers this activity with Aria, so the generated listener proxy calls the annotated
 * running, taskComplete and fail methods below.
 */
public class PlayerActivity extends BaseActivity {
    PlayerFragment playerFragment;
    private View btn_download, favorite, btn_share, btn_dlna;
    private TextView type_tv;
    private TextView actor_tv;
    private TextView director_tv;
    private TextView name_tv;
    private TextView local_name_tv;
    private ShapeTextView year_tv;
    private TextView desc_tv;
    /**
     * Holds playerDetailInfo plus currentChannelIndex and currentSerialsIndex; every list, play,
     * download and history step reads these indexes.
     */
    public PlayerViewModel mViewModel;
    TextView tv_like;
    ImageView iv_cover;
    /**
     * Reads and writes favorites and play history; every lookup and delete here passes
     * currentDetailUrlOrId.
     */
    private final SaveFilmData saveFilmData = new SaveFilmData();
    WebView webView;
    ViewGroup loadingView;
    public ViewGroup detail_layout, local_detail_layout, to_download;
    /**
     * Null until selectDevice first shows the device dialog. Each selectDevice call replaces it,
     * and both the cast success callback and the search timer read it.
     */
    public TDialog dlnaDialog = null;
    /**
     * Filled by the DLNA registry listener and cleared each time initDLNA runs; it can hold
     * several devices with the same friendly name.
     */
    List<Device<?, ?, ?>> deviceList = new ArrayList<>();
    DLNACastManager dlnaManager;
    /**
     * Replaced in init by the shared PublicVar.playTypeBean object, which onDestroy swaps for a
     * fresh one.
     */
    private PlayTypeBean playTypeBean = new PlayTypeBean();


    /**
     * Set from the selected film in init; it is the key for the favorite and history lookups.
     */
    private String currentDetailUrlOrId = "";
    /**
     * Compared against CHANNEL_TYPE_CODE WEB, CMS and LOCAL throughout; a value equal to none of
     * them skips every type-specific branch.
     */
    public String channelType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Window window = getWindow();
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        // The mask keeps only the night-mode bits of uiMode, so the other configuration flags in
        // it do not affect the comparison.
        int currNightMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Only the day branch adds the light status bar flag, which draws the status icons dark
        // over the transparent bar.
        if (currNightMode == Configuration.UI_MODE_NIGHT_YES) {
            //夜间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            //日间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // With decor fitting system windows turned on, the content is laid out inside the system
        // bars even though the bars themselves are transparent.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the system can tint a transparent navigation bar for contrast;
            // turning this off keeps the bar fully transparent.
            window.setNavigationBarContrastEnforced(false);
        }

        // Scoped to this activity, so its state survives configuration changes such as rotation.
        mViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        // Looked up in the layout inflated above; later code uses it without a null check.
        playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.playerLayout);

        actor_tv = findViewById(R.id.actor_tv);

        btn_dlna = findViewById(R.id.btn_dlna);
        btn_download = findViewById(R.id.btn_download);
        btn_share = findViewById(R.id.btn_share);
        desc_tv = findViewById(R.id.desc_tv);
        detail_layout = findViewById(R.id.detail_layout);
        director_tv = findViewById(R.id.director_tv);
        favorite = findViewById(R.id.favorite);


        iv_cover = findViewById(R.id.iv_cover);

        loadingView = findViewById(R.id.loadView);

        local_detail_layout = findViewById(R.id.local_detail_layout);
        local_name_tv = findViewById(R.id.local_name_tv);

        name_tv = findViewById(R.id.name_tv);
        to_download = findViewById(R.id.to_download);
        tv_like = findViewById(R.id.tv_like);
        type_tv = findViewById(R.id.type_tv);
        webView = findViewById(R.id.webView);
        year_tv = findViewById(R.id.year_tv);
        // Runs after the view lookups because init calls isFavorited, which sets the color of
        // tv_like.
        init();
        initEvent();
    }


    /**
     * The intent gives the starting indexes, and isPlayHistory(true) runs afterwards and
     * overwrites them. A film with saved history therefore resumes at its saved channel and
     * episode whatever the intent held.
     */
    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both indexes default to 0 when the extra is absent.
            mViewModel.currentChannelIndex = intent.getIntExtra("channelIndex", 0);
            mViewModel.currentSerialsIndex = intent.getIntExtra("serialsIndex", 0);
        }
        x.view().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Stays hidden until setDetailInfo has a channel list to show.
        detail_layout.setVisibility(View.GONE);
        // The film chosen on the previous screen comes through this shared static rather than the
        // intent.
        playTypeBean = PublicVar.playTypeBean;
        channelType = playTypeBean.getChannelType();
        currentDetailUrlOrId = playTypeBean.getDetailUrlOrId();


        PublicVar.adStatusBean.getFeedNativeStatus();
        // Only refreshes CMS films; the request is asynchronous, so onResume may already have
        // drawn the bundled detail when the newer one arrives.
        getCmsRenewDetail();
        isFavorited();
        // true copies the saved channel and episode indexes into the ViewModel.
        isPlayHistory(true);

        // Without this registration the annotated download callbacks in this class are not
        // reached.
        Aria.download(this).register();
        Aria.get(this).getDownloadConfig().setConvertSpeed(true);
    }

    private void initEvent() {
        // Favoriting toggles: the permission check runs first, and favoriteFilm then adds or
        // removes the film depending on its current state.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Permissions.checkPermission(PlayerActivity.this, PlayerActivity.this, getSupportFragmentManager(), PERMISSION_CODE.FAVORITE_CODE, new VCallback() {
                    @Override
                    public void success() {
                        favoriteFilm();
                    }

                    @Override
                    public void fail() {
                        showToast(getString(R.string.prive_fail_fav));
                    }
                });

            }
        });
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        btn_download.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    // Throws while the detail has not loaded and no channel exists at the index;
                    // the catch below turns that into the plasloading toast.
                    ChannelListBean channelListBean = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex);
                    Dialog.showShareSerials(PlayerActivity.this, getSupportFragmentManager(), channelListBean, new ChannelListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            String serial = channelListBean.getSerials().get(position);
                            if (channelType.equals(CHANNEL_TYPE_CODE.WEB)) {
                                // getWebM3u8 looks up the episode at currentSerialsIndex: the tapped
                                // one is looked up, then the playing one is put back.
                                int playing = mViewModel.currentSerialsIndex;
                                mViewModel.currentSerialsIndex = position;
                                // The share text is built only inside the success callback, once
                                // the episode page has produced a stream address; on failure
                                // nothing is shared.
                                getWebM3u8(new ResultCallback() {
                                    @Override
                                    public void success(String m3u8Url) {
                                        Log.e("web地址成功", m3u8Url);
                                        new Share2.Builder(PlayerActivity.this)
                                                .setContentType("text/plain")
                                                .setTextContent("我正在" + getString(R.string.app_name) + "APP观看《" + name_tv.getText() + "》\n推荐给你一起免费白嫖！\n视频播放地址：" + m3u8Url + "\nm3u8在线下载：" + getResources().getString(R.string.m3u8_un) + "\nm3u8在线播放：" + getResources().getString(R.string.m3u8_play)
                                                        + "\n电脑下载：打开m3u8在线下载，输入视频播放地址，点击转码为MP4下载\n电脑播放：打开m3u8在线播放，输入视频地址，立即播放")//设置内容
                                                .setTitle("分享给电脑或手动下载")
                                                .build()//构建
                                                .shareBySystem();

                                    }

                                    @Override
                                    public void fail() {
                                        showLog("获取播放地址失败");
                                    }
                                });
                                mViewModel.currentSerialsIndex = playing;

                            } else if (channelType.equals(CHANNEL_TYPE_CODE.CMS)) {
                                // CMS episodes already carry their play URL, so sharing needs no
                                // page lookup.
                                String url = channelListBean.getPlayUrls().get(position);
                                Log.e("cms接口", url);
                                new Share2.Builder(PlayerActivity.this)
                                        .setContentType("text/plain")
                                        .setTextContent("我正在" + getString(R.string.app_name) + "APP观看《" + name_tv.getText() + "》\n推荐给你一起免费白嫖！\n视频播放地址：" + channelListBean.getPlayUrls().get(position) + "\n视频在线下载：" + getResources().getString(R.string.m3u8_un) + "\nm3u8在线播放：" + getResources().getString(R.string.m3u8_play)
                                                + "\n电脑下载：打开m3u8在线下载，输入视频播放地址，点击转码为MP4下载\n电脑播放：打开m3u8在线播放，输入视频地址，立即播放")
                                        .setTitle("分享给电脑或手动下载")
                                        .build()
                                        .shareBySystem();
                            }
                        }
                    });
                } catch (Exception e) {
                    BaseFragment.showToast(getString(R.string.plasloading));
                }
                // The long press is consumed, so lifting the finger does not also click.
                return true;
            }
        });
        btn_dlna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDevice(false);
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the app link and site from string resources with the film title; the
                // playing episode is not included.
                new Share2.Builder(PlayerActivity.this)
                        .setContentType("text/plain")
                        .setTextContent("我正在" + getString(R.string.app_name) + "APP观看《" + name_tv.getText() + "》\n推荐给你一起免费白嫖！\nAPP下载地址：\n(复制到浏览器打开)\n" + getResources().getString(R.string.appUrl) + "\nAPP官网：\n" + getResources().getString(R.string.www))
                        .setTitle("分享给朋友一起看")
                        .build()//构建
                        .shareBySystem();

            }
        });
        findViewById(R.id.info_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows whatever detail the ViewModel holds at the moment of the tap.
                Dialog.showFilmDetailDialog(PlayerActivity.this, getSupportFragmentManager(), mViewModel.playerDetailInfo);
            }
        });
        to_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the download manager screen.
                Intent intent = new Intent(PlayerActivity.this, DownloadActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 重新获取最新的详情数据
     */
    private void getCmsRenewDetail() {
        showLog(PublicVar.renewPlayDetail + "  renewPlayDetail");
        // Only CMS films refresh, and only while the global renewPlayDetail flag is on; web and
        // local films skip this method entirely.
        if (playTypeBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS) && PublicVar.renewPlayDetail) {
            String id = String.valueOf(playTypeBean.getCmsFilmDetail().getVod_id());
            // The API host is found by channel name in the loaded CMS channel list; when no name
            // matches the host is empty and no request is sent.
            String host = getHostByName(playTypeBean.getChannelName());
            if (host.equals("")) return;
            MyXutils.getInstance().getRequest(Api.getDetailByIds(host, id), null, new MyXutils.XCallBack() {
                @Override
                public void onResponse(String result) {
                    Gson gson = new GsonBuilder().create();
                    CmsDetailListBean cmsDetailListBean = gson.fromJson(result, CmsDetailListBean.class);
                    // Only the first entry of the response list is used. An empty list leaves the
                    // detail as it was, and so does a failed request, because onError is empty.
                    if (cmsDetailListBean.getList().size() > 0) {
                        playTypeBean.setCmsFilmDetail(cmsDetailListBean.getList().get(0));
                        // Rebuilds the shared detail from the fresh entry and redraws it, which
                        // also rebuilds the source and episode lists.
                        mViewModel.playerDetailInfo = FunPlayer.cmsToPlayerDetail(playTypeBean.getCmsFilmDetail());
                        setDetailInfo();
                        showLog("已更新详情到最新");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }
            });
        }


    }

    /**
     * Linear scan; the first channel with an equal name wins, and no match returns an empty
     * string.
     */
    private String getHostByName(String channelName) {
        for (CmsChannelBean channelBean : PublicVar.cmsJsonChannelList) {
            if (channelBean.getChannelName().equals(channelName)) {
                return channelBean.getHost();
            }
        }
        return "";
    }

    /**
     * 下载按钮
     */
    private void download() {
        // Channels listed in unableDownload get a toast and stop here, before any permission
        // prompt.
        if (unableDownload())
            return;
        // The episode picker opens only after the MAIN_CODE permission check succeeds; otherwise a
        // toast explains the failure.
        Permissions.checkPermission(PlayerActivity.this, PlayerActivity.this, getSupportFragmentManager(), PERMISSION_CODE.MAIN_CODE, new VCallback() {
            @Override
            public void success() {
                showDownloadDialog();
            }

            @Override
            public void fail() {
                showToast(getString(R.string.prive_fail_down));
            }
        });

    }

    /**
     * 下载集合列表
     */
    public void showDownloadDialog() {
        try {
            // Throws while no channel exists at the index, for example before the detail has
            // loaded; the catch then shows the plasloading toast.
            ChannelListBean channelListBean = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex);
            Dialog.showDownloadSerials(PlayerActivity.this, getSupportFragmentManager(), channelListBean, new ChannelListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String serial = channelListBean.getSerials().get(position);
                    if (channelType.equals(CHANNEL_TYPE_CODE.WEB)) {
                        // getWebM3u8 looks up the episode at currentSerialsIndex: the tapped one is
                        // looked up, then the playing one is put back.
                        int playing = mViewModel.currentSerialsIndex;
                        mViewModel.currentSerialsIndex = position;
                        getWebM3u8(new ResultCallback() {
                            @Override
                            public void success(String m3u8Url) {
                                Log.e("web地址成功", m3u8Url);
                                // The stream URL found for the tapped episode is downloaded, and
                                // the file name uses that episode's label.
                                startDownload(m3u8Url, serial);
                            }

                            @Override
                            public void fail() {
                                showLog("下载失败");
                            }
                        });
                        mViewModel.currentSerialsIndex = playing;

                    } else if (channelType.equals(CHANNEL_TYPE_CODE.CMS)) {
                        String url = channelListBean.getPlayUrls().get(position);

                        Log.e("cms接口", url);
                        // CMS play URLs are handed to Aria directly, with no page lookup.
                        startDownload(channelListBean.getPlayUrls().get(position), serial);
                    }
                }
            });
        } catch (Exception e) {
            BaseFragment.showToast(getString(R.string.plasloading));
        }
    }

    /**
     * 不支持下载
     */
    private boolean unableDownload() {
        // Exact matches against the film's channel name; channels named in this array cannot
        // download.
        String[] disableDownload = {"新浪", "红牛"};
        String chanelName = playTypeBean.getChannelName();
        for (String s : disableDownload) {
            if (s.equals(chanelName)) {
                //不支持下载
                showToast(getString(R.string.encode_player_url));
                return true;
            }
        }
        return false;
    }

    /**
     * Empty; it exists so the proxy's running callback has a target.
     */
    @Download.onTaskRunning
    public void running(DownloadTask task) {

    }

    @Download.onTaskComplete
    public void taskComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        showToast(task != null ? "《" + task.getTaskName().replace(".mp4", "") + "》\n下载完成" : "");
    }

    @Download.onTaskFail
    public void fail(DownloadTask task) {
        showToast(task != null ? "《" + task.getTaskName().replace(".mp4", "") + "》\n下载失败" : "");
    }

    /**
     * 开始下载
     */
    public void startDownload(String url, String serials) {
        // Files go in a folder named after the title, named "<title> <episode>.mp4". Both parts
        // pass through toFileName, e.g. title "A/B" and episode "01" give folder "A_B" and file
        // "A_B 01.mp4".
        String folderName = toFileName(name_tv.getText());
        String path = FileUtils.getDownloadDir() + folderName + "/";
        // The folder is created before Aria receives a path inside it.
        FileUtils.CreateDir(path);
        // m3u8VodOption from AriaHandle configures the HLS handling. ignoreFilePathOccupy lets the
        // task be created even when another task already uses the path, and ignoreCheckPermissions
        // skips Aria's own permission check.
        Aria.download(this)
                .load(url)
                .setFilePath(path + folderName + " " + toFileName(serials) + ".mp4")
                .m3u8VodOption(AriaHandle.m3u8VodOption())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
        showToast(getString(R.string.add_download_list));
        // Shows the download manager entry at once; showDownManageBtn recomputes its visibility on
        // each resume.
        to_download.setVisibility(View.VISIBLE);
    }

    /**
     * Turns both slash kinds into "_" so a title cannot add folder levels, and turns "." or ".."
     * into "_" or "__" so it cannot name the current or parent folder. Any other text passes
     * through unchanged, and null text becomes the string "null".
     */
    private static String toFileName(CharSequence text) {
        String name = String.valueOf(text).replace('/', '_').replace('\\', '_');
        if (name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_');
        }
        return name;
    }

    /**
     * 悬浮窗播放，暂时没有用上
     */
    private void floatWindow() {
        EasyFloat.with(this)
                .setLayout(R.layout.fragment_player)
                .setShowPattern(ShowPattern.ALL_TIME)
                .show();
    }

    /**
     * 获取播放页不同的资源类型
     */
    private void getFilmType() {
        // Shows the full detail layout first; only the local branch switches to the short local
        // layout.
        showLocalDetail(false);
        if (channelType.equals(CHANNEL_TYPE_CODE.WEB)) {
            // Web detail comes from fetching and parsing the detail page, so the rest of the work
            // happens in the callbacks.
            getFilmDetail(playTypeBean.getWebFilmXpath(), playTypeBean.getDetailUrlOrId());
        } else if (channelType.equals(CHANNEL_TYPE_CODE.CMS)) {
            CmsDetailInfoBean cmsDetailInfoBean = playTypeBean.getCmsFilmDetail();
            // CMS detail is already in the bean, so it is converted, drawn and played without
            // waiting on a request.
            mViewModel.playerDetailInfo = FunPlayer.cmsToPlayerDetail(cmsDetailInfoBean);
            setDetailInfo();
            preparePlay();
        } else if (channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {
            showLocalDetail(true);
            setLocalDetailInfo();
            // Local files play the stored path directly and take their display name from the
            // channel name.
            playerFragment.startPlayer(playTypeBean.getDetailUrlOrId());
            mViewModel.playerDetailInfo.setName(playTypeBean.getChannelName());
            PublicVar.adStatusBean.getFeedNativeStatus();
        }
    }

    /**
     * 获取web源详情
     */
    private void getFilmDetail(WebXpath webXpath, String detailUrl) {
        // The loading overlay goes up first. A missing URL or template shows the not-found state
        // and sends no request.
        loadingView.setVisibility(View.VISIBLE);
        if (detailUrl == null || detailUrl.equals("") || webXpath == null) {
            playerFragment.showPlayUrlNotFound();
            return;
        }
        playerFragment.setPlayState("准备获取...");
        WebXpath.DetailPage detailPage = webXpath.getDetailPage();
        new NetRequest().getUrlHtml(detailUrl, new ResultCallback() {
            @Override
            public void success(String html) {
                // The HTML is parsed with the template's detail-page rules. Drawing comes before
                // playing because setDetailInfo builds the source and episode lists for the same
                // detail that preparePlay reads.
                mViewModel.playerDetailInfo = ReadDetailXpath.getWebDetailInfo(html, detailPage);
                setDetailInfo();
                preparePlay();

            }

            @Override
            public void fail() {
                // A failed page fetch hides the overlay and shows the not-found state on the
                // player.
                loadingView.setVisibility(View.GONE);
                playerFragment.showPlayUrlNotFound();
            }
        });


    }

    /**
     * 获取播放地址，不同资源站处理不同的方式
     */
    public void preparePlay() {
        //获取播放地址
        if (channelType.equals(CHANNEL_TYPE_CODE.WEB)) {
            // Web episodes link to a page rather than a stream, so the stream URL is looked up
            // first and a failure shows the not-found state.
            getWebM3u8(new ResultCallback() {
                @Override
                public void success(String m3u8Url) {
                    playerFragment.startPlayer(m3u8Url);
                }

                @Override
                public void fail() {
                    playerFragment.showPlayUrlNotFound();
                }
            });


        } else if (channelType.equals(CHANNEL_TYPE_CODE.CMS)) {
            // Returns without playing while the detail has no sources.
            if (mViewModel.playerDetailInfo.getChannelListBeans().size() == 0) return;
            ChannelListBean channelListBean = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex);
            String url = channelListBean.getPlayUrls().get(mViewModel.currentSerialsIndex);
            playerFragment.startPlayer(url);
        }

    }

    /**
     * 显示下载管理按钮
     */
    public void showDownManageBtn() {
        // Visible only while Aria reports unfinished tasks; a null result counts as none.
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        if (allNotCompleteTask != null && allNotCompleteTask.size() > 0) {
            to_download.setVisibility(View.VISIBLE);
        } else {
            to_download.setVisibility(View.GONE);
        }
    }

    /**
     * 显示本地视频详情的布局
     */
    private void showLocalDetail(boolean on) {
        // Local files have no episode list, so the next-episode and episode buttons are hidden.
        // The false branch does not make them visible again.
        if (on) {
            detail_layout.setVisibility(View.GONE);
            local_detail_layout.setVisibility(View.VISIBLE);
            playerFragment.btn_next.setVisibility(View.GONE);
            playerFragment.btn_serials.setVisibility(View.GONE);
        } else {
            detail_layout.setVisibility(View.VISIBLE);
            local_detail_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取web源的播放地址m3u8
     */
    public void getWebM3u8(ResultCallback resultCallback) {
        // Reads the current channel's episode URL at currentSerialsIndex and completes relative
        // links with the template host. GetWebM3u8 then resolves it using the WebView and reports
        // a stream URL through the callback.
        String host = playTypeBean.getWebFilmXpath().getHost();
        String scanWhite = playTypeBean.getWebFilmXpath().getScanWhite();
        String scanBlack = playTypeBean.getWebFilmXpath().getScanBlack();
        ChannelListBean channelListBean = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex);

        List<String> chapterUrls = channelListBean.getPlayUrls();
        // Past the last episode a toast appears, the index is clamped to the last one, and neither
        // callback is called, e.g. with 12 episodes index 12 becomes 11.
        if (mViewModel.currentSerialsIndex >= chapterUrls.size()) {
            showToast(getString(R.string.end_player_m3u8));
            mViewModel.currentSerialsIndex = chapterUrls.size() - 1;
            return;
        }
        String playUrl = chapterUrls.get(mViewModel.currentSerialsIndex);

        // A URL without "http" is taken as relative and prefixed with the host, e.g. host H and
        // path /p/1 give H/p/1.
        if (!playUrl.contains("http")) {
            playUrl = host + playUrl;
        }
        // Clears the not-found view before a new lookup and shows a progress state instead.
        playerFragment.notView.setVisibility(View.GONE);
        playerFragment.setPlayState("获取视频地址中...");
        GetWebM3u8.getWebM3u8(webView, scanWhite, scanBlack, playUrl, resultCallback);

    }

    /**
     * 显示详情信息
     */
    public void setDetailInfo() {
        // Draws nothing while the channel list is empty, so the loading view and hidden layout
        // stay as they are.
        if (mViewModel.playerDetailInfo.getChannelListBeans().size() == 0) return;

        name_tv.setText(mViewModel.playerDetailInfo.getName());
        // Comma-separated values from the source are shown separated by spaces, as are the actor
        // and director lines below.
        type_tv.setText(mViewModel.playerDetailInfo.getType().replace(",", " "));
        actor_tv.setText(String.format("主演：%s", mViewModel.playerDetailInfo.getActor().replace(",", " ")));
        director_tv.setText(String.format("导演：%s", mViewModel.playerDetailInfo.getDirector().replace(",", " ")));
        // Brackets are stripped from the year, e.g. "[x]" becomes "x"; an empty result hides the
        // year chip.
        String year = mViewModel.playerDetailInfo.getYear().replace("[", "").replace("]", "");
        if (year.equals("")) {
            year_tv.setVisibility(View.GONE);
        } else {
            year_tv.setVisibility(View.VISIBLE);
            year_tv.setText(year);
        }
        ViewGroup type_view = findViewById(R.id.type_view);
        // The type row stays visible while either the type or the year has text.
        if (!mViewModel.playerDetailInfo.getType().equals("") || !year.equals("")) {
            type_view.setVisibility(View.VISIBLE);
        } else {
            type_view.setVisibility(View.GONE);
        }
        String imgUrl = mViewModel.playerDetailInfo.getImg();

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.drawable.loading)
                .setFailureDrawableId(R.mipmap.null_img)
                .build();
        // The cover loads only for a non-null URL; while loading it shows the loading drawable and
        // on failure null_img.
        if (imgUrl != null) {
            x.image().bind(iv_cover, imgUrl, imageOptions);
        }

        ShapeTextView chang_name_tv = findViewById(R.id.chang_name_tv);
        chang_name_tv.setText(playTypeBean.getChannelName());
        desc_tv.setText(mViewModel.playerDetailInfo.getDesc());
        // Hides the loading view and shows the detail once the text is in place.
        loadingView.setVisibility(View.GONE);
        detail_layout.setVisibility(View.VISIBLE);

        // Rebuilds the source and episode lists from the new detail.
        loadChannelToList();

    }

    private void setLocalDetailInfo() {
        local_name_tv.setText(playTypeBean.getChannelName());

    }

    /**
     * 加载源， 线路可能会有多个
     */
    private void loadChannelToList() {

        // Collects one name per source in list order, so a position in this list is also the
        // source index.
        if (mViewModel.playerDetailInfo.getChannelListBeans().size() == 0) return;
        List<String> channelList = new ArrayList<>();
        for (ChannelListBean channelListBean : mViewModel.playerDetailInfo.getChannelListBeans()) {
            channelList.add(channelListBean.getChannelName());
        }

        ViewGroup channel_view = findViewById(R.id.channel_view);
        // The source row is hidden with fewer than two sources, but the list is still built and
        // the episode list below still loads.
        if (channelList.size() < 2) {
            channel_view.setVisibility(View.GONE);
        } else {
            channel_view.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView channelListView = findViewById(R.id.rv_channel);
        channelListView.setLayoutManager(manager);
        SortListAdapter channelAdapter = new SortListAdapter(channelList, mViewModel.currentChannelIndex);
        channelAdapter.setOnItemClickListener(new SortListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the current source does nothing. Switching keeps currentSerialsIndex, so
                // the same episode number is played on the new source, or its first episode if it
                // has fewer.
                if (mViewModel.currentChannelIndex == position) return;
                mViewModel.currentChannelIndex = position;
                // A source with fewer episodes than the current index restarts at episode 0 before
                // playing.
                if (mViewModel.currentSerialsIndex >= mViewModel.playerDetailInfo.getChannelListBeans().get(position).getPlayUrls().size()) mViewModel.currentSerialsIndex = 0;
                loadSerialsToList();
                preparePlay();
            }
        });
        channelListView.setAdapter(channelAdapter);
        //设置初始化滚动的索引
        int scrollPosition = mViewModel.currentChannelIndex > 1 ? mViewModel.currentChannelIndex - 1 : mViewModel.currentChannelIndex;
        channelListView.scrollToPosition(scrollPosition);
        loadSerialsToList();

    }

    //集合适配器对象
    public ChannelListAdapter adapterSerials;

    private void loadSerialsToList() {
        if (mViewModel.playerDetailInfo.getChannelListBeans().size() == 0) return;

        RecyclerView serialsView = findViewById(R.id.rv_serials);
        // Episode labels of the current source; their positions match the indexes in getPlayUrls.
        List<String> serials = mViewModel.playerDetailInfo.getChannelListBeans().get(mViewModel.currentChannelIndex).getSerials();
        adapterSerials = new ChannelListAdapter(serials, mViewModel.currentSerialsIndex);
        adapterSerials.setOnItemClickListener(new ChannelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only changes the index and plays; the list is not rebuilt.
                mViewModel.currentSerialsIndex = position;
                preparePlay();

            }
        });
        serialsView.setAdapter(adapterSerials);

        // Three columns, or two when the first or second label is longer than 7 characters, e.g.
        // an 8-character label gives 2 columns.
        int spanCount = 3;
        int length = serials.get(0).length();
        if (length > 7) spanCount = 2;
        if (serials.size() > 1) {
            if (serials.get(1).length() > 7) spanCount = 2;
        }


        serialsView.setLayoutManager(new GridLayoutManager(this, spanCount));
        //设置初始化滚动的索引

        int scrollPosition = mViewModel.currentSerialsIndex > spanCount ? mViewModel.currentSerialsIndex - spanCount : mViewModel.currentSerialsIndex;
        serialsView.scrollToPosition(scrollPosition);
        // The episode count goes into the title only when there are more than 3 episodes.
        if (serials.size() > 3) {
            TextView tv = findViewById(R.id.serialsTitle);
            tv.setText("剧集 " + serials.size());
        }
    }

    /**
     * 收藏影片
     */
    public void favoriteFilm() {
        // isFavorited also recolors the like text, then this branch removes or adds the record.
        if (isFavorited()) {
            saveFilmData.deleteFavorite(currentDetailUrlOrId);
            tv_like.setTextColor(getResources().getColor(R.color.textDark));
        } else {
            FavoriteFilmBean favoriteFilmBean = new FavoriteFilmBean();
            favoriteFilmBean.setChannelIndex(mViewModel.currentChannelIndex);
            favoriteFilmBean.setSerialsIndex(mViewModel.currentSerialsIndex);
            // The saved position is the left seekbar's progress, cast to long.
            favoriteFilmBean.setLastDuration((long) playerFragment.seekbar.getLeftSeekBar().getProgress());
            favoriteFilmBean.setChannelName(playTypeBean.getChannelName());
            favoriteFilmBean.setName(mViewModel.playerDetailInfo.getName());
            String img = mViewModel.playerDetailInfo.getImg();
            favoriteFilmBean.setImg(img);
            if (playTypeBean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
                favoriteFilmBean.setChannelType(CHANNEL_TYPE_CODE.WEB);
                WebXpath webFilmXpath = playTypeBean.getWebFilmXpath();//原始模板数据
                // A cover path without "http" is prefixed with the template host so the stored
                // image URL is complete.
                if (!img.contains("http")) {
                    String webImg = webFilmXpath.getHost() + img;
                    favoriteFilmBean.setImg(webImg);
                }
                favoriteFilmBean.setDetailUrlOrId(currentDetailUrlOrId);//收藏的链接是详情
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // The search page list is cleared on a copy before it is serialized, so it is not
                // stored with the favorite; the search screen still reads it from this object.
                WebXpath stored = gson.fromJson(gson.toJson(webFilmXpath), WebXpath.class);
                stored.getSearchPageList().clear();
                String json = gson.toJson(stored);
                favoriteFilmBean.setFilmXpath(json);

            } else if (playTypeBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)) {

                favoriteFilmBean.setChannelType(CHANNEL_TYPE_CODE.CMS);
                // CMS favorites are keyed by vod_id and store the whole CMS detail as JSON.
                favoriteFilmBean.setDetailUrlOrId(String.valueOf(playTypeBean.getCmsFilmDetail().getVod_id()));
                // HTML escaping is off, so characters such as < and & stay unchanged in the stored
                // JSON.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String cmsJson = gson.toJson(playTypeBean.getCmsFilmDetail());
                favoriteFilmBean.setCmsFilmDetail(cmsJson);
            }
            // The text turns red only after the save reports success; on failure a toast appears
            // and the color stays as it was.
            saveFilmData.addFavorite(favoriteFilmBean, new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    if (success) {
                        tv_like.setTextColor(getResources().getColor(R.color.colorRed));
                    } else {
                        showToast(getString(R.string.add_fav_err));
                    }
                }
            });
        }


    }

    /**
     * 判断是否收藏过影片
     *
     * @return 结果
     */
    private boolean isFavorited() {
        // Local films are never favorited. Besides returning the result, this sets the like text
        // red or dark, so a call also refreshes the UI.
        if (channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) return false;
        if (saveFilmData.findFavorite(currentDetailUrlOrId).size() > 0) {
            tv_like.setTextColor(getResources().getColor(R.color.colorRed));
            return true;
        } else {
            tv_like.setTextColor(getResources().getColor(R.color.textDark));
            return false;
        }


    }

    /**
     * 添加播放历史影片
     */
    public void addPlayHistory() {
        //保存
        if (isPlayHistory(false)) {
            //先删除
            saveFilmData.deletePlayHistory(currentDetailUrlOrId);
        }
        // An existing record for this film was deleted above, so it is re-added as the newest.
        // Above 50 records the oldest one is removed first, and each call removes at most one.
        if (saveFilmData.getPlayHistoryCount() > 50) {
            saveFilmData.deleteOldestPlayHistory();
        }
        PlayHistoryBean playHistoryBean = new PlayHistoryBean();
        playHistoryBean.setChannelIndex(mViewModel.currentChannelIndex);
        playHistoryBean.setSerialsIndex(mViewModel.currentSerialsIndex);
        // Same position source as for favorites: the left seekbar's progress cast to long.
        playHistoryBean.setLastDuration((long) playerFragment.seekbar.getLeftSeekBar().getProgress());
        playHistoryBean.setName(mViewModel.playerDetailInfo.getName());
        playHistoryBean.setChannelName(playTypeBean.getChannelName());
        String img = mViewModel.playerDetailInfo.getImg();
        playHistoryBean.setImg(img);
        if (playTypeBean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
            playHistoryBean.setChannelType(CHANNEL_TYPE_CODE.WEB);
            WebXpath webFilmXpath = playTypeBean.getWebFilmXpath();//原始模板数据
            // Relative cover paths get the template host prepended, as in favoriteFilm.
            if (!img.contains("http")) {
                String webImg = webFilmXpath.getHost() + img;
                playHistoryBean.setImg(webImg);
            }
            playHistoryBean.setDetailUrlOrId(currentDetailUrlOrId);//收藏的链接是详情
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // Same copy-and-clear as in favoriteFilm, so the template held in playTypeBean keeps
            // its search pages.
            WebXpath stored = gson.fromJson(gson.toJson(webFilmXpath), WebXpath.class);
            stored.getSearchPageList().clear();
            String json = gson.toJson(stored);
            playHistoryBean.setFilmXpath(json);

        } else if (playTypeBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)) {
            playHistoryBean.setChannelType(CHANNEL_TYPE_CODE.CMS);
            // CMS history is keyed by vod_id, with the full CMS detail stored as JSON.
            playHistoryBean.setDetailUrlOrId(String.valueOf(playTypeBean.getCmsFilmDetail().getVod_id()));
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String cmsJson = gson.toJson(playTypeBean.getCmsFilmDetail());
            playHistoryBean.setCmsFilmDetail(cmsJson);
        }
        // No callback is given, so a failed save is not reported.
        saveFilmData.addPlayHistory(playHistoryBean, null);

    }

    /**
     * 判断是否存在播放历史
     */
    private boolean isPlayHistory(boolean first) {
        // Local films have no history. The first record found is used: with first true its indexes
        // are restored, otherwise it only reports that a record exists.
        if (channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) return false;
        List<PlayHistoryBean> playHistoryList = saveFilmData.findPlayHistory(currentDetailUrlOrId);
        if (playHistoryList.size() == 0) return false;
        if (first) {
            mViewModel.currentChannelIndex = playHistoryList.get(0).getChannelIndex();
            mViewModel.currentSerialsIndex = playHistoryList.get(0).getSerialsIndex();
        }
        return true;
    }

    /**
     * Clears the known devices and registers the listeners. When show is set it also starts a
     * search and a one-shot 6-second timer, whose interval equals its total so onTick does no
     * work; if no device arrived and the dialog is still visible, the timer reopens the dialog in
     * its error state.
     */
    private void initDLNA(boolean show) {
        dlnaManager = DLNACastManager.getInstance();
        deviceList.clear();
        if (show) {
            dlnaManager.search(null, 6);

            CountDownTimer timer = new CountDownTimer(6 * 1000, 6 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (deviceList.size() == 0 && dlnaDialog.isVisible()) {
                        selectDevice(true);
                    }
                }
            };
            timer.start();

        }

        dlnaManager.registerDeviceListener(new OnDeviceRegistryListener() {
            @Override
            public void onDeviceAdded(Device<?, ?, ?> device) {
                showLog("扫描到：" + device.getDetails().getFriendlyName());
                deviceList.add(device);
                // With show set, each new device reopens the dialog, so the list grows as devices
                // arrive. The onStart call passes false and only collects devices.
                if (show) {
                    selectDevice(false);
                }
            }

            @Override
            public void onDeviceUpdated(Device<?, ?, ?> device) {
                showLog("onDeviceUpdated");
            }

            @Override
            public void onDeviceRemoved(Device<?, ?, ?> device) {
                showLog("onDeviceRemoved");
            }
        });
        dlnaManager.registerActionCallbacks(new ICastInterface.CastEventListener() {
                    @Override
                    public void onSuccess(String s) {
                        // Once casting starts, local playback pauses, the dialog closes and the
                        // cast is sought to playerFragment.currentDuration.
                        showToast(getString(R.string.dlan_is_ok));
                        playerFragment.aliPlayer.pause();
                        dlnaDialog.dismiss();
                        dlnaManager.seekTo(playerFragment.currentDuration);
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(getString(R.string.dlan_is_fail));
                    }
                }, new ICastInterface.SeekToEventListener() {

                    @Override
                    public void onSuccess(Long t) {
                        showLog("快进成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        showLog("快进失败");
                    }

                }, new ICastInterface.StopEventListener() {
                    @Override
                    public void onSuccess(Void t) {
                        showLog("投屏播放停止");
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                },
                new ICastInterface.PlayEventListener() {
                    @Override
                    public void onSuccess(Void t) {
                        showLog("播放成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        showLog("播放失败");
                    }
                });
    }

    //判断延迟点击的设备列表是否已经存在
    private boolean isExistDevice(List<String> list, String name) {
        for (String s : list) {
            if (s.equals(name)) return true;
        }
        return false;
    }

    /**
     * isError = true shows the dialog without starting a search and is used for the empty "no
     * devices" state. isError = false starts a search only when no device is known yet.
     */
    public void selectDevice(boolean isError) {
        if (!isError) {
            if (deviceList.size() == 0) initDLNA(true);
        }

        List<String> deviceStrList = new ArrayList<>();
        // The devices in the order shown, one per name.
        List<Device<?, ?, ?>> shownDevices = new ArrayList<>();
        // Keeps the first device for each friendly name, so a dialog position maps to shownDevices
        // at the same index, e.g. devices A, B, A give entries A, B.
        for (Device<?, ?, ?> device : deviceList) {
            if (!isExistDevice(deviceStrList, device.getDetails().getFriendlyName())) {
                deviceStrList.add(device.getDetails().getFriendlyName());
                shownDevices.add(device);
            }
        }
        try {
            // The previous dialog is closed before a new one opens; any exception from dismiss is
            // ignored.
            if (dlnaDialog != null) {
                dlnaDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
        dlnaDialog = Dialog.showDLNADialog(this, getSupportFragmentManager(), deviceStrList, isError, playerFragment.isFullScreen, new ChannelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Casts what the player holds at tap time: its current URL, title and
                // currentDuration. The id is empty and size and bitrate are 0.
                dlnaManager.cast(shownDevices.get(position), new ICast.ICastVideo() {
                    @Override
                    public String getId() {
                        return "";
                    }

                    @Override
                    public long getDurationMillSeconds() {
                        return playerFragment.currentDuration;
                    }

                    @Override
                    public String getUri() {
                        return playerFragment.currentPlayUrl;
                    }

                    @Override
                    public String getName() {
                        return playerFragment.tv_title.getText().toString();
                    }

                    @Override
                    public long getSize() {
                        return 0;
                    }

                    @Override
                    public long getBitrate() {
                        return 0;
                    }
                });
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE.FAVORITE_CODE) {
            favoriteFilm();
        }
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show it.
     */
    private long mPressedTime = 0L;

    @Override
    public void onBackPressed() {
        if (playerFragment.isFullScreen) {
            long currentTime = System.currentTimeMillis();
            // In full screen, a second back press within 2 seconds leaves full screen and unlocks,
            // e.g. presses 1.5 s apart exit while 2.5 s apart only repeat the hint. Outside full
            // screen, back behaves as usual.
            if ((currentTime - mPressedTime) > 2000) {
                showToast(getString(R.string.playing_end));
                mPressedTime = currentTime;

            } else {
                playerFragment.setFullScreen(false);
                playerFragment.setLock(false);

            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // History is written only if playback got past the initialized state, so opening and
        // leaving at once records nothing. Local files have no history.
        if (playerFragment.playState > PLAY_STATE_CODE.INITALIZED && !channelType.equals(CHANNEL_TYPE_CODE.LOCAL)) {
            addPlayHistory();
        }
        // Clears the shared selection for the next screen; this activity's own playTypeBean field
        // still points to the old object.
        PublicVar.playTypeBean = new PlayTypeBean();
        Dialog.isAudioPlay = false;
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Detail is loaded here while the channel list is empty, so returning from another screen
        // after a load does not reload it.
        if (mViewModel.playerDetailInfo.getChannelListBeans().size() == 0) {
            getFilmType();
        }
        showDownManageBtn();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds the cast service on each start and registers listeners without searching; a search
        // starts only through selectDevice.
        DLNACastManager.getInstance().bindCastService(this);
        initDLNA(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
