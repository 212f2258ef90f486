/*
 * Stand-in for the app's sync server, which can't be had here: a small HTTP server on this
 * machine that answers the sync endpoint from a plain data file (stubs/sync-data.json by default),
 * read anew for each request. Without "since" it returns every row; with "since" only the rows
 * whose updatedAt is later. The version block is always sent, and sync_time is the time of the
 * answer.
 *
 * Run alone: java -cp target/classes:<gson jar> syncserver.SyncServer [port] [data file]
 */
package syncserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;

public class SyncServer {
    public static final String PATH = "/api/sync";

    private static final String[] LISTS = {"questionList", "answersList", "productList"};

    private final HttpServer server;

    private final Path dataFile;

    /** Starts serving on this machine's loopback address; port 0 takes a free port. */
    public SyncServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String since = parameter(exchange.getRequestURI().getRawQuery(), "since");
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        if (since != null) {
            Instant after = Instant.parse(since);
            for (String list : LISTS) {
                JsonArray newer = new JsonArray();
                for (JsonElement row : data.getAsJsonArray(list)) {
                    if (Instant.parse(row.getAsJsonObject().get("updatedAt").getAsString()).isAfter(after)) {
                        newer.add(row);
                    }
                }
                data.add(list, newer);
            }
        }
        data.addProperty("sync_time", Instant.now().toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.add("data", data);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/sync-data.json");
        SyncServer server = new SyncServer(port, file);
        System.out.println("Sync stand-in on http://localhost:" + server.getPort() + PATH + " serving " + file);
    }
}
