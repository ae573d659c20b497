/*
 * Supplies a ViewPager with pages from a fixed list of fragments. Each page position indexes
 * straight into the list, and the page count is the list's size.
 */
package com.xv.video.life.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页底部导航的 ViewPager 适配器。
 */
public class BottomNavAdapter extends FragmentPagerAdapter {
    /**
     * This is the list passed to the constructor, held by reference rather than copied, so any
     * change made to it elsewhere changes the pages.
     */
    private final List<Fragment> fragments;

    public BottomNavAdapter(FragmentManager fm, List<Fragment> fragments) {
        // 保留旧行为：切换页面时调用 setUserVisibleHint，AlbumFragment 靠它加载列表
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
