/*
 * Stand-in for the account part of the app backend (see Backend): config/app_get, country/list,
 * sms_code/*, user/*, user_config/*, upload/file, custom_service_record/add, wx_share/data,
 * config/opt_instruction, user_opt_record/list, mobile_phone/list, push_account/add, push/list.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import local.backend.Backend.Fail;
import local.backend.Backend.Req;

import static local.backend.Backend.check;
import static local.backend.Backend.eq;
import static local.backend.Backend.need;
import static local.backend.Backend.now;
import static local.backend.Backend.str;

final class AccountApi {

    /** A sent code stays valid this long (seconds); a new one may be asked for after COOLDOWN. */
    static final int CODE_TTL = 600;
    static final int COOLDOWN = 60;
    /** Wrong gesture tries before the session is ended. */
    static final int GESTURE_TRIES = 5;
    static final String[] OTHER = {"", "wx", "ali", "", "google"};

    private AccountApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.on("config/app_get", r -> {
            JsonObject d = new JsonObject();
            for (Map.Entry<String, Object> e : s.config.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String && ((String) v).startsWith("@")) {
                    d.addProperty(e.getKey(), r.base + ((String) v).substring(1));
                } else {
                    d.add(e.getKey(), b.gson.toJsonTree(v));
                }
            }
            return d;
        });
        b.on("country/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.countries.rows) {
                JsonObject o = c.deepCopy();
                o.addProperty("api_path", r.base);
                JsonObject params = new JsonObject();
                params.addProperty("lanAPI_URL", r.base + "v1/api/");
                params.addProperty("pushServer", "");
                params.addProperty("laniotServer", "");
                o.add("params", params);
                a.add(o);
            }
            return a;
        });

        // ---- codes
        b.on("sms_code/send", r -> sendCode(b, r.p("phone")));
        b.on("sms_code/email", r -> sendCode(b, r.p("email")));
        b.on("sms_code/check", r -> {
            checkCode(s, r.p("phone"), r.p("code"), false);
            return "验证成功";
        });
        b.on("sms_code/check_email_code", r -> {
            checkCode(s, r.p("phone"), r.p("code"), false);
            return "验证成功";
        });
        b.on("sms_code/test", r -> "ok");

        // ---- register, sign in, sign out
        b.on("user/register", r -> {
            String account = r.p("phone").trim();
            check(!account.isEmpty(), "账号不能为空");
            check(findUser(s, account) == null, "该账号已注册");
            check(r.p("password").length() >= 6, "密码至少6位");
            checkCode(s, account, r.p("code"), true);
            JsonObject u = newUser(s, account);
            u.addProperty("password", r.p("password"));
            u.addProperty("is_register", 1);
            u.addProperty("recommend_phone", r.p("recommend_phone"));
            return "注册成功";
        });
        b.on("user/login_password", r -> {
            JsonObject u = findUser(s, r.p("phone").trim());
            check(u != null, "账号未注册");
            check(!str(u, "password").isEmpty() && str(u, "password").equals(r.p("password")), "账号或密码错误");
            return signIn(b, r, u, "密码登录");
        });
        Backend.Handler codeLogin = r -> {
            String account = r.p("phone").trim();
            check(!account.isEmpty(), "账号不能为空");
            checkCode(s, account, r.p("code"), true);
            JsonObject u = findUser(s, account);
            if (u == null) {
                u = newUser(s, account);
            }
            String other = r.p("other_account");
            if (!other.isEmpty()) {
                Integer type = s.pendingOther.remove(other);
                bindOther(s, u, type == null ? 1 : type, other);
            }
            return signIn(b, r, u, "验证码登录");
        };
        b.on("user/code_login", codeLogin);
        b.on("user/login_code", codeLogin);
        b.on("user/other_login", r -> {
            int type = r.i("other_account_type");
            String other = r.p("other_account");
            check(type > 0 && type < OTHER.length && !OTHER[type].isEmpty() && !other.isEmpty(), "参数错误");
            JsonObject u = s.users.first(eq("other_account_" + OTHER[type], other));
            if (u == null) {
                s.pendingOther.put(other, type);
                throw new Fail(1, "请先绑定手机号");
            }
            return signIn(b, r, u, "第三方登录");
        });
        b.on("ali_login/info_str", r -> {
            throw new Fail(1, "支付宝登录暂不可用");
        });
        b.on("user/logout", r -> {
            if (r.sessionKey != null) {
                s.sessions.remove(r.sessionKey);
                log(s, r.uid(), "", "退出登录");
            }
            return "退出成功";
        });
        b.on("user/forgot", r -> {
            String account = r.p("phone").trim();
            JsonObject u = need(findUser(s, account), "账号未注册");
            check(r.p("password").length() >= 6, "密码至少6位");
            checkCode(s, account, r.p("code"), true);
            u.addProperty("password", r.p("password"));
            u.addProperty("is_register", 1);
            log(s, u.get("id").getAsInt(), "", "修改密码");
            return "修改成功";
        });

        // ---- profile
        b.on("user/app_query_balance", r -> {
            JsonObject d = view(s, r.me());
            d.addProperty("user_key", r.sessionKey);
            return d;
        });
        b.on("user/edit_nickname", r -> {
            check(!r.p("nickname").trim().isEmpty(), "昵称不能为空");
            r.me().addProperty("nickname", r.p("nickname").trim());
            return "修改成功";
        });
        b.on("user/app_edit_face", r -> {
            JsonObject u = r.me();
            List<JsonObject> saved = b.saveFiles(r);
            check(!saved.isEmpty(), "请选择图片");
            u.addProperty("face", str(saved.get(0), "file_url"));
            return "修改成功";
        });
        b.on("upload/file", r -> {
            r.me();
            List<JsonObject> saved = b.saveFiles(r);
            check(!saved.isEmpty(), "请选择文件");
            JsonObject d = new JsonObject();
            d.addProperty("id", saved.get(0).get("id").getAsInt());
            d.addProperty("file_url", str(saved.get(0), "file_url"));
            return d;
        });
        b.on("user_config/get", r -> r.me().getAsJsonObject("config"));
        b.on("user_config/update_status", r -> {
            check(!r.p("name").isEmpty(), "参数错误");
            r.me().getAsJsonObject("config").addProperty(r.p("name"), r.p("value"));
            return "修改成功";
        });

        // ---- security
        b.on("user/app_edit_phone", r -> {
            JsonObject u = r.me();
            String account = r.p("phone").trim();
            JsonObject other = findUser(s, account);
            check(other == null || other == u, "该账号已被使用");
            checkCode(s, account, r.p("code"), true);
            u.addProperty(account.contains("@") ? "email" : "phone", account);
            log(s, u.get("id").getAsInt(), "", "修改绑定账号");
            return "修改成功";
        });
        b.on("user/app_check_phone_password", r -> {
            JsonObject u = r.me();
            check(r.p("phone").equals(str(u, "phone")) || r.p("phone").equals(str(u, "email")), "账号不一致");
            check(!str(u, "password").isEmpty() && str(u, "password").equals(r.p("password")), "密码错误");
            return "验证成功";
        });
        b.on("user/bing_other_account", r -> {
            JsonObject u = r.me();
            int type = r.i("other_account_type");
            check(type > 0 && type < OTHER.length && !OTHER[type].isEmpty() && !r.p("other_account").isEmpty(), "参数错误");
            JsonObject holder = s.users.first(eq("other_account_" + OTHER[type], r.p("other_account")));
            check(holder == null || holder == u, "该第三方账号已绑定其他用户");
            bindOther(s, u, type, r.p("other_account"));
            return "绑定成功";
        });
        b.on("user/unbing_other_account", r -> {
            JsonObject u = r.me();
            int type = r.i("other_account_type");
            check(type > 0 && type < OTHER.length && !OTHER[type].isEmpty(), "参数错误");
            check(!str(u, "other_account_" + OTHER[type]).isEmpty(), "未绑定");
            u.addProperty("other_account_" + OTHER[type], "");
            u.addProperty("other_account_" + OTHER[type] + "_name", "");
            return "解绑成功";
        });
        b.on("user/app_edit_gestures", r -> {
            JsonObject u = r.me();
            check(r.p("gestures").length() >= 4, "手势密码至少连接4个点");
            u.addProperty("gestures", r.p("gestures"));
            u.addProperty("gesture_fails", 0);
            return "设置成功";
        });
        b.on("user/app_check_gestures", r -> {
            JsonObject u = r.me();
            check(!str(u, "gestures").isEmpty(), "未设置手势密码");
            if (str(u, "gestures").equals(r.p("gestures"))) {
                u.addProperty("gesture_fails", 0);
                return "验证成功";
            }
            int fails = u.get("gesture_fails").getAsInt() + 1;
            u.addProperty("gesture_fails", fails);
            if (fails >= GESTURE_TRIES) {
                u.addProperty("gesture_fails", 0);
                s.sessions.values().removeIf(id -> id == u.get("id").getAsInt());
                throw new Fail(3, "手势密码错误次数过多，请重新登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("err_msg", "手势密码错误");
            d.addProperty("err_count", GESTURE_TRIES - fails);
            throw new Fail(4, d);
        });
        b.on("user/get_user_by_phone", r -> {
            r.me();
            JsonObject u = need(findUser(s, r.p("phone").trim()), "该用户未注册");
            JsonObject d = new JsonObject();
            d.addProperty("id", u.get("id").getAsInt());
            d.addProperty("phone", str(u, "phone"));
            d.addProperty("nickname", str(u, "nickname"));
            return d;
        });
        b.on("user_opt_record/list", r -> Backend.page(s.userLog.where(eq("user_id", r.uid())), r, 12));
        b.on("mobile_phone/list", r -> Backend.page(s.devices.where(eq("user_id", r.uid())), r, 12));

        // ---- help, feedback, share, push
        b.on("config/opt_instruction", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : s.instructions.rows) {
                JsonObject o = i.deepCopy();
                o.addProperty("url", r.base + str(i, "url").substring(1));
                a.add(o);
            }
            return a;
        });
        b.on("custom_service_record/add", r -> {
            JsonObject u = r.me();
            check(!r.p("problem_content").trim().isEmpty(), "请填写问题描述");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", u.get("id").getAsInt());
            for (String k : new String[]{"custom_phone", "pic_ids", "problem_content", "problem_type"}) {
                f.addProperty(k, r.p(k));
            }
            f.addProperty("status", 0);
            s.feedback.add(f);
            return "提交成功";
        });
        b.on("wx_share/data", r -> {
            JsonObject u = r.me();
            String phone = str(u, "phone");
            List<JsonObject> invited = s.users.where(o -> !phone.isEmpty() && phone.equals(str(o, "recommend_phone")));
            int leased = 0;
            for (JsonObject o : invited) {
                if (s.lockUsers.first(eq("user_id", o.get("id").getAsInt())) != null) {
                    leased++;
                }
            }
            int money = 0;
            for (JsonObject c : s.coupons.where(o -> o.get("user_id").getAsInt() == u.get("id").getAsInt()
                    && "share".equals(str(o, "source")))) {
                money += c.get("coupon_price").getAsInt();
            }
            JsonObject d = new JsonObject();
            d.addProperty("user_read_count", invited.size());
            d.addProperty("appiont_lease_count", leased);
            d.addProperty("coupon_money", money);
            return d;
        });
        b.on("push_account/add", r -> {
            r.me().addProperty("push_device_id", r.p("device_id"));
            return "绑定成功";
        });
        b.on("push/list", r -> {
            int uid = r.uid();
            List<JsonObject> rows = s.pushMessages.where(eq("user_id", uid));
            rows.forEach(m -> m.addProperty("is_read", 1));
            return Backend.page(rows, r, 10);
        });
        b.on("app_run_log/add", r -> {
            JsonObject l = new JsonObject();
            l.addProperty("user_id", r.user == null ? 0 : r.uid());
            r.params.forEach(l::addProperty);
            s.runLogs.add(l);
            return "ok";
        });
    }

    // ---------------------------------------------------------------- rules

    static JsonObject findUser(Store s, String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        return s.users.first(u -> account.equals(str(u, "phone")) || account.equalsIgnoreCase(str(u, "email")));
    }

    private static Object sendCode(Backend b, String account) {
        account = account.trim();
        check(!account.isEmpty(), "账号不能为空");
        JsonObject last = b.store.codes.get(account);
        check(last == null || now() - last.get("time").getAsLong() >= COOLDOWN, "发送太频繁，请稍后再试");
        String code = String.format("%06d", b.random.nextInt(1000000));
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("time", now());
        b.store.codes.put(account, c);
        // No SMS or e-mail is sent in this stub. The code is only printed to the backend log, so a
        // tester reads it there, whereas the real service delivers it to the phone or mailbox.
        b.log.println("[backend] SMS code for " + account + ": " + code);
        return "发送成功";
    }

    /** The code last sent to account must match and be fresh; consume drops it once used. */
    static void checkCode(Store s, String account, String code, boolean consume) {
        JsonObject c = s.codes.get(account.trim());
        check(c != null && now() - c.get("time").getAsLong() <= CODE_TTL, "验证码已失效，请重新获取");
        check(c.get("code").getAsString().equals(code.trim()), "验证码错误");
        if (consume) {
            s.codes.remove(account.trim());
        }
    }

    private static JsonObject newUser(Store s, String account) {
        JsonObject u = new JsonObject();
        boolean mail = account.contains("@");
        u.addProperty("phone", mail ? "" : account);
        u.addProperty("email", mail ? account : "");
        u.addProperty("password", "");
        u.addProperty("nickname", mail ? account.substring(0, account.indexOf('@'))
                : account.length() > 4 ? "用户" + account.substring(account.length() - 4) : account);
        u.addProperty("type", 0);
        u.addProperty("is_register", 0);
        u.addProperty("gestures", "");
        u.addProperty("gesture_fails", 0);
        u.addProperty("face", "");
        u.addProperty("is_change_dist_account", 0);
        u.addProperty("integral_num", 0);
        u.addProperty("balance", 0.0);
        for (int t = 1; t < OTHER.length; t++) {
            if (!OTHER[t].isEmpty()) {
                u.addProperty("other_account_" + OTHER[t], "");
                u.addProperty("other_account_" + OTHER[t] + "_name", "");
            }
        }
        JsonObject config = new JsonObject();
        config.addProperty("is_show_h5_mall_recommended_for_you", "1");
        u.add("config", config);
        return s.users.add(u);
    }

    private static void bindOther(Store s, JsonObject u, int type, String other) {
        if (type > 0 && type < OTHER.length && !OTHER[type].isEmpty()) {
            u.addProperty("other_account_" + OTHER[type], other);
            u.addProperty("other_account_" + OTHER[type] + "_name", str(u, "nickname"));
        }
    }

    private static JsonObject signIn(Backend b, Req r, JsonObject u, String how) {
        Store s = b.store;
        String key = b.newKey();
        int uid = u.get("id").getAsInt();
        s.sessions.put(key, uid);
        r.sessionKey = key;
        r.user = u;
        String name = (r.p("app_type") + " " + r.p("system_version")).trim();
        if (!name.isEmpty()) {
            JsonObject d = s.devices.first(o -> o.get("user_id").getAsInt() == uid && name.equals(str(o, "mobile_phone_name")));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("user_id", uid);
                d.addProperty("mobile_phone_name", name);
                s.devices.add(d);
            }
            d.addProperty("add_time", now());
        }
        log(s, uid, "", how);
        return view(s, u);
    }

    /** The account as the app reads it (LoginResultBean.Data, user/app_query_balance data). */
    static JsonObject view(Store s, JsonObject u) {
        JsonObject d = Backend.copy(u, "password", "gesture_fails", "config");
        int uid = u.get("id").getAsInt();
        d.addProperty("is_have_no_read_num", s.pushMessages.where(m -> m.get("user_id").getAsInt() == uid
                && m.get("is_read").getAsInt() == 0).size());
        return d;
    }

    /** One line of the account log (user_opt_record/list: time, ble_name, remark). */
    static void log(Store s, int uid, String bleName, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", uid);
        l.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        l.addProperty("ble_name", bleName);
        l.addProperty("remark", remark);
        s.userLog.add(l);
    }
}
