/*
 * Screen that builds one reminder for a pet and inserts it as a RemindEntity. The pet arrives as a
 * PetsEntity in the launching intent under "pets" and can be swapped through a bottom dialog that
 * lists every stored pet. The type, start date, reminder time and repeat choice are each picked in
 * their own popup or picker and kept in fields or in the text of the bound views. Save reads them
 * back, stops at the first missing choice, writes the row through DatabaseManager and closes the
 * screen.
 */
package com.prilania.base.ui.mime.remind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.d.e;
import com.blankj.utilcode.util.StringUtils;
import com.jylx.wjmsfyq.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.e.c;
import com.viterbi.common.f.j;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.widget.ListPop;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddRemidBinding;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.entitys.RemindEntity;
import com.prilania.base.entitys.RemindTypeEntity;
import com.prilania.base.ui.adapter.PetsAdapter;
import com.prilania.base.utils.BitmapUtil;
import com.prilania.base.utils.VTBStringUtils;
import com.prilania.base.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddRemidActivity extends WrapperBaseActivity<ActivityAddRemidBinding, b_2> {

    private ListPop pop;
    private com.viterbi.common.g.a.b_2 singlePop;
    /**
     * Pet the reminder belongs to. It is set from the intent in initView and replaced whenever a
     * pet is tapped in the choice dialog, so save uses the last one picked.
     */
    private PetsEntity petsEn;
    /**
     * Stays null until a type is picked; save checks this before anything else.
     */
    private RemindTypeEntity remindTypeEn;
    private com.bigkoo.pickerview.f.b_2 pvTime;
    private com.bigkoo.pickerview.f.b_2 pvTimeTwo;
    /**
     * Filled once in galleryTime with five code/label pairs, and the repeat popup's position
     * indexes straight into it.
     */
    private List<c> repeatList;
    /**
     * Null until a repeat entry is picked; on save its a() result is parsed with Integer.valueOf
     * into the repeat tag.
     */
    private c repeatSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_remid);
    }

    @Override
    public void initView() {
        initToolBar("添加日常提醒");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        pop = new ListPop(mContext);
        singlePop = new com.viterbi.common.g.a.b_2(mContext);
        // The intent must carry a PetsEntity under "pets", because the next lines read its head
        // path and name straight away.
        petsEn = (PetsEntity)getIntent().getSerializableExtra("pets");
        BitmapUtil.displayCircle(binding.ivHead,petsEn.getHeadPath(),false,mContext);
        binding.tvName.setText(petsEn.getName());
        // Builds both pickers and the repeat list once per screen.
        galleryTime();
    }

    @Override
    public void bindEvent() {
        binding.llChoice.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.llStartTime.setOnClickListener(this);
        binding.llRemindTime.setOnClickListener(this);
        binding.llRepeat.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    private void galleryTime(){
        // Current moment, passed as the selected date to both pickers below.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 is February: both bounds fall on February
        // 1st, of 2015 and of 2085.
        startDate.set(2015, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2085, 1, 1);

        pvTime = new com.bigkoo.pickerview.b.a_2(mContext, new e() {
            @Override
            public void a(Date date, View v) {
                // Keeps only the date as year-month-day text. Save reads it back from tvStartTime,
                // not from a field.
                String timeText = VTBTimeUtils.dateToStrOnPattern(date,"yyyy-MM-dd");
                binding.tvStartTime.setText(timeText);
            }
        }).l(new boolean[]{true, true, true, false, false, false})
                .h("","","","时","分","秒")
                .b(true)
                .g(Color.DKGRAY)
                .j(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .c(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .k("开始日期")
                .d(20)
                .e(selectedDate)
                .i(startDate,endDate)
                .f(null)
                .a();

        // Second picker shares the same selected date and bounds, but its callback keeps only
        // hours and minutes.
        pvTimeTwo = new com.bigkoo.pickerview.b.a_2(mContext, new e() {
            @Override
            public void a(Date date, View v) {
                // 24-hour text such as 07:30 for half past seven in the morning, written into
                // tvRemindTime for save to read back.
                String timeText = VTBTimeUtils.dateToStrOnPattern(date,"HH:mm");
                binding.tvRemindTime.setText(timeText);
            }
        }).l(new boolean[]{false, false, false, true, true, false})
                .h("","","","时","分","")
                .b(true)
                .g(Color.DKGRAY)
                .j(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .c(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .k("提醒时间")
                .d(20)
                .e(selectedDate)
                .i(startDate,endDate)
                .f(null)
                .a();

        // Each entry pairs a string code, which save turns into the repeat tag, with its label.
        // The first code is 8 and the rest run from 1 to 4, so list position and code differ.
        repeatList = new ArrayList<>();
        repeatList.add(new c("8","不重复"));
        repeatList.add(new c("1","每天"));
        repeatList.add(new c("2","每周"));
        repeatList.add(new c("3","每月"));
        repeatList.add(new c("4","每年"));
    }

    @Override
    public void onClickCallback(View v) {
        // Runs before the switch, so every click hides the keyboard, including Save after typing
        // remarks.
        VTBStringUtils.closeSoftKeyboard(mContext);
        switch (v.getId()) {
            case R.id.ll_choice:
                // Builds a fresh dialog and adapter on every tap and loads all pets from the DAO
                // each time, so the list matches the table at that moment.
                CustomDialog.show(new com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_pets_list) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RecyclerView ryPet = v.findViewById(R.id.ry_pet);
                        ImageView ivPetAdd = v.findViewById(R.id.iv_pet_add);
                        ImageView ivPetManage = v.findViewById(R.id.iv_pet_manage);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        ryPet.setLayoutManager(layoutManager);
                        ryPet.addItemDecoration(new ItemDecorationPading(6));
                        PetsAdapter petsAdapter = new PetsAdapter(mContext, DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll(), R.layout.item_pets);
                        // Marks the pet that petsEn holds, the one the reminder is saved under.
                        petsAdapter.setEn(petsEn);
                        ryPet.setAdapter(petsAdapter);
                        // Hides both icons in this dialog, so the only action left is picking a
                        // pet.
                        ivPetAdd.setVisibility(View.INVISIBLE);
                        ivPetManage.setVisibility(View.INVISIBLE);
                        petsAdapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<PetsEntity>() {
                            @Override
                            public void a(View view, int i, PetsEntity item) {
                                // Updates the adapter's mark, the field save reads and the header
                                // views together, then closes the dialog.
                                petsAdapter.setEn(item);
                                petsEn = item;
                                BitmapUtil.displayCircle(binding.ivHead,petsEn.getHeadPath(),false, mContext);
                                binding.tvName.setText(petsEn.getName());
                                dialog.dismiss();
                            }
                        });
                    }
                }).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(Color.parseColor("#4D000000"));
                break;
            case R.id.ll_type:
                pop.show(v, "选择提醒类型", com.prilania.base.common.RemindTypes.getAll(), new com.viterbi.common.baseUi.baseAdapter.a_2() {
                    @Override
                    public void a(View view, int position, Object item) {
                        // The list from com.prilania.base.common.RemindTypes.getAll() must hold RemindTypeEntity
                        // items, or this cast fails.
                        remindTypeEn = (RemindTypeEntity)item;
                        binding.ivType.setImageResource(remindTypeEn.getSmallId());
                        binding.tvType.setText(remindTypeEn.getName());
                    }
                });
                break;
            case R.id.ll_start_time:
                // Guards against the picker not having been built in galleryTime.
                if (pvTime != null) {
                    pvTime.u(v);
                }
                break;
            case R.id.ll_remind_time:
                if (pvTimeTwo != null) {
                    pvTimeTwo.u(v);
                }
                break;
            case R.id.ll_repeat:
                singlePop.d(v, repeatList, null, new com.viterbi.common.baseUi.baseAdapter.a_2() {
                    @Override
                    public void a(View view, int position, Object item) {
                        // Takes the entry by position from repeatList rather than from item, so
                        // the popup must show repeatList in the same order.
                        repeatSelected = repeatList.get(position);
                        binding.tvRepeat.setText(repeatSelected.b());
                    }
                });
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Checks run in order: type, then both time texts, then repeat. The first one missing shows
     * its prompt and returns without writing anything.
     */
    private void save(){
        if(remindTypeEn == null){
            j.a("请选择提醒类型");
            return;
        }
        String startTime = binding.tvStartTime.getText().toString().trim();
        String remindTime = binding.tvRemindTime.getText().toString().trim();
        // Both texts are written only by the picker callbacks, so each stays empty until its
        // picker has been confirmed once.
        if(StringUtils.isEmpty(startTime) || StringUtils.isEmpty(remindTime)){
            j.a("请选择开始日期和提醒时间");
            return;
        }
        if(repeatSelected == null){
            j.a("请选择是否重复");
            return;
        }
        String remarks = binding.etRemarks.getText().toString().trim();
        RemindEntity en = new RemindEntity();
        // The pet id comes from petsEn, which may have been switched in the choice dialog.
        en.setPetsId(petsEn.getId());
        // Copies the key, name and both image ids from the picked type, so the row carries its own
        // name and icons.
        en.setType(remindTypeEn.getKey());
        en.setName(remindTypeEn.getName());
        en.setMipmapId(remindTypeEn.getMipmapId());
        en.setSmallId(remindTypeEn.getSmallId());
        en.setStartTime(startTime);
        en.setRemindTime(remindTime);
        // Parses the chosen entry's code, so picking the first repeat entry stores 8 and picking
        // the second stores 1.
        en.setRepeatTag(Integer.valueOf(repeatSelected.a()));
        en.setRemarks(remarks);
        en.setCreateTime(VTBTimeUtils.currentDateParserLong());
        // Inserts a new row, then closes the screen without setting a result.
        DatabaseManager.getInstance(mContext).getRemindEntityDao().insert(en);
        finish();
    }
}
