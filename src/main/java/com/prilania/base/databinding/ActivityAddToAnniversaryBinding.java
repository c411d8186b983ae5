/*
 * Views of the anniversary form, found by field name; with no click ids passed, the activity
 * attaches its own listeners to llTime and tvSave.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityAddToAnniversaryBinding extends ViewBinding {
    public EditText etName;
    public LinearLayout llTime;
    public TextView tvTime;
    public TextView tvSave;
    public ActivityAddToAnniversaryBinding(View root) {
        super(root);
    }
}
