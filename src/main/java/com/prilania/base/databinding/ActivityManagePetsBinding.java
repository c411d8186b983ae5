/*
 * Binds the swipeable pet list of the manage-pets screen; no click ids are registered.
 */
package com.prilania.base.databinding;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityManagePetsBinding extends ViewBinding {
    public SwipeRecyclerView ryPets;

    public ActivityManagePetsBinding(View root) {
        super(root);
    }
}
