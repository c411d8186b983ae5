/*
 * Views of the pet home tab: the reminder list, the head image, sex and error icons, the
 * empty-state text and three middle labels.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jylx.wjmsfyq.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FraMainFourBinding extends ViewBinding {
    public SwipeRecyclerView recyclerRemind;
    public FrameLayout container;
    public View constraintLayout;
    public ImageView ivHeadImage, ivSex, ivError;
    public TextView tvNull, tvMiddleTitle, tvMiddleType, tvMiddleRecord;

    public FraMainFourBinding(View root) {
        // One listener from setOnClickListener reaches the option icon, five feature labels and
        // the head image, which is also a bound field.
        super(root, R.id.ivOption, R.id.tv_error, R.id.tv_memorial, R.id.tv_remind, R.id.tv_sense, R.id.tv_weight, R.id.ivHeadImage);
    }
}
