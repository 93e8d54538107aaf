/*
 * Holds a six-byte key array and an int device id, both public and mutable.
 */
package app.p2p;

public class DeviceHeader {
    public byte[] key= new byte[6];
    public int deviceId=0;
}
