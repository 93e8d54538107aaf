/*
 * Frames a payload behind a 7-byte header, and parses such frames back. Byte 0 carries a checksum
 * in its high nibble and a type flag in its low nibble. Bytes 1 to 6 hold the session id, page
 * count and page index as big-endian 16-bit values, and the payload follows.
 */
package app.p2p;

public class Packet {
    public int type=0;
    public int sessionId=0;
    public int pageCount=0;
    public int pageIndex=0;
    public byte[] payload;
    public byte[] frameBytes;
    public String host="";
    public int port=0;


    public byte[] encode(String host,int port,int type,int session_id,int pageCount,int pageIndex,byte[] payLoad)
    {
        this.host=host;
        this.port=port;
        this.type=type;
        this.sessionId=session_id;
        this.pageCount=pageCount;
        this.pageIndex=pageIndex;
        int loop1=0;
        // Only the low 16 bits of the session id, page count and page index are stored.
        frameBytes =new byte[payLoad.length+7];
        frameBytes[loop1+1]=(byte) ((this.sessionId>>8)&0xff);
        frameBytes[loop1+2]=(byte) ((this.sessionId)&0xff);
        frameBytes[loop1+3]=(byte) ((this.pageCount>>8)&0xff);
        frameBytes[loop1+4]=(byte) ((this.pageCount)&0xff);
        frameBytes[loop1+5]=(byte) ((this.pageIndex>>8)&0xff);
        frameBytes[loop1+6]=(byte) ((this.pageIndex)&0xff);

        if(payLoad.length>0)
        {
            loop1+=7;
            for(int i=0;i<payLoad.length;i++)
                frameBytes[loop1++]=payLoad[i];
        }
        // Sums bytes 1 onward as signed values and keeps the high nibble. For example, session
        // 0x0102, page count 1, index 0, an empty payload and type 2 give a sum of 4, so byte 0
        // becomes 0x02.
        int CheckSum=0;
        for(int i=1;i<frameBytes.length;i++)
        {
            CheckSum+=frameBytes[i];
        }
        CheckSum=CheckSum&0xf0;
        switch (this.type)
        {
            case 1: CheckSum|=0x01;break;
            case 2: CheckSum|=0x02;break;
            case 3: CheckSum|=0x04;break;
            case 4: CheckSum|=0x08;break;
            default:
                break;
        }
        frameBytes[0]=(byte)CheckSum;
        return frameBytes;
    }

    public int decode(String host,int port,byte[] frame)
    {
        this.frameBytes=frame;
        // Frames shorter than the 7-byte header return -1.
        if(frame.length<7)
            return -1;
        int CheckSum=0;
        for(int i=1;i<frame.length;i++)
        {
            CheckSum+=frameBytes[i];
        }
        // A frame is rejected only if its stored high nibble is non-zero and differs from the
        // recomputed one; a zero nibble is always accepted.
        if(((frameBytes[0]&0xf0)!=(CheckSum&0xf0))&&((frameBytes[0]&0xf0)!=0))
            return  -1;
        this.host=host;
        this.port=port;
        this.sessionId=(frameBytes[1]&0xff)<<8|(frameBytes[2]&0xff);
        this.pageCount=(frameBytes[3]&0xff)<<8|(frameBytes[4]&0xff);
        this.pageIndex=(frameBytes[5]&0xff)<<8|(frameBytes[6]&0xff);
        if(frame.length>=7)
        {
            this.payload=new byte[frame.length-7];
            for(int i=7;i<frame.length;i++)
                payload[i-7]=frame[i];
        }
        // Maps the flag as follows: 0x01 gives type 2, 0x02 gives 1, 0x04 gives 4, 0x08 gives 3,
        // and any other value gives 4.
        int CheckSum2=frameBytes[0]&0x0f;
        switch (CheckSum2){
            case 0x01:this.type=2;break;
            case 0x02:this.type=1;break;
            case 0x04:this.type=4;break;
            case 0x08:this.type=3;break;
            default:this.type=4; break;
        }
        return 0;
    }
}
