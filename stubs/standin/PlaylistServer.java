// Stand-in for the M3U playlist hosts and the playlist provisioning server, on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves, on 127.0.0.1:
 * <ul>
 * <li>{@code GET /playlist.m3u}: an M3U of {@link #CHANNELS} entries built from {@link #GROUPS}, with
 * {@code tvg-name}, {@code tvg-logo} and {@code group-title}; every tenth entry moves to another group
 * through {@code #EXTGRP}; one title holds a comma ({@link #COMMA_TITLE}).</li>
 * <li>{@code GET /empty.m3u}: an M3U with its header only.</li>
 * <li>{@code GET /provision/<device>}: the device's playlist as JSON: {@code {"status":"empty"}} with
 * no assignment, {@code {"status":"preparing"}} while the assignment still has preparation polls left
 * (each poll uses one), then {@code {"status":"ready","name":..,"username":..,"password":..,"url":..}}.</li>
 * <li>{@code GET /live/<n>.ts}, {@code /logo/<n>.png}: small bodies for the entries' URLs.</li>
 * </ul>
 * Any other path answers 404 (a broken playlist URL).
 */
public final class PlaylistServer implements AutoCloseable {

    public static final int CHANNELS = 640;
    public static final String[] GROUPS = {"Infos", "Sport", "Cinéma", "Enfants", "Musique"};
    public static final String COMMA_TITLE = "Canal Info, édition du soir";

    private static final class Assignment {
        final String name;
        final String username;
        final String password;
        final String url;
        int pollsLeft;

        Assignment(String name, String username, String password, String url, int pollsLeft) {
            this.name = name;
            this.username = username;
            this.password = password;
            this.url = url;
            this.pollsLeft = pollsLeft;
        }
    }

    private final HttpServer server;
    private final Map<String, Assignment> assignments = new ConcurrentHashMap<>();

    private PlaylistServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0: any free port). */
    public static PlaylistServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PlaylistServer stand = new PlaylistServer(http);
        http.createContext("/", stand::handle);
        http.start();
        return stand;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Assigns a playlist to a device; it is ready after the given number of polls answered "preparing". */
    public void assign(String device, String name, String username, String password, String url, int preparationPolls) {
        assignments.put(device, new Assignment(name, username, password, url, preparationPolls));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The title of entry {@code i}; entry 7 holds a comma. */
    public static String title(int i) {
        return i == 7 ? COMMA_TITLE : GROUPS[i % GROUPS.length] + " " + (i + 1);
    }

    /** The group of entry {@code i} after {@code #EXTGRP}: every tenth entry moves to the next group. */
    public static String group(int i) {
        String group = GROUPS[i % GROUPS.length];
        return i % 10 == 9 ? GROUPS[(i + 1) % GROUPS.length] : group;
    }

    private String playlist() {
        String base = baseUrl();
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (int i = 0; i < CHANNELS; i++) {
            String title = title(i);
            m3u.append("#EXTINF:-1 tvg-name=\"").append(title.replace("\"", ""))
                    .append("\" tvg-logo=\"").append(base).append("/logo/").append(i).append(".png\" group-title=\"")
                    .append(GROUPS[i % GROUPS.length]).append("\",").append(title).append('\n');
            if (i % 10 == 9) {
                m3u.append("#EXTGRP:").append(group(i)).append('\n');
            }
            m3u.append(base).append("/live/").append(i).append(".ts\n");
        }
        return m3u.toString();
    }

    private String provision(String device) {
        Assignment assignment = assignments.get(device);
        if (assignment == null) {
            return "{\"status\":\"empty\"}";
        }
        synchronized (assignment) {
            if (assignment.pollsLeft > 0) {
                assignment.pollsLeft--;
                return "{\"status\":\"preparing\"}";
            }
        }
        return "{\"status\":\"ready\",\"name\":" + quote(assignment.name) + ",\"username\":" + quote(assignment.username)
                + ",\"password\":" + quote(assignment.password) + ",\"url\":" + quote(assignment.url) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/playlist.m3u")) {
                send(exchange, 200, "audio/x-mpegurl", playlist());
            } else if (path.equals("/empty.m3u")) {
                send(exchange, 200, "audio/x-mpegurl", "#EXTM3U\n");
            } else if (path.startsWith("/provision/") && path.length() > "/provision/".length()) {
                send(exchange, 200, "application/json", provision(path.substring("/provision/".length())));
            } else if (path.matches("/live/\\d+\\.ts")) {
                send(exchange, 200, "video/mp2t", "G");
            } else if (path.matches("/logo/\\d+\\.png")) {
                send(exchange, 200, "image/png", "");
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Runs the stand-in alone: {@code PlaylistServer [port]}; assigns device "demo" its own playlist after one preparation poll. */
    public static void main(String[] args) throws Exception {
        PlaylistServer stand = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stand.assign("demo", "Démo", "demo", "demo", stand.baseUrl(), 1);
        System.out.println(stand.baseUrl());
        Thread.currentThread().join();
    }
}
