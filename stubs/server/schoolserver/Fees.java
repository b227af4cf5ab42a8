// Stand-in (stubs/server): part of the small replacement of the school's backend services. The fee
// service (/fee-management-demo-master-fees-management/...): paid and unpaid students per term, per
// class-section, and students grouped by how many terms due by today they have not paid.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static schoolserver.School.obj;
import static schoolserver.School.s;
import static schoolserver.School.toArray;

final class Fees {

    private static final String[] LABELS = {"1 TERM", "2 TERMS", "2+ TERMS"};
    private final School s;

    Fees(School s) {
        this.s = s;
    }

    JsonObject handle(Req r) {
        if (r.is("GET", "api/admin/current/fees/collection")) return School.ok(termCounts(s.students(true).collect(Collectors.toList())));
        if (r.is("GET", "api/admin/current/fees-paid")) return School.ok(termCounts(section(r)));
        if (r.is("GET", "api/admin/current/students/fees-paid")) {
            List<JsonObject> students = section(r);
            String termId = r.need("term_id");
            if (s.byId("fee_terms", "term_id", termId) == null) throw Req.fail(404, "No fee term with id " + termId);
            return School.list(students.stream().filter(st -> !paid(st, termId)).map(s::student).collect(toArray()));
        }
        if (r.is("GET", "api/admin/current/term/fees/count")) return School.ok(unpaidGroups());
        return null;
    }

    private List<JsonObject> section(Req r) {
        JsonObject[] cs = s.section(r.need("class_id"), r.need("section_id"));
        return s.students(true).filter(st -> s(st, "section_id").equals(s(cs[1], "section_id"))).collect(Collectors.toList());
    }

    private boolean paid(JsonObject student, String termId) {
        JsonElement terms = s.db.getAsJsonObject("fees_paid").get(s(student, "student_id"));
        if (terms == null) return false;
        for (JsonElement t : terms.getAsJsonArray()) if (t.getAsString().equals(termId)) return true;
        return false;
    }

    /** FeeCollection per term: how many of the students paid it and how many did not. */
    private JsonArray termCounts(List<JsonObject> students) {
        return s.rows("fee_terms").map(t -> {
            long paid = students.stream().filter(st -> paid(st, s(t, "term_id"))).count();
            return obj("term_id", s(t, "term_id"), "term_name", s(t, "term_name"), "paid", paid,
                    "unpaid", students.size() - paid, "due_date", s(t, "due_date"));
        }).collect(toArray());
    }

    /** Active students by the number of terms due by today that they have not paid: 1, 2, more than 2. */
    private JsonArray unpaidGroups() {
        List<String> due = s.rows("fee_terms").filter(t -> !School.date(s(t, "due_date")).isAfter(s.today))
                .map(t -> s(t, "term_id")).collect(Collectors.toList());
        JsonArray[] groups = {new JsonArray(), new JsonArray(), new JsonArray()};
        s.students(true).forEach(st -> {
            long unpaid = due.stream().filter(t -> !paid(st, t)).count();
            if (unpaid > 0) {
                JsonObject student = s.student(st);
                groups[(int) Math.min(unpaid, 3) - 1].add(obj("student", student,
                        "class_name", s(student, "class_name"), "section_name", s(student, "section_name")));
            }
        });
        JsonArray out = new JsonArray();
        for (int i = 0; i < 3; i++) out.add(obj("label", LABELS[i], "count", groups[i].size(), "students", groups[i]));
        return out;
    }
}
