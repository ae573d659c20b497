/*
 * Builds the home tab from an auto-scrolling banner carousel, horizontal rows of hot films and hot
 * teleplays, and a bar offering to resume the last played item. init binds the views and starts
 * every load: the banner request, one sort request per row (type 1 for films, type 2 for
 * teleplays) and the last-play lookup. Each sort request shows its row's loading view and fills
 * the row once the response is parsed. Banner and card taps either open a link or store
 * PublicVar.currentSearchKey and start SearchActivity. The resume bar hides itself after ten
 * seconds or when closed.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xv.video.life.R;
import com.xv.video.life.adapter.BannerAdapter;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.BannerBean;
import com.xv.video.life.bean.BannerListBean;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.bean.SortListBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class HomeFragment extends BaseFragment {
    /**
     * Banner entries from the latest response; page clicks index into this list, so it is replaced
     * together with the banner data.
     */
    List<BannerBean> beanList = new ArrayList<>();
    /**
     * Card data for the film row, rebuilt by toList on each response in the order of the results.
     */
    List<VideoItmeBean> videoFilmList = new ArrayList<>();
    List<VideoItmeBean> videoTvlist = new ArrayList<>();
    ViewGroup loadingView, loadingView2, btn_play, last_play_view;
    RecyclerView recyclerView, recyclerView2;

    TextView last_name;

    private BannerViewPager<BannerBean> bannerView;

    /**
     * Last played record, read by getLastPlay and used by playLast to choose and launch the
     * player.
     */
    PlayHistoryBean lastPlay;
    Button btn_close;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * init runs here because it looks up views through getView, which is set only after
     * onCreateView has returned the inflated layout.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Without a view there is nothing to bind, and no request is started.
        if (getView() == null) return;
        getView().findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
        if (getView() == null) return;

        loadingView = getView().findViewById(R.id.loadView);
        loadingView2 = getView().findViewById(R.id.loadView2);
        recyclerView = getView().findViewById(R.id.rv_list1);
        recyclerView2 = getView().findViewById(R.id.rv_list2);
        last_play_view = getView().findViewById(R.id.last_play_view);
        last_name = getView().findViewById(R.id.last_name);

        btn_play = getView().findViewById(R.id.btn_play);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLast();
            }
        });

        ViewGroup view = getView().findViewById(R.id.last_view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLast();
            }
        });

        btn_close = getView().findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                last_play_view.setVisibility(View.GONE);
            }
        });

        // The banner pager must be set up before getBanner, whose response calls refreshData on
        // it.
        setupViewPager();
        getBanner();
        getDetailSortRequest(1);
        getDetailSortRequest(2);

        getLastPlay();


    }

    private void setupViewPager() {
        if (getView() == null) return;
        bannerView = getView().findViewById(R.id.banner_view);
        // The pager follows the fragment lifecycle for its auto-scroll and switches pages every
        // 5000 ms. On a click, a name containing "http" is opened as a URI with ACTION_VIEW; any
        // other name becomes the search key for SearchActivity.
        bannerView.registerLifecycleObserver(getLifecycle()).setAdapter(new BannerAdapter()).setRoundCorner(70).setInterval(5000).setIndicatorSlideMode(3).setIndicatorStyle(4).setIndicatorGravity(4).setIndicatorSliderColor(getResources().getColor(R.color.colorWhite4), getResources().getColor(R.color.colorPrimary)).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                String keyWorld = beanList.get(position).getName();
                if (keyWorld.contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(keyWorld));
                    startActivity(intent);
                    return;
                }
                PublicVar.currentSearchKey = keyWorld;
                startActivity(new Intent(clickedView.getContext(), SearchActivity.class));
            }
        }).create();
    }

    /**
     * Fetches banner data and swaps it into the pager; a failed request leaves the banner as it
     * was.
     */
    private void getBanner() {
        MyXutils.getInstance().getRequest(Api.getBanner(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                BannerListBean bannerListBean = new GsonBuilder().create().fromJson(result, BannerListBean.class);
                // beanList is replaced before refreshData so that click positions line up with the
                // pages now shown.
                beanList = bannerListBean.getBanner();
                bannerView.refreshData(beanList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    /**
     * Shows the resume bar with the last played name when a play history exists, and hides the bar
     * otherwise.
     */
    private void getLastPlay() {
        lastPlay = new SaveFilmData().findLastPlayHistory();
        if (lastPlay != null) {
            last_play_view.setVisibility(View.VISIBLE);
            last_name.setText(lastPlay.getName());

            // With the tick interval equal to the total, only onFinish matters, and it hides the
            // bar after 10 seconds.
            new CountDownTimer(10000, 10000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    last_play_view.setVisibility(View.GONE);
                }
            }.start();
        } else {
            last_play_view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the player for lastPlay with the same dispatch as favorites. WEB decodes the stored
     * xpath JSON and passes the detail URL or id. CMS decodes the stored detail bean and passes
     * the channel name. Other types do nothing.
     */
    private void playLast() {
        // Once the fragment is detached there is no activity to start the player from.
        if (getActivity() == null) return;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        if (lastPlay.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
            WebXpath webXpath = gson.fromJson(lastPlay.getFilmXpath(), WebXpath.class);
            IntentPlayerPage.webSaveToPlayer(getActivity(), webXpath, lastPlay.getDetailUrlOrId());
        } else if (lastPlay.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)) {
            CmsDetailInfoBean infoBean = gson.fromJson(lastPlay.getCmsFilmDetail(), CmsDetailInfoBean.class);
            IntentPlayerPage.cmsSaveToPlayer(getActivity(), infoBean, lastPlay.getChannelName());
        }
    }


    /**
     * Loads one hot row: type 1 fills the film row and type 2 the teleplay row. The row's adapter
     * is removed and its loading view shown until the response is handled.
     */
    private void getDetailSortRequest(int type) {

        if (type == 1) {
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
        } else if (type == 2) {
            loadingView2.setVisibility(View.VISIBLE);
            recyclerView2.setAdapter(null);
        }

        // Any type other than 1 requests the teleplay channel.
        String channel = (type == 1 ? "film" : "teleplay");

        String url = Api.getDrtailSortUrl(channel, "", "", "", "", "hot", "0", "10");
        MyXutils.getInstance().getRequest(url, null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The parsed results go to the row that matches type; both rows use the same
                // response structure.
                SortListBean bean = new GsonBuilder().create().fromJson(result, SortListBean.class);
                if (type == 1) {
                    loadFilmToList(bean.getListData().getResults());
                } else if (type == 2) {
                    loadTvToList(bean.getListData().getResults());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                (type == 2 ? loadingView2 : loadingView).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the film row with a single-row horizontal grid. The loading view is hidden only after
     * the adapter is set, so if anything throws, the row keeps showing its loading view while the
     * error is logged.
     */
    public void loadFilmToList(List<SortListBean.ListData.Results> list) {
        try {
            videoFilmList = toList(list);

            GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            HorCardAdapter adapter = new HorCardAdapter(videoFilmList, false);
            adapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tap reads the raw result at the same position, which works because
                    // toList keeps the order of the results; the result's name becomes the search
                    // key.
                    SortListBean.ListData.Results item = list.get(position);
                    PublicVar.currentSearchKey = item.getName();
                    startActivity(new Intent(view.getContext(), SearchActivity.class));
                }
            });
            SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);
            slideInBottomAnimationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            slideInBottomAnimationAdapter.setFirstOnly(false);
            recyclerView.setAdapter(slideInBottomAnimationAdapter);

            loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    /**
     * Works the same way as loadFilmToList, but for the teleplay row, its list and its loading
     * view.
     */
    public void loadTvToList(List<SortListBean.ListData.Results> list) {
        try {
            videoTvlist = toList(list);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView2.setLayoutManager(manager);
            HorCardAdapter adapter = new HorCardAdapter(videoTvlist, false);
            adapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SortListBean.ListData.Results item = list.get(position);
                    PublicVar.currentSearchKey = item.getName();
                    startActivity(new Intent(view.getContext(), SearchActivity.class));
                }
            });
            SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);
            slideInBottomAnimationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            slideInBottomAnimationAdapter.setFirstOnly(false);
            recyclerView2.setAdapter(slideInBottomAnimationAdapter);

            loadingView2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    /**
     * Turns sort results into card data, in order, with a state label taken from each result's
     * play info. An episode with no last-update value gives "N集全" when it equals the finishing
     * episode and "更新至N集" otherwise, so episode "8" of finish "12" gives "更新至8集". A last-update
     * value with no episode is kept as it is. Every other combination uses the score instead.
     */
    private List<VideoItmeBean> toList(List<SortListBean.ListData.Results> list) {
        List<VideoItmeBean> itmeBeanList = new ArrayList<>();
        for (SortListBean.ListData.Results results : list) {
            VideoItmeBean bean = new VideoItmeBean();
            String index = results.getIpad_play_for_list().getEpisode();
            String finishEp = results.getIpad_play_for_list().getFinish_episode();
            String updateTime = results.getIpad_play_for_list().getLast_update();
            // The outer test is false only when there is a last-update value and no episode, and
            // that case keeps the last-update text as the label.
            if (index != null || updateTime == null) {
                if (index != null && updateTime == null) {
                    updateTime = index.equals(finishEp) ? index + "集全" : "更新至" + index + "集";
                } else {
                    updateTime = results.getScore();
                    // A non-empty score gets the "豆瓣" prefix, so "8.5" becomes "豆瓣8.5"; an empty
                    // score stays empty rather than becoming a bare prefix.
                    if (!updateTime.equals("")) {
                        updateTime = "豆瓣" + updateTime;
                    }
                }
            }
            bean.setState(updateTime);
            bean.setName(results.getName());
            bean.setImg(results.getPicurl());
            itmeBeanList.add(bean);
        }
        return itmeBeanList;
    }

}
