/*
 * Stand-in for the app backend's database (see Backend): in-memory tables of JSON rows with
 * numeric ids, plus sessions, sent codes and uploaded files. The catalogue tables (regions,
 * countries, app texts, fault types, carriers, goods, plans) start with the operator's small
 * reference set below; everything else starts empty and grows from what the app sends.
 */
package local.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    /** One table: rows are JSON objects, each with a unique "id". */
    static final class Table {
        final List<JsonObject> rows = new ArrayList<>();
        private int nextId = 1;

        JsonObject add(JsonObject row) {
            row.addProperty("id", nextId++);
            if (!row.has("add_time")) {
                row.addProperty("add_time", Backend.now());
            }
            rows.add(row);
            return row;
        }

        JsonObject byId(int id) {
            return first(r -> r.get("id").getAsInt() == id);
        }

        JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject r : rows) {
                if (p.test(r)) {
                    return r;
                }
            }
            return null;
        }

        /** Matching rows, newest first. */
        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (p.test(rows.get(i))) {
                    out.add(rows.get(i));
                }
            }
            return out;
        }

        /** Matching rows in insertion order. */
        List<JsonObject> inOrder(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                if (p.test(r)) {
                    out.add(r);
                }
            }
            return out;
        }

        boolean remove(Predicate<JsonObject> p) {
            return rows.removeIf(p);
        }
    }

    // accounts and what hangs on them
    final Table users = new Table();
    final Table devices = new Table();          // phones that signed in (mobile_phone/list)
    final Table userLog = new Table();          // user_opt_record/list
    final Table feedback = new Table();         // custom_service_record/add
    final Table uploads = new Table();
    final Table addresses = new Table();
    final Table pushMessages = new Table();
    final Table runLogs = new Table();
    // locks
    final Table locks = new Table();            // one row per lock sn the backend has seen
    final Table lockUsers = new Table();        // user_dev: who may use which lock (role_type 1 owner, 2 user)
    final Table lockPasswords = new Table();    // dev_password
    final Table openRecords = new Table();      // open_door / cat_eye
    final Table tempPwds = new Table();         // dev/create_temp_pwd
    // after-sale, orders, coupons, points
    final Table custom = new Table();           // dev_custom
    final Table orders = new Table();           // every order, paid or not (pay_service tells the kind)
    final Table coupons = new Table();          // coupons received by users
    final Table integral = new Table();         // points records
    // cameras and peepholes
    final Table otherDevs = new Table();        // other_dev: cameras, doorbells, peepholes by sn
    final Table otherDevUsers = new Table();    // who has which camera (role_type 1 owner, 2 shared)
    final Table doorEvents = new Table();       // peephole events (lock cloud)

    // catalogue
    final Table countries = new Table();
    final Table regions = new Table();
    final Table instructions = new Table();
    final Table pages = new Table();
    final Table hitchTypes = new Table();
    final Table carriers = new Table();
    final Table goods = new Table();            // new_mall goods (buy_way 1) and points goods (buy_way 2)
    final Table couponKinds = new Table();
    final Table banners = new Table();          // home banners: place top | bottom
    final Table stock = new Table();            // dealer stock (stock/scan)
    final Table combos = new Table();           // plans: kind lock | camera | cateye | prolong
    final Table services = new Table();         // value-added functions a lock can be given
    final Map<String, Object> config = new HashMap<>();

    final Map<String, Integer> sessions = new HashMap<>();   // user_key -> user id
    final Map<String, JsonObject> codes = new HashMap<>();   // account -> {code, time}
    final Map<Integer, byte[]> fileBytes = new HashMap<>();
    final Map<String, Integer> pendingOther = new HashMap<>(); // third-party account -> type, until bound

    Store() {
        country("中国", 86);
        country("Việt Nam", 84);
        country("United States", 1);
        String[][] tree = {
                {"广东省", "深圳市", "南山区", "福田区"},
                {"广东省", "广州市", "天河区", "越秀区"},
                {"北京市", "北京市", "朝阳区", "海淀区"},
        };
        for (String[] t : tree) {
            JsonObject prov = region(t[0], "");
            JsonObject city = region(t[1], Backend.str(prov, "area_code"));
            for (int i = 2; i < t.length; i++) {
                region(t[i], Backend.str(city, "area_code"));
            }
        }
        String[][] texts = {
                {"zalnovel_remark", "隐私政策"}, {"user_agreement", "用户协议"},
                {"vedio_course_h5_page", "视频教程"}, {"vedio_course_h5_shop", "商城"},
                {"vedio_course_h5_order", "我的订单"}, {"kefu_h5_yonghu", "客服"}, {"kefu_h5_kefu", "客服"},
                {"camera_h5", "摄像头"}, {"record_fingerprints_page", "录指纹"},
                {"record_fingerprints_page_d18", "录指纹"}, {"record_id_card", "录身份证"},
                {"IntegralExchangeAgreement", "积分兑换协议"}, {"prolonged_keep_service_agreement", "延保协议"},
                {"cateye_cloud_video_service_agreement", "云视频服务协议"}, {"face_vedio_course", "拍摄教程"},
                {"replacement_agreement", "售后服务协议"}, {"in_prolonged_keeps_agreement", "延保说明"},
                {"custome_and_prolong_service_agreement", "售后与延保协议"},
                {"abroad_app_first_page_vedio_url", "视频导播"},
                {"dev_use_service_instruct", "智能锁使用服务协议"},
        };
        for (String[] t : texts) {
            JsonObject p = new JsonObject();
            p.addProperty("path", "/page/" + t[0]);
            p.addProperty("title", t[1]);
            pages.add(p);
            config.put(t[0], "@page/" + t[0]);
        }
        for (String pic : new String[]{"value_added_png_url", "cloud_services_png_url", "digit_private_key_png_url",
                "cateye_cloud_video_service_png_url", "prolong_info_png_url", "add_before_img_url", "add_after_img_url",
                "extended_warranty_img_url", "face_introduce_img_url", "face_video_bg_img_url",
                "abroad_app_first_page_pic_url"}) {
            config.put(pic, "");
        }
        config.put("phone", "400-000-0000");
        config.put("buy_notice", "购买后不支持退款");
        config.put("integral_instruction", "积分可在积分商城兑换商品");
        config.put("balance_pay_instruction", "余额可用于支付套餐");
        config.put("firmware_up_loading_instruction", "升级过程中请勿关闭蓝牙");
        config.put("camera_cloud_service_buy_explain", "云服务按月计费");
        config.put("cloud_service_buy_tip", "开通云服务后可使用远程功能");
        config.put("prolong_service_buy_tip", "延保服务在质保期结束后生效");
        config.put("valued_service_buy_tip", "增值功能购买后永久有效");
        config.put("abroad_app_first_page_vedio_title", "");
        config.put("prolonged_keep_tip_expire_time", 30);
        JsonObject mailed = new JsonObject();
        mailed.addProperty("name", "售后服务中心");
        mailed.addProperty("phone", "400-000-0000");
        mailed.addProperty("address", "广东省深圳市南山区科技园");
        config.put("custom_mailed_old_addredd", mailed);
        for (String[] t : new String[][]{{"添加门锁", "add_lock"}, {"录入指纹", "fingerprint"}, {"临时密码", "temp_pwd"}}) {
            JsonObject p = new JsonObject();
            p.addProperty("path", "/page/help_" + t[1]);
            p.addProperty("title", t[0]);
            pages.add(p);
            JsonObject i = new JsonObject();
            i.addProperty("title", t[0]);
            i.addProperty("url", "@page/help_" + t[1]);
            instructions.add(i);
        }
        String[] hitches = {"无法开锁", "指纹识别失败", "电量异常", "蓝牙无法连接", "其他"};
        for (int i = 0; i < hitches.length; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("hitch_type", i + 1);
            h.addProperty("hitch_name", hitches[i]);
            hitchTypes.add(h);
        }
        String[][] carrierList = {{"顺丰速运", "SF"}, {"中通快递", "ZTO"}, {"圆通速递", "YTO"}};
        for (int i = 0; i < carrierList.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("factory_name", carrierList[i][0]);
            c.addProperty("factory_code", carrierList[i][1]);
            c.addProperty("factory_type", "1");
            c.addProperty("sort_num", i + 1);
            carriers.add(c);
        }
        goods("智能门锁电池", 1, 59.0, 0, 1);
        goods("门锁清洁套装", 1, 29.0, 0, 2);
        goods("智能门铃", 2, 0, 2000, 1);
        goods("钥匙扣卡片", 2, 0, 300, 2);
        combo("lock", "年度使用套餐", 120.0, 12, 365);
        combo("lock", "季度使用套餐", 35.0, 3, 90);
        combo("camera", "7天循环云存储", 9.9, 1, 30);
        combo("camera", "30天循环云存储", 99.0, 12, 365);
        combo("cateye", "猫眼云视频", 60.0, 12, 365);
        combo("prolong", "延保一年", 99.0, 12, 365);
        combo("prolong", "延保两年", 179.0, 24, 730);
        String[][] fn = {{"remote_open", "远程开门"}, {"temp_pwd", "临时密码"}, {"alarm_push", "报警推送"}};
        for (String[] f : fn) {
            JsonObject s = new JsonObject();
            s.addProperty("function_tag", f[0]);
            s.addProperty("function_name", f[1]);
            s.addProperty("value_added_services_price", 30.0);
            s.addProperty("def_param", 0);
            s.addProperty("def_status", 0);
            s.addProperty("params_length", 0);
            s.addProperty("remark", "");
            s.addProperty("update_time", 0);
            s.addProperty("is_open", 0);
            s.addProperty("is_value_added_services", "1");
            services.add(s);
        }
        JsonObject c = new JsonObject();
        c.addProperty("coupon_name", "新用户优惠券");
        c.addProperty("coupon_price", 10);
        c.addProperty("full_min_money", 50);
        c.addProperty("valid_way", 0);
        c.addProperty("valid_day", 30);
        c.addProperty("start_time", 0);
        c.addProperty("end_time", 0);
        c.addProperty("ran_code", "WELCOME10");
        c.addProperty("remark", "满50可用");
        couponKinds.add(c);
    }

    private void country(String name, long code) {
        JsonObject c = new JsonObject();
        c.addProperty("country", name);
        c.addProperty("area_code", code);
        countries.add(c);
    }

    private JsonObject region(String name, String parent) {
        JsonObject same = regions.first(r -> Backend.str(r, "name").equals(name) && Backend.str(r, "parent_id").equals(parent));
        if (same != null) {
            return same;
        }
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("country", "中国");
        r.addProperty("state", "");
        r.addProperty("parent_id", parent);
        r.addProperty("level", parent.isEmpty() ? 1 : parent.length() / 2 + 1);
        r.addProperty("sort", regions.rows.size());
        regions.add(r);
        r.addProperty("area_code", parent + String.format("%02d", regions.inOrder(Backend.eq("parent_id", parent)).size()));
        return r;
    }

    private void goods(String name, int buyWay, double price, int points, int type) {
        JsonObject g = new JsonObject();
        g.addProperty("goods_name", name);
        g.addProperty("buy_way", buyWay);
        g.addProperty("goods_price", price);
        g.addProperty("integral", points);
        g.addProperty("goods_cur_price", points);
        g.addProperty("goods_cost_price", points);
        g.addProperty("goods_type", type);
        g.addProperty("mall_type_id", type);
        g.addProperty("stock", 100);
        g.addProperty("goods_pic_url", "");
        g.addProperty("goods_detail_url", "");
        g.addProperty("send_out_goods_way", 1);
        goods.add(g);
    }

    private void combo(String kind, String name, double price, int months, int days) {
        JsonObject c = new JsonObject();
        c.addProperty("kind", kind);
        c.addProperty("combo_name", name);
        c.addProperty("combo_price", price);
        c.addProperty("use_limit_months", months);
        c.addProperty("valid_day", days);
        c.addProperty("remark", "");
        combos.add(c);
    }
}
