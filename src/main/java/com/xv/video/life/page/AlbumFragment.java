/*
 * Loads the album list the first time the fragment is reported visible. It decrypts the server
 * response and reads data.items into AlbumBean entries holding a description and a cover URL.
 * albumList is both the data for a single-column AlbumCardAdapter grid and the marker that loading
 * already succeeded. Tapping an album opens AlbumDetailActivity with an id computed from the tap
 * position, plus the album's name and image.
 */
package com.xv.video.life.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.adapter.AlbumCardAdapter;
import com.xv.video.life.base.BaseFragment;
import com.xv.video.life.bean.AlbumBean;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;
import com.xv.video.life.utils.AesUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// This fragment shows the album list
public class AlbumFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ViewGroup loadingView;
    /**
     * Non-empty only after a successful parse; getAlbum uses that to skip fetching again.
     */
    List<AlbumBean> albumList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_album);
        loadingView = view.findViewById(R.id.loadView);
    }

    private void getAlbum() {
        // Once albums are loaded, later visibility changes reuse them; a failed or empty response
        // leaves the list empty, so the next visibility change fetches again.
        if(albumList.size()>0) return;
        //请求加载
        loadingView.setVisibility(View.VISIBLE);
        albumList.clear();
        MyXutils.getInstance().getRequest(Api.getAlbum(), null, new MyXutils.XCallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    String content = AesUtils.Decrypt(result, "AES_KEY_16_CHARS");
                    if(content.equals("")) {
                        loadingView.setVisibility(View.GONE);
                        return;
                    }
                    // 获取 albumDes 和 albumImageUrl
                    //解析获取数据
                    JSONObject jsonObject = new JSONObject(content);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray serverArr = data.getJSONArray("items");
                    for (int i = 0; i < serverArr.length(); i++) {
                        JSONObject itme = serverArr.getJSONObject(i);
                        AlbumBean bean=new AlbumBean();
                        String albumDes = itme.getString("albumDes");
                        String albumImageUrl = itme.getString("albumImageUrl");
                        bean.setName(albumDes);
                        bean.setImg(albumImageUrl);
                        albumList.add(bean);
                    }
                    loadToList();
                    loadingView.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Drops the entries added before the failing item, so a partial list does not
                    // count as loaded.
                    albumList.clear();
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public void loadToList(){
        if(albumList.size()==0) return;
        // A span count of 1 lays the cards out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        AlbumCardAdapter adapter = new AlbumCardAdapter(albumList);
        adapter.setOnItemClickListener(new AlbumCardAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Ids count down from the list size: with 5 albums, position 0 gives id 5 and
                // position 4 gives id 1.
                int albumId = albumList.size()-position;
                Intent intent = new Intent(view.getContext(),AlbumDetailActivity.class);
                intent.putExtra("id",albumId);
                intent.putExtra("title",albumList.get(position).getName());
                intent.putExtra("img",albumList.get(position).getImg());
                startActivity(intent);
            }
        });
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        animationAdapter.setInterpolator(new LinearOutSlowInInterpolator());
        animationAdapter.setFirstOnly(false);
        recyclerView.setAdapter(animationAdapter);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getAlbum();
        }
    }

}
