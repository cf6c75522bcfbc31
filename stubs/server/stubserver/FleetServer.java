/*
 * Stand-in for the servers the app talks to (not the real services): one HTTP server on
 * 127.0.0.1 that holds one Fleet and answers the fleet service (*.svc, vehicle-portal paths),
 * the token service, the tracker-install API, the immobilisation and vehicle-details APIs, the
 * version service and Google's distance matrix. Start it with main (port argument, default 60000;
 * 0 takes a free port) or, in a test, with start(0); point the app at url() through the system
 * property "local.server".
 */
package stubserver;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FleetServer {

    /** The system property the app reads for the address of this machine's servers. */
    public static final String SETTING = "local.server";

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its method, path match, query, body and headers. */
    public static class Call {
        public String method, path, body;
        public Matcher match;
        public final Map<String, String> query = new LinkedHashMap<>();
        public HttpExchange exchange;

        public String group(int i) {
            return URLDecoder.decode(match.group(i), StandardCharsets.UTF_8);
        }

        public long longGroup(int i) {
            return Long.parseLong(group(i));
        }

        public String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        public long q(String name, long fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
        }

        public JsonElement json() {
            return body == null || body.isBlank() ? null : JsonParser.parseString(body);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An answer with its own status; any other value a handler returns is sent as JSON with 200. */
    public static class Reply {
        final int status; final Object body; final String type;

        public Reply(int status, Object body) {
            this(status, body, "application/json; charset=utf-8");
        }

        public Reply(int status, Object body, String type) {
            this.status = status; this.body = body; this.type = type;
        }
    }

    private static class Route {
        String method; Pattern pattern; boolean signedIn; Handler handler;
    }

    public final Fleet fleet;
    public final TokenService tokens;
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public FleetServer(Fleet fleet) {
        this.fleet = fleet;
        this.tokens = new TokenService();
        tokens.register(this);
        new FleetService(fleet).register(this);
        new InstallApi(fleet).register(this);
        new MobilizationApi(fleet).register(this);
        new VersionService().register(this);
        new DistanceMatrix().register(this);
    }

    /**
     * Adds a route. The regex matches the whole path, case aside; signedIn routes need the
     * "Bearer" token that the token service issued.
     */
    public void route(String method, String regex, boolean signedIn, Handler handler) {
        Route r = new Route();
        r.method = method; r.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE); r.signedIn = signedIn; r.handler = handler;
        routes.add(r);
    }

    public FleetServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fleet-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /** Starts on a free port and points the app's setting at it. */
    public static FleetServer startLocal() throws IOException {
        FleetServer s = new FleetServer(new Fleet()).start(0);
        System.setProperty(SETTING, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops the server; the setting, when it names this server, is cleared with it. */
    public void stop() {
        if (url().equals(System.getProperty(SETTING))) System.clearProperty(SETTING);
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            reply = new Reply(400, error);
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof String && !reply.type.startsWith("application/json") ? (String) reply.body
                : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        // Base URLs given with a trailing slash double the first one, which the URI takes for an
        // authority; the routes see the path with single slashes.
        java.net.URI uri = exchange.getRequestURI();
        String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "")
                + (uri.getRawPath() == null ? "" : uri.getRawPath());
        path = path.replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equalsIgnoreCase(method)) continue;
            Call call = new Call();
            call.method = method; call.path = path; call.match = m; call.exchange = exchange;
            call.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            // A refused token gets a 401 without a body: the app's legacy calls read the body of any answer as their
            // result, and an empty one as none.
            if (r.signedIn && !tokens.isValid(call.header("Authorization"))) {
                return new Reply(401, null);
            }
            Object result;
            // One call at a time reads or changes the fleet.
            synchronized (fleet) {
                result = r.handler.handle(call);
            }
            return result instanceof Reply ? (Reply) result : new Reply(200, result);
        }
        return pathKnown ? new Reply(405, message("Method not allowed")) : new Reply(404, message("No such path: " + path));
    }

    public static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 60000;
        FleetServer s = new FleetServer(new Fleet()).start(port);
        System.out.println("Fleet stand-in on " + s.url() + "  (user " + Fleet.USER + ", password " + Fleet.PASSWORD
                + "; set -D" + SETTING + "=" + s.url() + ")");
        // The server's threads are daemons (so that tests end), so main keeps the process alive.
        new java.util.concurrent.CountDownLatch(1).await();
    }
}
