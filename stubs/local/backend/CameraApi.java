/*
 * Stand-in for the camera part of the app backend (see Backend): other_dev/* (cameras, doorbells,
 * peepholes and smart cat-eyes bound by sn, renamed, shared, deleted; a camera's owner is the user whose group
 * holds it in the camera SDK stand-in), cateye/*, cateye_volume/config,
 * and the lock cloud that MainApplication.api_door calls under /v1/api/ (sign-in token, peephole
 * devices, event records, screen light, push switch, sharing), and the camera cloud's share service under
 * temp/links (share and owner-change links to the groups of the camera SDK stand-in). The lock cloud and the
 * share service answer bare JSON, without the {"err","data"} envelope, as their callers parse it.
 */
package local.backend;

import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import local.backend.Backend.Fail;
import local.backend.Backend.Handler;
import local.backend.Backend.Raw;
import local.backend.Backend.Req;

import static local.backend.Backend.check;
import static local.backend.Backend.eq;
import static local.backend.Backend.need;
import static local.backend.Backend.now;
import static local.backend.Backend.str;

/**
 * Keeps every camera binding as a row of otherDevUsers that links a device id to a user id with
 * role_type 1 or 2; role() reads 0 where no row exists. Role 1 may share, cancel other users'
 * shares and, on delete, drop every link of the device; role 2 only removes its own. register
 * attaches each fixed route to the Backend, and doorRoute matches lock-cloud paths that carry a
 * device uid or id, giving null when none fits. Lock-cloud handlers find their user through the
 * token header among the door_tokens that the login route appends, failing with 401 otherwise, and
 * reach devices only through that user's links.
 */
final class CameraApi {

    private CameraApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.on("other_dev/bind_update", r -> {
            JsonObject u = r.me();
            String sn = r.p("sn").trim();
            check(!sn.isEmpty(), "缺少设备编号");
            JsonObject dev = s.otherDevs.first(eq("sn", sn));
            if (dev == null) {
                dev = new JsonObject();
                dev.addProperty("sn", sn);
                dev.addProperty("dev_name", sn);
                dev.addProperty("type_code", r.p("type_code"));
                s.otherDevs.add(dev);
            }
            int devId = dev.get("id").getAsInt();
            int uid = u.get("id").getAsInt();
            JsonObject owner = s.otherDevUsers.first(o -> o.get("dev_id").getAsInt() == devId && o.get("role_type").getAsInt() == 1);
            // the camera stand-in's group that holds the camera is the caller's (e.g. after a transfer): she owns it
            boolean transferred = str(u, "other_dev_user_id").equals(NativeUser.getInstance().deviceOwner(sn));
            int role = Backend.toInt(r.p("role_type"), 1) == 1 && (owner == null || owner.get("user_id").getAsInt() == uid || transferred) ? 1 : 2;
            if (role == 1 && (owner == null || transferred)) {
                // her earlier binding and the old owner's end
                s.otherDevUsers.remove(o -> o.get("dev_id").getAsInt() == devId
                        && (o.get("user_id").getAsInt() == uid || o.get("role_type").getAsInt() == 1));
            }
            if (role(s, devId, uid) == 0) {
                link(s, devId, uid, role);
            }
            if (!r.p("type_code").isEmpty()) {
                dev.addProperty("type_code", r.p("type_code"));
            }
            return view(s, dev, uid);
        });
        b.on("other_dev/detail", r -> {
            int uid = r.uid();
            JsonObject dev = r.p("sn").isEmpty() ? s.otherDevs.byId(r.i("dev_id")) : s.otherDevs.first(eq("sn", r.p("sn")));
            check(dev != null && role(s, dev.get("id").getAsInt(), uid) > 0, "设备未绑定");
            return view(s, dev, uid);
        });
        b.on("other_dev/edit_dev_name", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            check(!r.p("dev_name").trim().isEmpty(), "名称不能为空");
            dev.addProperty("dev_name", r.p("dev_name").trim());
            return view(s, dev, r.uid());
        });
        b.on("other_dev/update_type_code", r -> {
            myDev(s, r, r.p("sn")).addProperty("type_code", r.p("type_code"));
            return "ok";
        });
        b.on("other_dev/delete", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            int devId = dev.get("id").getAsInt();
            int uid = r.uid();
            if (role(s, devId, uid) == 1) {
                s.otherDevUsers.remove(eq("dev_id", devId));
            } else {
                s.otherDevUsers.remove(o -> o.get("dev_id").getAsInt() == devId && o.get("user_id").getAsInt() == uid);
            }
            return "删除成功";
        });
        b.on("other_dev/opt_record", r -> {
            // the app records a removal (opt_type 5) after other_dev/delete, so the device need not be bound any more
            r.me();
            JsonObject dev = need(s.otherDevs.first(eq("sn", r.p("sn"))), "设备不存在");
            JsonObject e = new JsonObject();
            e.addProperty("dev_id", dev.get("id").getAsInt());
            e.addProperty("user_id", r.uid());
            e.addProperty("opt_type", r.p("opt_type"));
            s.doorEvents.add(e);
            return "ok";
        });
        b.on("other_dev/share", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            int devId = dev.get("id").getAsInt();
            check(role(s, devId, r.uid()) == 1, "只有管理员可以分享");
            String to = r.p("share_phone").trim();
            JsonObject u = AccountApi.findUser(s, to);
            if (u == null) {
                u = s.users.first(eq("other_dev_user_id", to));
            }
            need(u, "该用户未注册");
            check(role(s, devId, u.get("id").getAsInt()) == 0, "已分享给该用户");
            link(s, devId, u.get("id").getAsInt(), 2);
            return "分享成功";
        });
        b.on("other_dev/share_list", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            JsonArray a = new JsonArray();
            for (JsonObject l : s.otherDevUsers.where(o -> o.get("dev_id").getAsInt() == dev.get("id").getAsInt()
                    && o.get("role_type").getAsInt() == 2)) {
                JsonObject o = new JsonObject();
                o.addProperty("dev_id", dev.get("id").getAsInt());
                o.addProperty("user_id", l.get("user_id").getAsInt());
                o.addProperty("phone", str(s.users.byId(l.get("user_id").getAsInt()), "phone"));
                o.addProperty("sn", str(dev, "sn"));
                a.add(o);
            }
            return a;
        });
        b.on("other_dev/cancel_share", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            int devId = dev.get("id").getAsInt();
            int uid = r.uid();
            int other = r.i("id") > 0 ? r.i("id") : uid;
            check(role(s, devId, uid) == 1 || other == uid, "只有管理员可以取消分享");
            check(role(s, devId, other) == 2, "未分享给该用户");
            s.otherDevUsers.remove(o -> o.get("dev_id").getAsInt() == devId && o.get("user_id").getAsInt() == other);
            return "取消成功";
        });
        b.on("other_dev/update_other_dev_user_id", r -> {
            // type 0: the caller's own camera-cloud user id; the other types: the lock cloud knows a user by the
            // app's user id, and the id sent is the shared user's
            JsonObject me = r.me();
            JsonObject u = "0".equals(r.p("type")) ? me : need(s.users.byId(r.i("other_dev_user_id")), "用户不存在");
            u.addProperty("other_dev_user_id", r.p("other_dev_user_id"));
            return "ok";
        });
        b.on("other_dev/get_phone_by_other_dev_user_id", r -> {
            r.me();
            String ids = r.p("other_dev_user_ids").replaceAll("[\\[\\]\" ]", "");
            JsonArray a = new JsonArray();
            for (String id : ids.split(",")) {
                JsonObject u = id.isEmpty() ? null : s.users.first(eq("other_dev_user_id", id));
                if (u == null) {
                    u = s.users.byId(Backend.toInt(id, 0));
                }
                if (u != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.get("id").getAsInt());
                    o.addProperty("other_dev_user_id", id);
                    o.addProperty("phone", str(u, "phone"));
                    a.add(o);
                }
            }
            return a;
        });
        // ---- the camera cloud's share service (DeviceShareHelper, GroupOwnerChangeWaiter; setting zj.share_links):
        // links to the camera stand-in's groups, answered {"code":1000} when done
        b.on("POST temp/links", r -> {
            JsonObject bring = r.p("bring").isEmpty() ? new JsonObject() : JsonParser.parseString(r.p("bring")).getAsJsonObject();
            String gid = str(bring, "gid");
            String gtoken = str(bring, "gtoken");
            JsonObject o = linkAnswer(NativeUser.getInstance().isGroupToken(gid, gtoken));
            JsonObject self = new JsonObject();
            self.addProperty("rel", "self");
            self.addProperty("href", r.base + "temp/links/execute?group=" + gid + "&gtoken=" + gtoken);
            JsonObject data = new JsonObject();
            data.add("bring", new JsonArray());
            data.getAsJsonArray("bring").add(self);
            o.add("data", data);
            return new Raw(o);
        });
        b.on("POST temp/links/execute", r -> new Raw(linkAnswer(
                NativeUser.getInstance().joinByLink(r.p("group"), r.p("gtoken"), r.p("uid")))));
        b.on("POST temp/links/join", r -> new Raw(linkAnswer(
                NativeUser.getInstance().changeOwnerByLink(r.p("group"), r.p("gtoken"), r.p("gid"), r.p("utoken")))));
        b.on("cateye/event_list", r -> {
            JsonObject dev = myDev(s, r, r.p("sn").isEmpty() ? r.p("door_bell_sn") : r.p("sn"));
            return Backend.page(s.doorEvents.where(o -> o.get("dev_id").getAsInt() == dev.get("id").getAsInt()
                    && o.has("event_type")), r, 20);
        });
        b.on("cateye/clear_list", r -> {
            JsonObject dev = myDev(s, r, r.p("sn"));
            s.doorEvents.remove(o -> o.get("dev_id").getAsInt() == dev.get("id").getAsInt() && o.has("event_type"));
            return "清除成功";
        });
        b.on("cateye_volume/config", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject d = new JsonObject();
            d.addProperty("volume", lock.has("volume") ? lock.get("volume").getAsInt() : 0);
            return d;
        });
        b.on("live/get_message_token", r -> {
            throw new Fail(1, "直播服务不可用");
        });
        b.on("ali_rtc/token", r -> {
            throw new Fail(1, "实时音视频服务不可用");
        });

        // ---- lock cloud (api_door): bare JSON answers
        b.on("POST v1/api/user/outside/app/login", r -> {
            JsonObject u = need(s.users.byId(r.i("user_id")), "用户不存在");
            String token = b.newKey();
            // each screen signs in on its own: earlier tokens stay valid
            if (!u.has("door_tokens")) {
                u.add("door_tokens", new JsonArray());
            }
            u.getAsJsonArray("door_tokens").add(token);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return new Raw(o);
        });
        b.on("POST v1/api/user/outside/qr/code", r -> {
            JsonObject u = doorUser(s, r);
            String key = b.newKey().substring(0, 12);
            u.addProperty("door_user_key", key);
            JsonObject o = new JsonObject();
            o.addProperty("user_key", key);
            return new Raw(o);
        });
        b.on("POST v1/api/user/outside/app/users", r -> new Raw(Backend.array(doorDevs(s, doorUser(s, r)))));
        b.on("GET v1/api/user/device/qr/code/list", r -> new Raw(Backend.array(doorDevs(s, doorUser(s, r)))));
        b.on("POST v1/api/user/delete/event/record", r -> {
            // ids 0: every event of the user's devices between start_time and end_time (seconds)
            long from = Backend.toInt(r.p("start_time"), 0);
            long to = r.p("end_time").isEmpty() ? Long.MAX_VALUE : Backend.toInt(r.p("end_time"), 0);
            List<Integer> devs = new java.util.ArrayList<>();
            for (JsonObject d : doorDevs(s, doorUser(s, r))) {
                devs.add(d.get("id").getAsInt());
            }
            s.doorEvents.remove(o -> devs.contains(o.get("dev_id").getAsInt()) && o.has("info")
                    && o.get("add_time").getAsLong() >= from && o.get("add_time").getAsLong() <= to);
            return new Raw(ok());
        });
        b.on("POST v1/api/user/outside/app/share", r -> {
            JsonObject dev = ownDoorDev(s, r);
            JsonObject friend = need(s.users.byId(r.i("friend_id")), "user not found");
            JsonArray shares = cloudShares(dev);
            check(friend.get("id").getAsInt() != doorUser(s, r).get("id").getAsInt() && !shares.contains(friend.get("id")),
                    "already shared");
            shares.add(friend.get("id").getAsInt());
            return new Raw(ok());
        });
        b.on("POST v1/api/user/outside/app/device", r -> {
            JsonArray a = new JsonArray();
            for (com.google.gson.JsonElement id : cloudShares(doorDev(s, r, r.p("uuid")))) {
                JsonObject o = new JsonObject();
                o.add("users_object_sequence", id);
                a.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("shareUser", a);
            JsonObject o = ok();
            o.add("resultData", data);
            return new Raw(o);
        });
        b.on("POST v1/api/user/outside/app/device/share", r -> {
            check(cloudShares(ownDoorDev(s, r)).remove(new com.google.gson.JsonPrimitive(r.i("friend_id"))), "not shared");
            return new Raw(ok());
        });
        b.on("POST v1/api/user/outside/app/share/device", r -> {
            // the shared user leaves the share
            JsonObject u = doorUser(s, r);
            check(cloudShares(doorDev(s, r, r.p("uuid"))).remove(u.get("id")), "not shared");
            return new Raw(ok());
        });
        b.on("POST v1/api/device/screen/light", r -> {
            check(Backend.toInt(r.p("screenon_timeout"), -1) >= 0, "screenon_timeout invalid");
            doorDev(s, r, r.p("uid")).addProperty("screenon_timeout", r.i("screenon_timeout"));
            return new Raw(ok());
        });
        b.on("GET v1/api/device/screen/light", r -> {
            JsonObject dev = doorDev(s, r, r.p("uid"));
            JsonArray a = new JsonArray();
            if (dev.has("screenon_timeout")) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", str(dev, "sn"));
                o.add("screenon_timeout", dev.get("screenon_timeout"));
                a.add(o);
            }
            return new Raw(a);
        });
    }

    /** Lock-cloud routes with a path parameter. */
    static Handler doorRoute(Backend b, Req r, String route) {
        Store s = b.store;
        String[] p = route.split("/");
        if (route.startsWith("v1/api/user/event_record/") && p.length == 6) {
            return q -> {
                JsonObject dev = doorDev(s, q, p[4]);
                List<JsonObject> rows = s.doorEvents.where(o -> o.get("dev_id").getAsInt() == dev.get("id").getAsInt() && o.has("info"));
                int page = Backend.toInt(q.params.get("page"), 0);
                int size = Math.max(1, Backend.toInt(q.params.get("page_number"), 20));
                JsonArray a = new JsonArray();
                for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
                    a.add(rows.get(i));
                }
                return new Raw(a);
            };
        }
        if (route.startsWith("v1/api/user/device/info/") && p.length == 6) {
            return q -> {
                JsonArray a = new JsonArray();
                JsonObject d = doorDev(s, q, p[5]).deepCopy();
                d.addProperty("push", Backend.toInt(str(d, "push"), 1));
                a.add(d);
                return new Raw(a);
            };
        }
        if (route.startsWith("v1/api/user/device/all/") && route.endsWith("/token") && p.length == 7) {
            // the live-view token for the peephole's P2P channel
            return q -> {
                JsonObject dev = doorDev(s, q, p[5]);
                dev.addProperty("live_token", b.newKey());
                JsonObject o = new JsonObject();
                o.addProperty("token", str(dev, "live_token"));
                return new Raw(o);
            };
        }
        if (route.startsWith("v1/api/user/device/") && p.length == 5 && "PUT".equals(r.method)) {
            return q -> {
                // the device's cloud id (from user/device/info) or its uid
                JsonObject byId = s.otherDevs.byId(Backend.toInt(p[4], 0));
                doorDev(s, q, byId != null ? str(byId, "sn") : p[4]).addProperty("push", q.i("push"));
                return new Raw(ok());
            };
        }
        if (route.startsWith("v1/api/user/") && route.endsWith("/device") && p.length == 5 && "DELETE".equals(r.method)) {
            return q -> {
                JsonObject dev = doorDev(s, q, p[3]);
                s.otherDevUsers.remove(o -> o.get("dev_id").getAsInt() == dev.get("id").getAsInt()
                        && o.get("user_id").getAsInt() == doorUser(s, q).get("id").getAsInt());
                return new Raw(ok());
            };
        }
        return null;
    }

    // ---------------------------------------------------------------- rules

    static JsonObject myDev(Store s, Req r, String snOrId) {
        int uid = r.uid();
        JsonObject dev = s.otherDevs.first(eq("sn", snOrId));
        if (dev == null) {
            dev = s.otherDevs.byId(Backend.toInt(snOrId, 0));
        }
        check(dev != null && role(s, dev.get("id").getAsInt(), uid) > 0, "设备未绑定");
        return dev;
    }

    private static int role(Store s, int devId, int uid) {
        JsonObject l = s.otherDevUsers.first(o -> o.get("dev_id").getAsInt() == devId && o.get("user_id").getAsInt() == uid);
        return l == null ? 0 : l.get("role_type").getAsInt();
    }

    private static void link(Store s, int devId, int uid, int role) {
        JsonObject l = new JsonObject();
        l.addProperty("dev_id", devId);
        l.addProperty("user_id", uid);
        l.addProperty("role_type", role);
        s.otherDevUsers.add(l);
    }

    private static JsonObject view(Store s, JsonObject dev, int uid) {
        JsonObject v = dev.deepCopy();
        v.addProperty("dev_id", dev.get("id").getAsInt());
        v.addProperty("role_type", role(s, dev.get("id").getAsInt(), uid));
        return v;
    }

    private static JsonObject doorUser(Store s, Req r) {
        String token = r.headers.getOrDefault("token", "");
        JsonObject u = token.isEmpty() ? null : s.users.first(o -> o.has("door_tokens")
                && o.getAsJsonArray("door_tokens").contains(new com.google.gson.JsonPrimitive(token)));
        if (u == null) {
            throw new Fail(401, "token invalid");
        }
        return u;
    }

    private static List<JsonObject> doorDevs(Store s, JsonObject u) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject l : s.otherDevUsers.where(eq("user_id", u.get("id").getAsInt()))) {
            JsonObject dev = s.otherDevs.byId(l.get("dev_id").getAsInt());
            JsonObject o = dev.deepCopy();
            o.addProperty("uid", str(dev, "sn"));
            o.addProperty("name", str(dev, "dev_name"));
            o.addProperty("role_type", l.get("role_type").getAsInt());
            out.add(o);
        }
        return out;
    }

    private static JsonObject doorDev(Store s, Req r, String uid) {
        JsonObject u = doorUser(s, r);
        JsonObject dev = s.otherDevs.first(eq("sn", uid));
        check(dev != null && role(s, dev.get("id").getAsInt(), u.get("id").getAsInt()) > 0, "device not bound");
        return dev;
    }

    /** The peephole (uuid) that the signed-in cloud user owns. */
    private static JsonObject ownDoorDev(Store s, Req r) {
        JsonObject dev = doorDev(s, r, r.p("uuid"));
        check(role(s, dev.get("id").getAsInt(), doorUser(s, r).get("id").getAsInt()) == 1, "not the owner");
        return dev;
    }

    /** The users (ids) the lock cloud shares the peephole with. */
    private static JsonArray cloudShares(JsonObject dev) {
        if (!dev.has("cloud_shares")) {
            dev.add("cloud_shares", new JsonArray());
        }
        return dev.getAsJsonArray("cloud_shares");
    }

    /** The share service's answer: code 1000 when done. */
    private static JsonObject linkAnswer(boolean done) {
        JsonObject o = new JsonObject();
        o.addProperty("code", done ? 1000 : 1001);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("time", now());
        return o;
    }
}
