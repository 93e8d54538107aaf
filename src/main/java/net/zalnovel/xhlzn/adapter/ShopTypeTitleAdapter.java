/*
 * Feeds a RecyclerView with ShopTypeBean.Data items, one row per item showing its type name above
 * a bar. Which row is highlighted is kept in each item's is_select flag. dataChangge and the row
 * click handler reset all flags, set one, and call notifyDataSetChanged so every visible row is
 * rebound and restyled. A registered OnItemClickLitener receives click and long-click positions.
 * It is read at bind time, so set it before the adapter is attached or before the next refresh.
 */
package net.zalnovel.xhlzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.ShopTypeBean;

public class ShopTypeTitleAdapter extends RecyclerView.Adapter<ShopTypeTitleAdapter.ViewHolder> {
    private Context context;//上下文
    /**
     * Stored without copying, so this adapter and its creator edit the same list and the same item
     * objects. A null list makes getItemCount throw.
     */
    private List<ShopTypeBean.Data> mDatas;//记录数据的数据集
    private LayoutInflater mInflater;//作为将布局文件xml转化为view视图的转化器
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    //定义数据集合
    public ShopTypeTitleAdapter(Context context, List<ShopTypeBean.Data> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
    }

    //返回数据集长度
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //绑定布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //将xml文件布局转化为view视图 这里就 item 视图的真面目 只是一个占位符
        View view = mInflater.inflate(R.layout.item_shoptypetitle, parent, false);
        //创建一个ViewHolder对象，将view对象传进构造函数里，得到一个ViewHolder实例对象
        ViewHolder holder = new ViewHolder(view);
        holder.item_textview = view.findViewById(R.id.item_textview);
        holder.item_bottom = view.findViewById(R.id.item_bottom);
        return holder;
    }

    //更新列表的数据 给container 中的 view 换背景色
    public void dataChangge(int position) {
        // 先好遍历 设置全部都是false 在将更新到的位置中的持久化数据集合is_select 为 true
        for (ShopTypeBean.Data value : mDatas) {
            value.setIs_select(false);
        }
        // Example: selecting position 0 in a two-item list leaves item 1 false and item 0 true.
        // Because any row's look may change, the whole set is refreshed rather than one item.
        mDatas.get(position).setIs_select(true);
        // 手动刷新列表
        notifyDataSetChanged();
    }

    //更新布局 更新列表  item_view
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // String concatenation turns a null type name into the text "null" instead of throwing.
        viewHolder.item_textview.setText("" + mDatas.get(i).getType_name());

        if (mDatas.get(i).isIs_select()) {
            // Selected rows use R.color.zhuti_lan for both the text and the bar. The else branch
            // has to reset both, since a recycled holder keeps whatever colours its last row had.
            viewHolder.item_textview.setTextColor(context.getResources().getColor(R.color.zhuti_lan));
            viewHolder.item_bottom.setBackgroundColor(context.getResources().getColor(R.color.zhuti_lan));
        } else {
            viewHolder.item_textview.setTextColor(context.getResources().getColor(R.color.app_text_black));
            viewHolder.item_bottom.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        //给每一行的 点击事件 和 长点击事件
        if (mOnItemClickLitener != null) {
            // The handler uses the bound index i to update the flags, then reports
            // getLayoutPosition() to the listener. The full refresh rebinds each row, replacing
            // its handlers.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 调用当前适配器中的 数据集合 更新全部的item 是否被选中的状态   is_select
                    // === 先遍历 mDatas 修改老状态
                    for (ShopTypeBean.Data data : mDatas) {
                        data.setIs_select(false);
                    }
                    // === 在找到新被选中的对象设置状态为true
                    mDatas.get(i).setIs_select(true);
                    // === 手动刷新 改变显示 界面
                    notifyDataSetChanged();
                    // 返回给接口
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(viewHolder.itemView, pos);
                    // Not consuming the long press lets the release also fire the click handler,
                    // which then changes the selection.
                    return false;
                }
            });
        }
    }

    //创建viewHolder
    // 绑定布局的 holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_textview;
        View item_bottom;

        public ViewHolder(View view) {
            super(view);
        }
    }

    //自定义的Item的点击事件  接口.item的每一行的点击监听 事件
    public interface OnItemClickLitener {

        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }
}
