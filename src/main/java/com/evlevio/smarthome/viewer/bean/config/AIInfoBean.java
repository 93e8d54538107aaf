package com.evlevio.smarthome.viewer.bean.config;

/**
 * Passed through the SDK API; no caller reads its fields.
 */
public class AIInfoBean {
}
