/*
 * Lists AddressListBean.Data entries and lets an index jump to a letter. getPositionForSection
 * finds the first entry whose sort letter matches. onBindViewHolder shows a heading only where the
 * letters differ from the previous row's, so the list must be sorted by getSortLetters for each
 * letter to form one run. setDatas swaps the list and redraws.
 */
package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.bean.AddressListBean;
import net.zalnovel.xhlzn.databinding.ItemSelectAddressAdapterBinding;

/**
 * Area list sorted by first letter (item_select_address_adapter). The first entry of each letter
 * shows the letter as a catalogue heading above its name.
 */
public class SelectAddressAdapter extends ItemClickAdapter<SelectAddressAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Starts empty so counting and binding work before setDatas is called.
     */
    private List<AddressListBean.Data> mDatas = new ArrayList<>();

    public SelectAddressAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<AddressListBean.Data> datas) {
        // Keeps the caller's list by reference, so later changes to it need another notify.
        mDatas = datas;
        notifyDataSetChanged();
    }

    /** Position of the first entry whose letter is section, or -1. */
    public int getPositionForSection(char section) {
        // Compares only the upper-cased first character, so sort letters "b" match section 'B'.
        // Null or empty letters are skipped. A result of -1 means no match, and the caller must
        // handle it before scrolling.
        for (int i = 0; i < mDatas.size(); i++) {
            String letters = mDatas.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectAddressAdapterBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AddressListBean.Data data = mDatas.get(position);
        String letters = data.getSortLetters();
        // A heading shows at position 0, where letters are null, or where letters differ from the
        // row above; for example, the rows A, A, B get headings at 0 and 2.
        boolean first = position == 0 || letters == null || !letters.equals(mDatas.get(position - 1).getSortLetters());
        holder.binding.tvCatalog.setVisibility(first ? View.VISIBLE : View.GONE);
        // The text is set on every bind, even when the heading is hidden, so a recycled row never
        // keeps another row's letter.
        holder.binding.tvCatalog.setText(letters);
        holder.binding.tvAreaName.setText(data.name);
        bindClicks(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectAddressAdapterBinding binding;

        public ViewHolder(ItemSelectAddressAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
