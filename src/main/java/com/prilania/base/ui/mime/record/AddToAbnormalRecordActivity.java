/*
 * Form that records one abnormal event for the pet passed in the intent extra "pets". The date
 * comes from a pickerview picker whose callback writes the chosen date into tvTime, so the view
 * itself holds the form's date. save() checks the name and the date text, builds an AbnormalEntity
 * tied to the pet's id, inserts it and finishes. The extra must hold a PetsEntity, because save()
 * reads petsEn.getId().
 */
package com.prilania.base.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.d.e;
import com.jylx.wjmsfyq.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddToAbnormalRecordBinding;
import com.prilania.base.entitys.AbnormalEntity;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.utils.VTBTimeUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;

import java.util.Calendar;
import java.util.Date;

public class AddToAbnormalRecordActivity extends WrapperBaseActivity<ActivityAddToAbnormalRecordBinding, b_2> {

    /**
     * The pet the new record belongs to, read once in initView from the serializable extra.
     */
    private PetsEntity petsEn;
    private com.bigkoo.pickerview.f.b_2 pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_to_abnormal_record);
    }

    @Override
    public void initView() {
        initToolBar("添加异常记录");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        petsEn = (PetsEntity) getIntent().getSerializableExtra("pets");
        pvTime = new com.bigkoo.pickerview.b.a_2(mContext, new e() {
            @Override
            public void a(Date date, View v) {
                // The picked date is stored as yyyy-MM-dd text, such as 2024-05-01, and save()
                // later reads that same text back.
                binding.tvTime.setText(VTBTimeUtils.dateToStrOnPattern(date, "yyyy-MM-dd"));
            }
        }).l(new boolean[]{true, true, true, false, false, false})
                .k("记录日期")
                .e(Calendar.getInstance())
                .a();
    }

    @Override
    public void bindEvent() {
        binding.llTime.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // ll_time and tv_save are the only views bindEvent routes here; any other id falls through
        // without action.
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
        String name = binding.etName.getText().toString().trim();
        // The text is trimmed first, so a name made only of spaces counts as empty and nothing is
        // saved.
        if (name.isEmpty()) {
            j.a("请输入异常情况");
            return;
        }
        String time = binding.tvTime.getText().toString().trim();
        // tvTime stays empty until the picker callback fills it, so this check stops a save before
        // any date is chosen.
        if (time.isEmpty()) {
            j.a("请选择记录日期");
            return;
        }
        AbnormalEntity en = new AbnormalEntity();
        en.setPetsId(petsEn.getId());
        en.setName(name);
        en.setRecordTime(time);
        // Remarks are optional and can be stored as an empty string.
        en.setRemarks(binding.etRemarks.getText().toString().trim());
        // createTime is the current epoch milliseconds, kept separate from the chosen recordTime
        // string.
        en.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(mContext).getAbnormalEntityDao().insert(en);
        // Closes the form straight after the insert; the calling list shows the new record only
        // once it reloads.
        finish();
    }
}
