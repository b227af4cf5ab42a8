/*
 * Runs the fee screens end to end on Robolectric against the school server that ServerTest
 * provides, and each test signs in before it builds any screen. The first test goes from the
 * dashboard's fee chart to the class list, then a section's terms, then that term's unpaid
 * students, and ends at the intent for one student's details. The second test goes from the
 * navigation menu to the defaulter chart, then to the tabbed lists of defaulters grouped by unpaid
 * terms. The third test checks that the report card only toasts when the server is stopped and
 * when a rewritten seed leaves no defaulters.
 */
package com.selnetia.school_admin.feeCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.dashboard.DashboardActivity;
import com.selnetia.school_admin.students.StudentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import schoolserver.SchoolServer;

/** Fee collection per term and section, and fee defaulters by unpaid terms. */
public class FeeCollectionTest extends ServerTest {

    @Test
    public void feeAnalysisTabDrillsDownToAnUnpaidStudent() {
        signIn();
        // The tab-position extra makes the dashboard open on its fee-analysis tab at setup, so the
        // fee chart is the chart that gets filled.
        Intent tab = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_FEE_ANALYSIS);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tab).setup().get();
        BarChart chart = dashboard.findViewById(R.id.feeChart);
        // The chart data arrives later, and bars() dereferences getData() directly, so reading the
        // bars before this wait would throw on null.
        waitUntil(() -> chart.getData() != null);
        // At each x position the two data sets add up to 18: 17+1, 15+3, 12+6 and 3+15.
        assertEquals(List.of(17f, 15f, 12f, 3f), bars(chart, 0));
        assertEquals(List.of(1f, 3f, 6f, 15f), bars(chart, 1));
        // Labels come from the x-axis formatter at an index, so position 2 reads as the third
        // term, "T3".
        assertEquals("T3", label(chart, 2));

        dashboard.findViewById(R.id.btnViewAllFeeAnalysis).performClick();
        FeeCollectionActivity classes = follow(dashboard, FeeCollectionActivity.class);
        RecyclerView rvClasses = classes.findViewById(R.id.rvClass);
        waitUntil(() -> rvClasses.getAdapter() != null);
        View class1 = row(rvClasses, 0);
        assertEquals("1st Standard", text(class1, R.id.tvClassName));
        // Section rows sit in a RecyclerView nested inside each class row, so the first section
        // card of the first class is the one tapped; the title checked next confirms it is section
        // A.
        row(class1.findViewById(R.id.rvClassSection), 0).findViewById(R.id.cvClassSection).performClick();

        FeeDetailActivity terms = follow(classes, FeeDetailActivity.class);
        // The title view is looked up from the window's decor view because text() takes a root
        // view.
        assertEquals("1st Standard - A", text(terms.getWindow().getDecorView(), R.id.tvTitleActivity));
        RecyclerView rvTerms = terms.findViewById(R.id.rvFeeDetail);
        waitUntil(() -> rvTerms.getAdapter() != null);
        assertEquals(4, rvTerms.getAdapter().getItemCount());
        View term3 = row(rvTerms, 2);
        assertEquals("Term 3", text(term3, R.id.tvTerm));
        assertEquals("2", text(term3, R.id.tvPaid));
        assertEquals("1", text(term3, R.id.tvNotPaid));
        // The expected due date is built from today's date, three days back, in the same English
        // "MMM dd, yyyy" pattern, so the check does not depend on the day the test runs.
        String due = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH));
        assertEquals("Due : " + due, text(term3, R.id.tvDueDate));

        term3.findViewById(R.id.layoutNotPaid).performClick();
        NotPaidListStudentActivity unpaid = follow(terms, NotPaidListStudentActivity.class);
        RecyclerView rvUnpaid = unpaid.findViewById(R.id.rvNotPaidList);
        waitUntil(() -> rvUnpaid.getAdapter() != null);
        // The single row agrees with the "1" not-paid count shown for Term 3 above.
        assertEquals(1, rvUnpaid.getAdapter().getItemCount());
        View ishaan = row(rvUnpaid, 0);
        assertEquals("Ishaan Reddy", text(ishaan, R.id.tvStudentName));
        // On this screen tvRollNumber holds "3", while the defaulter list in the next test shows
        // "st03" in the same view id.
        assertEquals("3", text(ishaan, R.id.tvRollNumber));

        ishaan.findViewById(R.id.layoutNotPaidStudent).performClick();
        assertOpensStudent(unpaid, "st03", "1st Standard - A");
    }

    @Test
    public void feeCollectionsMenuListsTheDefaultersOfEachGroup() {
        signIn();
        // Built without extras, so the dashboard opens on its default tab and the navigation
        // drawer menu is used instead.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView menu = dashboard.findViewById(R.id.lvNaviMenu);
        // A Robolectric ListView creates no child views until populateItems runs, and until then
        // getChildAt(1) would return null.
        shadowOf(menu).populateItems();
        menu.getChildAt(1).performClick();
        FeeAnalysisActivity analysis = follow(dashboard, FeeAnalysisActivity.class);
        BarChart chart = analysis.findViewById(R.id.feeChart);
        waitUntil(() -> chart.getData() != null);
        // Defaulter counts by number of unpaid terms are 3, 2 and 1, under the labels 1T, 2T and
        // 2+T.
        assertEquals(List.of(3f, 2f, 1f), bars(chart, 0));
        assertEquals(List.of("1T", "2T", "2+T"), List.of(label(chart, 0), label(chart, 1), label(chart, 2)));

        analysis.findViewById(R.id.cvClassFeeReport).performClick();
        FeeNotPaidTermListActivity groups = follow(analysis, FeeNotPaidTermListActivity.class);
        TabLayout tabs = groups.findViewById(R.id.tabLayoutNotPaid);
        assertEquals(3, tabs.getTabCount());
        assertEquals("2+ TERMS", tabs.getTabAt(2).getText().toString());
        ViewPager pager = groups.findViewById(R.id.vpNotPaid);
        // The first tab's list is read from the pager's first fragment, reached by casting the
        // pager adapter to AdapterFragment.
        RecyclerView oneTerm = ((AdapterFragment) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rvNotPaidList);
        // Three rows, which matches the 3 on the chart's "1T" bar.
        assertEquals(3, oneTerm.getAdapter().getItemCount());
        View ishaan = row(oneTerm, 0);
        assertEquals("Ishaan Reddy", text(ishaan, R.id.tvStudentName));
        assertEquals("st03", text(ishaan, R.id.tvRollNumber));
        assertEquals("1 A", text(ishaan, R.id.tvClassName));

        ishaan.findViewById(R.id.layoutNotPaidStudent).performClick();
        // From this screen the Title extra carries only "1", not the full section title that the
        // first test expects.
        assertOpensStudent(groups, "st03", "1");
    }

    @Test
    public void reportCardWithoutAReportOrWithoutDefaultersOnlyToasts() throws Exception {
        signIn();
        // With the server stopped the report cannot load, and tapping the card must give the "No
        // Report found" toast.
        server.stop();
        assertReportCardToasts("No Report found");

        // The regex rewrites every two-digit "stNN": [...] array in the seed to all four terms, so
        // no student has an unpaid term.
        String allPaid = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)
                .replaceAll("(\"st\\d\\d\": )\\[[^\\]]*\\]", "$1[\"term1\", \"term2\", \"term3\", \"term4\"]");
        Path seed = Files.createTempFile("seed", ".json");
        Files.write(seed, allPaid.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, and the new origin is then set in the system
        // property that the API client reads.
        server = SchoolServer.start(0, seed.toString());
        System.setProperty(APIClient.SERVER_PROPERTY, server.origin());
        assertReportCardToasts("No Students found");
    }

    /**
     * Builds a fresh FeeAnalysisActivity, waits out its loading dialog, taps the report card, and
     * expects only the given toast with no activity started.
     */
    private void assertReportCardToasts(String toast) {
        FeeAnalysisActivity analysis = Robolectric.buildActivity(FeeAnalysisActivity.class).setup().get();
        // The dialog that setup shows is captured first, so waiting for it to hide means the load
        // has finished before the card is tapped.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        analysis.findViewById(R.id.cvClassFeeReport).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(analysis).getNextStartedActivity());
        // ButterKnife blocks clicks until its re-enable post runs: run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks that the last tap started StudentDetailActivity with the source tag, the student id
     * and the expected title as extras.
     */
    private void assertOpensStudent(Activity from, String studentId, String title) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("NotPaidStudentActivity", started.getStringExtra("Source"));
        assertEquals(studentId, started.getStringExtra("NotPaidStudentsList"));
        assertEquals(title, started.getStringExtra("Title"));
    }

    /**
     * Collects the y value of each entry in data set `set`, in entry order.
     */
    private static List<Float> bars(BarChart chart, int set) {
        List<Float> values = new ArrayList<>();
        for (BarEntry entry : chart.getData().getDataSets().get(set).getEntries()) values.add(entry.getY());
        return values;
    }

    private static String label(BarChart chart, int index) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(index);
    }
}
