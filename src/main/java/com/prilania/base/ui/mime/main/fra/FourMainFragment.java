/*
 * Shows one selected pet's profile card and that pet's reminder list, and sends taps on the
 * screen's buttons to the add, manage, weight and common-sense screens. The field nowId ties the
 * parts together. show(id) loads the pet, or falls back to the first stored pet or to an empty
 * state. It sets nowId and then calls showData(), which reloads the reminders filtered by nowId
 * into adapterRemind. Whenever the selection changes, the id is passed to h.d under the key
 * "nowid". In initView it is read back through h.b, and adapterRemind must exist before that call,
 * because show ends in showData.
 */
package com.prilania.base.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wjmsfyq.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.h;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraMainFourBinding;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.entitys.RemindEntity;
import com.prilania.base.ui.adapter.PetsAdapter;
import com.prilania.base.ui.adapter.RemindAdapter;
import com.prilania.base.ui.mime.add.AddOptionActivity;
import com.prilania.base.ui.mime.add.AddToPetsActivity;
import com.prilania.base.ui.mime.commonSense.CommonSenseActivity;
import com.prilania.base.ui.mime.manage.ManagePetsActivity;
import com.prilania.base.ui.mime.weight.WeightShowActivity;
import com.prilania.base.utils.BitmapUtil;
import com.prilania.base.utils.VTBTimeUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, b_2> {

    private RemindAdapter adapterRemind;
    /**
     * Id of the pet on the card, with -1 meaning none. As a Java int field it starts at 0, so if
     * no pet was shown during initView, the first onResume calls show(0), which falls back to the
     * first stored pet unless one has id 0.
     */
    private int nowId;

    /**
     * Receives the result of AddToPetsActivity, started from the head image or from the dialog's
     * add button. On RESULT_OK with data, the returned "id" extra becomes the selection. A missing
     * extra gives -1, which show looks up like any other id and falls back from if no pet matches.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()== Activity.RESULT_OK) {
                if (result.getData() != null) {
                    int id = result.getData().getIntExtra("id", -1);
                    nowId = id;
                    show(id);
                    h.d(mContext, "nowid", id);
                }
            }
        }
    });

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    /**
     * Gates the add and weight actions. When the pet table has no rows, those actions pass the
     * R.string.add_error text to j.a instead of opening a screen.
     */
    private Boolean hasPets(){
        List<PetsEntity> list = DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll();
        if(list.size() <= 0){
            return false;
        }
        return true;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.recyclerRemind.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerRemind.addItemDecoration(new ItemDecorationPading(10));
        // Every row gets exactly one right-side item, the delete icon, which is menu position 0 in
        // the check below.
        binding.recyclerRemind.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setImage(R.mipmap.icon_option_delete);
                rightMenu.addMenuItem(deleteItem);
            }
        });
        binding.recyclerRemind.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Only this one combination of values deletes the row's reminder. closeMenu()
                // runs for every menu click, whether or not anything was deleted.
                if(menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                    // adapterPosition indexes the adapter's current list. showData then re-reads
                    // the database, so the removed row goes away and ivError appears once the last
                    // reminder is deleted.
                    DatabaseManager.getInstance(mContext).getRemindEntityDao().delete(adapterRemind.getItem(adapterPosition));
                    showData();
                }
                menuBridge.closeMenu();
            }
        });
        // Starts with no data because showData fills it. It has to be created before the show call
        // below, since show ends in showData.
        adapterRemind = new RemindAdapter(mContext, null, R.layout.item_remind);
        binding.recyclerRemind.setAdapter(adapterRemind);

        // Reads the "nowid" value through h.b, with -1 passed as the default; -1 skips the lookup
        // and leaves the card as the layout defines it.
        int id = h.b(mContext, "nowid", -1);
        if(id != -1){
            show(id);
        }
        com.viterbi.basecore.b_2.c().k(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ivOption:
                // Bottom-aligned dialog listing all pets, with the pet for nowId handed to
                // adapter.setEn, plus add and manage buttons. Each button dismisses the dialog
                // after starting its screen.
                CustomDialog.show(new com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_pets_list) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RecyclerView ry = v.findViewById(R.id.ry_pet);
                        ImageView ivadd = v.findViewById(R.id.iv_pet_add);
                        ImageView ivmanage = v.findViewById(R.id.iv_pet_manage);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        ry.setLayoutManager(layoutManager);
                        ry.addItemDecoration(new ItemDecorationPading(6));
                        PetsAdapter adapter = new PetsAdapter(mContext, DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll(), R.layout.item_pets);
                        adapter.setEn(DatabaseManager.getInstance(mContext).getPetsEntityDao().getById(nowId));
                        ry.setAdapter(adapter);

                        ivadd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AddToPetsActivity.class);
                                // Goes through launcher so the new pet's id comes back and becomes
                                // the selection.
                                launcher.launch(intent);
                                dialog.dismiss();
                            }
                        });

                        ivmanage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Started without a result. Changes made there reach this screen
                                // through onResume, and if the shown pet was deleted, show falls
                                // back to another pet or to the empty state.
                                skipAct(ManagePetsActivity.class);
                                dialog.dismiss();
                            }
                        });

                        adapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<PetsEntity>() {
                            @Override
                            public void a(View view, int position, PetsEntity item) {
                                adapter.setEn(item);
                                // show() sets nowId itself, so the adapter highlight and the
                                // fragment stay in step. The choice is saved for the next start.
                                show(item.getId());
                                h.d(mContext, "nowid", nowId);
                                dialog.dismiss();
                            }
                        });
                    }
                }).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(Color.parseColor("#4D000000"));
                break;
            case R.id.tv_error:
                // The three add actions differ only in the label passed to
                // AddOptionActivity.startAdd; none of them passes nowId.
                if(hasPets())
                    AddOptionActivity.startAdd(mContext, "异常记录");
                else
                    com.viterbi.common.f.j.a(getString(R.string.add_error));
                break;
            case R.id.tv_memorial:
                if(hasPets())
                    AddOptionActivity.startAdd(mContext, "纪念节日");
                else
                    com.viterbi.common.f.j.a(getString(R.string.add_error));
                    break;
            case R.id.tv_remind:
                if(hasPets())
                    AddOptionActivity.startAdd(mContext, "日常提醒");
                else
                    com.viterbi.common.f.j.a(getString(R.string.add_error));
                break;
            case R.id.tv_sense:
                skipAct(CommonSenseActivity.class);
                break;
            case R.id.tv_weight:
                if(hasPets()){
                    Bundle bundle = new Bundle();
                    // WeightShowActivity receives the displayed pet's id under "id".
                    bundle.putInt("id", nowId);
                    skipAct(WeightShowActivity.class, bundle);
                }else
                    com.viterbi.common.f.j.a(getString(R.string.add_error));
                break;
            case R.id.ivHeadImage:
                // Tapping the head image opens the add-pet screen rather than editing the shown
                // pet, and the result selects the new one.
                intent = new Intent(mContext, AddToPetsActivity.class);
                launcher.launch(intent);
                break;
        }
    }

    /**
     * Fills the card from the pet row: circular head image, name, type, and a gender icon. Only a
     * gender equal to "gong" gets icon_gg; any other value, null included, gets icon_mm. The day
     * count comes from VTBTimeUtils.getGapCount between the parsed home time and the current date.
     */
    private void show(int id) {
        PetsEntity entity = DatabaseManager.getInstance(mContext).getPetsEntityDao().getById(id);
        if(entity != null){
            nowId = id;
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.tvNull.setVisibility(View.INVISIBLE);
            BitmapUtil.displayCircle(binding.ivHeadImage, entity.getHeadPath(), false, mContext);
            binding.tvMiddleTitle.setText(entity.getName());
            binding.tvMiddleType.setText(entity.getType());
            if("gong".equals(entity.getGender()))
                binding.ivSex.setImageResource(R.mipmap.icon_gg);
            else
                binding.ivSex.setImageResource(R.mipmap.icon_mm);
            binding.tvMiddleRecord.setText(String.format("与你相伴%d天啦~", VTBTimeUtils.getGapCount(VTBTimeUtils.strToDate(entity.getHomeTime()), VTBTimeUtils.gainCurrentDate())));
        }else{
            // Unknown id, so it falls back to the first stored pet. The recursive call finds that
            // pet, sets nowId and runs showData before h.d receives the new id. showData then runs
            // a second time at the end of this call.
            List<PetsEntity> list = DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll();
            if(list != null && list.size() > 0){
                show(list.get(0).getId());
                h.d(mContext, "nowid", nowId);
            }else{
                // No pets at all: shows the empty state, sets the camera icon on the head image
                // and passes -1 under "nowid". nowId keeps its previous value, so the showData
                // call below still queries reminders for that id.
                binding.tvNull.setVisibility(View.VISIBLE);
                binding.constraintLayout.setVisibility(View.INVISIBLE);
                binding.ivHeadImage.setImageResource(R.mipmap.icon_camera);
                h.d(mContext, "nowid", -1);
            }
        }
        showData();
    }

    private void showData() {
        // Only reminders for nowId are listed. ivError shows when there are none, and
        // addAllAndClear replaces the adapter's contents with this list.
        List<RemindEntity> list = DatabaseManager.getInstance(mContext).getRemindEntityDao().getByPetsId(nowId);
        if(list.isEmpty()){
            binding.ivError.setVisibility(View.VISIBLE);
        }else{
            binding.ivError.setVisibility(View.GONE);
        }
        adapterRemind.addAllAndClear(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the pet and reminders on each return from the add, manage or weight screens, so
        // their edits and deletions appear.
        if (nowId != -1)
            show(nowId);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }
}
