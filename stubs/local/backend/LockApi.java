/*
 * Stand-in for the lock part of the app backend (see Backend): dev/* (bind, list, detail, rename,
 * unbind, settings, firmware, temporary-password power), dev_password/*, user_dev/*, open_door/*,
 * cat_eye/list, appup/check_up. A lock is known by its sn; binding makes the signed-in account its
 * owner (role_type 1), user_dev/bind adds users (role_type 2).
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import local.backend.Backend.Fail;
import local.backend.Backend.Req;

import static local.backend.Backend.check;
import static local.backend.Backend.eq;
import static local.backend.Backend.need;
import static local.backend.Backend.now;
import static local.backend.Backend.str;
import static local.backend.Backend.toInt;

/**
 * Registers lock request handlers on the Backend, each reading and changing the shared Store
 * tables (locks, lockUsers, lockPasswords, openRecords, tempPwds, services). dev/app_get_by_sn and
 * dev/app_add pass through seen, which creates a lock row for an unknown sn and copies the fields
 * the lock reported onto it; app_add then makes the caller owner unless another account already
 * is. Most other handlers find the lock through bySn or mine, which fail with 门锁未绑定 unless role
 * finds the caller in lockUsers. view answers the app with a copy of the row plus role, owner,
 * warranty days left and functions; appup/check_up always fails.
 */
final class LockApi {

    /**
     * The settings each lock type has (dev/funct_mould rows, one a setting, its def_param_list holding the tag the app's
     * settings screens look for), by the type the lock reported at dev/app_add (dt); other types have none.
     */
    private static final Map<String, String[]> TYPE_SETTINGS = Map.of(
            "4097", new String[]{"lockBodySetting", "vibrationClosingDoor", "regularlyCloseTheDoor", "beLockedIn",
                    "openingDirection", "voiceSizeControl", "YishengFace"});

    /** What the backend calls each lock type, by the type the lock reported at dev/app_add (dt); other types go by their number. */
    private static final Map<String, String> TYPE_NAMES = Map.of("4097", "人脸识别智能锁");

    /** What a lock's slot is called when the backend first hears of it, by password_type, as the app names an enrolment (门卡N, 指纹N, 人脸N). */
    private static final Map<String, String> SLOT_NAMES = Map.of("2", "门卡", "3", "指纹", "4", "人脸");

    private LockApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.on("dev/app_get_by_sn", r -> {
            r.me();
            JsonObject lock = seen(s, r);
            return view(s, lock, r.uid());
        });
        b.on("dev/app_add", r -> {
            JsonObject u = r.me();
            JsonObject lock = seen(s, r);
            int uid = r.uid();
            JsonObject owner = s.lockUsers.first(o -> o.get("dev_id").getAsInt() == id(lock) && o.get("role_type").getAsInt() == 1);
            check(owner == null || owner.get("user_id").getAsInt() == uid, "该门锁已被其他账号绑定");
            if (owner == null) {
                s.lockUsers.remove(o -> o.get("dev_id").getAsInt() == id(lock) && o.get("user_id").getAsInt() == uid);
                link(s, lock, u, 1);
                lock.addProperty("bind_time", now());
                if (lock.get("activated_time").getAsLong() == 0) {
                    // the first binding activates the lock: its one-year warranty starts, extended warranty can be bought
                    lock.addProperty("activated_time", now());
                    lock.addProperty("quality_keep_stop_time", now() + 365 * 86400L);
                    lock.addProperty("is_qa_service", 1);
                }
                AccountApi.log(s, uid, str(lock, "ble_name"), "绑定门锁");
            }
            return view(s, lock, uid);
        });
        b.on("dev/app_list", r -> {
            int uid = r.uid();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject link : s.lockUsers.where(eq("user_id", uid))) {
                rows.add(view(s, s.locks.byId(link.get("dev_id").getAsInt()), uid));
            }
            return Backend.page(rows, r, 50);
        });
        b.on("dev/app_detail", r -> view(s, mine(s, r), r.uid()));
        b.on("dev/app_edit", r -> {
            JsonObject lock = mine(s, r);
            check(!r.p("dev_name").trim().isEmpty(), "名称不能为空");
            lock.addProperty("dev_name", r.p("dev_name").trim());
            AccountApi.log(s, r.uid(), str(lock, "ble_name"), "修改门锁名称");
            return "修改成功";
        });
        b.on("dev/app_delete", r -> {
            JsonObject lock = mine(s, r);
            int uid = r.uid();
            int devId = id(lock);
            if (role(s, devId, uid) == 1) {
                s.lockUsers.remove(eq("dev_id", devId));
                s.lockPasswords.remove(eq("dev_sn", str(lock, "sn")));
                lock.addProperty("temp_pwd_power_account", "");
                lock.addProperty("temp_pwd_power_time", "");
            } else {
                s.lockUsers.remove(o -> o.get("dev_id").getAsInt() == devId && o.get("user_id").getAsInt() == uid);
            }
            AccountApi.log(s, uid, str(lock, "ble_name"), "解绑门锁");
            return "删除成功";
        });
        b.on("dev/funct_mould", r -> {
            JsonObject lock = bySn(s, r, "sn");
            JsonObject d = new JsonObject();
            d.addProperty("is_have_door_bell", lock.get("is_have_door_bell").getAsInt());
            JsonArray functions = functions(s, lock);
            for (String tag : TYPE_SETTINGS.getOrDefault(str(lock, "type_id"), new String[0])) {
                JsonObject f = new JsonObject();
                f.addProperty("function_tag", tag);
                JsonObject p = new JsonObject();
                p.addProperty("param_tag", tag);
                JsonArray tags = new JsonArray();
                tags.add(p);
                f.add("def_param_list", tags);
                functions.add(f);
            }
            d.add("app_funct_params", functions);
            return d;
        });
        b.on("dev/app_update_expire_notice", r -> {
            bySn(s, r, "sn").addProperty("expire_notice_time", now());
            return "ok";
        });
        b.on("dev/synchronize_fail", r -> {
            JsonObject lock = bySn(s, r, "sn");
            lock.addProperty("synchronize_fail_num", lock.get("synchronize_fail_num").getAsInt() + 1);
            return "ok";
        });
        b.on("dev/bing_door_bell", r -> {
            JsonObject lock = bySn(s, r, "sn");
            check(role(s, id(lock), r.uid()) == 1, "只有管理员可以操作");
            String bell = r.p("door_bell_sn");
            boolean none = bell.isEmpty() || "null".equals(bell);
            lock.addProperty("door_bell_sn", none ? "" : bell);
            lock.addProperty("is_have_door_bell", none ? 0 : 1);
            return "绑定成功";
        });
        b.on("firmware/app_check_up", r -> {
            r.me();
            String type = r.p("deviceType_id");
            JsonObject newest = null;
            for (JsonObject l : s.locks.inOrder(eq("type_id", type))) {
                if (newest == null || toInt(str(l, "firmware_main_ft"), 0) > toInt(str(newest, "firmware_main_ft"), 0)) {
                    newest = l;
                }
            }
            need(newest, "暂无该型号的固件信息");
            JsonObject d = new JsonObject();
            d.addProperty("id", toInt(type, 0));
            d.addProperty("type_id", toInt(type, 0));
            d.addProperty("type", 1);
            d.addProperty("release_status", 1);
            d.addProperty("main_ft", toInt(str(newest, "firmware_main_ft"), 0));
            d.addProperty("deputy_ft", toInt(str(newest, "firmware_deputy_ft"), 0));
            d.addProperty("main_version", str(newest, "main_version"));
            d.addProperty("deputy_version", str(newest, "deputy_version"));
            d.addProperty("main_file", "");
            d.addProperty("deputy_file", "");
            d.addProperty("main_f_size", 0);
            d.addProperty("deputy_f_size", 0);
            d.addProperty("main_detail", "");
            d.addProperty("deputy_detail", "");
            d.addProperty("pic", str(newest, "pic"));
            d.addProperty("add_time", java.time.LocalDate.now().toString());
            return d;
        });
        b.on("appup/check_up", r -> {
            throw new Fail(1, "当前已是最新版本");
        });

        // ---- passwords, fingerprints, cards kept on the lock
        b.on("dev_password/list", r -> {
            JsonObject lock = bySn(s, r, "dev_sn");
            String type = r.p("password_type");
            JsonArray a = new JsonArray();
            for (String code : r.p("password_codes").split(",")) {
                if (code.trim().isEmpty()) {
                    continue;
                }
                JsonObject row = s.lockPasswords.first(o -> str(o, "dev_sn").equals(str(lock, "sn"))
                        && str(o, "password_type").equals(type) && str(o, "password_code").equals(code.trim()));
                if (row == null) {
                    row = password(s, r, lock, type, code.trim(), SLOT_NAMES.getOrDefault(type, "") + code.trim());
                }
                a.add(row);
            }
            return a;
        });
        b.on("dev_password/add_edit", r -> {
            JsonObject lock = bySn(s, r, "dev_sn");
            JsonObject row = r.i("id") > 0 ? s.lockPasswords.byId(r.i("id")) : s.lockPasswords.first(o ->
                    str(o, "dev_sn").equals(str(lock, "sn")) && str(o, "password_type").equals(r.p("password_type"))
                            && str(o, "password_code").equals(r.p("password_code")));
            if (row == null) {
                row = password(s, r, lock, r.p("password_type"), r.p("password_code"), r.p("password_poeple"));
            } else {
                row.addProperty("password_poeple", r.p("password_poeple"));
                row.addProperty("opt_user_id", r.uid());
                row.addProperty("opt_user_phone", str(r.me(), "phone"));
            }
            return row;
        });
        b.on("dev_password/delete", r -> {
            JsonObject row = need(s.lockPasswords.byId(r.i("id")), "记录不存在");
            JsonObject lock = s.locks.byId(row.get("dev_id").getAsInt());
            check(role(s, id(lock), r.uid()) > 0, "无权操作该门锁");
            s.lockPasswords.remove(eq("id", r.i("id")));
            return "删除成功";
        });

        // ---- users of a lock
        b.on("user_dev/list", r -> {
            JsonObject lock = bySn(s, r, "sn");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject l : s.lockUsers.where(o -> o.get("dev_id").getAsInt() == id(lock) && o.get("role_type").getAsInt() == 2)) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", l.get("user_id").getAsInt());
                o.addProperty("dev_id", id(lock));
                o.addProperty("phone", str(s.users.byId(l.get("user_id").getAsInt()), "phone"));
                rows.add(o);
            }
            return Backend.page(rows, r, 12);
        });
        b.on("user_dev/bind", r -> {
            JsonObject lock = bySn(s, r, "sn");
            check(role(s, id(lock), r.uid()) == 1, "只有管理员可以添加用户");
            JsonObject u = need(AccountApi.findUser(s, r.p("phone").trim()), "该用户未注册");
            check(role(s, id(lock), u.get("id").getAsInt()) == 0, "该用户已绑定此门锁");
            link(s, lock, u, 2);
            return "添加成功";
        });
        b.on("user_dev/unbind", r -> {
            JsonObject lock = bySn(s, r, "sn");
            check(role(s, id(lock), r.uid()) == 1, "只有管理员可以删除用户");
            int other = r.i("user_id");
            check(role(s, id(lock), other) == 2, "该用户未绑定此门锁");
            s.lockUsers.remove(o -> o.get("dev_id").getAsInt() == id(lock) && o.get("user_id").getAsInt() == other);
            return "删除成功";
        });

        // ---- open-door records
        b.on("open_door/list", r -> history(s, r, "lock"));
        b.on("cat_eye/list", r -> history(s, r, "cateye"));
        b.on("open_door/add", r -> {
            JsonObject lock = bySn(s, r, "sn");
            JsonObject o = new JsonObject();
            o.addProperty("kind", "lock");
            o.addProperty("dev_id", id(lock));
            o.addProperty("sn", str(lock, "sn"));
            o.addProperty("password_type", toInt(r.p("open_type"), 0));
            o.addProperty("password_code", "");
            o.addProperty("open_res", r.p("open_res"));
            o.addProperty("open_door_time", String.valueOf(now()));
            o.addProperty("password_poeple", str(r.me(), "nickname"));
            s.openRecords.add(o);
            return "ok";
        });

        // ---- temporary-password power and records
        b.on("dev/temp_pwd_power", r -> {
            JsonObject lock = bySn(s, r, "sn");
            lock.addProperty("temp_pwd_power_account", str(r.me(), "phone").isEmpty() ? str(r.me(), "email") : str(r.me(), "phone"));
            lock.addProperty("temp_pwd_power_time", String.valueOf(now()));
            lock.addProperty("is_temp_pwd_power", 1);
            return lastPower(lock);
        });
        b.on("dev/temp_pwd_power_check_code", r -> {
            JsonObject lock = bySn(s, r, "sn");
            lock.addProperty("temp_pwd_power_code", r.p("temp_pwd_power_code"));
            return "ok";
        });
        b.on("dev/get_last_tmppwd_time", r -> lastPower(bySn(s, r, "sn")));
        b.on("dev/create_temp_pwd", r -> {
            JsonObject lock = bySn(s, r, "sn");
            JsonObject t = new JsonObject();
            t.addProperty("user_id", r.uid());
            t.addProperty("dev_id", id(lock));
            t.addProperty("sn", str(lock, "sn"));
            t.addProperty("send_phone", str(r.me(), "phone"));
            t.addProperty("phone", str(r.me(), "phone"));
            s.tempPwds.add(t);
            return "ok";
        });
        b.on("dev/temp_pwd_record", r -> Backend.array(s.tempPwds.where(eq("sn", str(bySn(s, r, "sn"), "sn")))));
    }

    // ---------------------------------------------------------------- rules

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    /** The lock row for the sn in the request, created (unbound) the first time the backend sees it. */
    private static JsonObject seen(Store s, Req r) {
        String sn = r.p("sn").trim();
        check(!sn.isEmpty(), "缺少门锁编号");
        JsonObject lock = s.locks.first(eq("sn", sn));
        if (lock == null) {
            lock = new JsonObject();
            lock.addProperty("sn", sn);
            lock.addProperty("dev_name", r.p("ble_name").isEmpty() ? sn : r.p("ble_name"));
            for (String zero : new String[]{"is_lease", "is_temp_pwd_funct", "is_temp_pwd_power", "is_buy_value_added_services",
                    "is_value_added_services", "is_qa_service", "is_have_door_bell", "is_alarm_detection", "service_time", "guard_day",
                    "prolonged_keeps", "quality_keep_stop_time", "firmware_status", "synchronize_fail_num",
                    "cateye_vedio_use_valid_time", "is_always_power_supply", "screen_size", "activated_time"}) {
                lock.addProperty(zero, 0);
            }
            lock.addProperty("expire_time", -1);
            lock.addProperty("is_can_local_time_sync", 1);
            lock.addProperty("is_ble_close_door", 1);
            lock.addProperty("is_have_value_added_service", 1);
            lock.addProperty("is_have_new_value_added_service", 1);
            lock.addProperty("cateye_free_vedio_use_valid_days", -1);
            lock.addProperty("dev_status", 1);
            for (String empty : new String[]{"temp_pwd_power_account", "temp_pwd_power_time", "door_bell_sn", "pic", "fn",
                    "public_key", "send_data", "address", "quality_keep_after_sales_instructions_url"}) {
                lock.addProperty(empty, "");
            }
            s.locks.add(lock);
        }
        for (String k : new String[]{"ble_name", "firmware_main_ft", "firmware_deputy_ft", "power_supply_status", "cur_time", "agreement_type"}) {
            if (!r.p(k).isEmpty() && !"null".equals(r.p(k))) {
                lock.addProperty(k, r.p(k));
            }
        }
        if (!r.p("dt").isEmpty()) {
            lock.addProperty("type_id", r.p("dt"));
            lock.addProperty("dt", r.p("dt"));
        }
        lock.addProperty("main_version", str(lock, "firmware_main_ft"));
        lock.addProperty("deputy_version", str(lock, "firmware_deputy_ft"));
        return lock;
    }

    /** The lock named by the request's sn (or dev_id) that the signed-in account may use. */
    static JsonObject bySn(Store s, Req r, String field) {
        int uid = r.uid();
        JsonObject lock = s.locks.first(eq("sn", r.p(field).trim()));
        check(lock != null && role(s, id(lock), uid) > 0, "门锁未绑定");
        return lock;
    }

    private static JsonObject mine(Store s, Req r) {
        int uid = r.uid();
        JsonObject lock = r.i("dev_id") > 0 ? s.locks.byId(r.i("dev_id")) : s.locks.first(eq("sn", r.p("sn")));
        check(lock != null && role(s, id(lock), uid) > 0, "门锁未绑定");
        return lock;
    }

    /** 1 owner, 2 added user, 0 none. */
    static int role(Store s, int devId, int uid) {
        JsonObject l = s.lockUsers.first(o -> o.get("dev_id").getAsInt() == devId && o.get("user_id").getAsInt() == uid);
        return l == null ? 0 : l.get("role_type").getAsInt();
    }

    private static void link(Store s, JsonObject lock, JsonObject u, int role) {
        JsonObject l = new JsonObject();
        l.addProperty("dev_id", id(lock));
        l.addProperty("user_id", u.get("id").getAsInt());
        l.addProperty("role_type", role);
        s.lockUsers.add(l);
    }

    /** The lock as the app reads it (MyLockListBean rows, HardInfoBean.Data, dev/app_get_by_sn data). */
    static JsonObject view(Store s, JsonObject lock, int uid) {
        JsonObject v = lock.deepCopy();
        int devId = id(lock);
        int role = role(s, devId, uid);
        JsonObject owner = s.lockUsers.first(o -> o.get("dev_id").getAsInt() == devId && o.get("role_type").getAsInt() == 1);
        v.addProperty("dev_id", devId);
        v.addProperty("is_binding", role > 0 ? 1 : 0);
        v.addProperty("role_type", role);
        v.addProperty("type", role);
        v.addProperty("user_id", owner == null ? 0 : owner.get("user_id").getAsInt());
        v.addProperty("name", TYPE_NAMES.getOrDefault(str(lock, "type_id"), str(lock, "type_id")));
        v.addProperty("add_time", lock.has("bind_time") ? lock.get("bind_time").getAsLong() : lock.get("add_time").getAsLong());
        // the warranty's days left (0 or less once it has passed)
        v.addProperty("quality_keep_stop_surplus_day", (lock.get("quality_keep_stop_time").getAsLong() - now() + 86399) / 86400);
        v.add("app_funct_params", functions(s, lock));
        return v;
    }

    private static JsonArray functions(Store s, JsonObject lock) {
        JsonArray a = new JsonArray();
        for (JsonObject f : s.services.rows) {
            JsonObject o = f.deepCopy();
            o.addProperty("is_open", ShopApi.paidFor(s, "value_added", id(lock), str(f, "function_tag")) ? 1 : 0);
            o.addProperty("is_buy_value_added", o.get("is_open").getAsInt());
            o.add("params", new JsonArray());
            o.add("def_param_list", new JsonArray());
            a.add(o);
        }
        return a;
    }

    private static JsonObject password(Store s, Req r, JsonObject lock, String type, String code, String people) {
        JsonObject row = new JsonObject();
        row.addProperty("dev_id", id(lock));
        row.addProperty("dev_sn", str(lock, "sn"));
        row.addProperty("sn", str(lock, "sn"));
        row.addProperty("password_type", toInt(type, 0));
        row.addProperty("password_code", code);
        row.addProperty("password_poeple", people);
        row.addProperty("opt_user_id", r.uid());
        row.addProperty("opt_user_phone", str(r.me(), "phone"));
        return s.lockPasswords.add(row);
    }

    /** open_door/list and cat_eye/list: store what the lock reported, answer the lock's whole history. */
    private static JsonArray history(Store s, Req r, String kind) {
        r.me();
        JsonElement sent = JsonParser.parseString(r.p("open_doors").isEmpty() ? "{}" : r.p("open_doors"));
        check(sent.isJsonObject(), "参数错误");
        JsonObject h = sent.getAsJsonObject();
        JsonObject lock = s.locks.first(eq("sn", str(h, "sn")));
        check(lock != null && role(s, id(lock), r.uid()) > 0, "门锁未绑定");
        if (h.has("open_doors") && h.get("open_doors").isJsonArray()) {
            for (JsonElement e : h.getAsJsonArray("open_doors")) {
                JsonObject d = e.getAsJsonObject();
                String time = str(d, "open_door_time");
                String code = str(d, "password_code");
                if (s.openRecords.first(o -> str(o, "kind").equals(kind) && o.get("dev_id").getAsInt() == id(lock)
                        && str(o, "open_door_time").equals(time) && str(o, "password_code").equals(code)) == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("kind", kind);
                    o.addProperty("dev_id", id(lock));
                    o.addProperty("sn", str(lock, "sn"));
                    o.addProperty("password_type", toInt(str(d, "password_type"), 0));
                    o.addProperty("password_code", code);
                    o.addProperty("open_door_time", time);
                    s.openRecords.add(o);
                }
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : s.openRecords.where(x -> str(x, "kind").equals(kind) && x.get("dev_id").getAsInt() == id(lock))) {
            JsonObject v = o.deepCopy();
            if (!v.has("password_poeple")) {
                JsonObject p = s.lockPasswords.first(x -> str(x, "dev_sn").equals(str(lock, "sn"))
                        && str(x, "password_type").equals(str(o, "password_type")) && str(x, "password_code").equals(str(o, "password_code")));
                v.addProperty("password_poeple", p == null ? "" : str(p, "password_poeple"));
            }
            a.add(v);
        }
        return a;
    }

    private static JsonObject lastPower(JsonObject lock) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id(lock));
        d.addProperty("sn", str(lock, "sn"));
        d.addProperty("temp_pwd_power_account", str(lock, "temp_pwd_power_account"));
        d.addProperty("add_time", str(lock, "temp_pwd_power_time"));
        return d;
    }
}
