package stubserver;

import com.google.gson.Gson;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's REST server, which can't be had: serves every endpoint of WebServices on
 * loopback from the data file hoba-data.json. Users register, get a code, verify and log in; the
 * tokens it issues guard the list endpoints. Enrolments are kept per user, none by default: only a
 * test's own enrol call adds one. Stream URLs point back at this server, which serves
 * a few bytes for them and remembers each request's User-Agent.
 */
public class StubServer {
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> enrolments = new HashMap<>();
    public final List<String> mediaUserAgents = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("/hoba-data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Starts on the given loopback port (0 picks a free one) and returns the base URL.
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last code sent to the user, as a test reads it from the mail it would be in.
     */
    public synchronized String codeFor(String userId) {
        return codes.get(userId);
    }

    /**
     * Enrols the user in the playlist, as a purchase would; called only by a test's own code.
     */
    public synchronized void enrol(String userId, String playlistId) {
        enrolments.computeIfAbsent(userId, id -> new HashSet<>()).add(playlistId);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stub server at " + new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("/media/")) {
            mediaUserAgents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] bytes = new byte[4096];
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Object[] answer = path.startsWith("/api/auth/") || path.equals("/api/version")
                ? open(path, body)
                : guarded(path, query, userOf(exchange.getRequestHeaders().getFirst("Authorization")), base);
        byte[] bytes = gson.toJson((JsonElement) answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The endpoints anyone may call.
     */
    private Object[] open(String path, String body) {
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (path) {
            case "/api/version":
                return ok("version", data.get("version"));
            case "/api/auth/register": {
                if (userByEmail(text(request, "email")) != null) {
                    return error(422, "email already registered");
                }
                JsonObject user = request.deepCopy();
                user.addProperty("_id", UUID.randomUUID().toString());
                user.addProperty("level", user.get("avatar").getAsInt() - 1);
                user.addProperty("verified", false);
                data.getAsJsonArray("users").add(user);
                return ok("userId", user.get("_id"));
            }
            case "/api/auth/send-code": {
                JsonObject user = userById(text(request, "userId"));
                if (user == null) {
                    return error(404, "no such user");
                }
                codes.put(text(user, "_id"), String.format("%06d", random.nextInt(1000000)));
                return new Object[]{200, new JsonObject()};
            }
            case "/api/auth/verify": {
                JsonObject user = userById(text(request, "id"));
                String code = user == null ? null : codes.get(text(user, "_id"));
                if (code == null || !code.equals(text(request, "textCode"))) {
                    return error(422, "wrong code");
                }
                codes.remove(text(user, "_id"));
                user.addProperty("verified", true);
                return ok("user", signedIn(user));
            }
            case "/api/auth/Login": {
                JsonObject user = userByEmail(text(request, "email"));
                if (user == null || !text(user, "password").equals(text(request, "password"))) {
                    return error(422, "wrong email or password");
                }
                if (!user.get("verified").getAsBoolean()) {
                    return new Object[]{405, reply("userId", user.get("_id"))};
                }
                String deviceId = text(user, "deviceId");
                if (deviceId != null && !deviceId.equals(text(request, "deviceId"))) {
                    return error(404, "signed in on another device");
                }
                user.addProperty("deviceId", text(request, "deviceId"));
                return ok("user", signedIn(user));
            }
            case "/api/auth/forget-password":
                return userByEmail(text(request, "email")) == null
                        ? error(422, "no such user") : new Object[]{200, new JsonObject()};
            case "/api/auth/refresh-token": {
                Map<String, String> form = parse(body);
                String userId = tokens.remove(form.get("old_token"));
                if (userId == null || !userId.equals(form.get("id"))) {
                    return error(401, "unknown token");
                }
                return ok("token", new Gson().toJsonTree(issue(userId)));
            }
            default:
                return error(404, "no such endpoint");
        }
    }

    /**
     * The endpoints that need a token.
     */
    private Object[] guarded(String path, Map<String, String> query, JsonObject user, String base) {
        if (user == null) {
            return error(401, "sign in first");
        }
        switch (path) {
            case "/api/users/me":
                return ok("user", withoutPassword(user));
            case "/api/groups":
                return ok("items", data.get("groups"));
            case "/api/sections":
                return ok("sections", where("sections", "groupId", query.get("groupId"), base));
            case "/api/courses":
                return ok("courses", where("courses", "sectionId", query.get("sectionId"), base));
            case "/api/playlists": {
                JsonArray playlists = where("playlists", "courseId", query.get("courseId"), base);
                for (JsonElement element : playlists) {
                    JsonObject playlist = element.getAsJsonObject();
                    playlist.addProperty("enrolled", enrolled(user, text(playlist, "_id")));
                }
                return ok("courses", playlists);
            }
            case "/api/videos":
                return ok("videos", where("videos", "playlistId", query.get("playlistId"), base));
            case "/api/posters":
                return ok("banners", where("posters", null, null, base));
            default:
                if (path.startsWith("/api/videos/vimeo/")) {
                    return stream(path.substring("/api/videos/vimeo/".length()), user, base);
                }
                return error(404, "no such endpoint");
        }
    }

    /**
     * A video's stream: its YouTube id for a YouTube video, else a URL on this server; 403 when
     * the user is not enrolled in its playlist.
     */
    private Object[] stream(String videoId, JsonObject user, String base) {
        JsonObject video = find("videos", "_id", videoId);
        if (video == null) {
            return error(404, "no such video");
        }
        if (!enrolled(user, video.getAsJsonArray("playlistId").get(0).getAsString())) {
            return error(403, "not enrolled");
        }
        return ok("url", new Gson().toJsonTree(video.has("youtubeId")
                ? text(video, "youtubeId") : base + "/media/" + videoId + ".mp4"));
    }

    private boolean enrolled(JsonObject user, String playlistId) {
        return enrolments.getOrDefault(text(user, "_id"), Set.of()).contains(playlistId);
    }

    private JsonObject signedIn(JsonObject user) {
        JsonObject copy = withoutPassword(user);
        copy.addProperty("token", issue(text(user, "_id")));
        return copy;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private String issue(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private JsonObject userOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        String userId = tokens.get(authorization.replaceFirst("^Bearer ", ""));
        return userId == null ? null : userById(userId);
    }

    /**
     * The items of a list whose key holds the value (or lists it), with their paths made into
     * URLs of this server.
     */
    private JsonArray where(String list, String key, String value, String base) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            JsonElement field = key == null ? null : item.get(key);
            boolean matches = key == null || (field != null && (field.isJsonArray()
                    ? field.getAsJsonArray().contains(new Gson().toJsonTree(value))
                    : field.getAsString().equals(value)));
            if (matches) {
                for (String url : new String[]{"background", "imageUrl"}) {
                    if (item.has(url)) {
                        item.addProperty(url, base + text(item, url));
                    }
                }
                result.add(item);
            }
        }
        return result;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (value != null && value.equals(text(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        return find("users", "email", email);
    }

    private JsonObject userById(String id) {
        return find("users", "_id", id);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject reply(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(key, value);
        return reply;
    }

    private static Object[] ok(String key, JsonElement value) {
        return new Object[]{200, reply(key, value)};
    }

    private static Object[] error(int status, String message) {
        return new Object[]{status, reply("message", new Gson().toJsonTree(message))};
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }
}
