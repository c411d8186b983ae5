/*
 * Shows a list of wallpapers in a two-column staggered grid and opens WallpaperDetailsActivity at
 * the tapped position. The list arrives in the fragment arguments under "url", so it is kept in
 * the Bundle when the fragment is re-created. initView reads it into mUrl and builds
 * wallpaperAdapter. bindEvent then attaches the click listener to that adapter, so it relies on
 * initView having run first.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jylx.wjmsfyq.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;
import com.prilania.base.databinding.FraWallpaperBinding;
import com.prilania.base.entitys.WallpaperEntity;
import com.prilania.base.ui.adapter.WaterfallImageAdapter;
import com.prilania.base.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, b_2> {

    private WaterfallImageAdapter wallpaperAdapter;
    String TAG = "WallpaperFragment";
    int start = 0;
    int end = 4;

    public static WallpaperFragment newInstance(){
        return newInstance(new ArrayList<>());
    }

    @Override
    public void initView() {
        // Both newInstance forms set the "url" argument; the no-argument one gives an empty list.
        mUrl = (ArrayList<WallpaperEntity>) getArguments().getSerializable("url");
        // One ratio per wallpaper, passed to WaterfallImageAdapter. Each ratio lies in [0.5, 1.5);
        // for example, nextDouble() returning 0.3 gives 0.8. New values are drawn each time
        // initView runs.
        List<Double> ratioList = new ArrayList<>();
        for (int i = 0; i < mUrl.size(); i++) {
            ratioList.add(0.5 + (new Random().nextDouble()));
        }
        wallpaperAdapter = new WaterfallImageAdapter(mContext, ratioList);
        wallpaperAdapter.setData(mUrl);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(wallpaperAdapter);
    }
    
    ArrayList<WallpaperEntity> mUrl;

    public static WallpaperFragment newInstance(ArrayList<WallpaperEntity> url){
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        wallpaperAdapter.setOnItemClickListener(new WaterfallImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hands over the whole list along with the tapped index, so the details screen
                // gets every wallpaper and the one to start from.
                WallpaperDetailsActivity.start(mContext, mUrl, position);
            }
        });
    }
}
