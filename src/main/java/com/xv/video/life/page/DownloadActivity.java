/*
 * Lists Aria download tasks in two tabs, unfinished and downloaded, which share one RecyclerView
 * and one empty-state view. init registers the activity with Aria, sets retry and speed options,
 * builds the tab bar and shows the unfinished tab; a tab tap sets isUnfinishedTab and rebuilds the
 * matching list from Aria. Aria callbacks arrive through the listener proxy: running tasks reload
 * the unfinished list, a completed task moves between the two lists, and a failure shows a toast.
 * The registration made in init is undone in onDestroy.
 */
package com.xv.video.life.page;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.xv.video.life.R;
import com.xv.video.life.adapter.DownloadAdapter;
import com.xv.video.life.adapter.DownloadedAdapter;
import com.xv.video.life.adapter.TabAdapter;
import com.xv.video.life.base.BaseActivity;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.network.AriaHandle;
import com.xv.video.life.player.IntentPlayerPage;
import com.xv.video.life.utils.FileUtils;
import com.xv.video.life.view.Dialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends BaseActivity {
    /**
     * Each adapter is rebuilt whenever its list is loaded with entries and stays null until then.
     */
    DownloadAdapter adapter;
    DownloadedAdapter adapter2;
    ViewGroup not_view;
    RecyclerView rv_download;
    List<DownloadEntity> downloadList ;
    private List<DownloadEntity> unfinishedList=new ArrayList<>();//未完成
    private List<DownloadEntity> finishedList=new ArrayList<>();//已完成
    private boolean isUnfinishedTab=true;//默认是未完成
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Window window = getWindow();
        //设置状态栏字体颜色
        if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==Configuration.UI_MODE_NIGHT_YES) {
            //黑夜模式，设置状态栏文字为白色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            //白天模式，设置状态栏文字为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.setNavigationBarContrastEnforced(false);

        init();
    }

    private void init(){
        findViewById(R.id.bt_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.bt_set).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showDownloadSet(v.getContext(),getSupportFragmentManager());
            }
        });
        not_view=findViewById(R.id.not_view);
        rv_download=findViewById(R.id.rv_download);
        // Registering lets Aria deliver task events to this activity's onTask methods; it is
        // paired with unRegister in onDestroy.
        Aria.download(this).register();
        // Task speeds are converted for display, and a failing task is retried up to 5 times.
        Aria.get(this)
                .getDownloadConfig()
                .setConvertSpeed(true)
                .setReTryNum(5);
        initTab();
        loadDowingToList();
    }

    /**
     * Replaces unfinishedList with Aria's incomplete tasks and builds a new DownloadAdapter over
     * them; with none, the list loses its adapter and not_view shows. Because onTaskRunning calls
     * this, the list and adapter are rebuilt on each running callback.
     */
    private void loadDowingToList(){
        try {
            unfinishedList=Aria.download(this).getAllNotCompleteTask();
            if(unfinishedList==null || unfinishedList.isEmpty()){
                unfinishedList=new ArrayList<>();
                rv_download.setAdapter(null);
                not_view.setVisibility(View.VISIBLE);
                return;
            }
            not_view.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_download.setLayoutManager(mLayoutManager);
            adapter = new DownloadAdapter(unfinishedList);
            // Cancel order: stop the task, cancel it with true so its file is removed too, then
            // drop its record, and only then remove the row.
            adapter.setOnCancelListener((view, position) -> {
                if(position >= 0 && position < unfinishedList.size()) {
                    Aria.download(this).load(unfinishedList.get(position).getId()).stop();
                    Aria.download(this).load(unfinishedList.get(position).getId()).ignoreCheckPermissions().cancel(true);
                    Aria.download(this).load(unfinishedList.get(position).getId()).removeRecord();
                    unfinishedList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Refreshes the rows after the removed one so their positions match; removing
                    // position 1 of 4 leaves 3 rows and refreshes from position 1 onward.
                    adapter.notifyItemRangeChanged(position, unfinishedList.size());
                    if(unfinishedList.isEmpty()) not_view.setVisibility(View.VISIBLE);
                }else{
                    showToast("无效的删除操作");
                }
            });
            // Toggles one task: a running task is stopped and any other state is resumed. Both
            // calls pass the M3U8 VOD options, and the entity's state is set locally at once so
            // the row redraws without waiting for Aria.
            adapter.setOnStartListener((view, position) -> {
                if (position>=unfinishedList.size()) return;
                DownloadEntity tmpIten = unfinishedList.get(position);
                if(tmpIten.getState() == IEntity.STATE_RUNNING){
                    Aria.download(this).load(tmpIten.getId()).m3u8VodOption(AriaHandle.m3u8VodOption()).ignoreCheckPermissions().stop();
                    tmpIten.setState(IEntity.STATE_STOP);
                }else{
                    String filePath = tmpIten.getFilePath();
                    // Parent directory including the trailing slash, so /a/b/c.mp4 gives /a/b/; it
                    // is created before resuming so the download has somewhere to write.
                    String dir = filePath.substring(0, filePath.lastIndexOf("/")+1);
                    FileUtils.CreateDir(dir);
                    Aria.download(this).load(tmpIten.getId()).m3u8VodOption(AriaHandle.m3u8VodOption()).ignoreCheckPermissions().resume();
                    tmpIten.setState(IEntity.STATE_RUNNING);
                }
                adapter.notifyItemChanged(position);
            });
            rv_download.setAdapter(adapter);
        }catch (Exception e){
            // Any failure while building the list is reported only through the download_is_null
            // toast.
            showToast(getString(R.string.download_is_null));
        }
    }

    /**
     * Loads Aria's completed tasks, keeps those whose file still exists and removes the record of
     * any whose file is gone. If every file was gone, not_view shows while an adapter over the
     * empty list is still attached.
     */
    private void loadDownedToList(){
        try {
            finishedList=Aria.download(this).getAllCompleteTask();
            if(finishedList==null || finishedList.isEmpty()){
                // Aria gives null when nothing has finished; a download that finishes later is
                // added to this list.
                finishedList=new ArrayList<>();
                rv_download.setAdapter(null);
                not_view.setVisibility(View.VISIBLE);
                return;
            }
            List<DownloadEntity> tempList=new ArrayList<>();
            for(DownloadEntity entity:finishedList){
                if(new File(entity.getFilePath()).exists()) tempList.add(entity);
                else Aria.download(this).load(entity.getId()).removeRecord();
            }
            finishedList=tempList;
            not_view.setVisibility(finishedList.isEmpty() ? View.VISIBLE : View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_download.setLayoutManager(mLayoutManager);
            adapter2 = new DownloadedAdapter(finishedList);
            adapter2.setOnStartListener((view, position) -> {
                // Plays the finished file from its local path.
                IntentPlayerPage.localToPlayer(this,finishedList.get(position).getFilePath());
            });
            // Deletion waits for confirmation; position is captured at tap time and checked again
            // in onOk because the list can change while the dialog is open.
            adapter2.setOnCancelListener((view, position) -> Dialog.showDialog(this, getSupportFragmentManager(), "确定要删除它吗？", new ClickCallback(){
                @Override
                public void onOk() {
                    if(position >= 0 && position < finishedList.size()) {
                        Aria.download(this).load(finishedList.get(position).getId()).stop();
                        // The queued cancel removes the record and the file; removing the record
                        // here, before it runs, would leave the file.
                        Aria.download(this).load(finishedList.get(position).getId()).ignoreCheckPermissions().cancel(true);
                        finishedList.remove(position);
                        adapter2.notifyItemRemoved(position);
                        adapter2.notifyItemRangeChanged(position, finishedList.size());
                        if(finishedList.isEmpty()) not_view.setVisibility(View.VISIBLE);
                    }else{
                        showToast("无效的删除操作");
                    }
                }
                @Override
                public void onCancel() {}
            }));
            rv_download.setAdapter(adapter2);
        }catch (Exception e){
            showToast(getString(R.string.download_is_null));
        }
    }

    /**
     * The whole unfinished list is reloaded only while that tab is shown; the downloaded tab
     * ignores progress.
     */
    public void onTaskRunning(DownloadTask task) {
        if(isUnfinishedTab) loadDowingToList();
    }

    /**
     * Finds the finished task in unfinishedList by key, moves its entity to finishedList and
     * removes its row; the toast drops ".mp4" from the task name. When the downloaded tab is
     * showing, that tab is reloaded from Aria instead.
     */
    public void onTaskComplete(DownloadTask task) {
        if(task!=null){
            showToast("《"+task.getTaskName().replace(".mp4", "")+"》\n下载完成");
            for(int i=0;i<unfinishedList.size();i++){
                if(unfinishedList.get(i).getKey().equals(task.getEntity().getKey())){
                    DownloadEntity downloadEntity =unfinishedList.remove(i);
                    finishedList.add(downloadEntity);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
            if(isUnfinishedTab()) {
                // No adapter while the tab was empty when it was listed.
                if(adapter!=null) adapter.notifyDataSetChanged();
            } else loadDownedToList();
        }

    }

    public void onTaskFail(DownloadTask task) {
        String message="";
        // A null task leaves the message empty, so an empty toast is shown.
        if(task!=null) message="《"+task.getTaskName().replace(".mp4", "")+"》\n下载失败";
        showToast(message);
    }


    /**
     * Tab order matters: loadTab reads position 0 as the unfinished tab.
     */
    public void initTab(){
        List<String> list=new ArrayList<>();
        list.add("未完成");
        list.add("已下载");
        loadTab(list);
    }

    private void loadTab(List<String> list){
        RecyclerView rv_tab = findViewById(R.id.rv_tab);
        rv_tab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        TabAdapter tabAdapter=new TabAdapter(list);
        tabAdapter.setOnItemClickListener((view,position)->{
            // Any position other than 0 selects the downloaded tab.
            isUnfinishedTab=position==0;
            if(isUnfinishedTab()){
                loadDowingToList();
            }else{
                loadDownedToList();
            }
        });
        rv_tab.setAdapter(tabAdapter);
    }

    private boolean isUnfinishedTab(){
        return isUnfinishedTab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Aria delivering task events to the destroyed activity.
        Aria.download(this).unRegister();
    }
}
