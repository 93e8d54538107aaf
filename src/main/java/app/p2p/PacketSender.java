package app.p2p;

public class PacketSender extends  Packet{

    public void sendFrame(String host,int port,int type,int session_id,int seq,int payLoadLen,byte[] payLoad)
    {
        this.encode(host,port,type,session_id,seq,payLoadLen,payLoad);


    }
}
