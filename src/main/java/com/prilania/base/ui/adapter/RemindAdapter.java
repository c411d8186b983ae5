/*
 * Lists a pet's reminders with the stored icon, name, start date, reminder time, repeat wording
 * and remarks.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.RemindEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class RemindAdapter extends BaseRecylerAdapter<RemindEntity> {

    public RemindAdapter(Context context, List<RemindEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Turns repeatTag into Chinese wording: 1 every day, 2 every week, 3 every month, 4 every
     * year; 0 or any other value means no repeat.
     */
    private static String repeatText(int tag) {
        switch (tag) {
            case 1: return "每天";
            case 2: return "每周";
            case 3: return "每月";
            case 4: return "每年";
            default: return "不重复";
        }
    }

    /**
     * The icon comes straight from the stored mipmapId; the text lines use labels, and a null
     * remarks value shows as the text null.
     */
    @Override
    protected void convert(View itemView, int position, RemindEntity item) {
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(item.getMipmapId());
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.tv_start_time)).setText("开始日期：" + item.getStartTime());
        ((TextView) itemView.findViewById(R.id.tv_remind_time)).setText("提醒时间：" + item.getRemindTime());
        ((TextView) itemView.findViewById(R.id.tv_repeat)).setText(repeatText(item.getRepeatTag()));
        ((TextView) itemView.findViewById(R.id.tv_remarks)).setText("备注：" + item.getRemarks());
    }
}
