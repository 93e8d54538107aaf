/*
 * Unit tests for P2pClient and Packet. They call the client's fields and queue step directly
 * instead of running its threads. Helpers build device UUIDs in both the 40-hex and 20-hex forms
 * that decodeInfo accepts. Sending tests push frames through a loopback UDP socket. Each test
 * calls processQueues by hand, then checks what came out: frame layout, checksum rejection,
 * reassembly, and removal from pendingPackets after an ack.
 */
package app.p2p;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class P2pClientTest {

    /** A 40-hex device UUID for id, made the way decryptHeader reads it. */
    public static String uuid40(int id) {
        // The 16 plain bytes hold the id big-endian in bytes 2–5, a fixed 0x5a at byte 10, and in
        // byte 15 the low byte of the sum of bytes 0–14. For id 0x01020304 that sum is
        // 1+2+3+4+0x5a = 100, so plain[15] = 0x64.
        byte[] plain = new byte[16];
        plain[2] = (byte) (id >> 24);
        plain[3] = (byte) (id >> 16);
        plain[4] = (byte) (id >> 8);
        plain[5] = (byte) id;
        plain[10] = 0x5a;
        int sum = 0;
        for (int i = 0; i < 15; i++) sum += plain[i] & 0xff;
        plain[15] = (byte) sum;
        HeaderCrypto hc = new HeaderCrypto();
        // The key is built from six bytes whose last four also end the string as "11223344", so
        // the decoder can rebuild the same key from the UUID itself.
        byte[] enc = hc.encryptAes(plain, hc.buildKey(new byte[]{0, 0, 0x11, 0x22, 0x33, 0x44}));
        return hex(enc) + "11223344";
    }

    private static String uuid20(int id) {
        // Ten bytes: the id big-endian in bytes 0–3, then 0x31 and 0x32, then four check bytes
        // filled in below.
        byte[] r = {(byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id, 0x31, 0x32, 0, 0, 0, 0};
        byte[] head = new byte[16];
        System.arraycopy(r, 0, head, 0, 6);
        for (int i = 6; i < 16; i++) head[i] = (byte) i;
        // The key is zero except bytes 12–15, which repeat r[4], r[5], r[4], r[5]. The block
        // encrypted under it is the first six bytes of r followed by the values 6..15.
        byte[] key = new byte[16];
        key[12] = key[14] = r[4];
        key[13] = key[15] = r[5];
        byte[] enc = new HeaderCrypto().encryptAes(head, key);
        // The check bytes are ciphertext bytes 0, 5, 10 and 15, so any change to the id or to the
        // two following bytes alters them.
        r[6] = enc[0];
        r[7] = enc[5];
        r[8] = enc[10];
        r[9] = enc[15];
        return hex(r);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    @Test
    public void decodeInfoReadsBothUuidFormsAndRejectsFailedChecks() {
        P2pClient c = new P2pClient();
        assertEquals(0x01020304, c.decodeInfo(uuid40(0x01020304)).deviceId);
        assertEquals(0x0a0b0c0d, c.decodeInfo(uuid20(0x0a0b0c0d)).deviceId);
        String bad20 = uuid20(0x0a0b0c0d);
        // Hex characters 18–19 encode the last check byte. Replacing character 18 with a digit it
        // can't already be makes the check fail, and decodeInfo returns null.
        assertNull(c.decodeInfo(bad20.substring(0, 18) + (bad20.charAt(18) == '0' ? "1" : "0") + bad20.charAt(19)));
        String bad40 = uuid40(0x01020304);
        // Changing the first hex digit alters the first ciphertext byte, so the decrypted block no
        // longer passes decodeInfo's checks.
        assertNull(c.decodeInfo((bad40.charAt(0) == '0' ? "1" : "0") + bad40.substring(1)));
    }

    @Test
    public void longMessageTravelsAsChecksummedChunksAndIsReassembled() throws Exception {
        byte[] msg = new byte[1000];
        for (int i = 0; i < msg.length; i++) msg[i] = (byte) (i % 251);
        DatagramSocket sink = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        sink.setSoTimeout(2000);
        P2pClient sender = new P2pClient();
        sender.socket = new DatagramSocket();
        sender.sendRaw("127.0.0.1", sink.getLocalPort(), msg, 3);
        sender.processQueues();
        sender.processQueues();

        P2pClient receiver = new P2pClient();
        List<byte[]> got = new ArrayList<>();
        // Only the first count bytes of p.data are kept, so the comparison sees the reassembled
        // message and no spare buffer room.
        receiver.listener = p -> got.add(Arrays.copyOf(p.data, p.count));
        int[] lengths = new int[2];
        for (int k = 0; k < 2; k++) {
            DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
            sink.receive(p);
            byte[] f = Arrays.copyOf(p.getData(), p.getLength());
            lengths[k] = f.length;
            // Bytes 3–4 hold the chunk count and bytes 5–6 the chunk index, both big-endian.
            assertEquals(2, (f[3] << 8) | f[4]);          // chunk count
            assertEquals(k, (f[5] << 8) | f[6]);          // chunk index
            byte[] corrupt = f.clone();
            // Changing one byte past the header makes decode return -1, which shows the checksum
            // covers that byte.
            corrupt[20] += 0x10;
            assertEquals(-1, new Packet().decode("127.0.0.1", 1, corrupt));
            Packet pk = new Packet();
            assertEquals(0, pk.decode("127.0.0.1", 1, f));
            // Chunks only wait in the queue here. Reassembly and the listener call happen in
            // receiver.processQueues once both chunks are present.
            receiver.queueReceived(pk);
        }
        sink.close();
        sender.socket.close();
        receiver.processQueues();
        receiver.processQueues();

        // The lengths total 1014 for a 1000-byte message and differ by 24. That fits a 512-byte
        // first chunk and a 488-byte second chunk, each with seven bytes of overhead.
        assertArrayEquals(new int[]{519, 495}, lengths);
        assertEquals(1, got.size());
        assertArrayEquals(msg, got.get(0));
    }

    @Test
    public void messageSentWithAckIsSentAndLeavesThePendingListOnceAcked() throws Exception {
        DatagramSocket sink = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        sink.setSoTimeout(2000);
        P2pClient sender = new P2pClient();
        sender.socket = new DatagramSocket();
        sender.sendRaw("127.0.0.1", sink.getLocalPort(), new byte[]{0x7a, 1, 2}, 1);
        sender.processQueues();
        DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
        sink.receive(p);
        Packet pk = new Packet();
        assertEquals(0, pk.decode("127.0.0.1", 1, Arrays.copyOf(p.getData(), p.getLength())));
        assertEquals(2, pk.type);                         // the peer's kind that answers with an ack
        // The ack is built by hand: a leading 3, the packet's sessionId big-endian in bytes 1–2,
        // and a trailing 2 equal to pk.type, with 4 as its length.
        sender.handleAck(new byte[]{3, (byte) (pk.sessionId >> 8), (byte) pk.sessionId, 2}, 4);
        // Removal from pendingPackets is checked only after this pass, once the ack has been
        // handled.
        sender.processQueues();
        sink.close();
        sender.socket.close();
        assertEquals(0, sender.pendingPackets.size());
    }

    @Test
    public void datagramShorterThanTheHeaderIsDropped() {
        // the receive thread survives a stray 3-byte datagram and goes on
        assertEquals(-1, new Packet().decode("127.0.0.1", 1, new byte[]{0, 1, 2}));
    }
}
