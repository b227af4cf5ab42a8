// Stand-in (stubs/server): part of the small replacement of the school's backend services. One HTTP
// request as the stand-in server's handlers see it: method, path segments after the service prefix,
// query parameters and the JSON body.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Req {

    /** A reply with a 4xx code and a JSON envelope {"success":false,"message":...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    final String method;
    /** The first path segment: tells the services apart. */
    final String service;
    /** The path segments after the service prefix, URL-decoded. */
    final String[] path;
    final Map<String, String> query = new HashMap<>();
    final HttpExchange exchange;
    private byte[] bytes;

    Req(HttpExchange exchange) {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        String[] all = Arrays.stream(exchange.getRequestURI().getRawPath().split("/"))
                .filter(p -> !p.isEmpty()).map(Req::decode).toArray(String[]::new);
        service = all.length > 0 ? all[0] : "";
        path = all.length > 0 ? Arrays.copyOfRange(all, 1, all.length) : all;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** True when the method matches and the path matches the pattern ("*" = any one segment). */
    boolean is(String method, String pattern) {
        String[] p = pattern.split("/");
        if (!this.method.equals(method) || p.length != path.length) return false;
        for (int i = 0; i < p.length; i++)
            if (!p[i].equals("*") && !p[i].equals(path[i])) return false;
        return true;
    }

    String seg(int i) {
        return path[i];
    }

    String q(String key) {
        return query.get(key);
    }

    /** A query parameter that must be present and not blank, else 400. */
    String need(String key) {
        String v = query.get(key);
        if (v == null || v.trim().isEmpty()) throw fail(400, "Missing query parameter " + key);
        return v;
    }

    /** A "true"/"false" query parameter; null when absent, 400 when anything else. */
    Boolean bool(String key) {
        String v = query.get(key);
        if (v == null) return null;
        if (!v.equals("true") && !v.equals("false")) throw fail(400, key + " must be true or false");
        return Boolean.valueOf(v);
    }

    /** A whole number query parameter >= 0, def when absent, 400 when not a number. */
    int count(String key, int def) {
        String v = query.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= 0) return n;
        } catch (NumberFormatException ignored) {
        }
        throw fail(400, key + " must be a whole number");
    }

    String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    byte[] bytes() {
        if (bytes == null)
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
            } catch (IOException e) {
                throw fail(400, "Unreadable request body");
            }
        return bytes;
    }

    /** The JSON object body; 400 when there is none or it is not a JSON object. */
    JsonObject body() {
        JsonElement e;
        try {
            e = new JsonParser().parse(new String(bytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException ex) {
            throw fail(400, "The body is not valid JSON");
        }
        if (!e.isJsonObject()) throw fail(400, "A JSON object body is required");
        return e.getAsJsonObject();
    }
}
