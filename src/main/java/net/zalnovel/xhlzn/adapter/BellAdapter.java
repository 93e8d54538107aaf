package net.zalnovel.xhlzn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bean.BellBean;

/**
 * Doorbell ring tones (item_bell): the name and a check mark on the selected one. A tap on a row
 * goes to the OnItemChildClickListener.
 */
public class BellAdapter extends BaseQuickAdapter<BellBean, BaseViewHolder> {

    public BellAdapter(@Nullable List<BellBean> data) {
        super(R.layout.item_bell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BellBean item) {
        helper.setText(R.id.tv_bell_name, item.name)
                .setImageResource(R.id.iv_bell_icon, item.isSelect ? R.mipmap.check : R.mipmap.uncheck)
                .addOnClickListener(R.id.ll_root);
    }
}
