/*
 * Runs one keyword search across two kinds of configured sources at once: JSON search endpoints
 * listed in PublicVar.cmsJsonChannelList and HTML search pages scraped with XPath rules from
 * PublicVar.webJsonXpathList. searchAllChannel resets the shared lists and counters, starts one
 * request per source and tags each with the current searchTimes value. Each reply that yields
 * results adds a chip to the channel grid and, if the result grid is still empty, fills it;
 * tapping a chip later switches the grid to that source. finishSearch counts finished sources
 * against allChannelSize to hide the loader and decide on the empty view. Search history is kept
 * through Story_SP, hot keywords are fetched on set-up, and the first search uses
 * PublicVar.currentSearchKey.
 */
package com.xv.video.life.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kongzue.stacklabelview.StackLabel;
import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;
import com.suke.widget.SwitchButton;
import com.xv.video.life.R;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.adapter.SearchChannelAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.bean.CmsChannelBean;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.CmsDetailListBean;
import com.xv.video.life.bean.SearchChannelBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.callback.ResultCallback;
import com.xv.video.life.common.Story_SP;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.network.NetRequest;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;
import org.xutils.common.Callback;
import org.xutils.x;

public class SearchActivity extends BaseActivity {
    View bt_back;
    TextView et_search;
    Button bt_clear;
    ViewGroup search_tip;
    StackLabel history_label;
    StackLabel hot_label;
    /**
     * Result and status panels whose visibility searchAllChannel, finishSearch and the list
     * loaders switch between.
     */
    ViewGroup loadingView, NotView, bt_search,channel_view,story_view;
    RecyclerView recyclerView, rv_channel;
    /**
     * Web sources that returned at least one hit, in arrival order; a WEB chip's id is its index
     * in this list.
     */
    List<WebXpath> webSearchList = new ArrayList<>();
    /**
     * Parsed replies of JSON sources that returned at least one item, in arrival order; a CMS
     * chip's id is its index here.
     */
    List<CmsDetailListBean> cmsSearchList = new ArrayList<>();
    /**
     * Chip data shown in rv_channel, one entry per source with hits, both types mixed; type plus
     * id say which of the two lists holds its results.
     */
    List<SearchChannelBean> searchChannelList = new ArrayList<>();
    SearchChannelAdapter channelAdapter;
    Callback.Cancelable cancelable;
    String searchKey = "";
    /**
     * Newest first; clickSearch moves a repeated key to the front instead of adding it twice.
     */
    List<String> searchHistory = new ArrayList<>();
    /**
     * Number of requests started by the current search, JSON sources plus web sources.
     */
    int allChannelSize = 0;
    /**
     * Raised by finishSearch once per counted reply of the current search and reset to zero when a
     * new search starts.
     */
    int finishChannelSize = 0;
    // Counts the searches; a reply to an earlier search is dropped.
    int searchTimes = 0;
    SwitchButton switch_clear;
    ArrayList<Callback.Cancelable> cancelables = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The request handles collected here are cancelled by the next search and in onDestroy.
        cancelables.clear();
        Window window = getWindow();
        // In night mode the light-status-bar flag is left out, so the status bar icons stay light
        // on the dark background.
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // With this set to true the content is still laid out inside the system bars, even though
        // the bars are drawn transparent.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);

        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            window.setNavigationBarContrastEnforced(false);
        }

        NotView = findViewById(R.id.NotView);
        bt_back = findViewById(R.id.bt_back);
        bt_clear = findViewById(R.id.bt_clear);
        bt_search = findViewById(R.id.bt_search);
        channel_view = findViewById(R.id.channel_view);
        et_search = findViewById(R.id.et_search);
        history_label = findViewById(R.id.history_label);
        hot_label = findViewById(R.id.hot_label);
        loadingView = findViewById(R.id.loadView);
        recyclerView = findViewById(R.id.rv_search);
        rv_channel = findViewById(R.id.rv_channel);
        search_tip=findViewById(R.id.search_tip);
        story_view=findViewById(R.id.story_view);
        switch_clear=findViewById(R.id.switch_clear);
        init();
    }

    /**
     * Wires every listener, shows the saved history, loads hot keywords and finally starts the
     * first search.
     */
    private void init() {
        x.view().inject(this);
        PublicVar.renewPlayDetail = false;
        // The history section is hidden when no saved entry exists.
        searchHistory = Story_SP.getSearchHistory(this);
        ViewGroup search_history_view=findViewById(R.id.search_history_view);

        if(searchHistory.size()==0){
            search_history_view.setVisibility(View.GONE);
        }else {
            search_history_view.setVisibility(View.VISIBLE);
        }
        history_label.setLabels(searchHistory);
        history_label.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onClick(int index, View v, String data) {
                // While the switch has put the labels in delete mode, a tap removes that entry and
                // saves the list; otherwise the tap searches with the label, which moves it to the
                // front.
                if (history_label.isDeleteButton()) {
                    searchHistory.remove(index);
                    history_label.setLabels(searchHistory);
                    Story_SP.setSearchHistory(SearchActivity.this, searchHistory);
                } else {
                    searchKey = history_label.getLabels().get(index);
                    clickSearch();
                }

            }
        });
        hot_label.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onClick(int index, View v, String data) {
                searchKey = hot_label.getLabels().get(index);
                clickSearch();
            }
        });
        bt_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The typed text becomes the key; clickSearch also records it in the history.
                searchKey = et_search.getText().toString();
                clickSearch();
            }
        });

        switch_clear.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                history_label.setDeleteButton(isChecked);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the search button, the keyboard's search action calls searchAllChannel
                // directly, so the key is not added to the history; returning false on an empty
                // key leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理搜索事件
                    searchKey = et_search.getText().toString();
                    if (TextUtils.isEmpty(searchKey)) {
                        showToast(getString(R.string.input_search_key));
                        et_search.requestFocus();
                        return false;
                    }
                    searchAllChannel();
                    return true; // 表示事件已被处理
                }
                return false; // 其他事件
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear button is shown only while the field holds text.
                if (s.length() > 0) {
                    bt_clear.setVisibility(View.VISIBLE);
                } else {
                    bt_clear.setVisibility(View.GONE);
                }
            }
        });

    // Each focus change, gained or lost, attaches a fresh layout listener to the decor view, which
    // pads search_layout by the keyboard height.
    et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            final View contentView = getWindow().getDecorView();
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = getGlobalLayoutListener(contentView, findViewById(R.id.search_layout));
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    });
        bt_clear.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                et_search.setText(""); // 清空文本
            }
        });

        bt_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back opens MainActivity through a new intent rather than finishing this screen.
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        if(!et_search.getText().equals("")){
            bt_clear.setVisibility(View.VISIBLE);
        }
        bt_clear.setVisibility(View.GONE);


        // Hot keywords are requested once per set-up, independently of the search below.
        getHotSearch();
        // The first search uses the key handed over in PublicVar.currentSearchKey; if it is empty,
        // searchAllChannel returns at once and the tip and history views stay visible.
        searchKey = PublicVar.currentSearchKey;
        searchAllChannel();
    }

    /**
     * Rejects an empty key, moves the key to the front of the history, saves the history, then
     * searches. Example: history [a, b, c] and key b gives [b, a, c].
     */
    public void clickSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            showToast(getString(R.string.input_search_key));
            et_search.requestFocus();
            return;
        }

        // The loop stops at the first match, which is enough since the list is kept free of
        // repeats this way.
        for (int j = 0; j < searchHistory.size(); j++) {
            if (searchKey.equals(searchHistory.get(j))) {
                searchHistory.remove(j);
                break;
            }
        }
        searchHistory.add(0, searchKey);
        history_label.setLabels(searchHistory);
        Story_SP.setSearchHistory(this, searchHistory);
        searchAllChannel();
    }

    /**
     * Expects a reply shaped as itemData.hot, an array of objects with a name; the labels are
     * replaced only if at least one name arrives, and a failed request leaves them as they were.
     */
    private void getHotSearch() {
        MyXutils.getInstance().getRequest(Api.getHotSearch(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) throws JSONException {
                JSONObject parentObject = new JSONObject(result);
                JSONObject itemDataObject = parentObject.getJSONObject("itemData");
                JSONArray hotArray = itemDataObject.getJSONArray("hot");
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < hotArray.length(); i++) {
                    JSONObject itemObject = hotArray.getJSONObject(i);
                    String name = itemObject.getString("name");
                    list.add(name);
                }
                if (list.size() > 0) {
                    hot_label.setLabels(list);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Does nothing on an empty key; otherwise switches the screen from tips to results and starts
     * one request per configured source.
     */
    private void searchAllChannel() {

        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        View ll_list = findViewById(R.id.ll_list);
        ll_list.setVisibility(View.VISIBLE);
        loadingView = findViewById(R.id.loadView);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        channel_view.setVisibility(View.VISIBLE);
        search_tip.setVisibility(View.GONE);
        NotView.setVisibility(View.GONE);
        story_view.setVisibility(View.GONE);


        // The keyboard is hidden and the field loses focus so the results are not covered.
        hideKeyBoard(true);
        if (cancelable != null) {
            cancelable.cancel();
        }
        // The previous search's requests are cancelled, and replies already on their way dropped.
        for (Callback.Cancelable c : cancelables) {
            c.cancel();
        }
        cancelables.clear();
        // Example: a reply started under search 3 that arrives after this line makes searchTimes 4
        // sees 3 != 4 and returns before touching the counters or lists.
        searchTimes++;
        et_search.clearFocus();
        // With the chip adapter null, the first source with hits builds a new chip grid; with the
        // result adapter null, that same source fills the result grid.
        channelAdapter=null;
        rv_channel.setAdapter(null);
        recyclerView.setAdapter(null);
        webSearchList.clear();
        cmsSearchList.clear();
        searchChannelList.clear();

        // Example: 2 JSON sources and 3 web sources make allChannelSize 5, so the empty view can
        // appear only after five replies are counted.
        List<CmsChannelBean> cmsChannelBeanList = PublicVar.cmsJsonChannelList;
        allChannelSize = cmsChannelBeanList.size();
        finishChannelSize = 0;

        // An empty JSON source list is only logged; the web sources are still searched.
        if (cmsChannelBeanList.size() == 0) {
            showLog("cmsChannelBeanList=0");
        }
        for (int i = 0; i < cmsChannelBeanList.size(); i++) {
            startCmsSearch(cmsChannelBeanList.get(i));
        }
        //web

        List<WebXpath> webXpathList = PublicVar.webJsonXpathList;
        allChannelSize += webXpathList.size();

        for (int i = 0; i < webXpathList.size(); i++) {
            WebXpath webXpath = webXpathList.get(i);
            startWebSearch(webXpath);
        }

        // The toggle is set again on every search and uses the button's own text as its state:
        // collapse hides the chip grid, unfold shows it.
        Button bt_opens = findViewById(R.id.bt_opens);
        bt_opens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bt_opens.getText().equals(getString(R.string.list_collapse))){
                    rv_channel.setVisibility(View.GONE);
                    bt_opens.setText(getString(R.string.list_unfold));
                }else{
                    rv_channel.setVisibility(View.VISIBLE);
                    bt_opens.setText(getString(R.string.list_collapse));
                }
            }
        });
    }

    /**
     * Fetches the source's search page for the key, reads parallel node lists with the source's
     * XPath rules and, on any hit, registers the source as a chip.
     */
    private void startWebSearch(WebXpath webXpath) {
        if (webXpath == null) {
            return;
        }
        // The search number in effect when the request starts; callbacks compare it with
        // searchTimes.
        final int search = searchTimes;
        try {
            NetRequest netRequest = new NetRequest();
            // The search page URL template carries a "{name}" placeholder that is replaced by the
            // URL-encoded search key.
            String URL = webXpath.getSearchPage().getUrl().replace("{name}", Uri.encode(searchKey));
            // The request handle is kept so the next search or onDestroy can cancel it.
            cancelables.add(netRequest.getUrlHtml(URL, new ResultCallback() {
                @Override
                public void success(String result) {
                    if (search != searchTimes) return;
                    // An empty page ends this channel without parsing, counted like any other.
                    if (result.equals("")) {
                        finishSearch();
                        return;
                    }
                    // Four XPath expressions from the source's searchPage give parallel node
                    // lists; item j takes the j-th node of each, and the item count follows the
                    // name nodes.
                    JXDocument doc = JXDocument.create(result);
                    String namePath = webXpath.getSearchPage().getName();
                    String imgPath = webXpath.getSearchPage().getImg();
                    String statePath = webXpath.getSearchPage().getState();
                    String detailUrlPath = webXpath.getSearchPage().getDetailUrl();

                    List<JXNode> nameNodes = doc.selN(namePath);
                    List<JXNode> imgNodes = doc.selN(imgPath);
                    List<JXNode> stateNodes = doc.selN(statePath);
                    List<JXNode> detailUrlNodes = doc.selN(detailUrlPath);

                    ArrayList<WebXpath.SearchPage> searchPageList = new ArrayList<>();
                    for (int j = 0; j < nameNodes.size(); j++) {
                        WebXpath.SearchPage searchPage = new WebXpath.SearchPage();

                        searchPage.setName(nameNodes.get(j).asString());
                        String imgVlaue = imgNodes.get(j).asString();
                        // A value containing "=" keeps only the text between the first and second
                        // "=", e.g. pic=cover.jpg gives cover.jpg.
                        if (imgVlaue.contains("=")) {
                            imgVlaue = imgNodes.get(j).asString().split("=")[1];
                        }
                        searchPage.setImg(imgVlaue);
                        searchPage.setState(stateNodes.get(j).asString());
                        // The detail link is the source's host joined with the path found in the
                        // page.
                        searchPage.setDetailUrl(webXpath.getHost() + detailUrlNodes.get(j).asString());
                        searchPageList.add(searchPage);

                    }
                    finishSearch();

                    if (searchPageList.size() > 0) {
                        // Hides the empty view again, since finishSearch above ran before this
                        // source was added to webSearchList and may have shown it.
                        NotView.setVisibility(View.GONE);

                        SearchChannelBean searchChannelBean = new SearchChannelBean();
                        // The id is the index this source gets in webSearchList at the add below;
                        // a chip tap reads webSearchList.get(id).
                        searchChannelBean.setId(webSearchList.size());
                        searchChannelBean.setType(CHANNEL_TYPE_CODE.WEB);
                        searchChannelBean.setName(webXpath.getChannelName());
                        searchChannelList.add(searchChannelBean);
                        loadChannelToList();
                        // The hits are stored on the shared WebXpath object taken from the source
                        // list, so the chip and the click handler read them from there.
                        webXpath.setSearchPageList(searchPageList);
                        webSearchList.add(webXpath);

                        // Only the first source with hits fills the result grid; later ones appear
                        // as chips only.
                        if (recyclerView.getAdapter() == null) {
                            loadWebSearchToList(webXpath);

                        }
                    }
                }

                @Override
                public void fail() {
                    // A failed page still counts as a finished source, so the empty view can
                    // appear.
                    if (search != searchTimes) return;
                    finishSearch();
                }
            }));

        } catch (Exception e) {
            showLog("xpath解析出错：" + e.getMessage());
        }

    }


    /**
     * Requests page 1 of the source's search endpoint with the encoded key and parses the JSON
     * body with Gson into CmsDetailListBean.
     */
    private void startCmsSearch(CmsChannelBean cmsChannelBean) {
        final int search = searchTimes;
        try {
            cancelables.add(
                    MyXutils.getInstance().getRequest(0, Api.getSearchDetail(cmsChannelBean.getHost(), Uri.encode(searchKey), 1), null, new MyXutils.XCallBack() {
                        @Override
                        public void onResponse(String result) {
                            if (search != searchTimes) return;
                            try {
                                Gson gson = new GsonBuilder().create();
                                CmsDetailListBean cmsDetailListBean = gson.fromJson(result, CmsDetailListBean.class);


                                // A reply with no items counts the source as finished without
                                // adding a chip.
                                if (cmsDetailListBean.getList().size() == 0) {
                                    finishSearch();
                                    return;
                                }
                                SearchChannelBean searchChannelBean = new SearchChannelBean();
                                // The id is the index this reply gets in cmsSearchList at the add
                                // below; a chip tap reads cmsSearchList.get(id).
                                searchChannelBean.setId(cmsSearchList.size());
                                searchChannelBean.setType(CHANNEL_TYPE_CODE.CMS);
                                searchChannelBean.setName(cmsChannelBean.getChannelName());
                                searchChannelList.add(searchChannelBean);
                                loadChannelToList();
                                cmsSearchList.add(cmsDetailListBean);
                                // As for web sources, only the first source with hits fills the
                                // result grid.
                                if (recyclerView.getAdapter() == null) {
                                    loadCmsSearchToList(cmsDetailListBean, searchChannelBean.getName());

                                }
                                finishSearch();
                            } catch (Exception e) {
                                finishSearch();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            if (search != searchTimes) return;
                            finishSearch();
                        }
                    }));

        } catch (Exception e) {
            showLog("xpath解析出错：" + e.getMessage());

        }
    }

    /**
     * Called once per reply of the current search; the empty view appears when every started
     * source is counted and neither result list holds anything. Example: 5 sources, none with
     * hits, so the fifth call shows it. The loader is hidden on the first call.
     */
    public void finishSearch() {
        finishChannelSize++;
        if (finishChannelSize >= allChannelSize && webSearchList.size() == 0 && cmsSearchList.size() == 0) {
            notFilmView();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The first chip builds a 3-column grid whose adapter holds searchChannelList itself; later
     * calls only announce the entry just appended at the end.
     */
    public void loadChannelToList() {
        if (searchChannelList == null || searchChannelList.size() == 0) {

            return;
        }
        if (channelAdapter != null) {
            channelAdapter.notifyItemInserted(searchChannelList.size() - 1);
            return;
        }
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rv_channel = findViewById(R.id.rv_channel);
        rv_channel.setLayoutManager(layoutManager2);

        channelAdapter = new SearchChannelAdapter(searchChannelList);
        channelAdapter.setOnItemClickListener(new SearchChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The chip's type chooses the result list and its id indexes into it.
                SearchChannelBean searchChannelBean = searchChannelList.get(position);
                String channelName = searchChannelBean.getName();
                if (searchChannelBean.getType().equals(CHANNEL_TYPE_CODE.WEB)) {
                    loadWebSearchToList(webSearchList.get(searchChannelBean.getId()));
                } else if (searchChannelBean.getType().equals(CHANNEL_TYPE_CODE.CMS)) {

                    loadCmsSearchToList(cmsSearchList.get(searchChannelBean.getId()), channelName);
                }
            }
        });
        rv_channel.setAdapter(channelAdapter);
    }

    /**
     * Turns the source's stored hits into cards; a tap at position p opens the player with the
     * detail link of hit p, since the cards were built in the same order.
     */
    public void loadWebSearchToList(WebXpath webXpath) {
        try {
            if (webXpath.getSearchPageList().size() <= 0) {
                // With no stored hits the empty view is shown and the grid is left as it is.
                NotView.setVisibility(View.VISIBLE);
                return;
            }
            NotView.setVisibility(View.GONE);

            ArrayList<VideoItmeBean> videoItmeBeanList = new ArrayList<>();

            for (WebXpath.SearchPage searchPage : webXpath.getSearchPageList()) {
                VideoItmeBean videoItmeBean = new VideoItmeBean();
                videoItmeBean.setName(searchPage.getName());
                videoItmeBean.setState(searchPage.getState());
                videoItmeBean.setImg(searchPage.getImg());
                videoItmeBeanList.add(videoItmeBean);
            }
            initList(videoItmeBeanList, new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentPlayerPage.webSearchToPlayer(SearchActivity.this, webXpath, webXpath.getSearchPageList().get(position).getDetailUrl());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }


    }

    /**
     * Turns the parsed items into cards; a tap at position p passes item p and the source name to
     * the player.
     */
    public void loadCmsSearchToList(CmsDetailListBean cmsDetailListBean, String channelName) {
        try {


            if (cmsDetailListBean.getList().size() <= 0) {
                // An empty list shows the empty view and also clears the result grid.
                notFilmView();
                return;
            }
            NotView.setVisibility(View.GONE);
            ArrayList<VideoItmeBean> videoItmeBeanList = new ArrayList<>();
            for (CmsDetailInfoBean cmsDetailInfoBean : cmsDetailListBean.getList()) {
                VideoItmeBean videoItmeBean = new VideoItmeBean();
                videoItmeBean.setName(cmsDetailInfoBean.getVod_name());
                // The card's state falls back to vod_remarks when vod_state is an empty string.
                videoItmeBean.setState(cmsDetailInfoBean.getVod_state().equals("") ? cmsDetailInfoBean.getVod_remarks() : cmsDetailInfoBean.getVod_state());
                videoItmeBean.setImg(cmsDetailInfoBean.getVod_pic());
                videoItmeBeanList.add(videoItmeBean);
            }
            initList(videoItmeBeanList, new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentPlayerPage.cmsSearchToPlayer(SearchActivity.this, cmsDetailListBean.getList().get(position), channelName);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    /**
     * Each call replaces the result grid's layout manager and adapter, so the grid shows only one
     * source at a time.
     */
    private void initList(List<VideoItmeBean> list, HorCardAdapter.OnItemClickListener listener) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        HorCardAdapter adapter = new HorCardAdapter(list, true);
        adapter.setOnItemClickListener(listener);

        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);
        slideInBottomAnimationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
        // With setFirstOnly false every bound card slides in, not only those shown the first time.
        slideInBottomAnimationAdapter.setFirstOnly(false);
        recyclerView.setAdapter(slideInBottomAnimationAdapter);

    }

    /**
     * Shows the empty view and clears the result grid; used by finishSearch and for an empty JSON
     * reply.
     */
    public void notFilmView() {
        NotView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(null);
    }

    /**
     * true hides the keyboard for the decor view's window; false toggles it. Nothing happens
     * before the decor view exists.
     */
    public void hideKeyBoard(boolean isHide) {
        // 隐藏或显示软键盘
        try {
            View view = this.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (isHide) {
                    //隐藏控件
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    //显示控件
                    inputmanger.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } catch (Exception e) {
            showLog(e.getMessage());
        }
    }

    /**
     * Builds a listener that pads changedView's bottom by the screen height minus the visible
     * frame's bottom. Example: height 2000 px and visible bottom 1200 give 800 px of padding; a
     * difference of 0 resets it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View contentView, View changedView){
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();

                // 计算出可视屏幕的高度
                contentView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = contentView.getContext().getResources().getDisplayMetrics().heightPixels;

                // 获得屏幕整体的高度差
                int heightDifference = screenHeight - rect.bottom;

                boolean visible = heightDifference != 0;
                if (visible) {
                    // Padding is set only when it differs, since setPadding requests a new layout,
                    // which fires this listener again.
                    if (changedView.getPaddingBottom() != heightDifference) {
                        // 设置change view的底边距为键盘弹出的高度
                        changedView.setPadding(0, 0, 0, heightDifference);
                    }
                } else {
                    if (changedView.getPaddingBottom() != 0) {
                        // 设置change view的底边距为0
                        changedView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the shared key stops the next opening of this screen from repeating this
        // search. The search's requests are cancelled here.
        PublicVar.currentSearchKey = "";
        if (cancelables != null) {
            for (int i = 0; i < cancelables.size(); i++) {
                cancelables.get(i).cancel();
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.d("ActivityLifecycle", "onStop: Activity is no longer visible");
        // 执行 Activity 不可见时的操作
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.d("ActivityLifecycle", "onStart: Activity is starting");
        // 执行 Activity 启动时的操作
    }

}
