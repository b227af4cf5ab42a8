/*
 * Walks a signed-in admin through the attendance screens against the seeded server, from the
 * dashboard's pie charts down to single absent students and staff. Each step clicks a view, lets
 * follow start the activity that the click asked for, waits for the list or chart to load, and
 * then checks counts and names. Student attendance runs from the dashboard to the class list, the
 * absent list and the student detail. Staff attendance runs through a dashboard tab, or through
 * the teaching and non-teaching pages of AttendanceCategoryActivity, to an absent list and a staff
 * detail screen.
 */
package com.selnetia.school_admin.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.dashboard.DashboardActivity;
import com.selnetia.school_admin.staffs.nonTeachingStaffs.NonTeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.students.StudentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Today's student and staff attendance, counted by the backend replacement. */
public class AttendanceTest extends ServerTest {

    @Test
    public void studentAttendanceTabDrillsDownToAnAbsentStudent() {
        // Opens the dashboard straight on its student-attendance tab.
        DashboardActivity dashboard = openDashboardTab(DashboardActivity.TAB_STUDENT_ATT);
        PieChart chart = dashboard.findViewById(R.id.studentChart);
        waitUntil(() -> chart.getData() != null);
        // Slices in entry order are 12, 3 and 3, the same present, permitted and unpermitted
        // totals the attendance service reports.
        assertEquals(List.of(12f, 3f, 3f), slices(chart));

        dashboard.findViewById(R.id.btnViewAllStudentAttendance).performClick();
        AllStudentsAttendanceActivity classes = follow(dashboard, AllStudentsAttendanceActivity.class);
        RecyclerView rvClasses = classes.findViewById(R.id.rvStudentAttendance);
        waitUntil(() -> rvClasses.getAdapter() != null);
        // Three class rows; each row nests its own RecyclerView of sections.
        assertEquals(3, rvClasses.getAdapter().getItemCount());
        View class1 = row(rvClasses, 0);
        assertEquals("1st Standard", text(class1, R.id.tvClassName));
        View sectionA = row(class1.findViewById(R.id.rvClassSection), 0);
        // Section A of 1st Standard has 2 present and 1 absent, and that one absentee is what the
        // list opened next must hold.
        assertEquals("2", text(sectionA, R.id.tvPresent));
        assertEquals("1", text(sectionA, R.id.tvAbsent));

        sectionA.findViewById(R.id.layoutAbsent).performClick();
        StudentAbsentListActivity absent = follow(classes, StudentAbsentListActivity.class);
        // The title joins the class name and the section with " - ".
        assertEquals("1st Standard - A", text(absent.getWindow().getDecorView(), R.id.tvTitleActivity));
        RecyclerView rvAbsent = absent.findViewById(R.id.rvAbsentStudentList);
        waitUntil(() -> rvAbsent.getAdapter() != null);
        assertEquals(1, rvAbsent.getAdapter().getItemCount());
        View diya = row(rvAbsent, 0);
        assertEquals("Diya Patel", text(diya, R.id.tvStudentName));
        assertEquals("2", text(diya, R.id.tvRollNumber));
        // Diya's status shows the label_requested text rather than a plain absent label.
        assertEquals(absent.getString(R.string.label_requested), text(diya, R.id.tvLeaveStatus));

        diya.findViewById(R.id.layoutAbsentStudent).performClick();
        StudentDetailActivity detail = follow(absent, StudentDetailActivity.class);
        // The detail loads asynchronously, so the test waits for its title to become the
        // roll-number label plus " - 2", Diya's roll number.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tvTitleActivity)
                .equals(detail.getString(R.string.label_roll_no) + " - 2"));
    }

    @Test
    public void sectionWithoutAbsenteesOnlyToasts() {
        AllStudentsAttendanceActivity classes = Robolectric.buildActivity(AllStudentsAttendanceActivity.class).setup().get();
        RecyclerView rvClasses = classes.findViewById(R.id.rvStudentAttendance);
        waitUntil(() -> rvClasses.getAdapter() != null);
        // Section B, index 1 in class 1's nested list, has 0 absentees.
        View sectionB = row(row(rvClasses, 0).findViewById(R.id.rvClassSection), 1);
        assertEquals("0", text(sectionB, R.id.tvAbsent));

        sectionB.findViewById(R.id.layoutAbsent).performClick();
        // With nothing to show, the click only toasts label_no_record_found, and no activity is
        // started.
        assertEquals(classes.getString(R.string.label_no_record_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());
    }

    @Test
    public void staffAttendanceTabOpensTheAbsentTeachers() {
        DashboardActivity dashboard = openDashboardTab(DashboardActivity.TAB_STAFF_ATT);
        PieChart chart = dashboard.findViewById(R.id.staffChart);
        waitUntil(() -> chart.getData() != null);
        // The staff chart shows 4 present and 1 absent; the absent one is ArunKumar below.
        assertEquals(List.of(4f, 1f), slices(chart));

        dashboard.findViewById(R.id.btnViewAllStaffAttendance).performClick();
        TeachingStaffAttendanceActivity absent = follow(dashboard, TeachingStaffAttendanceActivity.class);
        assertAbsentStaffOpens(absent, "ArunKumar", "EMP002", TeachingStaffDetailActivity.class, "t2");
    }

    @Test
    public void attendanceCategoryShowsBothStaffKindsAndTheirAbsentLists() {
        // This test builds AttendanceCategoryActivity directly, so it signs in itself.
        signIn();
        AttendanceCategoryActivity category = Robolectric.buildActivity(AttendanceCategoryActivity.class).setup().get();
        ViewPager pager = category.findViewById(R.id.vpAttendance);
        PieChart teaching = page(pager, 0).findViewById(R.id.staffChart);
        waitUntil(() -> teaching.getData() != null);
        assertEquals(List.of(4f, 1f), slices(teaching));

        // Moves the pager to its second page before reading that page's chart.
        pager.setCurrentItem(1);
        PieChart nonTeaching = page(pager, 1).findViewById(R.id.staffChart);
        waitUntil(() -> nonTeaching.getData() != null);
        // Non-teaching staff: 2 present, 1 absent.
        assertEquals(List.of(2f, 1f), slices(nonTeaching));

        page(pager, 1).findViewById(R.id.cvViewAbsentListNonTeachingStaff).performClick();
        NonTeachingStaffAttendanceActivity absent = follow(category, NonTeachingStaffAttendanceActivity.class);
        assertAbsentStaffOpens(absent, "MuruganSelvam", "EMP013", NonTeachingStaffDetailActivity.class, "n3");
    }

    /**
     * Shared by both staff kinds: the absent list must hold exactly one row with the given name,
     * employee id and the label_absent status, and clicking that row must open the given detail
     * screen.
     */
    private void assertAbsentStaffOpens(Activity absent, String name, String employeeId, Class<?> detail, String staffId) {
        RecyclerView rv = absent.findViewById(R.id.rvAbsentStaffList);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        View staff = row(rv, 0);
        assertEquals(name, text(staff, R.id.tvStaffName));
        assertEquals(employeeId, text(staff, R.id.tvEmployeeId));
        assertEquals(absent.getString(R.string.label_absent), text(staff, R.id.tvLeaveStatus));

        staff.findViewById(R.id.layoutAbsentStaff).performClick();
        // peek leaves the intent queued, so follow can still start it after its extras are
        // checked; getNextStartedActivity here would consume it.
        Intent started = shadowOf(absent).peekNextStartedActivity();
        // The intent marks its source screen and carries the staff id (t2 or n3), not the employee
        // id.
        assertEquals("StaffsAbsentListActivity", started.getStringExtra("Source"));
        assertEquals(staffId, started.getStringExtra("StaffsAbsentList"));
        Activity opened = follow(absent, detail.asSubclass(Activity.class));
        // The detail screen loads separately; it counts as opened once its text shows the employee
        // id.
        waitUntil(() -> screenText(opened).contains(employeeId));
    }

    private DashboardActivity openDashboardTab(int tab) {
        signIn();
        // The tab index travels as the KEY_TAB_POS extra.
        Intent intent = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, tab);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * Returns each entry's Y value from the chart's first data set, in entry order, so the list
     * compares directly with the expected slice sizes.
     */
    public static List<Float> slices(PieChart chart) {
        List<Float> values = new ArrayList<>();
        for (PieEntry entry : chart.getData().getDataSets().get(0).getEntries()) values.add(entry.getY());
        return values;
    }
}
