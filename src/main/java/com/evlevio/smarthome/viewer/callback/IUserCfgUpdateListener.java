/*
 * Receives a user id plus the UserCfgItemEnum item that was updated; no error path.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;

public interface IUserCfgUpdateListener {
    void onUserCfgUpdate(String userId, UserCfgItemEnum item);
}
