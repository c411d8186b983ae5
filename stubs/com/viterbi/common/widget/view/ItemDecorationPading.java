// Stand-in for the maker's base library (not served): spacing between list items.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int dp;
    public ItemDecorationPading(int dp) { this.dp = dp; }
    @Override
    public void getItemOffsets(@NonNull Rect out, @NonNull View v, @NonNull RecyclerView parent, @NonNull RecyclerView.State s) { out.set(0, 0, 0, (int) (dp * v.getResources().getDisplayMetrics().density)); }
}
