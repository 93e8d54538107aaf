/*
 * Lists the series lock models by name and returns the tapped model's code to the caller in the
 * "lock_type" extra with RESULT_OK.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LockType;

/**
 * 锁型号选择：列出 LockType 的系列锁，选中后以 extra "lock_type"（型号码）返回 RESULT_OK。
 */
public class LockTypeSelectActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    /**
     * names and types are parallel arrays: the list row at position i returns types[i]. Adding a
     * model means adding to both arrays at the same index, or the returned codes shift.
     */
    private final String[] names = {"D20", "D21", "Z20", "Z21", "Z11", "Z11_S", "D11_S", "Z15", "Z16", "D15", "D16", "D18f", "D18"};
    private final int[] types = {LockType.D20, LockType.D21, LockType.Z20, LockType.Z21, LockType.Z11, LockType.Z11_S, LockType.D11_S,
            LockType.Z15, LockType.Z16, LockType.D15, LockType.D16, LockType.D18f, LockType.D18};

    @Override
    public int getLayoutId() {
        return R.layout.activity_locktypeselect;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleBack().setOnClickListener(v -> backMyActivity());
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // Example: tapping the third row, "Z20", returns LockType.Z20. The screen closes right
            // away after setting the result.
            setResult(RESULT_OK, new Intent().putExtra("lock_type", types[position]));
            finish();
        });
    }
}
