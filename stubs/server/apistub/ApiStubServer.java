/*
 * Stand-in for the app's API server, which is not to be had here. It listens on loopback and
 * answers the two calls of ApiService with DataResult JSON: logins, keeping users by aid with the
 * token it issued, and word courses by pid from word_courses.json beside this folder.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiStubServer {

    private static final Gson GSON = new Gson();
    private static final Path COURSES = Paths.get("stubs", "server", "word_courses.json");

    private final HttpServer server;
    private final Map<String, String> tokensByAid = new ConcurrentHashMap<>();
    private final JsonArray courses;

    private ApiStubServer(int port) throws IOException {
        courses = GSON.fromJson(new String(Files.readAllBytes(COURSES), StandardCharsets.UTF_8), JsonArray.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/login/user", this::login);
        server.createContext("/api/time/word/lib/", this::wordCourses);
        server.start();
    }

    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** Takes the posted user; a known aid gets the token it was issued before. */
    private void login(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, HttpURLConnection.HTTP_BAD_METHOD, failure());
            return;
        }
        JsonElement body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
        JsonElement aid = body != null && body.isJsonObject() ? body.getAsJsonObject().get("aid") : null;
        if (aid == null || aid.isJsonNull() || aid.getAsString().isEmpty()) {
            answer(exchange, HttpURLConnection.HTTP_BAD_REQUEST, failure());
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("aid", aid.getAsString());
        user.addProperty("accessToken", tokensByAid.computeIfAbsent(aid.getAsString(), a -> UUID.randomUUID().toString()));
        answer(exchange, HttpURLConnection.HTTP_OK, success(user));
    }

    /** Lists the courses whose pid is the one asked for; pid 0 gives the course tabs. */
    private void wordCourses(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int pid;
        try {
            pid = Integer.parseInt(query.replaceFirst("^(?:.*&)?pid=([^&]*).*$", "$1"));
        } catch (RuntimeException e) {
            answer(exchange, HttpURLConnection.HTTP_BAD_REQUEST, failure());
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonElement course : courses) {
            if (course.getAsJsonObject().get("pid").getAsInt() == pid) {
                result.add(course);
            }
        }
        answer(exchange, HttpURLConnection.HTTP_OK, success(result));
    }

    private static JsonObject success(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("result", result);
        return answer;
    }

    private static JsonObject failure() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        return answer;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java apistub.ApiStubServer PORT */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("API stub server on 127.0.0.1:" + args[0]);
    }
}
