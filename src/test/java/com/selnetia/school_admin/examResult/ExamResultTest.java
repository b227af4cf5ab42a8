/*
 * Walks the exam result screens in Robolectric against the test server. One path runs from the
 * dashboard's exam result tab through the search screen and the section's subject chart to the
 * per-subject mark list; another runs from the drawer's trend chart to the menu search. Charts are
 * compared as the y values of each data set through values, and spinner choices go through pick,
 * which sets a position and then waits. A further test shows that a search with a section but no
 * class starts nothing.
 */
package com.selnetia.school_admin.examResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.dashboard.DashboardActivity;
import com.selnetia.school_admin.dashboard.fragment.MarkAnalysisFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Exam results from the dashboard tab and the exam trend from the drawer, on the seed's exams. */
public class ExamResultTest extends ServerTest {

    @Test
    public void dashboardTabSearchSectionAndMarkList() {
        signIn();
        // The KEY_TAB_POS extra opens the dashboard on the exam result tab. That tab's fragment is
        // then found by its class among the activity's fragments.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_EXAM_RESULT)).setup().get();
        Fragment tab = fragment(dashboard, MarkAnalysisFragment.class);
        BarChart overall = tab.getView().findViewById(R.id.markChart);
        waitUntil(() -> overall.getData() != null);
        // ex1 "Unit Test 1" 13 pass 5 fail, ex2 "Quarterly Exam" 16 pass 2 fail
        assertEquals("[13.0, 16.0] [5.0, 2.0]", values(overall));

        tap(tab.getView().findViewById(R.id.btnViewAllMarkAnalysis));
        ExamSearchActivity search = follow(dashboard, ExamSearchActivity.class);
        // The search spinners fill asynchronously; the class spinner having an adapter is taken as
        // the sign that the form is ready.
        waitUntil(() -> ((Spinner) search.findViewById(R.id.spinnerClass)).getAdapter() != null);
        // Exam 2, class 1 and section 1 lead to the title checked below, so the first real entry
        // of each spinner sits at position 1.
        pick(search, R.id.spinnerExam, 2);
        pick(search, R.id.spinnerClass, 1);
        pick(search, R.id.spinnerSection, 1);
        tap(search.findViewById(R.id.btnSearch));

        ExamSearchResultAnalysisFromDashboardActivity result = follow(search, ExamSearchResultAnalysisFromDashboardActivity.class);
        assertEquals("Quarterly Exam / 1st Standard - A", text(result, R.id.tvTitleActivity));
        BarChart sectionChart = result.findViewById(R.id.markChart);
        waitUntil(() -> sectionChart.getData() != null);
        // 1-A in ex2: English, Maths, Science, Social Studies; only Maths has a fail
        assertEquals("[3.0, 2.0, 3.0, 3.0] [0.0, 1.0, 0.0, 0.0]", values(sectionChart));

        tap(result.findViewById(R.id.cvViewClassReport));
        MarkListActivity markList = follow(result, MarkListActivity.class);
        ViewPager pager = markList.findViewById(R.id.vpMarkList);
        waitUntil(() -> pager.getAdapter() != null);
        // The pager has one page per subject, four in all, and page 1 is Maths.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // The pager moves to page 1 first, and the fragment for that page is then taken from the
        // adapter, so its view can be read.
        Fragment maths = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView rows = maths.getView().findViewById(R.id.rvMarkList);
        waitUntil(() -> rows.getAdapter() != null);
        // These counts match the Maths bars of the section chart: 2 passed and 1 failed.
        assertEquals("2", ((TextView) maths.getView().findViewById(R.id.tvTotalPassed)).getText().toString());
        assertEquals("1", ((TextView) maths.getView().findViewById(R.id.tvTotalFailed)).getText().toString());
        laidOut(rows);
        List<String> marks = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            marks.add(((TextView) row.findViewById(R.id.tvStudentName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvMarksObtained)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvResult)).getText());
        }
        // Each row joins name, mark and result with single spaces, in adapter order.
        assertEquals("[Aarav Sharma 88 Pass, Diya Patel 30 Fail, Ishaan Reddy 74 Pass]", marks.toString());
    }

    @Test
    public void dashboardSearchWithSectionButNoClassDoesNothing() {
        signIn();
        // Built straight from an intent with the dashboard source, without going through the tab.
        ExamSearchActivity search = openSearch("DashboardExamResultActivity");
        pick(search, R.id.spinnerExam, 1);
        pick(search, R.id.spinnerSection, 1);
        tap(search.findViewById(R.id.btnSearch));
        // A class is required: with an exam and a section picked but the class left at position 0,
        // the search button starts no activity.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void drawerTrendThenMenuSearch() {
        signIn();
        ExamResultAnalysisActivity trend = Robolectric.buildActivity(ExamResultAnalysisActivity.class,
                new Intent().putExtra("Source", "MenuExamResultActivity")).setup().get();
        BarLineChartBase<?> lines = trend.findViewById(R.id.lineChart);
        waitUntil(() -> lines.getData() != null);
        // one line per exam of each subject's percentage
        assertEquals("[65.94, 62.94, 62.61, 63.17] [69.22, 65.89, 67.17, 67.06]", values(lines));

        // Here the card with id cvClassFeeReport is the one that opens the search screen.
        tap(trend.findViewById(R.id.cvClassFeeReport));
        ExamSearchActivity search = follow(trend, ExamSearchActivity.class);
        waitUntil(() -> ((Spinner) search.findViewById(R.id.spinnerClass)).getAdapter() != null);
        pick(search, R.id.spinnerClass, 2);
        pick(search, R.id.spinnerSection, 2);
        tap(search.findViewById(R.id.btnSearch));
        ExamSearchResultAnalysisFromMenuActivity menuResult = follow(search, ExamSearchResultAnalysisFromMenuActivity.class);
        // The menu result gets its title as the "Title" extra. It names only the class and
        // section, because no exam is picked on this path.
        assertEquals("2nd Standard - B", menuResult.getIntent().getStringExtra("Title"));
    }

    private ExamSearchActivity openSearch(String source) {
        ExamSearchActivity search = Robolectric.buildActivity(ExamSearchActivity.class,
                new Intent().putExtra("Source", source)).setup().get();
        waitUntil(() -> ((Spinner) search.findViewById(R.id.spinnerClass)).getAdapter() != null);
        return search;
    }

    /**
     * Returns the first attached fragment of the given class, and fails with the class's simple
     * name if there is none.
     */
    private static <T extends Fragment> T fragment(DashboardActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void pick(Activity activity, int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(position);
        // The condition is already true, so this wait adds no check of its own; only the work
        // waitUntil does before it returns is gained.
        waitUntil(() -> true);
    }

    /** The y values of each data set of the chart, one list per set. */
    private static String values(BarLineChartBase<?> chart) {
        StringBuilder out = new StringBuilder();
        // The chart's data type is a wildcard, so the sets and entries are iterated as Object and
        // cast. Each set gives its y values in entry order.
        for (Object set : chart.getData().getDataSets()) {
            List<Float> ys = new ArrayList<>();
            for (Object e : ((DataSet<?>) set).getEntries()) ys.add(((Entry) e).getY());
            // Sets are separated by one space: two sets of one entry each, 1 and 2, give "[1.0]
            // [2.0]".
            out.append(out.length() > 0 ? " " : "").append(ys);
        }
        return out.toString();
    }
}
