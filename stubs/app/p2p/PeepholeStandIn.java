/*
 * Stand-in for the peephole's P2P service, which no registry serves: the P2P server that P2pClient
 * registers with and queries (0xC6/0xCA), the relay (0xCC ping, 0x11 register, then it carries the
 * traffic) and the ESP peephole peer on the other end, which answers ELock's commands: the 0x85
 * heartbeat (its own 0x85 plus a stream of 0x84 images while heartbeats come), 0x82 talk on/off (its
 * ack, then the talk audio 0x81/0x83 comes back as the door's 0x81 audio) and 0x8a user data holding
 * the lock's unlock command (AB CD 59 frame, type 0x0C, RC4 body 42 01 06 mac), answered by 0x8b
 * with the lock's AB CD 59 frame (RC4 body 42 01 status crc16), status 1 when the mac matches.
 * It also answers the LAN discovery (0x05) as the peephole on the same network does. Loopback
 * only: point P2pClient.serverHost/serverPort, relayHost/relayPort and lanHost/lanPort at
 * 127.0.0.1, serverPort(), relayPort() and peerPort().
 */
package app.p2p;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;

public class PeepholeStandIn {
    /** false: the peephole is not on the app's network, so LAN discovery goes unanswered. */
    public volatile boolean answerLan = true;
    /** false: the peer cannot be reached by hole punching, so the traffic goes through the relay. */
    public volatile boolean answerPunch = true;
    /** The picture the peephole streams (sent as 0x84 frames every 50 ms). */
    public volatile byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    private final int deviceId;
    private final byte[] lockKey;
    private final byte[] lockMac;
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private DatagramSocket server, relay, peer;
    private volatile boolean running;
    private volatile DatagramSocket viewSocket;
    private volatile SocketAddress viewer;
    private volatile long streamUntil;
    private volatile boolean talking;
    private byte[] heldAudio;
    private int msgId;

    /** deviceId: the id in the peephole's UUID; lockKey: the lock's temporary-password RC4 key;
     *  lockMac: the 6 mac bytes the unlock command must carry. */
    public PeepholeStandIn(int deviceId, byte[] lockKey, String lockMac) {
        this.deviceId = deviceId;
        this.lockKey = lockKey;
        this.lockMac = lockMac.getBytes();
    }

    public void start() throws IOException {
        server = new DatagramSocket(0, loopback);
        relay = new DatagramSocket(0, loopback);
        peer = new DatagramSocket(0, loopback);
        running = true;
        for (DatagramSocket s : new DatagramSocket[]{server, relay, peer}) {
            new Thread(() -> receive(s), "standin-" + s.getLocalPort()).start();
        }
        new Thread(this::stream, "standin-stream").start();
    }

    public void stop() {
        running = false;
        server.close();
        relay.close();
        peer.close();
    }

    public int serverPort() {
        return server.getLocalPort();
    }

    public int relayPort() {
        return relay.getLocalPort();
    }

    public int peerPort() {
        return peer.getLocalPort();
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[1024];
        while (running) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                s.receive(p);
            } catch (IOException e) {
                return;
            }
            // 7-byte header: [1-2] message id, [3-4] chunk count, [5-6] chunk index; the app's commands fit one chunk
            if (p.getLength() < 8 || buf[4] != 1 || buf[3] != 0) continue;
            byte[] d = Arrays.copyOfRange(buf, 7, p.getLength());
            SocketAddress from = p.getSocketAddress();
            if (s == server) {
                onServer(d, from);
            } else if (s == relay && (d[0] == (byte) 0xCC || d[0] == 0x11)) {
                send(relay, from, new byte[]{(byte) (d[0] == 0x11 ? 0x12 : 0xCD)});
            } else if (s == peer && d[0] == 0x05) {
                int id = deviceId, port = peer.getLocalPort();
                if (answerLan) send(peer, from, new byte[]{0x06, (byte) (port >> 8), (byte) port,
                        (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id});
            } else if (s == peer && d[0] == 0x01) {
                if (answerPunch) send(peer, from, new byte[]{0x02, d[1], d[2], d[3], d[4]});
            } else if (s == relay || answerPunch || answerLan) {
                onPeer(s, from, d);
            }
        }
    }

    private void onServer(byte[] d, SocketAddress from) {
        byte[] ip = loopback.getAddress();
        int port = peer.getLocalPort();
        if (d[0] == (byte) 0xC6 && d.length >= 5) {
            // the peer's public address for hole punching
            send(server, from, new byte[]{(byte) 0xC7, d[1], d[2], d[3], d[4], ip[0], ip[1], ip[2], ip[3],
                    (byte) (port >> 8), (byte) port});
        } else if (d[0] == (byte) 0xCA) {
            send(server, from, new byte[]{(byte) 0xCB, ip[0], ip[1], ip[2], ip[3], (byte) (port >> 8), (byte) port});
        }
    }

    private void onPeer(DatagramSocket s, SocketAddress from, byte[] d) {
        switch (d[0]) {
            case (byte) 0x85:
                viewSocket = s;
                viewer = from;
                streamUntil = System.currentTimeMillis() + 3000;
                send(s, from, new byte[]{(byte) 0x85, 0, 0});
                break;
            case (byte) 0x82:
                talking = d.length > 1 && d[1] == 1;
                heldAudio = null;
                send(s, from, new byte[]{(byte) 0x82, d.length > 1 ? d[1] : 0});
                break;
            case (byte) 0x81:
            case (byte) 0x83:
                // the door's microphone picks up what its speaker plays: two talk frames go back as one 0x81
                if (!talking || d.length != 169) break;
                if (heldAudio == null) {
                    heldAudio = d;
                } else {
                    byte[] out = new byte[1 + 336];
                    out[0] = (byte) 0x81;
                    System.arraycopy(heldAudio, 1, out, 1, 168);
                    System.arraycopy(d, 1, out, 169, 168);
                    heldAudio = null;
                    send(s, from, out);
                }
                break;
            case (byte) 0x8a:
                byte[] answer = lockAnswer(Arrays.copyOfRange(d, 1, d.length));
                if (answer != null) {
                    byte[] out = new byte[answer.length + 1];
                    out[0] = (byte) 0x8b;
                    System.arraycopy(answer, 0, out, 1, answer.length);
                    send(s, from, out);
                }
                break;
            default:
                break;
        }
    }

    /** The lock's answer to an AB CD 59 command frame, or null when it is not an unlock command. */
    private byte[] lockAnswer(byte[] f) {
        int n = f.length;
        if (n < 10 || (f[0] & 0xff) != 0xAB || (f[1] & 0xff) != 0xCD || f[2] != 0x59 || f[5] != 0x0C) return null;
        int sum = 0;
        for (int i = 2; i < n - 4; i++) sum += f[i] & 0xff;
        if (f[n - 4] != (byte) sum || f[n - 3] != (byte) (sum >> 8)) return null;
        byte[] body = rc4(lockKey, Arrays.copyOfRange(f, 6, n - 4));
        if (body.length < 9 || body[0] != 0x42 || body[1] != 0x01) return null;
        byte status = (byte) (Arrays.equals(Arrays.copyOfRange(body, 3, 9), lockMac) ? 1 : 0);
        int crc = crc16(new byte[]{0x42, 0x01, status}, 3);
        return lockFrame(0x0C, rc4(lockKey, new byte[]{0x42, 0x01, status, (byte) crc, (byte) (crc >> 8)}));
    }

    private void stream() {
        int seq = 0;
        while (running) {
            SocketAddress to = viewer;
            byte[] img = image;
            if (to != null && System.currentTimeMillis() < streamUntil) {
                byte[] out = new byte[img.length + 7];
                int sum = 0;
                for (byte b : img) sum += b & 0xff;
                out[0] = (byte) 0x84;
                out[1] = (byte) (img.length >> 8);
                out[2] = (byte) img.length;
                out[3] = (byte) (sum >> 24);
                out[4] = (byte) (sum >> 16);
                out[5] = (byte) (sum >> 8);
                out[6] = (byte) sum;
                System.arraycopy(img, 0, out, 7, img.length);
                send(viewSocket, to, out);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Sends one message in frames of at most 512 payload bytes, fire-and-forget (type bits 0x04). */
    private synchronized void send(DatagramSocket s, SocketAddress to, byte[] data) {
        int id = ++msgId & 0xffff;
        int chunks = (data.length + 511) / 512;
        for (int c = 0; c < chunks; c++) {
            int len = Math.min(512, data.length - c * 512);
            byte[] f = new byte[len + 7];
            f[1] = (byte) (id >> 8);
            f[2] = (byte) id;
            f[3] = (byte) (chunks >> 8);
            f[4] = (byte) chunks;
            f[5] = (byte) (c >> 8);
            f[6] = (byte) c;
            System.arraycopy(data, c * 512, f, 7, len);
            int sum = 0;
            for (int i = 1; i < f.length; i++) sum += f[i];
            f[0] = (byte) ((sum & 0xf0) | 0x04);
            try {
                s.send(new DatagramPacket(f, f.length, to));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The lock's command frame: AB CD 59, length (LE), type, body, byte sum from index 2 (LE), 0A 0D. */
    public static byte[] lockFrame(int type, byte[] body) {
        byte[] f = new byte[body.length + 10];
        f[0] = (byte) 0xAB;
        f[1] = (byte) 0xCD;
        f[2] = 0x59;
        f[3] = (byte) (body.length + 3);
        f[4] = (byte) ((body.length + 3) >> 8);
        f[5] = (byte) type;
        System.arraycopy(body, 0, f, 6, body.length);
        int sum = 0;
        for (int i = 2; i < f.length - 4; i++) sum += f[i] & 0xff;
        f[f.length - 4] = (byte) sum;
        f[f.length - 3] = (byte) (sum >> 8);
        f[f.length - 2] = 0x0A;
        f[f.length - 1] = 0x0D;
        return f;
    }

    public static byte[] rc4(byte[] key, byte[] data) {
        int[] st = new int[256];
        for (int i = 0; i < 256; i++) st[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + st[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = st[i];
            st[i] = st[j];
            st[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + st[i]) & 0xff;
            int t = st[i];
            st[i] = st[j];
            st[j] = t;
            out[k] = (byte) (data[k] ^ st[(st[i] + st[j]) & 0xff]);
        }
        return out;
    }

    /** CRC-16/MODBUS of data[0..len): the lock's body check, low byte first. */
    public static int crc16(byte[] data, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= data[i] & 0xff;
            for (int b = 0; b < 8; b++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }
}
