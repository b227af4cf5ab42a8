// Stand-in (stubs/server): part of the small replacement of the school's backend services. The exam
// service (/exam-management-demo-master-exam-management/...) and the mark arithmetic the teachers'
// dashboard shares: every subject is marked out of 100 and 35 passes (as the app's mark list assumes).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static schoolserver.School.obj;
import static schoolserver.School.s;
import static schoolserver.School.toArray;

final class Exams {

    static final int TOTAL = 100, PASS = 35;
    private static final String Y = "academic_year/current/";
    private final School s;

    Exams(School s) {
        this.s = s;
    }

    JsonObject handle(Req r) {
        if (r.is("GET", Y + "exam_report/admin")) {
            String type = r.need("type");
            if (type.equals("overall")) return School.ok(overall());
            if (type.equals("section")) return School.ok(sectionReport(s.section(r.need("class_id"), r.need("section_id")), exam(r.need("exam_id"))));
            throw Req.fail(400, "type must be overall or section");
        }
        if (r.is("GET", Y + "exam_result")) return School.ok(subjectMarks(r));
        if (r.is("GET", Y + "exam_report/student/*")) return School.ok(performance(r));
        return null;
    }

    // ---- the marks ----

    private JsonObject exam(String id) {
        JsonObject e = s.byId("exams", "exam_id", id);
        if (e == null) throw Req.fail(404, "No exam with id " + id);
        return e;
    }

    /** subject_id -> mark of one student in one exam (empty when not examined). */
    private Map<String, Integer> marks(String examId, String studentId) {
        Map<String, Integer> out = new LinkedHashMap<>();
        s.rows("marks").filter(m -> s(m, "exam_id").equals(examId) && s(m, "student_id").equals(studentId))
                .forEach(m -> m.getAsJsonObject("marks").entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsInt())));
        return out;
    }

    /** Active students of a section (all sections when null) who have marks in the exam, with their marks. */
    private Map<String, Map<String, Integer>> examined(String examId, String sectionId) {
        Map<String, Map<String, Integer>> out = new LinkedHashMap<>();
        s.students(true).filter(st -> sectionId == null || s(st, "section_id").equals(sectionId)).forEach(st -> {
            Map<String, Integer> m = marks(examId, s(st, "student_id"));
            if (!m.isEmpty()) out.put(s(st, "student_id"), m);
        });
        return out;
    }

    private static boolean passedAll(Map<String, Integer> marks) {
        return marks.values().stream().allMatch(m -> m >= PASS);
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String grade(int mark) {
        return mark >= 90 ? "A+" : mark >= 75 ? "A" : mark >= 60 ? "B" : mark >= PASS ? "C" : "F";
    }

    /** ExamReport: one subject's mark of one student. */
    private JsonObject report(String subjectId, int mark) {
        JsonObject o = s.subjectInfo(subjectId);
        o.addProperty("mark", mark);
        o.addProperty("mark_scored", mark);
        o.addProperty("grade", grade(mark));
        o.addProperty("isPass", mark >= PASS);
        return o;
    }

    // ---- admin reports ----

    /** Per exam: students passing every subject / failing one, and each subject's average percent. */
    private JsonArray overall() {
        return s.rows("exams").map(e -> {
            Map<String, Map<String, Integer>> all = examined(s(e, "exam_id"), null);
            long pass = all.values().stream().filter(Exams::passedAll).count();
            JsonArray subjects = s.rows("subjects").map(sub -> s(sub, "subject_id")).map(id -> {
                List<Integer> m = all.values().stream().filter(x -> x.containsKey(id)).map(x -> x.get(id)).collect(Collectors.toList());
                JsonObject info = s.subjectInfo(id);
                info.addProperty("top_mark", m.stream().mapToInt(Integer::intValue).max().orElse(0));
                return m.isEmpty() ? null : obj("subject_info", info,
                        "percent", round2(m.stream().mapToInt(Integer::intValue).average().orElse(0) * 100 / TOTAL));
            }).filter(o -> o != null).collect(toArray());
            return obj("exam_name", s(e, "exam_name"), "studentPassCount", String.valueOf(pass),
                    "studentFailCount", String.valueOf(all.size() - pass), "subject", subjects);
        }).collect(toArray());
    }

    /** One section in one exam: per subject pass/fail, sum and top mark; students passing every subject. */
    private JsonObject sectionReport(JsonObject[] cs, JsonObject exam) {
        Map<String, Map<String, Integer>> all = examined(s(exam, "exam_id"), s(cs[1], "section_id"));
        JsonArray subjects = new JsonArray();
        int sum = 0, total = 0;
        for (String id : s.teachers(cs[1]).keySet()) {
            List<Integer> m = all.values().stream().filter(x -> x.containsKey(id)).map(x -> x.get(id)).collect(Collectors.toList());
            int subjectSum = m.stream().mapToInt(Integer::intValue).sum(), top = m.stream().mapToInt(Integer::intValue).max().orElse(0);
            JsonObject info = s.subjectInfo(id);
            info.addProperty("top_mark", top);
            subjects.add(obj("subject_info", info, "pass", m.stream().filter(x -> x >= PASS).count(), "fail", m.stream().filter(x -> x < PASS).count(),
                    "mark", subjectSum, "totalMark", m.size() * TOTAL, "topMark", top));
            sum += subjectSum;
            total += m.size() * TOTAL;
        }
        long pass = all.values().stream().filter(Exams::passedAll).count();
        return obj("subject", subjects, "studentPassCount", pass, "studentFailCount", all.size() - pass,
                "section_id", s(cs[1], "section_id"), "section_name", s(cs[1], "section_name"),
                "mark", sum, "totalMark", total, "percent", total == 0 ? 0 : round2(sum * 100.0 / total));
    }

    /** Every active student of the section with their mark in one subject of one exam (none: empty subject list). */
    private JsonObject subjectMarks(Req r) {
        JsonObject[] cs = s.section(r.need("class_id"), r.need("section_id"));
        String examId = s(exam(r.need("exam_id")), "exam_id"), subjectId = r.need("subject_id");
        if (!s.teachers(cs[1]).containsKey(subjectId)) throw Req.fail(404, "The section has no subject " + subjectId);
        return obj("result", s.students(true).filter(st -> s(st, "section_id").equals(s(cs[1], "section_id"))).map(st -> {
            Integer mark = marks(examId, s(st, "student_id")).get(subjectId);
            JsonArray subject = new JsonArray();
            if (mark != null) subject.add(report(subjectId, mark));
            return obj("student", s.student(st), "subject", subject);
        }).collect(toArray()));
    }

    /** One student's exams, active or not (the asked exam, or all when exam_id is no exam's id): marks, totals, rank in the section. */
    private JsonArray performance(Req r) {
        JsonObject st = s.studentRec(r.seg(4));
        if (st == null) throw Req.fail(404, "No student with id " + r.seg(4));
        String asked = r.q("exam_id") == null ? "" : r.q("exam_id");
        boolean one = s.byId("exams", "exam_id", asked) != null;
        return s.rows("exams").filter(e -> !one || s(e, "exam_id").equals(asked)).map(e -> {
            Map<String, Map<String, Integer>> section = examined(s(e, "exam_id"), s(st, "section_id"));
            Map<String, Integer> mine = marks(s(e, "exam_id"), s(st, "student_id"));
            if (mine.isEmpty()) return null;
            int total = mine.values().stream().mapToInt(Integer::intValue).sum();
            long rank = 1 + section.values().stream().filter(m -> m.values().stream().mapToInt(Integer::intValue).sum() > total).count();
            return obj("exam", obj("exam_id", s(e, "exam_id"), "exam_name", s(e, "exam_name")), "student", s.student(st),
                    "subject", mine.entrySet().stream().map(m -> report(m.getKey(), m.getValue())).collect(toArray()),
                    "total_mark_student_scored", total, "total_mark_per_exam", mine.size() * TOTAL, "rank", rank);
        }).filter(o -> o != null).collect(toArray());
    }

    // ---- one teacher's results (the latest exam with marks) ----

    /** {class, section, subject_id} for every subject-section the staff teaches. */
    private List<Object[]> taught(String staffId) {
        List<Object[]> out = new ArrayList<>();
        s.classes().forEach(c -> School.sections(c).forEach(x -> s.teachers(x).forEach((subject, teacher) -> {
            if (teacher.equals(staffId)) out.add(new Object[]{c, x, subject});
        })));
        return out;
    }

    private String latestExam() {
        List<String> ids = s.rows("exams").map(e -> s(e, "exam_id")).filter(id -> !examined(id, null).isEmpty()).collect(Collectors.toList());
        return ids.isEmpty() ? "" : ids.get(ids.size() - 1);
    }

    /** Per subject the staff teaches: pass/fail counts per class-section in the latest exam. */
    JsonArray staffResults(JsonObject staff) {
        String examId = latestExam();
        Map<String, JsonObject> bySubject = new LinkedHashMap<>();
        for (Object[] t : taught(s(staff, "staff_id"))) {
            JsonObject c = (JsonObject) t[0], x = (JsonObject) t[1];
            String subjectId = (String) t[2];
            JsonObject result = bySubject.computeIfAbsent(subjectId, id -> obj("subject_id", id,
                    "subject_name", s(s.subject(id), "subject_name"), "class_data", new JsonArray()));
            List<Integer> m = examined(examId, s(x, "section_id")).values().stream().filter(v -> v.containsKey(subjectId))
                    .map(v -> v.get(subjectId)).collect(Collectors.toList());
            result.getAsJsonArray("class_data").add(obj("class_id", s(c, "class_id"), "class_name", s(c, "class_name"),
                    "section_id", s(x, "section_id"), "section_name", s(x, "section_name"),
                    "pass_count", m.stream().filter(v -> v >= PASS).count(), "fail_count", m.stream().filter(v -> v < PASS).count()));
        }
        return bySubject.values().stream().collect(toArray());
    }

    JsonObject staffExamReport(JsonObject staff) {
        JsonArray result = staffResults(staff);
        int pass = 0, fail = 0;
        for (int i = 0; i < result.size(); i++)
            for (var d : result.get(i).getAsJsonObject().getAsJsonArray("class_data")) {
                pass += d.getAsJsonObject().get("pass_count").getAsInt();
                fail += d.getAsJsonObject().get("fail_count").getAsInt();
            }
        return obj("pass_count", pass, "fail_count", fail, "result", result);
    }

    /** The whole-number average percent of all marks (every exam) in the staff's subject-sections; null when none. */
    Integer classAverage(JsonObject staff) {
        List<Integer> all = new ArrayList<>();
        for (Object[] t : taught(s(staff, "staff_id")))
            s.rows("exams").forEach(e -> examined(s(e, "exam_id"), s((JsonObject) t[1], "section_id")).values().stream()
                    .filter(v -> v.containsKey(t[2])).forEach(v -> all.add(v.get(t[2]))));
        return all.isEmpty() ? null : (int) Math.round(all.stream().mapToInt(Integer::intValue).average().orElse(0) * 100 / TOTAL);
    }
}
