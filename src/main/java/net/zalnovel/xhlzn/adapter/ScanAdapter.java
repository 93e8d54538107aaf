/*
 * Keeps a list of Bluetooth devices for a ListView, matched by address through indexOf. addItem
 * skips nulls and addresses already listed, deletItem removes the entry with the same address, and
 * clearItems empties the list. Each of the three calls notifyDataSetChanged itself. getView reuses
 * the row binding stored in the view's tag.
 */
package net.zalnovel.xhlzn.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.zalnovel.xhlzn.databinding.ItemScanBinding;

/**
 * Bluetooth devices found by a scan (item_scan): name ("未知" when it has none) and address. A
 * device is listed once, however often the scan reports it.
 */
@SuppressLint("MissingPermission")
public class ScanAdapter extends ListBaseAdapter<BluetoothDevice> {
    private final Context mContext;

    public ScanAdapter(Context context) {
        // Starts from its own empty list, so devices enter it only through addItem.
        super(new ArrayList<>());
        mContext = context;
    }

    public void addItem(BluetoothDevice device) {
        // The address check means a device the scan reports again is ignored and causes no redraw.
        if (device != null && indexOf(device) < 0) {
            list.add(device);
            notifyDataSetChanged();
        }
    }

    public void deletItem(BluetoothDevice device) {
        int index = indexOf(device);
        // An address that is not listed changes nothing and triggers no redraw.
        if (index >= 0) {
            list.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear search comparing getAddress(), returning -1 when the address is absent; stored
     * entries are non-null because addItem rejects null.
     */
    private int indexOf(BluetoothDevice device) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAddress().equals(device.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemScanBinding binding;
        // The first use of a row inflates it and keeps the binding in its tag; recycled rows take
        // the binding back and skip inflation.
        if (convertView == null) {
            binding = ItemScanBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemScanBinding) convertView.getTag();
        }
        BluetoothDevice device = list.get(position);
        binding.txtName.setText(device.getName() == null ? "未知" : device.getName());
        binding.txtAddress.setText(device.getAddress());
        // Every listed device gets the same fixed status text.
        binding.stateTv.setText("可连接");
        return convertView;
    }
}
