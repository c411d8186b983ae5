/*
 * Shows one pet's weight history and appends new entries to it. The pet id comes from the int
 * extra "id", defaulting to 0 when it is absent. initView loads the list once from the weight DAO
 * for that id. Each save parses the typed weight, inserts a WeightEntity dated today, clears the
 * input and reloads the list for the same id.
 */
package com.prilania.base.ui.mime.weight;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jylx.wjmsfyq.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityWeightShowBinding;
import com.prilania.base.entitys.WeightEntity;
import com.prilania.base.ui.adapter.WeightAdapter;
import com.prilania.base.ui.mime.add.AddOptionActivity;
import com.prilania.base.utils.VTBTimeUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;

import java.util.Date;

public class WeightShowActivity extends WrapperBaseActivity<ActivityWeightShowBinding, b_2> {

    /**
     * Every query and insert on this screen uses this id, so a pet only sees its own weights.
     */
    private int petsId;
    private WeightAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_weight_show);
    }

    @Override
    public void initView() {
        initToolBar(AddOptionActivity.WEIGHT);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        petsId = getIntent().getIntExtra("id", 0);
        binding.ryWeight.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is loaded once here; after that only onClickCallback refreshes the adapter.
        adapter = new WeightAdapter(mContext, DatabaseManager.getInstance(mContext).getWeightEntityDao().getByPetsId(petsId), R.layout.item_weight);
        binding.ryWeight.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.tv_save) return;
        double weight;
        try {
            // Accepts any text that Double.parseDouble accepts, so "5" becomes 5.0; empty or
            // non-numeric text throws NumberFormatException and stops the save.
            weight = Double.parseDouble(binding.etWeight.getText().toString().trim());
        } catch (NumberFormatException ex) {
            j.a("请输入正确的体重");
            return;
        }
        WeightEntity en = new WeightEntity();
        en.setPetsId(petsId);
        en.setWeight(weight);
        // The record date is always today in yyyy-MM-dd form; this screen offers no way to choose
        // another date.
        en.setRecordTime(VTBTimeUtils.dateToStrOnPattern(new Date(), "yyyy-MM-dd"));
        en.setCreateTime(VTBTimeUtils.currentDateParserLong());
        DatabaseManager.getInstance(mContext).getWeightEntityDao().insert(en);
        // Because the field is cleared, pressing save again without typing fails to parse instead
        // of storing a duplicate entry.
        binding.etWeight.setText("");
        // Reloads the whole list for this pet, so the new entry appears in the order the DAO
        // returns.
        adapter.addAllAndClear(DatabaseManager.getInstance(mContext).getWeightEntityDao().getByPetsId(petsId));
    }
}
