/*
 * Stand-in for the Bluetooth LE door lock (a device, not software) that the app talks to through
 * bleutils/BleServiceUtils. It plays the lock's side only: an advertising record (name ZALNOVEL_...,
 * manufacturer data), one GATT service with a write + notify characteristic, and answers to the app's
 * command frames from its own state (door/admin passwords, open/closed, battery, clock, unique code,
 * password/fingerprint/card/face slots, open-door history, settings registers).
 * Frames on the air: AA AA <payload, AA/AF/A0 escaped by A0> AF, sent in 20-byte chunks. Payload:
 * RC4(command bytes + CRC-16/MODBUS low, high) with the factory key (setting app.ble_rc4_key).
 * Four-byte keep-alive frames (DB|D3 3E 5F 7A) travel without RC4. Secured commands carry
 * MD5(random code + password)[0..12]; the random code changes after each secured command that changes
 * the lock (open, close, register writes), while reads (0x20) leave it, so several reads can go out with one code.
 * Wiring to a BluetoothGatt is left to the caller (attach), so no test library is needed here.
 */
package local.blelock;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;

public class BleLockStandIn {

    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String address;
    public final byte[] uniqueCode;
    public String doorPassword = "123456";
    public String adminPassword = "123456";
    public boolean open;
    public int battery = 80;
    /** The lock's clock as last set (0x1A); it runs on from then (now()). */
    public int clock = (int) (System.currentTimeMillis() / 1000);
    private long clockSetAt = System.currentTimeMillis() / 1000;
    public int endTime = -1;
    /** Enrolled slot numbers (from 1) per kind: 1 fingerprint, 2 card, 3 face. */
    public final Map<Integer, TreeSet<Integer>> slots = new HashMap<>();
    /** Open-door history, each {time, open type (1 password, 2 card, 3 fingerprint, 5 app), slot}. */
    public final List<int[]> history = new ArrayList<>();
    /** Settings registers by address, as the app last wrote them (two bytes a word); 0x3012 holds the temporary-password seed. */
    public final Map<Integer, byte[]> registers = new HashMap<>();

    private final String key;
    private final byte[] rand = new byte[6];
    private final Random random = new Random();
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private int state;
    private final Handler air = new Handler(Looper.getMainLooper());
    private BluetoothGattCharacteristic characteristic;

    public BleLockStandIn(String name, String address, byte[] uniqueCode) {
        this.name = name;
        this.address = address;
        this.uniqueCode = uniqueCode;
        this.key = System.getProperty("app.ble_rc4_key", "0123456789abcdef");
        for (int kind = 1; kind <= 3; kind++) {
            slots.put(kind, new TreeSet<>());
        }
        random.nextBytes(rand);
        byte[] seed = new byte[32];
        random.nextBytes(seed);
        registers.put(0x3012, seed);
    }

    /** What the lock advertises: flags, complete local name, manufacturer data (id 0x0101). */
    public byte[] advertisement() {
        ByteArrayOutputStream a = new ByteArrayOutputStream();
        a.write(2);
        a.write(0x01);
        a.write(0x06);
        a.write(name.length() + 1);
        a.write(0x09);
        a.write(name.getBytes(), 0, name.length());
        byte[] data = {0x01, 0x01, (byte) battery, (byte) (open ? 1 : 0), 0x00, 0x00};
        a.write(data.length + 1);
        a.write(0xFF);
        a.write(data, 0, data.length);
        return a.toByteArray();
    }

    /** The lock's GATT service: one characteristic the app writes to and gets notifications from. */
    public BluetoothGattService service() {
        BluetoothGattService s = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(characteristic);
        return s;
    }

    /**
     * The app's callback with the lock on the other end: every characteristic write reaches the lock,
     * and the lock's answers come back as notifications on the main looper, 20 bytes at a time, while
     * the link is up (an answer still on the air when the app disconnects is lost, as over the radio).
     */
    public BluetoothGattCallback attach(final BluetoothGatt gatt, final BluetoothGattCallback app) {
        synchronized (frame) {
            state = 0;
            frame.reset();
        }
        final boolean[] linked = {false};
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                linked[0] = newState == BluetoothProfile.STATE_CONNECTED;
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] chunk = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                for (byte[] reply : receive(chunk)) {
                    send(gatt, app, reply, linked);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                app.onCharacteristicChanged(g, c);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }
        };
    }

    private void send(final BluetoothGatt gatt, final BluetoothGattCallback app, byte[] payload, final boolean[] linked) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xAA);
        out.write(0xAA);
        for (byte b : rc4(withCrc(payload))) {
            if (b == (byte) 0xAA || b == (byte) 0xAF || b == (byte) 0xA0) {
                out.write(0xA0);
            }
            out.write(b);
        }
        out.write(0xAF);
        byte[] all = out.toByteArray();
        for (int i = 0; i < all.length; i += 20) {
            final byte[] chunk = Arrays.copyOfRange(all, i, Math.min(all.length, i + 20));
            air.post(() -> {
                if (!linked[0]) {
                    return;
                }
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(CHARACTERISTIC,
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
                c.setValue(chunk);
                app.onCharacteristicChanged(gatt, c);
            });
        }
    }

    /** Collects written chunks into frames and answers each complete one. */
    List<byte[]> receive(byte[] chunk) {
        List<byte[]> replies = new ArrayList<>();
        synchronized (frame) {
            for (byte b : chunk) {
                if (state < 2) {
                    state = b == (byte) 0xAA ? state + 1 : 0;
                    frame.reset();
                } else if (state == 3) {
                    frame.write(b);
                    state = 2;
                } else if (b == (byte) 0xA0) {
                    state = 3;
                } else if (b == (byte) 0xAF) {
                    state = 0;
                    byte[] reply = answer(frame.toByteArray());
                    if (reply != null) {
                        replies.add(reply);
                    }
                    replies.addAll(reports);
                    reports.clear();
                } else if (b != (byte) 0xAA || frame.size() > 0) {
                    frame.write(b);
                }
            }
        }
        return replies;
    }

    private byte[] answer(byte[] sealed) {
        if (sealed.length == 4 && sealed[1] == 0x3E && sealed[2] == 0x5F && sealed[3] == 0x7A) {
            return null;    // keep-alive / wake-up
        }
        byte[] d = rc4(sealed);
        if (d.length < 3 || !Arrays.equals(withCrc(Arrays.copyOf(d, d.length - 2)), d)) {
            return null;
        }
        switch (d[0]) {
            case 0x01:
                return state(0x01, 0);
            case 0x02:
                return door(d, true);
            case 0x03:
                return door(d, false);
            case 0x17:
                return new byte[]{0x17, (byte) ("123456".equals(doorPassword) ? 0x80 : 0),
                        (byte) ("123456".equals(adminPassword) ? 0x01 : 0)};
            case 0x1A:
                clock = ((d[1] & 0xFF) << 24) | ((d[2] & 0xFF) << 16) | ((d[3] & 0xFF) << 8) | (d[4] & 0xFF);
                clockSetAt = System.currentTimeMillis() / 1000;
                return Arrays.copyOf(d, 5);
            case 0x20:
                return read(d);
            case 0x21:
                return write(d);
            case 0x33:
                return slotList(d[1]);
            case 0x34:
                return historyPage(((d[1] & 0xFF) << 8) | (d[2] & 0xFF), d[3] & 0xFF);
            default:
                return null;
        }
    }

    /** The 37-byte state frame: cmd, protocol, result, state bits, battery, random code, type, versions, code, clock, end. */
    private byte[] state(int cmd, int result) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        s.write(cmd);
        s.write(1);
        s.write(result);
        s.write((open ? 0x01 : 0) | 0x1C);
        s.write(battery);
        s.write(rand, 0, 6);
        s.write(model >> 8);
        s.write(model);
        s.write(mainFirmware);
        s.write(subFirmware);
        s.write(uniqueCode, 0, 12);
        s.write(int4(now()), 0, 4);
        s.write(int4(endTime), 0, 4);
        return s.toByteArray();
    }

    /** Open is signed with the door password; close is taken as the app sends it (with its fixed code), not checked against it. */
    private byte[] door(byte[] d, boolean opening) {
        if (opening && !signed(d, 2, doorPassword)) {
            return state(d[0], 0xFF);
        }
        int result;
        if (opening) {
            result = open ? 0x03 : 0x02;
            open = true;
            history.add(new int[]{now(), 5, 0});
        } else {
            result = open ? 0x01 : 0x02;
            open = false;
        }
        random.nextBytes(rand);
        return state(d[0], result);
    }

    private byte[] read(byte[] d) {
        int addr = ((d[1] & 0xFF) << 8) | (d[2] & 0xFF);
        if (!signed(d, 3, adminPassword)) {
            return failed(0x22, addr, 0);
        }
        int len = (d[15] & 0xFF) * 2;
        byte[] value = addr == 0x3010 ? new byte[]{0, 0, 0, (byte) history.size()} : registers.get(addr);
        ByteArrayOutputStream r = head(0x20, addr);
        r.write(len);
        r.write(value == null ? new byte[len] : Arrays.copyOf(value, len), 0, len);
        return r.toByteArray();
    }

    private byte[] write(byte[] d) {
        int addr = ((d[1] & 0xFF) << 8) | (d[2] & 0xFF);
        if (!signed(d, 3, adminPassword)) {
            return failed(0x23, addr, 0);
        }
        byte[] value = Arrays.copyOfRange(d, 16, 16 + (d[15] & 0xFF) * 2);
        if (addr == 0x3000 || addr == 0x3004) {
            String pwd = new String(new byte[]{value[1], value[0], value[3], value[2], value[5], value[4]});
            if (addr == 0x3000) {
                doorPassword = pwd;
            } else {
                adminPassword = pwd;
            }
        } else if (addr == 0x2007) {
            doorPassword = "123456";
            adminPassword = "123456";
            registers.clear();
        } else if (addr == 0x3027) {
            joinWifi(value);
        } else if (addr == 0x2001 || addr == 0x2002 || addr == 0x200D) {
            enrol(addr == 0x2002 ? 1 : addr == 0x2001 ? 2 : 3);
        } else {
            registers.put(addr, value);
        }
        random.nextBytes(rand);
        return head(0x21, addr).toByteArray();
    }

    /**
     * Enrol mode (0x2002 fingerprint, 0x2001 card, 0x200D face): the finger, card or face is taken at once into the lowest
     * free slot of its kind, and the lock reports (0x11, a state word: bits 10-14 the phase, bits 0-9 its number) each
     * fingerprint press (phase 1, 12 presses) or face shot (phase 5, 8 shots), then the slot it stored (phase 2, face 6).
     */
    private void enrol(int kind) {
        int slot = 1;
        while (slots.get(kind).contains(slot)) {
            slot++;
        }
        slots.get(kind).add(slot);
        for (int n = 1; n <= (kind == 1 ? 12 : kind == 3 ? 8 : 0); n++) {
            reports.add(new byte[]{0x11, (byte) ((kind == 3 ? 5 : 1) << 2), (byte) n});
        }
        int stored = (kind == 3 ? 6 : 2) << 10 | slot;
        reports.add(new byte[]{0x11, (byte) (stored >> 8), (byte) stored});
    }

    /** The lock's clock now: the time last set, and the seconds (whole, as the phone's clock turns them) since. */
    private int now() {
        return clock + (int) (System.currentTimeMillis() / 1000 - clockSetAt);
    }

    private byte[] failed(int cmd, int addr, int err) {
        ByteArrayOutputStream r = head(cmd, addr);
        r.write(0);
        r.write(err);
        return r.toByteArray();
    }

    private ByteArrayOutputStream head(int cmd, int addr) {
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(cmd);
        r.write(addr >> 8);
        r.write(addr);
        r.write(0);
        r.write(0);
        r.write(rand, 0, 6);
        return r;
    }

    /** 0x33: which slots of a kind are taken, one bit a slot (bit 0 of the first byte is slot 1). */
    private byte[] slotList(int kind) {
        byte[] bits = new byte[kind == 1 ? 0x25 : 0x19];
        for (int n : slots.getOrDefault(kind, new TreeSet<>())) {
            bits[(n - 1) / 8] |= 1 << ((n - 1) % 8);
        }
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(0x33);
        r.write(kind);
        r.write((bits.length * 8) >> 8);
        r.write(bits.length * 8);
        r.write(bits.length);
        r.write(bits, 0, bits.length);
        return r.toByteArray();
    }

    /** 0x34: total count, then up to count 12-byte records from the start index. */
    private byte[] historyPage(int start, int count) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int i = start; i < Math.min(history.size(), start + count); i++) {
            int[] h = history.get(i);
            rows.write(int4(i + 1), 0, 4);
            rows.write(int4(h[0]), 0, 4);
            rows.write(0);
            rows.write(h[1]);
            rows.write(h[2] >> 8);
            rows.write(h[2]);
        }
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(0x34);
        r.write(history.size() >> 8);
        r.write(history.size());
        r.write(rows.size());
        r.write(rows.toByteArray(), 0, rows.size());
        return r.toByteArray();
    }

    // ---------------------------------------------------------------- firmware (state frame bytes 11-14)

    /** Product type (bit 15: the firmware can be upgraded over the air), main and sub board firmware versions. */
    public int model = 0x1001;
    public int mainFirmware = 1;
    public int subFirmware = 1;

    // ---------------------------------------------------------------- Wi-Fi module (register 0x3027, reports 0x36)

    /** What the app last gave the lock's Wi-Fi module: network name, password and the door cloud's user key. */
    public String wifiSsid;
    public String wifiPassword;
    public String wifiUserKey;
    /** Frames the lock sends on its own right after an answer. */
    private final List<byte[]> reports = new ArrayList<>();

    /** The Wi-Fi module's device id (20 characters, from the lock's unique code), which it reports once on the network. */
    public String wifiModuleId() {
        StringBuilder id = new StringBuilder();
        for (byte b : uniqueCode) {
            id.append(String.format("%02X", b & 0xFF));
        }
        return id.substring(id.length() - 20);
    }

    /**
     * 0x3027, 84 bytes: 0x04, user key length, SSID (32), password (32), user key (16), password length,
     * SSID length; each text in swapped byte pairs. The module joins with them and reports (0x36 02):
     * progress (01), then success (03) with its device id, or failure (02) without a network name or key.
     */
    private void joinWifi(byte[] v) {
        wifiSsid = unswap(v, 2, v[83] & 0xFF);
        wifiPassword = unswap(v, 34, v[82] & 0xFF);
        wifiUserKey = unswap(v, 66, v[1] & 0xFF);
        reports.add(new byte[]{0x36, 0x02, 0, 1, 0x01, 50});
        if (wifiSsid.isEmpty() || wifiUserKey.isEmpty()) {
            reports.add(new byte[]{0x36, 0x02, 0, 1, 0x02, 0x00});
            return;
        }
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(0x36);
        r.write(0x02);
        r.write(0);
        r.write(20);
        r.write(0x03);
        r.write(wifiModuleId().getBytes(), 0, 20);
        reports.add(r.toByteArray());
    }

    private static String unswap(byte[] v, int at, int len) {
        byte[] text = new byte[len];
        for (int j = 0; j < len; j++) {
            text[j] = v[at + (j ^ 1)];
        }
        return new String(text, java.nio.charset.StandardCharsets.UTF_8);
    }

    private boolean signed(byte[] d, int at, String password) {
        byte[] check = new byte[12];
        System.arraycopy(rand, 0, check, 0, 6);
        System.arraycopy(Arrays.copyOf(password.getBytes(), 6), 0, check, 6, 6);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(check);
            return d.length >= at + 12 && Arrays.equals(Arrays.copyOf(md5, 12), Arrays.copyOfRange(d, at, at + 12));
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] withCrc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) crc;
        out[data.length + 1] = (byte) (crc >> 8);
        return out;
    }

    private byte[] rc4(byte[] data) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
