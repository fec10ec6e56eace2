// Stand-in for the app's backend: server B's endpoints (/api/index.php?act=X&op=Y: http/*.java and the
// direct users_personal/liaos call), grouped by act, answered from the shared store.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.money;
import static server.Store.newestFirst;
import static server.Store.num;
import static server.Store.o;
import static server.Store.page;
import static server.Store.unix;

final class ServerB {

    private ServerB() {
    }

    static void routes(Map<String, StandInServer.H> m, Store s) {

        // ---------------------------------------------------------------- login / register
        m.put("b:login/login", r -> {
            String account = r.need("seller_name", "请输入账号");
            JSONObject mem = s.memberByPhone(account);
            if (mem == null) mem = s.find("members", "member_name", account);
            if (mem == null) throw fail("账号不存在");
            if ("2".equals(r.p("type"))) s.checkCode(mem.getString("member_mobile"), r.p("password"));
            else if (r.p("password").isEmpty() || !r.p("password").equals(mem.getString("password"))) throw fail("账号或密码错误");
            r.msg = "登录成功";
            return s.user(mem);
        });
        m.put("b:register/entry", r -> {
            String phone = r.need("phone", "请输入11位手机号");
            if (s.memberByPhone(phone) == null) throw fail("该手机号未注册");
            s.sendCode(phone);
            r.msg = "验证码已发送";
            return null;
        });
        m.put("b:register/password_send", r -> {
            String phone = r.need("phone", "请输入11位手机号");
            if (s.memberByPhone(phone) == null) throw fail("该手机号未注册");
            s.sendCode(phone);
            r.msg = "验证码已发送";
            return null;
        });
        m.put("b:register/forgetpas", r -> {
            JSONObject mem = s.memberByPhone(r.need("phone", "请输入11位手机号"));
            if (mem == null) throw fail("该手机号未注册");
            setPassword(s, r, mem);
            return null;
        });
        m.put("b:register/send_auth_code", r -> sendToMember(s, r));

        // ---------------------------------------------------------------- home, doctors, taxonomy, rules
        m.put("b:demand/area", r -> o("_area", s.seed.getJSONArray("areas")));
        m.put("b:users_hire/indexs", r -> {
            List<JSONObject> store = new ArrayList<>();
            for (JSONObject d : s.tab("doctors")) store.add(s.doctorView(d, ""));
            return o("_image", s.seed.getJSONArray("banners"), "store", store);
        });
        m.put("b:users_hire/", r -> s.doctorView(s.doctor(r.need("store_id", "医生ID为空")), r.p("member_id")));
        m.put("b:doctor_personal/sys_enum", r -> o("departments", s.seed.getJSONArray("departments"), "doctor_type", s.seed.getJSONArray("titles")));
        m.put("b:doctor/index", r -> {
            List<JSONObject> list = ServerA.doctors(s, r);
            String sortBy = new String[]{"", "goods_volume", "score", "stoer_browse"}[(int) Math.max(0, Math.min(3, num(r.p("key"))))];
            if (!sortBy.isEmpty()) list.sort(Comparator.comparingDouble((JSONObject d) -> -num(d.getString(sortBy))));
            return o("_store", page(list, r.page("curpage", 1), 10));
        });
        m.put("b:release/hire", r -> s.seed.getJSONObject("rules").getJSONObject("ring"));
        m.put("b:release_diseases/hire", r -> s.seed.getJSONObject("rules").getJSONObject("diseases"));
        m.put("b:release_hire/hire", r -> {
            JSONObject rule = s.seed.getJSONObject("rules").getJSONObject("hire");
            JSONObject d = s.doctorView(s.doctor(r.need("store_id", "医生ID为空")), "");
            return o("_hire", o("physician_name", rule.getString("physician_name") + "（" + d.getString("tariff") + "元）",
                    "register", rule.getString("register"), "register_name", rule.getString("register_name"), "tariff", d.getString("tariff")));
        });

        // ---------------------------------------------------------------- releasing demands (each opens an unpaid payment)
        m.put("b:release/demand", r -> release(s, r, "ring"));
        m.put("b:release_hire/demand", r -> release(s, r, "hire"));
        m.put("b:release_diseases/demand", r -> release(s, r, "diseases"));

        // ---------------------------------------------------------------- payment: balance only moves money; Alipay/WeChat wait for /admin/pay
        m.put("b:release/regist", r -> {
            s.sendCode(r.need("phone", "手机号不能为空"));
            r.msg = "验证码已发送";
            return null;
        });
        m.put("b:release/pay_available", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject p = s.get("payments", "sn", r.p("pay_sn"), "支付单不存在");
            if (!p.getString("member_id").equals(mem.getString("member_id"))) throw fail("支付单不存在");
            if ("1".equals(p.getString("status"))) throw fail("该订单已支付");
            if (num(mem.getString("available_predeposit")) + 0.001 < num(p.getString("amount"))) throw fail("余额不足");
            if ("2".equals(r.p("type"))) {
                if (!"1".equals(mem.getString("is_paypwd"))) throw fail("请先设置支付密码");
                if (!r.p("password").equals(mem.getString("member_paypwd"))) throw fail("支付密码错误");
            } else {
                s.checkCode(mem.getString("member_mobile"), r.p("password"));
            }
            s.credit(mem, -num(p.getString("amount")));
            s.markPaid(p.getString("sn"), "balance");
            r.msg = "支付成功";
            return null;
        });
        m.put("b:release/pay_result", r -> {
            JSONObject p = s.get("payments", "sn", r.p("pay_sn"), "支付单不存在");
            if (!"1".equals(p.getString("status"))) throw fail("订单未支付");
            r.msg = "支付成功";
            return null;
        });
        m.put("b:wxpay/apppay", r -> {
            JSONObject p = s.get("payments", "sn", r.p("pay_sn"), "支付单不存在");
            if ("1".equals(p.getString("status"))) throw fail("该订单已支付");
            p.put("method", "wx");
            return wxParams(p);
        });

        // ---------------------------------------------------------------- doctor_page (settings, passwords, avatar, registrations)
        m.put("b:doctor_page/phone", r -> {
            JSONObject v = s.seed.getJSONObject("app_version");
            boolean newer = num(v.getString("versionCode")) > num(r.p("bbh"));
            // B's type codes: "2" optional, "1" forced (the published type is in A's: "0" optional)
            return o("status", newer ? "1" : "0", "bbh", v.getString("versionCode"), "type", "0".equals(v.getString("type")) ? "2" : "1", "gxnr", v.getString("gxnr"), "apk", v.getString("apk"));
        });
        m.put("b:doctor_page/set", r -> ServerA.settings(s, r));
        m.put("b:doctor_page/sound", r -> setting(s, r, "sound"));
        m.put("b:doctor_page/vibrates", r -> setting(s, r, "vibrates"));
        m.put("b:doctor_page/password_send", r -> sendToMember(s, r));
        m.put("b:doctor_page/forgetpas", r -> {
            setPassword(s, r, s.member(r.p("member_id")));
            return null;
        });
        m.put("b:doctor_page/avatar", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            String url = r.files.get("member_avatar");
            if (url == null) throw fail("请选择头像");
            mem.put("member_avatar", url);
            r.msg = "上传成功";
            return null;
        });
        m.put("b:doctor_page/register", r -> {
            String me = s.member(r.p("member_id")).getString("member_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : newestFirst(s.where("b_demands", "member_id", me))) {
                if (d.getString("register").isEmpty() || !"1".equals(d.getString("paid"))) continue;
                boolean done = num(d.getString("demand_schedule")) >= 4 || "1".equals(d.getString("cancelled"));
                if (done != "2".equals(r.p("type"))) continue;
                JSONObject doc = chosenDoctor(s, d);
                out.add(o("demand_id", d.getString("demand_id"), "demand_sketch", d.getString("demand_sketch"),
                        "occupation", doc == null ? "待分配" : doc.getString("member_occupation"), "ht_time", d.getString("ktimes"),
                        "ht_time1", d.getString("jtimes"), "demand_aid", d.getString("demand_aid_name"),
                        "sex", sex(d.getString("member_sex").isEmpty() ? s.member(me).getString("member_sex") : d.getString("member_sex"))));
            }
            return out;
        });
        // a registration's detail
        m.put("b:doctor_page/registers", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject d = ownDemand(s, mem, r.p("demand_id"));
            JSONObject doc = chosenDoctor(s, d);
            JSONObject h = doc == null ? null : s.find("hospitals", "hospital_id", doc.getString("hospital_id"));
            return o("demand_id", d.getString("demand_id"), "demand_ghstate", doc == null ? "挂号中" : "已挂号", "demand_name", d.getString("demand_name"),
                    "demand_sid", d.getString("demand_sid"), "hospital_address", h == null ? "待分配" : h.getString("hospital_name") + " " + h.getString("address"),
                    "demand_aid", d.getString("demand_aid_name"), "ht_time", d.getString("ktimes"), "ht_time1", d.getString("jtimes"),
                    "demand_sketch", d.getString("demand_sketch"), "occupation", doc == null ? "待分配" : doc.getString("member_occupation"),
                    "demand_sm", d.getString("demand_needs"));
        });

        // ---------------------------------------------------------------- users_personal / users_page
        m.put("b:users_personal/indexs", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            String sex = mem.getString("member_sex");
            return o("member_names", mem.getString("member_name"), "member_sex", String.valueOf(sex(sex)),
                    "member_areainfo", mem.getString("member_areainfo"), "member_occupation", mem.getString("member_occupation"));
        });
        m.put("b:users_personal/index", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            mem.put("member_name", r.need("member_name", "请输入姓名"));
            String sex = r.p("member_sex");
            mem.put("member_sex", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : mem.getString("member_sex"));
            mem.put("member_areainfo", r.p("member_areainfo"));
            mem.put("member_occupation", r.p("member_occupation"));
            r.msg = "修改成功";
            return null;
        });
        m.put("b:users_personal/privates", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            return o("member_truename", mem.getString("member_truename"), "member_number", mem.getString("member_number"),
                    "member_phone", mem.getString("member_phone"), "member_email", mem.getString("member_email"), "member_address", mem.getString("member_address"));
        });
        m.put("b:users_personal/private", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            mem.put("member_truename", r.need("member_names", "请输入真实姓名"));
            for (String k : new String[]{"member_number", "member_phone", "member_email", "member_address"}) mem.put(k, r.p(k));
            r.msg = "修改成功";
            return null;
        });
        m.put("b:users_personal/liaos", r -> {
            JSONObject who = s.find("members", "member_id", r.p("member_id"));
            if (who != null) return o("member_names", who.getString("member_name"), "member_avatar", who.getString("member_avatar"));
            JSONObject d = s.doctorByMember(r.p("member_id"));
            return o("member_names", d.getString("member_names"), "member_avatar", d.getString("member_avatar"));
        });
        m.put("b:users_page/index", r -> s.user(s.member(r.p("member_id"))));

        // ---------------------------------------------------------------- users_account / doctor_account
        m.put("b:users_account/index", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            List<JSONObject> order = new ArrayList<>();
            for (JSONObject l : newestFirst(s.where("ledger", "member_id", mem.getString("member_id")))) if ("1".equals(l.getString("kind"))) order.add(l);
            return o("money", o("available_predeposit", mem.getString("available_predeposit")), "order", order);
        });
        m.put("b:users_account/demand", r -> {
            Map<String, JSONObject> months = new LinkedHashMap<>();
            for (JSONObject l : newestFirst(s.where("ledger", "member_id", s.member(r.p("member_id")).getString("member_id")))) {
                if (!"1".equals(l.getString("kind"))) continue;
                JSONObject g = months.computeIfAbsent(l.getString("month"), k -> o("finnshed_time", k, "order_amoun", "0.00", "zhangdan", new JSONArray()));
                g.put("order_amoun", money(num(g.getString("order_amoun")) + num(l.getString("order_amount"))));
                g.getJSONArray("zhangdan").add(l);
            }
            return new ArrayList<>(months.values());
        });
        m.put("b:users_account/cards", r -> {
            s.addCard(s.member(r.p("member_id")).getString("member_id"), "bank", r.p("name"), r.p("mem_name"), r.p("card_num"));
            r.msg = "添加成功";
            return null;
        });
        m.put("b:users_account/cards_list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.where("cards", "member_id", s.member(r.p("member_id")).getString("member_id"))) out.add(Store.cardView(c));
            return out;
        });
        m.put("b:doctor_account/card", r -> {
            s.tab("cards").remove(s.card(s.member(r.p("member_id")).getString("member_id"), r.p("card_id")));
            r.msg = "删除成功";
            return null;
        });
        m.put("b:users_account/cash", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            s.withdraw(mem, r.p("pdc_bank_id"), r.p("pdc_amount"), () -> s.checkCode(mem.getString("member_mobile"), r.p("code")));
            r.msg = "提现申请已提交";
            return null;
        });
        m.put("b:users_account/cashs", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            s.withdraw(mem, r.p("pdc_bank_id"), r.p("pdc_amount"), () -> {
                if (!"1".equals(mem.getString("is_paypwd"))) throw fail("请先设置支付密码");
                if (!r.p("member_paypwd").equals(mem.getString("member_paypwd"))) throw fail("支付密码错误");
            });
            r.msg = "提现申请已提交";
            return null;
        });
        // set the first pay password (MineSetPayPwAty)
        m.put("b:doctor_account/account_zfmms", r -> firstPayPassword(r, s.member(r.p("member_id"))));
        m.put("b:doctor_account/account_zfmm", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            String pwd = r.need("member_paypwd", "请输入支付密码");
            if (pwd.length() != 6) throw fail("支付密码为6位数字");
            if (!pwd.equals(r.p("member_paypwds"))) throw fail("两次输入的密码不一致");
            s.checkCode(mem.getString("member_mobile"), r.p("code"));
            mem.put("member_paypwd", pwd);
            mem.put("is_paypwd", "1");
            r.msg = "支付密码修改成功";
            return null;
        });

        // ---------------------------------------------------------------- message
        m.put("b:message/messages", r -> {
            List<JSONObject> list = page(newestFirst(s.where("messages", "member_id", s.member(r.p("member_id")).getString("member_id"))),
                    r.page("curpage", 1), 10);
            for (JSONObject msg : list) msg.put("is_read", "1");
            return o("_message", list);
        });

        // ---------------------------------------------------------------- issue: a demand's bids, contract, progress and evaluations
        m.put("b:issue/index", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            List<JSONObject> out = new ArrayList<>();
            if (!"1".equals(r.p("classify"))) {
                for (JSONObject d : newestFirst(s.where("b_demands", "member_id", mem.getString("member_id")))) {
                    if (screen(d, r.p("screen"))) out.add(demandView(s, d));
                }
            }
            return o("_order", page(out, r.page("curpage", 1), 10));
        });
        m.put("b:issue/details", r -> {
            JSONObject d = ownDemand(s, s.member(r.p("member_id")), r.p("demand_id"));
            List<JSONObject> bids = new ArrayList<>();
            for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) bids.add(bidView(s, b));
            return o("_demand", demandView(s, d), "_order", bids);
        });
        m.put("b:issue/substance", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在");
            return o("demand_find", o("seniority", d.getString("seniority_name"), "ktimes", d.getString("ktimes"), "jtimes", d.getString("jtimes"),
                    "area_name", d.getString("area_name"), "demand_needs", d.getString("demand_needs"), "img", d.getJSONArray("img")));
        });
        m.put("b:issue/close_order", r -> s.seed.getJSONArray("cancel_reasons"));
        m.put("b:issue/step2", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject d = ownDemand(s, mem, r.p("demand_id"));
            if ("1".equals(d.getString("cancelled")) || num(d.getString("demand_schedule")) > 1) throw fail("订单当前状态不能取消");
            JSONObject reason = s.find("cancel_reasons", "id", r.p("resson"));
            if ("1".equals(d.getString("paid"))) {
                double paid = 0;
                for (JSONObject p : s.where("payments", "ref", d.getString("demand_id"))) if ("1".equals(p.getString("status"))) paid += num(p.getString("amount"));
                s.credit(mem, paid);
                s.ledger(mem.getString("member_id"), "3", "需求退款", "+", paid, d.getString("demand_mold"), d.getString("demand_sketch"));
            }
            d.put("cancelled", "1");
            d.put("demand_type", "已取消");
            d.put("cancel_reason", reason == null ? r.p("resson") : reason.getString("type"));
            for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) b.put("order_schedule", "0");
            r.msg = "订单已取消";
            return null;
        });
        m.put("b:issue/step_tb2", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在");
            JSONObject bid = bid(s, d, r.p("store_id"));
            if (!"1".equals(d.getString("demand_schedule")) || !"2".equals(bid.getString("order_schedule"))) throw fail("当前不能选择该医生");
            for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) b.put("order_schedule", b == bid ? "3" : "0");
            bid.put("order_time2", unix());
            d.put("demand_schedule", "2");
            d.put("demand_type", "洽谈中");
            r.msg = "选标成功，请等待医生拟定合同";
            return null;
        });
        m.put("b:issue/step4", r -> {
            JSONObject bid = bid(s, s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在"), r.p("store_id"));
            if (!"3".equals(bid.getString("order_schedule"))) throw fail("当前不能催促合同");
            r.msg = "已提醒医生尽快拟定合同";
            return null;
        });
        m.put("b:issue/step5", r -> {
            JSONObject bid = bid(s, s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在"), r.p("store_id"));
            if (!"3".equals(bid.getString("order_schedule")) && !"4".equals(bid.getString("order_schedule"))) throw fail("当前不能通知医生");
            r.msg = "已通知医生开始工作";
            return null;
        });
        m.put("b:issue/step3", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在");
            JSONObject bid = chosenBid(s, d);
            if (bid == null || !bid.containsKey("contract_content")) throw fail("医生尚未拟定合同");
            JSONObject c = o();
            for (String k : new String[]{"contract_time", "contract_time1", "contract_content", "ascertain_agree1", "ascertain2", "ascertain_agree2", "ascertain_tj"}) {
                c.put(k, bid.containsKey(k) ? bid.getString(k) : "");
            }
            return o("_contract", c, "doc_list", o("doc_content", s.config().getString("contract_doc")));
        });
        m.put("b:issue/agree3", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject d = ownDemand(s, mem, r.p("demand_id"));
            JSONObject bid = chosenBid(s, d);
            if (bid == null || !"4".equals(bid.getString("order_schedule"))) throw fail("合同尚未拟定或已签订");
            bid.put("ascertain2", r.p("ascertain2").isEmpty() ? mem.getString("member_name") : r.p("ascertain2"));
            bid.put("ascertain_agree2", unix());
            bid.put("ascertain_tj", unix());
            bid.put("order_schedule", "5");
            d.put("demand_schedule", "3");
            d.put("demand_type", "服务中");
            r.msg = "合同签订成功";
            return null;
        });
        m.put("b:issue/schedule", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在");
            JSONObject bid = r.p("store_id").isEmpty() ? chosenBid(s, d) : bid(s, d, r.p("store_id"));
            if (bid == null) throw fail("暂无工作进度");
            JSONObject order = bidView(s, bid);
            order.put("pay_sn", d.getString("pay_sn"));
            JSONObject out = o("_order", order);
            if (bid.containsKey("ascertain_tj")) out.put("_contract", o("ascertain_tj", bid.getString("ascertain_tj")));
            return out;
        });
        m.put("b:issue/step6", r -> {
            JSONObject d = ownDemand(s, s.member(r.p("member_id")), r.p("demand_id"));
            JSONObject bid = chosenBid(s, d);
            if (bid == null || !"5".equals(bid.getString("order_schedule"))) throw fail("当前不能确认付款");
            bid.put("order_schedule", "6");
            bid.put("payment_time", unix());
            d.put("demand_schedule", "4");
            d.put("demand_type", "待评价");
            r.msg = "已确认付款";
            return null;
        });
        m.put("b:issue/step7", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.p("demand_id"), "需求不存在");
            d.put("arbitration", r.need("arbitration", "请输入仲裁理由"));
            r.msg = "仲裁申请已提交";
            return null;
        });
        m.put("b:issue/remuneration", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject d = s.get("b_demands", "pay_sn", r.p("pay_sn"), "需求不存在");
            if (!d.getString("member_id").equals(mem.getString("member_id"))) throw fail("需求不存在");
            double amount = num(r.p("remuneration"));
            if (amount <= 0) throw fail("请输入酬金");
            if ("1".equals(d.getString("cancelled")) || num(d.getString("demand_schedule")) >= 4) throw fail("订单已结束");
            JSONObject p = s.payment(mem.getString("member_id"), "reward", d.getString("demand_id"), amount, "");
            r.msg = "请支付酬金";
            return payInfo(mem, d, p);
        });
        m.put("b:issue/step8", r -> {
            JSONObject bid = s.get("b_bids", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = s.get("b_demands", "demand_id", bid.getString("demand_id"), "订单不存在");
            JSONObject v = demandView(s, d);
            v.put("member_name", s.member(d.getString("member_id")).getString("member_name"));
            return o("_order", v);
        });
        m.put("b:issue/step9", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject bid = s.get("b_bids", "order_id", r.p("order_id"), "订单不存在");
            JSONObject d = ownDemand(s, mem, bid.getString("demand_id"));
            if (!"6".equals(bid.getString("order_schedule"))) throw fail("服务尚未完成，不能评价");
            if ("1".equals(bid.getString("evaluation_state"))) throw fail("您已评价过该订单");
            String comment = r.need("comment", "请输入评价内容");
            String score = r.p("geval_scores").isEmpty() ? "5" : r.p("geval_scores");
            bid.put("evaluation_state", "1");
            bid.put("geval_content", comment);
            bid.put("geval_scores", score);
            bid.put("geval_frommembertime", unix());
            bid.put("geval_addtime", unix());
            d.put("demand_schedule", "5");
            d.put("demand_type", "已完成");
            s.tab("evaluations").add(o("demand_id", d.getString("demand_id"), "store_id", bid.getString("store_id"), "member_id", mem.getString("member_id"),
                    "member_name", mem.getString("member_name"), "member_avatar", mem.getString("member_avatar"), "user_score", score,
                    "user_ping", comment, "user_ping_time", Store.time("yyyy-MM-dd HH:mm")));
            r.msg = "评价成功";
            return null;
        });
        m.put("b:issue/step10", r -> {
            JSONObject bid = s.get("b_bids", "order_id", r.p("order_id"), "订单不存在");
            JSONObject e = o();
            for (String k : new String[]{"geval_content", "geval_frommembertime", "geval_sreply", "mreply_time", "geval_explain", "geval_mreply",
                    "geval_addtime", "sreply_time"}) {
                e.put(k, bid.containsKey(k) ? bid.getString(k) : "");
            }
            e.put("geval_scores", bid.containsKey("geval_scores") ? bid.getString("geval_scores") : "0");
            e.put("geval_scores1", bid.containsKey("geval_scores1") ? bid.getString("geval_scores1") : "0");
            return o("evaluate_goods", e);
        });
        m.put("b:issue/step11", r -> {
            JSONObject mem = s.member(r.p("member_id"));
            JSONObject bid = s.get("b_bids", "order_id", r.p("order_id"), "订单不存在");
            ownDemand(s, mem, bid.getString("demand_id"));
            bid.put("geval_mreply", r.need("geval_mreply", "请输入回复内容"));
            bid.put("mreply_time", unix());
            r.msg = "回复成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** WeChat PayReq fields; the stand-in's prepay id is never confirmed by itself. */
    static JSONObject wxParams(JSONObject payment) {
        // The app id, partner id and "sign" here are fixed values, and the prepay id and nonce are
        // built from the payment number. Real WeChat Pay parameters come from WeChat's
        // unified-order call and carry a computed signature, so the WeChat SDK cannot complete a
        // real payment with these.
        return o("appid", "wxstandin0000000", "partnerid", "1900000109", "prepayid", "wx" + payment.getString("sn"),
                "packagess", "Sign=WXPay", "package", "Sign=WXPay", "noncestr", Long.toHexString(payment.getString("sn").hashCode() & 0xffffffffL),
                "timestamp", unix(), "sign", "STANDIN");
    }

    private static Object sendToMember(Store s, StandInServer.Req r) {
        String phone = s.member(r.p("member_id")).getString("member_mobile");
        s.sendCode(phone);
        r.msg = "验证码已发送至" + phone.substring(0, Math.min(3, phone.length())) + "****" + Store.tail4(phone);
        return null;
    }

    private static void setPassword(Store s, StandInServer.Req r, JSONObject mem) {
        String password = r.need("password", "请输入密码");
        if (password.length() < 6 || password.length() > 22) throw fail("密码长度为6-22位");
        if (!password.equals(r.p("password_confirm"))) throw fail("两次输入的密码不一致");
        s.checkCode(mem.getString("member_mobile"), r.p("code"));
        mem.put("password", password);
        r.msg = "密码修改成功";
    }

    private static Object firstPayPassword(StandInServer.Req r, JSONObject mem) {
        String pwd = r.need("member_paypwd", "请输入支付密码");
        if (pwd.length() != 6) throw fail("支付密码为6位数字");
        if ("1".equals(mem.getString("is_paypwd"))) throw fail("已设置支付密码");
        mem.put("member_paypwd", pwd);
        mem.put("is_paypwd", "1");
        r.msg = "支付密码设置成功";
        return null;
    }

    /** 1 男, 2 女, 0 unknown; the app's own forms send either the text or the number. */
    private static int sex(String sex) {
        return "男".equals(sex) || "1".equals(sex) ? 1 : "女".equals(sex) || "2".equals(sex) ? 2 : 0;
    }

    private static Object setting(Store s, StandInServer.Req r, String key) {
        JSONObject mem = s.member(r.p("member_id"));
        mem.put(key, "2".equals(r.p(key)) ? "2" : "1");
        r.msg = "设置成功";
        return null;
    }

    private static JSONObject ownDemand(Store s, JSONObject mem, String demandId) {
        JSONObject d = s.get("b_demands", "demand_id", demandId, "需求不存在");
        if (!d.getString("member_id").equals(mem.getString("member_id"))) throw fail("需求不存在");
        return d;
    }

    private static JSONObject bid(Store s, JSONObject d, String storeId) {
        for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) if (b.getString("store_id").equals(storeId)) return b;
        throw fail("该医生未投标");
    }

    private static JSONObject chosenBid(Store s, JSONObject d) {
        for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) if (num(b.getString("order_schedule")) >= 3) return b;
        return null;
    }

    private static JSONObject chosenDoctor(Store s, JSONObject d) {
        JSONObject b = chosenBid(s, d);
        return b != null ? s.doctor(b.getString("store_id")) : "hire".equals(d.getString("kind")) ? s.doctor(d.getString("store_id")) : null;
    }

    /** RingDoctorAty, HireDoctroAty, DifficultIllnessAty: a new demand, or the unpaid one named by pay_sn, and its payment. */
    private static Object release(Store s, StandInServer.Req r, String kind) {
        JSONObject mem = s.member(r.p("member_id"));
        String sketch = r.need("demand_sketch", "请输入需求标题");
        double price = num(r.need("price", "请输入酬金"));
        JSONObject doc = "hire".equals(kind) ? s.doctorView(s.doctor(r.need("store_id", "医生ID为空")), "") : null;
        JSONObject title = s.find("titles", "disorder", doc != null ? doc.getString("aptitude_code") : r.p("seniority"));
        double min = "diseases".equals(kind) ? num(s.seed.getJSONObject("rules").getJSONObject("diseases").getJSONObject("_store").getString("diseases"))
                : title == null ? 0 : num(title.getString("tariff"));
        if (price < min) throw fail("酬金不得低于" + money(min) + "元");
        JSONObject d = r.p("pay_sn").isEmpty() ? null : s.find("b_demands", "pay_sn", r.p("pay_sn"));
        if (d != null && (!d.getString("member_id").equals(mem.getString("member_id")) || "1".equals(d.getString("paid")))) d = null;
        if (d == null) {
            d = o("demand_id", s.id(), "member_id", mem.getString("member_id"), "kind", kind, "paid", "0", "cancelled", "0",
                    "demand_schedule", "0", "demand_type", "待付款", "pay_sn", "", "create_time", Store.time("yyyy-MM-dd HH:mm"));
            d.put("demand_bh", "D" + Store.time("yyyyMMdd") + d.getString("demand_id"));
            s.tab("b_demands").add(d);
        }
        d.put("demand_mold", "ring".equals(kind) ? "鸣医" : "hire".equals(kind) ? "预约医生" : "疑难杂症");
        d.put("demand_hire", doc == null ? "" : doc.getString("member_names"));
        d.put("store_id", doc == null ? "" : doc.getString("store_id"));
        d.put("total", "hire".equals(kind) ? "1" : "5");
        for (String k : new String[]{"demand_sketch", "demand_needs", "demand_aid", "ktimes", "jtimes", "area_id", "demand_genre", "register",
                "demand_name", "demand_sid", "member_name", "member_sex", "member_age", "dtimes", "ztimes", "quality"}) {
            d.put(k, r.p(k));
        }
        d.put("price", money(price));
        d.put("seniority", title == null ? "" : title.getString("disorder"));
        d.put("seniority_name", title == null ? "" : title.getString("ename"));
        d.put("demand_aid_name", childName(s, r.p("demand_aid"), doc));
        d.put("area_name", areaName(s.seed.getJSONArray("areas"), r.p("area_id"), ""));
        List<String> img = new ArrayList<>();
        for (int i = 0; r.files.containsKey("sickness_img" + i); i++) img.add(r.files.get("sickness_img" + i));
        d.put("img", img);
        double amount = price + num(r.p("register"));
        JSONObject p = s.find("payments", "sn", d.getString("pay_sn"));
        if (p == null) {
            p = s.payment(mem.getString("member_id"), "demand", d.getString("demand_id"), amount, "");
            d.put("pay_sn", p.getString("sn"));
        } else {
            p.put("amount", money(amount));
        }
        r.msg = "需求已提交，请支付";
        return payInfo(mem, d, p);
    }

    private static JSONObject payInfo(JSONObject mem, JSONObject d, JSONObject p) {
        return o("_order_list", o("order_amount", p.getString("amount"), "pay_sn", p.getString("sn"),
                "member_mobile", mem.getString("member_mobile"), "demand_id", d.getString("demand_id")));
    }

    private static String childName(Store s, String id, JSONObject doc) {
        if (doc != null) return doc.getString("member_ks");
        for (Object g : s.seed.getJSONArray("departments")) {
            for (Object c : ((JSONObject) g).getJSONArray("_child")) {
                if (((JSONObject) c).getString("id").equals(id)) return ((JSONObject) c).getString("ename");
            }
        }
        return "";
    }

    private static String areaName(JSONArray areas, String id, String prefix) {
        for (Object o : areas) {
            JSONObject a = (JSONObject) o;
            String name = prefix + a.getString("area_name");
            if (a.getString("area_id").equals(id)) return name;
            String inner = areaName(a.getJSONArray("child"), id, name + "-");
            if (!inner.isEmpty()) return inner;
        }
        return "";
    }

    /** screen: "" or 0 all, 1 to confirm (unpaid or bidding), 2 in progress, 3 to evaluate, 4 finished. */
    private static boolean screen(JSONObject d, String screen) {
        int st = (int) num(d.getString("demand_schedule"));
        boolean cancelled = "1".equals(d.getString("cancelled"));
        switch (screen) {
            case "1": return !cancelled && st <= 1;
            case "2": return !cancelled && (st == 2 || st == 3);
            case "3": return !cancelled && st == 4;
            case "4": return !cancelled && st == 5;
            default: return true;
        }
    }

    private static JSONObject demandView(Store s, JSONObject d) {
        JSONObject v = new JSONObject(true);
        v.putAll(d);
        v.put("demand_amount", String.valueOf(s.where("b_bids", "demand_id", d.getString("demand_id")).size()));
        v.put("total", (int) num(d.getString("total")));
        return v;
    }

    private static final String[] BID_STATUS = {"已淘汰", "待付款", "待选标", "待拟定合同", "待签订合同", "服务中", "已完成"};

    private static JSONObject bidView(Store s, JSONObject b) {
        JSONObject v = s.doctorView(s.doctor(b.getString("store_id")), "");
        v.putAll(b);
        v.put("demand_status", BID_STATUS[(int) num(b.getString("order_schedule"))]);
        return v;
    }
}
