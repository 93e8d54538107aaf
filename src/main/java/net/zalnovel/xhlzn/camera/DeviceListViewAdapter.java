/*
 * Adapts a list of Device entries to rows that show each device's name and online state, with
 * buttons that open SettingActivity or TimeLineActivity for that device. setDeviceList replaces
 * the contents of a static list shared by all instances and then notifies the view. getView
 * inflates a row or reuses one through a ViewHolder tag, and setView fills its texts from the
 * viewer SDK's status map and device info.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.SettingActivity;

public class DeviceListViewAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance sees the same list; because setDeviceList empties it
     * first, a call on one adapter replaces the rows of all of them.
     */
    public static List<Device> deviceList = new ArrayList<>();
    private Context context;

    public DeviceListViewAdapter(Context context) {
       this.context = context;
    }

    /**
     * Copies the entries rather than keeping list, so later changes to the caller's list do not
     * show until this is called again.
     */
    public void setDeviceList(List<Device> list){
        deviceList.clear();
        deviceList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int index) {
        return deviceList.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is just the position, so it changes when entries are reordered.
        return index;
    }

    @Override
    public View getView(final int index, View view, ViewGroup parent) {
        ViewHolder cache = null;
        if (view == null) {
            // Inflated without a parent, so the layout params on the item's root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.device_item, null);
            cache = new ViewHolder();

            cache.device_name_tv  = (TextView) view.findViewById(R.id.device_name_tv);
            cache.device_state_tv = (TextView) view.findViewById(R.id.device_state_tv);
            cache.setting_Btn   = (Button) view.findViewById(R.id.setting_Btn);
            cache.timeLine_Btn  = (Button) view.findViewById(R.id.timeLine_Btn);
            // The holder in the tag lets a recycled row skip the findViewById lookups.
            view.setTag(cache);
        } else {
            cache = (ViewHolder) view.getTag();
        }
        final Device device = deviceList.get(index);
        setView(device, cache);
        // Listeners are set again on every bind so they capture this row's device; otherwise a
        // recycled row would open the device it showed before.
        cache.setting_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("groupId", device.getGroupId());
                intent.putExtra("deviceId", device.getDeviceId());
                context.startActivity(intent);
            }
        });
        cache.timeLine_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TimeLineActivity.class);
                intent.putExtra("deviceId", device.getDeviceId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    private class ViewHolder {
        TextView device_name_tv;
        TextView device_state_tv;
        Button setting_Btn;
        Button timeLine_Btn;
    }

    private void setView(Device device, ViewHolder holder) {
        String deviceId = device.getDeviceId();
        DeviceStatusEnum statusEnum = ZJViewerHelper.getInstance().getDeviceStateMap().get(deviceId);
        // With no known status the text is cleared, so a recycled row does not keep the previous
        // device's state.
        if(statusEnum != null) {
            // ONLINE and CANUSE both count as online; every other status shows the other text.
            if (statusEnum==DeviceStatusEnum.ONLINE || statusEnum==DeviceStatusEnum.CANUSE){
                holder.device_state_tv.setText("在线");
            }else {
                holder.device_state_tv.setText("离线");
            }
        } else {
            holder.device_state_tv.setText("");
        }
        // Fall back to the device id when no name is set
        IZJViewerDevice viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        String deviceName = viewerDevice.getDeviceInfo().getDeviceName();
        holder.device_name_tv.setText(!TextUtils.isEmpty(deviceName) ? deviceName : deviceId);
    }
}
