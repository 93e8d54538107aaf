/*
 * Shows the points-shop categories as tabs and keeps one selected by writing is_select into the
 * shared ShopTypeTitleBean.Data objects. bindClicks sends a tap first to onItemTapped, which calls
 * dataChangge to clear every flag, set the tapped one and redraw all rows. Only then is the
 * outside listener told, so it already sees the new selection. onBindViewHolder reads the flag
 * back to colour the text and the underline.
 */
package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.ShopTypeTitleBean;
import net.zalnovel.xhlzn.databinding.ItemShoptypetitleBinding;

/**
 * Category tab strip of the points shop (item_shoptypetitle), one tab per ShopTypeTitleBean.Data.
 * After a tap or dataChangge exactly one tab has is_select true and is highlighted.
 */
public class GalleryAdapter extends ItemClickAdapter<GalleryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and never replaced, so the caller's list sees the selection flags written
     * here.
     */
    private final List<ShopTypeTitleBean.Data> mDatas;

    public GalleryAdapter(Context context, List<ShopTypeTitleBean.Data> datas) {
        this.context = context;
        mDatas = datas;
    }

    /** Moves the highlight to position. */
    public void dataChangge(int position) {
        // Every flag is cleared first so that exactly one stays set; for example, with tabs 0 to 3
        // and tab 1 selected, dataChangge(3) leaves only tab 3 true.
        for (ShopTypeTitleBean.Data value : mDatas) {
            value.setIs_select(false);
        }
        // position must lie in 0..size-1, or get throws.
        mDatas.get(position).setIs_select(true);
        // A full redraw, because both the old and the new tab change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void onItemTapped(int position) {
        // Runs before the listener in ItemClickAdapter, so a listener reading is_select finds the
        // tapped tab already selected.
        dataChangge(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShoptypetitleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShopTypeTitleBean.Data data = mDatas.get(position);
        // Prefixing "" makes a null name show as the text "null" instead of passing null to
        // setText.
        holder.binding.itemTextview.setText("" + data.getGoods_name());
        boolean selected = data.isIs_select();
        holder.binding.itemTextview.setTextColor(context.getResources().getColor(selected ? R.color.zhuti_lan : R.color.app_text_black));
        // The selected tab gets a theme-coloured underline and the others a white one.
        holder.binding.itemBottom.setBackgroundColor(context.getResources().getColor(selected ? R.color.zhuti_lan : R.color.white));
        bindClicks(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShoptypetitleBinding binding;

        public ViewHolder(ItemShoptypetitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
