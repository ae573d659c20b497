/*
 * Builds the app's main screen and wires its startup work. onCreate makes the ad client, requests
 * a reward ad unless the stored VIP flag is set, and makes the window edge to edge with
 * transparent bars and status icons matched to night mode, before init runs. init links the tab
 * bar and the ViewPager by index in both directions, fetches the web and CMS channel lists into
 * PublicVar, and may fetch and show the remote notice. It then checks permissions, which open the
 * database on success, and calls Update. Back presses need a second press within two seconds to
 * send the user to the home screen.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.tabbar.Tab;
import com.kongzue.tabbar.TabBarView;
import com.kongzue.tabbar.interfaces.OnTabChangeListener;
import com.xv.video.life.R;
import com.xv.video.life.adapter.BottomNavAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.base.MyApplication;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.callback.VCallback;
import com.xv.video.life.common.Permissions;
import com.xv.video.life.common.ReadXpath;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.var.PERMISSION_CODE;
import com.xv.video.life.var.PublicVar;
import com.xv.video.life.view.Dialog;
import com.xv.video.life.view.Update;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;
import org.xutils.x;

/**
 * Hosts the five tab pages, requests a reward ad for non-VIP users, shows the remote notice and
 * asks for permissions on start.
 */
public class MainActivity extends BaseActivity {


    public static MainActivity mainActivity;
    public static MainActivity getInstace(){
        return mainActivity;
    }

    ViewPager viewPager;
    TabBarView bottomTabar;

    /**
     * Created at the start of onCreate, before the reward ad request that uses it.
     */
    private AdClient mClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mClient = new AdClient(this);
        // 激励视频
        boolean vip=Setup_SP.getVip(this);

        // VIP users skip the reward ad entirely.
        if(!vip) {
            requestRewardAd();
        }

        Window window = getWindow();
        // In night mode the light-status-bar flag is left off so status icons stay light on a dark
        // background; otherwise it is added so the icons turn dark.
        if((this.getApplicationContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 状态栏和导航栏透明
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 关闭导航栏的对比度强制
            window.setNavigationBarContrastEnforced(false);
        }

        // Both views must be found before init, because initBottomBav and initViewPage use them
        // straight away.
        viewPager=findViewById(R.id.viewPage);
        bottomTabar=findViewById(R.id.tabbar);

        init();
    }

    private void init(){
        // Runs xUtils view injection on this activity before the tab and page setup.
        x.view().inject(this);
        // 终端底部的导航栏
        initBottomBav();
        initViewPage();
        // 获取本地源配置
        getChannel();
        // 获取公告
        if(PublicVar.adStatusBean.getHomeDialogStatus()==1){
            showNotice();
        }

        // 获取权限
        Permissions.checkPermission(this, this, getSupportFragmentManager(), PERMISSION_CODE.MAIN_CODE, new VCallback() {
            @Override
            public void success() {
                getStoryData();
            }
            @Override
            public void fail() {
                showLog(getString(R.string.get_permissions_fail));
            }
        });

        Update.update(this);
    }


    private void requestInteractionAd() {
        mClient.requestInteractionAd(MyApplication.InterstitialAd, new AdLoadAdapter() {
            @Override
            public void onAdShow(SSPAd data) {
                super.onAdShow(data);
                Toast.makeText(MainActivity.this, "插屏广告显示", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                Toast.makeText(MainActivity.this, "插屏广告加载失败：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The callbacks only show toasts; no reward outcome is stored or acted on.
     */
    private void requestRewardAd(){
        mClient.requestRewardAd(MyApplication.RewardVideoAd, new RewardVideoAdAdapter() {
            @Override
            public void loadRewardAdSuc(SSPAd data) {
                super.loadRewardAdSuc(data);

            }

            @Override
            public void playRewardVideoCompleted(int cpmPrice) {
                super.playRewardVideoCompleted(cpmPrice);
                Toast.makeText(MainActivity.this, "激励视频播放完成", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReward(int errorCode) {
                super.onReward(errorCode);
            }

            @Override
            public void loadRewardAdFail(String message) {
                super.loadRewardAdFail(message);
                Toast.makeText(MainActivity.this, "已为您过滤主页广告:" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void loadRewardVideoFail(int errorCode, int retry) {
                super.loadRewardVideoFail(errorCode, retry);
                Toast.makeText(MainActivity.this, "加载激励视频失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches the notice JSON, which must hold code, title, notice, isAlways, isShow, isFalse and
     * onClick. isFalse sets whether the dialog can be cancelled.
     */
    private void showNotice(){
        // 读取公示
        MainActivity sContext=this;
        MyXutils.getInstance().getRequest(Api.getNotice(), null,new MyXutils.XCallBack(){

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast(getString(R.string.notive_err));
            }

            @Override
            public void onResponse(String result) {
                // The reader and the editor are both taken before parsing, and the dialog
                // callbacks capture the editor to record a notice once it is dismissed.
                SharedPreferences sp_notice = getSharedPreferences("notice", MODE_PRIVATE);
                SharedPreferences.Editor edit = getSharedPreferences("notice", MODE_PRIVATE).edit();
                // A missing key or malformed JSON throws into the catch below and shows
                // notive_err. The onClick split also runs before the status code is checked.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String title = jsonObject.getString("title");
                    String notice = jsonObject.getString("notice");
                    boolean isAlways = jsonObject.getBoolean("isAlways");
                    boolean isShow = jsonObject.getBoolean("isShow");
                    boolean isCancelable = jsonObject.getBoolean("isFalse");
                    String onClick = jsonObject.getString("onClick");

                    // onClick is "action,target", e.g.
                    // "startActivity,com.xv.video.life.page.MainActivity" gives clickAction
                    // "startActivity" and clickTarget the class name. Text without a comma leaves
                    // clickTarget empty.
                    String[] arr = onClick.split(",");
                    String clickAction = arr[0];
                    // onClick 为空时没有第二段
                    String clickTarget = arr.length > 1 ? arr[1] : "";
                    // 失败
                    if(code!=200){
                        showToast(getString(R.string.notice_staus_err));
                        return;
                    }
                    // 是否弹出
                    boolean shouldPopUp=true;

                    // An isAlways notice pops up on every launch and is never recorded.
                    if(isAlways){
                        shouldPopUp=true;
                    }else {
                        // Otherwise the notice appears only when its text differs from the text
                        // last dismissed. With "A" stored, notice "A" stays hidden and a new
                        // notice "B" is shown. On first run the default "" differs from any
                        // non-empty notice.
                        shouldPopUp = !sp_notice.getString("str", "").equals(notice);
                    }

                    if(isShow&&shouldPopUp){
                        String seeText;
                        // With no click action, the button reads as a plain OK; otherwise it
                        // offers to view the target.
                        if(onClick.isEmpty()){
                            seeText=getString(R.string.dialog_ok_btn);
                        }else {
                            seeText=getString(R.string.notice_see_btn);
                        }
                        // 弹窗显示
                        Dialog.showDialog(sContext,getSupportFragmentManager(),isCancelable,0.85F,title,notice,"取消", seeText, new ClickCallback() {
                            @Override
                            public void onCancel() {
                                // 记录已显示的公告
                                if(!isAlways) {
                                    // Cancel and OK both record the text, so a non-always notice
                                    // is shown once for each distinct text.
                                    edit.putString("str", notice);
                                    edit.commit();
                                }
                            }

                            @Override
                            public void onOk() {
                                if(!isAlways) {
                                    edit.putString("str", notice);
                                    edit.commit();
                                }
                                // A "url" action opens clickTarget with ACTION_VIEW; any
                                // exception, such as no app able to handle it or an empty target,
                                // shows openiserr. Actions other than "url" and "startActivity" do
                                // nothing beyond closing the dialog.
                                if(clickAction.equals("url")){
                                    try {
                                        Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse(clickTarget));
                                        startActivity(intent);
                                    }catch (Exception e){
                                        showToast(getString(R.string.openiserr));
                                    }
                                }else if(clickAction.equals("startActivity")){
                                    // 打开内部页面
                                    try {
                                        // clickTarget must be a fully qualified class name, or
                                        // Class.forName throws and see_err is shown.
                                        startActivity(new Intent(sContext, Class.forName(clickTarget)));
                                    } catch (ClassNotFoundException e) {
                                        showToast(getString(R.string.see_err));
                                    }
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    showToast(getString(R.string.notive_err));
                }
            }
        });
    }
    // 底部导航栏
    private void initBottomBav(){
        ArrayList<Tab> tabs = new ArrayList<>();
        // The tab order must match the fragment order in initViewPage, because a tab index is used
        // directly as the page index.
        tabs.add(new Tab(MainActivity.this,getString(R.string.main_home),R.mipmap.home2).setFocusIcon(MainActivity.this,R.mipmap.home));
        tabs.add(new Tab(MainActivity.this,getString(R.string.main_class),R.mipmap.sort2).setFocusIcon(MainActivity.this,R.mipmap.sort));
        tabs.add(new Tab(MainActivity.this,getString(R.string.main_compilation),R.mipmap.album2).setFocusIcon(MainActivity.this,R.mipmap.album));
        tabs.add(new Tab(MainActivity.this,getString(R.string.main_mine),R.mipmap.my2).setFocusIcon(MainActivity.this,R.mipmap.my));
        tabs.add(new Tab(MainActivity.this,getString(R.string.main_live),R.mipmap.live2).setFocusIcon(MainActivity.this,R.mipmap.live));

        bottomTabar.setTab(tabs);
        bottomTabar.setNormalFocusIndex(0);
        bottomTabar.setOnTabChangeListener(new OnTabChangeListener() {
            @Override
            public boolean onTabChanged(View v, int index) {
                // Tapping a tab moves the pager to the same index.
                viewPager.setCurrentItem(index);
                return false;
            }
        });
    }

    // viewPage
    private void initViewPage(){
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new HomeFragment());
        fragments.add(new SortFragment());
        fragments.add(new AlbumFragment());
        fragments.add(new MyFragment());
        fragments.add(new LiveFragment());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Swiping pages moves the tab focus back, which keeps the two views in step both
                // ways.
                bottomTabar.setNormalFocusIndex(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The limit equals the page count, so all the pages stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The offscreen limit above is set before the adapter is attached.
        viewPager.setAdapter(new BottomNavAdapter(getSupportFragmentManager(), fragments));
    }

    // 获取频道
    private void getChannel(){
        // Each callback replaces a static list in PublicVar with the loaded results.
        ReadXpath.getWebChannel(this, new ReadXpath.WebCallback() {
            @Override
            public void result(List results) {
                // 获取资源
                PublicVar.webJsonXpathList=results;
            }
        });
        ReadXpath.getCmsChannel(this, new ReadXpath.CmsCallback() {
            @Override
            public void result(List results) {
                // 获取资源
                PublicVar.cmsJsonChannelList=results;
            }
        });
    }

    public void getStoryData(){
        // LitePal.getDatabase opens the app database, creating it if it does not exist yet.
        LitePal.getDatabase();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        showLog("主页销毁");
    }



    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long mPressedTime = 0;
    @Override
    public void onBackPressed() {
        long mNowTime =  System.currentTimeMillis();//获取第一次按键时间
        // Presses at t and t+1500 ms send the home intent, which moves the app to the background
        // without finishing this activity. Presses at t and t+2500 ms show the toast again and
        // restart the window from the second press.
        if((mNowTime - mPressedTime) > 2000){//比较两次按键时间差
            showToast(getString(R.string.backhome_str));
            mPressedTime = mNowTime;
        }        else {//退出程序
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
