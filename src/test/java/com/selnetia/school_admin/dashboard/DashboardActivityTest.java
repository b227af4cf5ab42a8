/*
 * Checks the dashboard's navigation drawer and its tab selection for a signed-in admin. Each
 * drawer row is clicked in turn, and the activity it asks to start is compared by class name. The
 * row after the last screen row signs the admin out and returns to the login screen.
 */
package com.selnetia.school_admin.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.attendance.AttendanceCategoryActivity;
import com.selnetia.school_admin.enquiry.EnquiryListActivity;
import com.selnetia.school_admin.eventsAndHolidays.EventListActivity;
import com.selnetia.school_admin.examResult.ExamResultAnalysisActivity;
import com.selnetia.school_admin.feeCollection.FeeAnalysisActivity;
import com.selnetia.school_admin.feedBack.FeedbackActivity;
import com.selnetia.school_admin.leaveAndPermission.LeavePermissionCategoryActivity;
import com.selnetia.school_admin.login.LoginActivity;
import com.selnetia.school_admin.notification.NotificationCategoryActivity;
import com.selnetia.school_admin.staffs.StaffCategoryActivity;
import com.selnetia.school_admin.students.StudentClassActivity;
import com.selnetia.school_admin.timetable.TimeTableClassActivity;
import com.selnetia.school_admin.utils.session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DashboardActivityTest extends ServerTest {

    /**
     * Signs in, then opens the dashboard on its main tab.
     */
    private DashboardActivity open() {
        signIn();
        Intent intent = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_DASHBOARD);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    private void clickRow(DashboardActivity activity, int row) {
        ListView menu = activity.findViewById(R.id.lvNaviMenu);
        // Robolectric's populateItems makes the ListView create its row views, which getChildAt
        // needs; without it the menu has no children to click.
        shadowOf(menu).populateItems();
        menu.getChildAt(row).performClick();
    }

    @Test
    public void drawerShowsTheAdminAndEachRowOpensItsScreen() {
        DashboardActivity activity = open();
        // The drawer header shows the profile's display name, and the view named tvDrawerUserEmail
        // is expected to hold ADMIN_PHONE.
        assertEquals("School Admin", ((TextView) activity.findViewById(R.id.tvDrawerUserName)).getText().toString());
        assertEquals(ADMIN_PHONE, ((TextView) activity.findViewById(R.id.tvDrawerUserEmail)).getText().toString());

        // Expected screen for each drawer row, in row order from 0 to 11; rows 7 and 8 both open
        // StudentClassActivity.
        Class<?>[] screens = {EnquiryListActivity.class, FeeAnalysisActivity.class, AttendanceCategoryActivity.class,
                ExamResultAnalysisActivity.class, TimeTableClassActivity.class, EventListActivity.class,
                NotificationCategoryActivity.class, StudentClassActivity.class, StudentClassActivity.class,
                StaffCategoryActivity.class, LeavePermissionCategoryActivity.class, FeedbackActivity.class};
        for (int row = 0; row < screens.length; row++) {
            clickRow(activity, row);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // start that its own click caused.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("row " + row, screens[row].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void tabPassedInTheIntentIsShown() {
        signIn();
        Intent intent = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_FEE_ANALYSIS);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // The pager's current page index equals the tab constant passed in.
        assertEquals(DashboardActivity.TAB_FEE_ANALYSIS,
                ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vpDashboard)).getCurrentItem());
    }

    @Test
    public void signOutClearsTheSessionAndReturnsToLogin() {
        DashboardActivity activity = open();
        // Row 12 follows the twelve screen rows and signs out.
        clickRow(activity, 12);
        // Both the cleared session and the started LoginActivity show that the sign-out took
        // effect.
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
