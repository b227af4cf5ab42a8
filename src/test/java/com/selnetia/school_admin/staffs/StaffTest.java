/*
 * Robolectric tests for the staff screens. They start from StaffCategoryActivity, whose pager
 * holds the teaching list on tab 0 and the non-teaching list on tab 1. The helpers click a row,
 * take the intent it started and build the detail activity from it, then wait for the data to
 * load. The tests cover profile fields, the statistics chart, the class report, the report summary
 * and the contact buttons. One test replaces the shared server with one started from a trimmed
 * copy of the seed.
 */
package com.selnetia.school_admin.staffs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.staffs.nonTeachingStaffs.NonTeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.ClassReportActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;

import schoolserver.SchoolServer;

public class StaffTest extends ServerTest {

    /**
     * Returns the list only once its adapter holds exactly count items, so a list that has loaded
     * only partly is never read.
     */
    static RecyclerView rows(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return laidOut(rv);
    }

    private static View page(Activity activity, int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(position);
        // Idling the main looper runs the work posted by the page switch, so the page's view
        // exists before it is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page(pager, position);
    }

    /** Drawer "Staffs", the given tab, then the row at the given position: the screen it starts. */
    static Intent openFromList(int tab, int listId, int count, int position) {
        signIn();
        StaffCategoryActivity activity = Robolectric.buildActivity(StaffCategoryActivity.class).setup().get();
        View list = page(activity, R.id.vpStaffs, tab);
        // Clicks the row's item view but does not run the screen it starts. Only the intent is
        // returned, so each caller builds the detail activity of its own type.
        rows(list, listId, count).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static TeachingStaffDetailActivity openTeacher(int position) {
        // Teaching staff sit on tab 0, and the default seed gives that list 5 rows.
        Intent next = openFromList(0, R.id.rvTeachingStaffList, 5, position);
        TeachingStaffDetailActivity detail = Robolectric.buildActivity(TeachingStaffDetailActivity.class, next).setup().get();
        // The title carries the employee id, as in "Priya ( EMP001 ) ", so an "EMP" in it marks
        // the record as loaded.
        waitUntil(() -> text(detail, R.id.tvTitleActivity).contains("EMP"));
        return detail;
    }

    static NonTeachingStaffDetailActivity openNonTeaching(int position) {
        // Non-teaching staff sit on tab 1, which holds 3 rows in the default seed.
        Intent next = openFromList(1, R.id.rvNonTeachingStaffList, 3, position);
        NonTeachingStaffDetailActivity detail = Robolectric.buildActivity(NonTeachingStaffDetailActivity.class, next).setup().get();
        // A space in the name appears only once first and last names have been filled from the
        // loaded record.
        waitUntil(() -> text(detail, R.id.tvStaffName).contains(" "));
        return detail;
    }

    @Test
    public void listsOpenTheTeacherAndTheNonTeachingProfiles() {
        signIn();
        StaffCategoryActivity category = Robolectric.buildActivity(StaffCategoryActivity.class).setup().get();
        // Position 1 of the teaching list is Arun Kumar, and openTeacher(0) below opens position
        // 0, Priya.
        View row = rows(page(category, R.id.vpStaffs, 0), R.id.rvTeachingStaffList, 5).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Arun Kumar", text(row, R.id.tvStaffsName));
        assertEquals("EMP002", text(row, R.id.tvEmployeeId));

        TeachingStaffDetailActivity teacher = openTeacher(0);
        // The trailing space belongs to the title format the screen builds.
        assertEquals("Priya ( EMP001 ) ", text(teacher, R.id.tvTitleActivity));
        View info = page(teacher, R.id.vpTeachingStaff, 0);
        assertEquals("Priya Raman", text(info, R.id.tvStaffName));
        assertEquals("English Teacher", text(info, R.id.tvDesignation));
        assertEquals("M.A., B.Ed.", text(info, R.id.tvQualification));
        // The address parts are joined with ", ", and the whole ends with a full stop.
        assertEquals("5, Adyar, Lake View Road, Chennai, Tamil Nadu, 600020, India.", text(info, R.id.tvStaffAddress));
        // An empty emergency contact is shown as "Nil", and the same holds for the non-teaching
        // mobile below.
        assertEquals("Nil", text(info, R.id.tvEmergencyContact));

        NonTeachingStaffDetailActivity other = openNonTeaching(1);
        assertEquals("Sarala Devi", text(other, R.id.tvStaffName));
        assertEquals("EMP012", text(other, R.id.tvEmployeeId));
        assertEquals("Librarian", text(other, R.id.tvDesignation));
        assertEquals("Nil", text(other, R.id.tvMobile));
        assertEquals("Mohan Das", text(other, R.id.tvFatherOrHusbandName));
    }

    @Test
    public void emptyNonTeachingListShowsTheEmptyListDialog() throws Exception {
        // The seed less its non-teaching staff.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Entries with staff_type 2 are deleted through the iterator's remove, which drops the
        // current element while the loop goes on.
        for (Iterator<JsonElement> staff = seed.getAsJsonArray("staff").iterator(); staff.hasNext(); )
            if (staff.next().getAsJsonObject().get("staff_type").getAsInt() == 2) staff.remove();
        // The trimmed seed goes to a temporary file, so the shared seed file on disk is left
        // unchanged.
        Path copy = Files.createTempFile("seed", ".json");
        Files.write(copy, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped and replaced, and the client's server property is reset to
        // the new origin, so the requests that follow reach the server with the trimmed seed.
        server.stop();
        server = SchoolServer.start(0, copy.toString());
        System.setProperty(APIClient.SERVER_PROPERTY, server.origin());

        signIn();
        StaffCategoryActivity category = Robolectric.buildActivity(StaffCategoryActivity.class).setup().get();
        // Switching to tab 1 is enough to load the empty list; no row is clicked.
        page(category, R.id.vpStaffs, 1);
        // The instanceof check also returns false while no dialog exists yet, so the wait only
        // ends on a showing AlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No records found", message.getText().toString());
    }

    @Test
    public void statisticsSumTheTeachersClassesAndTheClassReportListsEachSection() {
        TeachingStaffDetailActivity teacher = openTeacher(0);
        View statistics = page(teacher, R.id.vpTeachingStaff, 1);
        BarChart chart = statistics.findViewById(R.id.subjectChart);
        waitUntil(() -> chart.getBarData() != null);
        // Data set 0 holds the passes and data set 1 the fails.
        BarDataSet pass = chart.getBarData().getDataSets().get(0), fail = chart.getBarData().getDataSets().get(1);
        // Priya Raman teaches English in 1-A, 1-B, 2-A and 2-B; the latest exam has one fail (2-A).
        assertEquals(1, pass.getEntries().size());
        // There is a single bar pair for the one subject, so the pass bar sums all four sections:
        // 11 passes against 1 fail.
        assertEquals(11f, pass.getEntries().get(0).getY(), 0f);
        assertEquals(1f, fail.getEntries().get(0).getY(), 0f);

        // The class report card starts ClassReportActivity, and the next lines rebuild it from the
        // recorded intent.
        tap(statistics.findViewById(R.id.cvClassReport));
        Intent next = shadowOf(teacher).getNextStartedActivity();
        ClassReportActivity report = Robolectric.buildActivity(ClassReportActivity.class, next).setup().get();
        View english = page(report, R.id.vpClassReport, 0);
        // The report has one row per section. Position 2 is 2 - A, the section with the single
        // fail, so it reads 2 passed and 1 failed.
        RecyclerView sections = rows(english, R.id.rvClassReport, 4);
        View row = sections.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("2 - A", text(row, R.id.tvClassName));
        assertEquals("2", text(row, R.id.tvPassCount));
        assertEquals("1", text(row, R.id.tvFailCount));
    }

    @Test
    public void reportShowsExamChaptersAssignmentsAndClassAverage() {
        // Arun Kumar teaches Mathematics in all six sections; he set 2 assignments and sent 1
        // notification, whose count must not take the assignments' place.
        TeachingStaffDetailActivity teacher = openTeacher(1);
        View report = page(teacher, R.id.vpTeachingStaff, 2);
        // The class average is filled only after loading, so the counts are read once it shows "64
        // %".
        waitUntil(() -> text(report, R.id.tvClassAverage).equals("64 %"));
        // Over the six sections, 16 passes and 2 fails make 18 results.
        assertEquals("16", text(report, R.id.tvPassCount));
        assertEquals("2", text(report, R.id.tvFailCount));
        assertEquals("4", text(report, R.id.tvChapterCompletedCount));
        assertEquals("2", text(report, R.id.tvAssignmentCount));
    }

    @Test
    public void contactButtonsDialOrMailTheOnlyEntryAndToastWhenThereIsNone() {
        // The contact button opens the call, mail and WhatsApp buttons, which are tapped next.
        View info = page(openTeacher(0), R.id.vpTeachingStaff, 0);
        tap(info.findViewById(R.id.fabContact));
        tap(info.findViewById(R.id.fabCall));
        // Priya has a single number, so the call button dials it at once without a picker.
        assertEquals("tel:+919900000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        tap(info.findViewById(R.id.fabEmail));
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The scheme-specific part of the mailto URI is the bare address.
        assertEquals("priya.raman@example.com", mail.getData().getSchemeSpecificPart());

        NonTeachingStaffDetailActivity sarala = openNonTeaching(1);
        tap(sarala.findViewById(R.id.fabContact));
        tap(sarala.findViewById(R.id.fabCall));
        // Sarala has no mobile, WhatsApp or email, so each button shows its own toast instead of
        // starting an activity.
        assertEquals("No Mobile Number Found", ShadowToast.getTextOfLatestToast());
        tap(sarala.findViewById(R.id.fabWhatsapp));
        assertEquals("No Whatsapp Number Found", ShadowToast.getTextOfLatestToast());
        tap(sarala.findViewById(R.id.fabEmail));
        assertEquals("No Email Found", ShadowToast.getTextOfLatestToast());
    }
}
