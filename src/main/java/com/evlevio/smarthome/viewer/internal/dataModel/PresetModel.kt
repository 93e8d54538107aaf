/*
 * Holds one preset record and passes it between Android components as a Parcelable. Its eight
 * properties match the Preset table's columns, apart from the table's own id. Equality and hashing
 * use only device ID, preset ID and name, so records that differ only in file ID, focal length or
 * flags compare equal. writeToParcel and createFromParcel must keep the same field order.
 */
package com.evlevio.smarthome.viewer.internal.dataModel

import android.os.Parcel
import android.os.Parcelable

/**
 * 预置位DO
 */
data class PresetModel(
    // 文件ID
    var fileID: String = "",
    // 设备Id
    var deviceID: String = "",
    // 预置位名字
    var name: String = "",
    // 预置位id
    var presetID: Int = 0,
    // 焦距
    var focalLength: String = "",
    // 与云同步标志
    var isSyncCloud: Int = 0,
    // 同步设备FileID标志
    var isSyncDeviceFileIDFlag: Int = 0,
    // 云端删除图片标志
    var isDeleteCloudImagFlag: Int = 1
) : Parcelable {

    // 设备ID、预置位ID和名称都相同时视为相等
    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal. When the three key fields differ, the fallback
        // compares identity, so only the same instance still matches.
        val o = other as? PresetModel ?: return false
        if (deviceID == o.deviceID && presetID == o.presetID && name == o.name) return true
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals uses, so equal records hash alike. For example,
        // presetID 3 turns 17 into 31*17+3 = 530 before the strings are mixed in.
        var result = 17
        result = 31 * result + presetID.hashCode()
        result = 31 * result + deviceID.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString() : String {
        return "PresetModel(fileID='$fileID', deviceID='$deviceID', name='$name', presetID=$presetID, " +
                "focalLength='$focalLength', isSyncCloud=$isSyncCloud, isSyncDeviceFileIDFlag=$isSyncDeviceFileIDFlag, " +
                "isDeleteCloudImagFlag=$isDeleteCloudImagFlag)"
    }

    /**
     * This order defines the parcel layout, and createFromParcel reads the fields back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileID)
        parcel.writeString(deviceID)
        parcel.writeString(name)
        parcel.writeInt(presetID)
        parcel.writeString(focalLength)
        parcel.writeInt(isSyncCloud)
        parcel.writeInt(isSyncDeviceFileIDFlag)
        parcel.writeInt(isDeleteCloudImagFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PresetModel> {
        override fun createFromParcel(parcel: Parcel): PresetModel {
            // Reads follow writeToParcel's order exactly: three strings, an int, a string, then
            // three ints. readString() may give null, which becomes "" (the field defaults).
            return PresetModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PresetModel?> {
            return arrayOfNulls(size)
        }
    }
}
