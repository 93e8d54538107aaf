/*
 * Manages PTZ preset points for devices, keeping a picture for each point on local storage, in the
 * cloud and as pending rows in a local database. Adding a preset saves the bitmap as a JPEG named
 * by a random UUID. It then either uploads the picture (addImgToCloud) and stores the point on the
 * device with the cloud file id, or in AP mode records a pending row and goes straight to the
 * device. The row fields isSyncCloud (1 uploaded, 2 not) and isDeleteCloudImagFlag decide what
 * chanckIsSyncImage retries later. getPresetList merges the device's points with file ids from
 * pending rows, and setConnectMode must come before adding for the AP branch to be taken.
 */
package com.evlevio.smarthome.viewer.api.preset.impl

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.evlevio.smarthome.viewer.bean.config.PresetBean
import com.evlevio.smarthome.viewer.bean.config.PresetPointBean
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum
import com.evlevio.smarthome.viewer.internal.dataModel.PresetModel
import com.evlevio.smarthome.viewer.share.db.dao.PresetDao
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Holds the picture directory and the connect mode shared by every call; getInstance hands out one
 * instance and keeps the first Context it was given.
 */
open class PresetManagerImpl(private var context: Context) : PresetManager {
    /**
     * Picture directory ending in "/", set in init; it stays null when the external files
     * directory cannot be resolved, and getFilePathUrl appends "<fileId>.jpg" to it.
     */
    var filePath: String? = null
    /**
     * Set by the first chanckIsSyncImage call and never cleared in this class, so that pass runs
     * at most once per instance.
     */
    private var isChanckSync: Boolean = false
    /**
     * Last non-null mode from setConnectMode; while it is null or not AP, adding a preset uploads
     * the picture before touching the device.
     */
    private var netWorkTypeEnum: NetWorkTypeEnum? = null

    init {
        try {
            // getExternalFilesDir can return null; the !! then throws, the catch below takes it
            // and filePath stays null.
            filePath =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/PresetImg/"
        } catch (ex: Exception) {
            // A toast is shown only when external storage is not mounted; any other failure passes
            // without notice.
            if ((Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED)) {
                Toast.makeText(
                    context,
                    R.string.not_sdcard,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Checks the shape of a device ID: 16 hex digits, bits 58 and up equal to 4, and bits 30-31
     * equal to bits 0-1. For example "1000000000000000" is 2^60, shr 58 gives 4 and both bit pairs
     * are 0, so it passes. A non-hex string, or one above Long.MAX_VALUE such as a first digit of
     * 8 or more, makes toLong throw NumberFormatException.
     */
    fun checkDeviceID(did: String): Boolean {
        if (did.length != 16)
            return false
        val id = did.toLong(16)
        if (id shr 58 != 4.toLong())
            return false;
        // Infix calls group left to right: (id shr 30) and 3 is compared with id and 3, because
        // masking with 0x3fffffff keeps the low two bits.
        if ((id shr 30 and 0x03) != (id and 0x3fffffff and 0x03)) {
            return false
        }
        return true
    }


    /**
     * Uploads the preset picture, then stores the point on the device under the returned cloud
     * file id. With a null callback, as in the chanckIsSyncImage pass, a failed upload changes
     * nothing and the row stays as it was.
     */
    private fun addImgToCloud(model: PresetModel, iAddCallback: PresetManager.IAddPresetCallback?) {
        // An ID that fails checkDeviceID is treated as a license; if no device in any group has
        // that license, the ID is used unchanged.
        if (checkDeviceID(model.deviceID).not()) {
            // The ID is a license: look up the matching device ID in the groups
            val groupList = ZJViewerSdk.getInstance().groupManagerInstance.groupList
            if (groupList != null) {
                run search@{
                    groupList.forEach {
                        it.deviceList.forEach { dev ->
                            if (dev.license == model.deviceID) {
                                model.deviceID = dev.deviceId
                                // Leaves both loops at the first matching device across all
                                // groups.
                                return@search
                            }
                        }
                    }
                }
            }
        }

        ZJViewerSdk.getInstance()
            .userInstance
            .uploadPTZImageToCloud(
                model.deviceID,
                getFilePathUrl(model.fileID),
                object : IUploadFileCallback {
                    // The cloud returns a new file id, so the local JPEG is renamed to it and
                    // getFilePathUrl still finds the picture under the id the device will store.
                    override fun onSuccess(fileid: String) {
                        ZJLog.d("uploadFileToCloud", "fileId = $fileid")
                        val oldFile =
                            File(getFilePathUrl(model.fileID))
                        val newFile =
                            File(getFilePathUrl(fileid))
                        if (oldFile.exists())
                            oldFile.renameTo(newFile)
                        model.fileID = fileid
                        model.isSyncCloud = 1
                        addPresetToDevice(model, iAddCallback)
                    }

                    override fun onError(errorCode: Int) {
                        if (iAddCallback != null) {
                            ZJLog.d("uploadFileToCloud", "errorCode = $errorCode")
                            // Upload failed on a fresh add: the point still goes to the device
                            // with its local UUID, and the row is stored marked as not uploaded.
                            model.isSyncCloud = 2
                            ZJLog.d(
                                "PresetManager",
                                "presetDao insert = ${PresetDao.getInstance(context).insertPreset(model)}"
                            )
                            addPresetToDevice(model, iAddCallback)
                        }
                        ZJLog.d("PresetManager", "addImgToCloud errorCode = $errorCode")
                    }

                })
    }

    /**
     * Stores the point on the device, then settles the local row by isSyncCloud. On success, a
     * picture not yet uploaded keeps or gets a row, while an uploaded one has its local JPEG and
     * row removed. The caller then gets a PresetBean built from the model.
     */
    private fun addPresetToDevice(model: PresetModel, iAddCallback: PresetManager.IAddPresetCallback?) {
        ZJViewerSdk.getInstance()
            .newDeviceInstance(model.deviceID)
            .addPtzPresetPointWithZ(
                model.presetID,
                model.name,
                model.fileID,
                model.focalLength.toDouble(),
                object : IResultCallback {
                    override fun onSuccess() {
                        ZJLog.i("addPresetToDevice", "success")
                        // Upsert: the flag is updated when the row exists, otherwise the whole
                        // model is inserted.
                        if (model.isSyncCloud == 2) {
                            //label云文件未同步
                            if (PresetDao.getInstance(context)
                                    .hasPreset(model.deviceID, model.presetID)
                            )
                                PresetDao.getInstance(context)
                                    .updateSyncCloud(
                                        model.deviceID,
                                        model.presetID, model.isSyncCloud
                                    )
                            else
                                ZJLog.d(
                                    "PresetManager",
                                    "presetDao insert = ${
                                        PresetDao.getInstance(context)
                                            .insertPreset(model)
                                    }"
                                )
                        } else {
                            //label已同步，删除数据库记录
                            deleteLocalImage(model.fileID)
                            // The cloud holds the picture, so the local copy and the pending row
                            // are dropped; downloadPresetImage fetches it by file id when it is
                            // needed again.
                            PresetDao.getInstance(context)
                                .deletePreset(model.deviceID, model.presetID)
                        }
                        // picId is the cloud file id when the upload succeeded, else the local
                        // UUID.
                        val bean = PresetBean()
                        bean.picId = model.fileID
                        bean.name = model.name
                        bean.presetId = model.presetID
                        // A new bean may have no presetPoint, so one is created before z is set.
                        if (bean.presetPoint == null)
                            bean.presetPoint = PresetPointBean()
                        bean.presetPoint.z = model.focalLength.toDouble()
                        iAddCallback?.onSuccess(bean)
                    }

                    // With a callback this is a fresh add that failed. An uploaded picture is
                    // flagged for cloud deletion, the local JPEG is removed, a not-uploaded row is
                    // deleted, and the error is passed on.
                    override fun onError(errorCode: Int) {
                        ZJLog.i("addPresetToDevice", "erroCode = $errorCode")
                        if (iAddCallback != null) {
                            if (model.isSyncCloud == 1) {
                                model.isDeleteCloudImagFlag = 2
                                if (PresetDao.getInstance(context)
                                        .hasPreset(model.deviceID, model.presetID)
                                )
                                    PresetDao.getInstance(context)
                                        .updateDeleteCloudFlag(
                                            model.deviceID,
                                            model.presetID, model.isDeleteCloudImagFlag
                                        )
                                else
                                    ZJLog.d(
                                        "PresetManager",
                                        "presetDao insert = ${
                                            PresetDao.getInstance(context)
                                                .insertPreset(model)
                                        }"
                                    )
                            }

                            // Removed in both cases, since the device holds no point for this
                            // picture.
                            deleteLocalImage(model.fileID)
                            if (model.isSyncCloud == 2)
                                PresetDao.getInstance(context)
                                    .deletePreset(model.deviceID, model.presetID)

                            iAddCallback.onError(errorCode)
                            return
                        }
                        // No callback means the chanckIsSyncImage pass: an uploaded picture's new
                        // file id is written to the existing row, or the model is inserted, and
                        // the row is not deleted here.
                        if (model.isSyncCloud == 1) {
                            if (PresetDao.getInstance(context).hasPreset(model.deviceID, model.presetID))
                                PresetDao.getInstance(context)
                                    .updateFileId(
                                        model.deviceID,
                                        model.presetID, model.fileID, 2
                                    )
                            else
                                ZJLog.d(
                                    "PresetManager",
                                    "presetDao insert = ${
                                        PresetDao.getInstance(context)
                                            .insertPreset(model)
                                    }"
                                )
                        }
                    }

                })
    }

    /**
     * Deletes a picture from the cloud and, on success, the row for that preset. On failure, when
     * isSyncCloud is false, a row with isDeleteCloudImagFlag 2 is updated or inserted.
     * deletePreset passes false; chanckIsSyncImage passes whether the row's isSyncCloud is 2.
     */
    private fun deleteCloudImage(
        deviceId: String,
        presetId: Int,
        fileId: String,
        isSyncCloud: Boolean
    ) {
        ZJViewerSdk.getInstance().userInstance
            .deleteCloudFile(deviceId, fileId, object : IResultCallback {
                override fun onSuccess() {
                    PresetDao.getInstance(context).deletePreset(deviceId, presetId)
                }

                override fun onError(errorCode: Int) {
                    if (!isSyncCloud) {
                        ZJLog.d("removeCloudImg", "errorCode = $errorCode")
                        if (PresetDao.getInstance(context).hasPreset(deviceId, presetId))
                            PresetDao.getInstance(context)
                                .updateDeleteCloudFlag(
                                    deviceId,
                                    presetId, 2
                                )
                        else {
                            // The inserted row carries only the flag and the two keys; its other
                            // fields keep PresetModel's defaults.
                            val model: PresetModel =
                                PresetModel().apply {
                                    this.isDeleteCloudImagFlag = 2
                                    this.deviceID = deviceId
                                    this.presetID = presetId
                                }
                            ZJLog.d(
                                "PresetManager",
                                "presetDao insert = ${
                                    PresetDao.getInstance(context)
                                        .insertPreset(model)
                                }"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Removes the JPEG for fileId if it exists; the result of delete is ignored.
     */
    private fun deleteLocalImage(fileId: String) {
        val f =
            File(getFilePathUrl(fileId))
        ZJLog.d("deleteLocalImage", "imagePath = ${f.absolutePath}")
        if (f.exists())
            f.delete()
    }

    /**
     * Finds the picture id by scanning getPresetList, so ids from pending rows count too; returns
     * an empty string when no point has presetId.
     */
    private fun getFileID(deviceId: String, presetId: Int): String {
        val presetList = getPresetList(deviceId)
        presetList.forEach {
            if (presetId == it.presetId) {
                return it.picId
            }
        }
        return ""
    }

    /**
     * Builds "<filePath><fileId>.jpg" with fileId used as is; a null fileId becomes the text
     * "null" in the name.
     */
    private fun getFilePathUrl(fileId: String?): String {
        return "$filePath$fileId.jpg"
    }

    private fun getUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a file named by a new UUID, then sets that
     * UUID as the model's fileID. The local filePath shadows the field, which is read as
     * this.filePath. The stream is closed in finally even when opening or compress throws, and the
     * exception still propagates.
     */
    private fun savePresetImage(
        context: Context,
        presetModel: PresetModel,
        bitmap: Bitmap
    ): PresetModel {
        val uuid: String = getUUID()
        val filePath =
            File(filePath)
        ZJLog.d(
            "savePresetImage",
            "imagPath = ${this.filePath}   filePath = ${filePath.absolutePath}"
        )
        var fileOutputStream: FileOutputStream? = null
        try {
            // mkdirs creates the PresetImg directory and any missing parents on first use.
            if (!filePath.exists())
                filePath.mkdirs()
            val file = File(filePath, "$uuid.jpg")
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } finally {
            fileOutputStream?.close()
        }
        presetModel.fileID = uuid
        return presetModel
    }

    /**
     * Sends the point again with the model's current fileID and deletes the row once the device
     * accepts it; a failure leaves the row in place.
     */
    private fun syncFileID(model: PresetModel) {
        ZJViewerSdk.getInstance()
            .newDeviceInstance(model.deviceID)
            .addPtzPresetPointWithZ(
                model.presetID,
                model.name,
                model.fileID,
                model.focalLength.toDouble(),
                object : IResultCallback {
                    override fun onSuccess() {
                        PresetDao.getInstance(context).deletePreset(model.deviceID, model.presetID)
                    }

                    override fun onError(errorCode: Int) {
                        //do nothing
                    }
                })
    }


    /**
     * Adds a preset with zoom 0. The image is saved first, so fileID is set before either branch
     * runs. In AP mode the row is written as not uploaded before the device call; otherwise the
     * upload runs first and the device is called from its callback.
     */
    override fun addOnePreset(
        deviceId: String,
        presetId: Int, presetName: String,
        bitmap: Bitmap,
        iAddCallback: PresetManager.IAddPresetCallback?
    ) {
        val model = PresetModel().apply {
            this.deviceID = deviceId
        }
        savePresetImage(context, model, bitmap)
        model.name = presetName
        model.presetID = presetId
        // No zoom given: the device and the list read focalLength as a number, so it is 0.
        model.focalLength = "0.0"
        if (this.netWorkTypeEnum != null && this.netWorkTypeEnum == NetWorkTypeEnum.AP) {
            model.isSyncCloud = 2

            ZJLog.d(
                "PresetManager",
                "presetDao insert = ${PresetDao.getInstance(context).insertPreset(model)}"
            )
            addPresetToDevice(model, iAddCallback)
        } else {
            addImgToCloud(model, iAddCallback)
        }
    }

    /**
     * A null mode is ignored, so the previous mode stays in force.
     */
    override fun setConnectMode(netWorkTypeEnum: NetWorkTypeEnum?) {
        if (netWorkTypeEnum == null)
            return
        this.netWorkTypeEnum = netWorkTypeEnum
    }

    @Synchronized
    fun chanckIsSyncImage() {
        if (this.isChanckSync)
            return
        this.isChanckSync = true
        val cloudDeleteList = PresetDao.getInstance(context).findPendingCloudDeletes()
        if (cloudDeleteList != null && cloudDeleteList.isNotEmpty())
            cloudDeleteList.forEach {
                ZJLog.d("PresetManager", "chanckIsSyncImage  cloudDelete $it")
                deleteCloudImage(
                    it.deviceID,
                    it.presetID,
                    it.fileID,
                    it.isSyncCloud == 2
                )
            }
        val addImgToCloudList = PresetDao.getInstance(context).findUnsyncedCloud("")
        if (addImgToCloudList != null && addImgToCloudList.isNotEmpty())
            addImgToCloudList.forEach {
                ZJLog.d("PresetManager", "chanckIsSyncImage  addImgToCloud $it")
                // The null callback selects the retry branches in addImgToCloud and
                // addPresetToDevice.
                addImgToCloud(it, null)
            }
        val syncFileIDList = PresetDao.getInstance(context).findUnsyncedFileIds("")
        if (syncFileIDList != null && syncFileIDList.isNotEmpty())
            syncFileIDList.forEach {
                ZJLog.d("PresetManager", "chanckIsSyncImage  SyncFileIDList $it")
                syncFileID(it)
            }
    }

    /**
     * An empty or null deviceId returns without calling iResultCallback.
     */
    override fun ctrlPtzToPresetPoint(
        deviceId: String?,
        presetId: Int,
        iResultCallback: IResultCallback?
    ) {
        if (TextUtils.isEmpty(deviceId))
            return
        ZJViewerSdk.getInstance()
            .newDeviceInstance(deviceId)
            .ctrlPtzToPresetPoint(presetId, iResultCallback)
    }

    /**
     * fileId is looked up before the device call and captured by the callback. The local and cloud
     * pictures are removed only after the device deletes the point, and the caller's success does
     * not wait for the cloud delete.
     */
    override fun deletePreset(deviceId: String, presetId: Int, callback: IResultCallback?) {
        val fileId = getFileID(deviceId, presetId)
        ZJViewerSdk.getInstance()
            .newDeviceInstance(deviceId)
            .deletePtzPresetPoint(presetId, object : IResultCallback {
                override fun onSuccess() {
                    deleteLocalImage(fileId)
                    deleteCloudImage(deviceId, presetId, fileId, false)
                    callback?.onSuccess()
                }

                override fun onError(errorCode: Int) {
                    ZJLog.d("removeDevicePreset", "errorCode = $errorCode")
                    callback?.onError(errorCode)
                }

            })
    }

    /**
     * Returns the path of the cached local JPEG when it exists; otherwise downloads by file id
     * through ImageLocalCallbackProxy, which accepts a null callback.
     */
    override fun downloadPresetImage(
        deviceId: String,
        fileID: String,
        iLocalCallback: IImageLocalCallback?
    ) {
        val imgPath = getFilePathUrl(fileID)
        val file = File(imgPath)
        ZJLog.d(
            "downloadPresetImage",
            "file.exists()= ${file.exists()}  filePath = ${file.absolutePath}  fileid = $fileID"
        )
        if (file.exists()) {
            iLocalCallback?.onSuccess(file.absolutePath)
        } else
            ZJViewerSdk.getInstance()
                .newImageInstance(deviceId)
                .downloadImageByFileId(fileID, ImageLocalCallbackProxy(iLocalCallback))
    }

    /**
     * Returns the device's preset list sorted by presetId, with picId replaced from matching local
     * rows. The list is sorted in place and its beans are changed rather than copied. A match
     * among the findUnsyncedFileIds rows overrides one among the findUnsyncedCloud rows because it
     * is applied second.
     */
    override fun getPresetList(deviceId: String): MutableList<PresetBean> {
        val daoList = PresetDao.getInstance(context).findUnsyncedCloud(deviceId)
        val syncFileIDList = PresetDao.getInstance(context).findUnsyncedFileIds(deviceId)
        val presetList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo.presetList
        if (presetList.size > 1)
            presetList.sortWith(PresetIdComparator())
        // One PresetModel is reused for every point; rows are matched by PresetModel's equals, so
        // the fields it compares decide which row matches.
        val temp =
            PresetModel()
        ZJLog.d(
            "PresetManager",
            "getPresetList  presetList = $presetList   daoList = $daoList"
        )
        presetList.forEach {
            temp.name = it.name
            temp.presetID = it.presetId
            temp.fileID = it.picId
            temp.deviceID = deviceId
            temp.focalLength = "0.0"
            // focalLength is "0.0" without a presetPoint, otherwise z as text, e.g. 1.5 gives
            // "1.5".
            if (it.presetPoint != null)
                temp.focalLength = it.presetPoint.z.toString()
            if (daoList.contains(temp)) {
                val index =
                    daoList.indexOf(temp)
                if (index != -1)
                    it.picId = daoList[index].fileID
            }
            if (syncFileIDList.contains(temp)) {
                val index =
                    syncFileIDList.indexOf(temp)
                if (index != -1)
                    it.picId = syncFileIDList[index].fileID
            }
        }
        return presetList
    }

    override fun isSupportPreset(deviceId: String?): Boolean {
        val presetInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo
        return presetInfo.isSupportPreset
    }

    override fun setPresetName(
        deviceId: String?,
        presetId: Int,
        presetName: String?,
        callback: IResultCallback?
    ) {
        // The device keeps a point under its id: the point is stored again, as addPresetToDevice
        // stores one, with the new name and its picture and zoom unchanged.
        val preset = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo.presetList
            .firstOrNull { it.presetId == presetId }
        // A preset missing from the device's list is reported as ErrorEnum.ERR without any device
        // call.
        if (preset == null) {
            callback?.onError(ErrorEnum.ERR.intValue())
            return
        }
        // A null or empty name is sent as an empty string.
        val name = if (TextUtils.isEmpty(presetName)) "" else presetName!!
        ZJViewerSdk.getInstance()
            .newDeviceInstance(deviceId)
            .addPtzPresetPointWithZ(
                presetId,
                name,
                preset.picId,
                preset.presetPoint?.z ?: 0.0,
                object : IResultCallback {
                    override fun onSuccess() {
                        // A pending row would push the old name to the device again.
                        PresetDao.getInstance(context).updateName(deviceId!!, presetId, name)
                        callback?.onSuccess()
                    }

                    override fun onError(errorCode: Int) {
                        ZJLog.d("setPresetName", "errorCode = $errorCode")
                        callback?.onError(errorCode)
                    }
                })
    }

    /**
     * Same flow as the other addOnePreset, but the bitmap is optional and pointZ is kept as
     * focalLength, e.g. 2.5 becomes "2.5". Without a bitmap no picture is saved and fileID keeps
     * PresetModel's default.
     */
    override fun addOnePreset(
        deviceId: String,
        presetId: Int, presetName: String?,
        bitmap: Bitmap?,
        pointZ: Double,
        iAddCallback: PresetManager.IAddPresetCallback?
    ) {
        val model = PresetModel().apply {
            this.deviceID = deviceId
        }
        if (bitmap != null)
            savePresetImage(context, model, bitmap)
        model.name = if (TextUtils.isEmpty(presetName)) "" else presetName!!
        model.presetID = presetId
        model.focalLength = pointZ.toString()
        if (this.netWorkTypeEnum != null && this.netWorkTypeEnum == NetWorkTypeEnum.AP) {
            model.isSyncCloud = 2

            ZJLog.d(
                "PresetManager",
                "presetDao insert = ${PresetDao.getInstance(context).insertPreset(model)}"
            )
            addPresetToDevice(model, iAddCallback)
        } else {
            addImgToCloud(model, iAddCallback)
        }
    }

    companion object {
        @Volatile
        private var instance: PresetManagerImpl? = null

        /**
         * Singleton instance
         */
        @JvmStatic
        fun getInstance(context: Context): PresetManagerImpl {
            if (instance == null) {
                synchronized(PresetManagerImpl::class.java) {
                    if (instance == null) {
                        instance =
                            PresetManagerImpl(
                                context
                            )
                    }
                }
            }
            return instance!!
        }
    }


}
