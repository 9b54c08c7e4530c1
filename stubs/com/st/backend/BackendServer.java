/*
 * Stand-in for the app's backend: the action-code API that HttpClientHolder talks to
 * (POST /chat/api/c=<code>&v=4&a=aixzjqr, body Base64DES.encrypt2(ParamsInfos envelope, code)), the five
 * streaming chat endpoints (server-sent events), and the outside services the app's clients call
 * (WeChat mini-program API, Baidu AIP, Tencent TMS, lycecho). It listens on 127.0.0.1 only and keeps its
 * state in memory: tokens, SMS codes, users, coins, VIP end times, daily quotas, coupons, orders, bills,
 * invitations, withdrawals and bans. AI text is composed from the request's own text; Baidu's text recognition
 * hands the picture to Debian's Tesseract (the tesseract command). Payment is never
 * confirmed by the server itself: only the test call POST /test/pay {"orderNo"} (or {"userid"}: that user's latest unpaid order) marks an order paid.
 * Start: BackendServer.start(port) (0 = ephemeral) or `java ... com.st.backend.BackendServer [port]`;
 * the app reaches it through the system property aixzjqr.backend (see HttpClientHolder.redirect).
 */
package com.st.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.aixzjqr.utils.Base64DES;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Every request ends in handle, which picks a branch by path or by the X-TC-Action header, answers
 * 500 with the exception's class name when anything throws, and always closes the exchange. Action
 * calls are decrypted with their own action code as the key. The five streaming codes answer as
 * server-sent events; every other code goes through dispatch under the server's lock, in three
 * tiers: calls that need nothing, calls that need a live token, and calls that also need a known
 * userid, whose daily counts are reset first when the day has changed. All state lives in memory
 * and is lost when the process ends.
 */
public class BackendServer {
    /** Action codes of the calls whose code the app's visible code does not show (chosen here). */
    public static final String LOGIN = "1001", CONFIG = "1002", FEEDBACK = "1111",
            AD_XIAOMI = "1120", AD_DYAD = "1121", AD_ORDER = "1122";
    static final long DAY = 24L * 3600 * 1000;
    static final String[] SENSITIVE = {"赌博", "毒品", "枪支", "诈骗"};
    static final int BAN_NUM = 3;
    static final String PROXY_REWARD = "0.1;0.3";
    static final String WX_APPID = "wxstandin0001", WX_SECRET = "standin-secret";

    static class User {
        String id, telephone = "", authType = "", authName = "", authPassword = "", authUnionId = "";
        String name = "", qq = "", weixin = "", email = "", photo = "", sid, inviter = "";
        int sex = 2, coins = 5, violations;
        long vipEnd, bannedUntil, created = System.currentTimeMillis();
        String quotaDay = "", rewardDay = "";
        int aiNum, seniorNum, originalNum;
        double cash, totalCash;
        final List<JsonObject> bills = new ArrayList<>(), consumes = new ArrayList<>(), coupons = new ArrayList<>();
    }

    static class Order {
        String no, userId, productName, type, subject;
        double fee, originPrice;
        boolean paid;
        long time = System.currentTimeMillis();
    }

    private final HttpServer server;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> verifiedPhones = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Long> wxTokens = new HashMap<>(), baiduTokens = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>(), adEvents = new ArrayList<>();
    private final Random random = new Random();
    private int nextUser = 10001, nextSeq = 1;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** Base address for the setting aixzjqr.backend, e.g. http://127.0.0.1:8765 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in listening on " + s.url());
    }

    // ------------------------------------------------------------------ routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Matcher m = Pattern.compile(".*/chat/api/c=(\\d+)&v=4&a=aixzjqr$").matcher(path);
            if (m.matches()) {
                action(ex, m.group(1), body);
            } else if (path.startsWith("/oss/")) {
                oss(ex, path, raw);
            } else if (path.endsWith("/test/pay")) {
                send(ex, 200, testPay(JsonParser.parseString(body).getAsJsonObject()).toString());
            } else if (path.endsWith("/cgi-bin/token") || path.contains("/wxa/")) {
                weChat(ex, path, query(ex.getRequestURI()), body);
            } else if (path.endsWith("/oauth/2.0/token") || path.contains("/rest/2.0/") || path.contains("/rpc/2.0/")) {
                baidu(ex, path, query(ex.getRequestURI()), body);
            } else if (path.endsWith("/api/getOriginal")) {
                lycecho(ex, body);
            } else if ("TextModeration".equals(ex.getRequestHeaders().getFirst("X-TC-Action"))) {
                tencent(ex, body);
            } else {
                send(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            send(ex, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            ex.close();
        }
    }

    private void action(HttpExchange ex, String code, String body) throws IOException {
        String json = Base64DES.decrypt(body, code);
        if (json == null) {
            send(ex, 400, "{\"status\":\"100046\",\"descinfo\":\"认证信息出错，请重试\"}");
            return;
        }
        JsonObject env = JsonParser.parseString(json).getAsJsonObject();
        JsonObject base = env.has("base") && env.get("base").isJsonObject() ? env.getAsJsonObject("base") : new JsonObject();
        JsonObject param = toObject(env.get("param"));
        switch (code) {
            case "1012": case "1013": case "1019": case "1020": case "1038":
                stream(ex, code, base, param);
                return;
            default:
                J reply;
                synchronized (this) {
                    reply = dispatch(code, base, param);
                }
                send(ex, 200, reply.toString());
        }
    }

    private J dispatch(String code, JsonObject base, JsonObject p) {
        switch (code) {
            case "1106": return token();
            case CONFIG: return config();
            case "1104": return ok("当前已是最新版本").put2("version", "1.0.15").put2("versionCode", "15");
            case "1041": return products();
            case "1025": case "1026": return textSamples(code);
            case AD_XIAOMI: case AD_DYAD: case AD_ORDER: return adEvent(code, base, p);
        }
        if (!tokenValid(str(base, "token"))) return status("100046", "认证信息出错，请重试");
        switch (code) {
            case "1057": return smsCode(p);
            case "1092": return oneTap(p);
            case "1066": return register(p);
            case LOGIN: return login(p);
            case "1078": return fetchUrl(p);
        }
        User u = users.get(str(base, "userid"));
        if (u == null) return status("100047", "身份信息失效，请重新登录");
        rollQuota(u);
        switch (code) {
            case "1117": return consumeInfo(u);
            case "1018": return ok("").put2("items", new JsonArray());
            case "1113": return accountStatus(u);
            case "1005": return uploadProfile(u, p);
            case "1007": case "1008": case "1009": return typedChat(u, code, p);
            case "1030": return ok("").put2("history", array(u.bills));
            case "1031": return addCoins(u, p);
            case "1043": return spendCoins(u, p);
            case "1039": return wechatOrder(u, p);
            case "1144": return createOrder(u, p);
            case "1076": return ok("").put2("coupo", array(u.coupons));
            case "1054": return inviteInfo(u);
            case "1053": return inviteInfo(u).put2("withdrawn", fmt(u.totalCash - u.cash));
            case "1051": return ok("").put2("history", commissions(u));
            case "1055": return ok("").put2("history", byType(u, str(p, "type")));
            case "1056": return withdraw(u, p);
            case "1052": return bind(u, p);
            case "1037": return unregister(u, p);
            case "1112": case FEEDBACK: return feedback(u, code, p);
        }
        return status("100027", "不支持的接口");
    }

    // ------------------------------------------------------------------ account

    private J token() {
        String t = UUID.randomUUID().toString().replace("-", "");
        long exp = System.currentTimeMillis() + 2 * 3600 * 1000L;
        tokens.put(t, exp);
        return ok("").put2("access_token", t).put2("expires_time", exp);
    }

    private boolean tokenValid(String t) {
        Long exp = tokens.get(t);
        return exp != null && exp > System.currentTimeMillis();
    }

    private J config() {
        return ok("").put2("banNum", BAN_NUM).put2("chargeVersion", 1).put2("textSampleVersion", 1)
                .put2("backgroundMusicVersion", 1).put2("wxGetUrlAppId", WX_APPID).put2("wxGetUrlSecretId", WX_SECRET)
                .put2("clearWebView", false).put2("takePictureFreeTime", 3).put2("showWechatPay", true)
                .put2("proxyReward", PROXY_REWARD).put2("coupouTime", 1800).put2("ttsSmallIdFallback", "gh_standin");
    }

    private J smsCode(JsonObject p) {
        String phone = str(p, "telephone");
        if (!phone.matches("1\\d{10}")) return status("1", "手机号格式不正确");
        String[] last = smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - Long.parseLong(last[1]) < 10_000) return status("1", "发送过于频繁，请稍后再试");
        String c = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(phone, new String[]{c, String.valueOf(now)});
        verifiedPhones.put(phone, now);
        return ok("验证码已发送").put2("authcode", Integer.parseInt(c));
    }

    private J oneTap(JsonObject p) {
        String t = str(p, "accessToken");
        if (t.isEmpty()) return status("1", "一键登录校验失败");
        String phone = "13" + String.format("%09d", Math.abs((long) t.hashCode()) % 1_000_000_000L);
        verifiedPhones.put(phone, System.currentTimeMillis());
        return ok("").put2("telephone", phone);
    }

    private boolean phoneVerified(String phone) {
        Long t = verifiedPhones.get(phone);
        return t != null && System.currentTimeMillis() - t < 10 * 60 * 1000;
    }

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.sid = UUID.randomUUID().toString();
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + u.id);
        c.addProperty("descinfo", "新人专享券");
        c.addProperty("appid", "aixzjqr");
        c.addProperty("valid", "1");
        c.addProperty("price", "10");
        c.addProperty("status", "0");
        c.addProperty("desc", "开通会员立减10元");
        // the app starts the coupon's own countdown (start_time/end_time in seconds) when it offers it
        c.addProperty("endtime", time(u.created + 3 * DAY));
        u.coupons.add(c);
        users.put(u.id, u);
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.telephone)) return u;
        return null;
    }

    private J register(JsonObject p) {
        String phone = str(p, "authname");
        String[] sms = smsCodes.get(phone);
        if (sms == null || !sms[0].equals(str(p, "authtype"))) return status("1", "验证码错误");
        if (byPhone(phone) != null) return status("1", "该手机号已注册");
        User u = newUser();
        u.telephone = phone;
        u.authType = "SMS";
        u.authName = phone;
        u.authPassword = str(p, "authpassword");
        u.name = str(p, "name").isEmpty() ? phone : str(p, "name");
        smsCodes.remove(phone);
        return ok("注册成功").put2("telephone", phone).put2("userid", u.id);
    }

    private J login(JsonObject p) {
        String type = str(p, "authtype"), name = str(p, "authname"), union = str(p, "authunionid");
        User u = null;
        if ("SMS".equals(type)) {
            if (!phoneVerified(name)) return status("1", "请先获取验证码");
            if (!(name + "aixzjqr").equals(str(p, "authpassword"))) return status("1", "登录信息有误");
            u = byPhone(name);
            if (u == null) {
                u = newUser();
                u.telephone = name;
                u.name = name;
            }
        } else {
            if (type.isEmpty() || (name.isEmpty() && union.isEmpty())) return status("1", "登录信息不完整");
            for (User x : users.values()) {
                if (type.equals(x.authType) && (union.isEmpty() ? name.equals(x.authName) : union.equals(x.authUnionId))) u = x;
            }
            if (u == null) {
                u = newUser();
                u.name = str(p, "name");
                u.photo = str(p, "photo");
                // third-party logins send "m"/"f" (1/0); 2 stays for unknown
                String sex = str(p, "sex");
                if (sex.matches("\\d+")) u.sex = Integer.parseInt(sex);
                else if (sex.equals("m") || sex.equals("f")) u.sex = sex.equals("m") ? 1 : 0;
            }
        }
        u.authType = type;
        u.authName = name;
        u.authPassword = str(p, "authpassword");
        u.authUnionId = union;
        u.sid = UUID.randomUUID().toString();
        return ok("登录成功").put2("userid", u.id).put2("sid", u.sid).put2("name", u.name).put2("sex", u.sex)
                .put2("qq", u.qq).put2("telephone", u.telephone).put2("weixin", u.weixin).put2("email", u.email)
                .put2("photo", u.photo).put2("coins", String.valueOf(u.coins)).put2("authtype", u.authType)
                .put2("authname", u.authName).put2("authpassword", u.authPassword).put2("authunionid", u.authUnionId);
    }

    private J uploadProfile(User u, JsonObject p) {
        if (p.has("name")) u.name = str(p, "name");
        if (p.has("sex") && str(p, "sex").matches("\\d+")) u.sex = Integer.parseInt(str(p, "sex"));
        if (p.has("qq")) u.qq = str(p, "qq");
        if (p.has("telephone")) u.telephone = str(p, "telephone");
        if (p.has("weixin")) u.weixin = str(p, "weixin");
        if (p.has("email")) u.email = str(p, "email");
        if (p.has("photo")) u.photo = str(p, "photo");
        return ok("资料已更新");
    }

    private J unregister(User u, JsonObject p) {
        if (!u.authName.equals(str(p, "authname")) || !u.authType.equals(str(p, "authtype")))
            return status("1", "账号信息不匹配");
        users.remove(u.id);
        return ok("注销成功");
    }

    private J accountStatus(User u) {
        JsonObject x = new JsonObject();
        x.addProperty("userid", u.id);
        x.addProperty("status", banned(u) ? "1" : "0");
        x.addProperty("appid", "aixzjqr");
        x.addProperty("authType", u.authType);
        x.addProperty("df", "");
        x.addProperty("email", u.email);
        x.addProperty("name", u.name);
        x.addProperty("qq", u.qq);
        x.addProperty("telephone", u.telephone);
        x.addProperty("weixin", u.weixin);
        JsonArray a = new JsonArray();
        a.add(x);
        return ok("").put2("users", a);
    }

    // ------------------------------------------------------------------ VIP, coins, quotas

    private boolean vip(User u) {
        return u.vipEnd > System.currentTimeMillis();
    }

    private boolean banned(User u) {
        return u.bannedUntil > System.currentTimeMillis();
    }

    private void rollQuota(User u) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(u.quotaDay)) {
            u.quotaDay = today;
            u.aiNum = u.seniorNum = u.originalNum = 0;
        }
    }

    private J consumeInfo(User u) {
        String st = vip(u) ? "1" : u.vipEnd > 0 ? "0" : "-1";
        return ok("").put2("userid", u.id).put2("coins", String.valueOf(u.coins)).put2("vipStatus", st)
                .put2("vipendtime", u.vipEnd > 0 ? time(u.vipEnd) : "")
                .put2("ainum", String.valueOf(u.aiNum)).put2("seniornum", String.valueOf(u.seniorNum))
                .put2("originalnum", String.valueOf(u.originalNum))
                .put2("ailimit", vip(u) ? "" : "5").put2("seniorlimit", vip(u) ? "" : "2")
                .put2("originallimit", vip(u) ? "" : "3");
    }

    private J addCoins(User u, JsonObject p) {
        int n = parseInt(str(p, "coins"));
        if (n <= 0 || n > 10) return status("1", "奖励金币数量有误");
        if (u.quotaDay.equals(u.rewardDay)) return status("1", "今日奖励已领取");
        u.rewardDay = u.quotaDay;
        u.coins += n;
        u.consumes.add(record("+" + n, str(p, "descinfo"), "0"));
        return ok("领取成功").put2("coins", String.valueOf(u.coins));
    }

    private J spendCoins(User u, JsonObject p) {
        int n = parseInt(str(p, "consumecoins"));
        if (n <= 0) return status("1", "金币数量有误");
        if (u.coins < n) return status("100051", "金币不足");
        u.coins -= n;
        u.consumes.add(record("-" + n, str(p, "descinfo"), str(p, "consumetype")));
        return ok("").put2("coins", String.valueOf(u.coins));
    }

    private JsonObject record(String cash, String desc, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("time", time(System.currentTimeMillis()));
        r.addProperty("cash", cash);
        r.addProperty("description", desc);
        r.addProperty("type", type);
        return r;
    }

    // ------------------------------------------------------------------ products, orders, payment

    private static final String[][] PRODUCTS = {
            {"vip_1", "1个月", "30", "19.9", "1"}, {"vip_3", "3个月", "68", "48", "3"},
            {"vip_12", "12个月", "198", "98", "12"}, {"vip_life", "终身会员", "398", "198", "1200"}};

    private J products() {
        JsonArray a = new JsonArray();
        for (String[] p : PRODUCTS) {
            JsonObject o = new JsonObject();
            o.addProperty("productId", p[0]);
            o.addProperty("title", p[1]);
            o.addProperty("price", p[2]);
            o.addProperty("promotionPrice", p[3]);
            o.addProperty("quantity", p[4]);
            a.add(o);
        }
        return ok("").put2("product", a);
    }

    private Order order(User u, JsonObject p, String name) {
        Order o = new Order();
        o.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextSeq++);
        o.userId = u.id;
        o.productName = name;
        o.type = str(p, "type");
        o.subject = str(p, "subject");
        o.fee = parseDouble(str(p, "fee"));
        o.originPrice = parseDouble(str(p, "originPrice"));
        orders.put(o.no, o);
        return o;
    }

    /** The fee must reach the product's price less the user's unused coupon. */
    private String priceError(User u, JsonObject p) {
        String[] prod = product(str(p, "productName"));
        if (prod == null) return "商品不存在";
        double coupon = 0;
        for (JsonObject c : u.coupons)
            if ("0".equals(str(c, "status")) && str(c, "endtime").compareTo(time(System.currentTimeMillis())) > 0)
                coupon = Math.max(coupon, parseDouble(str(c, "price")));
        return parseDouble(str(p, "fee")) + 0.001 < parseDouble(prod[3]) - coupon ? "订单金额有误" : null;
    }

    private J wechatOrder(User u, JsonObject p) {
        if (priceError(u, p) != null) return status("1", priceError(u, p));
        Order o = order(u, p, str(p, "productName"));
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return ok("").put2("orderNo", o.no).put2("partnerid", "1900000109").put2("prepayid", "wx" + o.no)
                .put2("noncestr", nonce).put2("timestamp", ts).put2("packagevalue", "Sign=WXPay")
                .put2("sign", Integer.toHexString((o.no + nonce + ts).hashCode()));
    }

    private J createOrder(User u, JsonObject p) {
        if (priceError(u, p) != null) return status("1", priceError(u, p));
        return ok("").put2("data", order(u, p, str(p, "productName")).no);
    }

    private String[] product(String idOrTitle) {
        for (String[] p : PRODUCTS) if (p[0].equals(idOrTitle) || p[1].equals(idOrTitle)) return p;
        return null;
    }

    /** Test-only: marks an order paid, as the payment provider's notification would. */
    private synchronized J testPay(JsonObject p) {
        String no = str(p, "orderNo");
        // without an order number: the latest unpaid order of the given user
        if (no.isEmpty()) for (Order x : orders.values()) if (!x.paid && x.userId.equals(str(p, "userid"))) no = x.no;
        Order o = orders.get(no.startsWith("wx") ? no.substring(2) : no);
        if (o == null) return status("1", "订单不存在");
        if (o.paid) return status("1", "订单已支付");
        User u = users.get(o.userId);
        if (u == null) return status("1", "用户不存在");
        o.paid = true;
        String[] prod = product(o.productName);
        long from = Math.max(u.vipEnd, System.currentTimeMillis());
        u.vipEnd = from + Integer.parseInt(prod[4]) * 30L * DAY;
        if (o.fee < parseDouble(prod[3])) {
            for (JsonObject c : u.coupons) if ("0".equals(str(c, "status"))) { c.addProperty("status", "1"); break; }
        }
        JsonObject b = new JsonObject();
        b.addProperty("tradeno", o.no);
        b.addProperty("bill_id", "b" + o.no);
        b.addProperty("time", time(o.time));
        b.addProperty("fee", fmt(o.fee));
        b.addProperty("cash", fmt(o.fee));
        // 账单类型：会员订单（订单类型 2）记为 12，可申请发票
        b.addProperty("type", "1" + o.type);
        b.addProperty("description", "开通会员" + prod[1]);
        b.addProperty("state", "0");
        b.addProperty("state_msg", "未开票");
        b.addProperty("userid", u.id);
        u.bills.add(b);
        commission(users.get(u.inviter), u, o, "一级代理", 1);
        User second = users.get(u.inviter);
        if (second != null) commission(users.get(second.inviter), u, o, "二级代理", 0);
        return ok("支付成功").put2("vipendtime", time(u.vipEnd));
    }

    private void commission(User to, User payer, Order o, String lvl, int rateIndex) {
        if (to == null) return;
        double amount = Math.round(o.fee * Double.parseDouble(PROXY_REWARD.split(";")[rateIndex]) * 100) / 100.0;
        to.cash += amount;
        to.totalCash += amount;
        JsonObject r = record(fmt(amount), payer.name + "开通会员", "1");
        r.addProperty("lvl", lvl);
        r.addProperty("userid", payer.id);
        r.addProperty("tradeno", o.no);
        r.addProperty("fee", fmt(o.fee));
        to.consumes.add(r);
    }

    // ------------------------------------------------------------------ invitations, withdrawals

    private J inviteInfo(User u) {
        JsonArray inv = new JsonArray();
        for (User x : users.values()) {
            if (u.id.equals(x.inviter)) {
                JsonObject o = new JsonObject();
                o.addProperty("userid", x.id);
                o.addProperty("authName", x.name);
                o.addProperty("photo", x.photo);
                inv.add(o);
            }
        }
        return ok("").put2("userid", u.id).put2("authName", u.name).put2("photo", u.photo)
                .put2("inviteNum", String.valueOf(inv.size())).put2("cash", fmt(u.cash))
                .put2("totalCash", fmt(u.totalCash)).put2("invitor", inv);
    }

    private JsonArray commissions(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject r : u.consumes) if (r.has("lvl")) a.add(r);
        return a;
    }

    private JsonArray byType(User u, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject r : u.consumes) if (type.equals(str(r, "type"))) a.add(r);
        return a;
    }

    private J withdraw(User u, JsonObject p) {
        double cash = parseDouble(str(p, "cash"));
        if (str(p, "account").isEmpty() || str(p, "name").isEmpty()) return status("1", "请填写完整的收款信息");
        if (cash <= 0) return status("1", "提现金额有误");
        if (cash > u.cash + 1e-9) return status("1", "可提现金额不足");
        u.cash -= cash;
        JsonObject r = record(fmt(cash), "提现到" + str(p, "account"), "2");
        r.addProperty("state", "0");
        r.addProperty("state_msg", "审核中");
        r.addProperty("name", str(p, "name"));
        r.addProperty("phone", str(p, "phone"));
        u.consumes.add(r);
        return ok("提现申请已提交").put2("cash", fmt(u.cash));
    }

    private J bind(User u, JsonObject p) {
        String id = str(p, "bindUserid");
        if (id.equals(u.id)) return status("1", "不能绑定自己");
        if (!users.containsKey(id)) return status("1", "邀请人不存在");
        if (!u.inviter.isEmpty()) return status("1", "已绑定邀请人");
        u.inviter = id;
        return ok("绑定成功");
    }

    // ------------------------------------------------------------------ other account calls

    private J feedback(User u, String code, JsonObject p) {
        if ("1112".equals(code) && str(p, "url").isEmpty()) return status("1", "请填写链接");
        if (FEEDBACK.equals(code) && !p.has("bill_id") && str(p, "advice").isEmpty()) return status("1", "请填写反馈内容");
        if (FEEDBACK.equals(code) && p.has("bill_id")) {
            JsonObject bill = null;
            for (JsonObject b : u.bills) if (str(b, "bill_id").equals(str(p, "bill_id"))) bill = b;
            if (bill == null) return status("1", "账单不存在");
            if (!"0".equals(str(bill, "state")) && !"2".equals(str(bill, "state"))) return status("1", "该账单已申请开票");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!bill.has(e.getKey())) bill.add(e.getKey(), e.getValue());
            bill.addProperty("state", "1");
            bill.addProperty("state_msg", "开票中");
        }
        p.addProperty("userid", u.id);
        p.addProperty("code", code);
        feedback.add(p);
        return ok("提交成功");
    }

    private J adEvent(String code, JsonObject base, JsonObject p) {
        String id = AD_ORDER.equals(code) ? str(p, "orderId") : str(p, "code");
        if (id.isEmpty()) return status("1", "参数不完整");
        p.addProperty("channel", code);
        p.addProperty("deviceid", str(base, "deviceid"));
        adEvents.add(p);
        if (AD_ORDER.equals(code)) {
            Order o = orders.get(id);
            if (o == null) return status("1", "订单不存在");
            return ok("").put2("paid", o.paid ? "1" : "0");
        }
        return ok("上报成功");
    }

    private J textSamples(String code) {
        String[][] s = {{"1", "开场白", "1", "大家好，欢迎来到今天的分享。"}, {"2", "节日祝福", "2", "祝你节日快乐，万事如意。"}};
        JsonArray a = new JsonArray();
        for (String[] x : s) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x[0]);
            o.addProperty("title", x[1]);
            o.addProperty("type", x[2]);
            if ("1025".equals(code)) o.addProperty("text", x[3]);
            a.add(o);
        }
        return ok("").put2("items", a);
    }

    private J fetchUrl(JsonObject p) {
        String url = str(p, "url");
        try {
            URI uri = URI.create(url);
            if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost()))
                return new J().put2("code", "403").put2("message", "只能提取本机链接");
            try (InputStream in = uri.toURL().openStream()) {
                String html = new String(readAll(in), StandardCharsets.UTF_8);
                String text = html.replaceAll("(?s)<script.*?</script>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
                return new J().put2("code", "200").put2("data", text);
            }
        } catch (Exception e) {
            return new J().put2("code", "500").put2("message", "链接无法访问");
        }
    }

    private J typedChat(User u, String code, JsonObject p) {
        String text = str(p, "content").isEmpty() ? str(p, "text") : str(p, "content");
        List<String> bad = sensitive(text);
        J r = new J();
        if (banned(u)) return r.put2("code", 406).put2("message", "账号已被封禁");
        if (!bad.isEmpty()) {
            violation(u);
            return r.put2("code", 400).put2("message", illegal(bad, text).toString());
        }
        return r.put2("code", 200).put2("message", "").put2("question", text).put2("answer", compose(code, text));
    }

    // ------------------------------------------------------------------ streaming chat

    private void stream(HttpExchange ex, String code, JsonObject base, JsonObject p) throws IOException {
        String text;
        List<String> chunks = new ArrayList<>();
        J error = null;
        text = userText(code, p);
        synchronized (this) {
            User u = users.get(str(base, "userid"));
            if (!tokenValid(str(base, "token"))) error = new J().put2("code", 400).put2("message", "认证信息出错，请重试");
            else if (u == null) error = new J().put2("code", 401).put2("message", "用户id不存在");
            else if (banned(u)) error = new J().put2("code", 406).put2("message", "账号已被封禁");
            else {
                rollQuota(u);
                List<String> bad = sensitive(text);
                if (!bad.isEmpty()) {
                    violation(u);
                    // the writing endpoints (ChatApi) name the words under data, the assistant chat (1013) in the message
                    error = "1013".equals(code) ? new J().put2("code", 400).put2("message", illegal(bad, text).toString())
                            : new J().put2("code", 400).put2("message", "内容含有违规词，请修改后重试")
                            .put2("data", new J().put2("illegalTexts", bad));
                } else if (!charge(u, code)) {
                    error = new J().put2("code", 400).put2("message", "次数已用完");
                }
            }
        }
        ex.getResponseHeaders().add("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        if (error != null) {
            event(out, error.toString());
        } else {
            String answer = compose(code, text);
            for (int i = 0; i < answer.length(); i += 6) chunks.add(answer.substring(i, Math.min(answer.length(), i + 6)));
            for (int i = 0; i < chunks.size(); i++) {
                J e = new J().put2("code", 200).put2("message", "").put2("id", String.valueOf(i));
                if ("1013".equals(code)) {
                    J d = new J().put2("result", chunks.get(i)).put2("sentenceId", i)
                            .put2("isEnd", i == chunks.size() - 1).put2("needClearHistory", false);
                    e.put2("data", d);
                } else {
                    e.put2("answer", chunks.get(i));
                }
                event(out, e.toString());
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
            }
        }
        out.close();
    }

    private static void event(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Non-VIP users spend a daily quota (1012/1019/1020) or a coin (1013/1038); VIP users nothing. */
    private boolean charge(User u, String code) {
        if (vip(u)) return true;
        switch (code) {
            case "1012": if (u.aiNum >= 5) return false; u.aiNum++; return true;
            case "1019": if (u.seniorNum >= 2) return false; u.seniorNum++; return true;
            case "1020": if (u.originalNum >= 3) return false; u.originalNum++; return true;
            default: if (u.coins <= 0) return false; u.coins--; return true;
        }
    }

    private void violation(User u) {
        if (++u.violations >= BAN_NUM) u.bannedUntil = System.currentTimeMillis() + DAY;
    }

    private static List<String> sensitive(String text) {
        List<String> hit = new ArrayList<>();
        for (String w : SENSITIVE) if (text.contains(w)) hit.add(w);
        return hit;
    }

    private static J illegal(List<String> bad, String text) {
        String masked = text;
        for (String b : bad) masked = masked.replace(b, "*".repeat(b.length()));
        return new J().put2("pass", false).put2("illegalTexts", bad).put2("result", masked).put2("vendor", "stand-in");
    }

    /** The user's text: the last user turn of a 1013 history, else content plus conditions and messages. */
    private static String userText(String code, JsonObject p) {
        String content = str(p, "content");
        if ("1013".equals(code) && content.startsWith("[")) {
            try {
                JsonArray turns = JsonParser.parseString(content).getAsJsonArray();
                for (int i = turns.size() - 1; i >= 0; i--) {
                    JsonObject t = turns.get(i).getAsJsonObject();
                    if ("user".equals(str(t, "role"))) return str(t, "content");
                }
            } catch (Exception ignored) {
            }
        }
        StringBuilder sb = new StringBuilder(content);
        if (p.has("conditions") && p.get("conditions").isJsonArray())
            for (JsonElement c : p.getAsJsonArray("conditions")) sb.append(sb.length() > 0 ? "；" : "").append(c.getAsString());
        if (p.has("message") && p.get("message").isJsonArray())
            for (JsonElement m : p.getAsJsonArray("message")) sb.append(sb.length() > 0 ? "；" : "").append(str(m.getAsJsonObject(), "content"));
        return sb.toString();
    }

    private static final String[][] SYNONYMS = {{"非常", "十分"}, {"很", "颇为"}, {"我们", "咱们"}, {"因为", "由于"},
            {"所以", "因此"}, {"但是", "不过"}, {"重要", "关键"}, {"方法", "办法"}, {"快速", "迅速"}, {"喜欢", "喜爱"},
            {"美丽", "漂亮"}, {"开始", "着手"}, {"提高", "提升"}, {"问题", "难题"}, {"帮助", "协助"}};

    /** Composes the answer from the request's own text: a rewrite for 1019/1020, an expansion otherwise. */
    static String compose(String code, String text) {
        String topic = text.trim().isEmpty() ? "这个话题" : text.trim();
        if ("1019".equals(code) || "1020".equals(code)) {
            StringBuilder out = new StringBuilder();
            outer:
            for (int i = 0; i < topic.length(); ) {
                for (String[] s : SYNONYMS)
                    for (int k = 0; k < 2; k++)
                        if (topic.startsWith(s[k], i)) {
                            out.append(s[1 - k]);
                            i += s[k].length();
                            continue outer;
                        }
                out.append(topic.charAt(i++));
            }
            String[] parts = out.toString().split("(?<=[。！？!?])");
            if (parts.length > 1 && "1019".equals(code)) {
                StringBuilder sb = new StringBuilder();
                for (int i = parts.length - 1; i >= 0; i--) sb.append(parts[i]);
                return sb.toString();
            }
            return out.toString();
        }
        String head = topic.length() > 20 ? topic.substring(0, 20) + "…" : topic;
        StringBuilder sb = new StringBuilder("关于“").append(head).append("”，可以从三个方面来写：\n");
        int n = 1;
        for (String c : topic.split("[，,；;。！？\\s]+")) {
            if (c.isEmpty() || n > 3) continue;
            sb.append(n++).append(". 围绕“").append(c).append("”展开，说明它的来由与意义；\n");
        }
        for (; n <= 3; n++) sb.append(n).append(n == 2 ? ". 结合实例具体描述“" : ". 最后总结“").append(head).append(n == 2 ? "”；\n" : "”带来的启发。");
        return sb.toString();
    }

    // ------------------------------------------------------------------ outside services

    private void weChat(HttpExchange ex, String path, Map<String, String> q, String body) throws IOException {
        if (path.endsWith("/cgi-bin/token")) {
            // grant_type is never read here, while WeChat requires client_credential; appid and
            // secret must equal the two values that config() hands out.
            if (!WX_APPID.equals(q.get("appid")) || !WX_SECRET.equals(q.get("secret"))) {
                send(ex, 200, "{\"errcode\":40013,\"errmsg\":\"invalid appid\"}");
                return;
            }
            String t = "wx_" + UUID.randomUUID().toString().replace("-", "");
            synchronized (this) {
                wxTokens.put(t, System.currentTimeMillis() + 7200_000L);
            }
            send(ex, 200, "{\"access_token\":\"" + t + "\",\"expires_in\":7200}");
            return;
        }
        Long exp;
        synchronized (this) {
            exp = wxTokens.get(q.get("access_token"));
        }
        if (exp == null || exp < System.currentTimeMillis()) {
            send(ex, 200, "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}");
            return;
        }
        JsonObject p = toObject(JsonParser.parseString(body.isEmpty() ? "{}" : body));
        if (path.endsWith("/wxa/getwxacodeunlimit")) {
            // WeChat's width runs from 280 to 1280 pixels; here any width from 64 upward is taken,
            // and the picture is 21 cells of width/21 pixels each, so 280 gives 13-pixel cells and
            // a 273-pixel square.
            int w = Math.max(64, p.has("width") ? p.get("width").getAsInt() : 280);
            // WeChat answers a mini-program code that opens the page with its scene when scanned;
            // this picture is a plain black-and-white grid that encodes nothing.
            byte[] png = code(str(p, "page") + "?scene=" + str(p, "scene"), w);
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
        } else if (path.endsWith("/wxa/generate_urllink")) {
            String link = "weixin://dl/business/?t=" + Integer.toHexString((str(p, "path") + "?" + str(p, "query")).hashCode());
            send(ex, 200, new J().put2("errcode", 0).put2("errmsg", "ok").put2("url_link", link).toString());
        } else {
            send(ex, 404, "{\"errcode\":404}");
        }
    }

    /** A square code image whose cells come from the hash of the text (same text, same picture). */
    private static byte[] code(String text, int w) throws IOException {
        int cells = 21, cell = Math.max(1, w / cells);
        BufferedImage img = new BufferedImage(cells * cell, cells * cell, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(text.hashCode());
        for (int y = 0; y < cells; y++)
            for (int x = 0; x < cells; x++) {
                int c = r.nextBoolean() ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < cell; dy++) for (int dx = 0; dx < cell; dx++) img.setRGB(x * cell + dx, y * cell + dy, c);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void baidu(HttpExchange ex, String path, Map<String, String> q, String body) throws IOException, InterruptedException {
        if (path.endsWith("/oauth/2.0/token")) {
            // Baidu also checks grant_type and whether the id and secret belong to a registered
            // app; here any two non-empty values get a 30-day token.
            if (q.getOrDefault("client_id", "").isEmpty() || q.getOrDefault("client_secret", "").isEmpty()) {
                send(ex, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
                return;
            }
            String t = "24." + UUID.randomUUID().toString().replace("-", "");
            synchronized (this) {
                baiduTokens.put(t, System.currentTimeMillis() + 30 * DAY);
            }
            send(ex, 200, "{\"access_token\":\"" + t + "\",\"expires_in\":2592000}");
            return;
        }
        Long exp;
        synchronized (this) {
            exp = baiduTokens.get(q.get("access_token"));
        }
        // Only the token's presence is checked, not the end time stored with it, so a token older
        // than 30 days still works here, unlike at Baidu.
        if (exp == null) {
            send(ex, 200, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            return;
        }
        J r = new J().put2("log_id", System.nanoTime());
        if (path.contains("text_censor")) {
            String text = form(body).getOrDefault("text", "");
            List<String> bad = sensitive(text);
            // Baidu judges text with its own models and may also answer 3 for suspect text; here
            // only the SENSITIVE words count, so conclusionType is always 1 or 2.
            r.put2("conclusion", bad.isEmpty() ? "合规" : "不合规").put2("conclusionType", bad.isEmpty() ? 1 : 2);
            if (!bad.isEmpty()) {
                J hit = new J().put2("words", bad);
                r.put2("data", List.of(new J().put2("msg", "存在违禁内容").put2("conclusionType", 2).put2("hits", List.of(hit))));
            }
        } else if (path.endsWith("/ocr/v1/general_basic")) {
            // Baidu recognises the picture itself and also accepts a url field; here only the
            // image field is read and handed to Tesseract, and each non-blank output line,
            // trimmed, becomes one words entry.
            String text = tesseract(Base64.getDecoder().decode(form(body).getOrDefault("image", "")));
            if (text == null) {
                send(ex, 200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
                return;
            }
            List<J> words = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.isBlank()) words.add(new J().put2("words", line.trim()));
            }
            r.put2("words_result", words).put2("words_result_num", words.size());
        } else if (path.endsWith("/news_summary")) {
            JsonObject p = JsonParser.parseString(body).getAsJsonObject();
            int max = p.has("max_summary_len") ? p.get("max_summary_len").getAsInt() : 200;
            StringBuilder sb = new StringBuilder();
            // Baidu picks the summary with its own model and requires max_summary_len. Here the
            // summary is the leading sentences that fit, with 200 as the default: '今天晴。我们出游！' with
            // max 6 gives '今天晴。' (4 + 5 > 6 stops the loop), and with max 3 the summary is empty.
            for (String s : str(p, "content").split("(?<=[。！？!?])")) {
                if (sb.length() + s.length() > max) break;
                sb.append(s);
            }
            r.put2("summary", sb.toString());
        } else if (path.endsWith("/txt_keywords_extraction")) {
            JsonObject p = JsonParser.parseString(body).getAsJsonObject();
            StringBuilder all = new StringBuilder();
            if (p.has("text")) for (JsonElement e : p.getAsJsonArray("text")) all.append(e.getAsString()).append(' ');
            int num = p.has("num") ? p.get("num").getAsInt() : 5;
            Map<String, Integer> freq = new HashMap<>();
            // Baidu scores keywords with its own model; here each two-character window of every
            // run of Chinese characters, Latin letters and digits is counted, so '春天春天来了' counts
            // 春天 twice and 天春, 天来 and 来了 once each.
            for (String seg : all.toString().split("[^\\u4e00-\\u9fa5A-Za-z0-9]+"))
                for (int i = 0; i + 2 <= seg.length(); i++) freq.merge(seg.substring(i, i + 2), 1, Integer::sum);
            List<Map.Entry<String, Integer>> list = new ArrayList<>(freq.entrySet());
            list.sort((a, b) -> b.getValue() - a.getValue());
            List<J> res = new ArrayList<>();
            // Scores are counts divided by the top count, so the example gives 春天 1.0 and the
            // others 0.5; entries with equal counts keep the HashMap's order.
            for (int i = 0; i < Math.min(num, list.size()); i++)
                res.add(new J().put2("word", list.get(i).getKey()).put2("score", list.get(i).getValue() / (double) list.get(0).getValue()));
            r.put2("results", res);
        } else {
            send(ex, 404, "{\"error_code\":3,\"error_msg\":\"Unsupported openapi method\"}");
            return;
        }
        send(ex, 200, r.toString());
    }

    /** The text Debian's Tesseract (tesseract-ocr, tesseract-ocr-chi-sim) reads in a picture; null if it cannot read the picture. */
    private static String tesseract(byte[] image) throws IOException, InterruptedException {
        java.io.File file = java.io.File.createTempFile("ocr", ".img");
        try {
            java.nio.file.Files.write(file.toPath(), image);
            Process p = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            return p.waitFor() == 0 ? text : null;
        } finally {
            file.delete();
        }
    }

    private void tencent(HttpExchange ex, String body) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String id = UUID.randomUUID().toString();
        J resp = new J().put2("RequestId", id);
        // Tencent verifies the TC3 signature against the secret key and the request time; here the
        // header need only start with the credential prefix and contain Signature=, whatever the
        // value.
        if (auth == null || !auth.startsWith("TC3-HMAC-SHA256 Credential=") || !auth.contains("Signature=")) {
            resp.put2("Error", new J().put2("Code", "AuthFailure.SignatureFailure").put2("Message", "签名错误"));
        } else {
            String text = new String(Base64.getDecoder().decode(str(JsonParser.parseString(body).getAsJsonObject(), "Content")), StandardCharsets.UTF_8);
            List<String> bad = sensitive(text);
            // Tencent can also answer Review and other labels; here only the SENSITIVE words
            // count, giving Pass, Normal and 0 or Block, Illegal and 90.
            resp.put2("Suggestion", bad.isEmpty() ? "Pass" : "Block").put2("Label", bad.isEmpty() ? "Normal" : "Illegal")
                    .put2("SubLabel", "").put2("Score", bad.isEmpty() ? 0 : 90);
            resp.put2("Keywords", bad);
        }
        send(ex, 200, new J().put2("Response", resp).toString());
    }

    private void lycecho(HttpExchange ex, String body) throws IOException {
        JsonObject p = JsonParser.parseString(body).getAsJsonObject();
        if (str(p, "token").isEmpty() || str(p, "content").isEmpty()) {
            send(ex, 200, "{\"code\":1,\"msg\":\"参数错误\"}");
            return;
        }
        send(ex, 200, new J().put2("code", 0).put2("msg", "ok")
                .put2("data", compose("1020", str(p, "content"))).toString());
    }

    // ------------------------------------------------------------------ helpers

    private static final Gson GSON = new Gson();

    /** A reply: a map with a chaining put, written out as JSON. */
    static class J extends LinkedHashMap<String, Object> {
        J put2(String k, Object v) {
            put(k, v);
            return this;
        }

        @Override
        public String toString() {
            return GSON.toJson(this);
        }
    }

    private static J ok(String desc) {
        return status("0", desc);
    }

    private static J status(String st, String desc) {
        return new J().put2("status", st).put2("descinfo", desc);
    }

    private static JsonObject toObject(JsonElement e) {
        JsonObject o = new JsonObject();
        if (e == null || e.isJsonNull()) return o;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (s.trim().startsWith("{")) e = JsonParser.parseString(s);
            else {
                o.addProperty("content", s);
                return o;
            }
        }
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), x.getValue());
        return o;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }

    private static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(ms));
    }

    private static Map<String, String> query(URI uri) {
        return form(uri.getRawQuery() == null ? "" : uri.getRawQuery());
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ------------------------------------------------------------------ object storage (OssUploader)

    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    /** PUT stores the bytes under the path and answers the public URL; GET gives them back. */
    private void oss(HttpExchange ex, String path, byte[] raw) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            objects.put(path, raw);
            JsonObject r = new JsonObject();
            r.addProperty("url", url() + path);
            send(ex, 200, r.toString());
        } else if (objects.containsKey(path)) {
            byte[] b = objects.get(path);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }
}
