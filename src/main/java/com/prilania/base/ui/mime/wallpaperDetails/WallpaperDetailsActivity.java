/*
 * Full-screen pager over a list of wallpapers that can step back and forth and save the shown
 * picture to the album. start packs the list and a 0-based index into the intent. getDatas unpacks
 * them, turns the index 1-based and sets the banner's start page. The position field then follows
 * the banner, is moved by the arrow buttons and picks the entry whose URL goes to
 * presenter.downloadImage; the result comes back in getBitmapSuccess.
 */
package com.prilania.base.ui.mime.wallpaperDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.jylx.wjmsfyq.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.f.j;
import com.viterbi.common.f.o;
import com.prilania.base.databinding.ActivityWallpaperDetailsBinding;
import com.prilania.base.entitys.WallpaperEntity;
import com.prilania.base.ui.adapter.ImageAdapter;
import com.prilania.base.utils.VTBStringUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {

    /**
     * 1-based index of the shown picture: 1 is datas[0] and datas.size() is the last entry.
     */
    private int position;
    private String TAG = WallpaperDetailsActivity.class.getName();
    private List<WallpaperEntity> datas;
    private String saveFileName;

    /**
     * datas must be an ArrayList at runtime, because getDatas casts the extra back to ArrayList.
     * position is 0-based.
     */
    public static void start(Context context, List<WallpaperEntity> datas, int position) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", (Serializable) datas);
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        initToolBar("查看图片");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);


        binding.banner.addBannerLifecycleObserver(this);
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        getDatas();
    }

    private void getDatas() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing extra falls back to 0, the first picture.
        position = intent.getIntExtra("position", 0);
        datas = (ArrayList<WallpaperEntity>) bundle.getSerializable("wallpaperDetails");
        // The ++position below turns an incoming index of 0 into 1, so the banner opens on the
        // first picture and position stays 1-based for the buttons and the download.
        ImageAdapter mAdapter = new ImageAdapter(datas, mContext);
        // the banner loops, so real items start at index 1
        binding.banner.setIndicator(new CircleIndicator(mContext), false)
                .setStartPosition(++position)
                .setAdapter(mAdapter);
        com.viterbi.basecore.b_2.c().k(this,binding.container);
    }

    @Override
    public void bindEvent() {
        // Sends clicks from the layout's bound listener to onClickCallback, which handles the
        // arrows and the download.
        binding.setOnClickListener(this::onClickCallback);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner reports the 0-based data index; position counts from 1.
                WallpaperDetailsActivity.this.position = position + 1;
            }
        });
        // Keeps position in step with swipes, so the arrows and the download act on the page
        // actually shown.
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe reports the 0-based data index too.
                WallpaperDetailsActivity.this.position = position + 1;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Last decoded download; written only in getBitmapSuccess.
     */
    private Bitmap bitmap;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.last_image:
                // At position 1 the first picture is shown and nothing comes before it, so only
                // the prompt appears.
                if (position > 1) {
                    // The pre-decrement moves the field and the banner together, for example from
                    // 3 to 2.
                    binding.banner.setCurrentItem(--position);
                } else {
                    j.a("已经最前一张了～");
                }
                break;
            case R.id.next_image:
                // Stops at banner position datas.size(), the last real picture.
                if (position < datas.size()) {
                    binding.banner.setCurrentItem(++position);
                } else {
                    j.a("没有更多图片了～");
                }
                break;
            case R.id.download:
                // The download runs only when the permission callback reports true; false does
                // nothing.
                o.g(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new o.d() {
                    @Override
                    public void a(boolean b) {
                        if(b){

                            com.viterbi.basecore.b_2.c().l(WallpaperDetailsActivity.this, new com.viterbi.basecore.b_2.h() {
                                @Override
                                public void a() {
                                    // position-1 turns the 1-based field back into a list index,
                                    // so position 2 downloads datas[1].
                                    presenter.downloadImage(datas.get(position-1).getUrl());
                                }
                            });

                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {

        // A null stream counts as a failed download and shows the same prompt as a failed save.
        if (inputStream != null) {
            // The decoded bitmap stays in the field after saving.
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Saved as PNG whatever the source format was.
            // save2Album returns null when the picture cannot be decoded or saved.
            java.io.File saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            boolean isSuccess = saved != null && saved.exists();
            if (isSuccess) {
                j.a("图片下载成功,已保存相册");
            } else {
                j.a("图片下载失败,请重新打开");
            }
        } else {
            j.a("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        // Implements the view's hideLoading by closing the activity's loading dialog.
        hideLoadingDialog();
    }
}
