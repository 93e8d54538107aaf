/*
 * Declares no fields or methods, so an instance carries no data.
 */
package net.zalnovel.xhlzn.bean;

public class BindUUIDResultBean {
}
