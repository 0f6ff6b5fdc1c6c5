package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the servers behind APIInterface.BASE_URL, which cannot be had): a small HTTP
 * server on this machine (JDK HttpServer + Gson) that answers the endpoints the app's jobs call with
 * {code, msg, data} computed from the request and the state it keeps in memory, seeded from seed.json beside it.
 * It checks each request's sign as APIUtil makes it, and answers 401 to a call that needs a login without a valid
 * Authorization token. The app is pointed at it with the system property jianzhao.api.url (see APIService).
 */
public final class StubServer {

    /** The key APIUtil signs with. */
    static final String APP_KEY = "YOUR_APP_KEY";

    /** An answer other than success: the app shows msg. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: computes the data of the answer from the request. */
    interface Endpoint {
        Object handle(Call call);
    }

    /** A logged-in session: the account and the identity (scene 1 job seeker, 2 enterprise, 3 school, 4 HR). */
    static final class Session {
        final JsonObject account;
        String scene;

        Session(JsonObject account, String scene) {
            this.account = account;
            this.scene = scene;
        }
    }

    /** One request: its parameters and the session of its token, if any. */
    final class Call {
        final JsonObject params;
        final Session session;

        Call(JsonObject params, Session session) {
            this.params = params;
            this.session = session;
        }

        String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String required(String name, String msg) {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        int integer(String name, int otherwise) {
            String v = str(name);
            return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
        }

        Session login() {
            if (session == null) throw new Fail(401, "需要登录");
            return session;
        }

        JsonObject account() {
            return login().account;
        }

        /** The company the session acts for: its own (enterprise) or the one its HR account is bound to. */
        JsonObject company() {
            JsonObject a = account();
            JsonObject hr = "4".equals(session.scene) ? bound(a) : null;
            JsonObject c = hr != null ? find("companies", "id", hr.get("company_id").getAsString())
                    : find("companies", "account_id", a.get("id").getAsString());
            if (c == null) throw new Fail(400, "请先完善企业信息");
            return c;
        }

        JsonObject school() {
            JsonObject s = find("schools", "account_id", account().get("id").getAsString());
            if (s == null) throw new Fail(400, "请先完善学校信息");
            return s;
        }

        /** Whose coins the session spends: "1:account" for a job seeker, "2:company" (also its HR), "3:school". */
        String owner() {
            switch (login().scene) {
                case "2":
                case "4":
                    return "2:" + company().get("id").getAsInt();
                case "3":
                    return "3:" + school().get("id").getAsInt();
                default:
                    return "1:" + account().get("id").getAsInt();
            }
        }
    }

    /** One file of a multipart request. */
    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The last SMS code sent to each phone: what the user reads on the phone. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;
    /** Files stored by uploads, by the path they are served at. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The security tokens the STS path handed out; the OSS client's uploads must carry one. */
    final Set<String> stsTokens = new HashSet<>();
    /** The files of the request being handled. */
    List<Upload> uploads = new ArrayList<>();
    private int nextId = 100000;
    private int active;
    private long lastActivity;

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : t.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(t.getKey(), rows);
            }
        }
        Accounts.register(this);
        Config.register(this);
        Catalog.register(this);
        Uploads.register(this);
        Coins.register(this);
        Profiles.register(this);
        Details.register(this);
        Recruits.register(this);
        Signups.register(this);
        News.register(this);
        Home.register(this);
        Lists.register(this);
        Notices.register(this);
        Resumes.register(this);
        Records.register(this);
        Chats.register(this);
        Identities.register(this);
        Courses.register(this);
        Wallet.register(this);
        Invites.register(this);
        Settings.register(this);
        CompanyPositions.register(this);
        CompanyAddresses.register(this);
        CompanyTalent.register(this);
        CompanyResumes.register(this);
        CompanyMine.register(this);
        HrProfile.register(this);
        Recharge.register(this);
        Invoices.register(this);
        ImResume.register(this);
        SchoolEnrolment.register(this);
        SchoolTalent.register(this);
        SchoolMine.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server with the seed data on a free local port. */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** The base URL to hand to the app (system property jianzhao.api.url). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent by SMS to phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** A token of the account with the phone in the identity, as an earlier login left it on the phone. */
    public synchronized String token(String phone, String scene) {
        return newToken(find("accounts", "phone", phone), scene);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized int newId() {
        return nextId++;
    }

    JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows of the table whose field reads as value. */
    List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    /** The HR binding of the account that its company passed, or null. */
    JsonObject bound(JsonObject account) {
        for (JsonObject hr : where("hrs", "account_id", account.get("id").getAsString())) {
            if (hr.get("status").getAsInt() == 2) return hr;
        }
        return null;
    }

    /** The page the request asks for ("page" from 1, "pageSize" rows, 10 unless given); all rows without "page". */
    static <T> List<T> page(List<T> rows, Call c) {
        int page = c.integer("page", 0);
        if (page < 1) return rows;
        int size = c.integer("pageSize", 10);
        return rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    String newToken(JsonObject account, String scene) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(account, scene));
        return token;
    }

    /** Whether no request is being answered and none came within the last millis (what the app asked is in). */
    public synchronized boolean quiet(long millis) {
        return active == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private synchronized void activity(int change) {
        active += change;
        lastActivity = System.currentTimeMillis();
    }

    private void serve(HttpExchange ex) throws IOException {
        activity(1);
        try {
            answer(ex);
        } finally {
            activity(-1);
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        // the app's paths start "//api/...", which a URI reads as a host: take the raw text
        String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/+", "/");
        if (ex.getRequestMethod().equals("GET") && path.equals("/ali/sts-server/sts.php")) {   // the STS server
            JsonObject sts = new JsonObject();   // short-lived keys for the OSS client, as OSSAuthCredentialsProvider reads them
            sts.addProperty("StatusCode", 200);
            sts.addProperty("AccessKeyId", "STS." + newId());
            sts.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            sts.addProperty("SecurityToken", UUID.randomUUID().toString());
            sts.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            synchronized (this) {
                stsTokens.add(sts.get("SecurityToken").getAsString());
            }
            byte[] body = sts.toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        if (ex.getRequestMethod().equals("PUT")) {   // an object the OSS client uploads, served at its path
            boolean issued;
            synchronized (this) {
                issued = stsTokens.contains(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
            }
            if (!issued) {   // only the STS path's keys may upload
                ex.sendResponseHeaders(403, -1);
                ex.close();
                return;
            }
            byte[] object = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                files.put(path.substring(1), object);
            }
            ex.getResponseHeaders().add("ETag", "\"" + newId() + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        if (ex.getRequestMethod().equals("GET")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring(1));
            }
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<Upload> parts = new ArrayList<>();
            JsonObject params = new JsonObject();
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(raw, type.replaceAll(".*boundary=", ""), params, parts);
            } else {
                JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (body.isJsonObject()) params = body.getAsJsonObject();
                if (!signOk(params)) throw new Fail(400, "签名错误");
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) throw new Fail(404, "接口不存在");
            Object data;
            synchronized (this) {
                String token = ex.getRequestHeaders().getFirst("Authorization");
                uploads = parts;
                data = endpoint.handle(new Call(params, token == null ? null : sessions.get(token)));
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "成功");
            answer.add("data", gson.toJsonTree(data));
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
            answer.add("data", null);
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器错误");
            answer.add("data", null);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits a multipart body into its text fields (params) and its files (parts). */
    private static void multipart(byte[] raw, String boundary, JsonObject params, List<Upload> parts) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                parts.add(new Upload(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The sign APIUtil computes: upper-case MD5 of the sorted non-empty "k=v&" pairs and "appKey=KEY". */
    static boolean signOk(JsonObject params) {
        if (!params.has("sign")) return false;
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (e.getKey().equals("sign") || e.getValue().isJsonNull()) continue;
            sorted.put(e.getKey(), text(e.getValue()));
        }
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> {
            if (!v.isEmpty()) sb.append(k).append('=').append(v).append('&');
        });
        return md5(sb.append("appKey=").append(APP_KEY).toString()).toUpperCase().equals(params.get("sign").getAsString());
    }

    /** A value as the app's String.valueOf wrote it before Gson sent it (lists as [a, b]). */
    private static String text(JsonElement e) {
        if (e.isJsonArray()) {
            List<String> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) items.add(text(item));
            return items.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
