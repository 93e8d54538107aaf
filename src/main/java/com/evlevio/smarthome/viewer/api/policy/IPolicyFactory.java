package com.evlevio.smarthome.viewer.api.policy;

/**
 * Factory of policy templates; the app holds it only as a type.
 */
public interface IPolicyFactory {
}
