// Stand-in (stubs/server): a small working replacement of the school's five backend services, which
// cannot be had here. One plain JDK HTTP server serves, under the app's own paths, every endpoint the
// app calls (academics, auth, exam, fee, notification, and the attachment upload), computing its replies
// from the data in seed.json; writes change the data it holds until it stops. Errors are JSON envelopes
// with a 4xx code, never 401/403.
//   Start alone: mvn -B -o -q test-compile exec:java -Dexec.mainClass=schoolserver.SchoolServer
//                -Dexec.classpathScope=test -Dexec.args="8080"   (args: port, 0 = any free port; seed path)
//   In tests:    SchoolServer server = SchoolServer.start(0); ... server.origin() ... server.stop();
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static schoolserver.School.obj;
import static schoolserver.School.s;

public final class SchoolServer {

    static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String ACADEMICS = "academics-demo-master-academics", AUTH = "auth-demo-master-auth",
            EXAM = "exam-management-demo-master-exam-management", FEE = "fee-management-demo-master-fees-management",
            NOTIFICATION = "notification-management-demo-master-notification-management", UPLOAD = "academics-master";
    private static final String TOKEN = "sandbox-id-token:";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String origin;
    private final School school;
    private final Academics academics;
    private final Exams exams;
    private final Fees fees;
    private final Notifications notifications;

    /** Starts a server on the port (0 = any free port) with a fresh copy of the default seed. */
    public static SchoolServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static SchoolServer start(int port, String seedPath) throws IOException {
        return new SchoolServer(port, Paths.get(seedPath));
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println(server.origin());
    }

    private SchoolServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        school = new School(seed, origin, LocalDate.now());
        exams = new Exams(school);
        academics = new Academics(school, exams);
        fees = new Fees(school);
        notifications = new Notifications(school);
        http.createContext("/", this::handle);
        http.start();
    }

    /** "http://127.0.0.1:PORT" */
    public String origin() {
        return origin;
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests: a copy of the notifications held now, in the order stored (sent ones last). */
    public JsonArray notifications() {
        synchronized (school) {
            return school.all("notifications").deepCopy();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object reply;
        try {
            Req r = new Req(exchange);
            synchronized (school) {
                reply = route(r);
            }
            if (reply == null) throw Req.fail(404, "No such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        } catch (Req.Fail f) {
            code = f.code;
            reply = School.failure(f.getMessage());
        } catch (RuntimeException e) {
            System.err.println("schoolserver: " + exchange.getRequestURI() + ": " + e);
            code = 400;
            reply = School.failure("Bad request: " + e);
        }
        byte[] out;
        if (reply instanceof School.Upload) {
            out = ((School.Upload) reply).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((School.Upload) reply).type);
        } else {
            out = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** The first path segment picks the service; null = no such endpoint. */
    private Object route(Req r) {
        switch (r.service) {
            case ACADEMICS: return academics.handle(r);
            case EXAM: return exams.handle(r);
            case FEE: return fees.handle(r);
            case NOTIFICATION: return notifications.handle(r);
            case AUTH: return auth(r);
            case UPLOAD: return upload(r);
            default: return null;
        }
    }

    // ---- auth: admins sign in by phone number; the bearer token is "sandbox-id-token:" + that number ----

    private JsonObject auth(Req r) {
        if (r.is("POST", "api/management/login")) {
            String phone = s(r.bytes().length == 0 ? new JsonObject() : r.body(), "phone_number");
            if (phone.trim().isEmpty()) phone = tokenPhone(r);
            if (phone.trim().isEmpty()) throw Req.fail(400, "phone_number is required");
            JsonObject admin = school.admin(phone);
            if (admin == null) throw Req.fail(404, "This number is not registered as an admin");
            JsonObject out = School.ok(user(admin));
            out.addProperty("message", "Signed in");
            return out;
        }
        if (r.is("GET", "api/management/profile")) {
            JsonObject admin = school.admin(tokenPhone(r));
            if (admin == null) throw Req.fail(404, "No admin signed in with this token");
            return School.ok(user(admin));
        }
        return null;
    }

    private static String tokenPhone(Req r) {
        String auth = r.header("Authorization");
        int at = auth.indexOf(TOKEN);
        return at < 0 ? "" : auth.substring(at + TOKEN.length()).trim();
    }

    private static JsonObject user(JsonObject admin) {
        return obj("uid", s(admin, "uid"), "display_name", s(admin, "display_name"), "phone_number", s(admin, "phone_number"));
    }

    // ---- attachments: POST /academics-master/file (multipart part "uploadImage"), GET .../file/{id}/{name} ----

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\""), TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)");

    private Object upload(Req r) {
        if (r.is("GET", "file/*/*")) {
            School.Upload u = school.files.get(r.seg(1));
            if (u == null || !u.name.equals(r.seg(2))) throw Req.fail(404, "No such file");
            return u;
        }
        if (!r.is("POST", "file")) return null;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
        if (!b.find()) throw Req.fail(400, "A multipart/form-data body is required");
        byte[] body = r.bytes();
        String text = new String(body, StandardCharsets.ISO_8859_1), delimiter = "--" + b.group(1);
        for (int at = text.indexOf(delimiter); at >= 0; ) {
            int head = text.indexOf("\r\n\r\n", at), end = head < 0 ? -1 : text.indexOf("\r\n" + delimiter, head);
            if (end < 0) break;
            String headers = text.substring(at, head);
            if (headers.contains("name=\"uploadImage\"")) {
                Matcher f = FILENAME.matcher(headers), t = TYPE.matcher(headers);
                String name = f.find() ? Paths.get(f.group(1).isEmpty() ? "file" : f.group(1)).getFileName().toString() : "file";
                String id = school.newId("f");
                school.files.put(id, new School.Upload(name, t.find() ? t.group(1).trim() : null, Arrays.copyOfRange(body, head + 4, end)));
                String url = origin + "/" + UPLOAD + "/file/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
                JsonArray urls = new JsonArray();
                urls.add(url);
                JsonArray data = new JsonArray();
                data.add(obj("name", name, "url", urls));
                return School.ok(data);
            }
            at = end + 2;
        }
        throw Req.fail(400, "The upload has no part named uploadImage");
    }
}
