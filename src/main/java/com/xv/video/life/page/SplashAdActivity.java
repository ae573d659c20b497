/*
 * Splash screen shown at launch. Non-VIP users get a splash ad placed in `mAdLayout`, and the ad's
 * error or dismiss callback moves on to `MainActivity`. VIP users skip the ad and move on after a
 * two-second `CountDownTimer`. The `SHOW_STYLE` extra decides whether the custom side layout is
 * visible while the ad loads. A permission result handler also leads to the ad request once the
 * results arrive.
 */
package com.xv.video.life.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import com.orhanobut.logger.Logger;
import com.xv.video.life.R;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.base.MyApplication;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.network.Api;
import com.xv.video.life.utils.NetState;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;

public class SplashAdActivity extends BaseActivity {

    private ViewGroup mAdLayout;
    private boolean mForceGoMain = false;
    /**
     * Static, so one timer is shared by all instances. `sleepToJump` cancels any earlier one and
     * `onDestroy` cancels it, so a destroyed splash does not open the main screen.
     */
    private static CountDownTimer countDownTimer;
    private String[] mDynamicPermissions;
    private LinearLayout customLayout;
    private TextView countDownTV;
    public static final String SHOW_STYLE = "SHOW_STYLE";
    // 不能全屏展示
    public static final int SHOW_STYLE_NOT_FULL = 17;
    // 不能全屏展示 且两边留空可以自行展示内容 这样就需要自行加载自己的布局，并且展示时机要与广告回调一致，根据实际情况自己决定
    public static final int SHOW_STYLE_CUSTOM_SCREEN = 18;
    private int showStyle;
    private boolean canSkip = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mAdLayout = findViewById(R.id.ad_layout);
        customLayout = findViewById(R.id.custom_layout);
        if (getIntent() != null) {
            // A missing extra gives 0, which matches neither style constant, so `requestSplashAd`
            // then leaves `customLayout` as the layout set it.
            showStyle = getIntent().getIntExtra(SHOW_STYLE, 0);
        }
        if(!Setup_SP.getVip(this)){
            requestSplashAd();
        }else {
            sleepToJump(2);
        }
        final Window window = getWindow();
        // In night mode the light-status-bar flag is left out, so status bar icons stay light on a
        // dark background.
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        WindowCompat.setDecorFitsSystemWindows(window, true);
        // Transparent bars with contrast enforcement off (API 29 and later) let the splash show
        // behind the system bars.
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        // The configured API endpoint values are written to both loggers only when `NetState`
        // reports 0.
        if (NetState.getNetworkState(this) == 0) {
            Logger.i("Api.AdStatus:", Api.AdStatus);
            Logger.i("Api.Notice:", Api.Notice);
            Logger.i("Api.Banner:", Api.Banner);
            Logger.i("Api.ChannelCms:", Api.ChannelCms);
            Logger.i("Api.ChannelWeb:", Api.ChannelWeb);
            Logger.i("Api.Update:", Api.Update);
            Log.e("Api.AdStatus:", Api.AdStatus);
            Log.e("Api.Notice:", Api.Notice);
            Log.e("Api.Banner:", Api.Banner);
            Log.e("Api.ChannelCms:", Api.ChannelCms);
            Log.e("Api.ChannelWeb:", Api.ChannelWeb);
            Log.e("Api.Update:", Api.Update);
        }
    }

    private static final int REQUEST_CODE = 2;

    private void requestPermission() {
        mDynamicPermissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        this.requestPermissions(mDynamicPermissions, REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE) {
            StringBuffer stringBuffer = new StringBuffer();
            // Loops to the shorter of the two arrays so a result array of a different length
            // cannot index past either one.
            for (int i = 0; i < Math.min(grantResults.length, mDynamicPermissions.length); i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { // 权限获取不成功
                    // The heading is added only before the first denied permission. Each denied
                    // permission name then goes on its own line.
                    if (stringBuffer.length() == 0) {
                        stringBuffer.append("请同意必要权限:");
                    }
                    stringBuffer.append("\n" + mDynamicPermissions[i]);
                }
            }
            if (stringBuffer.length() > 0) {
                Toast.makeText(this, stringBuffer.toString(), Toast.LENGTH_SHORT).show();
            }
            // 权限获取完成后去请求广告
            requestSplashAd();
        }
    }


    private void requestSplashAd() {
        // `SHOW_STYLE_NOT_FULL` hides the custom layout. `SHOW_STYLE_CUSTOM_SCREEN` shows it until
        // the ad appears.
        switch (showStyle) {
            case SHOW_STYLE_NOT_FULL:
                customLayout.setVisibility(View.INVISIBLE);

                break;
            case SHOW_STYLE_CUSTOM_SCREEN:
                customLayout.setVisibility(View.VISIBLE);
                break;
        }
        AdClient adClient = new AdClient(this);
        // Every path ends in `goToMainActivity`: a load error right away, a shown ad when it is
        // dismissed.
        adClient.requestSplashAd(mAdLayout, MyApplication.SplashAd, new AdLoadAdapter() {
            @Override
            public void onAdShow(SSPAd ad) {
                super.onAdShow(ad);
                customLayout.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                goToMainActivity();
            }

            @Override
            public void onAdDismiss(SSPAd ad) {
                super.onAdDismiss(ad);
                goToMainActivity();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public void sleepToJump(int second) {

        if (countDownTimer != null) {
            countDownTimer.cancel(); // 如果已经创建了一个CountDownTimer对象，则取消它
        }
        // 创建一个CountDownTimer对象，传入总时间和间隔时间（单位都是毫秒）
        countDownTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                goToMainActivity();
            }
        };
        countDownTimer.start();
    }


    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
