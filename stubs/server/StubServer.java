/*
 * Stand-in server for the app's backend and the outside services it calls (backend and autocontrol
 * hosts, the chat service, DaData suggestions, Nominatim). The real ones can't be had here: this
 * small HTTPS server answers them on 127.0.0.1:443 (-Dstub.address) from its seed data (stubs/server/data) and keeps
 * what a run changes in memory. The app's URLs stay as they are: a hosts file and a trust store
 * (see README) point them at this machine.
 *
 * Each area registers its request types from its own class (LoginApi, OrdersApi, ...).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** A request type of the enveloped APIs: params are the envelope's "params" (or JsonNull). */
    public interface Call {
        Object handle(JsonElement params, String template);
    }

    /** A plain REST route (chat service, DaData, Nominatim). */
    public interface Rest {
        Object handle(Request request);
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonElement body;

        Request(String method, String path, Map<String, String> query, JsonElement body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    /** Thrown by a handler: answered as the envelope's error {code, msg}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final Map<String, Call> CONTROL = new HashMap<>();
    private static final Map<String, Call> GEOGRAPHY = new HashMap<>();
    private static final Map<String, Call> REPORTS = new HashMap<>();
    private static final List<Object[]> REST = new ArrayList<>();
    private static ServerSocket server;

    /** Backend "control" request type, answered in the envelope {error, body}. */
    public static void control(String type, Call call) {
        CONTROL.put(type, call);
    }

    /** Backend "control" request type answered with the bare body, no envelope (Reports.*). */
    public static void report(String type, Call call) {
        REPORTS.put(type, call);
    }

    /** Autocontrol "geography" request type, in the envelope. */
    public static void geography(String type, Call call) {
        GEOGRAPHY.put(type, call);
    }

    /** A REST route: host, method and path prefix ("/chat-nestjs/chats"). */
    public static void rest(String host, String method, String pathPrefix, Rest rest) {
        REST.add(new Object[]{host, method, pathPrefix, rest});
    }

    /** Reads a seed file of stubs/server/data (system property stub.data, or that folder). */
    public static JsonObject seed(String file) {
        String dir = System.getProperty("stub.data", "stubs/server/data");
        try (FileReader reader = new FileReader(dir + "/" + file, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Seed data missing: " + file, e);
        }
    }

    /** Starts the server once per process; the key store comes from the system property stub.keystore. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        LoginApi.register();
        OrdersApi.register();
        TicketsApi.register();
        BoardApi.register();
        StatsApi.register();
        ChatsApi.register();
        WizardApi.register();

        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.jks"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        // HTTP/1.1 read by hand: the JDK's HttpServer refuses a path that starts with "//", which
        // the app sends (chat-nestjs/messages/last-seen)
        ServerSocket https = ssl.getServerSocketFactory().createServerSocket(
                443, 50, InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")));
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        pool.execute(() -> {
            while (true) {
                try {
                    Socket socket = https.accept();
                    pool.execute(() -> connection(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
        server = https;
    }

    /** One connection's requests in turn; request bodies come with a Content-Length, as the app sends them. */
    private static void connection(Socket socket) {
        try (socket; InputStream in = new BufferedInputStream(socket.getInputStream())) {
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = line(in)) != null && !line.isEmpty()) {
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                String header;
                while ((header = line(in)) != null && !header.isEmpty()) {
                    int colon = header.indexOf(':');
                    headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                }
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                serve(request[0], headers.get("host"), request[1], new String(body, StandardCharsets.UTF_8), out);
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** A line of the request head without its CRLF; null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return null;
            if (c != '\r') bytes.write(c);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void serve(String method, String host, String target, String text, OutputStream out) throws IOException {
        int status = 200;
        String answer;
        try {
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            int question = target.indexOf('?');
            String path = (question < 0 ? target : target.substring(0, question)).replaceAll("/{2,}", "/");
            JsonElement body = text.isBlank() ? JsonNull.INSTANCE : new JsonParser().parse(text);
            answer = dispatch(method, host, path, query(question < 0 ? null : target.substring(question + 1)), body);
        } catch (NotFound e) {
            status = 404;
            answer = "{\"message\":\"" + e.getMessage() + "\"}";
        } catch (RuntimeException e) {
            status = 500;
            answer = GSON.toJson(Map.of("message", String.valueOf(e)));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json"
                + "\r\nContent-Length: " + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    static String dispatch(String method, String host, String path, Map<String, String> query, JsonElement body) {
        if (path.endsWith("/api/v1.0/control") || path.equals("/geography")) {
            JsonObject envelope = body.getAsJsonObject();
            String type = envelope.get("type").getAsString();
            JsonElement params = envelope.has("params") ? envelope.get("params") : JsonNull.INSTANCE;
            String template = envelope.has("template") && !envelope.get("template").isJsonNull()
                    ? envelope.get("template").getAsString() : null;
            if (REPORTS.containsKey(type)) return GSON.toJson(REPORTS.get(type).handle(params, template));
            Call call = (path.equals("/geography") ? GEOGRAPHY : CONTROL).get(type);
            Map<String, Object> reply = new LinkedHashMap<>();
            if (call == null) {
                reply.put("error", Map.of("code", -1, "msg", "Unknown request type " + type));
                reply.put("body", null);
                return GSON.toJson(reply);
            }
            try {
                Object result = call.handle(params, template);
                reply.put("error", null);
                reply.put("body", result);
            } catch (ApiError e) {
                reply.put("error", Map.of("code", e.code, "msg", e.getMessage()));
                reply.put("body", null);
            }
            return GSON.toJson(reply);
        }
        Object[] best = null;
        for (Object[] route : REST) {
            if (route[0].equals(host) && route[1].equals(method) && path.startsWith((String) route[2])
                    && (best == null || ((String) route[2]).length() > ((String) best[2]).length())) {
                best = route;
            }
        }
        if (best == null) throw new NotFound("No route for " + method + " " + host + path);
        return GSON.toJson(((Rest) best[3]).handle(new Request(method, path, query, body)));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }
}
