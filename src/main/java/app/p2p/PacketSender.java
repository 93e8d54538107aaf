/*
 * Packet whose sendFrame encodes a frame into its inherited fields.
 */
package app.p2p;

public class PacketSender extends  Packet{

    public void sendFrame(String host,int port,int type,int session_id,int pageCount,int pageIndex,byte[] payLoad)
    {
        this.encode(host,port,type,session_id,pageCount,pageIndex,payLoad);


    }
}
