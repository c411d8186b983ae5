/*
 * Lists weight records as their record time text and their weight with a kg suffix.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.WeightEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class WeightAdapter extends BaseRecylerAdapter<WeightEntity> {

    public WeightAdapter(Context context, List<WeightEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The double is printed by string concatenation, e.g. 4.5 shows as 4.5kg and 5 shows as 5.0kg.
     */
    @Override
    protected void convert(View itemView, int position, WeightEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getRecordTime());
        ((TextView) itemView.findViewById(R.id.tv_weight)).setText(item.getWeight() + "kg");
    }
}
