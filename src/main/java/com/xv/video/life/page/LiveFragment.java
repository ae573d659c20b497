/*
 * Plays live TV channels listed in a bundled JSON file. After the view exists, init binds the
 * views and registers a surface callback that creates the player and hands it the drawing surface.
 * It then parses the channel file into cctvList and fills a three-column grid with the channel
 * names, and tapping a name prepares that channel's URL with auto-play. The player's listeners
 * drive the loading spinner, the play/pause label and the pause overlay, and record the latest
 * player state in playState, which the play button reads. The player is created by whichever of
 * surfaceCreated or startPlayer runs first, and is stopped and released in onDestroy.
 */
package com.xv.video.life.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.orhanobut.logger.Logger;
import com.xv.video.life.R;
import com.xv.video.life.adapter.ChannelListAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.LiveBean;
import com.xv.video.life.common.ReadXpath;
import com.xv.video.life.common.Setup_SP;
import com.xv.video.life.var.PLAY_STATE_CODE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment {

    SurfaceView surfaceView;
    AliPlayer aliPlayer;
    /**
     * Position in cctvList of the channel last tapped in the grid.
     */
    int currentIndex=0;
    /**
     * Mirrors the last state the player reported. It stays IDLE until the state listener first
     * fires, so an early tap on btn_play calls start rather than pause.
     */
    int playState= PLAY_STATE_CODE.IDLE;
    ViewGroup loading;
    Button btn_play;
    ViewGroup pause_view;
    View btn_start;

    View view;


    public LiveFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view=view;
        init();
    }

    /**
     * Order matters here: the views must be bound before any listener touches them, and readTvData
     * must fill cctvList before loadToList, which returns early on an empty list.
     */
    void init(){
        surfaceView=view.findViewById(R.id.surface_view);
        loading=view.findViewById(R.id.loading);
        btn_play=view.findViewById(R.id.btn_play);
        pause_view=view.findViewById(R.id.pause_view);
        btn_start=view.findViewById(R.id.btn_start);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only STARTED pauses; every other recorded state, including IDLE and PAUSED,
                // calls start.
                if(playState==PLAY_STATE_CODE.STARTED){
                    aliPlayer.pause();
                }else {
                    aliPlayer.start();
                }
            }
        });

        setVideoView();


        readTvData();

        loadToList();
    }
    /**
     * Starts empty, so loadToList sees size 0 and builds no grid when the file cannot be parsed.
     */
    List<LiveBean> cctvList = new ArrayList<>();
    void readTvData(){
        String child="live_cctv.json";
        // The raw text of the bundled channel file replaces the whole list, so nothing from an
        // earlier read is kept.
        String json= ReadXpath.readJson(getContext(),child);
        cctvList=getLiveList(json);

    }

    /**
     * Expects a JSON array of objects, each with string fields "name" and "url"; for example
     * [{"name":"A","url":"u"}] yields one LiveBean. Any failure, such as a missing key, text that
     * is not an array, or null input, logs and returns an empty list, so one bad entry drops every
     * entry.
     */
    static List<LiveBean> getLiveList(String json){
        try {
            List<LiveBean> liveBeans=new ArrayList<>();
            JSONArray arr=new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                LiveBean bean=new LiveBean();
                JSONObject obj=arr.getJSONObject(i);
                bean.setName(obj.getString("name"));
                bean.setUrl(obj.getString("url"));
                liveBeans.add(bean);
            }
            return liveBeans;
        }catch (Exception e){
            e.printStackTrace();
            Logger.i(e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Creates the player on first use, then swaps in the new source. Because auto-play is set
     * before prepare, playback begins once preparation finishes without a separate start call, and
     * onPrepared hides the spinner.
     */
    public void startPlayer(String uri){
        if(aliPlayer==null){
            initPlayer();
        }

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(uri);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
    }


    private void loadToList(){
        if(cctvList.size()==0){
            return;
        }
        // Names are copied in cctvList order, so a grid position is also an index into cctvList in
        // the click handler below.
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < cctvList.size(); i++) {
            String name=cctvList.get(i).getName();
            data.add(name);
        }
        RecyclerView recyclerView=view.findViewById(R.id.recycler_view);
        ChannelListAdapter mAdapter = new ChannelListAdapter(data,-1);
        mAdapter.setOnItemClickListener(new ChannelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                currentIndex=pos;
                startPlayer(cctvList.get(pos).getUrl());
            }
        });
        // Three columns filled row by row; seven channels, for example, take three rows with one
        // name in the last.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),3);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.scrollToPosition(0);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The null guard makes repeated calls harmless, since both surfaceCreated and startPlayer call
     * this.
     */
    public void initPlayer(){
        if(aliPlayer!=null){
            return;
        }
        aliPlayer = AliPlayerFactory.createAliPlayer(getContext());
        aliPlayer.setFastStart(true);

        aliPlayer.setTraceId("imei");

        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                aliPlayer.stop();
            }
        });

        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

                loading.setVisibility(View.GONE);
            }
        });
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {

            }

            @Override
            public void onLoadingEnd() {
                loading.setVisibility(View.GONE);
            }
        });

        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Stored before the labels change, so a click right after this callback already
                // sees the new state.
                playState=newState;
                // STARTED shows the pause label and hides the pause overlay, and PAUSED shows the
                // overlay. Any other state shows the play label but leaves the overlay as it was.
                if(newState==PLAY_STATE_CODE.STARTED){
                    btn_play.setText(getString(R.string.pause_ui));
                    pause_view.setVisibility(View.GONE);
                }else{
                    btn_play.setText(getString(R.string.play_ui));
                }
                if(newState==PLAY_STATE_CODE.PAUSED){
                    pause_view.setVisibility(View.VISIBLE);
                }
            }
        });
        // The scale setting is read only while creating the player, so a later change to it has no
        // effect on an existing player.
        boolean switchScale = Setup_SP.getSwitchScale(getContext());
        // 宽高填充
        aliPlayer.setScaleMode(switchScale ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    @Override
    public void onDestroy() {
        // The player goes with the fragment.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
        super.onDestroy();
    }

    private void setVideoView() {
        // The player lives across surface changes: the surface is attached when created and
        // detached when destroyed, while the player itself is released only in onDestroy.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                initPlayer();
                aliPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
                //通知播放器surface大小变化。
                aliPlayer.surfaceChanged();
            }
            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(null);
            }
        });

    }

}
