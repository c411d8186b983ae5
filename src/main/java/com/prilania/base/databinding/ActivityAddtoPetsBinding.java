/*
 * Views of the add-pet form: head, type, birth and home date rows, name and variety inputs, a
 * radio button and save, found by field name with no click ids.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class ActivityAddtoPetsBinding extends ViewBinding {
    public View llHead, llType, llBirthTime, llHomeTime;
    public ImageView ivHead;
    public EditText etName, etVarieties;
    public TextView tvType, tvBirthTime, tvHomeTime, tvSave;
    public RadioButton rbTwo;

    public ActivityAddtoPetsBinding(View root) {
        super(root);
    }
}
