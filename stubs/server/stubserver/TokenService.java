/*
 * Stand-in for the sign-in (token) service, not the real one: POST /token/token/GenerateToken takes
 * the form grant_type=password, username, password and scope (or the user and password of a
 * "Basic" Authorization header) and answers the fleet user's access token as a JSON string; a
 * wrong user or password gets 400 invalid_grant. POST /fleet/token/GenerateToken answers
 * {"token"} for the same form; POST /token/user/Discover {"username"} answers 200 for the fleet
 * user and 404 for anyone else; POST /(token|fleet)/account/ForgotPassword records the request. Tokens are JWT-shaped, signed with a key of this
 * run, and live one hour; isValid checks what the other services receive as "Bearer <token>".
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenService {

    private static final long LIFETIME_SECONDS = 3600;

    private final byte[] key = new byte[32];

    public TokenService() {
        new SecureRandom().nextBytes(key);
    }

    /** The user names a password reset was asked for, in order. */
    public final List<String> passwordResets = new ArrayList<>();

    void register(FleetServer server) {
        server.route("POST", "/token/token/GenerateToken", false, this::generate);
        server.route("POST", "/fleet/token/GenerateToken", false, call -> {
            Object token = generate(call);
            return token instanceof String ? FleetService.o("token", token) : token;
        });
        server.route("POST", "/token/user/Discover", false, call -> {
            JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
            String user = body.has("username") ? body.get("username").getAsString().trim() : "";
            return Fleet.USER.equalsIgnoreCase(user) ? FleetService.o("username", Fleet.USER)
                    : new FleetServer.Reply(404, FleetServer.message("No account with that user name."));
        });
        // A reset is recorded and answered alike for any user name, so that the answer tells no one
        // which accounts exist.
        server.route("POST", "/(token|fleet)/account/ForgotPassword", false, call -> {
            String user = form(call.body).getOrDefault("username", "").trim();
            if (user.isEmpty()) return error("invalid_request", "A user name is required.");
            passwordResets.add(user);
            return new FleetServer.Reply(200, null);
        });
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new java.util.LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private Object generate(FleetServer.Call call) throws Exception {
        Map<String, String> form = form(call.body);
        String user = form.get("username"), password = form.get("password");
        String basic = call.header("Authorization");
        if ((user == null || user.isEmpty()) && basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0) {
                user = pair.substring(0, colon);
                password = pair.substring(colon + 1);
            }
        }
        String grant = form.getOrDefault("grant_type", "password");
        if (!"password".equals(grant)) return error("unsupported_grant_type", "Only the password grant is served.");
        if (user == null || !Fleet.USER.equalsIgnoreCase(user.trim()) || !Fleet.PASSWORD.equals(password)) {
            return error("invalid_grant", "The user name or password is incorrect.");
        }
        return token(Fleet.USER, form.getOrDefault("scope", "user"));
    }

    private static FleetServer.Reply error(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
        return new FleetServer.Reply(400, o);
    }

    /** A signed token for the user, valid from now for one hour. */
    public String token(String user, String scope) throws Exception {
        long now = Fleet.now() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", user);
        payload.addProperty("account_id", Fleet.ACCOUNT_ID);
        payload.addProperty("scope", scope);
        payload.addProperty("nbf", now);
        payload.addProperty("iat", now);
        payload.addProperty("auth_time", now);
        payload.addProperty("exp", now + LIFETIME_SECONDS);
        String head = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + encode(payload.toString());
        return head + "." + sign(head);
    }

    /** True for "Bearer <token>" whose signature is ours and whose time has not run out. */
    public boolean isValid(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3) return false;
        try {
            if (!sign(parts[0] + "." + parts[1]).equals(parts[2])) return false;
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            long now = Fleet.now() / 1000;
            return payload.get("nbf").getAsLong() <= now + 60 && payload.get("exp").getAsLong() > now;
        } catch (Exception e) {
            return false;
        }
    }

    private String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
