package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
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
 * AI识别功能接口
 */
public interface IZJViewerAI {
    /*****************   AI分组接口   ********************************************************/

    /**
     * 获取AI识别组信息
     * @return
     */
    public AIInfoBean getAIInfo();

    /**
     * 获取AI识别组列表
     * @param callback
     */
    public ITask getAIGroupList(IGetAIGroupListCallback callback);

    /**
     * 创建识别组
     * @param groupName
     * @param callback
     */
    public ITask createAIGroup(String groupName, ICreateAIGroupCallback callback);

    /**
     * 设置识别组名称
     * @param groupId
     * @param groupName
     * @param callback
     */
    public ITask setAIGroupInfo(String groupId, String groupName,
                                  IResultCallback callback);
    /**
     * 删除识别组
     *
     * @param groupId
     * @param callback
     */
    public ITask deleteAIGroup(String groupId, IResultCallback callback);

    /*****************   标签相关接口   ****************************************************/

    /**
     * 获取标签列表
     *
     * @param groupId
     * @param callback
     */
    public ITask getFaceLabelList(String groupId, IFaceLabelCallback callback);

    /**
     * 创建标签
     *
     * @param groupId
     * @param remark
     * @param extra
     * @param callback
     */
    public ITask createFaceLabel(String groupId, String labelName, int remindType, String remark, String extra, ICreateFaceLabelCallback callback);

    /**
     * 设置标签信息
     *
     * @param label
     * @param callback
     */
    public ITask setFaceLabel(FaceLabelBean label,
                                IResultCallback callback);

    /**
     * 删除标签
     *
     * @param labels
     * @param callback
     */
    public ITask deleteFaceLabels(List<FaceLabelBean> labels,
                                     IResultCallback callback);



    /*****************   人脸样本接口   ******************************************************/

    /**
     * 获取人脸照片
     *
     * @param faceGroupId
     * @param labelId
     * @param callback
     */
    public ITask getFaceSampleList(String faceGroupId, String labelId,
                                     IFaceSampleCallback callback);

    /**
     * 删除图片
     *
     * @param imageIds
     * @param callback
     */
    public ITask deleteFaceSamples(List<FaceSampleBean> imageIds,
                                      IResultCallback callback);

    /**
     * 设置新标签
     *
     * @param imageIds
     * @param callback
     */
    public ITask setFaceSamplesLabel(List<FaceSampleBean> imageIds, String labelId,
                                           IResultCallback callback);

    /**
     * 添加到标签
     *
     * @param faceGroupId
     * @param labelId
     * @param imageIds
     * @param callback
     */
    public ITask addFaceSampleToLabel(String faceGroupId, String labelId, String imageIds,
                                        IAddFaceSampleCallback callback);

    /**
     * 部署
     *
     * @param imageIds
     * @param callback
     */
    public ITask deployFaceSamples(List<FaceSampleBean> imageIds,
                                     IDeployFaceSampleCallback callback);

    /**
     * 自动收图: false为关闭，true为开启
     *
     * @param enable
     * @param callback
     */
    public ITask setAutoInputFaceFlag(boolean enable, IResultCallback callback);

    /*****************   其他接口   ****************************************************/

    /**
     * 获取图片缩略图
     *
     * @param imageId
     * @param callback
     */
    public ITask getFaceImage(String imageId, IFaceImageCallback callback);
}
