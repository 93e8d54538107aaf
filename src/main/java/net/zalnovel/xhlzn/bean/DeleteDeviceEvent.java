/*
 * Serializable class with no fields; an instance carries no data beyond its type.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

public class DeleteDeviceEvent implements Serializable {
}
