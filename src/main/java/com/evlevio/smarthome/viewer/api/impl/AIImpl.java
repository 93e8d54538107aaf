/*
 * Wraps the face-cloud operations for one identifier held in id. Each request method forwards that
 * identifier plus its own arguments to a native singleton, wraps the returned int and the caller's
 * callback in a RequestTask, registers that task with NativeInternal under the same int, and
 * returns it. Most requests go through NativeUser, but setAutoInputFaceFlag goes through
 * NativeCommand. getAIInfo reads NativeDevice directly and returns a bean instead of a task. The
 * callback is never handed to the native layer; it travels only inside the task.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IAddFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.ICreateAIGroupCallback;
import com.evlevio.smarthome.viewer.callback.ICreateFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IDeployFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback;
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback;
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback;
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

import java.util.List;

/**
 * 人脸云 API 对像
 */

public class AIImpl implements IZJViewerAI {
    /**
     * Identifier passed as the first argument to every native call in this class; set once by the
     * constructor and not reassigned anywhere here.
     */
    private String id;

    /**
     * Package-private, so only code in this package can create an instance; whatever id is given,
     * null included, is stored as is and handed to every later native call.
     */
    AIImpl(String id) {
        this.id = id;
    }

    /**
     * 添加人脸到人脸库
     *
     * @param faceID       人脸 ID
     * @param labelID      人脸库 ID
     * @return 请求         不可为 null
     */
    @Override
    public ITask addFaceSampleToLabel(String faceID, String labelID, String definition, IAddFaceSampleCallback callback) {
        // The int returned here is the only link between the native request and its task: it
        // builds the RequestTask and is the key passed to addTask, so the same value must be used
        // for both.
        int nRet = NativeUser.getInstance().addFaceSampleToLabel(id, faceID, labelID, definition);
        RequestTask task = new RequestTask(nRet, callback);
        // Registering the task keeps it and its callback reachable through NativeInternal under
        // nRet; the same call, wrap and register sequence repeats in every request method below.
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask createAIGroup(String remark, ICreateAIGroupCallback callback) {
        int nRet = NativeUser.getInstance().createAIGroup(id, remark);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @param aiGroupID    人脸分组 ID
     * @param name         人脸名
     * @param type         人脸类型
     * @param medicine     持药描述
     * @param definition   身份描述
     * @return 请求         不可为 null
     */
    @Override
    public ITask createFaceLabel(String aiGroupID, String name, int type, String medicine, String definition, ICreateFaceLabelCallback callback) {
        int nRet = NativeUser.getInstance().createFaceLabel(id, aiGroupID, name, type, medicine, definition);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask deleteAIGroup(String id, IResultCallback callback) {
        // The parameter id shadows the field, so this.id (the instance identifier) goes first and
        // id (the group) second; dropping the this prefix would send the parameter twice.
        int nRet = NativeUser.getInstance().deleteAIGroup(this.id, id);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask deleteFaceLabels(List<FaceLabelBean> labels, IResultCallback callback) {
        int nRet = NativeUser.getInstance().deleteFaceLabels(id, labels);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask deleteFaceSamples(List<FaceSampleBean> faces, IResultCallback callback) {
        int nRet = NativeUser.getInstance().deleteFaceSamples(id, faces);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask deployFaceSamples(List<FaceSampleBean> faces, IDeployFaceSampleCallback callback) {
        // Deploy is the only list operation with its own callback type; the delete and relabel
        // methods share IResultCallback, but the task handling is identical.
        int nRet = NativeUser.getInstance().deployFaceSamples(id, faces);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getAIGroupList(IGetAIGroupListCallback callback) {
        int nRet = NativeUser.getInstance().getAIGroupList(id);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * 返回人脸云的信息
     *
     * @return AIInfo
     */
    @Override
    public AIInfoBean getAIInfo() {
        // Unlike every other method here, this creates no task and registers nothing; whatever
        // NativeDevice returns reaches the caller unchanged and without delay.
        return NativeDevice.getInstance().getAIInfo(id);
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getFaceImage(String faceID, IFaceImageCallback callback) {
        // The native method is downloadFaceImage and takes a third argument, fixed here as an
        // empty string, so callers of getFaceImage cannot set it.
        int nRet = NativeUser.getInstance().downloadFaceImage(id, faceID, "");
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getFaceLabelList(String aiGroupID, IFaceLabelCallback callback) {
        int nRet = NativeUser.getInstance().getFaceLabelList(id, aiGroupID);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask getFaceSampleList(String aiGroupID, String labelID, IFaceSampleCallback callback) {
        // Forwards aiGroupID and labelID in that order after id, whereas getFaceLabelList above
        // passes only the group.
        int nRet = NativeUser.getInstance().getFaceSampleListByLabel(id, aiGroupID, labelID);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @param remark       备注
     * @return 请求         不可为 null
     */
    @Override
    public ITask setAIGroupInfo(String id, String remark, IResultCallback callback) {
        // Same shadowing as deleteAIGroup: this.id is the instance identifier, id the group being
        // updated, followed by remark.
        int nRet = NativeUser.getInstance().setAIGroupInfo(this.id, id, remark);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @param isFlag       是否自动录入人脸
     * @return 请求         不可为 null
     */
    @Override
    public ITask setAutoInputFaceFlag(boolean isFlag, IResultCallback callback) {
        // The only request here routed through NativeCommand instead of NativeUser; its int result
        // is wrapped and registered exactly like the others.
        int nRet = NativeCommand.getInstance().setAutoInputFaceFlag(id, isFlag);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask setFaceLabel(FaceLabelBean label, IResultCallback callback) {
        int nRet = NativeUser.getInstance().setFaceLabel(id, label);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

    /**
     * @return 请求         不可为 null
     */
    @Override
    public ITask setFaceSamplesLabel(List<FaceSampleBean> faces, String label, IResultCallback callback) {
        // label is a plain String here, unlike setFaceLabel which takes a FaceLabelBean; it is
        // forwarded as given after the list.
        int nRet = NativeUser.getInstance().setFaceSamplesLabel(id, faces, label);
        RequestTask task = new RequestTask(nRet, callback);
        NativeInternal.getInstance().addTask(nRet, task);
        return task;
    }

}
