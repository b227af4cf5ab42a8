// Stand-in (stubs/server): part of the small replacement of the school's backend services. The school's
// data, loaded from seed.json with its day-relative dates resolved, plus the lookups and JSON builders
// the handlers share. Writes change this data in memory only.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collector;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class School {

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DMY_HM = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?( \\d\\d:\\d\\d)?");
    private static final Pattern BIRTHDAY = Pattern.compile("birthday:(\\d{4})");

    /** An uploaded (or seeded) attachment, served back by GET. */
    static final class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type != null && !type.isEmpty() ? type
                    : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream");
            this.bytes = bytes;
        }
    }

    final LocalDate today;
    final String origin;
    final JsonObject db;
    final Map<String, Upload> files = new LinkedHashMap<>();
    private int seq = 100;

    School(Path seed, String origin, LocalDate today) throws IOException {
        this.today = today;
        this.origin = origin;
        db = resolve(new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))).getAsJsonObject();
        rows("files").forEach(f -> files.put(s(f, "file_id"),
                new Upload(s(f, "name"), "text/plain", s(f, "content").getBytes(StandardCharsets.UTF_8))));
    }

    // ---- seed markers: "today", "today-3", "today+10 09:30", "birthday:2016", "{origin}" ----

    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), resolve(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(resolve(e.getAsString()));
        return e;
    }

    private String resolve(String s) {
        Matcher m = TODAY.matcher(s);
        if (m.matches())
            return today.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).format(DMY)
                    + (m.group(2) == null ? "" : m.group(2));
        m = BIRTHDAY.matcher(s);
        if (m.matches()) return today.withYear(Integer.parseInt(m.group(1))).format(DMY);
        return s.replace("{origin}", origin);
    }

    // ---- plain lookups ----

    JsonArray all(String table) {
        return db.getAsJsonArray(table);
    }

    Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(all(table).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject byId(String table, String idKey, String id) {
        return rows(table).filter(o -> s(o, idKey).equals(id)).findFirst().orElse(null);
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    String todayText() {
        return today.format(DMY);
    }

    String now() {
        return LocalDateTime.now().format(DMY_HM);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static LocalDate date(String dmy) {
        try {
            return LocalDate.parse(dmy, DMY);
        } catch (DateTimeParseException e) {
            throw Req.fail(400, "Dates are dd-MM-yyyy, not '" + dmy + "'");
        }
    }

    static LocalDateTime dateTime(String dmyHm) {
        return LocalDateTime.parse(dmyHm, DMY_HM);
    }

    /** Numeric strings ("2", "10") in numeric order, others after them. */
    static final Comparator<String> NUMERIC = Comparator.comparingInt(School::number);

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    // ---- classes, sections, subjects ----

    Stream<JsonObject> classes() {
        return rows("classes").sorted(Comparator.comparing(c -> s(c, "order_id"), NUMERIC));
    }

    static Stream<JsonObject> sections(JsonObject classRec) {
        return StreamSupport.stream(classRec.getAsJsonArray("sections").spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** {class, section} of a section id, or null. */
    JsonObject[] section(String sectionId) {
        return classes().flatMap(c -> sections(c).filter(x -> s(x, "section_id").equals(sectionId))
                .map(x -> new JsonObject[]{c, x})).findFirst().orElse(null);
    }

    /** {class, section} of a class id and a section id, or 404. */
    JsonObject[] section(String classId, String sectionId) {
        JsonObject[] cs = section(sectionId);
        if (cs == null || !s(cs[0], "class_id").equals(classId)) throw Req.fail(404, "No such class and section");
        return cs;
    }

    /** The subject ids a section is taught, in subject order, with their teacher's staff id. */
    Map<String, String> teachers(JsonObject sectionRec) {
        JsonObject map = sectionRec.getAsJsonObject("subjects");
        Map<String, String> out = new LinkedHashMap<>();
        rows("subjects").map(sub -> s(sub, "subject_id")).filter(map::has).forEach(id -> out.put(id, s(map, id)));
        return out;
    }

    JsonObject classData(JsonObject c) {
        return obj("class_id", s(c, "class_id"), "class_name", s(c, "class_name"), "order_id", s(c, "order_id"), "deleted", false,
                "sections", sections(c).map(x -> obj("section_id", s(x, "section_id"), "section_name", s(x, "section_name"), "deleted", false))
                        .collect(toArray()));
    }

    JsonObject subject(String subjectId) {
        JsonObject rec = byId("subjects", "subject_id", subjectId);
        return rec == null ? null : rec.deepCopy();
    }

    /** SubjectInfo / ExamReport base: the subject with its total mark. */
    JsonObject subjectInfo(String subjectId) {
        JsonObject o = subject(subjectId);
        o.addProperty("total_mark", Exams.TOTAL);
        return o;
    }

    // ---- people ----

    Stream<JsonObject> students(Boolean active) {
        return rows("students").filter(st -> active == null || flag(st, "is_active") == active)
                .sorted(Comparator.comparing((JsonObject st) -> s(st, "section_id")).thenComparing(st -> s(st, "roll_number"), NUMERIC));
    }

    JsonObject studentRec(String id) {
        return byId("students", "student_id", id);
    }

    /** A Student as the app reads it: the record with its class and section names. */
    JsonObject student(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        JsonObject[] cs = section(s(rec, "section_id"));
        o.addProperty("student_name", (s(rec, "first_name") + " " + s(rec, "last_name")).trim());
        o.addProperty("class_name", s(cs[0], "class_name"));
        o.addProperty("section_name", s(cs[1], "section_name"));
        o.addProperty("school_id", s(db.getAsJsonObject("school"), "school_id"));
        o.addProperty("academic_year_id", s(db.getAsJsonObject("school"), "academic_year_id"));
        o.addProperty("deleted", false);
        return o;
    }

    JsonObject staffRec(String id) {
        return byId("staff", "staff_id", id);
    }

    static boolean teaching(JsonObject staffRec) {
        return staffRec.get("staff_type").getAsInt() == 1;
    }

    JsonObject staff(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.addProperty("deleted", false);
        return o;
    }

    JsonObject admin(String phone) {
        String digits = phone.replaceAll("[^+0-9]", "");
        return digits.isEmpty() ? null : rows("admins").filter(a -> s(a, "phone_number").equals(digits)).findFirst().orElse(null);
    }

    // ---- JSON builders and the reply envelope ----

    /** An object from key/value pairs; values are JsonElements, Strings, Numbers or Booleans; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        }
        return o;
    }

    static Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    static JsonObject ok(JsonElement data) {
        return obj("success", true, "message", "Success", "data", data);
    }

    /** A list reply: data plus count = its size. */
    static JsonObject list(JsonArray data) {
        return obj("success", true, "message", "Success", "data", data, "count", data.size());
    }

    static JsonObject done(String message) {
        return obj("success", true, "message", message);
    }

    static JsonObject failure(String message) {
        return obj("success", false, "message", message);
    }
}
