/*
 * Views of the add-reminder form, each found by field name. No click ids are registered, so
 * setOnClickListener does nothing here.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityAddRemidBinding extends ViewBinding {
    public View llChoice, llType, llStartTime, llRemindTime, llRepeat;
    public ImageView ivHead, ivType;
    public TextView tvName, tvType, tvStartTime, tvRemindTime, tvRepeat, tvSave;
    public EditText etRemarks;

    public ActivityAddRemidBinding(View root) {
        super(root);
    }
}
