// Stand-in for the app's backend: server A's endpoints (/Api.php/App/<Controller>/<action>: Retrofit
// ApiServer and MinePostConfig), grouped by controller, answered from the shared store.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.money;
import static server.Store.newestFirst;
import static server.Store.num;
import static server.Store.o;
import static server.Store.page;

final class ServerA {

    private ServerA() {
    }

    static void routes(Map<String, StandInServer.H> m, Store s) {

        // ---------------------------------------------------------------- Register / Login
        m.put("a:register/register", r -> {
            String phone = r.need("phone", "请输入11位手机号");
            if (s.memberByPhone(phone) != null) throw fail("该手机号已注册");
            s.sendCode(phone);
            r.msg = "验证码已发送";
            return null;
        });
        m.put("a:register/index", r -> {
            String phone = r.need("phone", "请输入11位手机号");
            String password = r.need("password", "请输入密码");
            if (password.length() < 6) throw fail("密码字符数不能少于 6 位");
            if (s.memberByPhone(phone) != null) throw fail("该手机号已注册");
            s.checkCode(phone, r.p("code"));
            r.msg = "注册成功";
            return s.user(s.newMember(phone, password));
        });
        m.put("a:register/entry", r -> {
            String phone = r.need("phone", "请输入11位手机号");
            if (s.memberByPhone(phone) == null) throw fail("该手机号未注册");
            s.sendCode(phone);
            r.msg = "验证码已发送";
            return null;
        });
        m.put("a:register/login", r -> {
            JSONObject mem = s.memberByPhone(r.need("phone", "请输入11位手机号"));
            if (mem == null) throw fail("该手机号未注册");
            if ("2".equals(r.p("type"))) s.checkCode(mem.getString("member_mobile"), r.p("user_code"));
            else if (r.p("password").isEmpty() || !r.p("password").equals(mem.getString("password"))) throw fail("手机号或密码错误");
            r.msg = "登录成功";
            return s.user(mem);
        });
        m.put("a:login/code", r -> {
            s.sendCode(r.need("phone", "请输入11位手机号"));
            r.msg = "验证码已发送";
            return null;
        });
        // WeChat sign-in: data_type 1 looks the openid up, data_type 2 binds it to a phone (creating the member if new)
        m.put("a:login/registers", r -> {
            String uid = r.need("uid", "授权失败，请重试");
            JSONObject mem = s.find("members", "wx_uid", uid);
            if ("2".equals(r.p("data_type"))) {
                String phone = r.need("phone", "请输入11位手机号");
                s.checkCode(phone, r.p("code"));
                if (mem == null) mem = s.memberByPhone(phone);
                if (mem == null) {
                    mem = s.newMember(phone, "");
                    if (!r.p("username").isEmpty()) mem.put("member_name", r.p("username"));
                    if (!r.p("member_avatar").isEmpty()) mem.put("member_avatar", r.p("member_avatar"));
                }
                mem.put("wx_uid", uid);
                r.msg = "绑定成功";
                return s.user(mem);
            }
            if (mem == null) return o("is_member_mobile", "0", "member_id", "", "wx_uid", uid);
            r.msg = "登录成功";
            return s.user(mem);
        });
        m.put("a:register/password_send", r -> {
            String phone = r.p("phone");
            if (phone.isEmpty()) phone = s.member(r.p("member_id")).getString("member_mobile");
            else if (s.memberByPhone(phone) == null) throw fail("该手机号未注册");
            s.sendCode(phone);
            r.msg = "验证码已发送";
            return null;
        });
        // member_phone: the phone (change password and forgotten password)
        m.put("a:register/forgetpas", r -> {
            JSONObject mem = s.memberByPhone(r.need("member_phone", "请输入11位手机号"));
            if (mem == null) throw fail("该手机号未注册");
            String password = r.need("password", "请输入密码");
            if (password.length() < 6) throw fail("密码字符数不能少于 6 位");
            if (!password.equals(r.p("password_confirm"))) throw fail("两次输入的密码不一致");
            s.checkCode(mem.getString("member_mobile"), r.p("code"));
            mem.put("password", password);
            r.msg = "密码修改成功";
            return null;
        });

        // ---------------------------------------------------------------- Doctor / Hospital
        m.put("a:doctor/index", r -> {
            List<JSONObject> list = doctors(s, r);
            String key = r.p("key");
            if ("2".equals(key)) list.sort(Comparator.comparingDouble((JSONObject d) -> -num(d.getString("avg_score"))));
            else if ("3".equals(key)) list.sort(Comparator.comparingDouble((JSONObject d) -> num(d.getString("aptitude_code"))));
            return o("_store", page(list, r.page("curpage", 1), 10), "search", o("keyword", r.p("keyword")));
        });
        m.put("a:doctor/doctoraptitude", r -> o("member_comment",
                comments(s, s.doctorByMember(r.need("member_id", "医生ID为空，请重试")), r.page("curpage", 1))));
        m.put("a:doctor/doctorinterrogation", r -> answers(s, s.doctorByMember(r.need("member_id", "医生ID为空，请重试")), r.page("curpage", 1)));
        m.put("a:doctor/searchpage", r -> {
            JSONArray children = new JSONArray();
            for (Object g : s.seed.getJSONArray("departments")) children.addAll(((JSONObject) g).getJSONArray("_child"));
            List<JSONObject> store = new ArrayList<>();
            for (JSONObject d : s.tab("doctors")) store.add(s.doctorView(d, ""));
            return o("hospital", s.where("hospitals", "hot", "1"), "_child", children,
                    "diseaseType", s.seed.getJSONArray("disease_types"), "store", page(store, 0, 4));
        });
        m.put("a:doctor/doctorinfo", r -> {
            JSONObject d = s.doctor(r.need("store_id", "医生ID为空，请重试"));
            d.put("stoer_browse", String.valueOf((long) num(d.getString("stoer_browse")) + 1));
            return o("doctor_info", s.doctorView(d, r.p("member_id")), "member_comment", comments(s, d, 0),
                    "interrogation", answers(s, d, 0),
                    "member_umber", String.valueOf(s.where("evaluations", "store_id", d.getString("store_id")).size()));
        });
        m.put("a:hospital/index", r -> o("sys_enum", s.seed.getJSONArray("departments"),
                "hositpal", o("hot_hospital", s.where("hospitals", "hot", "1"), "selection", s.seed.getJSONArray("hospital_selection"))));
        m.put("a:hospital/searchhospital", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : s.tab("hospitals")) {
                String field = "1".equals(r.p("type")) ? "level" : "kind";
                if (r.p("content").isEmpty() || r.p("content").equals(h.getString(field))) out.add(h);
            }
            return out;
        });

        // ---------------------------------------------------------------- Information / Hotspot
        m.put("a:information/informationtype", r -> s.seed.getJSONArray("news_types"));
        m.put("a:information/index", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : s.where("articles", "type_id", r.p("type_id"))) {
                JSONObject v = new JSONObject(true);
                v.putAll(a);
                v.put("information_comment", String.valueOf(s.where("article_comments", "information_id", a.getString("information_id")).size()));
                out.add(v);
            }
            return page(out, r.page("curpage", 1), 10);
        });
        m.put("a:information/informationcomm", r -> {
            JSONObject a = s.get("articles", "information_id", r.p("information_id"), "资讯不存在");
            a.put("information_amount", String.valueOf((long) num(a.getString("information_amount")) + 1));
            return newestFirst(s.where("article_comments", "information_id", a.getString("information_id")));
        });
        m.put("a:information/incommadd", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject a = s.get("articles", "information_id", r.p("information_id"), "资讯不存在");
            s.tab("article_comments").add(o("information_id", a.getString("information_id"), "member_id", mem.getString("member_id"),
                    "member_name", mem.getString("member_name"), "comment_content", r.need("informationComm", "请输入评论内容"),
                    "comment_time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "评论成功";
            return null;
        });
        m.put("a:hotspot/index", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : s.tab("hotspots")) {
                if (r.p("type").isEmpty() || r.p("type").equals(h.getString("type"))) {
                    out.add(o("hotspot_id", h.getString("hotspot_id"), "hotspot_title", h.getString("hotspot_title"), "hotspot_url", h.getString("hotspot_url")));
                }
            }
            return out;
        });

        // ---------------------------------------------------------------- Demand: 一键就医 (kind 1) and appointments (kind 2)
        m.put("a:demand/release", r -> {
            JSONObject d = demand(s, r, "1", "", "");
            d.put("is_daifa", r.p("is_daifa"));
            d.put("demand_time", d.getString("create_time"));
            r.msg = "发布成功";
            return o("demand_id", d.getString("demand_id"), "type", "1");
        });
        m.put("a:demand/appointment", r -> {
            JSONObject doc = s.doctor(r.need("doctor_member_id", "医生ID为空，请重试"));
            JSONObject d = demand(s, r, "2", doc.getString("store_id"), "0");
            d.put("money", money(num(r.p("money").isEmpty() ? doc.getString("member_aptitude_money") : r.p("money"))));
            d.put("yuyue_time", r.need("yuyue_time", "请选择就诊时间"));
            d.put("demand_time", d.getString("yuyue_time"));
            r.msg = "预约成功";
            return o("demand_id", d.getString("demand_id"), "type", "1");
        });
        m.put("a:demand/appointments", r -> {
            JSONObject doc = s.doctor(r.need("doctor_member_id", "医生ID为空，请重试"));
            String type = "2".equals(r.p("type")) ? "2" : "1";
            JSONObject d = demand(s, r, "2", doc.getString("store_id"), type);
            String fee = doc.getString("2".equals(type) ? "member_lecture_money" : "member_professions_money");
            d.put("money", money(num(r.p("money").isEmpty() ? fee : r.p("money"))));
            d.put("demand_time", r.need("demand_time", "请选择预约时间"));
            d.put("yuyue_time", d.getString("demand_time"));
            r.msg = "预约成功";
            return o("demand_id", d.getString("demand_id"), "type", "1");
        });
        m.put("a:demand/orderlist", r -> {
            String me = s.member(r.p("member_id")).getString("member_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : newestFirst(s.where("demands", "member_id", me))) {
                String st = d.getString("order_status");
                out.add(o("demand_id", d.getString("demand_id"), "member_id", me, "order_status", st, "status", st, "yuyue_state", d.getString("accepted"),
                        "status_desc_tp", "1".equals(d.getString("kind")) ? "1" : "2", "demand_type", d.getString("kind"),
                        "order_type", orderType(d), "status_desc", statusDesc(s, d), "demand_content", d.getString("demand_content"),
                        "create_time", d.getString("create_time")));
            }
            return page(out, r.page("curpage", 1), 10);
        });

        // ---------------------------------------------------------------- OrderPage / Order
        m.put("a:orderpage/orderpageuser", r -> orderView(s, own(s, r, s.get("demands", "demand_id", r.p("demand_id"), "订单不存在"))));
        m.put("a:orderpage/couponlist", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            return coupons(s, s.member(r.p("member_id")).getString("member_id"), num(order.getString("diff_price")));
        });
        m.put("a:orderpage/paypage", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = own(s, r, s.get("demands", "demand_id", order.getString("demand_id"), "订单不存在"));
            JSONObject doc = s.doctor(order.getString("store_id"));
            double price = num(order.getString("diff_price"));
            List<JSONObject> usable = coupons(s, d.getString("member_id"), price);
            JSONObject c = coupon(usable, r.p("coupon_id"));
            return o("demand_id", d.getString("demand_id"), "order_id", order.getString("order_id"), "member_name", doc.getString("member_names"),
                    "demand_time", d.getString("demand_time"), "diff_price", money(afterCoupon(price, c)),
                    "coupon_count", String.valueOf(usable.size()), "coupon_name", c == null ? "" : c.getString("type_name"),
                    "doctor_store_id", doc.getString("store_id"), "mealth_img", doc.getString("member_avatar"));
        });
        // choose a doctor's order and open an Alipay/WeChat payment; it stays unpaid until /admin/pay
        m.put("a:order/chooseuser", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = own(s, r, s.get("demands", "demand_id", order.getString("demand_id"), "订单不存在"));
            if (!"1".equals(d.getString("order_status"))) throw fail("该订单已支付或已关闭");
            if ("out".equals(order.getString("state"))) throw fail("该医生已不可选择");
            String way = r.p("pay_way");
            if (!"1".equals(way) && !"2".equals(way)) throw fail("请选择支付方式");
            double price = num(order.getString("diff_price"));
            JSONObject c = coupon(coupons(s, d.getString("member_id"), price), r.p("coupon_id"));
            JSONObject p = s.payment(d.getString("member_id"), "order", order.getString("order_id"), afterCoupon(price, c),
                    c == null ? "" : c.getString("coupon_id"));
            p.put("method", "1".equals(way) ? "alipay" : "wx");
            JSONArray zfb = new JSONArray();
            JSONArray wx = new JSONArray();
            if ("1".equals(way)) zfb.add(o("price", p.getString("amount"), "sn", p.getString("sn")));
            else wx.add(ServerB.wxParams(p));
            r.msg = "下单成功";
            return o("ZFB", zfb, "WX", wx);
        });
        m.put("a:order/closingorder", r -> close(s, r));
        m.put("a:order/closingorders", r -> close(s, r));
        m.put("a:order/appeal", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = own(s, r, s.get("demands", "demand_id", order.getString("demand_id"), "订单不存在"));
            String content = r.need("complaint_content", "申述内容为空，请输入");
            if (!"2".equals(d.getString("order_status"))) throw fail("当前订单不能申诉");
            d.put("order_status", "5");
            d.put("complaint_content", content);
            d.put("complaint_id", "1");
            s.tab("appeals").add(o("order_id", order.getString("order_id"), "member_id", d.getString("member_id"),
                    "complaint_content", content, "time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "申诉已提交";
            return null;
        });
        m.put("a:order/surepay", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = own(s, r, s.get("demands", "demand_id", order.getString("demand_id"), "订单不存在"));
            if (!"2".equals(d.getString("order_status"))) throw fail("当前订单不能确认就诊");
            d.put("order_status", "3");
            r.msg = "确认就诊成功";
            return o("demand_id", d.getString("demand_id"), "type", "3");
        });
        m.put("a:order/commentuser", r -> {
            JSONObject order = s.get("orders", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = own(s, r, s.get("demands", "demand_id", order.getString("demand_id"), "订单不存在"));
            String score = r.need("user_score", "请选择评分星数");
            String ping = r.need("user_ping", "请选择评论内容");
            if (!"3".equals(d.getString("order_status"))) throw fail("当前订单不能评价");
            JSONObject mem = s.member(d.getString("member_id"));
            d.put("order_status", "4");
            d.put("user_score", score);
            d.put("user_ping", ping);
            s.tab("evaluations").add(o("demand_id", d.getString("demand_id"), "store_id", order.getString("store_id"),
                    "member_id", mem.getString("member_id"), "member_name", mem.getString("member_name"), "member_avatar", mem.getString("member_avatar"),
                    "user_score", score, "user_ping", ping, "user_ping_time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "评价成功";
            return o("demand_id", d.getString("demand_id"), "type", "4");
        });
        m.put("a:order/getpingtags", r -> s.seed.getJSONArray("ping_tags"));

        // ---------------------------------------------------------------- UserAccount
        m.put("a:useraccount/message", r -> {
            List<JSONObject> list = page(newestFirst(s.where("messages", "member_id", s.member(r.p("member_id")).getString("member_id"))),
                    r.page("curpage", 0), 10);
            for (JSONObject msg : list) msg.put("is_read", "1");
            return list;
        });
        m.put("a:useraccount/coupon", r -> coupons(s, s.member(r.p("member_id")).getString("member_id"), Double.MAX_VALUE));
        m.put("a:useraccount/helpcenter", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : s.where("help", "type", r.p("type").isEmpty() ? "1" : r.p("type"))) {
                out.add(o("article_id", h.getString("article_id"), "title", h.getString("title")));
            }
            return out;
        });
        m.put("a:useraccount/helpcontent", r -> s.get("help", "article_id", r.p("article_id"), "文章不存在"));
        m.put("a:useraccount/index", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            String id = mem.getString("member_id");
            String month = month(r.p("bill_date"));
            String kind = r.p("type").isEmpty() ? "1" : r.p("type");
            List<JSONObject> order = new ArrayList<>();
            for (JSONObject l : newestFirst(s.where("ledger", "member_id", id))) {
                if (kind.equals(l.getString("kind")) && (month.isEmpty() || month.equals(l.getString("month")))) order.add(l);
            }
            return o("money", o("available_predeposit", mem.getString("available_predeposit"),
                    "coupon", String.valueOf(coupons(s, id, Double.MAX_VALUE).size()),
                    "bank_count", String.valueOf(s.where("cards", "member_id", id).size()),
                    "is_paypwd", mem.getString("is_paypwd"), "member_id", id), "order", order);
        });
        m.put("a:useraccount/cardslist", r -> {
            JSONArray bank = new JSONArray();
            JSONArray zfb = new JSONArray();
            for (JSONObject c : s.where("cards", "member_id", s.member(r.p("member_id")).getString("member_id"))) {
                ("bank".equals(c.getString("kind")) ? bank : zfb).add(Store.cardView(c));
            }
            return o("bank_list", bank, "zfb_list", zfb);
        });
        m.put("a:useraccount/zfbinfo", r -> {
            for (JSONObject c : s.where("cards", "member_id", s.member(r.p("member_id")).getString("member_id"))) {
                if ("alipay".equals(c.getString("kind"))) return Store.cardView(c);
            }
            throw fail("暂无支付宝账号");
        });
        m.put("a:useraccount/cards", r -> {
            s.addCard(s.member(r.p("member_id")).getString("member_id"), "bank", r.p("name"), r.p("mem_name"), r.p("card_num"));
            r.msg = "添加成功";
            return null;
        });
        m.put("a:useraccount/cardz", r -> {
            String id = s.member(r.p("member_id")).getString("member_id");
            if ("2".equals(r.p("type"))) {
                JSONObject c = s.card(id, r.p("card_id"));
                if (r.p("memz_name").isEmpty() || r.p("cardz_num").isEmpty()) throw fail("请输入支付宝帐号");
                c.put("mem_name", r.p("memz_name"));
                c.put("card_num", r.p("cardz_num"));
                r.msg = "修改成功";
            } else {
                s.addCard(id, "alipay", "支付宝", r.p("memz_name"), r.p("cardz_num"));
                r.msg = "添加成功";
            }
            return null;
        });
        m.put("a:useraccount/carddel", r -> {
            s.tab("cards").remove(s.card(s.member(r.p("member_id")).getString("member_id"), r.p("card_id")));
            r.msg = "删除成功";
            return null;
        });
        m.put("a:useraccount/withdraw", r -> {
            List<JSONObject> cards = s.where("cards", "member_id", s.member(r.p("member_id")).getString("member_id"));
            JSONObject page = o("tips", s.config().getString("withdraw_tips"));
            if (!cards.isEmpty()) page.put("bank", Store.cardView(cards.get(0)));
            return page;
        });
        m.put("a:useraccount/withdrawbank", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.where("cards", "member_id", s.member(r.p("member_id")).getString("member_id"))) out.add(Store.cardView(c));
            return out;
        });
        m.put("a:useraccount/cashcode", r -> {
            s.sendCode(s.member(r.p("member_id")).getString("member_mobile"));
            r.msg = "验证码已发送";
            return null;
        });
        m.put("a:useraccount/cash", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            s.withdraw(mem, r.p("pdc_bank_id"), r.p("pdc_amount"), () -> s.checkCode(mem.getString("member_mobile"), r.p("code_paypwd")));
            r.msg = "提现申请已提交";
            return null;
        });

        // ---------------------------------------------------------------- LightInterrogation
        m.put("a:lightinterrogation/index", r -> {
            String viewer = r.p("member_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : newestFirst(s.where("questions", "status", "1"))) out.add(question(s, q, viewer, false));
            return page(out, r.page("curpage", 0), 10);
        });
        m.put("a:lightinterrogation/myinterrogation", r -> {
            String me = s.member(r.p("member_id")).getString("member_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : newestFirst(s.where("questions", "member_id", me))) out.add(question(s, q, me, true));
            return page(out, r.page("curpage", 0), 10);
        });
        m.put("a:lightinterrogation/questions", r -> {
            String me = s.member(r.p("member_id")).getString("member_id");
            String title = r.need("member_title", "请输入问诊内容");
            String target = r.p("store_id");
            if (!target.isEmpty()) s.doctorByMember(target);
            s.tab("questions").add(o("interrogation_id", s.id(), "member_id", me, "member_title", title, "target", target,
                    "doctor_member_id", "0", "doctor_content", "", "status", "0", "time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "提交成功，请等待医生回复";
            return null;
        });
        m.put("a:lightinterrogation/follow", r -> {
            String me = s.member(r.p("friend_frommid")).getString("member_id");
            String doctor = s.doctorByMember(r.need("friend_tomid", "医生ID为空，请重试")).getString("member_id");
            for (JSONObject f : s.where("follows", "friend_frommid", me)) {
                if (f.getString("friend_tomid").equals(doctor)) {
                    s.tab("follows").remove(f);
                    r.msg = "已取消关注";
                    return null;
                }
            }
            s.tab("follows").add(o("friend_frommid", me, "friend_tomid", doctor));
            r.msg = "关注成功";
            return null;
        });

        // ---------------------------------------------------------------- UserPersonal
        m.put("a:userpersonal/followlist", r -> {
            String me = s.member(r.p("member_id")).getString("member_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : newestFirst(s.where("follows", "friend_frommid", me))) {
                JSONObject v = s.doctorView(s.doctorByMember(f.getString("friend_tomid")), me);
                v.put("friend_tomid", f.getString("friend_tomid"));
                out.add(v);
            }
            return out;
        });
        m.put("a:userpersonal/memberavatar", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            String url = r.files.get("memberAvatar");
            if (url == null) throw fail("请选择头像");
            mem.put("member_avatar", url);
            r.msg = "头像上传成功";
            return null;
        });
        m.put("a:userpersonal/indexinfo", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            for (String k : new String[]{"member_sex", "member_truename", "member_number"}) {
                if (r.params.containsKey(k)) mem.put(k, r.p(k));
            }
            r.msg = "保存成功";
            return null;
        });
        m.put("a:userpersonal/feedback", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            if (r.p("content").length() > 200) throw fail("反馈内容不能超过200字");
            s.tab("feedback").add(o("id", s.id(), "member_id", mem.getString("member_id"), "content", r.need("content", "请输入反馈内容"),
                    "images", images(r), "time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "感谢您的反馈";
            return null;
        });
        m.put("a:userpersonal/phone", r -> {
            JSONObject v = s.seed.getJSONObject("app_version");
            return o("bbh_type", r.p("bbh_type"), "bbh", v.getString("bbh"), "type", v.getString("type"), "gxnr", v.getString("gxnr"),
                    "apk", v.getString("apk"), "status", !r.p("bbh").isEmpty() && num(v.getString("versionCode")) > num(r.p("bbh")) ? "1" : "0");
        });
        m.put("a:userpersonal/homepage", r -> r.p("member_id").isEmpty() ? o("message", new JSONArray()) : s.user(s.member(r.p("member_id"))));
        m.put("a:userpersonal/buffermemory", r -> r.p("member_id").isEmpty() ? new JSONObject() : s.user(s.member(r.p("member_id"))));
        // the profile screen shows member_sex as it comes: server A gives the text ("1"/"2" stored, as server B uses it)
        m.put("a:userpersonal/index", r -> {
            JSONObject u = s.user(s.member(r.p("member_id")));
            u.put("member_sex", "1".equals(u.getString("member_sex")) ? "男" : "2".equals(u.getString("member_sex")) ? "女" : u.getString("member_sex"));
            return u;
        });
        m.put("a:userpersonal/set", r -> settings(s, r));
    }

    // ---------------------------------------------------------------- shared with server B

    /** Doctors matching the filters both servers send (ks, member_aptitude, area, hospital_id, keyword). */
    static List<JSONObject> doctors(Store s, StandInServer.Req r) {
        String ks = r.p("ks"), apt = r.p("member_aptitude"), area = r.p("area"), hospital = r.p("hospital_id"), kw = r.p("keyword");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : s.tab("doctors")) {
            if (!ks.isEmpty() && !ks.equals(d.getString("ks_code")) && !ks.equals(department(s, d.getString("ks_code")))) continue;
            if (!apt.isEmpty() && !apt.equals(d.getString("aptitude_code")) && !apt.equals(d.getString("member_aptitude"))) continue;
            if (!area.isEmpty() && !area.contains(d.getString("area")) && !d.getString("area").contains(area)) continue;
            if (!hospital.isEmpty() && !hospital.equals(d.getString("hospital_id"))) continue;
            String text = d.getString("member_names") + d.getString("member_ks") + d.getString("member_occupation") + d.getString("member_aptitude")
                    + d.getString("member_service") + d.getString("specialty_tags");
            if (!kw.isEmpty() && !text.contains(kw)) continue;
            out.add(s.doctorView(d, r.p("member_id")));
        }
        return out;
    }

    /** The group code (disorder) a department child code belongs to. */
    static String department(Store s, String childCode) {
        for (Object g : s.seed.getJSONArray("departments")) {
            for (Object c : ((JSONObject) g).getJSONArray("_child")) {
                if (((JSONObject) c).getString("disorder").equals(childCode)) return ((JSONObject) g).getString("disorder");
            }
        }
        return "";
    }

    static JSONObject settings(Store s, StandInServer.Req r) {
        JSONObject mem = r.p("member_id").isEmpty() ? null : s.member(r.p("member_id"));
        return o("member_id", r.p("member_id"), "sound", mem == null ? "1" : mem.getString("sound"),
                "vibrates", mem == null ? "1" : mem.getString("vibrates"), "mobile", s.config().getString("mobile"));
    }

    static List<String> images(StandInServer.Req r) {
        List<String> out = new ArrayList<>();
        List<String> names = new ArrayList<>(r.files.keySet());
        names.sort(null);
        for (String n : names) out.add(r.files.get(n));
        return out;
    }

    // ---------------------------------------------------------------- server A helpers

    private static JSONObject demand(Store s, StandInServer.Req r, String kind, String storeId, String apptType) {
        JSONObject mem = s.member(r.p("member_id"));
        String content = r.need("demand_content", "病情描述为空，请输入");
        long now = System.currentTimeMillis();
        JSONObject d = o("demand_id", s.id(), "member_id", mem.getString("member_id"), "kind", kind, "appt_type", apptType, "store_id", storeId,
                "demand_content", content, "images", images(r), "is_daifa", "0", "money", "", "demand_time", "", "yuyue_time", "",
                "order_status", "1", "accepted", "0", "create_ms", now, "create_time", Store.time(now, "yyyy-MM-dd HH:mm"),
                "chosen_order_id", "", "complaint_content", "", "complaint_id", "0", "user_score", "", "user_ping", "",
                "small_ks", storeId.isEmpty() ? "待分诊" : s.doctor(storeId).getString("member_ks"));
        s.tab("demands").add(d);
        return d;
    }

    private static JSONObject own(Store s, StandInServer.Req r, JSONObject d) {
        if (!d.getString("member_id").equals(r.p("member_id"))) throw fail("订单不存在");
        return d;
    }

    private static Object close(Store s, StandInServer.Req r) {
        JSONObject d = own(s, r, s.get("demands", "demand_id", r.p("demand_id"), "订单不存在"));
        if (!"1".equals(d.getString("order_status"))) throw fail("订单当前状态不能关闭");
        d.put("order_status", "6");
        for (JSONObject o : s.where("orders", "demand_id", d.getString("demand_id"))) o.put("state", "out");
        r.msg = "订单已关闭";
        return null;
    }

    private static String orderType(JSONObject d) {
        if ("1".equals(d.getString("kind"))) return "一键就医";
        return "1".equals(d.getString("appt_type")) ? "预约执业" : "2".equals(d.getString("appt_type")) ? "预约讲座" : "预约就医";
    }

    private static String statusDesc(Store s, JSONObject d) {
        switch (d.getString("order_status")) {
            case "1":
                if ("1".equals(d.getString("kind"))) return s.where("orders", "demand_id", d.getString("demand_id")).isEmpty() ? "等待医生接单" : "待选择医生";
                return "1".equals(d.getString("accepted")) ? "待支付" : "等待医生确认";
            case "2": return "待就诊";
            case "3": return "待评价";
            case "4": return "已完成";
            case "5": return "申诉中";
            default: return "已关闭";
        }
    }

    /** OrderChooseDoctorInfo: a demand or appointment in its true state (OrderPage/orderPageUser). */
    private static JSONObject orderView(Store s, JSONObject d) {
        String st = d.getString("order_status");
        JSONArray bids = new JSONArray();
        for (JSONObject o : s.where("orders", "demand_id", d.getString("demand_id"))) {
            if ("out".equals(o.getString("state"))) continue;
            JSONObject doc = s.doctorView(s.doctor(o.getString("store_id")), "");
            bids.add(o("order_id", o.getString("order_id"), "store_avatar", doc.getString("store_avatar"), "member_avatar", doc.getString("member_avatar"),
                    "member_names", doc.getString("member_names"), "member_aptitude", doc.getString("member_aptitude"),
                    "member_occupation", doc.getString("member_occupation"), "member_ks", doc.getString("member_ks"),
                    "diff_price", o.getString("diff_price"), "store_sales", doc.getString("store_sales"), "store_desccredit", doc.getString("store_desccredit")));
        }
        List<String> ping = new ArrayList<>();
        if (!d.getString("user_ping").isEmpty()) ping.addAll(Arrays.asList(d.getString("user_ping").split(",")));
        JSONObject v = o("demand_id", d.getString("demand_id"), "order_status", st, "small_ks", d.getString("small_ks"),
                "demand_time", d.getString("demand_time"), "yuyue_time", d.getString("yuyue_time"), "demand_content", d.getString("demand_content"),
                "is_daifa", d.getString("is_daifa"), "image1", d.getJSONArray("images"), "demand_image_id", "", "order_id", "", "store", "1".equals(st) ? bids : new JSONArray(),
                "doctor_number", String.valueOf(bids.size()), "count_down", "", "count_down_desc", "0",
                "complaint_id", d.getString("complaint_id"), "appeal_desc", "2".equals(st) ? "1" : "0",
                "getComment", s.seed.getJSONArray("ping_tags"), "user_ping", ping, "user_score", d.getString("user_score"), "mealth_img", "");
        // the doctor shown on the card: the chosen one once paid, the booked one for an appointment
        JSONObject order = s.find("orders", "order_id", d.getString("chosen_order_id"));
        if (order == null && "2".equals(d.getString("kind"))) {
            for (JSONObject o : s.where("orders", "demand_id", d.getString("demand_id"))) if (!"out".equals(o.getString("state"))) order = o;
        }
        String storeId = order != null ? order.getString("store_id") : d.getString("store_id");
        if (!storeId.isEmpty()) {
            JSONObject doc = s.doctorView(s.doctor(storeId), "");
            for (String k : new String[]{"store_avatar", "store_desccredit", "member_names", "member_aptitude", "member_occupation", "member_ks", "store_sales"}) {
                v.put(k, doc.getString(k));
            }
            v.put("mealth_img", doc.getString("member_avatar"));
        }
        if (order != null) v.put("order_id", order.getString("order_id"));
        long now = System.currentTimeMillis();
        if ("1".equals(st) && "2".equals(d.getString("kind"))) {
            long deadline = d.getLongValue("create_ms") + (long) num(s.config().getString("accept_minutes")) * 60000L;
            if ("1".equals(d.getString("accepted"))) v.put("count_down_desc", "2");
            else if (now < deadline) {
                v.put("count_down_desc", "0");
                v.put("count_down", String.valueOf(deadline / 1000));
            } else v.put("count_down_desc", "1");
        } else if ("2".equals(st)) {
            long left = Math.max(0, d.getLongValue("paid_ms") + (long) num(s.config().getString("visit_hours")) * 3600000L - now) / 60000;
            v.put("count_down", String.format("%d:%02d", left / 60, left % 60));
            v.put("count_down_desc", "1");
        }
        return v;
    }

    /** The member's unused, unexpired coupons whose threshold the amount reaches. */
    private static List<JSONObject> coupons(Store s, String memberId, double amount) {
        String today = Store.time("yyyy-MM-dd");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("coupons", "member_id", memberId)) {
            if ("0".equals(c.getString("used")) && c.getString("jie_time").compareTo(today) >= 0 && num(c.getString("consumption")) <= amount) out.add(c);
        }
        return out;
    }

    private static JSONObject coupon(List<JSONObject> usable, String couponId) {
        if (couponId.isEmpty()) return null;
        for (JSONObject c : usable) if (c.getString("coupon_id").equals(couponId)) return c;
        throw fail("该优惠券不可用");
    }

    private static double afterCoupon(double price, JSONObject c) {
        return c == null ? price : Math.max(0.01, price - num(c.getString("money")));
    }

    private static List<JSONObject> comments(Store s, JSONObject doctor, int page) {
        return page(newestFirst(s.where("evaluations", "store_id", doctor.getString("store_id"))), page, 10);
    }

    private static List<JSONObject> answers(Store s, JSONObject doctor, int page) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : newestFirst(s.where("questions", "doctor_member_id", doctor.getString("member_id")))) {
            if ("1".equals(q.getString("status"))) out.add(o("interrogation_id", q.getString("interrogation_id"),
                    "member_title", q.getString("member_title"), "doctor_content", q.getString("doctor_content")));
        }
        return page(out, page, 10);
    }

    /** A question with its answering doctor's card and the viewer's follow flag ("0"/"1", or 0/1 for the mine tab). */
    private static JSONObject question(Store s, JSONObject q, String viewer, boolean intFollow) {
        JSONObject v = o("interrogation_id", q.getString("interrogation_id"), "member_id", q.getString("member_id"),
                "member_title", q.getString("member_title"), "doctor_member_id", q.getString("doctor_member_id"),
                "doctor_content", q.getString("doctor_content"), "status", q.getString("status"), "time", q.getString("time"),
                "store_id", "", "member_avatar", "", "member_name", "", "member_aptitude", "", "member_ks", "", "hospital_name", "");
        boolean following = false;
        if (!"0".equals(q.getString("doctor_member_id"))) {
            JSONObject d = s.doctorByMember(q.getString("doctor_member_id"));
            v.put("store_id", d.getString("store_id"));
            v.put("member_avatar", d.getString("member_avatar"));
            v.put("member_name", d.getString("member_names"));
            v.put("member_aptitude", d.getString("member_aptitude"));
            v.put("member_ks", d.getString("member_ks"));
            v.put("hospital_name", d.getString("hospital_name"));
            following = s.isFollowing(viewer, d.getString("member_id"));
        }
        v.put("follow", intFollow ? (Object) (following ? 1 : 0) : following ? "1" : "0");
        return v;
    }

    /** "2017-6" or "2017-06" to "2017-06". */
    private static String month(String billDate) {
        String[] p = billDate.split("-");
        if (p.length < 2) return "";
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }
}
