/*
 * Robolectric tests driving the ZJViewerSdk singleton through the app's camera jobs. The jobs
 * covered are sign-in and groups, live stream, TF-card record list, presets in Wi-Fi and AP mode,
 * the share QR, and owner change. SDK callbacks store their outcome in AtomicReferences, and await
 * idles the main looper and polls until a value appears. Every test binds a fresh local HttpServer
 * and points the zj.api.endpoint property at it. Only the share-QR and owner-change tests give
 * that server handlers and start it. signInWithCamera is the shared precondition and yields a
 * group holding CAMERA.
 */
package com.evlevio.smarthome.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.preset.impl.PresetManagerImpl;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.share.DeviceShareHelper;
import com.evlevio.smarthome.viewer.share.GroupOwnerChangeWaiter;
import com.evlevio.smarthome.viewer.share.db.dao.PresetDao;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The SDK jobs of the app, against the stand-in camera cloud (stubs/): sign-in and device list,
 * live stream, TF-card records, presets, sharing and owner change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK needs none of the app
public class CameraSdkTest {
    /** The pan-tilt camera near the phone in the stand-in. */
    private static final String CAMERA = "1000000040000001";

    private final ZJViewerSdk sdk = ZJViewerSdk.getInstance();
    private HttpServer server;

    /**
     * The wait lasts up to 500 rounds of about 10 ms, roughly 5 s. The condition is checked after
     * idling, so callbacks posted to the main looper have run first. The test then fails with
     * "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Success is stored as 0 and an error as its code, so a null reference means no answer has
     * arrived yet.
     */
    private static IResultCallback result(final AtomicReference<Integer> out) {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                out.set(0);
            }

            @Override
            public void onError(int errorCode) {
                out.set(errorCode);
            }
        };
    }

    /** init, wait for the cloud, sign in; the camera ends up in the user's group. */
    private String signInWithCamera() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        final AtomicReference<ServerStatusEnum> status = new AtomicReference<>();
        // The listener is registered before init, so a status change raised during or right after
        // init is not missed.
        sdk.registerServerStatusListener(new IServerStatusListener() {
            @Override
            public void onServerStatusChange(ServerStatusEnum s, int errorCode) {
                status.set(s);
            }
        });
        assertTrue(sdk.init(context, context.getFilesDir().getPath(), context.getCacheDir().getPath(), "c", "a"));
        await(() -> status.get() == ServerStatusEnum.CONNECT);
        AtomicReference<Integer> login = new AtomicReference<>();
        // The result must be 0; any error code fails the following assertion.
        sdk.getUserInstance().loginByThirdParty(AccountTypeEnum.DEFAULT, "42", "", result(login));
        await(() -> login.get() != null);
        assertEquals(0, (int) login.get());
        // A group that already holds a device is reused, so later calls don't create another
        // "home" group.
        for (GroupBean g : sdk.getGroupManagerInstance().getGroupList()) {
            if (!g.getDeviceList().isEmpty()) {
                return g.getGroupId();
            }
        }
        final AtomicReference<String> group = new AtomicReference<>();
        sdk.getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String groupId, String name) {
                group.set(groupId);
            }

            @Override
            public void onError(int errorCode) {
                // A failure is stored as a string too, so the wait ends instead of timing out.
                group.set("error " + errorCode);
            }
        });
        await(() -> group.get() != null);
        AtomicReference<Integer> added = new AtomicReference<>();
        // CAMERA is bound into the new group; the add must report 0 before the group id is
        // returned.
        sdk.newGroupInstance(group.get()).addDevice(CAMERA, result(added));
        await(() -> added.get() != null);
        assertEquals(0, (int) added.get());
        return group.get();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The endpoint property is set before any SDK
        // call of the test reads it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        System.setProperty("zj.api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Stopping with no delay and clearing the property keep this test's port from reaching the
        // next test.
        server.stop(0);
        System.clearProperty("zj.api.endpoint");
    }

    @Test
    public void signInListsTheBoundCamera() throws Exception {
        String groupId = signInWithCamera();
        List<String> ids = new ArrayList<>();
        for (GroupBean g : sdk.getGroupManagerInstance().getGroupList()) {
            // Each listed group is expected to hold at least one device, because only the first
            // device of each group is read.
            ids.add(g.getGroupId() + "/" + g.getDeviceList().get(0).getDeviceId());
        }
        assertTrue(ids.contains(groupId + "/" + CAMERA));
        // The signed-in user must own the group, and the device must report that group.
        assertEquals(sdk.getUserInstance().getUserId(), sdk.newGroupInstance(groupId).getGroupBean().getOwnerId());
        assertEquals(groupId, sdk.newDeviceInstance(CAMERA).getDeviceInfo().getGroupId());
    }

    @Test
    public void liveStreamGivesFramesUntilClosed() throws Exception {
        signInWithCamera();
        // A negative id means the stream did not open.
        int id = sdk.getStreamInstance().openLiveStream(CAMERA, 0, 0);
        assertTrue(id >= 0);
        StreamDescBean desc = sdk.getStreamInstance().getStreamDesc(id);
        int w = desc.getVideoParam().getWidth();
        int h = desc.getVideoParam().getHeight();
        // The buffers are sized as YUV 4:2:0 planes: a full-size Y plane and quarter-size U and V
        // planes. At 640×480 that is 307200 bytes of Y and 76800 bytes each for U and V.
        byte[] y = new byte[w * h];
        byte[] u = new byte[w * h / 4];
        byte[] v = new byte[w * h / 4];
        int[] decode = new int[2];
        int[] size = new int[2];
        // Polling continues until a decoded frame is returned with status 0; size[0] then holds
        // its width.
        await(() -> sdk.getStreamInstance().getVideoDecodedFrame(id, y, u, v, decode, size) == 0);
        assertEquals(w, size[0]);
        sdk.getStreamInstance().closeStream(id);
        // Once closed, the same id yields -1 instead of a frame.
        assertEquals(-1, sdk.getStreamInstance().getVideoDecodedFrame(id, y, u, v, decode, size));
    }

    @Test
    public void recordListOfADayComesFromTheTFCard() throws Exception {
        signInWithCamera();
        final AtomicReference<List<String>> records = new AtomicReference<>();
        // yesterday: a whole day of the camera's records
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        sdk.newRecordInstance(CAMERA).getLocalRecordList(today, 0, new IRecordListCallback() {
            @Override
            public void onSuccess(List<String> list) {
                records.set(list);
            }

            @Override
            public void onError(int errorCode) {
                // An error leaves the reference null, so the wait runs to its timeout.
                records.set(null);
            }
        });
        await(() -> records.get() != null);
        assertFalse(records.get().isEmpty());
        for (String r : records.get()) {
            // Every record name must begin with the requested day, and each must open as a record
            // stream with a non-negative id.
            assertTrue(r, r.startsWith(today));
            assertTrue(sdk.getStreamInstance().openRecordStream(CAMERA, r) >= 0);
        }
    }

    @Test
    public void presetIsSavedOnTheDeviceAndListed() throws Exception {
        signInWithCamera();
        Context context = RuntimeEnvironment.getApplication();
        PresetManagerImpl presets = PresetManagerImpl.getInstance(context);
        final AtomicReference<PresetBean> saved = new AtomicReference<>();
        // The preset is saved at index 3 with an 8×8 picture and 1.5 as the value later read back
        // as the preset point's Z.
        presets.addOnePreset(CAMERA, 3, "door", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 1.5,
                new PresetManager.IAddPresetCallback() {
                    @Override
                    public void onSuccess(PresetBean preset) {
                        saved.set(preset);
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
        await(() -> saved.get() != null);
        List<PresetBean> list = presets.getPresetList(CAMERA);
        // The new preset is expected at the head of the list, with the same picture id the
        // callback reported.
        assertEquals("door", list.get(0).getName());
        assertEquals(saved.get().getPicId(), list.get(0).getPicId());
        assertEquals(1.5, list.get(0).getPresetPoint().getZ(), 0);
        // uploaded to the cloud, so nothing is left to sync
        assertTrue(PresetDao.getInstance(context).findUnsyncedCloud(CAMERA).isEmpty());
    }

    @Test
    public void presetSavedInAPModeWaitsForTheCloud() throws Exception {
        signInWithCamera();
        Context context = RuntimeEnvironment.getApplication();
        PresetManagerImpl presets = PresetManagerImpl.getInstance(context);
        // AP mode is set on the manager returned by getInstance. The finally block restores Wi-Fi
        // even if the wait times out, so other tests don't start in AP mode.
        presets.setConnectMode(NetWorkTypeEnum.AP);
        final AtomicReference<PresetBean> saved = new AtomicReference<>();
        try {
            // This call uses the overload without the zoom value.
            presets.addOnePreset(CAMERA, 5, "gate", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                    new PresetManager.IAddPresetCallback() {
                        @Override
                        public void onSuccess(PresetBean preset) {
                            saved.set(preset);
                        }

                        @Override
                        public void onError(int errorCode) {
                        }
                    });
            await(() -> saved.get() != null);
        } finally {
            presets.setConnectMode(NetWorkTypeEnum.WIFI);
        }
        // In AP mode the saved preset is still waiting for cloud sync, unlike the Wi-Fi case
        // above.
        assertEquals(5, PresetDao.getInstance(context).findUnsyncedCloud(CAMERA).get(0).getPresetID());
    }

    @Test
    public void shareQRIsTheServiceLinkFlagged() throws Exception {
        // Only the entry whose rel is "self" is used. Its href already has a query string, so
        // "&flag=20" is appended to it.
        String qr = shareQR("{\"code\":1000,\"data\":{\"bring\":[{\"rel\":\"other\",\"href\":\"x\"},"
                + "{\"rel\":\"self\",\"href\":\"https://api.example/l/execute?k=1\"}]}}");
        assertEquals("https://api.example/l/execute?k=1&flag=20", qr);
    }

    @Test
    public void shareQRWithoutASelfLinkFails() throws Exception {
        // the share screen hears of the failure instead of waiting for ever
        String qr = shareQR("{\"code\":1000,\"data\":{\"bring\":[{\"rel\":\"other\",\"href\":\"x\"}]}}");
        // The message carries the whole QR string, so a failure shows what came back.
        assertTrue(qr, qr.startsWith("error "));
    }

    /** The share QR that DeviceShareHelper makes when the share service answers json, or "error CODE". */
    private String shareQR(String json) throws Exception {
        // HttpServer matches contexts by path prefix, so any request under /temp/links gets this
        // body.
        server.createContext("/temp/links", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The fixed length sent in the header must equal the body written below.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final AtomicReference<String> qr = new AtomicReference<>();
        new DeviceShareHelper().createShareQR("g1", "t1", new IDeviceShareQRCallback() {
            @Override
            public void onSuccess(String url) {
                qr.set(url);
            }

            @Override
            public void onError(int errorCode) {
                qr.set("error " + errorCode);
            }
        });
        await(() -> qr.get() != null);
        return qr.get();
    }

    @Test
    public void ownerChangeFailsWithTheServiceCode() throws Exception {
        String groupId = signInWithCamera();
        // The root context catches every path. The server starts only after sign-in, and from then
        // on every request is answered with code 2001.
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":2001}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AtomicReference<Integer> done = new AtomicReference<>();
        new GroupOwnerChangeWaiter(groupId).changeOwner("https://api.example/temp/links/join?gid=1&flag=20",
                sdk.getUserInstance().getUserToken(), result(done));
        await(() -> done.get() != null);
        // The service's code comes back as the error code. The group keeps its device and the
        // camera info is still there, so a failed change leaves local state as it was.
        assertEquals(2001, (int) done.get());
        assertFalse(sdk.newGroupInstance(groupId).getGroupBean().getDeviceList().isEmpty());
        assertNotNull(sdk.newDeviceInstance(CAMERA).getCamInfo());
    }
}
