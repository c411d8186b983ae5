/*
 * A form that creates a pet or, when a "pets" extra is given, edits one. The avatar flow asks for
 * storage permission, opens the gallery for one image and sends it to the cropper.
 * onActivityResult saves the cropped image as a PNG and stores its path in headPath. The type
 * comes from a two-option popup. Both dates share one picker, and timeType records which field the
 * next pick fills. save validates the fields, writes the entity and returns its id to the caller.
 */
package com.prilania.base.ui.mime.add;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.d.e;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jylx.wjmsfyq.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.e.c;
import com.viterbi.common.f.j;
import com.viterbi.common.f.m;
import com.viterbi.common.f.o;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddtoPetsBinding;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.utils.BitmapUtil;
import com.prilania.base.utils.GlideEngine;
import com.prilania.base.utils.UriUtils;
import com.prilania.base.utils.VTBStringUtils;
import com.prilania.base.utils.VTBTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:添加萌宠
 */
public class AddToPetsActivity extends WrapperBaseActivity<ActivityAddtoPetsBinding, b_2> {
    /**
     * Holds the pet being edited, or null when adding. save fills this object, creating one when
     * it is null.
     */
    private PetsEntity startPets;
    private com.viterbi.common.g.a.b_2 pop;
    /**
     * Set either from the edited pet or after a crop is saved successfully. save refuses to
     * continue while it is empty.
     */
    private String headPath;
    /**
     * The two options the type popup offers, each using the same word as label and value.
     */
    private List<c> list;
    private com.bigkoo.pickerview.f.b_2 pvTime;
    /**
     * Holds "birth" or "home". The click handler sets it before the picker opens, and showTime
     * reads it afterwards.
     */
    private String timeType;

    /**
     * Checks run in this order and stop at the first failure: avatar, then name and breed, then
     * type, then both dates. For example, with an avatar and name but a blank breed, the second
     * check stops it before type is read.
     */
    private void save() {
        if (StringUtils.isEmpty(headPath)) {
            j.a("请先选择头像");
            return;
        }
        String name = binding.etName.getText().toString().trim();
        String category = binding.etVarieties.getText().toString().trim();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(category)) {
            j.a("名称或品种不能为空");
            return;
        }
        String type = binding.tvType.getText().toString().trim();
        if (StringUtils.isEmpty(type)) {
            j.a("请选择类型");
            return;
        }
        String birth = binding.tvBirthTime.getText().toString().trim();
        String home = binding.tvHomeTime.getText().toString().trim();
        if (StringUtils.isEmpty(birth) || StringUtils.isEmpty(home)) {
            j.a("出生和到家时间不能为空");
            return;
        }
        if (startPets == null)
            startPets = new PetsEntity();


        startPets.setHeadPath(headPath);
        startPets.setName(name);
        startPets.setVarieties(category);
        startPets.setType(type);
        startPets.setBirthTime(birth);
        startPets.setHomeTime(home);
        // An unchecked rbTwo means "gong". When editing, initView checks rbTwo from the stored
        // gender, so an untouched edit keeps it.
        startPets.setGender(binding.rbTwo.isChecked() ? "mu" : "gong");
        // The create time is reset to now on every save. Below, it is used together with the name
        // to find the stored row.
        startPets.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(mContext).getPetsEntityDao().insert(startPets);
        // The caller gets RESULT_OK and, under "id", the id of the row found by the name and the
        // create time just written.
        Intent intent = new Intent();
        //通过intent对象返回结果，调用setResult方法
        intent.putExtra("id", DatabaseManager.getInstance(mContext).getPetsEntityDao().getByNameAndCreateTime(startPets.getName(), startPets.getCreateTime()).getId());//返回一个返回值
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void bindEvent() {
        // All five areas send their clicks to onClickCallback, with this activity as the listener.
        binding.tvSave.setOnClickListener(this);
        binding.llHead.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.llBirthTime.setOnClickListener(this);
        binding.llHomeTime.setOnClickListener(this);
    }

    /**
     * Writes the picked date into the field chosen by timeType. Any other timeType value changes
     * nothing.
     */
    private void showTime(String date) {
        if (timeType.equals("birth"))
            binding.tvBirthTime.setText(date);
        else if (timeType.equals("home"))
            binding.tvHomeTime.setText(date);
    }


    /**
     * An empty or null path returns early, so the current head image stays.
     */
    public void showHeadImage(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        BitmapUtil.displayCircle(binding.ivHead, imgPath, false, mContext);
    }

    @Override
    public void initView() {
        initToolBar("添加萌宠");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        // The popup is created once here and reused on each type click.
        pop = new com.viterbi.common.g.a.b_2(this);
        list = new ArrayList<>();
        list.add(new c("猫", "猫"));
        list.add(new c("狗", "狗"));
        // A "pets" extra means edit mode: headPath, the text fields and the gender are filled from
        // it, so save passes the avatar check without a new image.
        startPets = (PetsEntity) getIntent().getSerializableExtra("pets");
        if (startPets != null) {
            headPath = startPets.getHeadPath();
            showHeadImage(startPets.getHeadPath());
            binding.etName.setText(startPets.getName());
            binding.etVarieties.setText(startPets.getVarieties());
            binding.tvType.setText(startPets.getType());
            binding.tvBirthTime.setText(startPets.getBirthTime());
            binding.tvHomeTime.setText(startPets.getHomeTime());
            binding.rbTwo.setChecked("mu".equals(startPets.getGender()));
        }


        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here means the second month. The range ends at
        // the current moment, and the picker opens on now.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 1, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new com.bigkoo.pickerview.b.a_2(mContext, new e() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                // The "yyyy-MM-dd" pattern gives zero-padded month and day, and this text is what
                // save stores as the birth or home time.
                String time = VTBTimeUtils.dateToStrOnPattern(date, "yyyy-MM-dd");
                showTime(time);
            }
        })
                .l(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .h("", "", "", "时", "分", "秒")//默认是"年"、"月"、"日"、"时"、"分"、"秒"
                .b(true)//是否循环滚动
                .g(Color.DKGRAY)//分割线的颜色
                .j(ContextCompat.getColor(mContext, R.color.colorBlack333))//取消按钮文字颜色
                .c(ContextCompat.getColor(mContext, R.color.colorGrey999))//确定按钮文字颜色
                .k("选择时间")//标题文字
                .d(20)
                .e(selectedDate)
                .i(startDate, endDate)
                .f(null)
                .a();


    }


    @Override
    public void onClickCallback(View v) {
        VTBStringUtils.closeSoftKeyboard(mContext);
        switch (v.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.ll_head:

                // The gallery opens only when every requested storage permission is granted.
                // Otherwise this handler does nothing.
                o.g(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new o.d() {
                            @Override
                            public void a(boolean allSuccess) {
                                if (allSuccess) {
                                    // Picks at most one image, with no camera tile.
                                    com.luck.picture.lib.basic.PictureSelector.create(mContext).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage()).setMaxSelectNum(1)
                                            .isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first result is used, and an empty result
                                            // shows the "select an image" prompt instead of
                                            // cropping.
                                            if (result.size() >= 1) {
                                                File file;
                                                // When isContent accepts the path, it is resolved through
                                                // getPath from a Uri. Otherwise it is used as a file
                                                // path directly.
                                                if (PictureMimeType.isContent(result.get(0).getPath())) {
                                                    file = new File(PictureFileUtils.getPath(mContext, Uri.parse(result.get(0).getPath())));
                                                } else {
                                                    file = new File(result.get(0).getPath());
                                                }
                                                // The file is turned into a Uri through the app's
                                                // file provider authority and given to the cropper.
                                                // The crop comes back through onActivityResult.
                                                CropImage.a(UriUtils.getUri(mContext, file, "com.jylx.wjmsfyq.fileProvider"))
                                                        .c(1, 1).e(true)
                                                        .d(CropImageView.c.OVAL).f(mContext);
                                            } else {
                                                j.a("请先选择图片");
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.ll_type:
                // The picked option's text goes into tvType, which save later reads as the pet
                // type.
                pop.d(v, list, null, new com.viterbi.common.baseUi.baseAdapter.a_2() {
                    @Override
                    public void a(View v, int position, Object o) {
                        c t = (c) o;
                        binding.tvType.setText(t.a());
                    }
                });
                break;
            case R.id.ll_birth_time:
                // timeType is set before the shared picker opens so that its callback fills the
                // field that was clicked.
                timeType = "birth";
                if (pvTime != null)
                    pvTime.u(binding.tvBirthTime);
                break;
            case R.id.ll_home_time:
                // The same picker serves the home date, and this value sends the next pick to
                // tvHomeTime.
                timeType = "home";
                if (pvTime != null)
                    pvTime.u(binding.tvHomeTime);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_addto_pets);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two cases are handled: request 203 with RESULT_OK saves the crop, and request 203
        // with result 204 shows the crop error's message.
        if (resultCode == RESULT_OK) {
            // 203: 裁剪页面的请求码
            if (requestCode == 203) {
                // Decodes the cropped file and writes it as a PNG named by the current time in the
                // folder m.a returns. headPath changes only when the write succeeds, and otherwise
                // the previous avatar is shown again.
                Bitmap bitmap = BitmapFactory.decodeFile(CropImage.b(data).g().getPath());
                String image = m.a(mContext, "anime_image") + File.separator + VTBTimeUtils.getNowDate() + ".png";
                Boolean save = ImageUtils.save(bitmap, image, Bitmap.CompressFormat.PNG);
                if (save)
                    headPath = image;
                BitmapUtil.displayCircle(binding.ivHead, headPath, false, mContext);
            }
        } else if (resultCode == 204 && requestCode == 203) {
            // 204: 裁剪出错
            j.a(CropImage.b(data).c().getMessage());
        }
    }
}
