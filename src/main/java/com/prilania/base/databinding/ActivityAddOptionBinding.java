/*
 * Views of the add-option screen, found by field name; only iv_add receives the listener passed to
 * setOnClickListener.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wjmsfyq.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityAddOptionBinding extends ViewBinding {
    public RecyclerView ryIds;
    public SwipeRecyclerView ryOption;
    public View clNull;
    public ImageView ivNull;

    public ActivityAddOptionBinding(View root) {
        super(root, R.id.iv_add);
    }
}
