package net.zalnovel.xhlzn.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.databinding.ItemScanBinding;

/**
 * Bluetooth devices found by a scan (item_scan): name ("未知" when it has none) and address. A
 * device is listed once, however often the scan reports it.
 */
@SuppressLint("MissingPermission")
public class ScanAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<BluetoothDevice> mDevices = new ArrayList<>();

    public ScanAdapter(Context context) {
        mContext = context;
    }

    public void addItem(BluetoothDevice device) {
        if (device != null && indexOf(device) < 0) {
            mDevices.add(device);
            notifyDataSetChanged();
        }
    }

    public void deletItem(BluetoothDevice device) {
        int index = indexOf(device);
        if (index >= 0) {
            mDevices.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        mDevices.clear();
        notifyDataSetChanged();
    }

    private int indexOf(BluetoothDevice device) {
        for (int i = 0; i < mDevices.size(); i++) {
            if (mDevices.get(i).getAddress().equals(device.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemScanBinding binding;
        if (convertView == null) {
            binding = ItemScanBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemScanBinding) convertView.getTag();
        }
        BluetoothDevice device = mDevices.get(position);
        binding.txtName.setText(device.getName() == null ? "未知" : device.getName());
        binding.txtAddress.setText(device.getAddress());
        binding.stateTv.setText("可连接");
        return convertView;
    }
}
