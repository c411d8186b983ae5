/*
 * Lists pets with a circular head image and a name, and marks the row whose id equals that of the
 * chosen pet en. setEn replaces the choice and redraws every row.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.utils.BitmapUtil;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PetsAdapter extends BaseRecylerAdapter<PetsEntity> {
    /**
     * The chosen pet, or null for none; rows match it by id rather than by reference, so a fresh
     * copy of the same pet still counts.
     */
    private PetsEntity en;

    public PetsAdapter(Context context, List<PetsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setEn(PetsEntity en) {
        this.en = en;
        notifyDataSetChanged();
    }

    public PetsEntity getEn() {
        return en;
    }

    @Override
    protected void convert(View itemView, int position, PetsEntity item) {
        BitmapUtil.displayCircle(itemView.findViewById(R.id.iv_head), item.getHeadPath(), false, context);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getName());
        // With en null no row is marked; e.g. when en has id 3, tv_now shows only on the row whose
        // pet id is 3.
        boolean chosen = en != null && en.getId() == item.getId();
        itemView.findViewById(R.id.tv_now).setVisibility(chosen ? View.VISIBLE : View.GONE);
    }
}
