package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private final Context context;
    private List<DateBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public DateAdapter(Context context, List<DateBean> datas) {
        this.context = context;
        mDatas = datas;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /** Replaces the list; the caller notifies. */
    public void notifyData(List<DateBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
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
        int color = context.getResources().getColor(bean.isSelect ? R.color.zhuti_lan : R.color.app_text_black);
        holder.binding.tvDay.setTextColor(color);
        holder.binding.tvWeek.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                return false;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCanlendarBinding binding;

        public ViewHolder(ItemCanlendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
