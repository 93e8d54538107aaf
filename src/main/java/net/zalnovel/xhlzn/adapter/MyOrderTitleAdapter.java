/*
 * Draws the order status tabs and keeps exactly one selected by writing is_select into the shared
 * MyOrderTitleViewBean objects. bindClicks sends a tap first to onItemTapped, which calls
 * dataChangge to clear all flags, set the tapped tab's flag and rebind every row. Only then is the
 * outside listener called, so it already sees the new tab selected. onBindViewHolder turns the
 * flag into a text colour and an underline colour.
 */
package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.MyOrderTitleViewBean;
import net.zalnovel.xhlzn.databinding.ItemOrdertitleAdapterBinding;

/**
 * Order status tabs (item_ordertitle_adapter), one per MyOrderTitleViewBean.
 * After a tap or dataChangge exactly one tab has is_select true and is highlighted.
 */
public class MyOrderTitleAdapter extends ItemClickAdapter<MyOrderTitleAdapter.ViewHolder> {
    private final Context context;
    /**
     * Final and shared with the caller, so setting is_select here also changes the caller's beans.
     */
    private final List<MyOrderTitleViewBean> mDatas;

    public MyOrderTitleAdapter(Context context, List<MyOrderTitleViewBean> datas) {
        this.context = context;
        mDatas = datas;
    }

    /** Moves the highlight to position. */
    public void dataChangge(int position) {
        // All flags are set to false first so that only one stays true; for example, with five
        // tabs and tab 0 selected, dataChangge(2) leaves only tab 2 set.
        for (MyOrderTitleViewBean value : mDatas) {
            value.setIs_select(false);
        }
        // position must be within 0..size-1, or get throws.
        mDatas.get(position).setIs_select(true);
        // A full redraw, because the previously selected row also needs its colours reset.
        notifyDataSetChanged();
    }

    @Override
    protected void onItemTapped(int position) {
        // This moves the highlight on a tap without the caller doing anything.
        dataChangge(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOrdertitleAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MyOrderTitleViewBean data = mDatas.get(position);
        // "" + name yields the text "null" for a missing name instead of handing null to setText.
        holder.binding.itemTextview.setText("" + data.getName());
        boolean selected = data.isIs_select();
        holder.binding.itemTextview.setTextColor(context.getResources().getColor(selected ? R.color.zhuti_lan : R.color.app_text_black));
        // Unselected tabs get a white underline and the selected one the theme colour.
        holder.binding.itemBottom.setBackgroundColor(context.getResources().getColor(selected ? R.color.zhuti_lan : R.color.white));
        bindClicks(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrdertitleAdapterBinding binding;

        public ViewHolder(ItemOrdertitleAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
