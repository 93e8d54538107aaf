/*
 * Shows a list of DateBean as a strip of day cells, drawing the day of month and the weekday from
 * each bean. The selection is read from isSelect on every bind, and this adapter never writes it.
 * A tap only goes through bindClicks to the listener, so the highlight moves only when the beans
 * change and the rows are rebound.
 */
package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.DateBean;
import net.zalnovel.xhlzn.databinding.ItemCanlendarBinding;

/**
 * Horizontal day strip (item_canlendar): day of month and weekday per DateBean, the selected day
 * in the theme colour.
 */
public class DateAdapter extends ItemClickAdapter<DateAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to resolve the colours.
     */
    private final Context context;
    private List<DateBean> mDatas;

    public DateAdapter(Context context, List<DateBean> datas) {
        this.context = context;
        mDatas = datas;
    }

    /** Replaces the list; the caller notifies. */
    public void notifyData(List<DateBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null, because the count reads size() directly, including after
        // notifyData.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCanlendarBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DateBean bean = mDatas.get(position);
        // day is "yyyy-MM-dd": the strip shows dd.
        holder.binding.tvDay.setText(bean.day.substring(bean.day.length() - 2));
        holder.binding.tvWeek.setText(bean.week);
        // Day and weekday take one shared colour, so the whole cell switches together: zhuti_lan
        // when selected, app_text_black otherwise.
        int color = context.getResources().getColor(bean.isSelect ? R.color.zhuti_lan : R.color.app_text_black);
        holder.binding.tvDay.setTextColor(color);
        holder.binding.tvWeek.setTextColor(color);
        // Runs on every bind because a recycled holder may be rebound; the listener reads
        // getLayoutPosition when the tap happens, not this position.
        bindClicks(holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCanlendarBinding binding;

        public ViewHolder(ItemCanlendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
