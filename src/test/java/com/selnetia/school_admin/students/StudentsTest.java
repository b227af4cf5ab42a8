/*
 * Robolectric tests for the student screens, reached from the dashboard drawer. The path runs
 * through the class screen, class 1, a section, the student list and one student's profile. On the
 * profile the tests check the details page, the marks line chart and the attendance pie chart.
 * They also check that the marks page survives the rotate button recreating the screen, and that
 * an empty section shows the empty-list dialog. Active and inactive students follow the same path
 * from different drawer rows.
 */
package com.selnetia.school_admin.students;

import static com.selnetia.school_admin.attendance.AttendanceTest.slices;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Active and inactive students, from the drawer to a student's profile. */
public class StudentsTest extends ServerTest {

    /**
     * These are drawer menu positions. Both rows lead to the same class screen, listing active or
     * inactive students.
     */
    private static final int ROW_STUDENTS = 7;
    private static final int ROW_INACTIVE_STUDENTS = 8;

    @Test
    public void activeStudentOfASectionShowsDetailsMarksAndAttendance() {
        StudentListActivity list = openSection(ROW_STUDENTS, 0);
        assertEquals("1st Standard - A", header(list));
        RecyclerView rv = list.findViewById(R.id.rvStudentsList);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Aarav Sharma", text(row(rv, 0), R.id.tvStudentName));
        View diya = row(rv, 1);
        assertEquals("Diya Patel", text(diya, R.id.tvStudentName));
        assertEquals("2", text(diya, R.id.tvRollNumber));

        diya.findViewById(R.id.layoutStudentItem).performClick();
        StudentDetailActivity detail = follow(list, StudentDetailActivity.class);
        // The header reads the roll-number label followed by " - 2" once Diya's record has loaded.
        waitUntil(() -> header(detail).equals(detail.getString(R.string.label_roll_no) + " - 2"));
        ViewPager pager = detail.findViewById(R.id.vpStudent);
        View details = page(pager, 0);
        assertEquals("Diya Patel", text(details, R.id.tvStudentName));
        assertEquals("1st Standard - A", text(details, R.id.tvClassName));
        // The date of birth is shown as day-month-year.
        assertEquals("02-07-2019", text(details, R.id.tvDob));
        assertEquals("Mahesh Patel", text(details, R.id.tvFathersName));
        assertEquals("+919840000202", text(details, R.id.tvMothersMobileNumber));

        pager.setCurrentItem(1);
        LineChart marks = page(pager, 1).findViewById(R.id.lineChart);
        waitUntil(() -> marks.getData() != null);
        List<ILineDataSet> exams = marks.getData().getDataSets();
        assertEquals("Unit Test 1", exams.get(0).getLabel());
        // Each exam is one line, and its Y values run in subject order.
        assertEquals(List.of(56f, 42f, 61f, 58f), values(exams.get(0)));
        assertEquals("Quarterly Exam", exams.get(1).getLabel());
        assertEquals(List.of(60f, 30f, 64f, 62f), values(exams.get(1)));

        pager.setCurrentItem(2);
        PieChart attendance = page(pager, 2).findViewById(R.id.studentChart);
        waitUntil(() -> attendance.getData() != null);
        // The slice values are read through the slices helper shared from AttendanceTest.
        assertEquals(List.of(3f, 1f, 0f), slices(attendance));
    }

    @Test
    public void inactiveStudentOfASectionOpensTheirDetail() {
        StudentListActivity list = openSection(ROW_INACTIVE_STUDENTS, 0);
        assertEquals("1st Standard - A", header(list));
        RecyclerView rv = list.findViewById(R.id.rvStudentsList);
        waitUntil(() -> rv.getAdapter() != null);
        // Only one student of 1-A is inactive.
        assertEquals(1, rv.getAdapter().getItemCount());
        View neel = row(rv, 0);
        assertEquals("Neel Chatterjee", text(neel, R.id.tvStudentName));

        neel.findViewById(R.id.layoutStudentItem).performClick();
        StudentDetailActivity detail = follow(list, StudentDetailActivity.class);
        // Neel's roll number is 4, so the header ends in " - 4".
        waitUntil(() -> header(detail).endsWith(" - 4"));
        ViewPager pager = detail.findViewById(R.id.vpStudent);
        assertEquals("Neel Chatterjee", text(page(pager, 0), R.id.tvStudentName));

        // His own marks and attendance, though the section's figures leave him out.
        pager.setCurrentItem(1);
        LineChart marks = page(pager, 1).findViewById(R.id.lineChart);
        waitUntil(() -> marks.getData() != null);
        assertEquals(List.of(47f, 52f, 40f, 66f), values(marks.getData().getDataSets().get(0)));
        pager.setCurrentItem(2);
        PieChart attendance = page(pager, 2).findViewById(R.id.studentChart);
        waitUntil(() -> attendance.getData() != null);
        assertEquals(List.of(3f, 0f, 1f), slices(attendance));
    }

    @Test
    public void marksPageLoadsAgainWhenTheRotateButtonRecreatesTheScreen() {
        StudentListActivity list = openSection(ROW_STUDENTS, 0);
        RecyclerView rv = list.findViewById(R.id.rvStudentsList);
        waitUntil(() -> rv.getAdapter() != null);
        row(rv, 1).findViewById(R.id.layoutStudentItem).performClick();
        // The controller is kept so the same activity can be recreated later.
        ActivityController<StudentDetailActivity> detail =
                Robolectric.buildActivity(StudentDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ViewPager shown = detail.get().findViewById(R.id.vpStudent);
        waitUntil(() -> shown.getAdapter() != null);
        shown.setCurrentItem(1);
        LineChart first = page(shown, 1).findViewById(R.id.lineChart);
        waitUntil(() -> first.getData() != null);
        // Tapping rotate and then calling recreate() replays the screen being rebuilt. The
        // controller is asked for the activity again afterwards.
        tap(detail.get().findViewById(R.id.fabRotateScreen));
        detail.recreate();

        // The views are looked up again after recreate(), because the earlier references belong to
        // the destroyed instance.
        ViewPager pager = detail.get().findViewById(R.id.vpStudent);
        waitUntil(() -> pager.getAdapter() != null);
        // The pager comes back on page 1, the marks page, rather than on page 0.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem gives the fragment the adapter holds for position 1, so its chart can be
        // read after recreation.
        LineChart marks = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.lineChart);
        waitUntil(() -> marks.getData() != null);
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.fabRotateScreen).getVisibility());
    }

    @Test
    public void sectionWithoutStudentsShowsTheEmptyListDialog() {
        // Section position 1 of class 1 has no inactive students, which brings up the empty-list
        // message.
        StudentListActivity list = openSection(ROW_INACTIVE_STUDENTS, 1);
        waitUntil(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals(list.getString(R.string.err_list_is_empty));
        });
    }

    /** Drawer row → class screen → class 1 → its section at the given position. */
    private StudentListActivity openSection(int drawerRow, int section) {
        signIn();
        // The extra opens the dashboard on its dashboard tab before the drawer is used.
        Intent intent = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_DASHBOARD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ListView menu = dashboard.findViewById(R.id.lvNaviMenu);
        // populateItems creates the menu's child views, so getChildAt can find the row without a
        // layout pass.
        shadowOf(menu).populateItems();
        menu.getChildAt(drawerRow).performClick();
        StudentClassActivity classes = follow(dashboard, StudentClassActivity.class);

        RecyclerView rv = classes.findViewById(R.id.rvStudent);
        waitUntil(() -> rv.getAdapter() != null);
        View class1 = row(rv, 0);
        assertEquals("1st Standard", text(class1, R.id.tvClassName));
        row(class1.findViewById(R.id.rvClassSection), section).findViewById(R.id.cvClassSection).performClick();
        return follow(classes, StudentListActivity.class);
    }

    private static String header(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.tvTitleActivity);
    }

    /**
     * Collects the Y value of each entry in entry order, for list comparison.
     */
    private static List<Float> values(ILineDataSet line) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : line.getEntries()) values.add(entry.getY());
        return values;
    }
}
