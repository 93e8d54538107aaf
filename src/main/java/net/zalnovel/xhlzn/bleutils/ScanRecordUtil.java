/*
 * Walks a raw BLE advertisement record once and keeps only the manufacturer-specific sections,
 * keyed by company id, in a SparseArray that the private constructor stores and the getter
 * returns.
 */
package net.zalnovel.xhlzn.bleutils;

import android.util.SparseArray;

/**
 * 解析BLE广播数据(旧接口onLeScan给的原始scanRecord), 取出厂商自定义数据.
 * 广播由若干 [长度][类型][数据] 组成, 类型0xFF为厂商数据: 前2字节为小端厂商id.
 */
public class ScanRecordUtil {

    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    private final SparseArray<byte[]> mManufacturerSpecificData;

    private ScanRecordUtil(SparseArray<byte[]> manufacturerData) {
        mManufacturerSpecificData = manufacturerData;
    }

    //厂商id -> 厂商数据
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return mManufacturerSpecificData;
    }

    /**
     * 数据不完整时保留已解析的部分
     */
    public static ScanRecordUtil parseFromBytes(byte[] scanRecord) {
        SparseArray<byte[]> manufacturerData = new SparseArray<>();
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            // Each section starts with a length byte that counts the type byte plus the payload;
            // masking with 0xFF reads it as unsigned.
            int length = scanRecord[pos++] & 0xFF;
            // A zero length marks trailing padding, and a length that runs past the array means a
            // truncated record; either one ends the walk.
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            if (type == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA && length >= 3) {
                // The second id byte is the high byte, so bytes 0x34 0x12 after the type give id
                // 0x1234.
                int id = ((scanRecord[pos + 2] & 0xFF) << 8) | (scanRecord[pos + 1] & 0xFF);
                // length - 3 drops the type byte and the two id bytes; a later section with the
                // same id replaces the earlier entry.
                byte[] data = new byte[length - 3];
                System.arraycopy(scanRecord, pos + 3, data, 0, data.length);
                manufacturerData.put(id, data);
            }
            pos += length;
        }
        return new ScanRecordUtil(manufacturerData);
    }
}
