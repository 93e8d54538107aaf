/*
 * Declares the operations on one group. getGroupBean reads the group synchronously. The membership
 * changes, the exit and the invitation each return an ITask that is answered through an
 * IResultCallback.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;

public interface IZJViewerGroup {
    GroupBean getGroupBean();

    ITask addDevice(String deviceId, IResultCallback callback);

    ITask removeDevice(String deviceId, IResultCallback callback);

    ITask removeUser(String userId, IResultCallback callback);

    ITask userExitGroup(IResultCallback callback);

    ITask inviteUserByAccount(String account, AccountTypeEnum accountType, String role, IResultCallback callback);
}
