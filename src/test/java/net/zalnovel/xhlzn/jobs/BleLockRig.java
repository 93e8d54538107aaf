/*
 * Connects Robolectric to a simulated BLE lock, so that the app's own Bluetooth code runs against
 * it. wire() turns on the LE feature, location and the adapter, creates the app's BleService and
 * registers its binder for bindService, and installs a GATT interceptor on the lock's device.
 * advertise() and refuseClose() then act from the lock's side, one through the adapter's LE scan
 * callbacks and the other by posting an encrypted frame on EventBus. start() records each screen
 * it builds, so that tearDown() can take all of them down before it destroys the service. wire()
 * must run first, because every other method reads adapter, device or lock.
 */
package net.zalnovel.xhlzn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import local.blelock.BleLockStandIn;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.RC4;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Test-side hook between the app's Bluetooth calls and the lock stand-in: Bluetooth and location on,
 * the app's BleService bindable (Robolectric does not create bound services itself), the lock's
 * advertising handed to running LE scans, and its GATT side put behind each new connection.
 */
class BleLockRig {

    /**
     * Every controller built by start(), in build order, so that tearDown can pause, stop and
     * destroy each one.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();
    ServiceController<BleService> service;
    BleLockStandIn lock;
    BluetoothAdapter adapter;
    BluetoothDevice device;

    void wire(BleLockStandIn lock) {
        this.lock = lock;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // create() runs onCreate on the service, after the feature and location settings above are
        // already in place.
        service = Robolectric.buildService(BleService.class).create();
        // Robolectric hands this binder to any bindService call for that component, which connects
        // the app's screens to this one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.get().onBind(null));
        // The same device object goes to scan callbacks and to posted events, so the app always
        // sees one device for the lock.
        device = adapter.getRemoteDevice(lock.address);
        shadowOf(device).setName(lock.name);
        // Runs on each connectGatt for this device. It makes the lock's service discoverable and
        // replaces the app's callback with the one that lock.attach returns.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt g = shadowOf(gatt);
            g.addDiscoverableService(lock.service());
            g.setGattCallback(lock.attach(gatt, g.getGattCallback()));
            // connect is posted rather than called, so it runs only when the main looper is next
            // idled, after connectGatt has returned.
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
    }

    /** One advertising packet from the lock to every running LE scan. */
    void advertise() {
        // The callbacks are iterated over a copy, so a callback that stops its scan inside
        // onLeScan cannot change the list being walked. The signal strength is always -50.
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, -50, lock.advertisement());
        }
    }

    /** The lock refuses a close with "wrong password" (result FF in its 37-byte state frame), as the app hears it. */
    void refuseClose() {
        byte[] f = new byte[37];
        f[0] = 0x03;
        f[1] = 1;
        f[2] = (byte) 0xFF;
        f[3] = 0x1D;
        f[4] = (byte) lock.battery;
        // Bytes 5–10 carry the random code the app holds at this moment, so the frame matches what
        // the app expects to read back.
        System.arraycopy(BleActivityServiceUtils.randCode, 0, f, 5, 6);
        f[11] = 0x10;
        f[12] = 0x01;
        f[13] = 1;
        f[14] = 1;
        System.arraycopy(lock.uniqueCode, 0, f, 15, 12);
        // Bytes 27–30 stay zero and bytes 31–34 become 0xFF.
        java.util.Arrays.fill(f, 31, 35, (byte) 0xFF);
        // The CRC covers the first 35 bytes and is stored low byte first, in bytes 35 and 36.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(f, 35);
        f[35] = crc.low;
        f[36] = crc.high;
        TagEvent refused = new TagEvent(TagAction.BLE_CHARACTERISTIC_CHANGED);
        refused.put("device", device);
        refused.put("value", RC4.encode(f, RC4.key));
        // The event arrives as a characteristic change on the lock's device, so subscribers handle
        // it the same way they handle lock notifications.
        EventBus.getDefault().post(refused);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent lets Robolectric build the activity with its default intent.
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    void tearDown() {
        for (ActivityController<?> c : screens) {
            // Each step has its own try, so a screen that already finished does not keep its later
            // steps or the other screens from running.
            for (Runnable step : new Runnable[]{c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // the screen already left that state by itself
                }
            }
        }
        // The service is destroyed only after all screens have gone through their own teardown.
        service.destroy();
        LockJobsTest.idle();
    }
}
