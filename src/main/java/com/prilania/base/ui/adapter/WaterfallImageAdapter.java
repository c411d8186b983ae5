/*
 * Lays out wallpapers as image views whose heights come from a list of ratios, with each URL
 * loaded through Glide. ratios and the data list are read by the same position, so ratios needs at
 * least as many entries as there are wallpapers. A tap on an image reports its position to the
 * OnItemClickListener when one is set.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilania.base.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

/** Two-column wallpaper grid: each picture is half the list's width wide and that times its ratio high. */
public class WaterfallImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Height factor for each position, set once in the constructor; setData leaves it unchanged.
     */
    private final List<Double> ratios;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<WallpaperEntity> datas = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * The list width in pixels from the most recent onCreateViewHolder call, used by every later
     * bind.
     */
    private int width;

    public WaterfallImageAdapter(Context context, List<Double> ratios) {
        this.context = context;
        this.ratios = ratios;
    }

    public void setData(List<WallpaperEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Before the parent is laid out its width is 0, so the screen width is used instead.
        width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setPadding(4, 4, 4, 4);
        // Height starts at 0; onBindViewHolder sets the real height for each position.
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.itemView;
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // width / 2 is integer division done before the multiply; e.g. width 1081 and ratio 1.5
        // give 540 * 1.5 = 810 pixels.
        lp.height = (int) (width / 2 * ratios.get(position));
        iv.setLayoutParams(lp);
        // The lambda captures the position given at bind time, so it reports the index this holder
        // was last bound to.
        iv.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, position);
        });
        Glide.with(context).load(datas.get(position).getUrl()).into(iv);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
