/*
 * Robolectric tests of ELock against a PeepholeStandIn on loopback. setUp starts the peephole with
 * ID, KEY and MAC and points the lock's p2p server, relay and LAN addresses at it. connect calls
 * init with the 40-hex UUID from P2pClientTest. It waits for the connected callback, then for
 * connect_status to reach the expected path: 1 when the LAN answers, 2 when only the punch
 * answers, and 3 when both stay silent. unlock sends an RC4-encrypted, CRC-checked command and
 * returns the status in the decrypted answer.
 */
package com.ixlelio.elock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.p2p.P2pClientTest;
import app.p2p.PeepholeStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ELockTest {
    /**
     * The same KEY goes to the peephole and to the rc4 calls here, so both sides encrypt and
     * decrypt alike.
     */
    private static final byte[] KEY = {(byte) 0xB8, (byte) 0xC6, (byte) 0xFF, 0x0D, (byte) 0xE4, 0x34};
    private static final String MAC = "A1B2C3";
    private static final int ID = 0x00c0ffee;

    /**
     * The latches and the queue are filled from ELock callbacks on other threads, and the test
     * thread waits on them with timeouts.
     */
    private final CountDownLatch connected = new CountDownLatch(1);
    private final CountDownLatch pictures = new CountDownLatch(1);
    private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    private PeepholeStandIn peephole;
    private ELock lock;

    @Before
    public void setUp() throws Exception {
        peephole = new PeepholeStandIn(ID, KEY, MAC);
        peephole.start();
        lock = new ELock();
        lock.p2p.serverHost = "127.0.0.1";
        lock.p2p.serverPort = peephole.serverPort();
        lock.p2p.relayHost = "127.0.0.1";
        lock.p2p.relayPort = peephole.relayPort();
        lock.p2p.lanHost = "127.0.0.1";
        lock.p2p.lanPort = peephole.peerPort();
    }

    @After
    public void tearDown() {
        lock.deinit();
        peephole.stop();
    }

    /** Connects and waits for P2pClient to settle on the given path (the relay usually answers first). */
    private void connect(int path) throws InterruptedException {
        assertTrue(lock.init(RuntimeEnvironment.getApplication(), P2pClientTest.uuid40(ID), new ELock.ELockCBS() {
            public void connect_status(boolean status) { if (status) connected.countDown(); }
            public void p2p_data(byte[] data) { answers.add(data); }
            public void audio_dev_mic(byte[] data) { }
            public void audio_dev_speak(byte[] data) { }
            public void img(byte[] data) { pictures.countDown(); }
            public void dev_local() { }
        }));
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        // connect_status can change after the first connected callback, so it is polled for up to
        // about 3 s before the assertion.
        for (int i = 0; i < 300 && lock.connect_status() != path; i++) Thread.sleep(10);
        assertEquals(path, lock.connect_status());
        assertEquals(0, lock.sendFaceTimeStatus(1));
    }

    /** Sends the lock's unlock command (as ESPLock.getOpenLockCmdData builds it) and returns the answer's status. */
    private int unlock() throws InterruptedException {
        // The body is 0x42, 0x01, 0x06, the six ASCII characters of MAC, and two bytes for the
        // CRC. The CRC covers the first nine bytes and is stored low byte first: a CRC of 0x1234
        // gives 0x34 then 0x12.
        byte[] body = {0x42, 0x01, 0x06, 'A', '1', 'B', '2', 'C', '3', 0, 0};
        int crc = PeepholeStandIn.crc16(body, 9);
        body[9] = (byte) crc;
        body[10] = (byte) (crc >> 8);
        // 21 bytes sent fits 6 header bytes, the 11-byte body and 4 trailing bytes, the same
        // layout the answer is cut by below.
        assertEquals(21, lock.sendDataToDev(PeepholeStandIn.lockFrame(0x0C, PeepholeStandIn.rc4(KEY, body))));
        byte[] a = answers.poll(5, TimeUnit.SECONDS);
        assertNotNull("no answer to unlock", a);
        // The answer echoes command 0x0C at byte 5. Its payload runs from byte 6 to four bytes
        // before the end and is decrypted with the same KEY.
        assertEquals(0x0C, a[5]);
        byte[] answer = PeepholeStandIn.rc4(KEY, Arrays.copyOfRange(a, 6, a.length - 4));
        assertArrayEquals(new byte[]{0x42, 0x01}, Arrays.copyOf(answer, 2));
        // Byte 2 of the decrypted answer is the status; each test expects 1.
        return answer[2];
    }

    @Test
    public void connectsOnLanStreamsAndUnlockIsAnswered() throws Exception {
        connect(1);
        assertEquals(1, unlock());
        assertTrue("no picture", pictures.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void holePunchesWhenLanIsSilent() throws Exception {
        // With the LAN port silent, the client must reach the peer by hole punching, path 2.
        peephole.answerLan = false;
        connect(2);
        assertEquals(1, unlock());
    }

    @Test
    public void fallsBackToRelayWhenHolePunchingFails() throws Exception {
        peephole.answerLan = false;
        // With both the LAN and the punch silent, only the relay is left, path 3.
        peephole.answerPunch = false;
        connect(3);
        assertEquals(1, unlock());
    }
}
