// Stands in for the company's backend for runs and tests: EmployeeApi under /lg/, MeterApi under
// /biz-meter-reader/, uploaded images and the APK by GET, and the tracking socket /track, all on one
// local port. State lives in memory (Backend), seeded from the classpath resource /seed.json.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    static final String EMPLOYEE_PREFIX = "/lg/";
    static final String METER_PREFIX = "/biz-meter-reader/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final List<BackendServer> RUNNING = new CopyOnWriteArrayList<>();

    private final Backend backend;
    private final HttpServer http;
    private final TrackServer track;
    private final ServerSocket front;
    private final ExecutorService pool;
    private volatile boolean stopped;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;

    private BackendServer(int port) throws Exception {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        backend = new Backend();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        track = new TrackServer(backend);
        track.startAndWait();
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "backend-stand-in-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server on the given port (0 = a free port) with fresh state from /seed.json. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            RUNNING.add(server);
            System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    /** http://127.0.0.1:port/ — EmployeeApi lives under baseUrl()+"lg/", MeterApi under baseUrl()+"biz-meter-reader/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        stopped = true;
        RUNNING.remove(this);
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        try {
            track.stop(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    /** Messages the app sent on the /track socket, oldest first. */
    public List<String> trackMessages() {
        return backend.trackMessages();
    }

    /** The in-memory state, for tests that want to look behind the API. */
    public Backend backend() {
        return backend;
    }

    /**
     * Test hook: every token issued so far is marked expired, so the next call carrying one is
     * answered with code 4003 and a fresh token in dataEntity (the app stores it and retries).
     */
    public static void expireTokens() {
        for (BackendServer s : RUNNING) {
            s.backend.expireTokens();
        }
    }

    /** Test hook: every token issued so far is dropped; calls carrying one get code 4004 (logout). */
    public static void revokeTokens() {
        for (BackendServer s : RUNNING) {
            s.backend.revokeTokens();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8104;
        start(port);
        Thread.currentThread().join();
    }

    // ---- one port for HTTP and the websocket: the first request head decides where a connection goes

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket client = front.accept();
                pool.execute(() -> route(client));
            } catch (IOException e) {
                if (!stopped) {
                    e.printStackTrace();
                }
            } catch (RuntimeException e) {
                // pool shut down
                return;
            }
        }
    }

    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (head.size() < 65536 && indexOfHeadEnd(head.toByteArray()) < 0) {
                int n = in.read(buf);
                if (n < 0) {
                    break;
                }
                head.write(buf, 0, n);
            }
            if (head.size() == 0) {
                client.close();
                return;
            }
            String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            int target = upgrade ? track.getPort() : http.getAddress().getPort();
            Socket server = new Socket(InetAddress.getLoopbackAddress(), target);
            server.getOutputStream().write(head.toByteArray());
            server.getOutputStream().flush();
            AtomicInteger open = new AtomicInteger(2);
            pool.execute(() -> pipe(client, server, open));
            pipe(server, client, open);
        } catch (IOException | RuntimeException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static int indexOfHeadEnd(byte[] b) {
        for (int i = 0; i + 3 < b.length; i++) {
            if (b[i] == '\r' && b[i + 1] == '\n' && b[i + 2] == '\r' && b[i + 3] == '\n') {
                return i;
            }
        }
        return -1;
    }

    private static void pipe(Socket from, Socket to, AtomicInteger open) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        } finally {
            if (open.decrementAndGet() == 0) {
                try {
                    from.close();
                } catch (IOException ignored) {
                }
                try {
                    to.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(method) && path.contains("/images/")) {
                Backend.Stored file = backend.file(path.substring(path.indexOf("/images/")));
                sendFile(ex, file);
                return;
            }
            if ("GET".equals(method) && path.startsWith("/files/")) {
                sendFile(ex, backend.file(path));
                return;
            }
            boolean meter;
            String rel;
            if (path.startsWith(EMPLOYEE_PREFIX)) {
                meter = false;
                rel = path.substring(EMPLOYEE_PREFIX.length());
            } else if (path.startsWith(METER_PREFIX)) {
                meter = true;
                rel = path.substring(METER_PREFIX.length());
            } else {
                sendJson(ex, 404, envelope(false, 404, null, "not found: " + path, 0));
                return;
            }
            Backend.Call call = new Backend.Call();
            call.method = method;
            call.path = decode(rel);
            call.host = ex.getRequestHeaders().getFirst("Host");
            call.token = ex.getRequestHeaders().getFirst("token");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                call.parts = Multipart.parse(type, body);
            } else if (body.length > 0) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    call.body = s.isEmpty() ? null : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    call.body = null;
                }
            }
            Backend.Answer answer = backend.handle(call, meter);
            System.out.println("stand-in: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + answer.code);
            JsonObject env;
            if (answer.status == 404) {
                sendJson(ex, 404, envelope(meter, 404, null, answer.message, 0));
                return;
            }
            env = envelope(meter, answer.code, answer.data, answer.message, answer.total);
            if (answer.dataEntity != null) {
                env.addProperty("dataEntity", answer.dataEntity);
            }
            sendJson(ex, 200, env);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(false, 500, null, String.valueOf(e), 0));
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    /** Waits (at most maxMillis) until no call is being answered and none was for quietMillis, so the app has its answers. */
    public void awaitQuiet(long quietMillis, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while ((answering.get() > 0 || System.currentTimeMillis() - lastAnswered < quietMillis) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    private static JsonObject envelope(boolean meter, int code, JsonElement data, String message, int total) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : data);
        env.addProperty("message", message);
        if (!meter) {
            env.addProperty("total", total);
        }
        return env;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject env) throws IOException {
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
    }

    private static void sendFile(HttpExchange ex, Backend.Stored file) throws IOException {
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.contentType);
        ex.sendResponseHeaders(200, file.bytes.length == 0 ? -1 : file.bytes.length);
        ex.getResponseBody().write(file.bytes);
    }

    private static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** multipart/form-data bodies as OkHttp's MultipartBody writes them. */
    static final class Multipart {
        static List<Backend.Part> parse(String contentType, byte[] body) {
            List<Backend.Part> parts = new ArrayList<>();
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return parts;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int end = next - 2; // CRLF before the next delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < end) {
                    String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    Backend.Part part = new Backend.Part();
                    for (String line : headers.split("\r\n")) {
                        String lower = line.toLowerCase(Locale.ROOT);
                        if (lower.startsWith("content-disposition:")) {
                            part.name = param(line, "name");
                            part.fileName = param(line, "filename");
                        } else if (lower.startsWith("content-type:")) {
                            part.contentType = line.substring(13).trim();
                        }
                    }
                    part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                    parts.add(part);
                }
                pos = next;
            }
            return parts;
        }

        private static String param(String header, String key) {
            Map<String, String> m = new HashMap<>();
            for (String p : header.split(";")) {
                int eq = p.indexOf('=');
                if (eq > 0) {
                    m.put(p.substring(0, eq).trim().toLowerCase(Locale.ROOT), p.substring(eq + 1).trim().replace("\"", ""));
                }
            }
            return m.get(key);
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i + needle.length <= hay.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
