/*
 * Reads and writes PresetModel rows in the Preset table through one shared instance. That instance
 * opens a writable database once and keeps it. Each query passes its cursor to cursorToPresets,
 * which maps the rows to models and closes the cursor. Updates and deletes match rows by device ID
 * plus preset ID. The pending-work finders select rows whose flag column equals 2.
 */
package com.evlevio.smarthome.viewer.share.db.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.evlevio.smarthome.viewer.internal.dataModel.PresetModel
import com.evlevio.smarthome.viewer.share.db.PresetDatabaseHelper
import kotlin.jvm.JvmStatic

class PresetDao private constructor(context: Context) {

    companion object {
        /**
         * Volatile so that other threads see the instance built inside the lock without taking the
         * lock themselves.
         */
        @Volatile
        private var instance: PresetDao? = null

        @JvmStatic
        fun getInstance(context: Context): PresetDao {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both passed the outer check from each building one. Only the first
            // caller's context is used.
            if (instance == null) {
                synchronized(PresetDao::class.java) {
                    if (instance == null) {
                        instance = PresetDao(context)
                    }
                }
            }
            return instance!!
        }
    }

    // 可写数据库
    private var database: SQLiteDatabase = PresetDatabaseHelper(context).writableDatabase
    private val tableName = "Preset"

    /**
     * 根据设备id、预置点id获取预置点
     */
    @Synchronized
    fun findByDeviceAndPreset(deviceId: String, presetId: Int): MutableList<PresetModel> {
        // Arguments bind in placeholder order: deviceId fills the first ?, and presetId, passed as
        // text, fills the second.
        val sql = "select * from $tableName where deviceID=? and presetID=?"
        val cursor = database.rawQuery(
            sql, arrayOf(
                deviceId, presetId.toString()
            )
        )
        return cursorToPresets(cursor)
    }

    /**
     * 插入预置点
     */
    @Synchronized
    fun insertPreset(model: PresetModel): Long {
        val contentValues = ContentValues()
        contentValues.put("fileID", model.fileID)
        contentValues.put("deviceID", model.deviceID)
        contentValues.put("name", model.name)
        contentValues.put("presetID", model.presetID)
        contentValues.put("focalLength", model.focalLength)
        contentValues.put("isSyncCloud", model.isSyncCloud)
        contentValues.put("isSyncDeviceFileIDFlag", model.isSyncDeviceFileIDFlag)
        contentValues.put("isDeleteCloudImagFlag", model.isDeleteCloudImagFlag)
        // Returns the new row id, or -1 if SQLite reports an error. No existing-row check is made,
        // so hasPreset is the way to see whether the pair is already stored.
        return database.insert(tableName, null, contentValues)
    }

    /**
     * 根据设备id、预置点id预置点确认是否存在
     */
    fun hasPreset(deviceId: String, presetId: Int): Boolean {
        // Not @Synchronized itself, because the lock is taken inside findByDeviceAndPreset.
        return findByDeviceAndPreset(deviceId, presetId).isNotEmpty()
    }

    /**
     *  更新云同步标识
     */
    @Synchronized
    fun updateSyncCloud(deviceId: String, presetId: Int, isSyncCloud: Int) {
        val contentValues = ContentValues()
        contentValues.put("isSyncCloud", isSyncCloud)
        // Changes every row with this device and preset pair. If none match, nothing changes, and
        // the returned count is dropped.
        database.update(tableName, contentValues, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    /**
     * 查询所有未同步fileId到设备的预置点
     */
    @Synchronized
    fun findUnsyncedFileIds(deviceId: String?): MutableList<PresetModel> {
        // A null or empty deviceId drops the device filter, so pending rows for every device are
        // returned.
        val cursor = if (TextUtils.isEmpty(deviceId)) {
            database.rawQuery("select * from $tableName where isSyncDeviceFileIDFlag=?",
                arrayOf("2")
            )
        } else {
            database.rawQuery("select * from $tableName where isSyncDeviceFileIDFlag=? and deviceID=?",
                arrayOf("2", deviceId)
            )
        }
        return cursorToPresets(cursor)
    }

    @Synchronized
    fun updateDeleteCloudFlag(deviceId: String, presetId: Int, isDeleteCloudImagFlag: Int) {
        val contentValues = ContentValues()
        contentValues.put("isDeleteCloudImagFlag", isDeleteCloudImagFlag)
        database.update(tableName, contentValues, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    /**
     * 更新
     */
    @Synchronized
    fun updateFileId(deviceId: String, presetId: Int, fileID: String, syncDeviceFileIDFlag: Int) {
        val contentValues = ContentValues()
        // Both columns are set in one update, so the flag and the file ID change together.
        contentValues.put("isSyncDeviceFileIDFlag", syncDeviceFileIDFlag)
        contentValues.put("fileID", fileID)
        database.update(tableName, contentValues, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    /**
     * 更新预置点名称
     */
    @Synchronized
    fun updateName(deviceId: String, presetId: Int, name: String) {
        val contentValues = ContentValues()
        contentValues.put("name", name)
        database.update(tableName, contentValues, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    @Synchronized
    fun deletePreset(deviceId: String, presetId: Int) {
        database.delete(tableName, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
    }

    @Synchronized
    fun findPendingCloudDeletes(): MutableList<PresetModel> {
        // Spans all devices. New models default this flag to 1, so a row appears here only after
        // updateDeleteCloudFlag sets it to 2.
        val cursor = database.rawQuery("select * from $tableName where isDeleteCloudImagFlag=?",
            arrayOf("2")
        )
        return cursorToPresets(cursor)
    }

    /**
     * 查询所有未同步到云的预置点
     */
    @Synchronized
    fun findUnsyncedCloud(deviceId: String): MutableList<PresetModel> {
        // An empty deviceId likewise drops the device filter.
        val cursor = if (TextUtils.isEmpty(deviceId)) {
            database.rawQuery("select * from $tableName where isSyncCloud=?",
                arrayOf("2")
            )
        } else {
            database.rawQuery("select * from $tableName where isSyncCloud=? and deviceID=?",
                arrayOf("2", deviceId)
            )
        }
        return cursorToPresets(cursor)
    }

    private fun cursorToPresets(cursor: Cursor): MutableList<PresetModel> {
        val presets = mutableListOf<PresetModel>()
        // The cursor starts before the first row, so each row is visited once, and an empty result
        // yields an empty list.
        while (cursor.moveToNext()) {
            // The id column is not read. Each remaining column overwrites the default in a fresh
            // model.
            val model = PresetModel()
            model.presetID = cursor.getInt(cursor.getColumnIndex("presetID"))
            model.deviceID = cursor.getString(cursor.getColumnIndex("deviceID"))
            model.fileID = cursor.getString(cursor.getColumnIndex("fileID"))
            model.focalLength = cursor.getString(cursor.getColumnIndex("focalLength"))
            model.isDeleteCloudImagFlag = cursor.getInt(cursor.getColumnIndex("isDeleteCloudImagFlag"))
            model.isSyncCloud = cursor.getInt(cursor.getColumnIndex("isSyncCloud"))
            model.isSyncDeviceFileIDFlag = cursor.getInt(cursor.getColumnIndex("isSyncDeviceFileIDFlag"))
            model.name = cursor.getString(cursor.getColumnIndex("name"))
            presets.add(model)
        }
        // The cursor is closed here, so callers must not use it afterwards.
        cursor.close()
        return presets
    }


}
