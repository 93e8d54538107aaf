package app.p2p;

public class Header2 {
    public byte[] key= new byte[6];
    public int deviceId=0;
}
