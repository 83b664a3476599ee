// Stands in for the app's backend API server, which can't be had.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> claims = new HashSet<>();
    private String caller;
    private final Data data = gson.fromJson(Files.readString(Path.of("stubs/server/data.json")), Data.class);
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized int wallet(String userId) {
        return all("users", "userId", userId).get(0).get("wallet").getAsInt();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        var path = ex.getRequestURI().getPath();
        caller = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        var body = gson.fromJson(new InputStreamReader(ex.getRequestBody(), UTF_8), JsonObject.class);
        var items = all("items", "category", path.replace("/redeem/", ""));
        var out = switch (path) {
            case "/login" -> login(body);
            case "/slider" -> with(answer("1", "Slides"), "sliderList", data.get("slides"));
            case "/task" -> caller == null ? null : task(body);
            case "/redeem" -> caller == null ? null : redeem(body);
            default -> items.isEmpty() ? answer("0", "Not found") : with(answer("1", "Items"), "data", items);
        };
        var bytes = path.startsWith("/images/") ? Files.readAllBytes(Path.of("stubs/server/image.png"))
                : gson.toJson(out == null ? answer("0", "Please log in") : out).getBytes(UTF_8);
        ex.sendResponseHeaders(out == null ? 401 : 200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonObject login(JsonObject body) {
        for (var user : all("users", "password", text(body, "password"))) {
            if (List.of(text(user, "email"), text(user, "mobile")).contains(text(body, "login"))) {
                var token = UUID.randomUUID().toString();
                tokens.put("Bearer " + token, text(user, "userId"));
                var salted = Base64.getEncoder().encodeToString((text(user, "tokenSalt") + token).getBytes(UTF_8));
                user = user.deepCopy();
                user.remove("password");
                return with(with(with(answer("1", "Welcome"), "code", 201), "token", salted), "user", user);
            }
        }
        return with(answer("0", "Wrong login"), "code", 401);
    }

    private JsonObject task(JsonObject body) {
        var type = text(body, "type");
        for (var offer : all("offers", "id", type.equals("9") ? text(body, "id") : "")) {
            return !claims.add(caller + "/" + text(offer, "id")) ? answer("0", "Already claimed")
                    : pay(offer.get("point").getAsInt(), text(offer, "point") + " points added");
        }
        return type.equals("7") ? with(answer("1", "Offers"), "data", data.get("offers")) : answer("0", "Unknown task");
    }

    private JsonObject redeem(JsonObject body) {
        for (var item : all("items", "id", text(body, "item"))) {
            var points = item.get("points").getAsInt();
            return wallet(caller) < points ? answer("0", "Not enough points")
                    : pay(-points, text(item, "title") + " sent to " + text(body, "input"));
        }
        return answer("0", "Unknown item");
    }

    private JsonObject pay(int points, String message) {
        var wallet = "" + (wallet(caller) + points);
        all("users", "userId", caller).get(0).addProperty("wallet", wallet);
        return with(answer("1", message), "wallet", wallet);
    }

    private List<JsonObject> all(String list, String key, String value) {
        return data.get(list).stream().filter(object -> text(object, key).equals(value)).toList();
    }

    private JsonObject with(JsonObject out, String key, Object value) {
        out.add(key, gson.toJsonTree(value));
        return out;
    }

    private JsonObject answer(String status, String message) {
        return with(with(new JsonObject(), "status", status), "message", message);
    }

    private static String text(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static class Data extends HashMap<String, List<JsonObject>> {}

    public static void main(String[] args) throws IOException {
        System.out.println("Listening on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }
}
