/*
 * Holds a pending native request's id, type, timeout and callback, and knows how to cancel it.
 * cancelRequest first cancels the id in NativeInternal, then dispatches on the task's type to the
 * stream, image or user layer for the matching cleanup. taskId is protected so subclasses can
 * assign it after construction.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;

/**
 * 基本请求任务，用于区分其他类型任务
 */
public class RequestTask implements ITask {
    /**
     * Type codes compared in cancelRequest; TYPE_DEFAULT, TYPE_OTHER and any other value all fall
     * through to the generic NativeUser cancel.
     */
    public   static int TYPE_DEFAULT           = 1000;
    public   static int TYPE_STREAM            = 1001;
    public   static int TYPE_LOCAL_IMAGE       = 1002;
    public   static int TYPE_CLOUD_IMAGE       = 1003;
    public   static int TYPE_OTHER             = 1004;


    protected                                  int taskId;
    /**
     * Stays 30 unless the four-argument constructor is used; nothing in this class reads it.
     */
    public                                     int timeout    = 30;
    private                                    int type       = TYPE_DEFAULT;
    private                                    IBaseCallback callback;


    public RequestTask(){

    }

    public RequestTask(int taskId,IBaseCallback callback){
        this.taskId = taskId;
        this.callback = callback;
    }

    public RequestTask(int taskId,int type,IBaseCallback callback){
        this.taskId = taskId;
        this.type = type;
        this.callback = callback;
    }

    public RequestTask(int taskId,int type,int timeout,IBaseCallback callback){
        this.taskId = taskId;
        this.type = type;
        this.timeout = timeout;
        this.callback = callback;
    }
    public IBaseCallback getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    @Override
    public void cancelRequest() {
        NativeInternal.getInstance().cancelTask(taskId);
        // Example: a task built as (7, TYPE_STREAM, cb) cancels native task 7, closes stream 7 and
        // then clears the shared NativeInternal.streamOpened flag.
        if(type == TYPE_STREAM){
            ZJViewerSdk.getInstance().getStreamInstance().closeStream(taskId);
            NativeInternal.streamOpened = false;
        }else if(type == TYPE_LOCAL_IMAGE){
            NativeMedia.getInstance().cancelDownloadLocalImage(taskId);
        }else if (type == TYPE_CLOUD_IMAGE){
            NativeMedia.getInstance().cancelDownloadCloudImage(taskId);
        }else {
            NativeUser.getInstance().cancelRequest(taskId);
        }
    }

    @Override
    public int getTaskId()
    {
        return this.taskId;
    }

    public void setCallback(IBaseCallback callback) {
        this.callback = callback;
    }
}
