// Stand-in for the game backend (the api/* paths of ApiService) and WeChat's sns/userinfo, served on this machine.
package com.evrenix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The backend on 127.0.0.1: every request's sign is checked the way EntyBase.handelSign makes it, and
 * users, codes, gold keys, coins, withdrawals and records are kept in memory. Errors answer code != 0
 * with a msg: 1001 a bad sign, 1008 an unknown or expired token, 1 any other refusal.
 */
public class BackendServer {
    public static final int FAIL = 1, SIGN_ERROR = 1001, TOKEN_ERROR = 1008;
    private static final String PASS = "changeit";
    /** Per path, the fields each Request's handelSign puts into its sign map: s: string when not
     *  blank, i: int when > 0, n: int when != 0. time_stamp is always taken when not blank. */
    private static final Map<String, String> SIGNED = new HashMap<>();
    static {
        String tu = "s:token i:uid";
        SIGNED.put("game/channel/config", "");
        SIGNED.put("sendmsg", "s:phone i:typ");
        SIGNED.put("login", "n:typ s:net s:mac s:imei");
        SIGNED.put("reftoken", "s:token s:reftoken i:uid");
        SIGNED.put("wxtoken", "s:code");
        SIGNED.put("bind/wx", "n:uid s:token s:openid s:access_token");
        SIGNED.put("bind/phone", tu + " s:phone s:code");
        SIGNED.put("bind/phonesy", tu + " s:phonetoken");
        SIGNED.put("member/dot", tu + " s:net s:mac s:imei s:oaid s:deviceid s:dottype");
        SIGNED.put("coin/getgoldkey", tu);
        SIGNED.put("coin/get", tu + " s:goldkey i:typ");
        SIGNED.put("coin/wallet", tu);
        SIGNED.put("coin/mycoin", tu);
        SIGNED.put("coin/coinlist", tu + " i:start i:number");
        SIGNED.put("coin/tixianlst", tu + " i:start i:number");
        SIGNED.put("coin/tixian", tu + " i:money i:typ");
    }

    private static final class User {
        int uid, coin, sex;
        String imei = "", phone = "", openid = "", unionid = "", nickname = "", headimgurl = "", token, reftoken;
        long expire, firstlogin;
        final Map<Integer, Integer> used = new HashMap<>();   // gear index -> withdrawals made
        final Set<String> goldkeys = new HashSet<>();
        final List<JsonObject> coinlist = new ArrayList<>(), tixianlst = new ArrayList<>();
    }

    private final Map<String, String> keys;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean down;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;
    private SSLContext clientSsl;
    private final long tokenTtl = 7 * 24 * 3600;
    private final int proportion = 100;                                // coins for one unit of money
    private final int[][] gears = {{1, 1}, {5, 3}, {10, 0}, {50, 0}};   // money, times (0: no limit)
    private int nextUid = 10001;
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();      // phone -> code, sent at (ms)
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Integer> lastTypes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();     // access_token -> openid
    private final Set<String> usedWxCodes = new HashSet<>(), usedPhoneTokens = new HashSet<>();
    private final List<String> dots = new ArrayList<>();

    /** keys: gameid -> sign key (the app's AppConfig.INSTANCE.getSignKeys()). */
    public BackendServer(Map<String, String> keys) {
        this.keys = new HashMap<>(keys);
    }

    public synchronized void start() throws Exception {
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        http.start();
        https.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        https = null;
    }

    /** http://127.0.0.1:PORT/ : the app's API base URL. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** https://localhost:PORT/ : WeChat's API (sns/userinfo). */
    public String getWxBaseUrl() {
        return "https://localhost:" + https.getAddress().getPort() + "/";
    }

    public SSLSocketFactory getSslSocketFactory() {
        return clientSsl.getSocketFactory();
    }

    /** Accepts the names the certificate carries. */
    public HostnameVerifier getHostnameVerifier() {
        return (host, session) -> "localhost".equals(host) || "127.0.0.1".equals(host);
    }

    /** The last code sendmsg issued to phone, or null. */
    public synchronized String getLastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The typ of the last sendmsg to phone, or null. */
    public synchronized Integer getLastCodeType(String phone) {
        return lastTypes.get(phone);
    }

    /** The dottype of every member dot received, in order. */
    public synchronized List<String> getMemberDots() {
        return new ArrayList<>(dots);
    }

    public synchronized int getCoin(int uid) {
        User u = users.get(uid);
        return u == null ? 0 : u.coin;
    }

    public synchronized void setCoin(int uid, int coin) {
        users.get(uid).coin = coin;
    }

    /** The uid of the guest logged in from this device id, or 0. */
    public synchronized int getUidByImei(String imei) {
        for (User u : users.values()) if (u.imei.equals(imei)) return u.uid;
        return 0;
    }

    /** Binds a phone to the user, as a finished SMS binding would. */
    public synchronized void bindPhone(int uid, String phone) {
        bindPhoneTo(users.get(uid), phone);
    }

    /** While down, every request is answered 503, as by a backend that is out of service. */
    public void setDown(boolean down) {
        this.down = down;
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        String path = ex.getRequestURI().getPath();
        if (down) {
            send(ex, 503, "{\"code\":503,\"msg\":\"service unavailable\"}");
            return;
        }
        try {
            String body = read(ex.getRequestBody());
            if (path.equals("/sns/userinfo")) {
                out = userinfo(query(ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("/api/") && SIGNED.containsKey(path.substring(5)) && "POST".equals(ex.getRequestMethod())) {
                synchronized (this) {
                    out = api(path.substring(5), JsonParser.parseString(body).getAsJsonObject());
                }
            } else {
                send(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
                return;
            }
        } catch (RuntimeException e) {
            out = fail(FAIL, "bad request: " + e.getMessage());
        }
        send(ex, 200, gson.toJson(out));
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String q) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (q != null) for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    /** A self-signed certificate for localhost made by the JDK's keytool into a temp keystore. */
    private SSLContext tls() throws Exception {
        File ks = File.createTempFile("backend", ".p12");
        ks.delete();
        ks.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "wx", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", PASS, "-keypass", PASS)
                .redirectErrorStream(true).start();
        String log = read(p.getInputStream());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + log);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, PASS.toCharArray());
        }
        ks.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("wx", store.getCertificate("wx"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientSsl = SSLContext.getInstance("TLS");
        clientSsl.init(null, tmf.getTrustManagers(), null);
        return server;
    }

    // ---- sign ----

    private static boolean nb(String s) {
        return s != null && !s.isEmpty() && !"null".equals(s);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The sign EntyBase.handelSign gives this body; null when its gameid has no key. */
    String sign(String name, JsonObject b) {
        TreeMap<String, String> m = new TreeMap<>();
        String ts = str(b, "time_stamp");
        if (nb(ts)) m.put("time_stamp", ts);
        // Login and Wxtoken take their fields only when time_stamp is set.
        if (nb(ts) || !(name.equals("login") || name.equals("wxtoken"))) {
            for (String f : SIGNED.get(name).split(" ")) {
                if (f.isEmpty()) continue;
                String k = f.substring(2);
                if (f.charAt(0) == 's') {
                    if (nb(str(b, k))) m.put(k, str(b, k));
                } else {
                    int v = num(b, k);
                    if (f.charAt(0) == 'i' ? v > 0 : v != 0) m.put(k, String.valueOf(v));
                }
            }
            if (name.equals("login")) {
                int typ = num(b, "typ");
                String f = typ == 1 ? "token" : typ == 2 ? "phone" : typ == 3 ? "openid" : typ == 4 ? "imei" : null;
                JsonElement ld = b.get("logindata");
                if (f != null && ld != null && ld.isJsonObject() && nb(str(ld.getAsJsonObject(), f))) m.put("logindata", gson.toJson(ld));
            }
        }
        m.put("sign_type", "md5");
        m.put("gameid", String.valueOf(str(b, "gameid")));
        m.put("channel", String.valueOf(str(b, "channel")));
        String key = keys.get(str(b, "gameid"));
        if (key == null) return null;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue());
        return md5(sb.append(key).toString());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the API ----

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject api(String name, JsonObject b) {
        String sign = sign(name, b);
        if (sign == null || !sign.equals(str(b, "sign"))) return fail(SIGN_ERROR, "签名错误");
        switch (name) {
            case "game/channel/config": return ok(defaultConfig());
            case "sendmsg": return sendmsg(str(b, "phone"), num(b, "typ"));
            case "login": return login(num(b, "typ"), b.has("logindata") && b.get("logindata").isJsonObject() ? b.getAsJsonObject("logindata") : new JsonObject());
            case "reftoken": return reftoken(b);
            case "wxtoken": return wxtoken(str(b, "code"));
        }
        User u = users.get(num(b, "uid"));
        String token = str(b, "token");
        if (u == null || !nb(token) || !token.equals(u.token)) return fail(TOKEN_ERROR, "登录失效，请重新登录");
        if (u.expire < now()) return fail(TOKEN_ERROR, "登录已过期，请重新登录");
        switch (name) {
            case "bind/phone": return bindPhone(u, str(b, "phone"), str(b, "code"));
            case "bind/phonesy": return bindPhonesy(u, str(b, "phonetoken"));
            case "bind/wx": return bindWx(u, str(b, "openid"), str(b, "access_token"));
            case "member/dot":
                dots.add(str(b, "dottype"));
                return ok(null);
            case "coin/getgoldkey": {
                String key = randomHex(12);
                u.goldkeys.add(key);
                JsonObject d = new JsonObject();
                d.addProperty("goldkey", key);
                return ok(d);
            }
            case "coin/get": return addGold(u, str(b, "goldkey"), num(b, "typ"));
            case "coin/mycoin": {
                JsonObject d = new JsonObject();
                d.addProperty("coin", String.valueOf(u.coin));
                return ok(d);
            }
            case "coin/wallet": return wallet(u);
            case "coin/tixian": return tixian(u, num(b, "money"), num(b, "typ"));
            case "coin/coinlist": return ok(page(u.coinlist, num(b, "start"), num(b, "number")));
            default: return ok(page(u.tixianlst, num(b, "start"), num(b, "number")));
        }
    }

    private JsonObject defaultConfig() {
        String base = getBaseUrl();
        JsonObject c = new JsonObject();
        c.addProperty("pangolin", "5001001");
        c.addProperty("adnet", "1110001");
        c.addProperty("app_name", "Tetris");
        c.addProperty("gameUrl", base + "game/index.html");
        c.addProperty("coin_config", base + "page/wallet.html");
        c.addProperty("ttAppLog", "188001");
        c.addProperty("tracking", "trk-500");
        c.addProperty("tTurboAgent", "turbo-500");
        c.addProperty("kuai_app_name", "tetris");
        c.addProperty("umid", "umid-500");
        c.addProperty("umengMessageSecret", "secret-500");
        c.addProperty("teaAgent", 188001);
        JsonObject ad = new JsonObject();
        ad.add("pangolin", ads(new String[][]{{"splash", "887001001", "1"}, {"banner", "945001002", "2"},
                {"reward_video", "945001004", "4"}, {"full_screen_video", "945001008", "8"}}, 1));
        ad.add("adnet", ads(new String[][]{{"interstitial", "7001003", "3"}, {"native_express", "7001005", "5"}}, 5));
        c.add("ad", ad);
        return c;
    }

    private static JsonArray ads(String[][] rows, int id) {
        JsonArray a = new JsonArray();
        for (String[] r : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id++));
            o.addProperty("type_name", r[0]);
            o.addProperty("ad_id", r[1]);
            o.addProperty("gailv", 100);
            o.addProperty("ad_key", Integer.parseInt(r[2]));
            o.addProperty("cnt", 1);
            a.add(o);
        }
        return a;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private JsonObject sendmsg(String phone, int typ) {
        if (!isPhone(phone)) return fail(FAIL, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(phone, code);
        lastTypes.put(phone, typ);
        return ok(null);
    }

    /** A code sent to the phone in the last 5 minutes; used up once it matches. */
    private boolean takeCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 300000) return false;
        codes.remove(phone);
        return true;
    }

    private User find(String field, String value) {
        for (User u : users.values()) {
            String v = field.equals("imei") ? u.imei : field.equals("phone") ? u.phone : field.equals("openid") ? u.openid : u.token;
            if (value.equals(v)) return u;
        }
        return null;
    }

    private void issue(User u) {
        u.token = randomHex(16);
        u.reftoken = randomHex(16);
        u.expire = now() + tokenTtl;
    }

    private JsonObject login(int typ, JsonObject ld) {
        String field = typ == 1 ? "token" : typ == 2 ? "phone" : typ == 3 ? "openid" : typ == 4 ? "imei" : null;
        String value = field == null ? null : str(ld, field);
        if (!nb(value)) return fail(FAIL, "登录参数错误");
        if (typ == 2 && !takeCode(value, str(ld, "code"))) return fail(FAIL, "验证码错误");
        if (typ == 3 && !value.equals(wxTokens.get(str(ld, "access_token")))) return fail(FAIL, "微信授权失败");
        User u = find(field, value);
        if (typ == 1 && (u == null || u.expire < now())) return fail(TOKEN_ERROR, "登录已过期，请重新登录");
        boolean isnew = u == null;
        if (isnew) {
            u = new User();
            u.uid = nextUid++;
            u.firstlogin = now();
            if (typ == 2) u.phone = value;
            if (typ == 3) wxProfile(u, value);
            if (typ == 4) u.imei = value;
            users.put(u.uid, u);
        }
        issue(u);
        JsonObject d = loginData(u);
        d.addProperty("isnew", isnew ? 1 : 0);
        return ok(d);
    }

    private JsonObject loginData(User u) {
        JsonObject d = wxUser(u.openid, u);
        d.addProperty("token", u.token);
        d.addProperty("reftoken", u.reftoken);
        d.addProperty("uid", u.uid);
        d.addProperty("firstlogin", u.firstlogin);
        d.addProperty("bindphone", u.phone.isEmpty() ? 0 : 1);
        d.addProperty("bindwx", u.openid.isEmpty() ? 0 : 1);
        d.addProperty("expire", u.expire);
        return d;
    }

    private JsonObject reftoken(JsonObject b) {
        User u = users.get(num(b, "uid"));
        String ref = str(b, "reftoken");
        if (u == null || !nb(ref) || !ref.equals(u.reftoken) || !String.valueOf(u.token).equals(str(b, "token")))
            return fail(TOKEN_ERROR, "登录失效，请重新登录");
        issue(u);
        JsonObject d = loginData(u);
        d.addProperty("isnew", 0);
        return ok(d);
    }

    private JsonObject bindPhone(User u, String phone, String code) {
        if (!isPhone(phone)) return fail(FAIL, "手机号格式错误");
        if (!takeCode(phone, code)) return fail(FAIL, "验证码错误");
        return bindPhoneTo(u, phone);
    }

    private JsonObject bindPhoneTo(User u, String phone) {
        User other = find("phone", phone);
        if (other != null && other != u) return fail(FAIL, "该手机号已绑定其他账号");
        u.phone = phone;
        return ok(null);
    }

    private JsonObject bindPhonesy(User u, String token) {
        String phone;
        try {
            phone = new String(Base64.getUrlDecoder().decode(String.valueOf(token)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = null;
        }
        if (!isPhone(phone) || usedPhoneTokens.contains(token)) return fail(FAIL, "一键登录验证失败");
        usedPhoneTokens.add(token);
        return bindPhoneTo(u, phone);
    }

    private JsonObject wxtoken(String code) {
        if (!nb(code)) return fail(FAIL, "code不能为空");
        if (!usedWxCodes.add(code)) return fail(FAIL, "code已被使用");
        String openid = "o" + md5("openid" + code).substring(0, 27);
        String access = randomHex(20);
        wxTokens.put(access, openid);
        JsonObject d = new JsonObject();
        d.addProperty("access_token", access);
        d.addProperty("refresh_token", randomHex(20));
        d.addProperty("openid", openid);
        d.addProperty("scope", "snsapi_userinfo");
        d.addProperty("unionid", "u" + md5("unionid" + openid).substring(0, 27));
        d.addProperty("expires_in", 7200);
        return ok(d);
    }

    private void wxProfile(User u, String openid) {
        u.openid = openid;
        u.unionid = "u" + md5("unionid" + openid).substring(0, 27);
        u.nickname = "微信用户" + openid.substring(openid.length() - 4);
        u.sex = 1;
        u.headimgurl = getWxBaseUrl() + "head/" + openid + ".png";
    }

    /** The LoginData-shaped WeChat profile of openid (u's stored one, or computed). */
    private JsonObject wxUser(String openid, User u) {
        if (u == null) wxProfile(u = new User(), openid);
        JsonObject d = new JsonObject();
        d.addProperty("openid", u.openid);
        d.addProperty("nickname", u.nickname);
        d.addProperty("sex", u.sex);
        boolean wx = !u.openid.isEmpty();
        d.addProperty("province", wx ? "广东" : "");
        d.addProperty("city", wx ? "深圳" : "");
        d.addProperty("country", wx ? "中国" : "");
        d.addProperty("headimgurl", u.headimgurl);
        d.addProperty("unionid", u.unionid);
        d.add("privilege", new JsonArray());
        return d;
    }

    private synchronized JsonObject userinfo(Map<String, String> q) {
        // Only access_token and openid are read from the query; the lang parameter that WeChat's
        // sns/userinfo accepts is ignored here, so the province, city and country below always
        // come back in Chinese, whereas WeChat uses lang to choose the language of those names.
        String openid = wxTokens.get(q.get("access_token"));
        if (openid == null || !openid.equals(q.get("openid"))) {
            JsonObject e = new JsonObject();
            e.addProperty("errcode", 40001);
            e.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return e;
        }
        return wxUser(openid, null);
    }

    private JsonObject bindWx(User u, String openid, String access) {
        if (!nb(openid) || !openid.equals(wxTokens.get(access))) return fail(FAIL, "微信授权失败");
        User other = find("openid", openid);
        if (other != null && other != u) return fail(FAIL, "该微信已绑定其他账号");
        wxProfile(u, openid);
        JsonObject d = loginData(u);
        d.addProperty("isnew", 0);
        return ok(d);
    }

    private JsonObject record(int coin, int money, int typ, String typName, int status, String statusmsg) {
        JsonObject r = new JsonObject();
        r.addProperty("coin", coin);
        r.addProperty("create_time", now());
        r.addProperty("money", money);
        r.addProperty("no", now() + randomHex(4));
        r.addProperty("status", status);
        r.addProperty("statusmsg", statusmsg);
        r.addProperty("typ", typ);
        r.addProperty("typName", typName);
        return r;
    }

    /** A gold key pays 10 coins a unit of typ (at least 10), once. */
    private JsonObject addGold(User u, String key, int typ) {
        if (!nb(key) || !u.goldkeys.remove(key)) return fail(FAIL, "金币key无效");
        int coin = 10 * Math.max(typ, 1);
        u.coin += coin;
        u.coinlist.add(0, record(coin, 0, typ, "金币奖励", 1, "已到账"));
        JsonObject d = new JsonObject();
        d.addProperty("coin", String.valueOf(coin));
        d.addProperty("mycoin", String.valueOf(u.coin));
        return ok(d);
    }

    private JsonObject wallet(User u) {
        JsonArray gear = new JsonArray();
        for (int i = 0; i < gears.length; i++) {
            JsonObject g = new JsonObject();
            int used = u.used.getOrDefault(i, 0);
            g.addProperty("id", i);
            g.addProperty("money", gears[i][0]);
            g.addProperty("times", gears[i][1]);
            g.addProperty("usetime", used);
            g.addProperty("itemType", false);
            g.addProperty("onmenty", u.coin >= gears[i][0] * proportion);
            gear.add(g);
        }
        JsonObject tixian = new JsonObject();
        tixian.add("gear", gear);
        tixian.addProperty("proportion", proportion);
        JsonObject d = new JsonObject();
        d.addProperty("coin", u.coin);
        d.add("tixian", tixian);
        if (!u.openid.isEmpty()) {
            JsonObject wx = new JsonObject();
            wx.addProperty("headurl", u.headimgurl);
            wx.addProperty("nickname", u.nickname);
            wx.addProperty("openid", u.openid);
            d.add("weixin", wx);
        }
        return ok(d);
    }

    /** money names a gear; it costs money * proportion coins, and a gear with times > 0 allows that many. */
    private JsonObject tixian(User u, int money, int typ) {
        int i = 0;
        while (i < gears.length && gears[i][0] != money) i++;
        if (i == gears.length) return fail(FAIL, "提现金额无效");
        int used = u.used.getOrDefault(i, 0);
        if (gears[i][1] != 0 && used >= gears[i][1]) return fail(FAIL, "该档位提现次数已用完");
        int cost = money * proportion;
        if (u.coin < cost) return fail(FAIL, "金币不足");
        u.coin -= cost;
        u.used.put(i, used + 1);
        String typName = typ == 1 ? "微信" : "";
        u.tixianlst.add(0, record(cost, money, typ, typName, 0, "审核中"));
        u.coinlist.add(0, record(-cost, money, typ, typName, 0, "提现"));
        return ok(null);
    }

    private static JsonArray page(List<JsonObject> list, int start, int number) {
        JsonArray a = new JsonArray();
        int end = number > 0 ? Math.min(list.size(), start + number) : list.size();
        for (int i = Math.max(start, 0); i < end; i++) a.add(list.get(i));
        return a;
    }

}
