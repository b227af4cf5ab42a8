/*
 * Walks the leave and permission screen, a category pager whose pages each hold a nested pager of
 * request lists, against the test server. The day helper builds expected dates relative to today.
 * The list helper reaches the list on one sub-tab of the shown category page. The test checks the
 * ordering, the row fields and the detail dialogs for student leave and permission requests. It
 * then checks the staff page's two lists, and finally that the first row of each list spans the
 * list's width.
 */
package com.selnetia.school_admin.leaveAndPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LeavePermissionCategoryActivityTest extends ServerTest {

    /**
     * Formats today shifted by `offset` days in English "MMM dd, yyyy"; negative offsets give past
     * days, so day(-20) is twenty days ago.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** The list of sub-tab `page` under the category page now shown, laid out. */
    private static RecyclerView list(ViewPager category, int page, int listId) {
        // Takes the fragment for the category page now shown from the pager adapter; its view
        // holds the nested sub-pager.
        View categoryPage = ((Fragment) category.getAdapter().instantiateItem(category, category.getCurrentItem())).getView();
        ViewPager sub = categoryPage.findViewById(R.id.vpLeavePermission);
        // The nested pager's adapter is set later, so it is awaited before any page is chosen.
        waitUntil(() -> sub.getAdapter() != null);
        sub.setCurrentItem(page, false);
        // Idling the main looper runs the posted page change, so the sub-page's fragment and view
        // exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ((Fragment) sub.getAdapter().instantiateItem(sub, page)).getView().findViewById(listId);
        return laidOut(rv);
    }

    @Test
    public void pastStudentAndStaffRequestsAndTheirDetails() {
        signIn();
        LeavePermissionCategoryActivity activity =
                Robolectric.buildActivity(LeavePermissionCategoryActivity.class).setup().get();
        ViewPager category = activity.findViewById(R.id.vpCategory);
        waitUntil(() -> category.getAdapter() != null);
        // Runs pending main-thread work so the first category page is created before list() reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        // Students, leave requests: past ones by start date, first sl5 of Riya Kapoor (3-B), rejected.
        RecyclerView leaves = list(category, 0, R.id.rvLeaveRequest);
        assertEquals(3, leaves.getAdapter().getItemCount());
        assertTrue(text(row(leaves, 0), R.id.tvName).startsWith("Riya"));
        assertEquals("3rd Standard - B", text(row(leaves, 0), R.id.tvClassName));
        assertEquals(day(-20) + " - " + day(-18), text(row(leaves, 0), R.id.tvDateOnLeave));
        row(leaves, 0).findViewById(R.id.layoutLeaveRequest).performClick();
        // The dialog's root view is taken from a view inside it, so text() can search the whole
        // dialog.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvName).getRootView();
        assertEquals("3rd Standard - B", text(dialog, R.id.tvClassName));
        assertEquals(day(-20), text(dialog, R.id.tvDateFrom));
        assertEquals("Casual Leave", text(dialog, R.id.tvLeaveType));
        assertEquals("Wedding", text(dialog, R.id.tvReason));
        assertEquals("Rejected", text(dialog, R.id.tvStatusName));
        // The status choices open at the first tap in each dialog, also after the last one was left open.
        dialog.findViewById(R.id.cvStatusName).performClick();
        // Closes the first detail dialog while its status choices are still open, before the
        // second row's dialog is opened.
        ShadowDialog.getLatestDialog().dismiss();
        row(leaves, 1).findViewById(R.id.layoutLeaveRequest).performClick();
        dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvName).getRootView();
        dialog.findViewById(R.id.cvStatusName).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cvStatusRejected).getVisibility());

        // Students, permissions: first sp2 of Meera Joshi (2-B), picked up by Asha Joshi, pending.
        RecyclerView permissions = list(category, 1, R.id.rvPermission);
        assertEquals(3, permissions.getAdapter().getItemCount());
        // In the permission rows the class and section appear in the view with id tvReason.
        assertEquals("2nd Standard - B", text(row(permissions, 0), R.id.tvReason));
        // A permission row shows its day followed by its time range, here seven days back from
        // 02:00 PM to 03:30 PM.
        assertEquals(day(-7) + ", 02:00 PM to 03:30 PM", text(row(permissions, 0), R.id.tvDate));
        row(permissions, 0).findViewById(R.id.layoutPermission).performClick();
        dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvName).getRootView();
        assertEquals("Asha Joshi", text(dialog, R.id.tvName));
        assertEquals("Meera Joshi", text(dialog, R.id.tvStudentName));
        assertEquals("Music exam", text(dialog, R.id.tvReason));
        assertEquals("Pending", text(dialog, R.id.tvStatusName));

        // Staff tab: leave stl3 of Ravi Shankar (rejected), then permission spp2 of Sarala Devi.
        category.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView staffLeaves = list(category, 0, R.id.rvLeaveRequest);
        assertEquals(2, staffLeaves.getAdapter().getItemCount());
        assertTrue(text(row(staffLeaves, 0), R.id.tvName).startsWith("Ravi"));
        assertEquals("Rejected", text(row(staffLeaves, 0), R.id.tvLeaveStatus));
        RecyclerView staffPermissions = list(category, 1, R.id.rvPermission);
        assertEquals(2, staffPermissions.getAdapter().getItemCount());
        assertEquals("Hospital visit", text(row(staffPermissions, 0), R.id.tvReason));

        // Every row spans its list.
        for (RecyclerView rv : new RecyclerView[]{leaves, permissions, staffLeaves, staffPermissions}) {
            assertEquals(rv.getWidth(), row(rv, 0).getWidth());
        }
    }
}
