/*
 * Answers the app's backend endpoints by reading and changing the JSON state kept in
 * BackendServer, with no call to any outside service. Each handler that register installs gets the
 * parsed request, throws Refused to send an error envelope, or returns data that the server wraps
 * with errorCode 0. Work that would otherwise go through SMS, WeChat, RongCloud, payment, identity
 * checks or file storage is imitated here from the request alone. Its results exist only in this
 * server's memory.
 */
package com.lannonex.tob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.lannonex.tob.server.BackendServer.Msg;
import static com.lannonex.tob.server.BackendServer.Refused;
import static com.lannonex.tob.server.BackendServer.Req;
import static com.lannonex.tob.server.BackendServer.find;
import static com.lannonex.tob.server.BackendServer.fmt;
import static com.lannonex.tob.server.BackendServer.json;
import static com.lannonex.tob.server.BackendServer.money;
import static com.lannonex.tob.server.BackendServer.now;
import static com.lannonex.tob.server.BackendServer.obj;
import static com.lannonex.tob.server.BackendServer.page;
import static com.lannonex.tob.server.BackendServer.str;
import static com.lannonex.tob.server.BackendServer.where;

/**
 * Part of the stand-in for the app's backend: the table of endpoints, grouped by area, each
 * answering from the request and the state in {@link BackendServer}. Field names follow the
 * app's response beans (Gson names).
 */
final class Routes {

    private Routes() {
    }

    static void register(BackendServer s) {
        account(s);
        profile(s);
        bank(s);
        rabbitOrders(s);
        mOrders(s);
        teams(s);
        giftsAndMedicine(s);
        joining(s);
        content(s);
    }

    // ---- account: SMS, register, login, passwords ----

    private static void account(BackendServer s) {
        s.on("doctor/v1/sendSMS", r -> {
            String phone = r.need("username", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
            if ("1".equals(r.s("keytype")) && find(s.arr("users"), "username", phone) != null)
                throw new Refused("该手机号已注册");
            s.sendCode(phone);
            return obj("mobile", phone, "lasttime", r.s("lasttime"));
        });
        s.on("doctor/v1/smsValidate", r -> {
            String phone = r.need("mobile", "请输入手机号");
            if (!s.peekCode(phone, r.s("yzm"))) throw new Refused(2, "验证码错误");
            return new Msg("验证成功");
        });
        s.on("doctor/v1/register", r -> {
            String phone = r.need("username", "请输入手机号");
            // binding a QQ/WeChat account sends no password (M's BindMobilePresenter)
            String password = r.s("openid").isEmpty() ? r.need("password", "请输入密码") : r.s("password");
            s.checkCode(phone, r.s("yzm"));
            JsonObject u = find(s.arr("users"), "username", phone);
            if (u != null && r.s("openid").isEmpty()) throw new Refused("该手机号已注册");
            if (u == null) {
                u = newUser(s, phone, password);
                s.arr("users").add(u);
            }
            if (!r.s("openid").isEmpty()) u.addProperty("openid_" + r.s("authtype"), r.s("openid"));
            s.forgetCode(phone);
            return session(s, u);
        });
        s.on("doctor/v1/login", r -> {
            String phone = r.need("username", "请输入手机号");
            JsonObject u = find(s.arr("users"), "username", phone);
            if ("1".equals(r.s("keytype"))) {
                String password = r.need("password", "请输入密码");
                if (u == null || !password.equals(str(u, "password"))) throw new Refused(3, "账号或密码错误");
            } else {
                s.checkCode(phone, r.s("yzm"));
                s.forgetCode(phone);
                if (u == null) throw new Refused(4, "该手机号未注册");
            }
            return session(s, u);
        });
        s.on("doctor/v1/authLogin", r -> {
            String key = "openid_" + r.s("authtype");
            for (JsonElement e : s.arr("users"))
                if (!r.s("openid").isEmpty() && r.s("openid").equals(str(e.getAsJsonObject(), key)))
                    return session(s, e.getAsJsonObject());
            throw new Refused(5, "请绑定手机号");
        });
        // WeChat is never asked to exchange the code. The openid is made from the code itself
        // ("abc" gives "wx_abc") and the access token is random, so the same code string always
        // yields the same openid, which authLogin can then match.
        s.on("doctor/v1/weixinCode", r -> obj("openid", "wx_" + r.need("code", "缺少code"), "access_token", s.newToken()));
        s.on("doctor/v1/findPass", r -> {
            String phone = r.need("username", "请输入手机号");
            JsonObject u = find(s.arr("users"), "username", phone);
            if (u == null) throw new Refused(4, "该手机号未注册");
            s.checkCode(phone, r.s("yzm"));
            u.addProperty("password", r.need("password", "请输入密码"));
            s.forgetCode(phone);
            return new Msg("密码已重置");
        });
        s.on("doctor/v1/resetPass", r -> {
            JsonObject u = r.me();
            if (!r.s("oldpass").equals(str(u, "password"))) throw new Refused(3, "原密码错误");
            u.addProperty("password", r.need("newpass", "请输入新密码"));
            return new Msg("密码已修改");
        });
        s.on("doctor/v1/logout", r -> {
            r.me().remove("token");
            return new Msg("已退出");
        });
    }

    private static JsonObject newUser(BackendServer s, String phone, String password) {
        return obj("id", s.nextId("user"), "username", phone, "password", password, "nickname", "用户" + phone.substring(7),
                "gender", "0", "avatar", "", "intro", "", "idcard", "", "balance", "0.00", "deposit", "0.00",
                "income", "0.00", "pre_income", "0.00", "appraise", "5.0", "title", "",
                "business", obj("status_peizhen", "0", "status_yixie", "0", "doctor", "0"));
    }

    /** A new token for the user; the login data both generations read (K's User, M's TokenBean). */
    private static JsonObject session(BackendServer s, JsonObject u) {
        String token = s.newToken();
        u.addProperty("token", token);
        u.addProperty("rongcloud_token", "rong_" + str(u, "id"));
        return obj("token", token, "username", str(u, "username"), "userId", str(u, "id"), "userToken", token,
                "userName", str(u, "username"), "nickName", str(u, "nickname"), "headUrl", str(u, "avatar"),
                "phoneNumber", str(u, "username"), "rongCloudToken", str(u, "rongcloud_token"),
                "business", u.get("business"), "uid", str(u, "id"), "id", str(u, "id"));
    }

    // ---- profile, messages, feedback, menu ----

    static JsonObject userInfo(BackendServer s, JsonObject u) {
        JsonObject o = obj("id", str(u, "id"), "username", str(u, "username"), "nickname", str(u, "nickname"),
                "gender", str(u, "gender"), "deposit", str(u, "deposit"), "balance", str(u, "balance"),
                "avatar", str(u, "avatar"), "mobile", str(u, "username"), "idcard", str(u, "idcard"),
                "appraise", str(u, "appraise"), "intro", str(u, "intro"), "rongcloud_token", str(u, "rongcloud_token"),
                "income", str(u, "income"), "pre_income", str(u, "pre_income"), "title", str(u, "title"),
                "business", u.get("business"), "status", "1",
                "status_auth", u.has("real_name") ? "2" : "0",
                "auth", u.has("real_name") ? obj("real_name", str(u, "real_name"), "real_id_card", str(u, "real_id_card")) : null,
                "organization", obj("status", u.has("organization") ? str(u.getAsJsonObject("organization"), "status") : "0"),
                "favorable_rate", obj("number", where(s.arr("orders"), "taker", str(u, "id")).size(), "favorable_rate", "100"));
        JsonObject team = teamOf(s, str(u, "id"));
        o.add("my_organization", team == null ? null : obj("id", str(team, "id"), "name", str(team, "name")));
        return o;
    }

    private static void profile(BackendServer s) {
        s.on("doctor/v1/userInfo", r -> userInfo(s, r.me()));
        s.on("doctor/v1/userInfoById", r -> {
            r.me();
            JsonObject u = find(s.arr("users"), "id", r.s("keyid"));
            if (u == null) u = find(s.arr("customers"), "id", r.s("keyid"));
            if (u == null) throw new Refused("用户不存在");
            return obj("id", str(u, "id"), "nickname", str(u, "nickname"), "name", str(u, "nickname"), "avatar", str(u, "avatar"));
        });
        s.on("doctor/v1/userInfoSave", r -> {
            JsonObject u = r.me();
            String[][] keys = {{"nickname", "nickname"}, {"gender", "gender"}, {"avatar", "avatar"}, {"intro", "intro"}, {"idcard", "idcard"}};
            for (String[] k : keys) if (r.p.containsKey(k[0]) && !r.s(k[0]).isEmpty()) u.addProperty(k[1], r.s(k[0]));
            return new Msg("保存成功");
        });
        s.on("doctor/v1/checkNameAndIdCard", r -> {
            String name = r.need("real_name", "请输入姓名");
            String id = r.need("real_id_card", "请输入身份证号");
            // Only the shape of the number is checked: 17 digits, then a digit or X. The name is
            // not matched against it, and any pair that passes is stored as the user's identity,
            // which userInfo then reports as status_auth 2.
            if (!id.matches("\\d{17}[\\dXx]")) throw new Refused("身份证号格式不正确");
            r.me().addProperty("real_name", name);
            r.me().addProperty("real_id_card", id);
            return new Msg("认证成功");
        });
        s.on("doctor/v1/userAuth", r -> {
            // No check beyond non-empty fields: any name and number are stored as the verified
            // identity, just as checkNameAndIdCard stores them, but without even the format test.
            r.me().addProperty("real_name", r.need("uname", "请输入姓名"));
            r.me().addProperty("real_id_card", r.need("idcard", "请输入身份证号"));
            return new Msg("认证成功");
        });
        s.on("doctor/v1/userMsg", r -> {
            List<JsonObject> mine = messages(s, r.uid());
            if (r.p.containsKey("status") && !r.s("status").isEmpty()) mine = where(json(mine), "status", r.s("status"));
            for (JsonObject m : mine) m.addProperty("hasReaded", "1".equals(str(m, "status")));
            return page(mine, r.i("page", 1), 10);
        });
        s.on("doctor/v1/userMsgRead", r -> {
            for (JsonObject m : message(s, r)) {
                m.addProperty("status", "1");
                m.addProperty("read_time", now());
            }
            return new Msg("已读");
        });
        s.on("doctor/v1/userMsgDel", r -> {
            for (JsonObject m : message(s, r)) s.arr("messages").remove(m);
            return new Msg("已删除");
        });
        s.on("doctor/v1/userMsgReadAll", r -> {
            for (JsonObject m : messages(s, r.uid())) m.addProperty("status", "1");
            return new Msg("全部已读");
        });
        s.on("doctor/v1/unReadMsg", r -> obj("message_num", unread(s, r.uid())));
        s.on("doctor/v1/feedback", r -> {
            String text = r.need("saytext", "请输入反馈内容");
            s.arr("feedback").add(obj("uid", r.uid(), "saytext", text, "create_time", now()));
            return new Msg("感谢您的反馈");
        });
        s.on("doctor/v1/userMenu", r -> obj("list", s.data().get("menu")));
        s.on("doctor/v1/updateLocation", r -> {
            r.me().add("location", obj("address", r.s("address"), "lng", r.s("lng"), "lat", r.s("lat"), "time", now()));
            return new Msg("ok");
        });
        s.on("doctor/v1/callThePolice", r -> {
            s.arr("alarms").add(obj("uid", r.uid(), "address", r.s("address"), "lng", r.s("lng"), "lat", r.s("lat"), "time", now()));
            return new Msg("已报警");
        });
        s.on("doctor/v1/checkVer", r -> s.data().get("version"));
        s.on("upload", r -> {
            if (r.files.isEmpty()) throw new Refused("没有文件");
            String name = r.files.keySet().iterator().next();
            // the Upyun uploader names where the file is to be stored (the app then links CDN_DOMAIN + path)
            String path = r.s("path").startsWith("/") ? r.s("path").replaceAll("[^A-Za-z0-9./_-]", "_")
                    : "/files/" + s.nextId("file") + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            // The bytes stay in this server's memory under the path without its leading slash, and
            // serve returns them to any later request on that path. They stand in for the remote
            // storage the app's uploader names, and they are gone when the JVM exits.
            s.files.put(path.substring(1), r.files.get(name));
            return obj("url", path, "path", path, "code", 200);
        });
    }

    static List<JsonObject> messages(BackendServer s, String uid) {
        List<JsonObject> l = where(s.arr("messages"), "uid", uid);
        Collections.reverse(l);
        return l;
    }

    /** keyid: one message id, or several joined by commas (M's edit mode sends "3,7"). */
    private static List<JsonObject> message(BackendServer s, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : r.s("keyid").split(",")) {
            JsonObject m = find(s.arr("messages"), "message_id", id.trim());
            if (m == null || !r.uid().equals(str(m, "uid"))) throw new Refused("消息不存在");
            l.add(m);
        }
        return l;
    }

    static int unread(BackendServer s, String uid) {
        int n = 0;
        for (JsonObject m : where(s.arr("messages"), "uid", uid)) if (!"1".equals(str(m, "status"))) n++;
        return n;
    }

    // ---- money: cards, withdrawal, money log, pay ----

    private static void bank(BackendServer s) {
        s.on("doctor/v1/bankCodeInfo", r -> bankOf(s, r.need("cardno", "请输入卡号")));
        BackendServer.Handler bind = r -> {
            String cardno = r.need("cardno", "请输入卡号").replace(" ", "");
            String uname = r.need("uname", "请输入持卡人姓名");
            s.checkCode(r.need("mobile", "请输入手机号"), r.s("yzm"));
            s.forgetCode(r.s("mobile"));
            if (find(json(where(s.arr("cards"), "uid", r.uid())), "cardno", cardno) != null)
                throw new Refused("该卡已绑定");
            JsonObject bank = bankOf(s, cardno);
            s.arr("cards").add(obj("bank_id", s.nextId("card"), "uid", r.uid(), "uname", uname, "cardno", cardno,
                    "mobile", r.s("mobile"), "title", str(bank, "cardname"), "code", str(bank, "code"), "image", str(bank, "image")));
            return new Msg("绑定成功");
        };
        s.on("doctor/v1/userBank", bind);
        s.on("service/v1/userBankNew", bind);
        s.on("doctor/v1/userBankList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(s.arr("cards"), "uid", r.uid())) {
                String no = str(c, "cardno");
                out.add(obj("bank_id", str(c, "bank_id"), "bank_real_id", str(c, "code"), "cardname", str(c, "title"),
                        "title", str(c, "title"), "cardsmall", no.substring(Math.max(0, no.length() - 4)), "uname", str(c, "uname"),
                        "code", str(c, "code"), "image", str(c, "image")));
            }
            return out;
        });
        s.on("doctor/v1/userBankDel", r -> {
            JsonObject c = find(s.arr("cards"), "bank_id", r.s("keyid"));
            if (c == null || !r.uid().equals(str(c, "uid"))) throw new Refused("银行卡不存在");
            s.arr("cards").remove(c);
            return new Msg("已删除");
        });
        s.on("doctor/v1/userCash", r -> {
            JsonObject u = r.me();
            JsonObject c = find(s.arr("cards"), "bank_id", r.s("bankid"));
            if (c == null || !r.uid().equals(str(c, "uid"))) throw new Refused("请选择银行卡");
            BigDecimal amount = money(r.s("money"));
            if (amount.signum() <= 0) throw new Refused("请输入提现金额");
            if (amount.compareTo(money(str(u, "balance"))) > 0) throw new Refused("提现金额超出余额");
            // The balance drops at once and a keytype 2 money-log row is written. No transfer to
            // the card is made here.
            s.book(u, amount.negate(), "2", "提现到" + str(c, "title"), "");
            return new Msg("提现申请已提交", str(u, "balance"));
        });
        s.on("doctor/v1/depositList", r -> s.data().get("deposits"));
        s.on("doctor/v1/userMoneylog", r -> {
            List<JsonObject> log = where(s.arr("moneylog"), "uid", r.uid());
            Collections.reverse(log);
            List<JsonObject> out = new ArrayList<>();
            // keytype: 20 accompany orders, 30 instrument, 50 gifts (K's filter), 2 withdrawals
            String from = r.s("start_time"), to = r.s("end_time").isEmpty() ? from : r.s("end_time");
            for (JsonObject l : log) {
                if (!inRange(str(l, "create_time"), from, to)) continue;
                if (!r.s("keytype").isEmpty() && !"0".equals(r.s("keytype")) && !r.s("keytype").equals(str(l, "keytype"))) continue;
                out.add(l);
            }
            JsonObject p = page(out, r.i("page", 1), 20);
            BigDecimal in = BigDecimal.ZERO, outSum = BigDecimal.ZERO;
            for (JsonObject l : out) { BigDecimal m = money(str(l, "money")); if (m.signum() > 0) in = in.add(m); else outSum = outSum.add(m); }
            p.addProperty("income", fmt(in));
            p.addProperty("expend", fmt(outSum.negate()));
            return p;
        });
        s.on("doctor/v1/unipay", r -> {
            JsonObject t = task(s, r.s("trans_id"));
            if ("1".equals(str(t, "is_pay"))) throw new Refused("已支付");
            BigDecimal fee = money(str(t, "broker_fee"));
            // For any paytype other than balance, the answer is a made-up prepay order. The prepay
            // id is "wx" + trans_id + the fee in cents (a broker_fee of 12.50 adds "1250"), and
            // appsign is a random token, not a signature WeChat Pay issued. This branch also
            // leaves is_pay untouched, so unipayQuery keeps reporting the task as unpaid.
            if (!"1".equals(r.s("paytype")) && !"balance".equals(r.s("paytype")))
                // WeChat's prepay order, which the app hands to the WeChat SDK (it reads the merchant id under an empty key)
                return obj("trans_id", str(t, "trans_id"), "paytype", r.s("paytype"), "prepay", obj("", "1900000109",
                        "prepay_id", "wx" + str(t, "trans_id") + fee.movePointRight(2).intValue(), "nonce_str", s.newToken().substring(0, 16),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "appsign", s.newToken()));
            if (fee.compareTo(money(str(r.me(), "balance"))) > 0) throw new Refused("余额不足");
            // Only the balance path completes a payment, and no payment provider is involved. The
            // fee moves out of the user's balance into a keytype 40 log row, and the task is
            // marked paid.
            s.book(r.me(), fee.negate(), "40", "支付服务费", str(t, "trans_id"));
            t.addProperty("is_pay", 1);
            return obj("trans_id", str(t, "trans_id"), "paytype", r.s("paytype"), "pay_status", 1);
        });
        s.on("doctor/v1/unipayQuery", r -> {
            JsonObject t = task(s, r.s("trans_id"));
            boolean paid = "1".equals(str(t, "is_pay"));
            // Reports only what the balance branch of unipay stored. A WeChat prepay never turns
            // is_pay to 1, so such a task stays at pay_status 0 and status "1".
            return obj("trans_id", str(t, "trans_id"), "pay_status", paid ? 1 : 0, "is_pay", paid ? 1 : 0, "status", paid ? "2" : "1");
        });
        s.on("doctor/v1/couponList", r -> page(where(s.arr("coupons"), "uid", r.uid()), r.i("page", 1), 20));
        s.on("doctor/v1/couponCanUseList", r -> {
            List<JsonObject> ok = new ArrayList<>();
            for (JsonObject c : where(s.arr("coupons"), "uid", r.uid()))
                if (money(str(c, "limit_price")).compareTo(money(r.s("price"))) <= 0) ok.add(c);
            return page(ok, 1, 100);
        });
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls in [from, to], either given as a day or a month; an empty to means from's day or month. */
    static boolean inRange(String time, String from, String to) {
        from = padDate(from);
        to = to.isEmpty() ? from : padDate(to);
        if (!from.isEmpty() && time.compareTo(from) < 0) return false;
        return to.isEmpty() || time.substring(0, Math.min(time.length(), to.length())).compareTo(to) <= 0;
    }

    /** "2026-3" -> "2026-03", "2026-3-5" -> "2026-03-05" (the month picker doesn't pad). */
    static String padDate(String d) {
        StringBuilder out = new StringBuilder();
        for (String part : d.trim().split("-")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('-');
            out.append(part.length() == 1 ? "0" + part : part);
        }
        return out.toString();
    }

    static JsonObject bankOf(BackendServer s, String cardno) {
        String no = cardno.replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw new Refused("卡号格式不正确");
        for (JsonElement e : s.arr("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (no.startsWith(str(b, "bin")))
                return obj("cardname", str(b, "name"), "code", str(b, "code"), "image", str(b, "image"), "bank_real_id", str(b, "code"));
        }
        throw new Refused("暂不支持该银行卡");
    }

    // ---- K accompany ("rabbit") orders, instrument income, gifts ----

    /** An order in the shape of K's Order / M's list items. */
    static JsonObject orderView(BackendServer s, JsonObject o, String uid) {
        JsonObject v = o.deepCopy();
        v.remove("offers");
        v.addProperty("msg_count", 0);
        String st = mStatus(o, uid);
        v.addProperty("status", st);
        v.addProperty("status_txt", statusText(st));
        v.addProperty("business_type_txt", "2".equals(str(o, "business_type")) ? "陪护" : "陪诊");
        // K's code of the business: 0 accompany (兔子陪诊), 3 nursing (康复病房)
        v.addProperty("businessType", "2".equals(str(o, "business_type")) ? 3 : 0);
        JsonObject offer = o.has("offers") && uid != null ? o.getAsJsonObject("offers").getAsJsonObject(uid) : null;
        v.add("my_offer", offer);
        return v;
    }

    /**
     * The status as the viewer sees it (M's codes): 1 to quote, 2 quoted, 3 to serve, 4 in service,
     * 5 done, 6 given to another partner. Stored: 0 open, 1 taken, 2 in service, 3 done.
     */
    static String mStatus(JsonObject o, String uid) {
        String st = str(o, "status");
        boolean offered = uid != null && o.has("offers") && o.getAsJsonObject("offers").has(uid);
        if ("0".equals(st)) return offered ? "2" : "1";
        if (uid != null && !uid.equals(str(o, "taker"))) return "6";
        return String.valueOf(Integer.parseInt(st) + 2);
    }

    static String statusText(String st) {
        switch (st) {
            case "1": return "待报价";
            case "2": return "已报价";
            case "3": return "待服务";
            case "4": return "服务中";
            case "5": return "已完成";
            default: return "未选中";
        }
    }

    static JsonObject order(BackendServer s, String key) {
        JsonObject o = find(s.arr("orders"), "id", key);
        if (o == null) o = find(s.arr("orders"), "trans_id", key);
        if (o == null) throw new Refused("订单不存在");
        return o;
    }

    private static List<JsonObject> orders(BackendServer s, String type, String status, String taker) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where(s.arr("orders"), "business_type", type))
            if ((status == null || status.contains(str(o, "status"))) && (taker == null || taker.equals(str(o, "taker"))))
                out.add(orderView(s, o, taker));
        return out;
    }

    private static void rabbitOrders(BackendServer s) {
        s.on("doctor/v1/rabbitList", r -> { r.me(); return page(orders(s, "1", "0", null), r.i("page", 1), 10); });
        s.on("doctor/v1/myRabbitOrder", r -> page(orders(s, "1", "12", r.uid()), r.i("page", 1), 10));
        s.on("doctor/v1/myCompleteRabbitOrder", r -> page(orders(s, "1", "3", r.uid()), r.i("page", 1), 10));
        s.on("doctor/v1/rabbitDo", r -> {
            JsonObject u = r.me();
            if (!"2".equals(str(u.getAsJsonObject("business"), "status_peizhen"))) throw new Refused("请先加入陪诊业务");
            JsonObject o = order(s, r.s("keyid"));
            if (!"0".equals(str(o, "status"))) throw new Refused("该订单已被接");
            o.addProperty("status", "1");
            o.addProperty("taker", r.uid());
            return new Msg("接单成功");
        });
        s.on("doctor/v1/rabbitCancel", r -> {
            JsonObject o = order(s, r.s("keyid"));
            if (!r.uid().equals(str(o, "taker")) || !"1".equals(str(o, "status"))) throw new Refused("该订单不能取消");
            o.addProperty("status", "0");
            o.remove("taker");
            return new Msg("已取消");
        });
        s.on("doctor/v1/lockHospital", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : where(s.arr("hospitals"), "lock", "1"))
                out.add(obj("id", str(h, "id"), "hospital_name", str(h, "name")));
            return out;
        });
        s.on("doctor/v1/incomeMoney", r -> {
            BigDecimal all = BigDecimal.ZERO, month = BigDecimal.ZERO, yesterday = BigDecimal.ZERO;
            String today = now().substring(0, 10);
            String yday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            for (JsonObject l : where(s.arr("lockOrders"), "uid", r.uid())) {
                BigDecimal fee = money(str(l, "fee"));
                all = all.add(fee);
                if (str(l, "closetime").startsWith(today.substring(0, 7))) month = month.add(fee);
                if (str(l, "closetime").startsWith(yday)) yesterday = yesterday.add(fee);
            }
            return obj("allmoney", fmt(all), "monthmoney", fmt(month), "yesterdaymoney", fmt(yesterday),
                    "total_income", fmt(all), "month_income", fmt(month), "yesterday_income", fmt(yesterday));
        });
        s.on("doctor/v1/LockOrderList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : where(s.arr("lockOrders"), "uid", r.uid())) {
                String day = str(l, "closetime");
                if (!r.s("hospital_id").isEmpty() && !"0".equals(r.s("hospital_id")) && !r.s("hospital_id").equals(str(l, "hospital_id"))) continue;
                if (!inRange(day, r.s("start_time"), r.s("end_time"))) continue;
                out.add(l);
            }
            return page(out, r.i("page", 1), 20);
        });
        s.on("doctor/v1/giftList", r -> giftSums(s, r.uid()));
        s.on("doctor/gift/giftList", r -> {
            String doctor = r.s("user_id_doctor").isEmpty() ? r.uid() : r.s("user_id_doctor");
            List<JsonObject> l = where(s.arr("giftlog"), "doctor", doctor);
            return page(l, r.i("page", 1), r.i("page_size", 20));
        });
        s.on("doctor/gift/summaryGift", r -> {
            String doctor = r.s("user_id_doctor").isEmpty() ? r.uid() : r.s("user_id_doctor");
            JsonArray sum = giftSums(s, doctor);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement g : sum)
                total = total.add(money(str(g.getAsJsonObject(), "price")).multiply(new BigDecimal(g.getAsJsonObject().get("sum").getAsInt())));
            // K reads {gift, sum_price, sum_real_price}; M reads a list, served from the same sums.
            if (r.s("user_id_doctor").isEmpty())
                return obj("gift", sum, "sum_price", fmt(total), "sum_real_price", fmt(total.multiply(new BigDecimal("0.8"))));
            return sum;
        });
    }

    /** The gift catalogue with how many of each the doctor received ("sum"). */
    static JsonArray giftSums(BackendServer s, String doctor) {
        JsonArray sum = new JsonArray();
        for (JsonElement g : s.data().getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject();
            int n = 0;
            for (JsonObject log : where(s.arr("giftlog"), "doctor", doctor))
                for (JsonElement e : log.getAsJsonArray("gift"))
                    if (str(gift, "id").equals(str(e.getAsJsonObject(), "cfg_gift_id"))) n += e.getAsJsonObject().get("num").getAsInt();
            sum.add(obj("id", gift.get("id"), "name", str(gift, "name"), "icon", str(gift, "icon"), "price", str(gift, "price"), "sum", n));
        }
        return sum;
    }

    /** Gifts to a doctor and medicine-box listings: in ApiService, reached by no screen yet. */
    private static void giftsAndMedicine(BackendServer s) {
        s.on("doctor/gift/createOrder", r -> {
            String doctor = r.need("user_id_doctor", "请选择医生");
            JsonArray gifts = com.google.gson.JsonParser.parseString(r.need("gift", "请选择礼物")).getAsJsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : gifts) {
                JsonObject g = find(s.data().getAsJsonArray("gifts"), "id", str(e.getAsJsonObject(), "cfg_gift_id"));
                if (g == null) throw new Refused("礼物不存在");
                e.getAsJsonObject().addProperty("name", str(g, "name"));
                total = total.add(money(str(g, "price")).multiply(new BigDecimal(e.getAsJsonObject().get("num").getAsInt())));
            }
            if (total.compareTo(money(str(r.me(), "balance"))) > 0) throw new Refused("余额不足");
            String id = "G" + s.nextId("gift");
            s.book(r.me(), total.negate(), "50", "赠送礼物", id);
            s.arr("giftlog").add(obj("id", Integer.parseInt(id.substring(1)), "trans_id", id, "doctor", doctor, "user_id", Integer.parseInt(r.uid()),
                    "user_name", str(r.me(), "nickname"), "create_time", now(), "gift", gifts, "price", fmt(total)));
            return obj("trans_id", id);
        });
        s.on("doctor/gift/orderInfo", r -> {
            JsonObject g = find(s.arr("giftlog"), "trans_id", r.s("trans_id"));
            if (g == null) throw new Refused("订单不存在");
            return g;
        });
        s.on("doctor/gift/myGiftOrder", r -> page(where(s.arr("giftlog"), "user_id", r.uid()), r.i("page", 1), r.i("page_size", 20)));
        s.on("doctor/gift/invitingDoctor", r -> {
            s.arr("invitations").add(obj("uid", r.uid(), "name", r.need("name", "请输入医生姓名"), "hospital_id", r.s("hospital_id"),
                    "mobile", r.need("mobile", "请输入手机号"), "inviting_type", r.s("inviting_type"), "create_time", now()));
            return new Msg("邀请已发送");
        });
        s.on("doctor/v1/drugbox", r -> {
            List<JsonObject> mine = where(s.arr("medicines"), "uid", r.uid());
            return page(r.s("is_sale").isEmpty() ? mine : where(json(mine), "status", r.s("is_sale")), 1, 100);
        });
        s.on("doctor/v1/drugboxList", r -> page(where(s.arr("medicines"), r.s("cate_id").isEmpty() ? null : "cate_id",
                r.s("cate_id").isEmpty() ? null : r.s("cate_id")), r.i("page", 1), 10));
        s.on("doctor/v1/userDrugbox", r -> page(where(s.arr("medicineOrders"), "uid", r.uid()), r.i("page", 1), 10));
    }

    // ---- M accompany (peizhen) and nursing (peihu) orders, quotes, tasks ----

    private static void mOrders(BackendServer s) {
        s.on("doctor/v1/rabbitAccompanyList", r -> page(mList(s, r, "1"), r.i("page", 1), 10));
        s.on("doctor/v1/catAccompanyList", r -> page(mList(s, r, "2"), r.i("page", 1), 10));
        s.on("doctor/v1/accompanyInfo", r -> orderView(s, order(s, r.s("trans_id")), r.uid()));
        s.on("doctor/v1/catAccompanyInfo", r -> orderView(s, order(s, r.s("trans_id")), r.uid()));
        BackendServer.Handler offer = r -> {
            JsonObject o = order(s, r.s("trans_id"));
            if (!"0".equals(str(o, "status"))) throw new Refused("该订单已结束报价");
            BigDecimal price = money(r.s("price"));
            if (price.signum() <= 0) throw new Refused("请输入正确的报价");
            if (!o.has("offers")) o.add("offers", new JsonObject());
            o.getAsJsonObject("offers").add(r.uid(), obj("price", fmt(price), "leave_word", r.s("leave_word")));
            // No customer app here: a quote within the customer's budget (the order's price) is
            // accepted at once and the order goes to this partner; a higher one waits.
            if (price.compareTo(money(str(o, "price"))) <= 0) {
                o.addProperty("status", "1");
                o.addProperty("taker", r.uid());
                o.addProperty("price", fmt(price));
                return new Msg("报价成功，客户已接受");
            }
            return new Msg("报价成功，等待客户确认");
        };
        s.on("doctor/v1/rabbitAccompanyOffer", offer);
        s.on("doctor/v1/catAccompanyOffer", offer);
        BackendServer.Handler startClose = r -> {
            JsonObject o = order(s, r.s("trans_id"));
            if (!r.uid().equals(str(o, "taker"))) throw new Refused("不是您的订单");
            boolean start = "start".equals(r.s("action")) || "1".equals(r.s("action"));
            if (start && !"1".equals(str(o, "status"))) throw new Refused("订单不能开始服务");
            if (!start && !"2".equals(str(o, "status"))) throw new Refused("订单未在服务中");
            o.addProperty("status", start ? "2" : "3");
            if (!start) {
                BigDecimal price = money(str(o, "price"));
                s.book(r.me(), price, "2".equals(str(o, "business_type")) ? "21" : "20", "订单收入", str(o, "trans_id"));
                r.me().addProperty("income", fmt(money(str(r.me(), "income")).add(price)));
            }
            return new Msg(start ? "服务已开始" : "服务已结束");
        };
        s.on("doctor/v1/rabbitAccompanyStartClose", startClose);
        s.on("doctor/v1/catAccompanyStartClose", startClose);
        s.on("doctor/v1/newOrderInfo", r -> {
            for (JsonElement e : s.arr("orders")) {
                JsonObject o = e.getAsJsonObject();
                boolean offered = o.has("offers") && o.getAsJsonObject("offers").has(r.uid());
                if ("0".equals(str(o, "status")) && !offered)
                    // M's home opens the pop-up as nursing for business type 8 (stored 2), else as accompany
                    return obj("trans_id", str(o, "trans_id"), "business_type", "2".equals(str(o, "business_type")) ? 8 : 1);
            }
            throw new Refused(6, "暂无新订单");
        });
        s.on("doctor/v1/sysNotice", r -> s.data().get("sysNotice"));
        s.on("doctor/v1/workTime", r -> s.data().get("workTime"));
        s.on("doctor/v1/publishTask", r -> {
            JsonObject team = teamOf(s, r.uid());
            if (team == null || !r.uid().equals(str(team, "leader"))) throw new Refused("只有队长可以发布任务");
            String req = r.need("requirement", "请填写需求");
            BigDecimal price = money(r.s("price"));
            if (price.signum() <= 0) throw new Refused("请输入价格");
            String id = "T" + s.nextId("task");
            s.arr("tasks").add(obj("trans_id", id, "leader", r.uid(), "server_uid", r.s("server_uid"), "requirement", req,
                    "hour", r.s("hour"), "address", r.s("address"), "price", fmt(price), "start_time", r.s("start_time"),
                    "lng", r.s("lng"), "lat", r.s("lat"), "create_time", now(), "is_in_service", 0, "is_pay", 0,
                    "broker_fee", fmt(price.multiply(new BigDecimal("0.1"))), "status", "0"));
            return obj("trans_id", id);
        });
        s.on("doctor/v1/myCatTaskList", r -> taskList(s, "leader", r));
        s.on("doctor/v1/needCatTaskList", r -> taskList(s, "server_uid", r));
        s.on("doctor/v1/catTaskInfo", r -> taskView(s, task(s, r.s("trans_id"))));
        s.on("doctor/v1/beginCatTask", r -> {
            JsonObject t = task(s, r.s("trans_id"));
            if (!r.uid().equals(str(t, "server_uid"))) throw new Refused("不是您的任务");
            if (!"0".equals(str(t, "status"))) throw new Refused("任务已开始");
            t.addProperty("status", "1");
            t.addProperty("is_in_service", 1);
            return new Msg("任务已开始");
        });
        s.on("doctor/v1/catTaskPrice", r -> {
            JsonObject t = task(s, r.s("trans_id"));
            return obj("trans_id", str(t, "trans_id"), "price", str(t, "broker_fee"));
        });
        s.on("doctor/v1/saveCatTaskLog", r -> {
            JsonObject t = task(s, r.s("trans_id"));
            String content = r.need("content", "请填写工作内容");
            JsonArray images = new JsonArray();
            for (String img : r.s("image").split(",")) if (!img.trim().isEmpty()) images.add(img.trim());
            int complete = r.i("is_complete", 0);
            s.arr("worklogs").add(obj("id", Integer.parseInt(s.nextId("worklog")), "trans_id", str(t, "trans_id"), "content", content,
                    "image", images, "is_complete", complete, "create_time", now(), "week", new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new java.util.Date())));
            if (complete == 1) { t.addProperty("status", "2"); t.addProperty("is_in_service", 2); } // TaskDetail: 2 completed
            return new Msg("保存成功");
        });
        s.on("doctor/v1/serviceLog", r -> json(where(s.arr("worklogs"), "trans_id", r.s("trans_id"))));
    }

    /** M's order tabs by type_id: 1 to quote, 2 quoted (waiting for the customer), 3 to serve, 4 in service, 5 done. */
    private static List<JsonObject> mList(BackendServer s, Req r, String type) {
        String uid = r.uid();
        String t = r.s("type_id").isEmpty() ? "1" : r.s("type_id");
        if ("1".equals(t) || "2".equals(t)) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : where(s.arr("orders"), "business_type", type)) {
                String st = mStatus(o, uid);
                if (t.equals(st) || ("2".equals(t) && "6".equals(st) && o.has("offers") && o.getAsJsonObject("offers").has(uid)))
                    out.add(orderView(s, o, uid));
            }
            return out;
        }
        return orders(s, type, String.valueOf(Integer.parseInt(t) - 2), uid);
    }

    static JsonObject task(BackendServer s, String id) {
        JsonObject t = find(s.arr("tasks"), "trans_id", id);
        if (t == null) throw new Refused("任务不存在");
        return t;
    }

    private static JsonObject taskView(BackendServer s, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject server = find(s.arr("users"), "id", str(t, "server_uid"));
        v.addProperty("server_name", server == null ? "" : str(server, "nickname"));
        v.addProperty("mobile", server == null ? "" : str(server, "username"));
        v.addProperty("sys_notice", s.data().getAsJsonArray("sysNotice").get(0).getAsString());
        return v;
    }

    private static JsonArray taskList(BackendServer s, String role, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : where(s.arr("tasks"), role, r.uid())) {
            // type: the tab (3 not started, 4 in service, 5 done; 1 and 2 hold orders, not tasks)
            int tab = r.i("type", 0);
            if (tab > 0 && tab - 3 != Integer.parseInt(str(t, "status"))) continue;
            out.add(obj("trans_id", str(t, "trans_id"), "price", str(t, "price"), "start_time", str(t, "start_time"),
                    "end_time", "", "service_address", str(t, "address"), "lng", str(t, "lng"), "lat", str(t, "lat"),
                    "status", str(t, "status"), "status_txt", new String[]{"未开始", "服务中", "已完成"}[Math.min(2, Integer.parseInt(str(t, "status")))],
                    "work_type", 3, "work_type_txt", "团队任务", "business_type_txt", "陪护", "isTask", true));
        }
        return out;
    }

    // ---- teams ----

    static JsonObject teamOf(BackendServer s, String uid) {
        for (JsonElement e : s.arr("teams"))
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members"))
                if (m.getAsString().equals(uid)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject myTeam(BackendServer s, Req r) {
        JsonObject t = teamOf(s, r.uid());
        if (t == null) throw new Refused(7, "您还没有加入团队");
        return t;
    }

    private static JsonObject teamItem(BackendServer s, JsonObject t) {
        JsonObject leader = find(s.arr("users"), "id", str(t, "leader"));
        return obj("id", t.get("id").getAsInt(), "name", str(t, "name"), "code", str(t, "code"),
                "leader_name", leader == null ? "" : str(leader, "nickname"), "number", t.getAsJsonArray("members").size(),
                "sort", t.get("sort"), "favorable_rate", "100%");
    }

    private static void teams(BackendServer s) {
        s.on("doctor/v1/whyJoinTeam", r -> s.data().get("whyJoinTeam").getAsString());
        s.on("doctor/v1/joinTeamRules", r -> s.data().get("teamRules"));
        s.on("doctor/v1/teamList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.arr("teams")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "name").contains(r.s("keyword")) || str(t, "code").equals(r.s("keyword"))) out.add(teamItem(s, t));
            }
            return page(out, r.i("page", 1), 10);
        });
        s.on("doctor/v1/teamApply", r -> {
            JsonObject t = find(s.arr("teams"), "code", r.s("code"));
            if (t == null) t = find(s.arr("teams"), "id", r.s("code"));
            if (t == null) throw new Refused("团队不存在");
            if (teamOf(s, r.uid()) != null) throw new Refused("您已加入团队");
            for (JsonObject a : where(s.arr("applies"), "uid", r.uid()))
                if ("0".equals(str(a, "status"))) throw new Refused("您已申请，请等待审核");
            s.arr("applies").add(obj("id", s.nextId("apply"), "uid", r.uid(), "team_id", str(t, "id"), "apply_reason", r.s("apply_reason"),
                    "status", "0", "apply_time", now(), "name", str(r.me(), "nickname"), "mobile", str(r.me(), "username"), "avatar", str(r.me(), "avatar"),
                    "order_count", where(s.arr("orders"), "taker", r.uid()).size()));
            return new Msg("申请已提交");
        });
        s.on("doctor/v1/createTeam", r -> {
            String name = r.need("team_name", "请输入团队名称");
            if (teamOf(s, r.uid()) != null) throw new Refused("您已加入团队");
            if (find(s.arr("teams"), "name", name) != null) throw new Refused("团队名称已存在");
            String id = s.nextId("team");
            JsonArray members = new JsonArray();
            members.add(r.uid());
            s.arr("teams").add(obj("id", Integer.parseInt(id), "name", name, "code", "T" + id, "leader", r.uid(), "members", members,
                    "sort", s.arr("teams").size() + 1, "create_time", now(), "working", new JsonObject()));
            return new Msg("创建成功");
        });
        s.on("doctor/v1/myTeam", r -> {
            JsonObject t = myTeam(s, r);
            boolean leader = r.uid().equals(str(t, "leader"));
            int orders = 0;
            for (JsonObject task : where(s.arr("tasks"), leader ? "leader" : "server_uid", r.uid())) orders++;
            int need = 0;
            for (JsonObject a : where(s.arr("applies"), "team_id", str(t, "id"))) if ("0".equals(str(a, "status"))) need++;
            boolean exiting = false;
            for (JsonObject q : where(s.arr("exits"), "uid", r.uid())) if ("0".equals(str(q, "status"))) exiting = true;
            return obj("id", t.get("id").getAsInt(), "name", str(t, "name"), "is_team_leader", leader ? 1 : 0, "order_number", orders,
                    "exit_team_apply", exiting, "need_allow", need, "sort", t.get("sort"), "join_time", str(t, "create_time"),
                    "is_working", t.has("working") && t.getAsJsonObject("working").has(r.uid()) ? t.getAsJsonObject("working").get(r.uid()).getAsInt() : 0,
                    "favorable_rate", "100%", "code", str(t, "code"));
        });
        s.on("doctor/v1/changeWorkStatus", r -> {
            JsonObject t = myTeam(s, r);
            if (!t.has("working")) t.add("working", new JsonObject());
            t.getAsJsonObject("working").addProperty(r.uid(), r.i("is_working", 0));
            return new Msg(r.i("is_working", 0) == 1 ? "已开始接单" : "已停止接单");
        });
        s.on("doctor/v1/teamMember", r -> {
            // type: the team's id (MyTeamMemberModel passes it); the caller's own team otherwise
            JsonObject t = r.s("type").isEmpty() ? myTeam(s, r) : find(s.arr("teams"), "id", r.s("type"));
            if (t == null) t = myTeam(s, r);
            JsonArray out = new JsonArray();
            for (JsonElement m : t.getAsJsonArray("members")) {
                JsonObject u = find(s.arr("users"), "id", m.getAsString());
                if (u == null) continue;
                boolean working = t.has("working") && t.getAsJsonObject("working").has(str(u, "id")) && t.getAsJsonObject("working").get(str(u, "id")).getAsInt() == 1;
                out.add(obj("id", str(u, "id"), "uid", str(u, "id"), "name", str(u, "nickname"), "avatar", str(u, "avatar"),
                        "mobile", str(u, "username"), "is_team_leader", str(u, "id").equals(str(t, "leader")) ? 1 : 0, "is_working", working ? 1 : 0,
                        "join_time", str(t, "create_time"), "order_count", where(s.arr("tasks"), "server_uid", str(u, "id")).size(), "sort", out.size() + 1));
            }
            return out;
        });
        s.on("doctor/v1/applyList", r -> {
            JsonObject t = myTeam(s, r);
            if (!r.uid().equals(str(t, "leader"))) throw new Refused("只有队长可以审核");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : where(s.arr("applies"), "team_id", str(t, "id"))) if ("0".equals(str(a, "status"))) out.add(a);
            return json(out);
        });
        s.on("doctor/v1/applyDo", r -> {
            JsonObject t = myTeam(s, r);
            if (!r.uid().equals(str(t, "leader"))) throw new Refused("只有队长可以审核");
            JsonObject a = find(s.arr("applies"), "id", r.s("id"));
            if (a == null || !str(a, "team_id").equals(str(t, "id")) || !"0".equals(str(a, "status"))) throw new Refused("申请不存在");
            boolean accept = "1".equals(r.s("action")) || "agree".equals(r.s("action")) || "pass".equals(r.s("action"));
            if (!accept && r.s("reason").isEmpty()) throw new Refused("请填写拒绝理由");
            a.addProperty("status", accept ? "1" : "2");
            a.addProperty("reason", r.s("reason"));
            if (accept && teamOf(s, str(a, "uid")) == null) t.getAsJsonArray("members").add(str(a, "uid"));
            return new Msg(accept ? "已通过" : "已拒绝");
        });
        s.on("doctor/v1/exitTeam", r -> {
            JsonObject t = myTeam(s, r);
            if (r.uid().equals(str(t, "leader"))) throw new Refused("队长不能退出团队");
            for (JsonObject q : where(s.arr("exits"), "uid", r.uid())) if ("0".equals(str(q, "status"))) throw new Refused("您已申请退出");
            s.arr("exits").add(obj("uid", r.uid(), "team_id", str(t, "id"), "exit_reason", r.need("exit_reason", "请填写退出原因"), "status", "0", "create_time", now()));
            return new Msg("退出申请已提交");
        });
        s.on("doctor/v1/exitTeamProgress", r -> {
            // M's team screens read no data (null) as "no quit request" and show three steps.
            for (JsonObject q : where(s.arr("exits"), "uid", r.uid())) {
                if (!"0".equals(str(q, "status"))) continue;
                JsonArray out = new JsonArray();
                out.add(obj("msg", "提交退出申请", "time", str(q, "create_time"), "tip", "1", "is_blue", true));
                out.add(obj("msg", "队长审核：" + str(q, "exit_reason"), "time", "", "tip", "2", "is_blue", true));
                out.add(obj("msg", "退出团队", "time", "", "tip", "3", "is_blue", false));
                return out;
            }
            return null;
        });
        s.on("doctor/v1/cancelExitTeam", r -> {
            boolean any = false;
            for (JsonObject q : where(s.arr("exits"), "uid", r.uid())) if ("0".equals(str(q, "status"))) { q.addProperty("status", "3"); any = true; }
            if (!any) throw new Refused("没有退出申请");
            return new Msg("已撤销退出申请");
        });
    }

    // ---- joining, approvals, hospitals, tags ----

    private static void setBusiness(Req r, String key, String status) {
        r.me().getAsJsonObject("business").addProperty(key, status);
    }

    private static void joining(BackendServer s) {
        s.on("doctor/v1/rabbitTags", r -> s.data().get("tags"));
        s.on("doctor/v1/RAtag", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("tags")) {
                JsonObject t = e.getAsJsonObject();
                if (r.s("tag_type").isEmpty() || r.s("tag_type").equals(str(t, "keyType")))
                    out.add(obj("id", str(t, "id"), "name", str(t, "name"), "tag_type", str(t, "keyType")));
            }
            return out;
        });
        s.on("doctor/v1/cloudauthToken", r -> {
            String ticket = "ticket_" + s.newToken().substring(0, 12);
            // No face check happens here. The ticket is only remembered on the user, and
            // cloudauthQuery passes whenever the same ticket id is sent back, whatever happened in
            // between.
            r.me().addProperty("face_ticket", ticket);
            return obj("token", s.newToken(), "ticketid", ticket, "ticketId", ticket);
        });
        s.on("doctor/v1/cloudauthQuery", r -> {
            if (r.s("ticketid").isEmpty() || !r.s("ticketid").equals(str(r.me(), "face_ticket"))) throw new Refused("人脸认证未通过");
            return obj("status", 1, "passed", true);
        });
        s.on("doctor/v1/authRabbit", r -> {
            String tags = r.need("tags", "请选择服务内容");
            String weeks = r.need("weeks", "请选择服务时间");
            JsonObject u = r.me();
            u.add("rabbit", obj("tags", tags, "week", obj("start_hour", r.s("start_hour"), "start_minute", r.s("start_minute"),
                    "end_hour", r.s("end_hour"), "end_minute", r.s("end_minute"), "week", weeks)));
            if (!"2".equals(str(u.getAsJsonObject("business"), "status_peizhen"))) setBusiness(r, "status_peizhen", "1");
            return new Msg(r.s("update").isEmpty() ? "提交成功" : "修改成功");
        });
        s.on("doctor/v1/getRabbit", r -> {
            JsonObject info = r.me().getAsJsonObject("rabbit");
            if (info == null) throw new Refused("尚未提交陪诊信息");
            JsonArray tags = new JsonArray();
            for (String id : str(info, "tags").split(",")) {
                JsonObject t = find(s.data().getAsJsonArray("tags"), "id", id.trim());
                if (t == null) t = find(s.data().getAsJsonArray("tags"), "name", id.trim()); // K sends tag names
                if (t != null) tags.add(t);
            }
            return obj("week", info.get("week"), "tags", tags);
        });
        s.on("doctor/v1/yixieAuth", r -> {
            // A personal applicant's name is the one the face check confirmed (the app sends none).
            String name = r.s("xingming").isEmpty() ? str(r.me(), r.me().has("real_name") ? "real_name" : "nickname") : r.s("xingming");
            r.need("mobile", "请输入手机号");
            r.me().add("yixie", obj("xingming", name, "keytype", r.s("keytype"), "company", r.s("company"), "hospital", r.s("hospital"),
                    "address", r.s("address"), "nums", r.s("nums"), "picurl", r.s("picurl"), "mobile", r.s("mobile"),
                    "peihuchuang", r.s("peihuchuang")));
            setBusiness(r, "status_yixie", "1");
            return new Msg("提交成功");
        });
        s.on("doctor/gift/doctorLevel", r -> s.data().get("doctorLevels"));
        s.on("doctor/gift/department", r -> {
            JsonObject h = find(s.arr("hospitals"), "id", r.s("hospital_id"));
            return h == null ? s.data().get("departments") : h.get("departments");
        });
        s.on("doctor/v1/hospitalDepartment", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : s.data().getAsJsonArray("departments")) out.add(obj("id", out.size() + 1, "name", d.getAsString()));
            return out;
        });
        s.on("doctor/v1/doctorTitle", r -> s.data().get("doctorLevels"));
        s.on("doctor/v1/education", r -> s.data().get("education"));
        s.on("doctor/gift/perfect", r -> {
            r.need("name", "请输入姓名");
            r.need("hospital_id", "请选择医院");
            r.need("qualifications", "请上传资格证书");
            r.me().add("doctor", obj("name", r.s("name"), "hospital_id", r.s("hospital_id"), "department", r.s("department"),
                    "level", r.s("sm_tags_id"), "tel", r.s("tel"), "idcard", r.s("idcard"),
                    "introduce", r.s("introduce"), "qualifications", r.s("qualifications"), "sex", r.s("sex")));
            setBusiness(r, "doctor", "1");
            return new Msg("提交成功");
        });
        s.on("doctor/gift/searchHospital", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if (str(h, "name").contains(r.s("name")))
                    out.add(obj("id", h.get("id").getAsInt(), "name", str(h, "name"), "hospital_name", str(h, "name"), "address", str(h, "address")));
            }
            return out;
        });
        s.on("doctor/gift/searchDoctor", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : where(s.arr("users"), null, null))
                if (u.has("doctor") && str(u, "nickname").contains(r.s("name"))
                        && (r.s("hospital_id").isEmpty() || r.s("hospital_id").equals(str(u.getAsJsonObject("doctor"), "hospital_id"))))
                    out.add(obj("id", str(u, "id"), "name", str(u.getAsJsonObject("doctor"), "name"), "avatar", str(u, "avatar")));
            return page(out, 1, 50);
        });
        s.on("doctor/v1/RAAuthCreate", r -> {
            int type = r.i("type", 0);
            if (type < 1 || type > 3) throw new Refused("认证类型错误");
            if (r.s("education").isEmpty() || r.s("begin_work_time").isEmpty()) throw new Refused("请完善资料");
            JsonObject form = new JsonObject();
            for (java.util.Map.Entry<String, String> e : r.p.entrySet()) form.addProperty(e.getKey(), e.getValue());
            form.addProperty("status", "0");
            form.addProperty("create_time", now());
            r.me().add("ra_" + type, form);
            setBusiness(r, "status_peizhen", "1");
            return new Msg("提交成功，等待审核");
        });
        s.on("doctor/v1/RAAuthResult", r -> {
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonObject f = r.me().getAsJsonObject("ra_" + type);
                // status: 0 in review, 1 refused, 2 approved, 3 not applied
                out.add(obj("type", type, "status", f == null ? 3 : Integer.parseInt(str(f, "status")), "create_time", f == null ? "" : str(f, "create_time")));
            }
            return out;
        });
        s.on("doctor/v1/organizationCreate", r -> {
            r.need("name", "请输入机构名称");
            r.need("connect_mobile", "请输入联系电话");
            JsonObject org = new JsonObject();
            for (java.util.Map.Entry<String, String> e : r.p.entrySet()) org.addProperty(e.getKey(), e.getValue());
            // The organisation is stored with status 1 straight away, built from whatever form
            // fields were posted. No review step exists in this server.
            org.addProperty("status", "1");
            org.addProperty("code", "ORG" + r.uid());
            r.me().add("organization", org);
            return new Msg("提交成功");
        });
        s.on("doctor/v1/organizationInfo", r -> {
            JsonObject org = r.me().getAsJsonObject("organization");
            if (org == null) throw new Refused("尚未提交机构认证");
            return org;
        });
        s.on("doctor/v1/myServiceContent", r -> {
            JsonObject t = r.me().getAsJsonObject("service_tags");
            return t != null ? t : obj("id", 0, "uid", Integer.parseInt(r.uid()), "peizhen", "", "peihu", "");
        });
        s.on("doctor/v1/serviceContent", r -> {
            if (r.s("peizhen").isEmpty() && r.s("peihu").isEmpty()) throw new Refused("请选择服务标签");
            r.me().add("service_tags", obj("id", r.i("id", 1), "uid", Integer.parseInt(r.uid()), "peizhen", r.s("peizhen"), "peihu", r.s("peihu")));
            return new Msg("保存成功");
        });
    }

    // ---- home rows, news, cities, search, invites ----

    /** Copies of the rows with their relative page links (under key) made absolute on this server. */
    private static List<JsonObject> onThisServer(BackendServer s, List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject c = row.deepCopy();
            if (!str(c, key).contains("://")) c.addProperty(key, s.baseUrl() + str(c, key));
            out.add(c);
        }
        return out;
    }

    /** The banners with their article links made absolute on this server. */
    private static List<JsonObject> banners(BackendServer s) {
        return onThisServer(s, where(s.data().getAsJsonArray("banners"), null, null), "linkTo");
    }

    /** The pages the app's web views load: K's order details (/orders/detail), about, agreements, tag and invite rules, news. */
    private static void pages(BackendServer s) {
        s.on("h5/brabbitinfo", r -> orderPage(order(s, r.s("keyid")), false));
        s.on("h5/myrabbitinfo", r -> orderPage(order(s, r.s("keyid")), true));
        s.on("h5/lockorderinfo", r -> {
            JsonObject l = find(s.arr("lockOrders"), "id", r.s("order_id"));
            if (l == null) throw new Refused("订单不存在");
            JsonObject h = find(s.arr("hospitals"), "id", str(l, "hospital_id"));
            return new BackendServer.Html(str(l, "title"), "<p>订单编号：" + str(l, "order_no") + "</p><p>医院：" + (h == null ? "" : str(h, "name"))
                    + "</p><p>开始：" + str(l, "open_time") + "</p><p>结束：" + str(l, "closetime") + "</p><p>收入：¥" + str(l, "fee") + "</p>");
        });
        s.on("h5/about", r -> new BackendServer.Html("关于示例医护", "<p>版本 " + str(s.data().getAsJsonObject("version"), "version")
                + "</p><p>客服电话：" + str(s.data().getAsJsonObject("version"), "contact_phone") + "</p>"));
        s.on("h5/agreement", r -> {
            String title = str(s.data().getAsJsonObject("agreements"), r.s("type"));
            if (title.isEmpty()) throw new Refused("协议不存在");
            return new BackendServer.Html(title, "<p>本协议是您与平台之间关于" + title.replace("协议", "") + "的约定，使用服务即表示您同意本协议。</p>");
        });
        s.on("h5/ratags", r -> {
            StringBuilder body = new StringBuilder();
            String[][] kinds = {{"1", "陪诊标签"}, {"2", "陪护标签"}};
            for (String[] k : kinds) {
                body.append("<h2>").append(k[1]).append("</h2><ul>");
                for (JsonObject t : where(s.arr("tags"), "keyType", k[0])) body.append("<li>").append(str(t, "name")).append("</li>");
                body.append("</ul>");
            }
            return new BackendServer.Html("服务标签说明", body + "<p>在我的服务标签中勾选您能提供的服务，用户下单时据此为您推荐订单。</p>");
        });
        s.on("service/webuser/activityRules", r -> {
            JsonObject rules = s.data().getAsJsonObject("activityRules");
            StringBuilder body = new StringBuilder("<ol>");
            for (JsonElement e : rules.getAsJsonArray("rules")) body.append("<li>").append(e.getAsString()).append("</li>");
            return new BackendServer.Html(str(rules, "title"), body + "</ol>");
        });
        // A news post (M's news, /postinfo? marks it for H5Activity): its text, a like link, and each
        // comment with a reply link; the script gives the share fields and what the comment bar calls.
        s.on("postinfo", r -> {
            JsonObject p = find(s.arr("posts"), "posts_id", r.s("id"));
            if (p == null) throw new Refused("资讯不存在");
            StringBuilder body = new StringBuilder("<p>" + str(p, "posts_author") + " " + str(p, "posts_date") + "</p><p>" + str(p, "posts_desc")
                    + "</p><a href=\"app://page/isgood\">点赞</a><div id=\"comments\">");
            for (JsonObject c : where(s.arr("postComments"), "posts_id", str(p, "posts_id"))) {
                body.append("<p>").append(str(c, "name")).append("：").append(str(c, "content")).append(" <a href=\"app://page/comment?pid=")
                        .append(str(c, "id")).append("&name=").append(java.net.URLEncoder.encode(str(c, "name"), java.nio.charset.StandardCharsets.UTF_8))
                        .append("\">回复</a></p>");
            }
            // The page's addComment only appends a paragraph in the web view and sends nothing to
            // this server. A comment added that way is absent from postComments and gone when the
            // page reloads.
            body.append("</div><script>var title = ").append(p.get("posts_title")).append(", content = ").append(p.get("posts_desc"))
                    .append(", thumb = ").append(p.get("posts_thumbnail")).append(";\nvar vm = {isgoodstatus: function () { return false; },")
                    .append(" isgood: function () { location.href = 'app://page/isgood'; },")
                    .append(" addComment: function (pid, text) { var c = document.createElement('p'); c.textContent = text; document.getElementById('comments').appendChild(c); }};</script>");
            return new BackendServer.Html(str(p, "posts_title"), body.toString());
        });
    }

    /** An accompany order's page: its details; open ones link to taking it, the partner's own to calling and chatting with the customer. */
    private static BackendServer.Html orderPage(JsonObject o, boolean mine) {
        JsonObject f = o.getAsJsonObject("user_family");
        String body = "<p>订单编号：" + str(o, "trans_id") + "</p><p>状态：" + new String[]{"待接单", "已接单", "服务中", "已完成"}[Integer.parseInt(str(o, "status"))]
                + "</p><p>医院：" + str(o, "hospital") + "</p><p>服务时间：" + str(o, "service_time") + "</p><p>服务内容：" + str(o, "service_content_txt")
                + "</p><p>就诊人：" + (f == null ? "" : str(f, "name") + " " + str(f, "sex") + " " + str(f, "age") + "岁") + "</p><p>备注：" + str(o, "remark")
                + "</p><p>价格：¥" + str(o, "price") + "</p>";
        if (mine) body += "<a href=\"app://order/call\">联系客户 " + str(o, "mobile") + "</a> <a href=\"app://order/chat?id=" + str(o, "uid") + "\">在线沟通</a>";
        else if ("0".equals(str(o, "status"))) body += "<a href=\"app://order/jiedan\">立即接单</a>";
        return new BackendServer.Html(str(o, "service_content_txt"), body);
    }

    private static void content(BackendServer s) {
        // The articles (posts_url) as pages; an accompany article links to joining (app scheme).
        for (JsonElement e : s.data().getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            String html = "<html><body><h1>" + str(p, "posts_title") + "</h1><p>" + str(p, "posts_desc") + "</p>"
                    + ("1".equals(str(p, "posts_id")) ? "<a href=\"app://tob/rabbit_b\">加入兔子陪诊</a>" : "") + "</body></html>";
            // Each article page is generated here from the post's title and description. It is put
            // in the file map under posts_url, so a request on that path returns this page instead
            // of going to a handler.
            s.files.put(str(p, "posts_url"), html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        pages(s);
        s.on("doctor/v1/initIndex", r -> {
            JsonObject u = r.me();
            String uid = r.uid();
            JsonObject b = u.getAsJsonObject("business");
            JsonArray business = new JsonArray();
            Object[][] rows = {{"兔子陪诊", "status_peizhen", "1"}, {"共享医械", "status_yixie", null}, {"健康上门", "doctor", null}, {"康复病房", "status_peizhen", "2"}};
            for (Object[] row : rows) {
                String st = str(b, (String) row[1]);
                int nums = row[2] == null ? where(s.arr("lockOrders"), "uid", uid).size() : orders(s, (String) row[2], "0", null).size();
                business.add(obj("title", row[0], "nums", nums, "status", Integer.parseInt(st.isEmpty() ? "0" : st),
                        "membered", "2".equals(st), "description", row[0]));
            }
            return obj("income", str(u, "income"), "need_allow", orders(s, "1", "0", null).size(),
                    "need_service", orders(s, "1", "12", uid).size(), "need_success", orders(s, "1", "3", uid).size(),
                    "message_num", unread(s, uid), "main_business", obj("contentList", business),
                    "banner", obj("contentList", banners(s)));
        });
        s.on("doctor/v1/initIndex2", r -> {
            JsonObject u = r.me();
            JsonObject team = teamOf(s, r.uid());
            return obj("title", str(u, "title"), "income", str(u, "income"),
                    "banner", obj("floorType", "banner", "floorTitle", "", "loadMoreLink", "", "contentList", banners(s)),
                    "sort_number", String.valueOf(team == null ? 0 : team.get("sort").getAsInt()),
                    "is_show_invite", true, "invite_doctor", s.baseUrl() + "h5/invite_doctor", "invite_user", s.baseUrl() + "h5/invite_user",
                    "my_team", team == null ? null : obj("is_team_leader", r.uid().equals(str(team, "leader")), "team_id", team.get("id").getAsInt(), "join_time", str(team, "create_time")),
                    "message_num", unread(s, r.uid()));
        });
        BackendServer.Handler posts = r -> {
            List<JsonObject> l = where(s.arr("posts"), r.s("cate").isEmpty() ? null : "cate", r.s("cate").isEmpty() ? null : r.s("cate"));
            return page(onThisServer(s, l, "posts_url"), r.i("page", 1), r.i("page_size", 10));
        };
        s.on("doctor/v1/postsList", posts);
        s.on("service/v1/postsList", posts);
        s.on("service/v1/city", r -> s.data().get("cities"));
        // For the map stand-ins (no app endpoint): places matching a keyword in a city (name, or code
        // of the start data's cities), and the place nearest to lat,lng with its city's code.
        s.on("stand-in/poi", r -> {
            JsonArray out = new JsonArray();
            JsonObject byCode = find(s.data().getAsJsonObject("cities").getAsJsonArray("list"), "code", r.s("city"));
            String city = byCode == null ? r.s("city") : str(byCode, "name");
            for (JsonElement e : s.arr("pois")) {
                JsonObject p = e.getAsJsonObject();
                if ((str(p, "name") + str(p, "address")).contains(r.s("keyword"))
                        && (city.isEmpty() || city.startsWith(str(p, "city")) || str(p, "city").startsWith(city)))
                    out.add(p);
            }
            return out;
        });
        s.on("stand-in/location", r -> {
            double lat = Double.parseDouble(r.need("lat", "lat?")), lng = Double.parseDouble(r.need("lng", "lng?"));
            JsonObject near = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : s.arr("pois")) {
                JsonObject p = e.getAsJsonObject();
                double dLat = p.get("lat").getAsDouble() - lat, dLng = (p.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                if (dLat * dLat + dLng * dLng < best) { best = dLat * dLat + dLng * dLng; near = p; }
            }
            if (near == null) return null;
            JsonObject place = near.deepCopy();
            place.addProperty("city_code", str(find(s.data().getAsJsonObject("cities").getAsJsonArray("list"), "name", str(near, "city")), "code"));
            return place;
        });
        // For the IM stand-in: the user an IM token (rongcloud_token, given at login) belongs to.
        s.on("stand-in/im", r -> {
            JsonObject u = find(s.arr("users"), "rongcloud_token", r.need("token", "token?"));
            if (u == null) throw new Refused("no such token");
            return str(u, "id");
        });
        s.on("doctor/v1/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (!r.s("keytext").isEmpty() && (str(p, "posts_title") + str(p, "posts_desc")).contains(r.s("keytext")))
                    out.add(obj("title", str(p, "posts_title"), "description", str(p, "posts_desc"), "image", str(p, "posts_thumbnail"),
                            "linkTo", str(p, "posts_url"), "author", str(p, "posts_author"), "createdAt", str(p, "posts_date"), "code", str(p, "posts_id"), "needLogin", false));
            }
            return out;
        });
        s.on("doctor/user/invite141", r -> {
            JsonObject u = r.me();
            List<JsonObject> invited = where(s.arr("users"), "inviter", r.uid());
            BigDecimal profit = BigDecimal.ZERO;
            for (JsonObject l : where(s.arr("moneylog"), "uid", r.uid())) if ("60".equals(str(l, "keytype"))) profit = profit.add(money(str(l, "money")));
            return obj("name", str(u, "nickname"), "mobile", str(u, "username"), "company_name", "", "authentication", u.has("real_name") ? "1" : "0",
                    "working_experience", "1", "praise", "100%", "profit", fmt(profit), "number", String.valueOf(invited.size()),
                    "url", s.baseUrl() + "h5/register?inviter=" + r.uid());
        });
        s.on("doctor/user/inviteList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : where(s.arr("users"), "inviter", r.uid())) {
                // the user's invite rewards (keytype 60) that name this invitee
                BigDecimal reward = BigDecimal.ZERO;
                for (JsonObject l : where(s.arr("moneylog"), "invitee", str(u, "id")))
                    if (r.uid().equals(str(l, "uid")) && "60".equals(str(l, "keytype"))) reward = reward.add(money(str(l, "money")));
                out.add(obj("id", Integer.parseInt(str(u, "id")), "u_user_id", Integer.parseInt(str(u, "id")), "u_username", str(u, "username"),
                        "money_reward", fmt(reward), "created", str(u, "create_time")));
            }
            return page(out, r.i("page", 1), 20);
        });
    }
}
