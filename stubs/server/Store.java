// Stand-in for the app's backend (servers A and B): the one in-memory store both servers share,
// seeded from seed.json beside this file. Rows are fastjson objects keyed by the app's field names.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Keeps every table in memory as a list of fastjson rows, loaded from seed.json with each {base}
 * in its text replaced by the base URL; reset reloads it, clears all tables and codes, restarts
 * the id counter so the next id is 10001, and fills each doctor row from its hospital. tab copies
 * a seed array into a table on first use and afterwards returns that same list, so rows from find,
 * get and where are live and edits to them persist until the next reset. Lookups scan rows in
 * order, comparing string fields, and refusals are thrown as Fail carrying the message for the
 * user. Payments are created with status "0", and only markPaid sets "1" and applies the effect
 * for their kind on demands, coupons and the ledger.
 */
final class Store {

    /** A refusal the app shows to the user: the envelope carries status 500 and this message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    static Fail fail(String message) {
        return new Fail(message);
    }

    final String base;
    JSONObject seed;
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** Last SMS code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    Store(String base) {
        this.base = base;
        reset();
    }

    synchronized void reset() {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the class path (/server/seed.json)");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            text = out.toString(StandardCharsets.UTF_8.name());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        seed = JSON.parseObject(text.replace("{base}", base));
        tables.clear();
        codes.clear();
        seq = 10000;
        for (JSONObject d : tab("doctors")) {
            JSONObject h = get("hospitals", "hospital_id", d.getString("hospital_id"), "医院不存在");
            d.put("member_occupation", h.getString("hospital_name"));
            d.put("hospital_name", h.getString("hospital_name"));
            d.put("member_avatar", placeholder());
            d.put("store_avatar", placeholder());
            d.put("ry_id", d.getString("member_id"));
            d.put("huanxinid", "hx" + d.getString("member_id"));
            d.put("huanxinpew", "123456");
            d.put("store_name", d.getString("member_names"));
        }
    }

    // ---------------------------------------------------------------- tables

    /** A table; one named in seed.json starts as the seed's rows. */
    List<JSONObject> tab(String name) {
        if (seed.containsKey(name) && !tables.containsKey(name) && seed.get(name) instanceof JSONArray) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : seed.getJSONArray(name)) rows.add((JSONObject) o);
            tables.put(name, rows);
        }
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JSONObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JSONObject row : tab(table)) if (value.equals(row.getString(key))) return row;
        return null;
    }

    JSONObject get(String table, String key, String value, String failMessage) {
        JSONObject row = find(table, key, value);
        if (row == null) throw fail(failMessage);
        return row;
    }

    List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : tab(table)) if (value != null && value.equals(row.getString(key))) out.add(row);
        return out;
    }

    String id() {
        return String.valueOf(++seq);
    }

    JSONObject config() {
        return seed.getJSONObject("config");
    }

    String placeholder() {
        return base + "/uploads/placeholder.png";
    }

    // ---------------------------------------------------------------- small helpers

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String time(String pattern) {
        return time(System.currentTimeMillis(), pattern);
    }

    static String time(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    static String unix() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    // ---------------------------------------------------------------- SMS codes

    synchronized String sendCode(String phone) {
        if (phone == null || phone.trim().isEmpty()) throw fail("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and spends the last code sent to the phone. */
    void checkCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    // ---------------------------------------------------------------- members

    JSONObject newMember(String phone, String password) {
        String id = id();
        JSONObject m = o("member_id", id, "member_mobile", phone, "password", password, "member_paypwd", "", "is_paypwd", "0",
                "user_type", "1", "member_name", "用户" + tail4(phone), "member_truename", "", "member_sex", "", "member_number", "",
                "member_avatar", placeholder(), "default_avatar", placeholder(), "member_areainfo", "", "member_occupation", "",
                "member_phone", phone, "member_email", "", "member_address", "", "wx_uid", "", "token", "rong-token-" + id,
                "available_predeposit", "0.00", "sound", "1", "vibrates", "1", "create_time", time("yyyy-MM-dd HH:mm"));
        tab("members").add(m);
        for (Object t : seed.getJSONArray("new_member_coupons")) {
            JSONObject c = (JSONObject) t;
            long days = (long) num(c.getString("days"));
            tab("coupons").add(o("coupon_id", id(), "member_id", id, "type_name", c.getString("type_name"), "money", c.getString("money"),
                    "consumption", c.getString("consumption"), "add_time", time("yyyy-MM-dd"),
                    "jie_time", time(System.currentTimeMillis() + days * 86400000L, "yyyy-MM-dd"), "used", "0"));
        }
        return m;
    }

    static String tail4(String phone) {
        return phone == null || phone.length() < 4 ? String.valueOf(phone) : phone.substring(phone.length() - 4);
    }

    JSONObject member(String id) {
        if (id == null || id.isEmpty()) throw fail("用户ID为空，请重新登录");
        return get("members", "member_id", id, "用户不存在，请重新登录");
    }

    JSONObject memberByPhone(String phone) {
        return find("members", "member_mobile", phone);
    }

    /** A member as the app stores it for its session (UserInfo / LoginUserBean), with the derived counters. */
    JSONObject user(JSONObject m) {
        JSONObject u = new JSONObject(true);
        u.putAll(m);
        u.remove("password");
        u.remove("member_paypwd");
        String id = m.getString("member_id");
        u.put("member_names", m.getString("member_name"));
        u.put("is_member_mobile", m.getString("member_mobile").isEmpty() ? "0" : "1");
        u.put("share_registration", config().getString("share_url") + id);
        u.put("share_registration_code", placeholder());
        int count = 0;
        double sum = 0;
        for (JSONObject l : where("ledger", "member_id", id)) {
            if ("1".equals(l.getString("kind"))) {
                count++;
                sum += num(l.getString("order_amount"));
            }
        }
        u.put("count", String.valueOf(count));
        u.put("sum", money(sum));
        JSONArray unread = new JSONArray();
        for (JSONObject msg : newestFirst(where("messages", "member_id", id))) if ("0".equals(msg.getString("is_read"))) unread.add(msg);
        u.put("message_count", String.valueOf(unread.size()));
        u.put("message", unread);
        return u;
    }

    void message(String memberId, String title, String body) {
        tab("messages").add(o("message_id", id(), "member_id", memberId, "message_title", title, "message_body", body,
                "message_time", time("yyyy-MM-dd HH:mm"), "is_read", "0"));
    }

    void credit(JSONObject m, double delta) {
        double now = num(m.getString("available_predeposit")) + delta;
        if (now < -0.001) throw fail("余额不足");
        m.put("available_predeposit", money(now));
    }

    /** kind "1" = order records, "2" = withdrawal records, "3" = refunds (server A's two tabs show 1 and 2). */
    void ledger(String memberId, String kind, String label, String symbol, double amount, String names, String sketch) {
        long ms = System.currentTimeMillis();
        tab("ledger").add(o("log_sn", "L" + time(ms, "yyyyMMdd") + id(), "member_id", memberId, "kind", kind, "lg_type", label,
                "symbol", symbol, "order_amount", money(amount), "finnshed_time", time(ms, "yyyy-MM-dd"), "finnshed_times", time(ms, "HH:mm"),
                "month", time(ms, "yyyy-MM"), "member_names", names, "buyer_name", names, "demand_sketch", sketch));
    }

    // ---------------------------------------------------------------- bank cards, Alipay accounts, withdrawals

    /** kind "bank" or "alipay". */
    JSONObject addCard(String memberId, String kind, String name, String holder, String number) {
        if (holder.isEmpty()) throw fail("请输入持卡人姓名");
        if (number.length() < 4) throw fail("bank".equals(kind) ? "请输入正确的银行卡号" : "请输入支付宝帐号");
        if (name.isEmpty()) throw fail("请输入开户银行");
        JSONObject c = o("id", id(), "member_id", memberId, "kind", kind, "name", name, "mem_name", holder, "card_num", number);
        tab("cards").add(c);
        return c;
    }

    JSONObject card(String memberId, String cardId) {
        JSONObject c = find("cards", "id", cardId);
        if (c == null || !c.getString("member_id").equals(memberId)) throw fail("请选择提现账户");
        return c;
    }

    static JSONObject cardView(JSONObject c) {
        return o("id", c.getString("id"), "card_id", c.getString("id"), "name", c.getString("name"),
                "mem_name", c.getString("mem_name"), "card_num", c.getString("card_num"));
    }

    /** Checks card and amount, then {@code verify} (code or pay password), then debits the balance. */
    void withdraw(JSONObject m, String cardId, String amountText, Runnable verify) {
        String id = m.getString("member_id");
        JSONObject c = card(id, cardId);
        double amount = num(amountText);
        if (amount <= 0) throw fail("请输入提现金额");
        if (amount > num(m.getString("available_predeposit")) + 0.001) throw fail("余额不足");
        verify.run();
        credit(m, -amount);
        ledger(id, "2", "提现", "-", amount, c.getString("name") + "(" + tail4(c.getString("card_num")) + ")", "提现到" + c.getString("name"));
        tab("withdrawals").add(o("id", id(), "member_id", id, "pdc_bank_id", cardId, "pdc_amount", money(amount), "status", "0",
                "time", time("yyyy-MM-dd HH:mm")));
    }

    // ---------------------------------------------------------------- doctors

    JSONObject doctor(String storeId) {
        return get("doctors", "store_id", storeId, "医生不存在");
    }

    JSONObject doctorByMember(String memberId) {
        return get("doctors", "member_id", memberId, "医生不存在");
    }

    /** A doctor row with what derives from the store: scores, fans, the viewer's follow flag. */
    JSONObject doctorView(JSONObject d, String viewer) {
        JSONObject v = new JSONObject(true);
        v.putAll(d);
        List<JSONObject> evals = where("evaluations", "store_id", d.getString("store_id"));
        double score = num(d.getString("score"));
        if (!evals.isEmpty()) {
            double total = 0;
            for (JSONObject e : evals) total += num(e.getString("user_score"));
            score = total / evals.size();
        }
        String s = String.format(Locale.US, "%.1f", score);
        v.put("avg_score", s);
        v.put("store_desccredit", s);
        String fans = String.valueOf(where("follows", "friend_tomid", d.getString("member_id")).size());
        v.put("fs", fans);
        v.put("follow_num", fans);
        v.put("store_collect", fans);
        v.put("is_follow", isFollowing(viewer, d.getString("member_id")) ? "1" : "0");
        JSONObject title = find("titles", "disorder", d.getString("aptitude_code"));
        v.put("tariff", title == null ? "0" : title.getString("tariff"));
        return v;
    }

    boolean isFollowing(String from, String to) {
        for (JSONObject f : where("follows", "friend_frommid", from)) if (f.getString("friend_tomid").equals(to)) return true;
        return false;
    }

    // ---------------------------------------------------------------- payments

    /** kind: "order" (server A: ref = bid order_id), "demand" or "reward" (server B: ref = demand_id). */
    JSONObject payment(String memberId, String kind, String ref, double amount, String couponId) {
        String sn = time("yyyyMMddHHmmss") + id();
        JSONObject p = o("sn", sn, "pay_sn", sn, "member_id", memberId, "kind", kind, "ref", ref, "amount", money(amount),
                "coupon_id", couponId == null ? "" : couponId, "method", "", "status", "0");
        tab("payments").add(p);
        return p;
    }

    /** What a confirmed payment does; reached only through the balance or a test's admin call. */
    JSONObject markPaid(String sn, String method) {
        JSONObject p = get("payments", "sn", sn, "支付单不存在");
        if ("1".equals(p.getString("status"))) throw fail("该订单已支付");
        JSONObject m = member(p.getString("member_id"));
        double amount = num(p.getString("amount"));
        switch (p.getString("kind")) {
            case "order": {
                JSONObject order = get("orders", "order_id", p.getString("ref"), "订单不存在");
                JSONObject d = get("demands", "demand_id", order.getString("demand_id"), "订单不存在");
                if (!"1".equals(d.getString("order_status"))) throw fail("该订单已支付或已关闭");
                d.put("order_status", "2");
                d.put("chosen_order_id", order.getString("order_id"));
                d.put("paid_ms", System.currentTimeMillis());
                d.put("small_ks", doctor(order.getString("store_id")).getString("member_ks"));
                for (JSONObject other : where("orders", "demand_id", d.getString("demand_id"))) other.put("state", other == order ? "paid" : "out");
                JSONObject c = find("coupons", "coupon_id", p.getString("coupon_id"));
                if (c != null) c.put("used", "1");
                ledger(m.getString("member_id"), "1", "就医支付", "-", amount, doctor(order.getString("store_id")).getString("member_names"),
                        d.getString("demand_content"));
                break;
            }
            case "demand": {
                JSONObject d = get("b_demands", "demand_id", p.getString("ref"), "需求不存在");
                if ("1".equals(d.getString("cancelled"))) throw fail("需求已取消");
                d.put("paid", "1");
                d.put("demand_schedule", "1");
                d.put("demand_type", "招标中");
                ledger(m.getString("member_id"), "1", "发布需求", "-", amount, d.getString("demand_mold"), d.getString("demand_sketch"));
                break;
            }
            case "reward": {
                JSONObject d = get("b_demands", "demand_id", p.getString("ref"), "需求不存在");
                if ("1".equals(d.getString("cancelled"))) throw fail("需求已取消");
                d.put("price", money(num(d.getString("price")) + amount));
                ledger(m.getString("member_id"), "1", "增加酬金", "-", amount, d.getString("demand_mold"), d.getString("demand_sketch"));
                break;
            }
            default:
                break;
        }
        p.put("status", "1");
        p.put("method", method);
        return p;
    }
}
