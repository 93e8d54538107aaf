/*
 * Holds one log entry: sender, position and description strings, plus a raw command byte array and
 * its parsed int form.
 */
package net.zalnovel.xhlzn.bean;

public class LogBean {
    private String sender;
    private String position;
    private String description;
    private byte[] originalOrder;//原始指令
    /**
     * Nothing here derives this value from originalOrder; the two are set independently.
     */
    private int parsedOrder;//解析后指令

    public byte[] getOriginalOrder() {
        return originalOrder;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show through
     * getOriginalOrder.
     */
    public void setOriginalOrder(byte[] originalOrder) {
        this.originalOrder = originalOrder;
    }

    public int getParsedOrder() {
        return parsedOrder;
    }

    public void setParsedOrder(int parsedOrder) {
        this.parsedOrder = parsedOrder;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
