/*
 * StandIn: a stand-in for the app's own backend (url/HttpUrl) and for the loan partners' servers,
 * which can't be had here. One loopback HTTP server (JDK com.sun.net.httpserver) on the port of the
 * string resource base_url answers both:
 *  - the backend, doing the real work: products from stubs/data/products.json, click records, SMS
 *    login codes (printed to stdout instead of sent), tokens (a call without one gets code 401, one
 *    with a token it did not issue, e.g. from before a restart, 33), events, and the settings
 *    ab, showTable, api (KEY_API), listSkipType, bannerSkipType (defaults 0, 0, 1, 0, 0);
 *  - the partners, from stubs/data/partners/*.json: "METHOD path" -> {response, needs, after, else,
 *    elseStatus}: "else" (HTTP elseStatus, default 200) instead of "response" when the request's
 *    "needs" field names nothing the file serves, or before the "after" call ("METHOD path") was made.
 * The data directory is stubs/data under the working directory (the project root).
 * Run: java ... com.torribex.qm.stub.StandIn ab=0 showTable=1 api=5   (port 18086, until killed)
 */
package com.torribex.qm.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandIn {
    private static final Gson GSON = new Gson();
    private static final Path DATA = Paths.get("stubs", "data");
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}/]+)}");
    private static final Pattern VAR = Pattern.compile("\\$\\{([^}]*)}");
    /** Backend paths answered without a backend token. */
    private static final List<String> OPEN = Arrays.asList("/user/getTokenByOuterUserId",
            "/code/loginCode.html", "/user/codeLogin.html", "/page/appInsApiConf/getApi", "/page/ios/maidian");
    /** Backend paths that need a token this server issued. */
    private static final List<String> GUARDED = Arrays.asList("/page/appConf", "/page/ab.html",
            "/page/productList.html", "/page/GetProductUrl.html", "/page/productListUserClick.html",
            "/user/jichuInfo.html", "/page/productDetail");

    private final Map<String, String> settings = new TreeMap<>();
    private final JsonArray products;
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> keys = new HashSet<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> clicks = new ConcurrentHashMap<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final Set<String> called = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private HttpServer server;

    /** One "METHOD path" entry of a partner file; served: the scalar values that file's responses serve. */
    private record Route(String key, String method, Pattern path, List<String> names, JsonObject entry,
                         Set<String> served) {
    }

    /** A partner's answer and its HTTP status. */
    private record Reply(int status, JsonElement body) {
    }

    private StandIn(Map<String, String> given) throws IOException {
        settings.putAll(Map.of("ab", "0", "showTable", "0", "api", "1", "listSkipType", "0", "bannerSkipType", "0"));
        settings.putAll(given);
        products = JsonParser.parseString(Files.readString(DATA.resolve("products.json"))).getAsJsonArray();
        File[] files = DATA.resolve("partners").toFile().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                loadPartner(file.toPath());
            }
        }
    }

    private int num(String setting) {
        return Integer.parseInt(settings.get(setting));
    }

    private void loadPartner(Path file) throws IOException {
        JsonObject all;
        try {
            all = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalStateException(file + ": " + e.getMessage(), e);
        }
        Set<String> served = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            scalars(e.getValue().getAsJsonObject().get("response"), served);
        }
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            String[] key = e.getKey().trim().split("\\s+", 2);
            String path = key[1].replaceFirst("^/", "");
            // The path taken literally (\Q...\E), except that each {x} matches one segment
            Pattern pattern = Pattern.compile(PLACEHOLDER.matcher(Pattern.quote(path)).replaceAll("\\\\E([^/]+)\\\\Q"));
            if (!keys.add(key[0] + " " + pattern)) {
                System.out.println("StandIn: " + file.getFileName() + " repeats \"" + e.getKey()
                        + "\"; the first one answers");
            }
            List<String> names = PLACEHOLDER.matcher(path).results().map(r -> r.group(1)).collect(Collectors.toList());
            routes.add(new Route(key[0] + " " + path, key[0], pattern, names, e.getValue().getAsJsonObject(), served));
        }
    }

    /** Binds 127.0.0.1:port and returns the running server; settings are read here, once. */
    public static StandIn start(int port, Map<String, String> settings) {
        try {
            StandIn standIn = new StandIn(settings);
            standIn.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            standIn.server.createContext("/", standIn::handle);
            standIn.server.start();
            System.out.println("StandIn on http://127.0.0.1:" + port + "/ " + standIn.settings + ", "
                    + standIn.products.size() + " products, " + standIn.routes.size() + " partner paths");
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Port 18086, settings from args like ab=0 showTable=1 api=5; runs until killed. */
    public static void main(String[] args) {
        Map<String, String> settings = new HashMap<>();
        for (String arg : args) {
            String[] kv = arg.split("=", 2);
            settings.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        start(18086, settings);
    }

    /** The SMS code last sent to that phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The maidian events recorded so far, in order. */
    public List<String> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> values = new LinkedHashMap<>();
        form(exchange.getRequestURI().getRawQuery(), values);
        if (type.contains("x-www-form-urlencoded")) {
            form(body, values);
        } else {
            json(body, values);
        }
        int status = 200;
        JsonElement answer;
        try {
            answer = backend(path, values.get("req"));
            if (answer == null) {
                Reply reply = partner(method, path.replaceFirst("^/", ""), values);
                if (reply != null) {
                    status = reply.status();
                    answer = reply.body();
                }
            }
            if (answer == null) {
                status = 404;
                answer = answer(404, "no such path");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = answer(500, e.toString());
        }
        // A string answer (an agreement template) goes out as its raw text, anything else as JSON.
        boolean text = answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString();
        byte[] out = (text ? answer.getAsString() : answer.toString()).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
        System.out.println(method + " " + path + " " + status);
    }

    /** The app's backend; null when the path is not one of its paths. */
    private JsonObject backend(String path, String reqText) {
        if (!OPEN.contains(path) && !GUARDED.contains(path)) {
            return null;
        }
        JsonObject req = reqText == null ? new JsonObject() : JsonParser.parseString(reqText).getAsJsonObject();
        String token = str(req, "token");
        if (GUARDED.contains(path) && token.isEmpty()) {
            return answer(401, "请先登录");
        }
        if (GUARDED.contains(path) && !tokens.contains(token)) {
            return answer(33, "登录已过期");
        }
        JsonObject product = product(str(req, "productId"));
        switch (path) {
            case "/user/getTokenByOuterUserId":
                String issued = UUID.randomUUID().toString().replace("-", "");
                tokens.add(issued);
                return ok("token", issued);
            case "/page/appConf":
                return ok("showTable", num("showTable"));
            case "/page/ab.html":
                return ok("ab", num("ab"));
            case "/page/appInsApiConf/getApi":
                return ok("content", settings.get("api"));
            case "/page/productList.html":
                return ok("listSkipType", num("listSkipType"), "bannerSkipType", num("bannerSkipType"),
                        "productList", products);
            case "/page/GetProductUrl.html":
                if (product == null) {
                    return answer(1, "产品不存在");
                }
                clicks.computeIfAbsent(token, t -> new LinkedHashSet<>()).add(str(req, "productId"));
                return ok("url", str(product, "url"));
            case "/page/productDetail":
                return product == null ? answer(1, "产品不存在")
                        : ok("content", str(product, "detail"), "url", str(product, "url"));
            case "/page/productListUserClick.html":
                JsonArray clicked = new JsonArray();
                clicks.getOrDefault(token, Collections.emptySet()).forEach(id -> clicked.add(product(id)));
                return ok("productList", clicked);
            case "/code/loginCode.html":
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(str(req, "phone"), code);
                System.out.println("SMS code for " + str(req, "phone") + ": " + code);
                return answer(0, "验证码已发送");
            case "/user/codeLogin.html":
                if (!str(req, "code").equals(codes.get(str(req, "phone")))) {
                    return answer(1, "验证码错误");
                }
                return ok("token", UUID.randomUUID().toString().replace("-", ""));
            case "/page/ios/maidian":
                events.add(str(req, "event"));
                return answer(0, null);
            default: // "/user/jichuInfo.html"
                System.out.println("jichuInfo: " + req);
                return answer(0, null);
        }
    }

    /** The partners: the first matching "METHOD path" entry of stubs/data/partners; null when none. */
    private Reply partner(String method, String path, Map<String, String> values) {
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) {
                continue;
            }
            Map<String, String> all = new LinkedHashMap<>(values);
            for (int i = 0; i < route.names().size(); i++) {
                all.putIfAbsent(route.names().get(i), m.group(i + 1));
            }
            JsonElement needs = route.entry().get("needs");
            JsonElement after = route.entry().get("after");
            boolean served = (needs == null || route.served().contains(all.getOrDefault(needs.getAsString(), "")))
                    && (after == null || called.contains(after.getAsString()));
            called.add(route.key());
            JsonElement elseStatus = route.entry().get("elseStatus");
            return new Reply(served || elseStatus == null ? 200 : elseStatus.getAsInt(),
                    fill(route.entry().get(served ? "response" : "else"), all));
        }
        return null;
    }

    private JsonObject product(String id) {
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the answer with each ${field} replaced by the request's value ("" when absent). */
    private static JsonElement fill(JsonElement e, Map<String, String> values) {
        if (e == null) {
            return JsonNull.INSTANCE;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(kv -> o.add(kv.getKey(), fill(kv.getValue(), values)));
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(v -> a.add(fill(v, values)));
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(VAR.matcher(e.getAsString())
                    .replaceAll(m -> Matcher.quoteReplacement(values.getOrDefault(m.group(1), ""))));
        }
        return e;
    }

    /** Collects every non-empty scalar value inside e. */
    private static void scalars(JsonElement e, Set<String> into) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(kv -> scalars(kv.getValue(), into));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> scalars(v, into));
        } else if (!e.getAsString().isEmpty()) {
            into.add(e.getAsString());
        }
    }

    /** Adds the fields of a query string or form body (first value wins). */
    private static void form(String text, Map<String, String> values) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            values.putIfAbsent(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    /**
     * Adds the top-level fields of a JSON object body, of an array body's first element, or of a JSON
     * string holding either.
     */
    private static void json(String body, Map<String, String> values) {
        JsonElement json;
        try {
            json = JsonParser.parseString(body);
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                json = JsonParser.parseString(json.getAsString()); // a JSON text sent as a JSON string
            }
        } catch (JsonParseException e) {
            return;
        }
        if (json.isJsonArray() && json.getAsJsonArray().size() > 0) {
            json = json.getAsJsonArray().get(0);
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> kv : json.getAsJsonObject().entrySet()) {
                JsonElement v = kv.getValue();
                if (v.isJsonArray() && v.getAsJsonArray().size() > 0) {
                    v = v.getAsJsonArray().get(0); // a list field (e.g. productIds) counts as its first element
                }
                if (!v.isJsonNull()) {
                    values.putIfAbsent(kv.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** {"code":0,"data":{key: value, ...}}. */
    private static JsonObject ok(Object... keyValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            data.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        JsonObject o = answer(0, null);
        o.add("data", data);
        return o;
    }

    /** {"code":code,"msg":msg} (msg left out when null). */
    private static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (msg != null) {
            o.addProperty("msg", msg);
        }
        return o;
    }
}
