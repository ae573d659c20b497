/*
 * Shows a category browser: a tab row picks the content type, server-built filter rows pick style,
 * zone, year, host and order, and a paged three-column grid shows the matching videos.
 * `getDetailSortRequest` is the only data path. It resets or advances `page`, builds the URL from
 * the filter fields and parses the reply into the shared `videoList`. It then either rebuilds the
 * grid or notifies the existing adapter of appended items. Tab clicks reset every filter and
 * rebuild the filter rows. Filter-row clicks only change one field and reload the first page. The
 * refresh layout's pull and load-more gestures call the same method.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xv.video.life.R;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.adapter.SortListAdapter;
import com.xv.video.life.adapter.TabAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.SortListBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.var.PublicVar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

public class SortFragment extends BaseFragment {

    private View view;
    /**
     * Backing list shared with `horCardAdapter`, so items appended here appear in the grid once
     * the adapter is notified of the inserted range.
     */
    List<VideoItmeBean> videoList = new ArrayList<>();

    private LinearLayout tag_layout;
    private ViewGroup loadingView;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private HorCardAdapter horCardAdapter;

    /**
     * Current query values passed to the sort URL. An empty string means no filter for that field.
     */
    String tab = "", style = "", zone = "", year = "", emcee = "", order = "";
    /**
     * `page` is a zero-based page index and `len` the page size. The request offset is `page *
     * len`.
     */
    int page = 0, len = 20;


    public static SortFragment newInstance() {
        return new SortFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        // `init` must run before any request, because the request callback uses `loadingView`,
        // `recyclerView` and `refreshLayout`.
        init();
        initTab();

        // First load uses read=true so the filter rows are built from the first response.
        getDetailSortRequest(true, false);
    }

    private void init() {
        tag_layout = view.findViewById(R.id.tag_layout);
        loadingView = view.findViewById(R.id.loadView);
        recyclerView = view.findViewById(R.id.rv_sortlist);

        Button button = view.findViewById(R.id.bt_open);
        // The toggle state is read from the button's own text. Any text other than the collapse
        // string counts as collapsed, so the first tap shows the rows.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (button.getText().equals(getString(R.string.list_collapse))) {
                    tag_layout.setVisibility(View.GONE);
                    button.setText(getString(R.string.list_unfold));
                } else {
                    tag_layout.setVisibility(View.VISIBLE);
                    button.setText(getString(R.string.list_collapse));
                }
            }
        });

        refreshLayout = getView().findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting here is redundant with the `!more` branch of the request, which also
                // zeroes `page`.
                page = 0;
                getDetailSortRequest(false, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced inside getDetailSortRequest, not here. With no list shown (the
                // full load failed) the first page is loaded instead.
                getDetailSortRequest(false, recyclerView.getAdapter() != null);
            }
        });
    }

    /**
     * read rebuilds the filter rows from the response. more appends the next page, while !more
     * replaces the list with the first page.
     */
    private void getDetailSortRequest(boolean read, boolean more) {

        loadingView.setVisibility(View.VISIBLE);

        // Clearing the adapter and list before the request means a failed full load leaves no
        // adapter set. The load-more listener checks for exactly that case.
        if (!more) {
            recyclerView.setAdapter(null);
            videoList.clear();
            page = 0;
        } else {
            // Page is advanced before the call, so the offset targets the next page. For example,
            // after the first page, page becomes 1 and the offset is 20.
            page++;
        }

        // Maps the two Chinese sort labels from the order filter row to the API's values. Any
        // other value is passed unchanged, and the rewrite is stored back into `order`, so later
        // requests reuse "time" or "hot".
        switch (order) {
            case "最新":
                order = "time";
                break;
            case "最热":
                order = "hot";
                break;
        }

        // Offset and count are sent as strings. With page 2 and len 20 the request asks for 20
        // items starting at 40.
        MyXutils.getInstance().getRequest(Api.getDrtailSortUrl(tab, style, zone, year, emcee, order,
                String.valueOf(page * len), String.valueOf(len)), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                Gson gson = new GsonBuilder().create();
                SortListBean data = gson.fromJson(result, SortListBean.class);

                // Size is captured before appending so the inserted range is exact. For example,
                // 20 shown plus 20 received gives an insert at position 20 with count 20.
                int startPosition = videoList.size();
                int itemCount = data.getListData().getResults().size();

                for (SortListBean.ListData.Results results : data.getListData().getResults()) {

                    VideoItmeBean videoItmeBean = new VideoItmeBean();
                    String episode = results.getIpad_play_for_list().getEpisode();
                    String finish_episode = results.getIpad_play_for_list().getFinish_episode();
                    String time = results.getIpad_play_for_list().getLast_update();
                    String text;
                    // Picks the card caption: update time when only a time exists, and an episode
                    // caption when only an episode exists. In every other case, including both
                    // null and both present, the score is used. With a non-empty score, a label is
                    // put in front of it.
                    if (episode == null && time != null) {
                        text = time;
                    } else if (episode != null && time == null) {
                        // Episode "12" with finish_episode "12" gives "12集全". With finish_episode
                        // "40" it gives "更新至12集".
                        if (episode.equals(finish_episode)) {
                            text = episode + "集全";
                        } else {
                            text = "更新至" + episode + "集";
                        }
                    } else {
                        text = results.getScore();
                        if (!text.equals("")) {
                            text = "豆瓣" + text;
                        }
                    }
                    videoItmeBean.setState(text);
                    videoItmeBean.setName(results.getName());
                    videoItmeBean.setImg(results.getPicurl());
                    videoList.add(videoItmeBean);
                }
                // Filter rows are rebuilt only on tab changes and the first load. Filter clicks
                // pass read=false so the rows they belong to stay in place.
                if (read) {
                    initTag(data);
                }
                // On an append the existing adapter is notified. Otherwise a fresh adapter is
                // built, since the full-load path set the adapter to null.
                if (more) {
                    horCardAdapter.notifyItemRangeInserted(startPosition, itemCount);
                } else {
                    loadDetailSortToList();
                }

                // Both finishers are called because either the refresh or the load-more gesture
                // may have started this request.
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed page is asked for again by the next load-more.
                if (more) page--;
                loadingView.setVisibility(View.GONE);
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    public void loadDetailSortToList() {
        try {
            // Each full load creates a new three-column grid and a new adapter over the same
            // `videoList`. `horCardAdapter` is only valid for appends after this has run once.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            horCardAdapter = new HorCardAdapter(videoList, true);
            horCardAdapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked title is handed over through a static field rather than the
                    // Intent, so it must be set before the activity starts.
                    PublicVar.currentSearchKey = videoList.get(position).getName();
                    startActivity(new Intent(view.getContext(), SearchActivity.class));
                }
            });

            SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(horCardAdapter);
            slideAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            // With first-only off, the slide-in animation plays every time a card is bound, not
            // only the first time.
            slideAdapter.setFirstOnly(false);

            recyclerView.setAdapter(slideAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    public void initTab() {
        // `tabList` labels and `ids` API values are parallel lists. Tab position i sends
        // `ids.get(i)` as the `tab` value, so both lists must stay in the same order.
        List<String> tabList = new ArrayList<String>();
        tabList.add(getString(R.string.fl_series));
        tabList.add(getString(R.string.fl_film));
        tabList.add(getString(R.string.fi_variety));
        tabList.add(getString(R.string.fl_anime));
        tabList.add(getString(R.string.fll_documentary));

        List<String> ids = new ArrayList<String>();
        ids.add("teleplay");
        ids.add("film");
        ids.add("tvshow");
        ids.add("cartoon");
        ids.add("documentary");

        loadTab(tabList, new TabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tab = ids.get(position);
                // Switching tabs clears every filter, because the filter options differ per
                // content type.
                order = "";
                emcee = "";
                year = "";
                zone = "";
                style = "";
                // Keeps the first child of `tag_layout` and removes the previously built filter
                // rows. The next request with read=true appends fresh ones.
                if (tag_layout.getChildCount() > 1) {
                    tag_layout.removeViews(1,tag_layout.getChildCount()-1);
                }
                getDetailSortRequest(true, false);
            }
        });
    }

    private void loadTab(List<String> tabList, TabAdapter.OnItemClickListener onItemClickListener) {
        RecyclerView rv_tab = getView().findViewById(R.id.rv_tab);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);

        TabAdapter tabAdapter = new TabAdapter(tabList);
        tabAdapter.setOnItemClickListener(onItemClickListener);

        rv_tab.setAdapter(tabAdapter);
    }

    /**
     * Builds one horizontal row per filter from the response, skipping the "fee" filter. Each
     * row's click listener writes one query field and reloads the first page.
     */
    public void initTag(SortListBean data) {
        SortListBean.ListData.List list = data.getListData().getList();
        for (int i = 0; i < list.getFilter_list().size(); i++) {
            SortListAdapter.OnItemClickListener onItemClickListener = null;
            SortListBean.ListData.List.Filter_list filter_list = list.getFilter_list().get(i);

            String name = filter_list.getOption_name();
            if (name.equals("fee")) {
                continue;
            }
            List<String> optional_list = filter_list.getOption_list();
            // The option list from the response is modified in place. A "全部" entry is put at index
            // 0, so row positions line up with the list the listener reads from.
            optional_list.add(0, "全部");

            switch (name) {
                case "order":
                    // The order row drops that "全部" entry and starts with "最热" instead. That entry
                    // is one of the two labels the request maps to an API value.
                    optional_list.remove(0);
                    optional_list.add(0, "最热");
                    onItemClickListener = new SortListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            order = optional_list.get(position);
                            getDetailSortRequest(false, false);
                        }
                    };
                    break;
                case "zone":
                    onItemClickListener = new SortListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            zone = optional_list.get(position);
                            // Choosing "全部" clears the field so the request sends no zone filter.
                            // The year, style and emcee rows below follow the same rule.
                            if (zone.equals("全部")) {
                                zone = "";
                            }
                            getDetailSortRequest(false, false);
                        }
                    };
                    break;
                case "year":
                    onItemClickListener = new SortListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            year = optional_list.get(position);
                            if (year.equals("全部")) {
                                year = "";
                            }
                            getDetailSortRequest(false, false);
                        }
                    };
                    break;
                case "style":
                    onItemClickListener = new SortListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            style = optional_list.get(position);
                            if (style.equals("全部")) {
                                style = "";
                            }
                            getDetailSortRequest(false, false);
                        }
                    };
                    break;
                case "emcee":
                    onItemClickListener = new SortListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            emcee = optional_list.get(position);
                            if (emcee.equals("全部")) {
                                emcee = "";
                            }
                            getDetailSortRequest(false, false);
                        }
                    };
                    break;

            }

            // Filter names not matched above still get a row, but with a null click listener.
            loadTag(optional_list, onItemClickListener);
        }
    }

    private void loadTag(List<String> optional_list, SortListAdapter.OnItemClickListener onItemClickListener) {
        // A new RecyclerView is created per filter and appended below the earlier rows in
        // `tag_layout`.
        RecyclerView tag_item = new RecyclerView(view.getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tag_item.setLayoutManager(linearLayoutManager);

        SortListAdapter sortListAdapter = new SortListAdapter(optional_list);
        sortListAdapter.setOnItemClickListener(onItemClickListener);

        SlideInBottomAnimationAdapter slideAdapter = new SlideInBottomAnimationAdapter(sortListAdapter);
        slideAdapter.setFirstOnly(false);
        slideAdapter.setInterpolator(new OvershootInterpolator());

        // The option adapter is wrapped twice, so items slide in from both the bottom and the
        // right.
        SlideInRightAnimationAdapter slideAdapterRight = new SlideInRightAnimationAdapter(slideAdapter);

        tag_item.setAdapter(slideAdapterRight);

        tag_layout.setOrientation(LinearLayout.VERTICAL);

        tag_layout.addView(tag_item);
    }

}
