/*
 * Form screen that adds an anniversary for the pet passed in the pets intent extra. initView reads
 * that pet and builds a date-only picker whose choice is written into tvTime in the yyyy-MM-dd
 * pattern. Tapping the time row opens the picker. Saving checks the name and the date, inserts the
 * row under the pet's id and closes the screen.
 */
package com.prilania.base.ui.mime.anniversary;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.d.e;
import com.jylx.wjmsfyq.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddToAnniversaryBinding;
import com.prilania.base.entitys.AnniversaryEntity;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.utils.VTBTimeUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;

import java.util.Calendar;
import java.util.Date;

public class AddToAnniversaryActivity extends WrapperBaseActivity<ActivityAddToAnniversaryBinding, b_2> {

    /**
     * Read from the pets extra in initView; save dereferences it, so this screen needs that extra.
     */
    private PetsEntity petsEn;
    private com.bigkoo.pickerview.f.b_2 pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_to_anniversary);
    }

    @Override
    public void initView() {
        initToolBar("添加纪念节日");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        petsEn = (PetsEntity) getIntent().getSerializableExtra("pets");
        // The picker's callback only writes tvTime; save later reads the chosen date back from
        // that text view.
        pvTime = new com.bigkoo.pickerview.b.a_2(mContext, new e() {
            @Override
            public void a(Date date, View v) {
                binding.tvTime.setText(VTBTimeUtils.dateToStrOnPattern(date, "yyyy-MM-dd"));
            }
        }).l(new boolean[]{true, true, true, false, false, false})
                .k("节日日期")
                .e(Calendar.getInstance())
                .a();
    }

    @Override
    public void bindEvent() {
        // Both views are routed to onClickCallback, which tells them apart by view id.
        binding.llTime.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                pvTime.u(v);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // The name is trimmed, so a name of only spaces is refused just like an empty one.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            j.a("请输入节日名称");
            return;
        }
        String date = binding.tvTime.getText().toString().trim();
        // An empty tvTime, such as one before any date has been picked, is refused.
        if (date.isEmpty()) {
            j.a("请选择日期");
            return;
        }
        AnniversaryEntity en = new AnniversaryEntity();
        en.setPetsId(petsEn.getId());
        en.setName(name);
        en.setDate(date);
        // createTime records the moment of saving as a long.
        en.setCreateTime(VTBTimeUtils.currentDateParserLong());
        // The insert runs synchronously on the main thread, which the database allows, and finish
        // is called only after it returns.
        DatabaseManager.getInstance(mContext).getAnniversaryEntityDao().insert(en);
        finish();
    }
}
