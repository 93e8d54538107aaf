// Stand-in for the JNI class NativeUser of libbusiness.so (camera SDK): account, group, file,
// package and face-AI requests to the camera cloud, answered by StandInCloud. No package is paid
// for and no redeem code is valid; the cameras have no face AI. Also what the cloud's share service
// does with its share and owner-change links, which the backend stand-in (local.backend) serves.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.purchase.bean.PackageNameBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Camera;
import com.evlevio.smarthome.viewer.business.impl.StandInCloud.Group;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.EventType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class NativeUser {
    private static final NativeUser INSTANCE = new NativeUser();
    private static final int ERR = StandInCloud.ERR;
    private static final int OK = StandInCloud.OK;
    /** The cloud's package catalogue. */
    private static final String[] PACKAGE_NAMES = {"", "7天云存储", "30天云存储", "4G流量包", "短信提醒"};

    private final StandInCloud cloud = StandInCloud.get();

    public static NativeUser getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void destroy() {
    }

    /** The answer of the request is dropped if it has not gone yet. */
    public void cancelRequest(int taskId) {
        NativeInternal.getInstance().cancelTask(taskId);
    }

    // ---- account ----

    public String getUserId() {
        return cloud.userId;
    }

    public String getUserToken() {
        return cloud.userToken;
    }

    private void signIn(String userId) {
        cloud.userId = userId;
        cloud.userToken = UUID.randomUUID().toString().replace("-", "");
        // the account's groups are synced, then their devices report presence
        NativeInternal.getInstance().onGroupStatus();
        synchronized (cloud) {
            for (Camera c : cloud.cameras.values()) {
                if (c.groupId != null && cloud.canSee(cloud.groups.get(c.groupId))) {
                    NativeInternal.getInstance().onDeviceStatus(c.groupId, c.id, (c.online ? DeviceStatusEnum.ONLINE : DeviceStatusEnum.OFFLINE).intValue());
                }
            }
        }
    }

    /** Signs in with an account of the app's own system; the cloud opens one on first use. */
    public int loginByThirdParty(final int accountType, final String openId, String accessToken) {
        return cloud.request(taskId -> {
            if (!cloud.connected || openId == null || openId.isEmpty()) {
                cloud.answer(taskId, ERR);
                return;
            }
            String key = "3rd:" + accountType + ":" + openId;
            synchronized (cloud) {
                if (!cloud.accounts.containsKey(key)) {
                    cloud.accounts.put(key, String.valueOf(100000 + cloud.accounts.size()));
                }
            }
            signIn(cloud.accounts.get(key));
            cloud.answer(taskId, OK);
        });
    }

    public void logout() {
        cloud.userId = null;
        cloud.userToken = null;
    }

    public int setPushToken(int platform, String token) {
        return cloud.answer(cloud.newTaskId(), cloud.signedIn() && token != null ? OK : ERR);
    }

    /**
     * Account requests by name: verifyCode(name, type), register(name, pwd, code),
     * resetPassword(name, pwd, code), login(name, pwd), bind(name, code), bindCode(name),
     * userId(name), refreshDeviceStatus(), deleteAccount(), vcard(userId).
     */
    public int accountRequest(final String op, final String... a) {
        return cloud.request(taskId -> {
            synchronized (cloud) {
                int err = cloud.connected ? OK : ERR;
                Object data = null;
                if (err == OK) {
                    switch (op) {
                        case "verifyCode":
                            cloud.verifyCodes.put(a[0], String.format("%06d", new Random().nextInt(1000000)));
                            break;
                        case "register":
                            if (cloud.accounts.containsKey(a[0]) || (a[2] != null && !a[2].equals(cloud.verifyCodes.get(a[0])))) {
                                err = ERR;
                            } else {
                                String id = String.valueOf(100000 + cloud.accounts.size());
                                cloud.accounts.put(a[0], id);
                                cloud.passwords.put(id, a[1]);
                            }
                            break;
                        case "resetPassword":
                            err = cloud.accounts.containsKey(a[0]) && a[2] != null && a[2].equals(cloud.verifyCodes.get(a[0])) ? OK : ERR;
                            if (err == OK) {
                                cloud.passwords.put(cloud.accounts.get(a[0]), a[1]);
                            }
                            break;
                        case "login":
                            String id = cloud.accounts.get(a[0]);
                            err = id != null && a[1] != null && a[1].equals(cloud.passwords.get(id)) ? OK : ERR;
                            if (err == OK) {
                                signIn(id);
                            }
                            break;
                        case "bind":
                            err = cloud.signedIn() && a[1] != null && a[1].equals(cloud.verifyCodes.get(a[0])) ? OK : ERR;
                            if (err == OK) {
                                cloud.accounts.put(a[0], cloud.userId);
                            }
                            break;
                        case "bindCode":
                            data = cloud.verifyCodes.get(a[0]);
                            err = data == null ? ERR : OK;
                            break;
                        case "userId":
                            data = cloud.accounts.get(a[0]);
                            err = data == null ? ERR : OK;
                            break;
                        case "refreshDeviceStatus":
                            err = cloud.signedIn() ? OK : ERR;
                            if (err == OK) {
                                signIn(cloud.userId);
                            }
                            break;
                        case "deleteAccount":
                            err = cloud.signedIn() ? OK : ERR;
                            if (err == OK) {
                                cloud.accounts.values().remove(cloud.userId);
                                logout();
                            }
                            break;
                        case "vcard":
                            err = cloud.signedIn() ? OK : ERR;
                            data = new UserVCardBean();
                            break;
                        default:
                            err = ERR;
                    }
                }
                cloud.answer(taskId, err, data);
            }
        });
    }

    // ---- groups ----

    public int createGroup(final String name, String remark) {
        return cloud.request(taskId -> {
            if (!cloud.signedIn()) {
                cloud.answer(taskId, ErrorEnum.UTOKEN_NOT_EXIST.intValue());
                return;
            }
            Group g = cloud.createGroup(name);
            NativeInternal.getInstance().onGroupStatus();
            cloud.answer(taskId, OK, g.id, g.name);
        });
    }

    private interface GroupOp {
        int apply(Group g);
    }

    private int groupRequest(final String groupId, final boolean ownerOnly, final GroupOp op) {
        return cloud.request(taskId -> {
            synchronized (cloud) {
                Group g = cloud.groups.get(groupId);
                int err = !cloud.signedIn() || g == null || !cloud.canSee(g)
                        || (ownerOnly && !cloud.userId.equals(g.ownerId)) ? ERR : op.apply(g);
                cloud.answer(taskId, err);
            }
        });
    }

    /** A device found on the LAN and not bound to anyone joins the group. */
    public int addDeviceToGroup(String groupId, final String deviceId) {
        return groupRequest(groupId, true, g -> {
            Camera c = cloud.cameras.get(deviceId);
            if (c == null || (c.groupId != null && !c.groupId.equals(g.id))) {
                return ERR;
            }
            cloud.bind(c, g);
            return OK;
        });
    }

    public int removeDeviceFromGroup(String groupId, final String deviceId) {
        return groupRequest(groupId, true, g -> {
            Camera c = cloud.cameras.get(deviceId);
            if (c == null || !g.id.equals(c.groupId)) {
                return ERR;
            }
            cloud.unbind(c);
            return OK;
        });
    }

    public int removeUserFromGroup(String groupId, final String userId) {
        return groupRequest(groupId, true, g -> {
            boolean removed = g.users.remove(userId);
            NativeInternal.getInstance().onGroupStatus();
            return removed ? OK : ERR;
        });
    }

    public int exitGroup(String groupId) {
        return groupRequest(groupId, false, g -> {
            if (!g.users.remove(cloud.userId)) {
                return ERR;
            }
            NativeInternal.getInstance().onGroupStatus();
            return OK;
        });
    }

    /** Shares the group with the user whose id (or third-party sign-in id of accountType) is given as account. */
    public int inviteUser(String groupId, final String login, int accountType, String role) {
        return groupRequest(groupId, true, g -> {
            String account = cloud.accounts.getOrDefault("3rd:" + accountType + ":" + login, login);
            if (!cloud.accounts.containsValue(account) || g.users.contains(account) || account.equals(g.ownerId)) {
                return ERR;
            }
            g.users.add(account);
            return OK;
        });
    }

    /** The link, on the share service (setting "zj.share_links"), that hands the group's devices over to whoever opens it. */
    public int createOwnerChangeLink(final String groupId) {
        return cloud.request(taskId -> {
            Group g = cloud.groups.get(groupId);
            if (!cloud.signedIn() || g == null || !cloud.userId.equals(g.ownerId)) {
                cloud.answer(taskId, ERR);
            } else {
                cloud.answer(taskId, OK, System.getProperty("zj.share_links", "https://api.example/temp/links")
                        + "/join?group=" + g.id + "&gtoken=" + g.token);
            }
        });
    }

    // ---- the share service's links (not of the library: the backend stand-in serves them over HTTP)

    /** Not of the library: whether gtoken is the token of the group. */
    public boolean isGroupToken(String groupId, String gtoken) {
        synchronized (cloud) {
            Group g = cloud.groups.get(groupId);
            return g != null && g.token.equals(gtoken);
        }
    }

    /** Not of the library: the owner (a cloud user id) of the group that holds the device; null when none does. */
    public String deviceOwner(String deviceId) {
        synchronized (cloud) {
            Camera c = cloud.cameras.get(deviceId);
            return c == null ? null : c.ownerId;
        }
    }

    /** Not of the library: the user (a cloud user id) who opened the group's share link joins the group. */
    public boolean joinByLink(String groupId, String gtoken, String userId) {
        synchronized (cloud) {
            Group g = cloud.groups.get(groupId);
            if (!isGroupToken(groupId, gtoken) || !cloud.accounts.containsValue(userId) || userId.equals(g.ownerId)) {
                return false;
            }
            if (!g.users.contains(userId)) {
                g.users.add(userId);
            }
            NativeInternal.getInstance().onGroupStatus();
            return true;
        }
    }

    /** Not of the library: the devices of the link's group move into the group toGroupId of the user signed in with utoken. */
    public boolean changeOwnerByLink(String groupId, String gtoken, String toGroupId, String utoken) {
        synchronized (cloud) {
            Group to = cloud.groups.get(toGroupId);
            if (!isGroupToken(groupId, gtoken) || to == null || utoken == null || !utoken.equals(cloud.userToken)
                    || !to.ownerId.equals(cloud.userId)) {
                return false;
            }
            for (String id : new ArrayList<>(cloud.groups.get(groupId).devices)) {
                cloud.bind(cloud.cameras.get(id), to);
            }
            return true;
        }
    }

    // ---- activation ----

    /** A token a camera binds itself with, into the group given (null: the user's own group). */
    public String newBindToken(String groupId) {
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        synchronized (cloud) {
            cloud.bindTokens.put(token, groupId);
        }
        return token;
    }

    /**
     * Waits for a camera to bind with the token; the nearest camera takes a few seconds to read
     * it and join. Fails when the time is up first or nobody is signed in.
     */
    public int waitForActivation(final String token, long timeoutMs) {
        final int taskId = cloud.newTaskId();
        long readAfter = 3000;
        if (!cloud.signedIn() || timeoutMs < readAfter) {
            cloud.worker.schedule(() -> NativeInternal.getInstance().onTaskResult(taskId, ERR),
                    Math.max(0, timeoutMs), TimeUnit.MILLISECONDS);
        } else {
            cloud.worker.schedule(() -> cloud.activate(token, taskId), readAfter, TimeUnit.MILLISECONDS);
        }
        return taskId;
    }

    /** The cameras on the LAN answer the search broadcast. */
    public void startLanSearch() {
        cloud.worker.schedule(() -> {
            int i = 10;
            for (Camera c : cloud.cameras.values()) {
                NativeInternal.getInstance().onLanSearch(c.license, c.id, "192.168.1." + i++);
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    // ---- files, pictures, events ----

    public int uploadFile(final String deviceId, final String path) {
        return cloud.request(taskId -> {
            try {
                byte[] content = Files.readAllBytes(new File(path).toPath());
                if (cloud.ownCamera(deviceId) == null) {
                    cloud.answer(taskId, ERR);
                    return;
                }
                String fileId = UUID.randomUUID().toString().replace("-", "");
                synchronized (cloud) {
                    cloud.files.put(fileId, content);
                }
                cloud.answer(taskId, OK, fileId);
            } catch (Exception e) {
                cloud.answer(taskId, ERR);
            }
        });
    }

    /** fileNames: one id or several separated by ",". */
    public int deleteCloudFile(final String deviceId, final String fileNames) {
        return cloud.request(taskId -> {
            boolean found = false;
            synchronized (cloud) {
                for (String id : fileNames == null ? new String[0] : fileNames.split(",")) {
                    found |= cloud.files.remove(id.trim()) != null;
                }
            }
            cloud.answer(taskId, cloud.ownCamera(deviceId) != null && found ? OK : ERR);
        });
    }

    /** The cloud keeps a picture of every recorded motion event. */
    public int getCloudImageList(final String deviceId, final String day) {
        return cloud.request(taskId -> {
            Camera c = cloud.ownCamera(deviceId);
            if (c == null) {
                cloud.answer(taskId, ERR);
                return;
            }
            List<ImageBean> images = new ArrayList<>();
            for (long[] r : c.records) {
                if (StandInCloud.day(r[0]).equals(day)) {
                    images.add(new ImageBean(c.id + "_" + r[0] + ".jpg", StandInCloud.time(r[0])));
                }
            }
            cloud.answer(taskId, OK, images);
        });
    }

    public int getCloudEventList(final String deviceId, final String day) {
        return cloud.request(taskId -> {
            Camera c = cloud.ownCamera(deviceId);
            if (c == null) {
                cloud.answer(taskId, ERR);
                return;
            }
            List<EventBean> events = new ArrayList<>();
            for (int i = c.rings.size() - 1; i >= 0; i--) {
                if (StandInCloud.day(c.rings.get(i)).equals(day)) {
                    EventBean e = new EventBean(EventType.INNER_DOORBELL.intValue(), StandInCloud.time(c.rings.get(i)));
                    e.setDeviceId(c.id);
                    events.add(e);
                }
            }
            for (int i = c.records.size() - 1; i >= 0; i--) {
                long[] r = c.records.get(i);
                if (StandInCloud.day(r[0]).equals(day)) {
                    EventBean e = new EventBean(EventType.MOTION.intValue(), StandInCloud.time(r[0]));
                    e.setDeviceId(c.id);
                    events.add(e);
                }
            }
            cloud.answer(taskId, OK, events);
        });
    }

    // ---- packages: nothing is paid for ----

    private int packages(final String deviceId) {
        return cloud.request(taskId -> {
            if (!cloud.signedIn() || (deviceId != null && cloud.ownCamera(deviceId) == null)) {
                cloud.answer(taskId, ERR);
            } else if (deviceId != null) {
                cloud.answer(taskId, ERR); // the device has no package
            } else {
                cloud.answer(taskId, OK, new ArrayList<ChargePackageBean>());
            }
        });
    }

    public int get4GPackage(String deviceId) {
        return packages(deviceId);
    }

    public int getDeviceChargePackage(String deviceId) {
        return packages(deviceId);
    }

    public int getAllChargePackages() {
        return packages(null);
    }

    public int getSMSPackage() {
        return packages(null);
    }

    public int getPackageNames(final int[] packageIds) {
        return cloud.request(taskId -> {
            List<PackageNameBean> names = new ArrayList<>();
            for (int id : packageIds) {
                if (id <= 0 || id >= PACKAGE_NAMES.length) {
                    cloud.answer(taskId, ERR);
                    return;
                }
                names.add(new PackageNameBean(id, PACKAGE_NAMES[id]));
            }
            cloud.answer(taskId, OK, names);
        });
    }

    /** No code has been sold, so none redeems. */
    public int redeemCode(String deviceId, String code) {
        return cloud.answer(cloud.newTaskId(), ERR);
    }

    // ---- face AI: the cameras have none ----

    private int noAI() {
        return cloud.answer(cloud.newTaskId(), ERR);
    }

    public int addFaceSampleToLabel(String id, String faceId, String labelId, String definition) {
        return noAI();
    }

    public int createAIGroup(String id, String remark) {
        return noAI();
    }

    public int createFaceLabel(String id, String groupId, String name, int type, String medicine, String definition) {
        return noAI();
    }

    public int deleteAIGroup(String id, String groupId) {
        return noAI();
    }

    public int deleteFaceLabels(String id, List<FaceLabelBean> labels) {
        return noAI();
    }

    public int deleteFaceSamples(String id, List<FaceSampleBean> faces) {
        return noAI();
    }

    public int deployFaceSamples(String id, List<FaceSampleBean> faces) {
        return noAI();
    }

    public int getAIGroupList(String id) {
        return noAI();
    }

    public int downloadFaceImage(String id, String faceId, String path) {
        return noAI();
    }

    public int getFaceLabelList(String id, String groupId) {
        return noAI();
    }

    public int getFaceSampleListByLabel(String id, String groupId, String labelId) {
        return noAI();
    }

    public int setAIGroupInfo(String id, String groupId, String remark) {
        return noAI();
    }

    public int setFaceLabel(String id, FaceLabelBean label) {
        return noAI();
    }

    public int setFaceSamplesLabel(String id, List<FaceSampleBean> faces, String label) {
        return noAI();
    }
}
