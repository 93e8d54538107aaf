/*
 * Keeps the Preset table's CREATE statement in one static constant through @JvmField. Its columns
 * mirror PresetModel's fields plus an autoincrement id.
 */
package com.evlevio.smarthome.viewer.share.db

interface PresetSchema {

    companion object {
        @JvmField
        val createTableSql: String = "CREATE TABLE Preset(id INTEGER PRIMARY KEY AUTOINCREMENT,fileID TEXT,deviceID TEXT,name TEXT,presetID INTEGER,focalLength TEXT,isSyncCloud INTEGER,isSyncDeviceFileIDFlag INTEGER,isDeleteCloudImagFlag INTEGER);"
    }


}
