// Stand-in for the maker's base library (not served): RecyclerView adapter base; subclasses bind one item in convert.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the list, binds each row through convert, and reports row clicks with the
 * position and item captured when the row was bound.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> mDatas = new ArrayList<>();
    private final int layoutId;
    private a_2<T> listener;
    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (datas != null) mDatas.addAll(datas);
    }
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    public T getItem(int position) { return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null; }
    @Override
    public int getItemCount() { return mDatas.size(); }
    public void setOnItemClickLitener(a_2<T> l) { listener = l; }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
};
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mDatas.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.a(v, position, item);
        });
        convert(holder.itemView, position, item);
    }
    protected abstract void convert(View itemView, int position, T item);
    public interface a_2<T> {
        void a(View view, int position, T item);
    }
}
