/*
 * Robolectric test of the timetable flow. It picks a class section, rebuilds the TimeTableActivity
 * that tap started and checks that the day pager opens on today. It then steps one day with an
 * arrow, jumps to Monday, and checks the morning and afternoon periods along with the detail
 * dialog of one period.
 */
package com.selnetia.school_admin.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeTableActivityTest extends ServerTest {

    /**
     * The list index matches the pager position, from Monday at 0 to Saturday at 5; Sunday has no
     * page.
     */
    private static final List<String> DAYS =
            Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday");

    @Test
    public void sectionTimetableOpensOnTodayAndShowsPeriods() {
        signIn();
        TimeTableClassActivity classes = Robolectric.buildActivity(TimeTableClassActivity.class).setup().get();
        RecyclerView rvClasses = classes.findViewById(R.id.rvTimeTable);
        waitUntil(() -> rvClasses.getAdapter() != null);
        assertEquals(3, rvClasses.getAdapter().getItemCount());
        View classRow = row(rvClasses, 0);
        assertTrue(screenText(classes).contains("1st Standard"));
        row((RecyclerView) classRow.findViewById(R.id.rvClassSection), 0).findViewById(R.id.cvClassSection).performClick();

        Intent intent = shadowOf(classes).getNextStartedActivity();
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vpTimetable);
        waitUntil(() -> pager.getAdapter() != null);
        // The day name is formatted in English so it can be matched against DAYS.
        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        // On Sunday indexOf returns -1 and Math.max lifts it to 0, so the expected page is then
        // Monday.
        int todayPos = Math.max(0, DAYS.indexOf(today));
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(todayPos, pager.getCurrentItem());
        assertEquals("1st Standard - A", ((TextView) activity.findViewById(R.id.tvTitleActivity)).getText().toString());
        TextView tvDay = activity.findViewById(R.id.tvDay);
        assertEquals(DAYS.get(todayPos), tvDay.getText().toString());

        // An arrow steps one day; Monday of 1-A: English, Maths, break, Science, Social Studies | break, English, none.
        int next = todayPos == 0 ? 1 : todayPos - 1;
        // From Monday the only step is right, to Tuesday at 1. Any other day steps left, so
        // Thursday at 3 goes to Wednesday at 2.
        activity.findViewById(todayPos == 0 ? R.id.ivArrowRight : R.id.ivArrowLeft).performClick();
        // Idling the looper for a second lets the delayed tasks of the scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the step of the smooth scroll a frame would take
        assertEquals(next, pager.getCurrentItem());
        assertEquals(DAYS.get(next), tvDay.getText().toString());
        // Jumps to Monday without animation, so the page is settled after a single idle.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView morning = page.findViewById(R.id.rvMorningClass), afternoon = page.findViewById(R.id.rvAfternoonClass);
        // The morning list holds 5 rows, break included, and the afternoon list 3.
        assertEquals(5, morning.getAdapter().getItemCount());
        assertEquals(3, afternoon.getAdapter().getItemCount());
        assertEquals("English", ((TextView) row(morning, 0).findViewById(R.id.tvSubject)).getText().toString());
        // The break row hides its period layout.
        assertEquals(View.GONE, row(morning, 2).findViewById(R.id.layoutClassPeriod).getVisibility());
        // The third afternoon row has no subject and shows the not-allocated warning.
        assertEquals(activity.getString(R.string.label_warning_not_allocated),
                ((TextView) row(afternoon, 2).findViewById(R.id.tvSubject)).getText().toString());

        // Clicking row 1, the Mathematics period, opens its detail dialog.
        row(morning, 1).findViewById(R.id.layoutClassPeriod).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Monday", ((TextView) dialog.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("09:45 AM - 10:30 AM", ((TextView) dialog.findViewById(R.id.tvPeriodTime)).getText().toString());
        assertEquals("Mathematics", ((TextView) dialog.findViewById(R.id.tvSubject)).getText().toString());
        assertEquals("Arun", ((TextView) dialog.findViewById(R.id.tvStaffName)).getText().toString());
        assertEquals("EMP002", ((TextView) dialog.findViewById(R.id.tvStaffId)).getText().toString());
    }
}
