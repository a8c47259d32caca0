// Stand-in for the app's remote content API (the hosts named in NetworkModule and AppConstants),
// which cannot be reached from here. It answers the paths of ColoPhoneApi, SampleApi and
// CallScreenApi from the JSON files under stubs/data, and serves the media those files name.
package com.calvofen.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A request for PATH?a=1&b=2 is answered with the file DATA/PATH/a=1/b=2.json (the paging
 * parameter per_page is left out), or DATA/PATH.json when there is no other parameter. In a JSON
 * file, {{base}} stands for this server's own address (http://host:port) and {{host}} for host:port
 * alone, for the fields the app prefixes with a scheme itself; so media links point back here. Paths under
 * /media/ are served from DATA/media. A missing file is a 404; a file that cannot be read a 500.
 * Answers carry Cache-Control: max-age=300, as a content server's do.
 */
public final class ContentServer {

    private final HttpServer server;
    private final Path dataDir;

    private ContentServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public static ContentServer start(Path dataDir, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer content = new ContentServer(http, dataDir);
        http.createContext("/", content::handle);
        http.start();
        return content;
    }

    /** The scheme, host and port that clients reach this server at, without a trailing slash. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if (path.startsWith("/media/")) {
                Path file = resolve(path.substring(1));
                if (file == null || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, mediaType(file), Files.readAllBytes(file));
                }
                return;
            }
            Path file = resolve(dataFileName(path, uri.getRawQuery()));
            if (file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, "application/json", "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", baseUrl())
                    .replace("{{host}}", baseUrl().substring("http://".length()));
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String dataFileName(String path, String rawQuery) {
        StringBuilder name = new StringBuilder(path.replaceAll("^/+|/+$", ""));
        List<String> params = new ArrayList<>();
        if (rawQuery != null) {
            for (String param : rawQuery.split("&")) {
                if (!param.isEmpty() && !param.startsWith("per_page=")) params.add(param);
            }
        }
        for (String param : params) name.append('/').append(param.replace('/', '_'));
        return name.append(".json").toString();
    }

    /** Keeps every answer inside the data folder. */
    private Path resolve(String relative) {
        Path file = dataDir.resolve(relative).normalize();
        return file.startsWith(dataDir.normalize()) ? file : null;
    }

    private static String mediaType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (code == 200) exchange.getResponseHeaders().set("Cache-Control", "public, max-age=300");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until stopped: ContentServer [dataDir] [port]. */
    public static void main(String[] args) throws IOException {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/data").toAbsolutePath();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ContentServer content = start(dataDir, port);
        System.out.println("Content server at " + content.baseUrl() + " serving " + dataDir);
    }
}
