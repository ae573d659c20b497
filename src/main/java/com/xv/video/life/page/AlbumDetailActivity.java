/*
 * Shows one album's detail screen. It draws edge to edge with transparent system bars, reads the
 * album id, title and cover image from the launching intent, then fetches the album's encrypted
 * detail from the server. The decrypted JSON is mapped with Gson to an album description and a
 * video list, which is copied into list and shown as a three-column animated grid. Tapping a video
 * stores its title in PublicVar.currentSearchKey and opens SearchActivity. The loading view is
 * shown before the request and hidden in the response and error callbacks.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xv.video.life.R;
import com.xv.video.life.adapter.HorCardAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.bean.AlbumDetailBean;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.utils.AesUtils;
import com.xv.video.life.utils.StatusBarUtil;
import com.xv.video.life.var.PublicVar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

import net.center.blurview.ShapeBlurView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AlbumDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView desc_tv;
    private ViewGroup loadingView;
    /**
     * Converted items accumulate here across calls to loadDetailToList, and the list is handed to
     * the adapter, so entries are appended rather than replaced.
     */
    List<VideoItmeBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        // Night mode is read from the uiMode bits of the application configuration; only the day
        // branch adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status-bar icons for a
        // light background.
        Window window = getWindow();
        //设置状态栏字体颜色
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            //黑夜模式，设置状态栏文字为白色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            //白天模式，设置状态栏文字为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Content stays inside the system bar insets while the bars themselves are made
        // transparent, so the layout background shows through them.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29, so the call is guarded for
        // older devices; false stops the system adding a scrim behind the transparent navigation
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.setNavigationBarContrastEnforced(false);

        // With no intent the id stays 0, while an intent without an "id" extra yields 1; title and
        // img become null when their extras are absent.
        int id=0;
        String title="";
        String img="";
        Intent intent = getIntent();
        if (intent != null) {
            id=intent.getIntExtra("id", 1);
            title=intent.getStringExtra("title");
            img=intent.getStringExtra("img");
        }

        loadingView = findViewById(R.id.loadView);
        recyclerView = findViewById(R.id.recycler);
        desc_tv = findViewById(R.id.desc_tv);
        ImageView imageView = findViewById(R.id.img_iv);
        TextView textView = findViewById(R.id.title_tv);
        textView.setText(title);

        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The cover is center-cropped, and load_bj is shown both while it loads and when loading
        // fails.
        ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.drawable.load_bj)//加载中默认显示图片
                .setFailureDrawableId(R.drawable.load_bj)//加载失败后默认显示图片
                .build();
        // Skipped when no img extra was supplied, so the view keeps its laid-out content.
        if(img!=null) x.image().bind(imageView, img, options);

        ShapeBlurView blurView = findViewById(R.id.blurview);
        //如果想要有圆角，使用这个
        blurView.refreshView(ShapeBlurView.build(this).setBlurMode(0).setCornerRadius(0, 30));
        // Started last, after every view that the response callback touches has been looked up.
        getDetailRequest(id);


    }

    /**
     * Requests the detail for albumId through MyXutils; the callback writes to desc_tv and the
     * grid, so it relies on onCreate having bound those views first.
     */
    private void getDetailRequest(int albumId) {
        loadingView.setVisibility(View.VISIBLE);
        MyXutils.getInstance().getRequest(Api.getAlbumDetail(albumId), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    // The response body is encrypted. An empty decrypted payload ends handling
                    // here, with only the loading view hidden.
                    String content = AesUtils.Decrypt(result, "AES_KEY_16_CHARS");
                    if (content.equals("")) {
                        loadingView.setVisibility(View.GONE);
                        return;
                    }
                    // The expected JSON shape is defined by AlbumDetailBean; a string Gson cannot
                    // parse throws inside the try and is handled by the catch below.
                    Gson gson = new GsonBuilder().create();
                    AlbumDetailBean myJsonBean = gson.fromJson(content, AlbumDetailBean.class);
                    if (myJsonBean != null) {
                        // A missing data object throws here and lands in the catch below, where it
                        // is logged and the loading view hidden.
                        desc_tv.setText(myJsonBean.getData().getAlbumTitle());
                        loadDetailToList(myJsonBean.getData().getVideoList());
                        loadingView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showLog(e.getMessage());
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only hides the loading view; no message is shown.
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Converts each VideoListBean into a VideoItmeBean carrying its title and image URL, appends
     * them to list, and installs a new three-column grid with a HorCardAdapter wrapped in a
     * slide-in animation adapter. An empty list returns before anything changes; a null list
     * throws and is logged by the catch.
     */
    public void loadDetailToList(List<AlbumDetailBean.DataBean.VideoListBean> videoList) {
        try {
            if (videoList.size() == 0) return;
            for (AlbumDetailBean.DataBean.VideoListBean itme : videoList) {
                VideoItmeBean bean = new VideoItmeBean();
                bean.setName(itme.getTitle());
                bean.setImg(itme.getImgurl());
                list.add(bean);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            HorCardAdapter adapter = new HorCardAdapter(list, true);
            adapter.setOnItemClickListener(new HorCardAdapter.OnItemClickListener(){
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes videoList directly. This matches the adapter only while list
                    // held no entries before this call. The title is passed through the shared
                    // static field rather than an intent extra.
                    PublicVar.currentSearchKey = videoList.get(position).getTitle();
                    startActivity(new Intent(view.getContext(),SearchActivity.class));
                }
            });
            SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
            // With setFirstOnly(false) the slide-in runs each time an item is bound, including
            // when it scrolls back into view.
            animationAdapter.setFirstOnly(false);
            recyclerView.setAdapter(animationAdapter);
        }catch (Exception e){
            e.printStackTrace();
            showLog(e.getMessage());
        }
    }
    @Override
    public void onResume() {
        // Called with false on every resume and with true in onPause, so the two calls bracket the
        // time this activity is in the foreground.
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        super.onResume();
    }

    @Override
    public void onPause() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        super.onPause();
    }
}
