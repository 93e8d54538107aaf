/*
 * Stand-in for the commerce part of the app backend (see Backend): address/*, area/load_province,
 * dev_custom/* (after-sale), express/*, new_mall/*, new_order/*, integral_mall/*, integral/*,
 * coupon/*, lock plans and services (combo/*, dev/value_added_services, new_value_added_services/*,
 * prolonged/*), camera and peephole plans (camera_combo/*, cateye_cloud_combo/*), payRecord/all_record
 * and every pay endpoint. No money is ever taken: a pay endpoint records the order unpaid
 * (pay_status 0) and answers err 1, so the order shows in its list as unpaid.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import local.backend.Backend.Fail;
import local.backend.Backend.Req;

import static local.backend.Backend.check;
import static local.backend.Backend.eq;
import static local.backend.Backend.need;
import static local.backend.Backend.now;
import static local.backend.Backend.str;
import static local.backend.Backend.toInt;

final class ShopApi {

    static final String UNPAID = "未支付：本地服务不提供支付";
    /** pay_service numbers of payRecord/all_record. */
    static final String[] SERVICES = {"", "combo", "value_added", "prolong", "camera", "cateye", "custom",
            "new_value_added", "mall", "balance", "pre_sale"};

    private ShopApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- shipping addresses
        b.on("address/app_list", r -> {
            int uid = r.uid();
            List<JsonObject> rows = s.addresses.where(eq("user_id", uid));
            rows.sort((x, y) -> y.get("def").getAsInt() - x.get("def").getAsInt());
            return Backend.page(rows, r, 10);
        });
        b.on("address/app_add", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.uid());
            s.addresses.add(address(s, r, a));
            return "添加成功";
        });
        b.on("address/app_edit", r -> {
            address(s, r, myAddress(s, r));
            return "修改成功";
        });
        b.on("address/app_delete", r -> {
            JsonObject a = myAddress(s, r);
            s.addresses.remove(o -> o == a);
            return "删除成功";
        });
        b.on("address/app_editDef", r -> {
            JsonObject a = myAddress(s, r);
            s.addresses.where(eq("user_id", r.uid())).forEach(o -> o.addProperty("def", 0));
            a.addProperty("def", 1);
            return "设置成功";
        });
        b.on("area/load_province", r -> Backend.array(s.regions.inOrder(eq("parent_id", r.p("parent_id")))));

        // ---- after-sale (custom_service_status as the app shows it: 1 to pay, 2 in progress, 3 pending, 4 done, 5 closed)
        b.on("dev_custom/load_hitch_type", r -> Backend.array(s.hitchTypes.rows));
        b.on("dev_custom/update", r -> {
            JsonObject u = r.me();
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject hitch = need(s.hitchTypes.first(eq("hitch_type", r.p("hitch_type_id"))), "请选择故障类型");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", u.get("id").getAsInt());
            c.addProperty("dev_id", LockApi.id(lock));
            c.addProperty("sn", str(lock, "sn"));
            c.addProperty("dev_name", str(lock, "dev_name"));
            c.addProperty("ble_name", str(lock, "ble_name"));
            c.addProperty("name", str(lock, "dev_name"));
            c.addProperty("fn", str(lock, "fn"));
            c.addProperty("pic", str(lock, "pic"));
            c.addProperty("dev_type_name", str(lock, "type_id"));
            c.addProperty("quality_keep_stop_time", str(lock, "quality_keep_stop_time"));
            c.addProperty("activated_time", str(lock, "activated_time"));
            c.addProperty("is_have_prolonged_keeps", lock.get("prolonged_keeps").getAsInt());
            c.addProperty("hitch_type", hitch.get("hitch_type").getAsInt());
            c.addProperty("hitch_name", str(hitch, "hitch_name"));
            c.addProperty("hitch_describe", r.p("hitch_describe"));
            c.addProperty("hitch_pics", r.p("hitch_pics"));
            c.addProperty("repair_way", toInt(r.p("repair_way"), 1));
            c.addProperty("is_up_door_service", toInt(r.p("is_up_door_service"), 0));
            c.addProperty("up_door_service_price", 0.0);
            c.addProperty("custom_service_status", 2);
            c.addProperty("pay_status", 0);
            c.addProperty("order_fee", 0.0);
            c.addProperty("change_for_new_price", 0.0);
            c.addProperty("change_for_new_price_deposits", 0.0);
            c.addProperty("is_send_to_user", 0);
            c.addProperty("confirm_receipt_status", 0);
            for (String k : new String[]{"express_company", "express_no", "express_code", "customer_mailed_express_company",
                    "customer_mailed_express_no", "customer_mailed_express_code", "repair_people", "repair_phone"}) {
                c.addProperty(k, "");
            }
            shipTo(s, r, c);
            s.custom.add(c);
            c.addProperty("custom_service_no", "CS" + now() + c.get("id").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("id", c.get("id").getAsInt());
            d.addProperty("msg", "提交成功");
            return d;
        });
        b.on("dev_custom/list", r -> Backend.page(s.custom.where(eq("user_id", r.uid())), r, 12));
        b.on("dev_custom/get", r -> myCustom(s, r));
        b.on("dev_custom/edit_address", r -> {
            shipTo(s, r, myCustom(s, r));
            return "修改成功";
        });
        b.on("dev_custom/cancel", r -> {
            JsonObject c = myCustom(s, r);
            check(c.get("custom_service_status").getAsInt() < 3, "当前状态不可取消");
            c.addProperty("custom_service_status", 5);
            return "取消成功";
        });
        b.on("dev_custom/update_up_door_service", r -> {
            myCustom(s, r).addProperty("is_up_door_service", toInt(r.p("is_up_door_service"), 0));
            return "修改成功";
        });
        b.on("dev_custom/confirm_receipt", r -> {
            JsonObject c = myCustom(s, r);
            check(c.get("is_send_to_user").getAsInt() == 1, "售后设备尚未寄出");
            c.addProperty("confirm_receipt_status", 1);
            return "确认成功";
        });
        b.on("dev_custom/mailed_old_dev", r -> {
            JsonObject c = myCustom(s, r);
            JsonObject carrier = need(s.carriers.byId(r.i("express_id")), "请选择快递公司");
            check(!r.p("customer_mailed_express_no").trim().isEmpty(), "请填写快递单号");
            c.addProperty("customer_mailed_express_no", r.p("customer_mailed_express_no").trim());
            c.addProperty("customer_mailed_express_company", str(carrier, "factory_name"));
            c.addProperty("customer_mailed_express_code", str(carrier, "factory_code"));
            return "提交成功";
        });
        b.on("dev_custom/pay", r -> unpaid(s, r, "custom", "售后服务费", myCustom(s, r).get("order_fee").getAsDouble(), null));
        b.on("express/list", r -> Backend.array(s.carriers.rows));
        b.on("express/query", r -> {
            r.me();
            JsonObject d = new JsonObject();
            d.addProperty("express_no", r.p("express_no"));
            d.addProperty("express_code", r.p("express_code"));
            d.add("datas", new JsonArray());
            return d;
        });

        // ---- native shop and orders
        b.on("new_mall/list", r -> Backend.page(s.goods.inOrder(g -> g.get("buy_way").getAsInt() == 1
                && (r.p("mall_type_id").isEmpty() || str(g, "mall_type_id").equals(r.p("mall_type_id")))), r, 12));
        b.on("new_mall/goods_detail", r -> {
            JsonObject g = need(goods(s, r.i("id"), 1), "商品不存在").deepCopy();
            // one standard spec (the goods itself) and no extra attributes
            JsonObject spec = new JsonObject();
            spec.addProperty("id", g.get("id").getAsInt());
            spec.addProperty("mall_id", g.get("id").getAsInt());
            spec.addProperty("specifications_name", "标准");
            spec.addProperty("price", g.get("goods_price").getAsDouble());
            spec.addProperty("stock", g.get("stock").getAsInt());
            spec.addProperty("pic_url", str(g, "goods_pic_url"));
            JsonArray specs = new JsonArray();
            specs.add(spec);
            g.add("specifications_list", specs);
            g.add("mall_attribute", new JsonArray());
            return g;
        });
        b.on("new_mall/comment", r -> Backend.page(s.orders.where(o -> o.has("comment_content")
                && str(o, "goods_id").equals(r.p("id"))), r, 12));
        b.on("new_mall/express_price", r -> {
            JsonObject g = need(goods(s, r.i("id"), 1), "商品不存在");
            JsonObject d = new JsonObject();
            d.addProperty("id", g.get("id").getAsInt());
            d.addProperty("express_price", 0.0);
            d.addProperty("is_free_shipping", 1);
            return d;
        });
        b.on("new_mall/pay", r -> {
            JsonObject g = need(goods(s, r.i("goods_id"), 1), "商品不存在");
            int num = Math.max(1, r.i("goods_num"));
            JsonObject o = goodsOrder(s, r, g, num);
            o.addProperty("goods_total_price", g.get("goods_price").getAsDouble() * num);
            o.addProperty("order_status", 0);
            return unpaid(s, r, "mall", str(g, "goods_name"), g.get("goods_price").getAsDouble() * num, o);
        });
        b.on("new_order/list", r -> {
            int uid = r.uid();
            int tab = r.i("order_status");
            List<JsonObject> rows = s.orders.where(o -> o.get("user_id").getAsInt() == uid && o.has("goods_id")
                    && orderInTab(o.get("order_status").getAsInt(), o.get("is_comment").getAsInt(), tab)
                    && (r.p("finish_status").isEmpty() || str(o, "finish_status").equals(r.p("finish_status"))));
            return Backend.page(rows, r, 10);
        });
        b.on("new_order/cancel", r -> {
            JsonObject o = myOrder(s, r);
            check(o.get("pay_status").getAsInt() == 0, "已支付订单不可取消");
            o.addProperty("order_status", 2);
            return "取消成功";
        });
        b.on("new_order/finish_status", r -> {
            JsonObject o = myOrder(s, r);
            check(o.get("order_status").getAsInt() == 4 || o.get("order_status").getAsInt() == 1, "订单尚未发货");
            o.addProperty("order_status", 7);
            o.addProperty("finish_status", 1);
            return "确认成功";
        });
        b.on("new_order/return_cause", r -> {
            JsonArray a = new JsonArray();
            for (String c : new String[]{"商品质量问题", "与描述不符", "不想要了"}) {
                JsonObject o = new JsonObject();
                o.addProperty("return_cause", c);
                a.add(o);
            }
            return a;
        });
        b.on("new_order/return", r -> {
            JsonObject o = myOrder(s, r);
            check(o.get("pay_status").getAsInt() == 1, "未支付订单不可退货");
            o.addProperty("order_status", 5);
            for (String k : new String[]{"return_goods_cause", "express_no", "remark", "express_company", "express_id"}) {
                o.addProperty("return_" + k, r.p(k));
            }
            return "提交成功";
        });
        b.on("new_order/comment", r -> myOrder(s, r));
        b.on("new_order/commit_comment", r -> {
            JsonObject o = myOrder(s, r);
            check(o.get("order_status").getAsInt() == 7, "订单未完成");
            for (String k : new String[]{"pic_ids", "comment_content", "describe_conform", "send_goods_service", "service_manner", "product_mass"}) {
                o.addProperty(k, r.p(k));
            }
            o.addProperty("is_comment", 1);
            return "评价成功";
        });

        // ---- points
        b.on("config/mall_type", r -> {
            JsonArray a = new JsonArray();
            for (String[] t : new String[][]{{"1", "实物"}, {"2", "虚拟"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_type", toInt(t[0], 0));
                o.addProperty("goods_name", t[1]);
                a.add(o);
            }
            return a;
        });
        b.on("integral_mall/list", r -> Backend.page(s.goods.inOrder(g -> g.get("buy_way").getAsInt() == 2
                && (r.p("goods_type").isEmpty() || str(g, "goods_type").equals(r.p("goods_type")))
                && str(g, "goods_name").contains(r.p("goods_name"))), r, 12));
        b.on("integral_mall/goods_detail", r -> {
            JsonObject g = need(goods(s, r.i("id"), 2), "商品不存在").deepCopy();
            JsonArray pics = new JsonArray();
            pics.add(str(g, "goods_detail_url"));
            g.add("goods_detail_url", pics);
            g.addProperty("mall_change_rules", r.base + "page/IntegralExchangeAgreement");
            return g;
        });
        b.on("integral_mall/pay", r -> {
            JsonObject u = r.me();
            JsonObject g = need(goods(s, r.i("id"), 2), "商品不存在");
            int num = Math.max(1, toInt(r.p("order_num"), 1));
            int cost = g.get("goods_cur_price").getAsInt() * num;
            check(u.get("integral_num").getAsInt() >= cost, "积分不足");
            check(g.get("stock").getAsInt() >= num, "库存不足");
            JsonObject o = goodsOrder(s, r, g, num);
            o.addProperty("user_id", u.get("id").getAsInt());
            o.addProperty("total_integral", cost);
            o.addProperty("goods_price", cost);
            o.addProperty("pay_status", 1);
            o.addProperty("pay_time", String.valueOf(now()));
            o.addProperty("order_status", 3);
            s.orders.add(o);
            o.addProperty("order_no", "JF" + now() + o.get("id").getAsInt());
            g.addProperty("stock", g.get("stock").getAsInt() - num);
            points(s, u, -cost, "积分兑换 " + str(g, "goods_name"));
            return "兑换成功";
        });
        b.on("integral/record_list", r -> Backend.page(s.integral.where(eq("user_id", r.uid())), r, 12));

        // ---- coupons
        b.on("coupon/app_list", r -> {
            int uid = r.uid();
            long t = now();
            String q = r.p("query_type");
            return Backend.page(s.coupons.where(c -> c.get("user_id").getAsInt() == uid && ("".equals(q) || "1".equals(q)
                    ? c.get("is_use").getAsInt() == 0 && c.get("end_time").getAsLong() > t
                    : "2".equals(q) ? c.get("is_use").getAsInt() == 1 : c.get("end_time").getAsLong() <= t)), r, 10);
        });
        b.on("coupon/app_available_coupon", r -> {
            int uid = r.uid();
            JsonArray a = new JsonArray();
            for (JsonObject k : s.couponKinds.rows) {
                JsonObject o = Backend.copy(k, "ran_code");
                o.addProperty("is_get", s.coupons.first(c -> c.get("user_id").getAsInt() == uid
                        && c.get("kind_id").getAsInt() == k.get("id").getAsInt()) != null);
                a.add(o);
            }
            return a;
        });
        b.on("coupon/app_submit_receive", r -> receive(s, r, need(s.couponKinds.byId(r.i("id")), "优惠券不存在")));
        b.on("coupon/app_get_coupon_by_ran_code", r ->
                receive(s, r, need(s.couponKinds.first(eq("ran_code", r.p("ran_code").trim())), "兑换码无效")));

        // ---- lock plans and services
        b.on("combo/app_combo_list", r -> {
            // RentSelectActivity reads the service agreement and the discount list beside "data"
            JsonObject res = new JsonObject();
            res.addProperty("err", 0);
            res.add("data", plans(s, "lock", lockOf(s, r)));
            JsonObject instruct = new JsonObject();
            instruct.addProperty("h5_url", r.base + "page/dev_use_service_instruct");
            instruct.addProperty("status", 0);
            res.add("dev_use_service_instruct", instruct);
            res.add("pay_out_discount_list", new JsonArray());
            return new Backend.Raw(res);
        });
        b.on("combo/get", r -> {
            JsonObject lock = lockOf(s, r);
            JsonObject c = null;
            for (com.google.gson.JsonElement e : plans(s, "lock", lock)) {
                c = e.getAsJsonObject().get("id").getAsInt() == r.i("id") ? e.getAsJsonObject() : c;
            }
            need(c, "套餐不存在");
            long base = Math.max(now(), lock.get("expire_time").getAsLong());
            c.addProperty("estimate_expire_time", base + c.get("valid_day").getAsLong() * 86400);
            return c;
        });
        b.on("pay/pay_combo", r -> buyPlan(s, r, "combo", plan(s, "lock", r.i("combo_id")), lockOf(s, r)));
        b.on("pay/pay_for_balance", r -> {
            JsonObject u = r.me();
            JsonObject c = need(plan(s, "lock", r.i("combo_id")), "套餐不存在");
            check(u.get("balance").getAsDouble() >= c.get("combo_price").getAsDouble(), "余额不足");
            return buyPlan(s, r, "combo", c, lockOf(s, r));
        });
        b.on("pay/pay_balance", r -> {
            double money = Double.parseDouble(r.p("money").isEmpty() ? "0" : r.p("money"));
            check(money > 0, "请输入充值金额");
            return unpaid(s, r, "balance", "余额充值", money, null);
        });
        b.on("dev/value_added_services", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject f : s.services.rows) {
                JsonObject o = f.deepCopy();
                o.addProperty("is_open", paidFor(s, "value_added", LockApi.id(lock), str(f, "function_tag")) ? 1 : 0);
                list.add(o);
            }
            d.add("value_added_services", list);
            d.addProperty("value_added_services_buy_agreement", "");
            d.addProperty("pay_time", 0);
            d.addProperty("is_buy_value_added_services", lock.get("is_buy_value_added_services").getAsInt());
            d.addProperty("cloud_service_buy_tip", s.config.get("cloud_service_buy_tip").toString());
            return d;
        });
        b.on("value_added_services/pay", r -> {
            JsonObject lock = lockOf(s, r);
            double sum = 0;
            for (JsonObject f : s.services.rows) {
                sum += f.get("value_added_services_price").getAsDouble();
            }
            return unpaid(s, r, "value_added", "增值服务", sum, devOrder(lock));
        });
        b.on("new_value_added_services/value_added_services", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject f : s.services.rows) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.get("id").getAsInt());
                o.addProperty("function_name", str(f, "function_name"));
                o.addProperty("value_added_services_price", f.get("value_added_services_price").getAsDouble());
                o.addProperty("is_value_added_services", "1");
                o.addProperty("is_buy_value_added", paidFor(s, "new_value_added", LockApi.id(lock), str(f, "function_tag")) ? 1 : 0);
                list.add(o);
            }
            d.add("value_added_service", list);
            d.addProperty("dev_value_added_service", "");
            return d;
        });
        b.on("new_value_added_services/pay", r -> {
            JsonObject lock = lockOf(s, r);
            double sum = 0;
            for (String id : r.p("funct_ids").replaceAll("[\\[\\] ]", "").split(",")) {   // "[3, 7]"
                JsonObject f = s.services.byId(toInt(id, 0));
                if (f != null) {
                    sum += f.get("value_added_services_price").getAsDouble();
                }
            }
            check(sum > 0, "请选择功能");
            return unpaid(s, r, "new_value_added", "配件功能", sum, devOrder(lock));
        });
        b.on("check_code/base64_code", r -> {
            r.me();
            String code = String.format("%04d", b.random.nextInt(10000));
            r.me().addProperty("check_code", code);
            JsonObject shown = new JsonObject();
            shown.addProperty("code", code);
            shown.addProperty("time", now());
            s.codes.put("captcha:" + str(r.me(), "phone"), shown);
            JsonObject d = new JsonObject();
            d.addProperty("code", captcha(code));
            return d;
        });
        b.on("value_added_services/activity", r -> {
            JsonObject u = r.me();
            check(!str(u, "check_code").isEmpty() && str(u, "check_code").equals(r.p("code")), "验证码错误");
            u.addProperty("check_code", "");
            throw new Fail(1, "激活码无效");
        });
        b.on("prolonged/prolonged_keeps", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : s.combos.inOrder(eq("kind", "prolong"))) {
                JsonObject o = new JsonObject();
                o.addProperty("combo_name", str(c, "combo_name"));
                o.addProperty("combo_price", str(c, "combo_price"));
                o.addProperty("year", c.get("use_limit_months").getAsInt() / 12);
                o.addProperty("buy_after_keep_time", String.valueOf(Math.max(now(), lock.get("quality_keep_stop_time").getAsLong())
                        + c.get("valid_day").getAsLong() * 86400));
                o.addProperty("dev_type_name", str(lock, "type_id"));
                list.add(o);
            }
            d.add("prolongs", list);
            d.addProperty("prolonged_keep_buy_agreement", "");
            return d;
        });
        b.on("prolonged/pay", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonObject c = s.combos.first(x -> "prolong".equals(str(x, "kind")) && x.get("use_limit_months").getAsInt() / 12 == r.i("year"));
            return buyPlan(s, r, "prolong", c, lock);
        });
        b.on("prolonged/pay_record", r -> {
            int uid = r.uid();
            return Backend.array(s.orders.where(o -> o.get("user_id").getAsInt() == uid
                    && "prolong".equals(str(o, "service")) && str(o, "sn").equals(r.p("sn")) && paid(o)));
        });
        b.on("prolonged/my_prolonged_keep", r -> {
            int uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.lockUsers.where(eq("user_id", uid))) {
                JsonObject lock = s.locks.byId(l.get("dev_id").getAsInt());
                if (lock.get("is_qa_service").getAsInt() == 1) {
                    rows.add(LockApi.view(s, lock, uid));
                }
            }
            return Backend.page(rows, r, 12);
        });

        // ---- camera and peephole plans
        b.on("camera_combo/list", r -> plans(s, "camera", null));
        b.on("camera_combo/pay", r -> {
            JsonObject dev = CameraApi.myDev(s, r, r.p("othder_dev_id"));
            JsonObject o = new JsonObject();
            o.addProperty("othder_dev_id", dev.get("id").getAsInt());
            o.addProperty("sn", str(dev, "sn"));
            JsonObject c = need(plan(s, "camera", r.i("combo_id")), "套餐不存在");
            o.addProperty("combo_id", c.get("id").getAsInt());
            o.addProperty("combo_name", str(c, "combo_name"));
            o.addProperty("combo_price", c.get("combo_price").getAsDouble());
            o.addProperty("use_limit_months", c.get("use_limit_months").getAsInt());
            o.addProperty("is_use", 0);
            o.addProperty("active_code", "");
            return unpaid(s, r, "camera", str(c, "combo_name"), c.get("combo_price").getAsDouble(), o);
        });
        b.on("camera_combo/pay_record", r -> {
            int uid = r.uid();
            return Backend.page(s.orders.where(o -> o.get("user_id").getAsInt() == uid && "camera".equals(str(o, "service")) && paid(o)), r, 12);
        });
        b.on("camera_combo/can_synchronize_active_code", r -> {
            int uid = r.uid();
            JsonObject o = s.orders.first(x -> x.get("user_id").getAsInt() == uid && "camera".equals(str(x, "service"))
                    && x.get("pay_status").getAsInt() == 1 && x.get("is_use").getAsInt() == 0);
            JsonObject d = new JsonObject(); // no code to sync: err 0 without active_code
            if (o != null) {
                d.addProperty("active_code", str(o, "active_code"));
                d.addProperty("order_id", o.get("id").getAsInt());
            }
            return d;
        });
        b.on("camera_combo/synchronize_notice", r -> {
            int uid = r.uid();
            JsonObject o = need(s.orders.first(x -> x.get("user_id").getAsInt() == uid && x.get("id").getAsInt() == r.i("order_id")
                    && "camera".equals(str(x, "service"))), "订单不存在");
            if ("1".equals(r.p("is_success"))) {
                o.addProperty("is_use", 1);
            }
            return "ok";
        });
        b.on("cateye_cloud_combo/list", r -> {
            JsonObject lock = LockApi.bySn(s, r, "sn");
            JsonArray a = new JsonArray();
            for (JsonObject c : s.combos.inOrder(eq("kind", "cateye"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.get("id").getAsInt());
                o.addProperty("combo_name", str(c, "combo_name"));
                o.addProperty("combo_price", str(c, "combo_price"));
                o.addProperty("valid_days", c.get("valid_day").getAsInt());
                o.addProperty("cateye_vedio_use_valid_time_for_pay", Math.max(now(), lock.get("cateye_vedio_use_valid_time").getAsLong())
                        + c.get("valid_day").getAsLong() * 86400);
                a.add(o);
            }
            return a;
        });
        b.on("cateye_cloud_combo/pay", r -> buyPlan(s, r, "cateye", plan(s, "cateye", r.i("id")), LockApi.bySn(s, r, "sn")));
        b.on("cateye_cloud_combo/pay_record", r -> {
            int uid = r.uid();
            return Backend.page(s.orders.where(o -> o.get("user_id").getAsInt() == uid && "cateye".equals(str(o, "service"))
                    && str(o, "sn").equals(r.p("sn")) && paid(o)), r, 12);
        });
        b.on("payRecord/all_record", r -> {
            int uid = r.uid();
            int kind = r.i("pay_service");
            return Backend.array(s.orders.where(o -> o.get("user_id").getAsInt() == uid && paid(o) && o.has("service")
                    && (kind <= 0 || kind >= SERVICES.length || SERVICES[kind].equals(str(o, "service")))));
        });
        b.on("new_mall/load_type", r -> {
            JsonArray a = new JsonArray();
            java.util.Set<Integer> seen = new java.util.TreeSet<>();
            for (JsonObject g : s.goods.inOrder(g -> g.get("buy_way").getAsInt() == 1)) {
                seen.add(g.get("mall_type_id").getAsInt());
            }
            for (int t : seen) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t);
                o.addProperty("type_name", t == 1 ? "配件" : "周边");
                a.add(o);
            }
            return a;
        });
        b.on("carousel_pic/list", r -> Backend.array(s.banners.inOrder(eq("place", "top"))));
        b.on("first_page_recommend/list", r -> Backend.array(s.banners.inOrder(eq("place", "bottom"))));
        b.on("rich_cext_config/get", r -> {
            Object v = need(s.config.get(r.p("config_key")), "配置不存在");
            return v instanceof String && ((String) v).startsWith("@") ? r.base + ((String) v).substring(1) : b.gson.toJsonTree(v);
        });
        // ---- dealer mode: locks scanned into a dealer's stock
        b.on("stock/scan", r -> {
            int uid = r.uid();
            String sn = r.p("dev_param").trim();
            check(!sn.isEmpty(), "请扫描设备码");
            check(s.stock.first(eq("sn", sn)) == null, "该设备已入库");
            JsonObject o = new JsonObject();
            o.addProperty("dist_bussi_user_id", uid);
            o.addProperty("sn", sn);
            o.addProperty("name", sn);
            o.addProperty("fn", "");
            o.addProperty("dev_type_name", "");
            o.addProperty("from_dist_factory_name", "");
            o.addProperty("order_fee", "0");
            o.addProperty("pay_time", "");
            s.stock.add(o);
            o.addProperty("dist_dev_id", o.get("id").getAsInt());
            return "入库成功";
        });
        b.on("stock/put_in_list", r -> Backend.page(s.stock.where(eq("dist_bussi_user_id", r.uid())), r, 10));
        b.on("dev/dist_list", r -> Backend.page(s.stock.where(eq("dist_bussi_user_id", r.uid())), r, 10));
        b.on("pre_sale/scan", r -> {
            int uid = r.uid();
            JsonObject o = need(s.stock.first(x -> x.get("dist_bussi_user_id").getAsInt() == uid && str(x, "sn").equals(r.p("dev_param").trim())),
                    "该设备不在库存中");
            JsonObject d = o.deepCopy();
            d.addProperty("dev_status", "0");
            d.addProperty("pre_sale_pay_out_price", 0.0);
            d.addProperty("put_in_time", o.get("add_time").getAsLong());
            return d;
        });
        b.on("pre_sale/record", r -> {
            int uid = r.uid();
            return Backend.page(s.orders.where(o -> o.get("user_id").getAsInt() == uid && "pre_sale".equals(str(o, "service")) && paid(o)), r, 10);
        });
        b.on("pre_sale/pay_out", r -> unpaid(s, r, "pre_sale", "预售出货", 0, null));
    }

    // ---------------------------------------------------------------- rules

    /** Order tabs: 0/1 all, 8 done but not commented, 6 returns, else that order_status. */
    static boolean orderInTab(int status, int commented, int tab) {
        if (tab <= 1) {
            return true;
        }
        if (tab == 8) {
            return status == 7 && commented == 0;
        }
        if (tab == 6) {
            return status == 5 || status == 6;
        }
        return status == tab;
    }

    /** Records an order for the signed-in account, unpaid, and answers err 1 (no payment is taken). */
    static Object unpaid(Store s, Req r, String service, String name, double fee, JsonObject order) {
        JsonObject o = order == null ? new JsonObject() : order;
        o.addProperty("user_id", r.uid());
        o.addProperty("service", service);
        int kind = java.util.Arrays.asList(SERVICES).indexOf(service);
        o.addProperty("pay_service", kind);
        o.addProperty("order_name", name);
        o.addProperty("order_fee", fee);
        o.addProperty("pay_way", r.p("pay_way"));
        o.addProperty("pay_status", 0);
        o.addProperty("pay_time", "");
        o.addProperty("trade_no", "");
        o.addProperty("remark", "");
        s.orders.add(o);
        o.addProperty("order_no", "NO" + now() + o.get("id").getAsInt());
        throw new Fail(1, UNPAID);
    }

    /** Payment records list paid orders only. */
    static boolean paid(JsonObject o) {
        return o.get("pay_status").getAsInt() == 1 && !str(o, "pay_time").isEmpty();
    }

    /** Whether a paid order of this kind exists for the lock (none can, as nothing is paid here). */
    static boolean paidFor(Store s, String service, int devId, String tag) {
        return s.orders.first(o -> service.equals(str(o, "service")) && o.has("dev_id") && o.get("dev_id").getAsInt() == devId
                && o.get("pay_status").getAsInt() == 1) != null;
    }

    private static Object buyPlan(Store s, Req r, String service, JsonObject plan, JsonObject lock) {
        need(plan, "套餐不存在");
        JsonObject o = devOrder(lock);
        o.addProperty("combo_id", plan.get("id").getAsInt());
        o.addProperty("combo_name", str(plan, "combo_name"));
        o.addProperty("cambo_name", str(plan, "combo_name"));
        o.addProperty("combo_price", plan.get("combo_price").getAsDouble());
        o.addProperty("valid_day", plan.get("valid_day").getAsInt());
        o.addProperty("coupon_id", r.p("coupon_id"));
        return unpaid(s, r, service, str(plan, "combo_name"), plan.get("combo_price").getAsDouble(), o);
    }

    private static JsonObject devOrder(JsonObject lock) {
        JsonObject o = new JsonObject();
        o.addProperty("dev_id", LockApi.id(lock));
        o.addProperty("sn", str(lock, "sn"));
        o.addProperty("dev_name", str(lock, "dev_name"));
        o.addProperty("ble_name", str(lock, "ble_name"));
        o.addProperty("fn", str(lock, "fn"));
        return o;
    }

    private static JsonObject lockOf(Store s, Req r) {
        int uid = r.uid();
        JsonObject lock = s.locks.byId(r.i("dev_id"));
        check(lock != null && LockApi.role(s, LockApi.id(lock), uid) > 0, "门锁未绑定");
        return lock;
    }

    private static JsonObject plan(Store s, String kind, int id) {
        JsonObject c = s.combos.byId(id);
        return c != null && kind.equals(str(c, "kind")) ? c : null;
    }

    private static JsonArray plans(Store s, String kind, JsonObject lock) {
        JsonArray a = new JsonArray();
        for (JsonObject c : s.combos.inOrder(eq("kind", kind))) {
            JsonObject o = c.deepCopy();
            o.addProperty("combo_describe", str(c, "remark"));
            o.addProperty("cost_price", str(c, "combo_price"));
            o.addProperty("sell_status", 1);
            o.addProperty("pay_num", s.orders.where(x -> x.has("combo_id") && x.get("combo_id").getAsInt() == c.get("id").getAsInt()
                    && x.get("pay_status").getAsInt() == 1).size());
            o.addProperty("pay_status", 0);
            o.addProperty("groups_type", 1);
            o.addProperty("start_time", 0);
            o.addProperty("end_time", 0);
            o.addProperty("combo_type", 1);
            o.addProperty("use_limit_months_str", c.get("use_limit_months").getAsInt() + "个月");
            o.addProperty("every_month_money", String.format("%.2f", c.get("combo_price").getAsDouble() / c.get("use_limit_months").getAsInt()));
            if (lock != null) {
                o.addProperty("type_id", str(lock, "type_id"));
            }
            a.add(o);
        }
        return a;
    }

    private static JsonObject address(Store s, Req r, JsonObject a) {
        for (String k : new String[]{"name", "phone", "city", "address"}) {
            check(!r.p(k).trim().isEmpty(), "请填写完整的收货信息");
            a.addProperty(k, r.p(k).trim());
        }
        boolean def = "1".equals(r.p("def")) || s.addresses.first(eq("user_id", r.uid())) == null;
        if (def) {
            s.addresses.where(eq("user_id", r.uid())).forEach(o -> o.addProperty("def", 0));
        }
        a.addProperty("def", def ? 1 : 0);
        return a;
    }

    private static JsonObject myAddress(Store s, Req r) {
        return myAddress(s, r, r.i("id"));
    }

    private static JsonObject myAddress(Store s, Req r, int id) {
        int uid = r.uid();
        JsonObject a = s.addresses.byId(id);
        check(a != null && a.get("user_id").getAsInt() == uid, "地址不存在");
        return a;
    }

    private static void shipTo(Store s, Req r, JsonObject c) {
        JsonObject a = myAddress(s, r, r.i("address_id"));
        c.addProperty("address_id", a.get("id").getAsInt());
        c.addProperty("consignee", str(a, "name"));
        c.addProperty("consignee_phone", str(a, "phone"));
        c.addProperty("consignee_address", str(a, "city") + str(a, "address"));
    }

    private static JsonObject myCustom(Store s, Req r) {
        int uid = r.uid();
        JsonObject c = s.custom.byId(r.i("id"));
        check(c != null && c.get("user_id").getAsInt() == uid, "售后记录不存在");
        return c;
    }

    private static JsonObject myOrder(Store s, Req r) {
        int uid = r.uid();
        JsonObject o = s.orders.byId(r.i("id"));
        check(o != null && o.get("user_id").getAsInt() == uid && o.has("goods_id"), "订单不存在");
        return o;
    }

    private static JsonObject goods(Store s, int id, int buyWay) {
        JsonObject g = s.goods.byId(id);
        return g != null && g.get("buy_way").getAsInt() == buyWay ? g : null;
    }

    private static JsonObject goodsOrder(Store s, Req r, JsonObject g, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", g.get("id").getAsInt());
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("goods_pic_url", str(g, "goods_pic_url"));
        o.addProperty("goods_type", g.get("goods_type").getAsInt());
        o.addProperty("goods_num", num);
        o.addProperty("order_num", num);
        o.addProperty("goods_price", g.get("goods_price").getAsDouble());
        o.addProperty("integral", g.get("integral").getAsInt());
        o.addProperty("buy_way", g.get("buy_way").getAsInt());
        o.addProperty("is_comment", 0);
        o.addProperty("finish_status", 0);
        o.addProperty("send_out_goods_way", 1);
        o.addProperty("specification", r.p("mall_specifications_id"));
        o.addProperty("colour", "");
        o.addProperty("pay_limit_day", "");
        o.addProperty("pay_limit_time", 0);
        o.addProperty("express_company", "");
        o.addProperty("express_no", "");
        shipTo(s, r, o);
        return o;
    }

    private static Object receive(Store s, Req r, JsonObject kind) {
        int uid = r.uid();
        check(s.coupons.first(c -> c.get("user_id").getAsInt() == uid && c.get("kind_id").getAsInt() == kind.get("id").getAsInt()) == null,
                "已领取过该优惠券");
        JsonObject c = Backend.copy(kind, "id", "ran_code", "add_time");
        c.addProperty("kind_id", kind.get("id").getAsInt());
        c.addProperty("user_id", uid);
        c.addProperty("is_use", 0);
        c.addProperty("source", "receive");
        long t = now();
        c.addProperty("start_time", t);
        c.addProperty("end_time", t + kind.get("valid_day").getAsLong() * 86400);
        s.coupons.add(c);
        return c;
    }

    /** JiHuoMaActivity's captcha: a PNG of the digits drawn as seven-segment bars (no fonts needed), in Base64. */
    static String captcha(String code) {
        int[] on = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2}, {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 10, 2}};
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(20 * code.length() + 8, 34, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            for (int k = 0; k < 7; k++) {
                if ((on[code.charAt(i) - '0'] >> k & 1) == 1) {
                    g.fillRect(6 + 20 * i + bars[k][0], 4 + bars[k][1], bars[k][2], bars[k][3]);
                }
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static void points(Store s, JsonObject u, int change, String content) {
        u.addProperty("integral_num", u.get("integral_num").getAsInt() + change);
        JsonObject p = new JsonObject();
        p.addProperty("user_id", u.get("id").getAsInt());
        p.addProperty("admin_id", 0);
        p.addProperty("integral_num", Math.abs(change));
        p.addProperty("integral_type", change >= 0 ? 1 : 2);
        p.addProperty("integral_cource", change >= 0 ? 1 : 2);
        p.addProperty("content", content);
        p.addProperty("remark", content);
        s.integral.add(p);
    }
}
