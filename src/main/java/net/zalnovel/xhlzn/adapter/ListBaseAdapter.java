package net.zalnovel.xhlzn.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter with one row per entry of list (item id = position); subclasses draw the rows.
 * Whoever changes list calls notifyDataSetChanged.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
    public List<T> list;

    public ListBaseAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
