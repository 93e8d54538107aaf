// Stand-in for the camera cloud and the cameras behind libbusiness.so (the JNI library of the
// camera SDK, which no registry serves). It keeps the state a cloud account and its cameras would
// keep, and answers every request asynchronously through NativeInternal, as the native threads do.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class StandInCloud {
    static final int OK = 0;
    static final int ERR = ErrorEnum.ERR.intValue();

    private static final StandInCloud INSTANCE = new StandInCloud();

    static StandInCloud get() {
        return INSTANCE;
    }

    /** One camera: what it reports of itself and what its TF card holds. */
    static final class Camera {
        final String id;
        final String license;
        final String model;
        final DeviceBean.DeviceType type;
        String name;
        String groupId;
        String ownerId;
        boolean online = true;
        boolean cameraOpen = true;
        int irMode;
        int inversion = 1;
        /** Where the lens looks, in PTZ steps from where it started: right and up count up. */
        int pan, tilt;
        boolean tfCard = true;
        int tfTotalMb = 30 * 1024;
        final Map<Integer, PresetBean> presets = new LinkedHashMap<>();
        /** Records on the TF card: {start ms, end ms}. */
        final List<long[]> records = new ArrayList<>();
        /** Times the doorbell button was pressed. */
        final List<Long> rings = new ArrayList<>();
        final MotionAlarmPolicyBean policy;
        final DoorbellManager.DoorbellParam doorbell = new DoorbellManager.DoorbellParam();

        Camera(String id, String license, String model, DeviceBean.DeviceType type) {
            this.id = id;
            this.license = license;
            this.model = model;
            this.type = type;
            this.name = model;
            policy = new MotionAlarmPolicyBean(id);
            policy.init();
            // the camera has recorded one minute every three hours of the last two days
            Calendar c = Calendar.getInstance();
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.add(Calendar.DAY_OF_MONTH, -1);
            long now = System.currentTimeMillis();
            for (long t = c.getTimeInMillis(); t + 60000 < now; t += 3 * 3600 * 1000L) {
                records.add(new long[]{t, t + 60000});
            }
        }

        int tfFreeMb() {
            return Math.max(0, tfTotalMb - records.size() * 8);
        }
    }

    /** The group of a user, with its devices and the users it is shared with. */
    static final class Group {
        final String id;
        final String name;
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String ownerId;
        final List<String> devices = new ArrayList<>();
        final List<String> users = new ArrayList<>();

        Group(String id, String name, String ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
        }
    }

    final Map<String, Camera> cameras = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Accounts: login name to user id; passwords by user id. */
    final Map<String, String> accounts = new LinkedHashMap<>();
    final Map<String, String> passwords = new LinkedHashMap<>();
    final Map<String, String> verifyCodes = new LinkedHashMap<>();
    /** Cloud files: file id to content. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Bind tokens handed out, to the group the device joins (null: the user's default group). */
    final Map<String, String> bindTokens = new LinkedHashMap<>();

    volatile boolean connected;
    volatile String userId;
    volatile String userToken;
    String cachePath;

    private final AtomicInteger nextTask = new AtomicInteger(1);
    private final AtomicInteger nextGroup = new AtomicInteger(1);
    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-cloud");
        t.setDaemon(true);
        return t;
    });
    final ExecutorService streams = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-stream");
        t.setDaemon(true);
        return t;
    });

    private StandInCloud() {
        // the cameras near the phone: powered, not yet bound to anyone
        addCamera(new Camera("1000000040000001", "ZJ00A0000001", "IPC-PT", DeviceBean.DeviceType.CAMERA));
        addCamera(new Camera("1000000080000002", "ZJ00B0000002", "DOORBELL", DeviceBean.DeviceType.DOORBELL_SINGLE));
    }

    private void addCamera(Camera camera) {
        cameras.put(camera.id, camera);
    }

    int newTaskId() {
        return nextTask.getAndIncrement();
    }

    /** Answers taskId after a network round trip. */
    int answer(final int taskId, final int error, final Object... data) {
        worker.schedule(() -> NativeInternal.getInstance().onTaskResult(taskId, error, data), 20, TimeUnit.MILLISECONDS);
        return taskId;
    }

    /** Runs the request on the cloud thread; it answers by itself. */
    int request(final Request r) {
        final int taskId = newTaskId();
        worker.schedule(() -> r.run(taskId), 20, TimeUnit.MILLISECONDS);
        return taskId;
    }

    interface Request {
        void run(int taskId);
    }

    boolean signedIn() {
        return connected && userId != null;
    }

    synchronized Camera ownCamera(String deviceId) {
        Camera c = cameras.get(deviceId);
        return c != null && userId != null && c.groupId != null && canSee(groups.get(c.groupId)) ? c : null;
    }

    synchronized boolean canSee(Group g) {
        return g != null && (userId.equals(g.ownerId) || g.users.contains(userId));
    }

    synchronized Group defaultGroup() {
        for (Group g : groups.values()) {
            if (userId.equals(g.ownerId)) {
                return g;
            }
        }
        return createGroup(userId + "的设备");
    }

    synchronized Group createGroup(String name) {
        Group g = new Group(String.valueOf(1000 + nextGroup.getAndIncrement()), name, userId);
        groups.put(g.id, g);
        return g;
    }

    /** Binds the camera to the group and tells the clients of the change. */
    synchronized void bind(Camera c, Group g) {
        Group old = c.groupId == null ? null : groups.get(c.groupId);
        if (old != null) {
            old.devices.remove(c.id);
        }
        c.groupId = g.id;
        c.ownerId = g.ownerId;
        g.devices.add(c.id);
        NativeInternal.getInstance().onGroupStatus();
        NativeInternal.getInstance().onDeviceStatus(g.id, c.id, (c.online ? DeviceStatusEnum.ONLINE : DeviceStatusEnum.OFFLINE).intValue());
    }

    synchronized void unbind(Camera c) {
        Group g = groups.get(c.groupId);
        if (g != null) {
            g.devices.remove(c.id);
        }
        c.groupId = null;
        c.ownerId = null;
        NativeInternal.getInstance().onGroupStatus();
    }

    /** A camera that read a bind token joins the account that issued it. */
    synchronized void activate(String token, int taskId) {
        if (!bindTokens.containsKey(token)) {
            NativeInternal.getInstance().onTaskResult(taskId, ERR);
            return;
        }
        String gid = bindTokens.remove(token);
        // the first camera near the phone that reads the code: a free one, else one already bound
        Camera found = null;
        for (Camera c : cameras.values()) {
            if (c.groupId == null) {
                bind(c, gid != null && groups.containsKey(gid) ? groups.get(gid) : defaultGroup());
                NativeInternal.getInstance().onTaskResult(taskId, OK, c.id, c.name, 0);
                return;
            }
            found = found == null ? c : found;
        }
        NativeInternal.getInstance().onTaskResult(taskId, OK, found.id, found.name,
                canSee(groups.get(found.groupId)) ? 1 : 2);
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(ms);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(ms);
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s).getTime();
        } catch (Exception e) {
            return -1;
        }
    }
}
