package com.prilania.base.ui.adapter;

import android.content.Context;

import com.prilania.base.entitys.PetsEntity;

import java.util.List;

/** The pet row of the record lists (item_classes); binds and marks like PetsAdapter. */
public class ClassesAdapter extends PetsAdapter {
    public ClassesAdapter(Context context, List<PetsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }
}
