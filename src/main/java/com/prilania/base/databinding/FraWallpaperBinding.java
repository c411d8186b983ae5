/*
 * Binds the one recycler that the wallpaper tab shows its grid in.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FraWallpaperBinding extends ViewBinding {
    public RecyclerView recycler;

    public FraWallpaperBinding(View root) {
        super(root);
    }
}
