/*
 * Holds a list of week entries and start and end time strings in public fields, serializable so
 * the whole plan can be written out with java.io serialization.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推送计划
 */
public class PushPlanBean implements Serializable{
	public ArrayList<String> week;
	public String  startTime;
	public String endTime;
}
