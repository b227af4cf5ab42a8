// Stand-in (stubs/server): part of the small replacement of the school's backend services. The
// notification service (/notification-management-demo-master-notification-management/...): notifications
// listed by category, those a staff member sent, totals per staff; the admin sends new ones and deletes.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static schoolserver.School.obj;
import static schoolserver.School.s;
import static schoolserver.School.toArray;

final class Notifications {

    private static final String ADMIN = "api/admin/academic_year/current/";
    /** POST path -> the body key listing the recipients. */
    private static final Map<String, String> RECIPIENTS = Map.of("classes", "classes", "group", "groups",
            "student", "students");
    private final School s;

    Notifications(School s) {
        this.s = s;
    }

    JsonObject handle(Req r) {
        if (r.is("GET", ADMIN + "notification/category/*")) {
            List<JsonObject> all = newestFirst().filter(n -> s(n.getAsJsonObject("category"), "category_id").equals(r.seg(6)))
                    .collect(Collectors.toList());
            int offset = r.count("offset", 0), limit = r.count("limit", all.size());
            JsonObject out = School.ok(all.stream().skip(offset).limit(limit).map(n -> obj("notification_id", s(n, "notification_id"),
                    "body", n.get("body").deepCopy(), "created_at", s(n, "created_at"))).collect(toArray()));
            out.addProperty("count", all.size());
            return out;
        }
        if (r.is("GET", ADMIN + "staff/notification")) return School.ok(staffTotals());
        if (r.is("GET", "api/staff/academic_year/current/notification/for/*")) {
            String staffId = r.seg(6);
            if (s.staffRec(staffId) == null) throw Req.fail(404, "No staff with id " + staffId);
            if (!"sent".equals(r.need("type"))) throw Req.fail(400, "type must be sent");
            return School.list(newestFirst().filter(n -> s(n, "sender_id").equals(staffId)).map(this::staffView).collect(toArray()));
        }
        if (r.is("DELETE", ADMIN + "delete/notification/*/type/*")) return delete(r.seg(6), r.seg(8));
        if (r.is("POST", ADMIN + "notification/*") && RECIPIENTS.containsKey(r.seg(5))) return send(r.body(), r.seg(5));
        return null;
    }

    private Stream<JsonObject> newestFirst() {
        return s.rows("notifications").sorted(Comparator.comparing((JsonObject n) -> School.dateTime(s(n, "created_at"))).reversed());
    }

    /** StaffNotifications as the app reads them. */
    private JsonObject staffView(JsonObject n) {
        JsonObject o = obj("notification_master_id", s(n, "notification_id"));
        for (String k : new String[]{"body", "created_at", "status", "deleted_by", "files", "groups", "classes", "students"})
            o.add(k, n.get(k).deepCopy());
        return o;
    }

    /** Per staff member who sent notifications: how many; and their sum. */
    private JsonObject staffTotals() {
        Map<String, Long> counts = s.rows("notifications").map(n -> s(n, "sender_id")).filter(id -> s.staffRec(id) != null)
                .collect(Collectors.groupingBy(id -> id, LinkedHashMap::new, Collectors.counting()));
        JsonArray list = s.rows("staff").filter(st -> counts.containsKey(s(st, "staff_id")))
                .map(st -> obj("staff", s.staff(st), "count", counts.get(s(st, "staff_id")))).collect(toArray());
        return obj("total_notification_count", counts.values().stream().mapToLong(Long::longValue).sum(), "total_notifications", list);
    }

    /** type 1: deleted for students, 2: for students and staff (both keep the row, marked deleted_by); 3: removed for all. */
    private JsonObject delete(String id, String type) {
        JsonObject n = s.byId("notifications", "notification_id", id);
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw Req.fail(400, "type must be 1, 2 or 3");
        if (n == null) throw Req.fail(404, "No notification with id " + id);
        if (type.equals("3")) s.all("notifications").remove(n);
        else n.addProperty("deleted_by", "Admin");
        return School.done("Notification deleted");
    }

    /** Stores a notification the admin sends, checking its message and that its recipients exist. */
    private JsonObject send(JsonObject req, String kind) {
        String key = RECIPIENTS.get(kind);
        JsonObject body = req.has("body") && req.get("body").isJsonObject() ? req.getAsJsonObject("body") : null;
        if (body == null || s(body, "subject").trim().isEmpty() && s(body, "message").trim().isEmpty())
            throw Req.fail(400, "body with a subject or message is required");
        if (!req.has(key) || !req.get(key).isJsonArray() || req.getAsJsonArray(key).size() == 0)
            throw Req.fail(400, key + " must list at least one recipient");
        for (JsonElement e : req.getAsJsonArray(key)) check(kind, e.getAsJsonObject());
        JsonObject category = req.has("category") && req.get("category").isJsonObject() ? req.getAsJsonObject("category").deepCopy()
                : obj("category_id", kind, "category_name", kind);
        JsonObject n = obj("notification_id", s.newId("nt"), "sender_id", "admin", "category", category, "body", body.deepCopy(),
                "status", "approved", "created_at", s.now(), "deleted_by", "",
                "is_sms", req.has("is_sms") && req.get("is_sms").getAsBoolean(),
                "is_notification", !req.has("is_notification") || req.get("is_notification").getAsBoolean());
        for (String k : new String[]{"files", "groups", "classes", "students"})
            n.add(k, req.has(k) && req.get(k).isJsonArray() ? req.get(k).deepCopy() : new JsonArray());
        s.all("notifications").add(n);
        return School.done("Notification sent");
    }

    private void check(String kind, JsonObject to) {
        switch (kind) {
            case "classes":
                if (s.byId("classes", "class_id", s(to, "class_id")) == null) throw Req.fail(400, "No class with id " + s(to, "class_id"));
                if (to.has("sections"))
                    for (JsonElement x : to.getAsJsonArray("sections")) {
                        JsonObject[] cs = s.section(s(x.getAsJsonObject(), "section_id"));
                        if (cs == null || !s(cs[0], "class_id").equals(s(to, "class_id")))
                            throw Req.fail(400, "Class " + s(to, "class_id") + " has no section " + s(x.getAsJsonObject(), "section_id"));
                    }
                break;
            case "group":
                if (s.byId("groups", "group_id", s(to, "group_id")) == null) throw Req.fail(400, "No group with id " + s(to, "group_id"));
                break;
            case "student":
                if (s.studentRec(s(to, "student_id")) == null) throw Req.fail(400, "No student with id " + s(to, "student_id"));
                break;
        }
    }
}
