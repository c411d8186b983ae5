/*
 * Shows each anniversary row with its name and stored date string, both written unchanged.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.AnniversaryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class AnniversaryAdapter extends BaseRecylerAdapter<AnniversaryEntity> {

    public AnniversaryAdapter(Context context, List<AnniversaryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * No date is parsed here, so the list shows whatever text was saved, in the order the DAO
     * returned it.
     */
    @Override
    protected void convert(View itemView, int position, AnniversaryEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.tv_date)).setText(item.getDate());
    }
}
