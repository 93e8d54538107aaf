/*
 * Group services: one per group id, plus a manager obtained without arguments.
 */
package com.evlevio.smarthome.viewer.api.provider;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;

public interface GroupProvider {
    IZJViewerGroup newGroupInstance(String groupId);

    IZJViewerGroupManager getGroupManagerInstance();
}
