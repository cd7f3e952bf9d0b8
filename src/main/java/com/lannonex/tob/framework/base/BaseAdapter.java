/*
 * Shows a list in a RecyclerView. Each holder's view is inflated from the subclass's layout id for
 * its view type. On bind, the holder is filled through setData with the item at that position. A
 * click on the item reports the item and its position to the listener. The adapter keeps the
 * caller's list by reference.
 */
package com.lannonex.tob.framework.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: the subclass gives the item layout and the holder; a click on
 * an item goes to the OnItemClickListener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mInfos;
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder<T> getHolder(@NonNull View v, int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final BaseViewHolder<T> holder = getHolder(view, viewType);
        // mOnItemClickListener is read when the click happens, so a listener set later also
        // reaches holders created earlier.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not when the holder is created, because holders
            // are reused for other rows.
            int position = holder.getAdapterPosition();
            // Skips stale clicks, e.g. a list shrunk to 3 items with a position of 3 still
            // pending.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION && mInfos.size() > position) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // RecyclerView binds only positions below getItemCount, so a null list never reaches this
        // line.
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mInfos == null ? 0 : mInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(@NonNull View view, int viewType, @NonNull T data, int position);
    }
}
