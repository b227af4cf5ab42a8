// Stand-in (stubs/server): part of the small replacement of the school's backend services. The academics
// service (/academics-demo-master-academics/...): classes, students, staff, attendance, events and
// holidays, leaves and permissions, groups, enquiries, feedback, timetables and the two dashboards.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static schoolserver.School.obj;
import static schoolserver.School.s;
import static schoolserver.School.toArray;

final class Academics {

    private static final String Y = "academic_year/current/";
    private static final List<String> STATUSES = List.of("approved", "pending", "rejected");
    private final School s;
    private final Exams exams;

    Academics(School s, Exams exams) {
        this.s = s;
        this.exams = exams;
    }

    JsonObject handle(Req r) {
        // bootstrap, classes, subjects, timetable, exams
        if (r.is("GET", "bootstrap")) return bootstrap();
        if (r.is("GET", Y + "class")) return School.list(s.classes().map(s::classData).collect(toArray()));
        if (r.is("GET", Y + "class/*/section/*/subject"))
            return School.list(s.teachers(s.section(r.seg(3), r.seg(5))[1]).keySet().stream().map(s::subject).collect(toArray()));
        if (r.is("GET", Y + "class/*/section/*/time_table")) return School.ok(timeTable(s.section(r.seg(3), r.seg(5))[1]));
        if (r.is("GET", Y + "exams"))
            return School.list(s.rows("exams").map(e -> obj("exam_id", s(e, "exam_id"), "exam_name", s(e, "exam_name"))).collect(toArray()));
        // students and staff
        if (r.is("GET", "student")) {
            JsonArray found = students(r).map(s::student).collect(toArray());
            // No such student is an error reply, which the student list shows as "list is empty".
            if (found.size() == 0) throw Req.fail(404, "No students found");
            return School.list(found);
        }
        if (r.is("GET", "student/*")) return School.ok(s.student(student(r.seg(1))));
        if (r.is("GET", "teaching_staff")) return staffs(true);
        if (r.is("GET", "non_teaching_staff")) return staffs(false);
        if (r.is("GET", "teaching_staff/*")) return School.ok(s.staff(staff(r.seg(1), true)));
        if (r.is("GET", "non_teaching_staff/*")) return School.ok(s.staff(staff(r.seg(1), false)));
        // attendance
        if (r.is("GET", Y + "attendance/student/count")) return School.ok(classSectionCounts(r.need("date")));
        if (r.is("GET", Y + "attendance/student")) return studentAttendance(r);
        if (r.is("GET", Y + "attendance/staff")) return staffAttendance(r);
        // events and holidays
        if (r.is("GET", Y + "event")) return School.list(datedRows("events", "end_date", r.bool("is_upcoming")));
        if (r.is("POST", Y + "event")) return create(r.body(), "events", "event_id", "ev", "Event");
        if (r.is("PUT", Y + "event")) return update(r.body(), "events", "event_id", "Event");
        if (r.is("DELETE", Y + "event/*")) return delete("events", "event_id", r.seg(3), "Event");
        if (r.is("GET", Y + "holiday")) return School.list(datedRows("holidays", "end_date", r.bool("is_upcoming")));
        if (r.is("POST", Y + "holiday")) return create(r.body(), "holidays", "holiday_id", "h", "Holiday");
        if (r.is("PUT", Y + "holiday")) return update(r.body(), "holidays", "holiday_id", "Holiday");
        if (r.is("DELETE", Y + "holiday/*")) return delete("holidays", "holiday_id", r.seg(3), "Holiday");
        // leaves and permissions
        if (r.is("GET", Y + "leave/student")) return School.list(withPerson(datedRows("student_leaves", "end_date", r.bool("is_upcoming"))));
        if (r.is("GET", Y + "leave/staff")) return School.list(withPerson(datedRows("staff_leaves", "end_date", r.bool("is_upcoming"))));
        if (r.is("GET", Y + "permission/student")) return School.list(withPerson(datedRows("student_permissions", "date", r.bool("is_upcoming"))));
        if (r.is("GET", Y + "permission/staff")) return School.list(withPerson(datedRows("staff_permissions", "date", r.bool("is_upcoming"))));
        // groups, feedback, enquiries
        if (r.is("GET", Y + "group")) return School.list(s.rows("groups").map(this::group).collect(toArray()));
        if (r.is("GET", Y + "group/*/participant")) return School.ok(participants(r.seg(3)));
        if (r.is("GET", Y + "feedback")) return School.list(s.rows("feedback").map(JsonObject::deepCopy).collect(toArray()));
        if (r.is("GET", Y + "enquiry")) return School.list(s.rows("enquiries").map(JsonObject::deepCopy).collect(toArray()));
        if (r.is("PUT", Y + "enquiry/status")) return enquiryStatus(r.body());
        // one teacher's dashboard
        if (r.is("GET", Y + "staff_dashboard/staff/*/*")) return staffDashboard(staff(r.seg(4), null), r.seg(5));
        // the admin's dashboard
        if (r.is("GET", Y + "admin_dashboard/chapters_completed"))
            return School.ok(obj("count", s.rows("chapters_completed").mapToInt(c -> c.getAsJsonArray("chapters").size()).sum()));
        if (r.is("GET", Y + "admin_dashboard/chapters_completed_by_staffs")) return School.ok(chaptersByStaff());
        if (r.is("GET", Y + "admin_dashboard/today_birthdays")) return School.ok(birthdays());
        return null;
    }

    private JsonObject bootstrap() {
        JsonObject school = s.db.getAsJsonObject("school");
        int start = s.today.getMonthValue() >= 6 ? s.today.getYear() : s.today.getYear() - 1;
        return School.ok(obj("bootstrap", obj("app_version", s.db.get("app_version").deepCopy()), "school", school.deepCopy(),
                "academic_year", obj("academic_year_id", s(school, "academic_year_id"), "start_year", start, "end_year", start + 1,
                        "is_current", true, "deleted", false)));
    }

    // ---- people ----

    /** GET student: status (active or not), then class_id+section_id or class+section names. */
    private Stream<JsonObject> students(Req r) {
        Stream<JsonObject> all = s.students(r.bool("status"));
        if (r.q("class_id") != null || r.q("section_id") != null) {
            JsonObject[] cs = s.section(r.need("class_id"), r.need("section_id"));
            return all.filter(st -> s(st, "section_id").equals(s(cs[1], "section_id")));
        }
        if (r.q("class") != null || r.q("section") != null) {
            String cls = r.need("class"), sec = r.need("section");
            return all.filter(st -> {
                JsonObject[] cs = s.section(s(st, "section_id"));
                return s(cs[0], "class_name").equalsIgnoreCase(cls) && s(cs[1], "section_name").equalsIgnoreCase(sec);
            });
        }
        return all;
    }

    private JsonObject student(String id) {
        JsonObject st = s.studentRec(id);
        if (st == null) throw Req.fail(404, "No student with id " + id);
        return st;
    }

    /** Like the student list, no such staff is an error reply, which the staff lists show as "list is empty". */
    private JsonObject staffs(boolean teaching) {
        JsonArray found = staffList(teaching).map(s::staff).collect(toArray());
        if (found.size() == 0) throw Req.fail(404, "No " + (teaching ? "teaching" : "non-teaching") + " staff found");
        return School.list(found);
    }

    private Stream<JsonObject> staffList(boolean teaching) {
        return s.rows("staff").filter(st -> School.teaching(st) == teaching);
    }

    /** A staff record by id (of the given kind unless teaching is null), else 404. */
    private JsonObject staff(String id, Boolean teaching) {
        JsonObject st = s.staffRec(id);
        if (st == null || teaching != null && School.teaching(st) != teaching)
            throw Req.fail(404, "No " + (teaching == null ? "" : teaching ? "teaching " : "non-teaching ") + "staff with id " + id);
        return st;
    }

    // ---- attendance ----

    /**
     * The attendance rows of one day: every active student (or staff) was marked on a day that has a
     * record, present unless listed absent; a listed leave_id makes the absence permitted.
     */
    private List<JsonObject> day(String table, String idKey, String date, Stream<JsonObject> people) {
        JsonObject rec = s.rows(table).filter(d -> s(d, "date").equals(date)).findFirst().orElse(null);
        if (rec == null) return List.of();
        Map<String, String> absent = new HashMap<>();
        rec.getAsJsonArray("absent").forEach(a -> absent.put(s(a.getAsJsonObject(), idKey), s(a.getAsJsonObject(), "leave_id")));
        return people.map(p -> {
            String id = s(p, idKey);
            return obj("attendance_id", date + "-" + id, "date", date, "is_present", !absent.containsKey(id),
                    "leave_id", absent.getOrDefault(id, "").isEmpty() ? null : absent.get(id), idKey, id);
        }).collect(Collectors.toList());
    }

    private List<JsonObject> studentDay(String date) {
        School.date(date);
        return day("student_attendance", "student_id", date, s.students(true));
    }

    private static JsonObject studentTotals(List<JsonObject> rows) {
        long present = rows.stream().filter(a -> School.flag(a, "is_present")).count();
        long permitted = rows.stream().filter(a -> !School.flag(a, "is_present") && a.has("leave_id")).count();
        return obj("total_present", present, "total_permitted_absent", permitted, "total_unpermitted_absent", rows.size() - present - permitted);
    }

    private String sectionOf(JsonObject row) {
        return s(s.studentRec(s(row, "student_id")), "section_id");
    }

    private JsonObject classSectionCounts(String date) {
        List<JsonObject> rows = studentDay(date);
        JsonObject out = studentTotals(rows);
        out.add("attendance", s.classes().map(c -> obj("class_id", s(c, "class_id"), "class_name", s(c, "class_name"),
                "section", School.sections(c).map(x -> {
                    JsonObject o = obj("section_id", s(x, "section_id"), "section_name", s(x, "section_name"));
                    studentTotals(rows.stream().filter(a -> sectionOf(a).equals(s(x, "section_id"))).collect(Collectors.toList()))
                            .entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                    return o;
                }).collect(toArray()))).collect(toArray()));
        return out;
    }

    /** student_id: that student's totals over all days, active or not; class_id..: that section's rows; else the school's totals. */
    private JsonObject studentAttendance(Req r) {
        if (r.q("student_id") != null) {
            JsonObject st = student(r.q("student_id"));
            return School.ok(studentTotals(s.rows("student_attendance")
                    .flatMap(d -> day("student_attendance", "student_id", s(d, "date"), Stream.of(st)).stream()).collect(Collectors.toList())));
        }
        List<JsonObject> rows = studentDay(r.need("date"));
        if (r.q("class_id") == null && r.q("section_id") == null && r.q("is_present") == null) return School.ok(studentTotals(rows));
        String sectionId = s(s.section(r.need("class_id"), r.need("section_id"))[1], "section_id");
        Boolean present = r.bool("is_present");
        List<JsonObject> inSection = rows.stream().filter(a -> sectionOf(a).equals(sectionId)).collect(Collectors.toList());
        JsonObject out = studentTotals(inSection);
        out.add("attendance", inSection.stream().filter(a -> present == null || School.flag(a, "is_present") == present).map(a -> {
            JsonObject o = a.deepCopy();
            o.add("student", s.student(s.studentRec(s(a, "student_id"))));
            o.remove("student_id");
            return o;
        }).collect(toArray()));
        return School.ok(out);
    }

    /** Totals of present/absent staff of one kind for the date, and their rows (only present or absent ones if asked). */
    private JsonObject staffAttendance(Req r) {
        String date = r.need("date");
        School.date(date);
        Boolean teaching = r.bool("is_teaching"), present = r.bool("is_present");
        List<JsonObject> rows = day("staff_attendance", "staff_id", date,
                s.rows("staff").filter(st -> teaching == null || School.teaching(st) == teaching));
        long inCount = rows.stream().filter(a -> School.flag(a, "is_present")).count();
        return School.ok(obj("total_present", inCount, "total_absent", rows.size() - inCount,
                "attendance", rows.stream().filter(a -> present == null || School.flag(a, "is_present") == present).map(a -> {
                    JsonObject st = s.staffRec(s(a, "staff_id"));
                    return obj("attendance_id", s(a, "attendance_id"), "is_present", School.flag(a, "is_present"),
                            "is_teaching", School.teaching(st), "date", date, "date_str", date, "staff", s.staff(st));
                }).collect(toArray())));
    }

    private JsonObject staffDashboard(JsonObject staff, String report) {
        String id = s(staff, "staff_id");
        switch (report) {
            case "statistics": return School.ok(obj("result", exams.staffResults(staff)));
            case "exam_report": return School.ok(exams.staffExamReport(staff));
            case "chapters_completed": return School.ok(obj("count", chapters(id).mapToInt(c -> c.getAsJsonArray("chapters").size()).sum()));
            case "assignment": return School.ok(obj("count", s.rows("assignments").filter(a -> s(a, "staff_id").equals(id)).count()));
            case "class_average": return School.ok(obj("count", exams.classAverage(staff)));
            default: return null;
        }
    }

    // ---- dated rows: events, holidays, leaves, permissions ----

    /** Rows whose end date is today or later (upcoming) or before today (past); all when upcoming is null; by start date. */
    private JsonArray datedRows(String table, String endKey, Boolean upcoming) {
        String startKey = endKey.equals("date") ? "date" : "start_date";
        return s.rows(table).filter(o -> upcoming == null || !School.date(s(o, endKey)).isBefore(s.today) == upcoming)
                .sorted(Comparator.comparing(o -> School.date(s(o, startKey)))).map(JsonObject::deepCopy).collect(toArray());
    }

    /** Leaves and permissions name their student or staff by id; the app reads the whole person. */
    private JsonArray withPerson(JsonArray rows) {
        rows.forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            if (o.has("student_id")) o.add("student", s.student(s.studentRec(s(o, "student_id"))));
            if (o.has("staff_id")) o.add("staff", s.staff(s.staffRec(s(o, "staff_id"))));
            o.remove("student_id");
            o.remove("staff_id");
        });
        return rows;
    }

    /** Copies name, description and the dates from a request body, checking them. */
    private static void copyFields(JsonObject body, JsonObject row) {
        for (String k : new String[]{"name", "description", "start_date", "end_date"})
            if (body.has(k) && !body.get(k).isJsonNull()) row.addProperty(k, body.get(k).getAsString().trim());
        if (s(row, "name").isEmpty()) throw Req.fail(400, "name is required");
        if (s(row, "start_date").isEmpty()) throw Req.fail(400, "start_date is required");
        if (s(row, "end_date").isEmpty()) row.addProperty("end_date", s(row, "start_date"));
        if (School.date(s(row, "end_date")).isBefore(School.date(s(row, "start_date"))))
            throw Req.fail(400, "end_date is before start_date");
    }

    private JsonObject create(JsonObject body, String table, String idKey, String prefix, String what) {
        JsonObject row = obj(idKey, "");
        copyFields(body, row);
        row.addProperty(idKey, s.newId(prefix));
        s.all(table).add(row);
        return School.done(what + " created");
    }

    private JsonObject update(JsonObject body, String table, String idKey, String what) {
        String id = s(body, idKey);
        if (id.isEmpty()) throw Req.fail(400, idKey + " is required");
        JsonObject row = s.byId(table, idKey, id);
        if (row == null) throw Req.fail(404, "No " + what.toLowerCase(Locale.ROOT) + " with id " + id);
        JsonObject changed = row.deepCopy();
        copyFields(body, changed);
        changed.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return School.done(what + " updated");
    }

    private JsonObject delete(String table, String idKey, String id, String what) {
        JsonObject row = s.byId(table, idKey, id);
        if (row == null) throw Req.fail(404, "No " + what.toLowerCase(Locale.ROOT) + " with id " + id);
        s.all(table).remove(row);
        return School.done(what + " deleted");
    }

    // ---- groups, enquiries ----

    private JsonObject group(JsonObject g) {
        return obj("group_id", s(g, "group_id"), "group_name", s(g, "group_name"), "class_count", g.getAsJsonArray("class_ids").size(),
                "student_count", g.getAsJsonArray("student_ids").size(), "staff_count", g.getAsJsonArray("staff_ids").size());
    }

    private JsonObject participants(String groupId) {
        JsonObject g = s.byId("groups", "group_id", groupId);
        if (g == null) throw Req.fail(404, "No group with id " + groupId);
        return obj("classes", ids(g, "class_ids").map(id -> s.classData(s.byId("classes", "class_id", id))).collect(toArray()),
                "students", ids(g, "student_ids").map(id -> s.student(s.studentRec(id))).collect(toArray()),
                "staffs", ids(g, "staff_ids").map(id -> s.staff(s.staffRec(id))).collect(toArray()));
    }

    private static Stream<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out.stream();
    }

    private JsonObject enquiryStatus(JsonObject body) {
        String id = s(body, "enquiry_id"), status = s(body, "status").trim().toLowerCase(Locale.ROOT);
        if (id.isEmpty()) throw Req.fail(400, "enquiry_id is required");
        if (!STATUSES.contains(status)) throw Req.fail(400, "status must be Approved, Pending or Rejected");
        JsonObject e = s.byId("enquiries", "enquiry_id", id);
        if (e == null) throw Req.fail(404, "No enquiry with id " + id);
        e.addProperty("status", status);
        return School.done("Enquiry status updated");
    }

    // ---- timetable ----

    private JsonObject timeTable(JsonObject sectionRec) {
        JsonObject tt = s.db.getAsJsonObject("timetable");
        JsonArray divisions = tt.getAsJsonArray("divisions");
        JsonObject week = tt.getAsJsonObject("sections").getAsJsonObject(s(sectionRec, "section_id"));
        Map<String, String> teachers = s.teachers(sectionRec);
        JsonArray days = new JsonArray();
        if (week != null)
            week.entrySet().forEach(day -> {
                JsonArray subjects = day.getValue().getAsJsonArray(), out = new JsonArray();
                int next = 0;
                for (JsonElement d : divisions) {
                    if (next >= subjects.size()) break;
                    boolean isBreak = d.getAsJsonArray().get(1).getAsBoolean();
                    String subjectId = isBreak ? "" : subjects.get(next++).getAsString();
                    out.add(obj("division_name", d.getAsJsonArray().get(0).getAsString(), "is_break", isBreak,
                            "subject", subjectId.isEmpty() ? null : s.subject(subjectId),
                            "staff", subjectId.isEmpty() ? null : s.staff(s.staffRec(teachers.get(subjectId)))));
                }
                days.add(obj("day_name", day.getKey(), "division", out));
            });
        return obj("days", days);
    }

    // ---- chapters and birthdays ----

    private Stream<JsonObject> chapters(String staffId) {
        return s.rows("chapters_completed").filter(c -> s(c, "staff_id").equals(staffId));
    }

    /** Every teacher with the chapters they completed, by class-section and subject. */
    private JsonObject chaptersByStaff() {
        JsonArray staffs = new JsonArray();
        staffList(true).forEach(st -> {
            Map<String, JsonObject> bySection = new LinkedHashMap<>();
            chapters(s(st, "staff_id")).forEach(c -> {
                JsonObject[] cs = s.section(s(c, "section_id"));
                JsonObject sec = bySection.computeIfAbsent(s(c, "section_id"), k -> obj("class_id", s(cs[0], "class_id"),
                        "class_name", s(cs[0], "class_name"), "section_id", k, "section_name", s(cs[1], "section_name"),
                        "order_id", Integer.parseInt(s(cs[0], "order_id")), "subjects", new JsonArray()));
                JsonObject subject = s.subject(s(c, "subject_id"));
                JsonArray chapters = new JsonArray();
                c.getAsJsonArray("chapters").forEach(ch -> chapters.add(obj("chapter_id", s(c, "section_id") + "-" + s(c, "subject_id") + "-" + (chapters.size() + 1),
                        "chapter_name", ch.getAsString())));
                sec.getAsJsonArray("subjects").add(obj("subject_id", s(subject, "subject_id"), "subject_name", s(subject, "subject_name"),
                        "order_id", Integer.parseInt(s(subject, "order_id")), "chapters_count", chapters.size(), "chapters", chapters));
            });
            int count = chapters(s(st, "staff_id")).mapToInt(c -> c.getAsJsonArray("chapters").size()).sum();
            staffs.add(obj("staff_id", s(st, "staff_id"), "first_name", s(st, "first_name"), "last_name", s(st, "last_name"),
                    "emp_id", s(st, "emp_id"), "mobile", s(st, "mobile"), "mobile_number", s(st, "mobile"),
                    "completed_chapter_count", count, "class_sections", bySection.values().stream().collect(toArray())));
        });
        return obj("staffs", staffs);
    }

    private JsonObject birthdays() {
        String dayMonth = s.today.format(School.DMY).substring(0, 5);
        JsonArray students = s.students(true).filter(st -> s(st, "dob").startsWith(dayMonth)).map(s::student).collect(toArray());
        // The app keeps these in its teaching-staff list and opens each as a teacher.
        JsonArray staffs = staffList(true).filter(st -> s(st, "dob").startsWith(dayMonth)).map(s::staff).collect(toArray());
        return obj("count", students.size() + staffs.size(), "students", students, "staffs", staffs);
    }
}
