/*
 * Binds the weight list, the weight input and the save button of the weight screen, with no click
 * ids.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityWeightShowBinding extends ViewBinding {
    public RecyclerView ryWeight;
    public EditText etWeight;
    public TextView tvSave;
    public ActivityWeightShowBinding(View root) {
        super(root);
    }
}
