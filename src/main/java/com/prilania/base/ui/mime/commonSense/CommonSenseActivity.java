/*
 * Static screen that lists pet-care tips from two parallel string arrays. For each title and text
 * pair it adds a bold title view and a body view to llSense.
 */
package com.prilania.base.ui.mime.commonSense;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.prilania.base.databinding.ActivityCommonSenseBinding;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;

public class CommonSenseActivity extends WrapperBaseActivity<ActivityCommonSenseBinding, b_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_common_sense);
    }

    @Override
    public void initView() {
        initToolBar("养宠常识");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        // The arrays are paired by index and titles drives the loop, so texts needs at least as
        // many entries as titles.
        String[] titles = getResources().getStringArray(R.array.sense_titles);
        String[] texts = getResources().getStringArray(R.array.sense_texts);
        for (int i = 0; i < titles.length; i++) {
            addText(titles[i], true);
            addText(texts[i], false);
        }
    }

    /**
     * Titles get 17sp bold text and 32px of top padding, bodies 14sp text and 8px, which separates
     * each tip from the one before it.
     */
    private void addText(String s, boolean title) {
        TextView v = new TextView(mContext);
        v.setText(s);
        v.setTextColor(0xFF333333);
        v.setTextSize(title ? 17 : 14);
        if (title) v.setTypeface(Typeface.DEFAULT_BOLD);
        v.setPadding(0, title ? 32 : 8, 0, 0);
        binding.llSense.addView(v);
    }

    /**
     * This screen has no clickable views, so both event hooks are left empty.
     */
    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
