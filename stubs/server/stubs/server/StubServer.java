/*
 * Stand-in for the app's own server and for WeChat's sign-in API, in one small HTTP server on the
 * loopback interface. It answers every base URL of app.remote.ApiConfig when the system property
 * huodai.server is set to url():
 *   anonymous/, dudu_client_api/, dudu_admin_api/  the app's API (any of the three prefixes);
 *   sns/oauth2/access_token, sns/oauth2/refresh_token, sns/userinfo  WeChat's sign-in API;
 *   story/..., app/idiom/image/...  pictures (a generated PNG) and audio (a generated WAV);
 *   files/*.apk  a small generated APK (a zip) for the update and the web download;
 *   loan/{id}.html  a product page with a link to the APK.
 * All state lives in memory; the lists and rules come from data.json. Balances: treasureA are
 * beans, treasureB is cash in yuan; beansPerYuan beans (data.json, 10000) exchange for 1 yuan.
 * Refusals answer HTTP 200 with statusCode 400 (or 401 for an unknown token) and a msg.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

    /** One user of the app: a device (devNum), a WeChat account (openId) or a phone sign-in. */
    public final class User {
        public final String devNum;
        public String token, openId, phone;
        /** treasureA: beans; treasureB: cash in yuan; withdrawals: successful ones. */
        public int treasureA, treasureB, withdrawals;
        /** The day of the last app open, and the day a welcome-back reward is due (null if none). */
        String lastOpen, backDue;
        private final Map<String, Integer> daily = new HashMap<>();

        User(String devNum) {
            this.devNum = devNum;
            treasureA = rules.get("newUserBeans").getAsInt();
            treasureB = rules.get("newUserCash").getAsInt();
            newToken(this);
        }

        /**
         * Today's value of a per-day counter: plays used ("zp", "zjd", "yqs", "idiom"), failed
         * rounds ("failed.zp" ...), tasks ("video", "tell", "listen"), "back", "sign", "beans"
         * (beans earned today), records ("light", "rouse", "storyList", "sum.zp").
         */
        public int today(String counter) {
            synchronized (StubServer.this) {
                return daily.getOrDefault(day() + counter, 0);
            }
        }

        void count(String counter, int n) {
            daily.merge(day() + counter, n, Integer::sum);
        }

        void earn(int beans) {
            treasureA += beans;
            count("beans", beans);
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("openId", openId);
            o.addProperty("treasureA", treasureA);
            o.addProperty("treasureB", treasureB);
            return o;
        }
    }

    /** A refused request: answered as an HttpResult with this statusCode and msg. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request as the handlers see it: query parameters and the JSON body (empty if none). */
    private static final class Req {
        final Map<String, String> query;
        final JsonObject body;
        final Matcher path;

        Req(Map<String, String> query, JsonObject body, Matcher path) {
            this.query = query;
            this.body = body;
            this.path = path;
        }

        String get(String key) {
            if (body.has(key) && !body.get(key).isJsonNull()) return body.get(key).getAsString();
            return query.get(key);
        }

        int num(String key, int fallback) {
            String v = get(key);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Refused(400, key + " is not a number: " + v);
            }
        }

        int pathId(int group) {
            return Integer.parseInt(path.group(group));
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] API_PREFIXES = {"/anonymous/", "/dudu_client_api/", "/dudu_admin_api/"};
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer http;
    private final JsonObject data, rules;
    private final Map<String, Function<Req, JsonElement>> api = new LinkedHashMap<>();
    private final Map<Pattern, Function<Req, JsonElement>> apiPatterns = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> usedWxCodes = new HashSet<>();
    private final Map<String, String> wxAccess = new HashMap<>(), wxRefresh = new HashMap<>();
    private final List<String> adClicks = new ArrayList<>(), logs = new ArrayList<>();
    private final List<JsonObject> realNames = new ArrayList<>();
    private final List<Map<String, String>> applyRecords = new ArrayList<>(), reservedUv = new ArrayList<>();
    private final Random random = new Random();
    private final byte[] apk = apk();
    private int dayOffset, wxCodeCount;

    private StubServer(int port) throws IOException {
        data = loadData();
        rules = data.getAsJsonObject("rules");
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ : the value for the huodai.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // ---- accessors for tests ----

    /** The user a token (or WeChat openId) belongs to, or null. */
    public synchronized User user(String tokenOrOpenId) {
        User u = byToken.get(tokenOrOpenId);
        return u != null ? u : byOpenId(tokenOrOpenId);
    }

    /** The SMS code last sent to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A fresh WeChat authorization code that sns/oauth2/access_token accepts once. */
    public synchronized String issueWxCode() {
        return "wx-user" + (++wxCodeCount);
    }

    /** advInfoId of each ad click reported through record/AdvRecord, in order. */
    public synchronized List<String> adClicks() {
        return new ArrayList<>(adClicks);
    }

    /** Client logs uploaded through log/clientLog, in order. */
    public synchronized List<String> logs() {
        return new ArrayList<>(logs);
    }

    /** Real-name forms submitted through editUserMsg (userId, phone, name, card). */
    public synchronized List<JsonObject> realNames() {
        return new ArrayList<>(realNames);
    }

    /** Query parameters of each applyRecords call. */
    public synchronized List<Map<String, String>> applyRecords() {
        return new ArrayList<>(applyRecords);
    }

    /** Query parameters of each reservedUv call. */
    public synchronized List<Map<String, String>> reservedUv() {
        return new ArrayList<>(reservedUv);
    }

    /** Moves the server's calendar one day on, so every per-day counter starts again. */
    public synchronized void nextDay() {
        dayOffset++;
    }

    // ---- the app's API ----

    private void routes() {
        // session
        api.put("record/appOpenRecord", r -> appOpen(r));
        api.put("user/getUser", r -> {
            User u = user(r.get("token"));
            if (u == null) throw new Refused(401, "unknown user");
            JsonObject o = new JsonObject();
            o.addProperty("ex_count", u.withdrawals);
            o.addProperty("today_treasureA", u.today("beans"));
            o.add("user", u.json());
            return ok(o);
        });
        api.put("record/newWcSignRecord", r -> signIn(r));
        api.put("record/appLightenRecord", r -> record(r, "light"));
        api.put("record/appRouseRecord", r -> record(r, "rouse"));
        api.put("record/storyListRecord", r -> record(r, "storyList"));

        // the four games: start uses a play, result and double add beans, failed is counted
        game("zp", "record/zpActStartRecord", "record/zpRewardResultRecord", "record/zpRewardResultDoubleRecord",
                "record/zpFailedRecord", "act/zpRewardCount");
        game("zjd", "record/zjdStartRecord", "record/zjdRewardResultRecord", "record/zjdRewardResultDoubleRecord",
                "record/zjdFailedRecord", "act/zjdRewardCount");
        game("yqs", "record/yqsStartRecord", "record/yqsRewardResultRecord", "record/yqsRewardResultDoubleRecord",
                "record/yqsFailedRecord", "act/yqsRewardCount");
        game("idiom", "record/startActRecord", "record/guessIdiomRecord", "record/guessIdiomDoubleRecord",
                "record/guessIdiomFailedRecord", "act/guessIdiomCount");
        api.put("record/zpRewardResultSumRecord", r -> record(r, "sum.zp"));
        api.put("act/getActRewardTime", r -> {
            token(r);
            // The cash event runs for the first cashEventLastsMinutes of every cashEventEveryMinutes:
            // time is the seconds left in it (isAct) or until the next one.
            int every = rules.get("cashEventEveryMinutes").getAsInt() * 60;
            int lasts = rules.get("cashEventLastsMinutes").getAsInt() * 60;
            int at = LocalTime.now().toSecondOfDay() % every;
            JsonObject o = new JsonObject();
            o.addProperty("isAct", at < lasts);
            o.addProperty("time", at < lasts ? lasts - at : every - at);
            return ok(o);
        });

        // welcome back: one on the first day the app is opened again after an earlier day
        api.put("act/backCount", r -> counts("back", backLeft(token(r))));
        api.put("record/backRecord", r -> {
            User u = token(r);
            int beans = amount(r, "rand_treA");
            if (backLeft(u) <= 0) throw new Refused(400, "no welcome-back reward today");
            u.count("back", 1);
            u.earn(beans);
            return ok(new JsonObject());
        });
        api.put("record/backDoubleRecord", r -> earn(r));

        // daily tasks: video (adds videoBeans), tell and listen (their rewards come by reward*Record)
        api.put("record/edMovieRecord", r -> {
            User u = task(r, "video");
            u.earn(rules.get("videoBeans").getAsInt());
            return ok(new JsonObject());
        });
        api.put("act/edMovieCount", r -> counts("video", token(r).today("video")));
        api.put("record/taletellingRecord", r -> {
            task(r, "tell");
            return ok(new JsonObject());
        });
        api.put("record/listenStoryRecord", r -> {
            task(r, "listen");
            return ok(new JsonObject());
        });
        api.put("act/taletellingListenStoryCount", r -> {
            User u = token(r);
            JsonObject o = new JsonObject();
            o.addProperty("listenstory_count", u.today("listen"));
            o.addProperty("taletelling_count", u.today("tell"));
            return ok(o);
        });
        api.put("record/rewardResultRecord", r -> earn(r));
        api.put("record/rewardResultDoubleRecord", r -> earn(r));

        // balances
        api.put("ex_change/treB_ex_change", r -> {
            User u = token(r);
            int beans = amount(r, "rand_treA"), rate = rules.get("beansPerYuan").getAsInt();
            if (beans > u.treasureA) throw new Refused(400, "not enough beans: " + u.treasureA);
            if (beans / rate == 0) throw new Refused(400, "at least " + rate + " beans are exchanged");
            u.treasureA -= beans / rate * rate;
            u.treasureB += beans / rate;
            return ok(new JsonObject());
        });
        api.put("ex_change/money_ex_change", r -> {
            User u = token(r);
            int yuan = amount(r, "rand_treB");
            if (yuan <= 0) throw new Refused(400, "nothing to withdraw");
            if (yuan > u.treasureB) throw new Refused(400, "not enough cash: " + u.treasureB);
            u.treasureB -= yuan;
            u.withdrawals++;
            JsonObject user = new JsonObject(), o = new JsonObject();
            user.addProperty("treasureB", u.treasureB);
            o.add("user", user);
            return ok(o);
        });

        // phone sign-in, real name, ads, logs
        api.put("sendVerifyCode", r -> {
            String phone = r.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Refused(400, "not a phone number");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            return ok(o);
        });
        api.put("quickLogin", r -> {
            String phone = r.get("phone"), code = r.get("code");
            if (code == null || !code.equals(smsCodes.get(phone))) throw new Refused(400, "wrong verification code");
            smsCodes.remove(phone);
            User u = users.stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
            if (u == null) {
                u = new User(null);
                u.phone = phone;
                users.add(u);
            }
            JsonObject user = u.json(), o = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("token", u.token);
            o.add("user", user);
            return ok(o);
        });
        api.put("editUserMsg", r -> {
            for (String key : new String[]{"phone", "name", "card"}) {
                if (r.get(key) == null || r.get(key).trim().isEmpty()) throw new Refused(400, key + " is missing");
            }
            realNames.add(r.body);
            return ok(GSON.toJsonTree("success"));
        });
        api.put("adv/getAdvInfo", r -> ok(data.get("ads")));
        api.put("record/AdvRecord", r -> {
            // taken without a valid token as well: an ad can be clicked before the session starts
            String id = r.get("advInfoId");
            if (id == null || id.isEmpty()) throw new Refused(400, "advInfoId is missing");
            adClicks.add(id);
            return ok(new JsonObject());
        });
        api.put("log/clientLog", r -> {
            logs.add(r.get("log"));
            return ok(GSON.toJsonTree("success"));
        });
        api.put("applyRecords", r -> {
            applyRecords.add(r.query);
            return ok(GSON.toJsonTree("success"));
        });
        api.put("reservedUv", r -> {
            reservedUv.add(r.query);
            return ok(GSON.toJsonTree("success"));
        });

        // lists from data.json; pages count from 1
        api.put("story/recommendation/", r -> storyList(filter(list("stories"), "recommend")));
        api.put("story/recommendation/history/",
                r -> storyList(page(list("stories"), r.num("page", 1), r.num("count", 10))));
        apiPatterns.put(Pattern.compile("story/(\\d+)/"), r -> {
            JsonObject story = find("stories", r.pathId(1)), o = new JsonObject();
            o.addProperty("result", story != null ? "success" : "no such story");
            if (story == null) return o;
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"id", "title", "picture", "content", "source", "useful", "audio"}) {
                detail.add(key, story.get(key));
            }
            o.add("story", detail);
            return o;
        });
        api.put("subject/", r -> subjects("1".equals(r.query.get("recommend"))
                ? filter(list("subjects"), "recommend") : list("subjects")));
        api.put("series/", r -> subjects(list("series")));
        apiPatterns.put(Pattern.compile("subject/(\\d+)/story/"), r -> {
            JsonObject subject = find("subjects", r.pathId(1));
            if (subject == null) subject = find("series", r.pathId(1));
            if (subject == null) return result("no such subject");
            JsonObject o = storyPage(stories(subject.getAsJsonArray("stories")), r);
            o.addProperty("picture", subject.get("picture").getAsString());
            return o;
        });
        apiPatterns.put(Pattern.compile("tag/(\\d+)/story/"), r -> {
            int tag = r.pathId(1);
            if (find("tags", tag) == null) return result("no such tag");
            List<JsonObject> tagged = new ArrayList<>();
            for (JsonObject s : list("stories")) {
                for (JsonElement t : s.getAsJsonArray("tags")) if (t.getAsInt() == tag) tagged.add(s);
            }
            return storyPage(tagged, r);
        });
        api.put("tag/classification/", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : list("classification")) {
                JsonObject group = new JsonObject();
                group.addProperty("name", g.get("name").getAsString());
                group.add("tag_list", tags(g.getAsJsonArray("tag_list")));
                groups.add(group);
            }
            JsonObject o = new JsonObject();
            o.add("classification", groups);
            return o;
        });
        api.put("initImg", r -> {
            JsonObject o = new JsonObject();
            o.add("data", data.get("splash"));
            return o;
        });
        api.put("store/getIdiomStore", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("num", list("idioms").size());
            o.add("result", GSON.toJsonTree(page(list("idioms"), r.num("page", 1), r.num("count", 1))));
            return ok(o);
        });
        api.put("loanProducts", r -> {
            // categoryId 0 = all; limitLgte: limitL >= it; limitLlte (when > 0): limitL <= it;
            // page (when given) pages by loanPageSize
            int category = r.num("categoryId", 0), gte = r.num("limitLgte", 0), lte = r.num("limitLlte", 0);
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : list("loanProducts")) {
                int low = p.get("limitL").getAsInt();
                boolean inCategory = category == 0 || p.get("categoryId").getAsInt() == category;
                if (inCategory && low >= gte && (lte <= 0 || low <= lte)) {
                    products.add(p);
                }
            }
            if (r.get("page") != null) {
                products = page(products, r.num("page", 1), rules.get("loanPageSize").getAsInt());
            }
            JsonObject o = new JsonObject();
            o.add("loanProduct", GSON.toJsonTree(products));
            return ok(o);
        });
    }

    private void game(String name, String start, String result, String dbl, String failed, String count) {
        api.put(start, r -> {
            User u = token(r);
            if (u.today(name) >= limit(name)) throw new Refused(400, "no plays left today");
            u.count(name, 1);
            return ok(new JsonObject());
        });
        api.put(result, r -> earn(r));
        api.put(dbl, r -> earn(r));
        api.put(failed, r -> record(r, "failed." + name));
        // act_count: plays left today
        api.put(count, r -> counts(name, limit(name) - token(r).today(name)));
    }

    private JsonElement appOpen(Req r) {
        String devNum = r.get("devNum"), openId = r.get("openId");
        if (devNum == null || devNum.isEmpty()) throw new Refused(400, "devNum is missing");
        User u = openId != null && !openId.isEmpty() ? byOpenId(openId) : null;
        if (u == null) u = users.stream().filter(x -> devNum.equals(x.devNum)).findFirst().orElse(null);
        if (u == null) {
            u = new User(devNum);
            users.add(u);
        } else {
            newToken(u);
        }
        if (u.lastOpen != null && !u.lastOpen.equals(day())) u.backDue = day();
        u.lastOpen = day();
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.add("user", u.json());
        return ok(o);
    }

    /**
     * Daily sign-in: adds rand_treA beans once a day. A WeChat openId sent along is bound to the
     * user; if another user already has it, that account is signed in and its token returned.
     */
    private JsonElement signIn(Req r) {
        User u = token(r);
        String openId = r.get("openId");
        if (openId != null && !openId.isEmpty()) {
            User owner = byOpenId(openId);
            if (owner != null) u = owner;
            else u.openId = openId;
        }
        int beans = amount(r, "rand_treA");
        if (u.today("sign") == 0) {
            u.count("sign", 1);
            u.earn(beans);
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.add("user", u.json());
        return ok(o);
    }

    /** The user of the request's token; refused with 401 if the token is unknown. */
    private User token(Req r) {
        User u = byToken.get(r.get("token"));
        if (u == null) throw new Refused(401, "unknown token");
        return u;
    }

    private User byOpenId(String openId) {
        return openId == null ? null : users.stream().filter(x -> openId.equals(x.openId)).findFirst().orElse(null);
    }

    private void newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
    }

    private int limit(String name) {
        return rules.getAsJsonObject("limits").get(name).getAsInt();
    }

    private int backLeft(User u) {
        return day().equals(u.backDue) ? limit("back") - u.today("back") : 0;
    }

    private static int amount(Req r, String key) {
        int n = r.num(key, -1);
        if (n < 0) throw new Refused(400, key + " is missing or negative");
        return n;
    }

    private JsonElement earn(Req r) {
        token(r).earn(amount(r, "rand_treA"));
        return ok(new JsonObject());
    }

    private JsonElement record(Req r, String counter) {
        token(r).count(counter, 1);
        return ok(new JsonObject());
    }

    private User task(Req r, String name) {
        User u = token(r);
        if (u.today(name) >= limit(name)) throw new Refused(400, "no " + name + " tasks left today");
        u.count(name, 1);
        return u;
    }

    private JsonElement counts(String name, int act) {
        JsonObject o = new JsonObject();
        o.addProperty("act_count", act);
        o.addProperty("limit_count", limit(name));
        return ok(o);
    }

    // ---- data.json helpers ----

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, int id) {
        return list(key).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> all, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (o.has(flag) && o.get(flag).getAsBoolean()) out.add(o);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int count) {
        int size = Math.max(count, 1), from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonArray tags(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(find("tags", id.getAsInt()));
        return out;
    }

    private List<JsonObject> stories(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) out.add(find("stories", id.getAsInt()));
        return out;
    }

    /** A story as a list row (StoryTable): id, picture, title, guide and its tags by name. */
    private JsonArray rows(List<JsonObject> stories) {
        JsonArray out = new JsonArray();
        for (JsonObject s : stories) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "picture", "title", "guide"}) row.add(key, s.get(key));
            row.add("tags", tags(s.getAsJsonArray("tags")));
            out.add(row);
        }
        return out;
    }

    private JsonObject storyList(List<JsonObject> stories) {
        JsonObject o = ok(rows(stories));
        o.add("story_list", rows(stories));
        return o;
    }

    /** SubjectInfo / LabelInfo: one page of stories and the number of pages. */
    private JsonObject storyPage(List<JsonObject> stories, Req r) {
        int count = Math.max(r.num("count", 10), 1);
        JsonObject o = result("success");
        o.add("data", rows(page(stories, r.num("page", 1), count)));
        o.addProperty("total_pages", (stories.size() + count - 1) / count);
        return o;
    }

    private JsonObject subjects(List<JsonObject> subjects) {
        JsonArray out = new JsonArray();
        for (JsonObject s : subjects) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "picture", "title", "guide"}) row.add(key, s.get(key));
            row.addProperty("num_stories", s.getAsJsonArray("stories").size());
            out.add(row);
        }
        return ok(out);
    }

    private static JsonObject result(String result) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        return o;
    }

    /** HttpResult: {statusCode, msg, result, data}. */
    private static JsonObject ok(JsonElement data) {
        JsonObject o = result("success");
        o.addProperty("statusCode", 200);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o;
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/data.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    // ---- WeChat's sign-in API ----

    /**
     * Codes are accepted once each if they start with "wx-" (issueWxCode makes them); the
     * WeChat account is "openid-" plus the rest of the code, so one code name is one person.
     */
    private JsonObject wechat(String path, Map<String, String> q) {
        JsonObject o = new JsonObject();
        String openId;
        switch (path) {
            case "sns/oauth2/access_token":
                String code = q.getOrDefault("code", "");
                // Only a non-empty appid is required, and the secret parameter is never read.
                // WeChat's access_token endpoint checks that the appid and the secret belong to a
                // registered app and refuses them otherwise.
                if (q.getOrDefault("appid", "").isEmpty()) return wxError(40013, "invalid appid");
                if (!"authorization_code".equals(q.get("grant_type"))) return wxError(40002, "invalid grant_type");
                if (!code.startsWith("wx-") || !usedWxCodes.add(code)) return wxError(40029, "invalid code");
                // The openid is built from the code itself, so the same code name always gives the
                // same account. WeChat issues its own opaque openid for each user and app, which
                // has no relation to the code.
                openId = "openid-" + code.substring(3);
                o.addProperty("refresh_token", "ref-" + UUID.randomUUID());
                wxRefresh.put(o.get("refresh_token").getAsString(), openId);
                break;
            case "sns/oauth2/refresh_token":
                // Only grant_type and the refresh token are checked here, and appid is not read.
                // WeChat's refresh_token endpoint also takes the appid and checks it.
                if (!"refresh_token".equals(q.get("grant_type"))) return wxError(40002, "invalid grant_type");
                openId = wxRefresh.get(q.get("refresh_token"));
                if (openId == null) return wxError(40030, "invalid refresh_token");
                o.addProperty("refresh_token", q.get("refresh_token"));
                break;
            case "sns/userinfo":
                // Access tokens stay in wxAccess for as long as the server runs, so they are
                // accepted here long after the 7200 seconds reported in expires_in. WeChat stops
                // accepting a token once that time has passed.
                openId = wxAccess.get(q.get("access_token"));
                if (openId == null) return wxError(40001, "invalid credential, access_token is invalid");
                if (!openId.equals(q.get("openid"))) return wxError(40003, "invalid openid");
                // The reply carries only openid, nickname, sex and headimgurl. WeChat's userinfo
                // reply also carries fields such as province, city, country, privilege and, when
                // the app is bound to an open platform account, unionid.
                o.addProperty("openid", openId);
                o.addProperty("nickname", "微信用户" + openId.substring(7));
                o.addProperty("sex", 0);
                o.addProperty("headimgurl", url() + "story/avatar/" + openId + ".png");
                return o;
            default:
                return null;
        }
        o.addProperty("access_token", "acc-" + UUID.randomUUID());
        wxAccess.put(o.get("access_token").getAsString(), openId);
        o.addProperty("expires_in", 7200);
        o.addProperty("openid", openId);
        o.addProperty("scope", "snsapi_userinfo");
        return o;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            Reply reply;
            synchronized (this) {
                reply = route(path, query, body);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            if (reply.type.contains("package-archive")) {
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=huodai.apk");
            }
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            ex.getResponseBody().write(reply.bytes);
        } finally {
            ex.close();
        }
    }

    private Reply route(String path, Map<String, String> query, byte[] body) {
        for (String prefix : API_PREFIXES) {
            if (path.startsWith(prefix)) return api(path.substring(prefix.length()), query, body);
        }
        if (path.startsWith("/sns/")) {
            JsonObject o = wechat(path.substring(1), query);
            if (o != null) return json(200, o);
        }
        if (path.startsWith("/story/") || path.startsWith("/app/idiom/image/")) {
            return path.endsWith(".wav") || path.endsWith(".mp3")
                    ? new Reply(200, "audio/wav", wav()) : new Reply(200, "image/png", png(path.hashCode()));
        }
        if (path.startsWith("/files/") && path.endsWith(".apk")) {
            return new Reply(200, "application/vnd.android.package-archive", apk);
        }
        Matcher loan = Pattern.compile("/loan/(\\d+)\\.html").matcher(path);
        if (loan.matches() && find("loanProducts", Integer.parseInt(loan.group(1))) != null) {
            JsonObject p = find("loanProducts", Integer.parseInt(loan.group(1)));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("name").getAsString()
                    + "</title></head><body><h1>" + p.get("name").getAsString() + "</h1><p>" + p.get("limitL") + "-"
                    + p.get("limitH") + "元, " + p.get("interest").getAsString() + ", " + p.get("period").getAsString()
                    + "</p><p>" + p.get("profile").getAsString() + "</p><p><a id=\"download\" href=\"" + url()
                    + "files/huodai.apk\">下载APP</a></p></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return notFound(path);
    }

    private Reply api(String path, Map<String, String> query, byte[] body) {
        Function<Req, JsonElement> handler = api.get(path);
        Matcher matcher = null;
        for (Map.Entry<Pattern, Function<Req, JsonElement>> e : apiPatterns.entrySet()) {
            if (handler != null) break;
            matcher = e.getKey().matcher(path);
            if (matcher.matches()) handler = e.getValue();
        }
        if (handler == null) return notFound(path);
        try {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject json = text.startsWith("{") ? GSON.fromJson(text, JsonObject.class) : new JsonObject();
            return json(200, handler.apply(new Req(query, json, matcher)));
        } catch (Refused refused) {
            return json(200, fail(refused.status, refused.getMessage()));
        } catch (JsonParseException e) {
            return json(200, fail(400, "body is not JSON: " + e.getMessage()));
        } catch (RuntimeException e) {
            return json(500, fail(500, String.valueOf(e)));
        }
    }

    private static Reply json(int status, JsonElement o) {
        return new Reply(status, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound(String path) {
        return json(404, fail(404, "no such path: " + path));
    }

    private static JsonObject fail(int status, String msg) {
        JsonObject o = result("fail");
        o.addProperty("statusCode", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private String day() {
        return LocalDate.now().plusDays(dayOffset) + "/";
    }

    // ---- generated files ----

    /** A 64x64 PNG in one colour taken from the path, so different pictures look different. */
    private static byte[] png(int seed) {
        int size = 64, rgb = 0x404040 | (seed & 0xbfbfbf);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(int32(body.length));
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** Half a second of silence: 8 kHz, 8-bit mono WAV. */
    private static byte[] wav() {
        int n = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(36 + n, 4));
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(16, 4));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(8000, 4));
        out.writeBytes(le(8000, 4));
        out.writeBytes(le(1, 2));
        out.writeBytes(le(8, 2));
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(le(n, 4));
        for (int i = 0; i < n; i++) out.write(128);
        return out.toByteArray();
    }

    private static byte[] le(int v, int bytes) {
        byte[] b = new byte[bytes];
        for (int i = 0; i < bytes; i++) b[i] = (byte) (v >> (8 * i));
        return b;
    }

    /** The APK served for the update and the web download: a small zip, the same bytes every run. */
    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] filler = new byte[4096];
            new Random(7).nextBytes(filler);
            String[][] entries = {{"AndroidManifest.xml", "<manifest package=\"com.rallevel.huodai\"/>"},
                    {"META-INF/README.txt", "Stand-in APK served by stubs.server.StubServer."}};
            for (String[] e : entries) {
                ZipEntry entry = new ZipEntry(e[0]);
                entry.setTime(315532800000L);
                zip.putNextEntry(entry);
                zip.write(e[1].getBytes(StandardCharsets.UTF_8));
            }
            ZipEntry dex = new ZipEntry("classes.dex");
            dex.setTime(315532800000L);
            zip.putNextEntry(dex);
            zip.write(filler);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
