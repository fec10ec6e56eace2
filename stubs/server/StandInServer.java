// Stand-in for the app's backend: one plain JDK HTTP server (no framework) answering both server A
// (/Api.php/App/<Controller>/<action>) and server B (/api/index.php?act=&op=) from one in-memory store.
// Point the app at it with -Dmedicaluser.server=http://127.0.0.1:PORT. Paths under /admin/ do what the
// doctor side and the payment providers would do (see README).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.fail;
import static server.Store.o;

public final class StandInServer {

    /** One endpoint: answers from the store and the request; returns the payload (show_data). */
    interface H {
        Object run(Req r);
    }

    /** A request's merged query, form and multipart params; uploaded files appear as their URLs. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> files = new LinkedHashMap<>();
        /** The envelope's message on success; handlers set what the app toasts. */
        String msg = "操作成功";

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String failMessage) {
            String v = p(key);
            if (v.isEmpty()) throw fail(failMessage);
            return v;
        }

        /** Zero-based page index from a page param whose first page is {@code first}; "" is the first page. */
        int page(String key, int first) {
            String v = p(key);
            return v.isEmpty() ? 0 : Math.max(0, (int) Store.num(v) - first);
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path uploads;
    private final Map<String, H> routes = new HashMap<>();
    final Store store;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        uploads = Files.createTempDirectory("standin-uploads");
        Files.write(uploads.resolve("placeholder.png"), PNG);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        ServerA.routes(routes, store);
        ServerB.routes(routes, store);
        adminRoutes();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the medicaluser.server property: http://127.0.0.1:PORT. */
    public String url() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this phone (also printed on the console), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Back to the seed data: no members, demands, payments or codes. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** Runs /admin/{action} in process, e.g. admin("bid", "demand_id", id); returns the envelope. */
    public JSONObject admin(String action, String... keyValues) {
        Req r = new Req();
        for (int i = 0; i + 1 < keyValues.length; i += 2) r.params.put(keyValues[i], keyValues[i + 1]);
        return JSON.parseObject(dispatch("admin:" + action.toLowerCase(Locale.ROOT), r)[1]);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in backend listening on " + s.url());
        System.out.println("  server A: " + s.url() + "/Api.php/App/<Controller>/<action>");
        System.out.println("  server B: " + s.url() + "/api/index.php?act=<act>&op=<op>");
        System.out.println("  app setting: -Dmedicaluser.server=" + s.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.startsWith("/uploads/")) {
                Path f = uploads.resolve(path.substring("/uploads/".length()).replace("/", "")).normalize();
                if (!f.startsWith(uploads) || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(f);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
                }
                return;
            }
            Req r = new Req();
            query(ex.getRequestURI().getRawQuery(), r.params);
            body(ex, r);
            String key = null;
            String[] seg = path.split("/");
            if (lower.startsWith("/api.php/app/hotspot/consultation/information_id/") && seg.length >= 7) {
                // the article page HealthDetailAty loads in its WebView
                send(ex, 200, "text/html; charset=utf-8", page("article", seg[6]).getBytes(StandardCharsets.UTF_8));
                return;
            } else if (lower.equals("/api.php/app/hotspot/gvrp") || lower.equals("/api.php/app/promote/index")
                    || lower.equals("/api/index.php") && r.p("op").equalsIgnoreCase("gvrp")) {
                // the user agreement (A and B) and the private-doctor page the web screens load
                send(ex, 200, "text/html; charset=utf-8", page(lower.endsWith("/promote/index") ? "promote" : "agreement", "").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (lower.startsWith("/api.php/app/") && seg.length >= 4) {
                key = "a:" + seg[3].toLowerCase(Locale.ROOT) + "/" + (seg.length > 4 ? seg[4].toLowerCase(Locale.ROOT) : "");
            } else if (lower.equals("/api/index.php")) {
                key = "b:" + r.p("act").toLowerCase(Locale.ROOT) + "/" + r.p("op").toLowerCase(Locale.ROOT);
            } else if (lower.startsWith("/admin/") && seg.length >= 3) {
                key = "admin:" + seg[2].toLowerCase(Locale.ROOT);
            } else if (lower.startsWith("/page/") && seg.length >= 4) {
                send(ex, 200, "text/html; charset=utf-8", page(seg[2], seg[3]).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] reply = dispatch(key, r);
            System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply[0]);
            send(ex, Integer.parseInt(reply[0]), "application/json; charset=utf-8", reply[1].getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Returns {http status, body}. */
    private String[] dispatch(String key, Req r) {
        H h = key == null ? null : routes.get(key);
        if (h == null) return new String[]{"404", envelope(404, "no such endpoint: " + key, null)};
        try {
            Object payload;
            synchronized (store) {
                payload = h.run(r);
            }
            return new String[]{"200", envelope(200, r.msg, payload == null ? new JSONObject() : payload)};
        } catch (Store.Fail f) {
            return new String[]{"200", envelope(500, f.getMessage(), null)};
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new String[]{"200", envelope(500, "服务器繁忙，请稍后重试", null)};
        }
    }

    /** {status, message, show_data}; the payload is also under data and datas (endpoints.md §1.2). */
    static String envelope(int status, String message, Object payload) {
        JSONObject e = o("status", status, "message", message);
        if (payload != null) {
            e.put("show_data", payload);
            e.put("data", payload);
            e.put("datas", payload);
        }
        return JSON.toJSONString(e, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void body(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/") && b.find()) {
            multipart(body, b.group(1), r);
        } else if (!type.toLowerCase(Locale.ROOT).contains("json")) {
            query(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    /** A small multipart/form-data reader: text parts become params, file parts are saved and become URLs. */
    private void multipart(byte[] body, String boundary, Req r) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + blank.length;
            int dataEnd = Math.max(dataStart, next - 2);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            if (name != null && filename != null) {
                String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".png";
                String saved = store.id() + "_" + name.replaceAll("[^A-Za-z0-9_]", "") + ext;
                Files.write(uploads.resolve(saved), java.util.Arrays.copyOfRange(body, dataStart, dataEnd));
                String url = store.base + "/uploads/" + saved;
                r.files.put(name, url);
                r.params.put(name, url);
            } else if (name != null) {
                r.params.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The web pages the seed links to (hot topics, articles, help, share). */
    private String page(String kind, String id) {
        JSONObject row;
        synchronized (store) {
            switch (kind.toLowerCase(Locale.ROOT)) {
                case "hotspot": row = store.find("hotspots", "hotspot_id", id); break;
                case "article": row = store.find("articles", "information_id", id); break;
                case "help": row = store.find("help", "article_id", id); break;
                case "agreement": row = o("title", "用户协议", "content", "<p>注册即表示您已阅读并同意本协议。</p>"); break;
                case "promote": row = o("title", "私人医生", "content", "<p>签约私人医生，随时在线问诊。</p>"); break;
                default: row = o("title", "鸣医通", "content", "<p>邀请您加入鸣医通</p>");
            }
        }
        if (row == null) row = o("title", "", "content", "");
        String title = row.getString(row.containsKey("hotspot_title") ? "hotspot_title" : row.containsKey("information_title") ? "information_title" : "title");
        String content = row.getString(row.containsKey("information_content") ? "information_content" : "content");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + content + "</body></html>";
    }

    // ---------------------------------------------------------------- admin: what the doctor side and the payment providers do

    private void adminRoutes() {
        Store s = store;
        // credit a balance: member_id (or phone), amount
        routes.put("admin:credit", r -> {
            JSONObject m = r.p("member_id").isEmpty() ? s.memberByPhone(r.p("phone")) : s.member(r.p("member_id"));
            if (m == null) throw fail("no such member");
            double amount = Store.num(r.need("amount", "amount?"));
            s.credit(m, amount);
            s.ledger(m.getString("member_id"), "3", "充值", "+", amount, "", "账户充值");
            return s.user(m);
        });
        // mark a payment paid: sn (Alipay/WeChat order sn or B pay_sn), or demand_id (its latest unpaid payment)
        routes.put("admin:pay", r -> {
            String sn = r.p("sn").isEmpty() ? r.p("pay_sn") : r.p("sn");
            if (sn.isEmpty()) {
                String did = r.need("demand_id", "sn or demand_id?");
                for (JSONObject p : Store.newestFirst(s.tab("payments"))) {
                    JSONObject order = "order".equals(p.getString("kind")) ? s.find("orders", "order_id", p.getString("ref")) : null;
                    String ref = order != null ? order.getString("demand_id") : p.getString("ref");
                    if (did.equals(ref) && "0".equals(p.getString("status"))) {
                        sn = p.getString("sn");
                        break;
                    }
                }
                if (sn.isEmpty()) throw fail("no unpaid payment for demand " + did);
            }
            JSONObject p = s.get("payments", "sn", sn, "支付单不存在");
            return s.markPaid(sn, p.getString("method").isEmpty() ? "alipay" : p.getString("method"));
        });
        // a doctor bids on a demand (A: 一键就医 demand; B: a paid demand): demand_id, store_id (optional), price (A, optional)
        routes.put("admin:bid", r -> {
            String did = r.need("demand_id", "demand_id?");
            JSONObject a = s.find("demands", "demand_id", did);
            List<JSONObject> bids = a != null ? s.where("orders", "demand_id", did) : s.where("b_bids", "demand_id", did);
            JSONObject doc = null;
            if (!r.p("store_id").isEmpty()) doc = s.doctor(r.p("store_id"));
            else for (JSONObject d : s.tab("doctors")) {
                boolean taken = false;
                for (JSONObject b : bids) taken |= b.getString("store_id").equals(d.getString("store_id"));
                if (!taken) { doc = d; break; }
            }
            if (doc == null) throw fail("every doctor has bid already");
            for (JSONObject b : bids) if (b.getString("store_id").equals(doc.getString("store_id"))) throw fail("该医生已投标");
            String name = doc.getString("member_names");
            if (a != null) {
                if (!"1".equals(a.getString("kind")) || !"1".equals(a.getString("order_status"))) throw fail("该需求不能投标");
                String price = r.p("price").isEmpty() ? doc.getString("member_aptitude_money") : r.p("price");
                JSONObject order = o("order_id", s.id(), "demand_id", did, "store_id", doc.getString("store_id"),
                        "diff_price", Store.money(Store.num(price)), "state", "bid");
                s.tab("orders").add(order);
                s.message(a.getString("member_id"), "医生接单", name + "医生已响应您的就医需求，请选择医生");
                return order;
            }
            JSONObject b = s.get("b_demands", "demand_id", did, "需求不存在");
            if (!"1".equals(b.getString("demand_schedule")) || "1".equals(b.getString("cancelled"))) throw fail("需求未支付或已结束");
            JSONObject bid = o("order_id", s.id(), "demand_id", did, "store_id", doc.getString("store_id"), "order_schedule", "2",
                    "evaluation_state", "0", "add_time", Store.unix(), "finnshed_time", Store.unix(), "order_time2", "0",
                    "payment_time", "0", "geval_addtime", "0");
            s.tab("b_bids").add(bid);
            s.message(b.getString("member_id"), "医生投标", name + "医生已投标您的需求");
            return bid;
        });
        // the doctor accepts an appointment (A: Demand/appointment(s)): demand_id
        routes.put("admin:accept", r -> {
            JSONObject d = s.get("demands", "demand_id", r.need("demand_id", "demand_id?"), "订单不存在");
            if (!"2".equals(d.getString("kind")) || !"1".equals(d.getString("order_status")) || "1".equals(d.getString("accepted"))) {
                throw fail("该预约不能接诊");
            }
            JSONObject order = o("order_id", s.id(), "demand_id", d.getString("demand_id"), "store_id", d.getString("store_id"),
                    "diff_price", Store.money(Store.num(d.getString("money"))), "state", "bid");
            s.tab("orders").add(order);
            d.put("accepted", "1");
            s.message(d.getString("member_id"), "预约接诊", s.doctor(d.getString("store_id")).getString("member_names") + "医生已接受您的预约，请尽快支付");
            return order;
        });
        // a doctor answers a question: interrogation_id, store_id (optional), content (optional)
        routes.put("admin:answer", r -> {
            JSONObject q = s.get("questions", "interrogation_id", r.need("interrogation_id", "interrogation_id?"), "问题不存在");
            JSONObject doc = !r.p("store_id").isEmpty() ? s.doctor(r.p("store_id"))
                    : !q.getString("target").isEmpty() ? s.doctorByMember(q.getString("target")) : s.tab("doctors").get(0);
            q.put("doctor_member_id", doc.getString("member_id"));
            q.put("doctor_content", r.p("content").isEmpty() ? "您好，根据您的描述，建议到医院做进一步检查。" : r.p("content"));
            q.put("status", "1");
            s.message(q.getString("member_id"), "问诊回复", doc.getString("member_names") + "医生回复了您的问诊");
            return q;
        });
        // server B: the chosen doctor drafts and signs the contract (order_schedule 3 -> 4): demand_id, content (optional),
        // signed (optional: the doctor's signing time, Unix seconds)
        routes.put("admin:contract", r -> {
            JSONObject d = s.get("b_demands", "demand_id", r.need("demand_id", "demand_id?"), "需求不存在");
            JSONObject bid = null;
            for (JSONObject b : s.where("b_bids", "demand_id", d.getString("demand_id"))) if ("3".equals(b.getString("order_schedule"))) bid = b;
            if (bid == null) throw fail("no chosen bid waiting for a contract");
            long now = System.currentTimeMillis() / 1000;
            bid.put("contract_time", String.valueOf(now));
            bid.put("contract_time1", String.valueOf(now + 30L * 86400));
            bid.put("contract_content", r.p("content").isEmpty() ? "医生按需求“" + d.getString("demand_sketch") + "”提供服务" : r.p("content"));
            bid.put("ascertain_agree1", r.p("signed").isEmpty() ? String.valueOf(now) : r.p("signed"));
            bid.put("order_schedule", "4");
            s.message(d.getString("member_id"), "合同", "医生已拟定合同，请查看并签订");
            return bid;
        });
        // server B: the doctor evaluates the member on a finished order and may reply to the member's evaluation:
        // order_id, content and score (optional), reply (optional)
        routes.put("admin:evaluate", r -> {
            JSONObject bid = s.get("b_bids", "order_id", r.need("order_id", "order_id?"), "订单不存在");
            if (!"6".equals(bid.getString("order_schedule"))) throw fail("服务尚未完成，不能评价");
            bid.put("geval_explain", r.p("content").isEmpty() ? "患者配合治疗，沟通顺畅。" : r.p("content"));
            bid.put("geval_scores1", r.p("score").isEmpty() ? "5" : r.p("score"));
            bid.put("geval_addtime", Store.unix());
            if (!r.p("reply").isEmpty()) {
                bid.put("geval_sreply", r.p("reply"));
                bid.put("sreply_time", Store.unix());
            }
            return bid;
        });
        // a system message the backend sends a member: member_id, title, body
        routes.put("admin:message", r -> {
            s.message(s.member(r.p("member_id")).getString("member_id"), r.need("title", "title?"), r.p("body"));
            return null;
        });
        // the feedback a member has sent: member_id
        routes.put("admin:feedback", r -> s.where("feedback", "member_id", r.p("member_id")));
        // a member made for a test, as register would: phone, password
        routes.put("admin:member", r -> s.newMember(r.need("phone", "phone?"), r.p("password")));
        // the last SMS code of a phone
        routes.put("admin:code", r -> o("phone", r.p("phone"), "code", s.codes.get(r.p("phone"))));
        // publish a new app version: bbh, versionCode, type ("0" optional, else forced), gxnr, apk (each optional)
        routes.put("admin:version", r -> {
            JSONObject v = s.seed.getJSONObject("app_version");
            for (String k : new String[]{"bbh", "versionCode", "type", "gxnr", "apk"}) if (!r.p(k).isEmpty()) v.put(k, r.p(k));
            return v;
        });
        routes.put("admin:reset", r -> {
            s.reset();
            return null;
        });
    }
}
