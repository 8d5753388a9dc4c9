// Stand-in for the app's news API server (ApiConfig.apiBaseUrl), on the JDK's com.sun.net.httpserver: HTTP, files, start/stop.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every API call is a POST (form fields, or multipart for "upload") to base URL + path; the route is
 * the last path segment, so repeated slashes ("/api//user/vCodeLogin") and the prefix are ignored.
 * The base URL carries the prefix "api/" because a request line starting with "//" ("//cancelAccount")
 * is read by the JDK server as a host name with an empty path. Files live under base URL + "files/NAME"
 * (seed files from data/files, then uploads).
 */
public final class NewsServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    /** Everything the server holds; read it from tests through the getters there. */
    public final NewsStore store;

    private NewsServer(int port, Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        store = new NewsStore(base, data);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data folder found by {@link #dataDir()}. */
    public static NewsServer start(int port) {
        return start(port, dataDir());
    }

    public static NewsServer start(int port, Path data) {
        try {
            return new NewsServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/api/": the value that replaces ApiConfig.apiBaseUrl. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** -Dnewsserver.data=DIR, else the first of stubs/server/data, data, ../data holding seed.json. */
    static Path dataDir() {
        String d = System.getProperty("newsserver.data");
        if (d != null) return Paths.get(d);
        for (String c : new String[]{"stubs/server/data", "data", "../data"}) {
            if (Files.isRegularFile(Paths.get(c, "seed.json"))) return Paths.get(c);
        }
        throw new IllegalStateException("seed.json not found: set -Dnewsserver.data=DIR");
    }

    public static void main(String[] args) {
        NewsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : dataDir());
        System.out.println("News server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("/files/")) {
                serveFile(ex, URLDecoder.decode(name, StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, String> params = new HashMap<>(query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            NewsStore.Part file = null;
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                file = filePart(body, type);
            } else {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if ((token == null || token.isEmpty()) && name.equals("upload")) token = query.get("token");
            Object reply;
            try {
                reply = store.call(name, params, token, file);
            } catch (NewsStore.HttpStatus s) {
                send(ex, s.code, "text/plain", new byte[0]);
                return;
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** GET/HEAD with Content-Length; "Range: bytes=a-b" / "bytes=a-" gives 206 with Content-Range. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = store.file(name);
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Headers h = ex.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        h.set("ETag", "\"" + NewsStore.md5(data) + "\"");
        int from = 0, to = data.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, data.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
            }
            if (from > to) {
                h.set("Content-Range", "bytes */" + data.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            code = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(data, from, to + 1);
        send(ex, code, mime(name), part);
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".html")) return "text/html;charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Decodes a urlencoded query or form body (UTF-8). */
    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The part named "file" of a multipart body (filename and bytes), or null. */
    static NewsStore.Part filePart(byte[] body, String type) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return null;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            int next = indexOf(body, ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (nm.find() && nm.group(1).equals("file")) {
                return new NewsStore.Part(fm.find() ? fm.group(1) : "file.bin",
                        java.util.Arrays.copyOfRange(body, headEnd + 4, next));
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
