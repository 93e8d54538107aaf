/*
 * Runs a UDP peer-to-peer client that keeps three candidate paths to a peer open at once: a LAN
 * broadcast reply, a hole-punched remote address learned from a server, and a relay server.
 * startService opens one socket and starts six threads. ReceiveThread decodes datagrams into
 * recvQueue. ProcessThread moves both queues into pendingPackets, resends or acknowledges chunks
 * and dispatches complete messages. TimerThread picks currentHost/currentPort and rolls the byte
 * counters. The remote, local and relay threads each send a short probe through sendRaw and spin
 * until a dispatch handler sets the matching ack flag. All of this state lives in plain fields
 * shared across those threads.
 */
package app.p2p;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class P2pClient {
    /**
     * Server, LAN and relay endpoints can each be overridden through system properties, and the
     * literal is used only when the property is absent.
     */
    public String serverHost = System.getProperty("p2p.server_host", "203.0.113.10");
    public int serverPort = Integer.getInteger("p2p.server_port", 19901);
    public String lanHost = System.getProperty("p2p.lan_host", "255.255.255.255");
    public int lanPort = Integer.getInteger("p2p.lan_port", 10102);
    public boolean running = false;
    public boolean receiveDone = false;
    public int lastSeq = 0;
    public int seqCounter = 0;
    /**
     * Holds both outgoing buffers (type 1 or 3) and incoming ones (type 2 or 4); findPacket tells
     * them apart by type.
     */
    public volatile List<PageBuffer> pendingPackets = new ArrayList<>();
    /**
     * Both queues are bounded at 1024 entries, and offer() drops a new entry once a queue is full.
     */
    public BlockingQueue<PageBuffer> sendQueue = new ArrayBlockingQueue<>(1024);
    public BlockingQueue<Packet> recvQueue = new ArrayBlockingQueue<>(1024);
    public ArrayList<Peer> peers = new ArrayList<>();
    public boolean localFound = false;
    public boolean remoteFound = false;
    public boolean relayFound = false;
    public String localHost = "";
    public int localPort = 0;
    public String remoteHost = "";
    public int remotePort = 0;
    public String relayHost = System.getProperty("p2p.relay_host", "203.0.113.10");
    public int relayPort = Integer.getInteger("p2p.relay_port", 16788);
    /**
     * Written by TimerThread about every 100 ms and used as the destination for status messages
     * and acknowledgements.
     */
    public String currentHost = "";
    public int currentPort = 0;
    public int natPort = 0;
    /**
     * lastSent/lastReceived hold the previous second's byte totals, while bytesSent/bytesReceived
     * count the current second.
     */
    public int lastSent = 0;
    public int lastReceived = 0;
    public int bytesSent = 0;
    public int bytesReceived = 0;
    public boolean statsDue = false;
    public int myId = 0;
    public FrameListener listener = null;
    public DatagramSocket socket = null;
    public boolean registerAck;
    public boolean punchAck;
    public boolean pingAck;
    public int pingCount;
    public boolean serverAck;
    public boolean relayAck;
    public boolean localAck;

    /**
     * All handshake flags start cleared; the anonymous P2pHandler instance is created and not
     * kept.
     */
    public P2pClient(){
        new P2pHandler() {};
        registerAck = false;
        punchAck = false;
        pingAck = false;
        pingCount = 0;
        serverAck = false;
        relayAck = false;
        localAck = false;
    }

    public DeviceHeader decodeInfo(String info){
        if(info == null) return null;
        // A 40-character hex string becomes 20 bytes and goes through decryptHeader; a
        // 20-character string becomes 10 bytes and is parsed as-is. Any other length, or a device
        // id of 0, yields null.
        if(info.length()==40){
            byte b1[] = hexToBytes(info);
            HeaderCrypto hc = new HeaderCrypto();
            DeviceHeader h = hc.decryptHeader(b1);
            if(h.deviceId == 0) return null;
            return h;
        }else if(info.length() == 20){
            byte b1[] = hexToBytes(info);
            HeaderCrypto hc = new HeaderCrypto();
            DeviceHeader h = hc.parseHeader(b1);
            if(h == null || h.deviceId == 0) return null;
            return h;
        }else{
            return null;
        }
    }

    public boolean startService(DeviceHeader h,FrameListener listener){
        // Only one session can run per instance; a second call returns false without touching the
        // running socket.
        if(running==true){
            Log.i("P2PC:","P2P运行中");
            return false;
        }
        this.myId = h.deviceId;
        this.listener = listener;
        try {
            // Binds to an ephemeral local port; if that fails, running stays false and no thread
            // is started.
            socket = new DatagramSocket();
            running = true;
            receiveDone = false;
            Thread t1 = new ReceiveThread();
            Thread t2 = new ProcessThread();
            Thread t3 = new TimerThread();
            Thread t4 = new RemoteThread();
            Thread t5 = new LocalThread();
            Thread t6 = new RelayThread();
            t1.start();
            t2.start();
            t3.start();
            t4.start();
            t5.start();
            t6.start();
        } catch (SocketException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    public void stopService(){
        int count=0;
        // Clearing running ends every worker loop, and closing the socket makes the blocked
        // receive() throw so ReceiveThread can exit and set receiveDone.
        running=false;
        closeSocket();
        while(receiveDone==false) {
            // Waits at most 299 polls of 10 ms, about 3 s, then returns even if the receive thread
            // has not finished.
            if(++count < 300) {
                sleepMillis(10);
            }else{
                return;
            }
        }
    }
    public void closeSocket(){
        // Reads the field into a local so the null check and close() act on the same socket even
        // if another thread clears the field.
        DatagramSocket s = socket;
        if(s!=null) {
            s.close();
            socket = null;
        }
    }
    /*远程打洞成功:2 本地通讯成功:1 转发通讯成功: 3 其它:0*/
    public int getNetState(){
        // Checks run in this order, so when several paths are up the local path is reported first,
        // then remote, then relay.
        if(localFound==true){
            return 1;
        }else if(remoteFound==true){
            return 2;
        }else if(relayFound==true){
            return 3;
        }
        else{
            return 0;
        }
    }
    public void sendStatus(){
        // The status code differs from getNetState: local sends 0, remote 1, relay 2, and none
        // also sends 0. For example, remoteFound alone gives the bytes {0x0a, 1}.
        if(currentHost!=null &&currentHost.length()>0){
            byte buf[] = {(byte)0x0a,0};
            if(localFound==true){
                buf[1]=0;
            }else if(remoteFound==true){
                buf[1]=1;
            }else if(relayFound==true){
                buf[1]=2;
            }else{
                buf[1]=0;
            }
            sendRaw(currentHost,currentPort,buf,3);
        }
    }
    public int sendPacket(PageBuffer data){
        if(currentHost!=null &&currentHost.length()>0){
            // Builds the acknowledgement with opcode 0x03, the session id as two big-endian bytes,
            // then one byte per page state. A 3-page message yields 6 bytes, which is the length
            // handleAck expects.
            byte buf[] = new byte[data.pageCount+3];
            buf[0]=(byte)0x03;
            buf[1]=(byte)((data.sessionId>>8)&0xff);
            buf[2]=(byte)(data.sessionId&0xff);
            int offset=3;
            for(int i=0;i<data.pageCount;i++){
                buf[offset++]=(byte)(data.pageMap[i]&0xff);
            }
            // Goes to the current path rather than to the message's sender. Type 3 means the bytes
            // are sent once with no retransmission. Returns -1 when no path has been chosen yet.
            sendRaw(currentHost,currentPort,buf,3);
            return 0;
        }else{
            return -1;
        }
    }
    public int registerWithRelay(){
        int count=0;
        byte buf[]={0x11,0,0,0,0};
        // Packs myId big-endian into bytes 1..4. The same layout is used by punchPeer, pingHost
        // and registerPeer.
        buf[1] = (byte) ((myId >> 24) & 0xff);
        buf[2] = (byte) ((myId >> 16) & 0xff);
        buf[3] = (byte) ((myId >> 8) & 0xff);
        buf[4] = (byte) (myId & 0xff);
        // The flag is cleared before sending so that a stale ack from an earlier round cannot
        // satisfy this wait, and a fast reply arriving right after the send is still seen.
        registerAck = false;
        sendRaw(relayHost,relayPort,buf,3);
        while(registerAck==false){
            sleepMillis(10);
            // Spins for roughly 200 x 10 ms, about 2 s, waiting for the 0x12 reply that
            // handleRegisterAck turns into registerAck.
            if(++count>200){
                break;
            }
        }
        if(registerAck==true){
            return 0;
        }else{
            return -1;
        }
    }
    public int punchPeer(){
        int count=0;
        byte buf[]={0x01,0,0,0,0};
        buf[1] = (byte) ((myId >> 24) & 0xff);
        buf[2] = (byte) ((myId >> 16) & 0xff);
        buf[3] = (byte) ((myId >> 8) & 0xff);
        buf[4] = (byte) (myId & 0xff);
        punchAck = false;
        // Sends opcode 0x01 to the remote address from handleRelayAddr. The 0x02 reply is accepted
        // by handlePunchAck only if it echoes myId, and the wait lasts about 1 s.
        sendRaw(remoteHost,remotePort,buf,3);
        while(punchAck==false){
            sleepMillis(10);
            if(++count>100){
                break;
            }
        }
        if(punchAck==true){
            return 0;
        }else{
            return -1;
        }
    }
    public int pingHost(String host,int port){
        int count=0;
        byte buf[]={(byte)0xcc,0,0,0,0};
        buf[1] = (byte) ((myId >> 24) & 0xff);
        buf[2] = (byte) ((myId >> 16) & 0xff);
        buf[3] = (byte) ((myId >> 8) & 0xff);
        buf[4] = (byte) (myId & 0xff);
        pingCount = 0;
        pingAck = false;
        sendRaw(host,port,buf,3);
        // pingCount counts 1 ms sleeps until the 0xcd reply arrives, so the return value
        // approximates the round trip in milliseconds. A reply seen before the first check returns
        // 0, and no reply within about 3000 iterations returns -1.
        while(pingAck==false){
            ++pingCount;
            sleepMillis(1);
            if(++count>3000){
                break;
            }
        }
        if(pingAck==true){
            return pingCount;
        }else{
            return -1;
        }
    }
    public int queryServer(){
        int count=0;
        byte buf[]={(byte)0xca};
        serverAck = false;
        // Opcode 0xca is answered by 0xcb, which handlePeerList handles by setting serverAck; the
        // wait lasts about 1 s.
        sendRaw(serverHost,serverPort,buf,3);
        while(serverAck==false){
            sleepMillis(10);
            if(++count>100){
                break;
            }
        }
        if(serverAck==true){
            return 0;
        }else{
            return -1;
        }
    }
    public int ipToInt(String ipAddress) {
        String[] parts = ipAddress.split("\\.");
        int result = 0;
        if ((parts == null) || (parts.length != 4)) {
            return result;
        }
        int temp1, temp2, temp3, temp4;
        temp1 = Integer.parseInt(parts[0]);
        temp2 = Integer.parseInt(parts[1]);
        temp3 = Integer.parseInt(parts[2]);
        temp4 = Integer.parseInt(parts[3]);

        temp1 = temp1 << 8;
        temp1 = temp1 | temp2;
        temp1 = temp1 << 8;
        temp1 = temp1 | temp3;
        temp1 = temp1 << 8;
        temp1 = temp1 | temp4;

        result = temp1 & 0xffffffff;
        return result;
    }
    public int registerPeer(){
        int count=0;
        // The 11-byte message is opcode 0xc6, myId in 4 bytes, the relay IPv4 address in 4 bytes
        // and the relay port in 2 bytes. An empty relayHost sends zeros for the last six bytes.
        byte buf[]={(byte)0xc6,0,0,0,0,0,0,0,0,0,0};
        buf[1] = (byte) ((myId >> 24) & 0xff);
        buf[2] = (byte) ((myId >> 16) & 0xff);
        buf[3] = (byte) ((myId >> 8) & 0xff);
        buf[4] = (byte) (myId & 0xff);
        if(relayHost!=null&&relayHost.length()>0) {
            int v = ipToInt(relayHost);
            buf[5] = (byte) ((v >> 24) & 0xff);
            buf[6] = (byte) ((v >> 16) & 0xff);
            buf[7] = (byte) ((v >> 8) & 0xff);
            buf[8] = (byte) ((v ) & 0xff);
            buf[9] = (byte) ((relayPort >> 8) & 0xff);
            buf[10] = (byte) (relayPort & 0xff);
        }else{
            buf[5] = 0;
            buf[6] = 0;
            buf[7] = 0;
            buf[8] = 0;
            buf[9] = 0;
            buf[10] = 0;
        }
        relayAck = false;
        // The server answers with 0xc7, which handleRelayAddr uses to fill remoteHost/remotePort
        // and to set relayAck; the wait lasts about 2 s.
        sendRaw(serverHost,serverPort,buf,3);
        while(relayAck==false){
            sleepMillis(10);
            if(++count>200){
                break;
            }
        }
        if(relayAck==true){
            return 0;
        }else{
            return -1;
        }
    }
    public int broadcastDiscover(){
        int count=0;
        byte buf[]={0x05};
        localAck = false;
        // Broadcasts opcode 0x05 on the LAN and waits about 1 s for a 0x06 reply that carries this
        // device's id.
        sendRaw(lanHost,lanPort,buf,3);
        while(localAck==false){
            sleepMillis(10);
            if(++count>100){
                break;
            }
        }
        if(localAck==true){
            return 0;
        }else{
            return -1;
        }
    }
    public void handleAck(byte[] data,int length){
        int sess = 0;
        // The session id is read from bytes 1..2 only, and the lookup is limited to outgoing
        // buffers (action 1).
        sess = data[1]&0xff;
        sess = (sess<<8)|(data[2]&0xff);
        PageBuffer pb = findPacket(sess,1);
        // The ack is ignored unless it has exactly one byte per page. Each nonzero byte sets that
        // page to 100, which is above 16, so the type-1 loop neither resends it nor aborts; once
        // every page is 100 the buffer is dropped.
        if(pb!=null && pb.pageCount==length-3){
            for(int i=0;i<pb.pageCount;i++){
                if(data[3+i]!=0){
                    pb.setPage(i,100);
                }
            }
        }
    }
    public void handleLocalReply(PageBuffer p,byte[] data) {
        // Bytes 3..6 are a big-endian device id and must equal myId. The sender's address becomes
        // the local path, and bytes 1..2 are stored as natPort.
        int v = data[3]&0xff;
        v = (v<<8)|(data[4]&0xff);
        v = (v<<8)|(data[5]&0xff);
        v = (v<<8)|(data[6]&0xff);
        if(v == myId) {
            localAck = true;
            localHost = p.host;
            localPort = p.port;
            natPort = ((data[1]&0xff) << 8) | (data[2]&0xff);
        }
    }
    public void handleRelayAddr(PageBuffer p) {
        String addr = (p.data[5]&0xff)+"."+(p.data[6]&0xff)+"."+(p.data[7]&0xff)+"."+(p.data[8]&0xff);
        int port = ((p.data[9]&0xff) << 8)|(p.data[10]&0xff);
        relayAck = true;
        remoteHost = addr;
        remotePort = port;
    }
    public void resetRelayAddr() {
        // Opcode 0xc8 clears the punch target and the ack flag, so registerPeer keeps waiting or
        // fails.
        remoteHost = "";
        remotePort = 0;
        relayAck = false;
    }
    public void handlePunchAck(PageBuffer p) {
        int v = (p.data[1]&0xff);
        v = (v<<8)|(p.data[2]&0xff);
        v = (v<<8)|(p.data[3]&0xff);
        v = (v<<8)|(p.data[4]&0xff);
        if(v == myId){
            punchAck = true;
        }
    }
    public void handlePeerList(PageBuffer p) {
        // The list is cleared even when the reply carries no entries. Entries are 6 bytes each
        // after the opcode, and a trailing partial entry is skipped; for example, count 13 gives
        // (13-1)/6 = 2 peers. serverAck is set regardless of how many peers were read.
        peers.clear();
        if(p.count>1) {
            for(int i=0;i<((p.count-1)/6);i++){
                Peer c = new Peer();
                String addr = (p.data[(i*6)+1]&0xff)+"."+(p.data[(i*6)+2]&0xff)+"."+(p.data[(i*6)+3]&0xff)+"."+(p.data[(i*6)+4]&0xff);
                c.port = p.data[(i*6)+5]&0xff;
                c.port = (c.port<<8)|(p.data[(i*6)+6]&0xff);
                peers.add(c);
            }
        }
        serverAck = true;
    }
    public void handlePingAck() {
        pingAck = true;
    }
    public void handleRegisterAck() {
        registerAck = true;
    }
    public void idle() {
    }

    //主处理循环
    public void dispatchPacket(PageBuffer p) {
        // Routes a completed message on its first byte. The negative cases are the byte values of
        // 0xcb, 0xcd, 0xc8 and 0xc7. Opcode 4 is ignored, and any unknown opcode goes to the
        // listener with the full buffer, opcode byte included.
        if (p.count > 0) {
            byte[] data = p.data;
            switch (data[0]) {
                case 2:
                    handlePunchAck(p);
                    break;
                case 3:
                    handleAck(data, p.count);
                    break;
                case -53:
                    handlePeerList(p);
                    break;
                case -51:
                    handlePingAck();
                    break;
                case 6:
                    handleLocalReply(p, data);
                    break;
                case (byte)-56:
                    resetRelayAddr();
                    break;
                case (byte)9:
                    idle();
                    break;
                case 18:
                    handleRegisterAck();
                    break;
                case (byte)-57:
                    handleRelayAddr(p);
                    break;
                case 4:
                    break;
                default:
                    if(listener!=null) {
                        listener.onRecv(p);
                    }
                    break;
            }
        }
    }

    public synchronized void processQueues(){
        PageBuffer p = null;
        Packet pk = null;
        int i=0;
        // The sizes are taken once, so anything queued during the drain waits for the next call;
        // each poll waits at most 20 ms.
        int size = recvQueue.size();
        for(i=0;i<size;i++) {
            pk = null;
            try {
                pk = recvQueue.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(pk!=null) reassemble(pk);
        }
        size = sendQueue.size();
        for(i=0; i<size;i++){
            //发送队列
            p = null;
            try {
                p = sendQueue.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(p!=null) {
                pendingPackets.add(p);
            }
        }
        // At most one pending buffer is removed per call, and each removal returns at once so that
        // remove(k) cannot shift the next element past the loop index.
        for(int k=0; k<pendingPackets.size();k++){
            p = pendingPackets.get(k);
            // Type 2 is an incoming reliable message. Page state 0 means missing, 1 means received
            // but not acknowledged, and 2 means acknowledged.
            if(p.type == 2){
                //执行回复ACK动作
                if(p.isExpired(0)){
                    pendingPackets.remove(k);
                    return;
                }
                boolean waitok=false;
                // If any page is still unacknowledged, waits 10 ms before acking, then moves every
                // 1 to 2 and sends one acknowledgement covering all pages.
                for(i = 0; i<p.pageMap.length;i++){
                    if(p.getPage(i)==1){
                        waitok = true;
                        sleepMillis(10);
                        break;
                    }
                }
                //到时间了,则发送
                if(waitok==true){
                    for(i=0;i<p.pageMap.length;i++){
                        if(p.getPage(i)==1) p.setPage(i,2);
                    }
                    sendPacket(p);
                }
                //全部页发送成功了,则从等待队列移除
                boolean allok = false;
                // allok becomes true only when the scan reaches the last page without meeting a 0,
                // meaning every page has arrived.
                for(i=0;i<p.pageMap.length;i++){
                    if(p.getPage(i)!=0){
                        if(i==p.pageMap.length-1){
                            allok = true;
                        }
                    }else{
                        break;
                    }
                }
                if(allok) {
                    dispatchPacket(p);
                    pendingPackets.remove(k);
                    return;
                }
            }
            else if(p.type == 1){
                // Type 1 is an outgoing reliable message, where a page state of 0..15 counts sends
                // so far. A page is resent when state x 300 ms has passed since lastActive, which
                // is set only at creation. Sends therefore happen at 0, 300, 600 ... 4500 ms, and
                // a 16th counter value aborts the whole message.
                boolean shouldSend = false;
                boolean isAbort = false;
                for(i=0;i<p.pageCount;i++) {
                    int sts = p.getPage(i);
                    if(sts<=15){
                        if((sts*300)<=(int)System.currentTimeMillis()-p.lastActive){
                            sendChunk(p,i);
                            sts++;
                            p.setPage(i,sts);
                        }
                        shouldSend=true;
                    }else if(sts==16){
                        //发送次数超过上限,中止发送
                        isAbort=true;
                        break;
                    }
                }
                //检查所有分片是否全部成功
                if(isAbort==true){
                    //取消发送队列
                    pendingPackets.remove(k);
                    return;
                }else{
                    // No page is in 0..15 and none is 16, which means every page was acked (state
                    // 100), so the buffer is finished.
                    if(shouldSend==false){
                        //取消发送队列
                        pendingPackets.remove(k);
                        return;
                    }
                }
            }
            else if(p.type == 3){
                // Type 3 is fire-and-forget: every chunk is sent once and the buffer is dropped.
                for(i=0;i<p.pageCount;i++) sendChunk(p,i);
                pendingPackets.remove(k);
                return;
            }
            else if(p.type == 4){
                // Type 4 is dispatched on the first pass that reaches it and is then removed.
                dispatchPacket(p);
                pendingPackets.remove(k);
                return;
            }
        }
    }
    //发送数据打包
    public synchronized int sendRaw(String host, int port, byte data[],int type) {
        // Copies the bytes into a new PageBuffer with a fresh session id and queues it for
        // ProcessThread; nothing is sent from the calling thread. The offer result is not checked,
        // so 0 is returned even if a full queue drops the message.
        int i = 0;
        PageBuffer p = new PageBuffer();
        int blocks = p.pagesFor(data.length);
        //分配页数
        p.allocate(blocks);
        //原始数据
        p.sessionId = nextSeq();
        p.pageCount = blocks;
        p.receivedPages = 0;
        p.type = type;
        p.host = host;
        p.port = port;
        p.lastActive = (int)System.currentTimeMillis();
        for(i=0;i<data.length;i++) {
            p.data[i] = data[i];
            p.count++;
        }
        sendQueue.offer(p);
        return 0;
    }
    //Packet,网络接收的分片加入接收队列
    public synchronized int queueReceived(Packet in){
        // Called from ReceiveThread; decoded chunks wait here until processQueues moves them into
        // pendingPackets.
        recvQueue.offer(in);
        return 0;
    }
    //Packet,接收的分片合并到等待队列
    public synchronized int reassemble(Packet in){
        PageBuffer p = null;
        boolean nInsert = false;
        // Only incoming buffers (type 2 or 4) are matched. A chunk with pageCount of 0 or less
        // starts nothing.
        p = findPacket(in.sessionId,0);
        if(p==null){
            if(in.pageCount<=0) return 0;
            p = new PageBuffer();
            p.host = in.host;
            p.port = in.port;
            p.sessionId = in.sessionId;
            p.type = in.type;
            p.pageCount = in.pageCount;
            p.receivedPages = 0;
            p.lastActive = 0;
            p.allocate(p.pageCount);
            nInsert = true;
        }
        // Accepts the chunk only if its type matches, its index is in range, its payload has at
        // most 512 bytes and it fits inside data. For example, index 1 with a 512-byte payload
        // needs a data length of at least 1024.
        if((p.type == in.type)&&
                (in.pageIndex>=0)&&
                (in.pageIndex<p.pageCount)&&
                (in.payload!=null)&&
                (in.payload.length<=512)&&
                ((long)in.pageIndex*512+in.payload.length<=p.data.length)){
            // Duplicate chunks are ignored because only a page still at state 0 is written; count
            // grows by the payload length, so it ends up as the message length.
            if(p.getPage(in.pageIndex)==0){
                int offset = in.pageIndex*512;
                for(int i=0;i<in.payload.length;i++){
                    p.data[offset+i] = in.payload[i];
                }
                p.count += in.payload.length;
                p.receivedPages++;
                p.setPage(in.pageIndex,1);
            }
        }
        // A new buffer is added only after its first chunk has been stored.
        if(nInsert) pendingPackets.add(p);
        return 0;
    }
    public PageBuffer findPacket(int sid,int action){
        PageBuffer p = null;
        // The action value picks the side to search: 0 for incoming types 2/4, 1 for outgoing
        // types 1/3, and anything else matches any type. The first buffer with the matching
        // session id is returned.
        for(int i=0;i<pendingPackets.size();i++){
            if(i<pendingPackets.size()){
                p = pendingPackets.get(i);
            }else{
                i = 0;
                continue;
            }
            if(p.sessionId==sid){
                if(action==0){
                    if((p.type == 2)||(p.type == 4)){
                        return p;
                    }
                }else if(action==1){
                    if((p.type == 1)||(p.type == 3)){
                        return p;
                    }
                }else{
                    return p;
                }
            }
        }
        return null;
    }
    public void sendChunk(PageBuffer p,int index){
        int offset = index*512;
        // The page length is the rest of the message capped at 512 bytes; for example, count 1300
        // and index 2 give offset 1024 and len 276.
        int len = p.count-offset;
        if(len>0 && (len>=512)) len = 512;
        //发送整个分片,或者剩下的数据
        byte [] buf = new byte[len];
        for(int i=0;i<len;i++){
            buf[i]=p.data[offset+i];
        }
        PacketSender pk = new PacketSender();
        // PacketSender builds the framed bytes (type, session, page count, index, payload), and
        // sendUdp sends them on the shared socket.
        pk.sendFrame(p.host, p.port, p.type, p.sessionId, p.pageCount,index,buf);
        sendUdp(pk.host,pk.port,pk.frameBytes);
    }
    public void sendUdp(String host,int port,byte [] b){
        // Silently skips an empty host, a non-positive port or an empty buffer.
        if(host!=null && host.length()>0){
            if(port>0){
                if(b!=null && b.length>0){
                    // A hostname in InetSocketAddress is resolved here, which can block on a DNS
                    // lookup.
                    InetSocketAddress add = new InetSocketAddress(host, port);
                    DatagramPacket p = new DatagramPacket(b, b.length, add);
                    try {
                        DatagramSocket s = socket;
                        if(s!=null) {
                            s.send(p);
                            // Bytes are counted only after send() succeeds; an IOException is
                            // printed and the datagram is lost.
                            bytesSent += b.length;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    public int nextSeq(){
        seqCounter++;
        // Skips 0 so a session id is never 0; after int overflow the sequence goes from -1 to 1.
        if(seqCounter==0){
            seqCounter++;
        }
        return seqCounter;
    }
    public void sleepMillis(int ms){
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Blocks in receive() until the socket is closed or fails, and the last thing it does is set
     * receiveDone for stopService.
     */
    public class ReceiveThread extends Thread{
        @Override
        public void run() {
            super.run();
            Log.i("P2PC:","接收线程启动");
            while(running==true){
                byte buf[]=new byte[1024];
                DatagramSocket s = socket;
                if(s==null) break;
                DatagramPacket p = new DatagramPacket(buf,1024);
                try {
                    s.receive(p);
                    if(p.getLength()>0) {
                        bytesReceived+=p.getLength();
                        InetAddress srcAddress = p.getAddress();
                        int srcPort = p.getPort();
                        Packet pk = new Packet();
                        byte bb[] = new byte[p.getLength()];
                        // Copies exactly the received length, so Packet.decode never sees bytes
                        // left over from the 1024-byte buffer.
                        System.arraycopy(buf, 0, bb, 0, p.getLength());
                        // Only a datagram that decode accepts (return 0) is queued, and anything
                        // else is dropped.
                        if (pk.decode(srcAddress.getHostAddress(), srcPort, bb) == 0) {
                            //一个完整的UDP包
                            queueReceived(pk);
                        }
                    }else{
                        sleepMillis(5);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
            Log.i("P2PC:","接收线程退出了");
            receiveDone=true;
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Drives processQueues about once per millisecond and sends the status message whenever
     * TimerThread flags it.
     */
    public class ProcessThread extends Thread{
        @Override
        public void run() {
            super.run();
            Log.i("P2PC:","处理线程启动");
            while(running == true){
                processQueues();
                if(statsDue==true){
                    // The flag is cleared before sending so that a flag set again during the send
                    // is kept for the next pass.
                    statsDue = false;
                    sendStatus();
                }
                sleepMillis(1);
            }
            Log.i("P2PC:","处理线程退出");
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public class TimerThread extends Thread{
        @Override
        public void run() {
            super.run();
            Log.i("P2PC:","定时线程启动");
            // count advances 10 per loop of about 10 ms. count%100 is 0 every 10 loops (about 100
            // ms), while count%1000 is 0 only when count wraps to 0, about once per second.
            int kk=0,count=0;
            while(running == true){
                sleepMillis(10);
                // kk is reset after exceeding 100, so queue sizes are logged every 101 loops.
                if(++kk>100){
                    kk=0;
                    Log.i("P2PC:","H:"+pendingPackets.size()+" S:"+sendQueue.size()+" R:"+recvQueue.size());
                }
                if(count%100==0){
                    //100ms通告当前通道地址
                    if(localFound==true){
                        currentHost = localHost;
                        currentPort = localPort;
                    }
                    else if(remoteFound==true){
                        currentHost = remoteHost;
                        currentPort = remotePort;
                    }else if(relayFound==true){
                        currentHost = relayHost;
                        currentPort = relayPort;
                    }else{
                        // With no path found, localHost may still be empty, and sendStatus and
                        // sendUdp then send nothing.
                        currentHost = localHost;//本地无效,也就是全部无效,用本地地址
                        currentPort = localPort;
                    }
                }
                if(count%1000==0){
                    statsDue = true;
                    lastSent = bytesSent;
                    bytesSent=0;
                    lastReceived = bytesReceived;
                    bytesReceived=0;
                }
                count+=10;
                if(count>=1000){
                    count=0;
                }
            }
            Log.i("P2PC:","定时线程退出");
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public class RemoteThread extends Thread{
        @Override
        public void run() {
            super.run();
            remoteFound = false;
            // flag 0 registers with the server until it answers, retrying each second. flag 1
            // punches every 3 s while that works. Six consecutive punch failures clear remoteFound
            // and go back to registering.
            int fail=0,flag=0;
            Log.i("P2PC:","远程线程启动了");
            while(running){
                switch(flag){
                    case 0:
                        int n = registerPeer();
                        if(n==0){
                            sleepMillis(100);
                            flag = 1;
                        }else{
                            sleepMillis(1000);
                        }
                        break;
                    case 1:
                        if(punchPeer()==0){
                            if(remoteFound==false){
                                Log.i("P2PC:","打洞成功");
                            }
                            remoteFound = true;
                            sleepMillis(3000);
                            fail=0;
                        }else{
                            fail++;
                            if(fail>5){
                                remoteFound = false;
                                flag=0;
                                fail=0;
                            }
                            sleepMillis(300);
                        }
                        break;
                }
            }
            Log.i("P2PC:","远程线程退出了");
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public class RelayThread extends Thread{
        @Override
        public void run() {
            super.run();
            // flag 0 queries the server until it answers, flag 1 pings the relay once and logs the
            // round trip, and flag 2 re-registers every 3 s. Six consecutive failures clear
            // relayFound, but the loop stays at flag 2.
            int fail=0,flag=0;
            Log.i("P2PC:","转发线程启动了");
            while(running){
                switch(flag){
                    case 0:
                        int n = queryServer();
                        if(n==0){
                            sleepMillis(10);
                            flag = 1;
                        }else{
                            sleepMillis(1000);
                        }
                        break;
                    case 1:
                        n = pingHost(relayHost,relayPort);
                        Log.i("P2PC:","转发服务器回馈:"+n);
                        flag = 2;
                        break;
                    case 2:
                        n = registerWithRelay();
                        if(n==0){
                            if(relayFound==false){
                                Log.i("P2PC:","转发通讯成功了");
                            }
                            relayFound = true;
                            sleepMillis(3000);
                            fail=0;
                        }else{
                            fail++;
                            if(fail>5){
                                Log.i("P2PC:","转发通讯失败");
                                relayFound = false;
                                fail=0;
                            }
                            sleepMillis(1000);
                        }
                        break;
                }
            }
            Log.i("P2PC:","转发线程退出了");
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public class LocalThread extends Thread{
        @Override
        public void run() {
            super.run();
            localFound = false;
            int fail=0;
            Log.i("P2PC:","本地线程启动了");
            while(running){
                // Broadcasts on every pass. The first reply sets localFound, and once found it is
                // cleared only after six consecutive missed replies.
                int n = broadcastDiscover();
                if(localFound==false){
                    if(n==0){
                        localFound = true;
                        Log.i("P2PC:","本地设备找到了");
                        sleepMillis(3000);
                    }else{
                        sleepMillis(1000);
                    }
                }else{
                    if(n==0){
                        sleepMillis(3000);
                        fail=0;
                    }else{
                        fail++;
                        if(fail>5){
                            localFound = false;
                            fail=0;
                        }
                        sleepMillis(300);
                    }
                }
            }
            Log.i("P2PC:","本地线程退出了");
        }
        public void sleepMillis(int ms){
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public static byte[] hexToBytes(String hexString) {
        // Converts two hex characters per byte; for example, "0aff" gives {0x0a, (byte)0xff}. An
        // odd length throws IllegalArgumentException, and a non-hex character makes parseInt throw
        // NumberFormatException.
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Input string must contain an even number of characters");
        }
        byte[] bytes = new byte[hexString.length() / 2];
        final char[] chars = hexString.toCharArray();

        for (int i = 0; i < chars.length; i += 2) {
            StringBuilder b = new StringBuilder(2);
            b.append(chars[i]).append(chars[i+1]);
            bytes[i / 2] = (byte) Integer.parseInt(b.toString(), 16);
        }

        return bytes;
    }
}
