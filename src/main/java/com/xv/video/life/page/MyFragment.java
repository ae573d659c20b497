/*
 * Builds the profile tab: once the layout exists, init wires each entry button to another screen,
 * dialog, system share or the clipboard, shows the app version and an optional statement text, and
 * keeps references to two horizontal lists and their empty-state containers. On every onResume the
 * fragment rereads favorites and play history from SaveFilmData, with each query called with 10.
 * It maps every record to a VideoItmeBean card and installs a fresh animated adapter. A card tap
 * takes the record at the same index in the list the cards were built from, deserializes its
 * stored web or CMS details with Gson and hands them to IntentPlayerPage. The loaders rely on the
 * views found in init, and the fragment lifecycle gives this order because onViewCreated runs
 * before onResume.
 */
package com.xv.video.life.page;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xv.video.life.R;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.CmsDetailInfoBean;
import com.xv.video.life.bean.FavoriteFilmBean;
import com.xv.video.life.bean.PlayHistoryBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.bean.WebXpath;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.callback.ResultCallback;
import com.xv.video.life.common.SaveFilmData;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.var.CHANNEL_TYPE_CODE;
import com.xv.video.life.var.PublicVar;
import com.xv.video.life.view.Dialog;
import com.xv.video.life.view.Update;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class MyFragment extends BaseFragment {
   /**
    * Lists refilled on each resume; they are assigned in init, so they stay null until
    * onViewCreated has run.
    */
   RecyclerView rv_favorite, rv_history;
    /**
     * Empty-state containers, looked up in initEvent; each is shown when its query returns no rows
     * and hidden otherwise.
     */
    ViewGroup notFavorite,notHistory;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Reads versionName for this app's own package; if the lookup throws NameNotFoundException the
     * stack trace is printed and null is returned, and the caller's concatenation then shows
     * "vnull".
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定布局
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView because initEvent inside it reaches the
        // layout through getView(), which is only set once onCreateView has returned the inflated
        // view.
        init(view);
    }

    /**
     * Binds listeners first, then caches the lists; the statement view keeps its layout text
     * unless PublicVar.adStatusBean supplies a non-null, non-empty statement.
     */
    void init(View view) {
        initEvent();
        rv_favorite = view.findViewById(R.id.rv_favorite);
        rv_history = view.findViewById(R.id.rv_history);
        //显示版本号
        ((TextView) view.findViewById(R.id.tv_version)).setText("v" + getVersionName(view.getContext()));

        TextView statementTv = view.findViewById(R.id.statement_tv);
        String statement = PublicVar.adStatusBean.getStatement();
        if (statement != null && !statement.equals("")) {
            statementTv.setText(statement);
        }
    }

    /**
     * Every lookup goes through getView(); if it is still null the method returns early, leaving
     * all listeners and both empty-state fields unset.
     */
    void initEvent(){
        if (getView() == null) return;
        //我喜欢的
        notFavorite =  getView().findViewById(R.id.notFavorite);
        notHistory =  getView().findViewById(R.id.notHistory);
        // These buttons start their screens without expecting a result; any change made there
        // shows up here because onResume reloads both lists on return.
        getView().findViewById(R.id.btn_myHeart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(view.getContext(), FavoriteActivity.class));
            }
        });
        //历史
        getView().findViewById(R.id.btn_historyMusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(view.getContext(), PlayHistoryActivity.class));
            }
        });
        //更新
        getView().findViewById(R.id.btn_updateVersion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Update.update(view.getContext());
            }
        });
        //赞助弹窗
        getView().findViewById(R.id.btn_sponsor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //赞助（投食）
                Dialog.showSponsorDialog(getContext(), getFragmentManager());
            }
        });
        //免广告激活弹窗-隐藏入口，长按应用信息区域打开
        getView().findViewById(R.id.app_info_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 显示免广告激活弹窗
                Dialog.showInput(view.getContext(), getFragmentManager(), true,
                        "Enter privilege code", new ResultCallback() {
                            @Override
                            public void success(String code) {
                                // Only an exact, case-sensitive match with the fixed string sets
                                // the flag to true. Any other input, and also fail(), writes
                                // false, so a wrong entry clears a flag that was set earlier.
                                if(code.equals("PRIVILEGE_CODE_PLACEHOLDER")){
                                    Setup_SP.setVip(view.getContext(), true);
                                    showToast(getString(R.string.open_vip));
                                    return ;
                                }
                                Setup_SP.setVip(view.getContext(), false);
                                showToast(getString(R.string.input_code_err));
                            }
                            @Override
                            public void fail() {
                                Setup_SP.setVip(view.getContext(), false);
                            }
                        });
                // Returning false leaves the long press unconsumed, so the view's normal
                // long-press handling still runs after the dialog is opened.
                return false;
            }
        });
        //下载
        getView().findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DownloadActivity.class));
            }
        });
        //分享
        getView().findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends plain text through the system share chooser; the title and body are built
                // from string resources for the app name, the download link and the website.
                new Share2.Builder(getActivity())
                        .setContentType("text/plain")
                        .setTextContent("我正在用"+getString(R.string.app_name)+"APP追剧\n高清免费速度快!\n推荐给你一起免费白嫖！\nAPP下载地址：\n(复制到浏览器打开)\n"+getResources().getString(R.string.appUrl)+"\nAPP官网：\n"+getResources().getString(R.string.www))
                        .setTitle("把"+getString(R.string.app_name)+"分享给朋友")
                        .build()
                        .shareBySystem();
            }
        });
        //复制公众号
        getView().findViewById(R.id.gzhlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fixed account name is copied to the clipboard before the dialog appears, so
                // it stays copied even if the user cancels; confirming calls openWechat.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //新建一个剪贴数据集（PlainText只显示TEXT，Html还可以显示图片）
                String gzhText="示例公众号";
                ClipData clipData = ClipData.newPlainText("Label", gzhText);
                //设置数据集到剪贴板
                clipboardManager.setPrimaryClip(clipData);
                Dialog.showDialog(getContext(), getFragmentManager(), false, 0.85f,
                        getString(R.string.tips_wechat_title), getString(R.string.wechat_is_copy), getString(R.string.wite_copy), getString(R.string.go_wechats), new ClickCallback() {
                            @Override
                            public void onOk() {
                                openWechat();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

            }
        });
    }

    /**
     * Starts the external app's launcher activity by an explicit package and class name with
     * FLAG_ACTIVITY_NEW_TASK. If that component is not installed, startActivity throws
     * ActivityNotFoundException, and a toast is shown instead of a crash.
     */
    public void openWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.check_install_wechat));
        }
    }

    /**
     * 加载喜欢到列表
     */
    private void loadFavoriteToList() {
        // Rebuilds the whole favorites list on each call. Any exception during the query, the
        // mapping or the binding is caught, printed and passed to showLog.
        try {
            List<FavoriteFilmBean> findAllFavorite = new SaveFilmData().findAllFavorite(10);
            // The placeholder must also be hidden explicitly, because an earlier resume with no
            // favorites may have made it visible.
            if(findAllFavorite.size()==0)notFavorite.setVisibility(View.VISIBLE);
            else notFavorite.setVisibility(View.GONE);
            List<VideoItmeBean> videoList = new ArrayList<>();
            // Each card gets only the name, the channel name (shown as its state label) and the
            // image. The full record stays in findAllFavorite so that a click can recover its
            // stored details by the same index.
            for (FavoriteFilmBean itm : findAllFavorite) {
                VideoItmeBean vitm = new VideoItmeBean();
                vitm.setName(itm.getName());
                vitm.setState(itm.getChannelName());
                vitm.setImg(itm.getImg());
                videoList.add(vitm);
            }
            //设置为横向列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_favorite.setLayoutManager(layoutManager);
            //创建横向列表adapter
            HorCardAdapter horCardAdapter = new HorCardAdapter(videoList, false);
            horCardAdapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Positions line up because videoList was built one card per record, in the
                    // same order as findAllFavorite.
                    FavoriteFilmBean favoriteFilmBean = findAllFavorite.get(position);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    // The stored channel type picks the launch path. WEB records pass their XPath
                    // config JSON and detail URL or id; CMS records pass a serialized
                    // CmsDetailInfoBean and the channel name. A record of any other type does
                    // nothing when clicked.
                    if(favoriteFilmBean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
                        //从数据库取Xpath配置
                        WebXpath webXpath = gson.fromJson(favoriteFilmBean.getFilmXpath(), WebXpath.class);
                        IntentPlayerPage.webSaveToPlayer(getActivity(), webXpath, favoriteFilmBean.getDetailUrlOrId());
                    }else if(favoriteFilmBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)){
                        //从数据库取CMS影片详情
                        CmsDetailInfoBean cmsDetailInfoBean = gson.fromJson(favoriteFilmBean.getCmsFilmDetail(), CmsDetailInfoBean.class);
                        IntentPlayerPage.cmsSaveToPlayer(getActivity(),cmsDetailInfoBean,favoriteFilmBean.getChannelName());
                    }
                }
            });
            // Wraps the card adapter in a slide-in-from-bottom animation with a decelerating
            // interpolator; setFirstOnly(false) replays the animation every time an item is bound,
            // not only the first time.
            SlideInBottomAnimationAdapter adapter = new SlideInBottomAnimationAdapter(horCardAdapter);
            adapter.setInterpolator(new LinearOutSlowInInterpolator());
            adapter.setFirstOnly(false);
            rv_favorite.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }

    /**
     * 加载历史到列表
     */
    private void loadHistoryToList() {
        // Works like loadFavoriteToList for play history: the same query argument, card mapping,
        // dispatch by channel type and animation, but using notHistory and rv_history.
        try {
            List<PlayHistoryBean> findAllPlayHistory = new SaveFilmData().findAllPlayHistory(10);
            if(findAllPlayHistory.size()==0)notHistory.setVisibility(View.VISIBLE);
            else notHistory.setVisibility(View.GONE);
            List<VideoItmeBean> videoList = new ArrayList<>();
            for (PlayHistoryBean itm : findAllPlayHistory) {
                VideoItmeBean vitm = new VideoItmeBean();
                vitm.setName(itm.getName());
                vitm.setState(itm.getChannelName());
                vitm.setImg(itm.getImg());
                videoList.add(vitm);
            }
            //设置为横向列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_history.setLayoutManager(layoutManager);
            //创建横向列表adapter
            HorCardAdapter horCardAdapter = new HorCardAdapter(videoList,false);
            horCardAdapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    PlayHistoryBean playHistoryBean = findAllPlayHistory.get(position);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    if(playHistoryBean.getChannelType().equals(CHANNEL_TYPE_CODE.WEB)) {
                        //从数据库取Xpath配置
                        WebXpath webXpath = gson.fromJson(playHistoryBean.getFilmXpath(), WebXpath.class);
                        IntentPlayerPage.webSaveToPlayer(getActivity(), webXpath, playHistoryBean.getDetailUrlOrId());

                    }else if(playHistoryBean.getChannelType().equals(CHANNEL_TYPE_CODE.CMS)){
                        //从数据库取CMS影片详情
                        CmsDetailInfoBean cmsDetailInfoBean = gson.fromJson(playHistoryBean.getCmsFilmDetail(), CmsDetailInfoBean.class);
                        IntentPlayerPage.cmsSaveToPlayer(getActivity(),cmsDetailInfoBean,playHistoryBean.getChannelName());
                    }
                }
            });
            SlideInBottomAnimationAdapter adapter = new SlideInBottomAnimationAdapter(horCardAdapter);
            adapter.setInterpolator(new LinearOutSlowInInterpolator());
            adapter.setFirstOnly(false);
            rv_history.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }



    @Override
    public void onResume() {
        // Reloading here, rather than once in init, picks up favorites and history that changed on
        // other screens while this fragment was not resumed.
        super.onResume();
        //更新历史和收藏
        loadFavoriteToList();
        loadHistoryToList();
    }

}
