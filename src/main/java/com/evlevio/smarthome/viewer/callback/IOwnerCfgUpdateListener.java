/*
 * Receives only the UserCfgItemEnum item that was updated, without any user id.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;

public interface IOwnerCfgUpdateListener {
    void onOwnerCfgUpdate(UserCfgItemEnum item);
}
