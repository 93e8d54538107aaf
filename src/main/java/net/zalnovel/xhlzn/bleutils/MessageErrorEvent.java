/*
 * Holds one public, mutable String field named event, with no methods.
 */
package net.zalnovel.xhlzn.bleutils;

public class MessageErrorEvent {
    public String event;
}
