/*
 * Fills each reminder-style row with the fixed abnormal icon, the record's name, its record date
 * and its remarks, each behind a Chinese label.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.AbnormalEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/** Shows an abnormal record in item_remind; the two reminder-only lines are hidden. */
public class AbnormalAdapter extends BaseRecylerAdapter<AbnormalEntity> {

    public AbnormalAdapter(Context context, List<AbnormalEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(View itemView, int position, AbnormalEntity item) {
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.icon_abnormal);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.tv_start_time)).setText("记录日期：" + item.getRecordTime());
        // GONE rather than INVISIBLE, so the row also gives up the space these lines take.
        itemView.findViewById(R.id.tv_remind_time).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_repeat).setVisibility(View.GONE);
        ((TextView) itemView.findViewById(R.id.tv_remarks)).setText("备注：" + item.getRemarks());
    }
}
