/*
 * RecyclerView adapter that keeps its items in a list it owns and builds every row as a padded
 * TextView. Filling each row is left to the subclass's bind. Every change to the list redraws the
 * whole list.
 */
package com.eldatia.sztk.app.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldatia.sztk.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in a TextView that the subclass fills.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void add(T item) {
        items.add(item);
        // The whole data set is notified rather than single positions, so no per-row animations
        // run.
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // The elements are copied in, so later changes to the passed list do not reach the
        // adapter.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the same value as getItemCount.
     */
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Adds 12 dp of padding on every side, which is 36 px at density 3.
        int padding = DisplayUtil.INSTANCE.dip2px(context, 12);
        view.setPadding(padding, padding, padding, padding);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever makes TextViews.
        bind((TextView) holder.itemView, items.get(position));
    }

    protected abstract void bind(TextView view, T item);
}
