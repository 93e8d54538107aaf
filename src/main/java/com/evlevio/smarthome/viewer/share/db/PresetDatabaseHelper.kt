/*
 * Opens the app's SQLite database at schema version 1. The first time the file is created, it
 * makes the Preset table from PresetSchema's statement. A version change currently leaves the
 * schema untouched.
 */
package com.evlevio.smarthome.viewer.share.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class PresetDatabaseHelper(context: Context): SQLiteOpenHelper(context, "ZJSmartHome.db", null, 1) {

    companion object Companion {
        fun obtain(context: Context) {
            PresetDatabaseHelper(context)
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(PresetSchema.createTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // 暂无升级逻辑
    }
}
