/*
 * Views of the abnormal-record form (name, time row and text, remarks, save), found by field name,
 * with no click ids registered.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityAddToAbnormalRecordBinding extends ViewBinding {
    public EditText etName;
    public LinearLayout llTime;
    public TextView tvTime;
    public EditText etRemarks;
    public TextView tvSave;
    public ActivityAddToAbnormalRecordBinding(View root) {
        super(root);
    }
}
