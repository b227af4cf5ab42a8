/*
 * Exercises the dashboard's summary counters and the four cards behind them against the seeded
 * server: staff notifications with swipe-to-delete and attachment download, chapters completed per
 * teacher, today's birthdays and the latest announcements. Every path starts from dashboard(),
 * which signs in and waits for the counters, then clicks a card or row and uses open to start the
 * screen that was asked for. Lists are read only after rows has waited for an adapter and laid the
 * list out, because view holders exist only for bound rows. DeviceEnvironment makes the Downloads
 * path behave as on a device, so an already-downloaded file can be set up.
 */
package com.selnetia.school_admin.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.dashboard.dashboardItems.ChapterCompletedActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.ChapterDetailActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.LatestAnnouncementActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.StaffNotificationDetailActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.StaffNotificationListActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.StaffsNotificationActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.TodaysBirthdaysActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.students.StudentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/** The dashboard's summary counters and the screens its four cards open. */
@Config(shadows = DashboardCardsTest.DeviceEnvironment.class)
public class DashboardCardsTest extends ServerTest {

    /** As on a device, Downloads/<name> is only a path: Robolectric's own shadow creates it as a directory. */
    @Implements(Environment.class)
    public static class DeviceEnvironment extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // A null type keeps Robolectric's own answer; any other type becomes a plain File
            // under external storage that is not created on disk.
            return type == null ? ShadowEnvironment.getExternalStoragePublicDirectory(null)
                    : new File(Environment.getExternalStorageDirectory(), type);
        }
    }

    /** The signed-in dashboard on tab 0, once its four counters have loaded (the last: 3 announcements). */
    private DashboardActivity dashboard() {
        signIn();
        Intent intent = new Intent().putExtra(DashboardActivity.KEY_TAB_POS, DashboardActivity.TAB_DASHBOARD);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.tvAnnouncementCount).equals("3"));
        return activity;
    }

    /** Clicks a view of the activity and starts the screen it asks for. */
    private static <T extends Activity> T open(Activity from, View clicked, Class<T> screen) {
        clicked.performClick();
        return follow(from, screen);
    }

    /** A list once its adapter is set, laid out so that its rows are bound. */
    private static RecyclerView rows(Activity activity, int id) {
        // Checks that the view exists and that its adapter is set, since the adapter appears only
        // once data has arrived.
        waitUntil(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getAdapter() != null);
        return laidOut(activity.findViewById(id));
    }

    private static View row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound, so
        // callers lay the list out first through rows or laidOut.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }

    @Test
    public void summaryShowsTheCountsOfToday() {
        DashboardActivity activity = dashboard();
        // Staff notifications 4, chapters 12 and birthdays 2; dashboard() has already waited for
        // the counters, so these are read without waiting.
        assertEquals("4", text(activity, R.id.tvStaffNotification));
        assertEquals("12", text(activity, R.id.tvChapterCompletedCount));
        assertEquals("2", text(activity, R.id.tvTodayBirthdayCount));
    }

    // ---- a staff member's sent notifications ----

    /** Dashboard card → the staff with their counts → Priya Raman's notifications. */
    private StaffNotificationListActivity priyasNotifications() {
        DashboardActivity activity = dashboard();
        StaffsNotificationActivity staffs = open(activity, activity.findViewById(R.id.cvStaffNotification),
                StaffsNotificationActivity.class);
        RecyclerView rv = rows(staffs, R.id.rvStaffsNotification);
        // Three staff rows; Priya Raman is first, with her count shown as "( 2 )", matching the
        // two rows her list holds.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Priya Raman", rowText(rv, 0, R.id.tvName));
        assertEquals("( 2 )", rowText(rv, 0, R.id.tvCount));
        StaffNotificationListActivity list = open(staffs, row(rv, 0, R.id.layoutNotification),
                StaffNotificationListActivity.class);
        // Waits for her list's rows before returning the activity.
        rows(list, R.id.rvStaffNotificationList);
        return list;
    }

    /** Swipes a row through the list's ItemTouchHelper and returns the dialog it opens. */
    private static AlertDialog swipe(StaffNotificationListActivity list, int position) throws Exception {
        RecyclerView rv = rows(list, R.id.rvStaffNotificationList);
        // ItemTouchHelper attaches itself to a RecyclerView as an item decoration, so it is found
        // among them; the list must have one, or callback.get below fails on null.
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++)
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
        // mCallback is private. Reading it lets the test call onSwiped directly with LEFT, without
        // a touch gesture; the dialog that onSwiped shows is then the latest alert dialog.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(rv.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void staffNotificationsListAndDeleteForAllOrForStudents() throws Exception {
        StaffNotificationListActivity list = priyasNotifications();
        RecyclerView rv = rows(list, R.id.rvStaffNotificationList);
        // Row 0 is "Picnic permission slips" (nt11) and row 1 is "Homework for the week" (nt10).
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Picnic permission slips", rowText(rv, 0, R.id.tvTitle));
        assertEquals("Homework for the week", rowText(rv, 1, R.id.tvTitle));

        AlertDialog choice = swipe(list, 0);
        // nt11 is pending: it cannot be deleted for students only.
        assertEquals(View.GONE, choice.findViewById(R.id.rb_delete_for_student).getVisibility());
        delete(choice, R.id.rb_delete_for_all);
        // The confirmation text appears first, and the row count drops to 1 only after the list
        // reloads, so the test waits for both.
        waitUntil(() -> screenText(list).contains("Notification deleted"));
        waitUntil(() -> rows(list, R.id.rvStaffNotificationList).getAdapter().getItemCount() == 1);
        assertEquals("Homework for the week", rowText(rows(list, R.id.rvStaffNotificationList), 0, R.id.tvTitle));

        // Deleted for students only: the server keeps nt10, marked as deleted by the admin.
        choice = swipe(list, 0);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.rb_delete_for_student).getVisibility());
        delete(choice, R.id.rb_delete_for_student);
        // The row stays in the list, now naming who deleted it, and its ll_delete_by block is made
        // visible.
        waitUntil(() -> rowText(rows(list, R.id.rvStaffNotificationList), 0, R.id.tv_delete_by).equals("Admin"));
        assertEquals(View.VISIBLE, row(rows(list, R.id.rvStaffNotificationList), 0, R.id.ll_delete_by).getVisibility());

        // Deleting the last one for all leaves no row behind.
        delete(swipe(list, 0), R.id.rb_delete_for_all);
        // Once its last row is gone, the screen drops the adapter rather than keeping an empty
        // one.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rvStaffNotificationList)).getAdapter() == null);
    }

    /** Picks an option in the swipe's dialog and confirms. */
    private static void delete(AlertDialog choice, int option) {
        // Order matters: the radio option first, then btnOk, which opens a second confirmation
        // dialog. That dialog is now the latest one, and its positive button sends the delete.
        choice.findViewById(option).performClick();
        choice.findViewById(R.id.btnOk).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void deleteWithNoOptionPickedAsksForOne() throws Exception {
        StaffNotificationListActivity list = priyasNotifications();
        // Row 1 here; the row does not matter, since btnOk is pressed with no option picked.
        AlertDialog choice = swipe(list, 1);
        choice.findViewById(R.id.btnOk).performClick();
        assertEquals("Select an option to continue.", ShadowToast.getTextOfLatestToast());
        // The choice dialog stays open, so an option can still be picked.
        assertTrue(choice.isShowing());
    }

    /** Priya Raman's "Homework for the week" (nt10), opened from her list. */
    private StaffNotificationDetailActivity homework() {
        StaffNotificationListActivity list = priyasNotifications();
        RecyclerView rv = rows(list, R.id.rvStaffNotificationList);
        // Row 1 of Priya's list is nt10, the notification that carries the attachment.
        return open(list, row(rv, 1, R.id.layoutStaffNotification), StaffNotificationDetailActivity.class);
    }

    @Test
    public void notificationDetailDownloadsItsAttachment() throws Exception {
        StaffNotificationDetailActivity detail = homework();
        assertEquals("Homework for the week", text(detail, R.id.tvTitleActivity));
        assertEquals("Please see the attached homework.", text(detail, R.id.tvDescription));
        RecyclerView recipients = rows(detail, R.id.rvStaffNotification);
        // One recipient row.
        assertEquals(1, recipients.getAdapter().getItemCount());

        RecyclerView files = rows(detail, R.id.rvNotificationFile);
        assertEquals("homework.txt", rowText(files, 0, R.id.fileName));
        // Ticks the file's checkbox, then lays the list out again before checking the download
        // button.
        row(files, 0, R.id.cbItemFile).performClick();
        laidOut(files);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btDownload).getVisibility());
        detail.findViewById(R.id.btDownload).performClick();
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request was queued with the system DownloadManager; Robolectric records it
        // rather than downloading.
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // The URL is the server origin plus the file path under academics-master/file/seed-1.
        assertEquals(server.origin() + "/academics-master/file/seed-1/homework.txt", url);
        // A real HTTP request to that URL must return 200, so the server does serve the file the
        // app points at.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void downloadedAttachmentOpensThroughTheFileProvider() throws Exception {
        // With DeviceEnvironment this path is a plain file inside Downloads; the parent is created
        // first, and createNewFile returning true shows the file did not exist before.
        File downloaded = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/homework.txt");
        downloaded.getParentFile().mkdirs();
        assertTrue(downloaded.createNewFile());
        StaffNotificationDetailActivity detail = homework();
        RecyclerView files = rows(detail, R.id.rvNotificationFile);
        // With homework.txt already present, the download button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btDownload).getVisibility());
        // Clicking the file row opens the file through an ACTION_VIEW intent with the text/plain
        // type and a content URI under the app's provider authority.
        row(files, 0, R.id.rlFileView).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.selnetia.school_admin.provider", view.getData().getAuthority());
    }

    // ---- chapters, birthdays and announcements ----

    @Test
    public void chaptersCompletedByATeacher() {
        DashboardActivity activity = dashboard();
        ChapterCompletedActivity chapters = open(activity, activity.findViewById(R.id.cvChaptersCompleted),
                ChapterCompletedActivity.class);
        RecyclerView rv = rows(chapters, R.id.rvChapterCompleted);
        assertEquals("Priya Raman", rowText(rv, 0, R.id.tvStaffName));
        // Priya Raman is the first teacher, with 4 chapters.
        assertEquals("( 4 )", rowText(rv, 0, R.id.tvCount));

        ChapterDetailActivity detail = open(chapters, row(rv, 0, R.id.layoutChapter), ChapterDetailActivity.class);
        assertEquals("Chapters", text(detail, R.id.tvTitleActivity));
        RecyclerView sections = rows(detail, R.id.rvChapterDetail);
        assertEquals(3, sections.getAdapter().getItemCount());
        assertEquals("1 - A", rowText(sections, 0, R.id.tvClassName));
        // Each section row nests a subjects list, which needs its own layout pass before its rows
        // exist.
        RecyclerView subjects = laidOut((RecyclerView) row(sections, 0, R.id.rvSubjects));
        assertEquals("English", rowText(subjects, 0, R.id.tvSubject));
        assertEquals("( 2 )", rowText(subjects, 0, R.id.tvCount));
        // Clicking a subject opens a dialog that lists its chapter names: English's "( 2 )"
        // matches the two names checked below.
        row(subjects, 0, R.id.layoutSubjects).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView names = dialog.findViewById(R.id.lvChapters);
        assertEquals("English", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        assertEquals("Alphabet Fun", names.getAdapter().getItem(0));
        assertEquals("My Family", names.getAdapter().getItem(1));
    }

    @Test
    public void todaysBirthdaysOpenTheStudentAndTheStaffMember() {
        DashboardActivity activity = dashboard();
        TodaysBirthdaysActivity birthdays = open(activity, activity.findViewById(R.id.cvTodaysBirthdays),
                TodaysBirthdaysActivity.class);
        // One student birthday today.
        RecyclerView students = rows(birthdays, R.id.rvStudentBirthdayList);
        assertEquals(1, students.getAdapter().getItemCount());
        assertTrue(screenText(birthdays).contains("Kavya"));
        row(students, 0, R.id.layouBirthdayList).performClick();
        // The captured intent is used to build the detail activity, so the detail screen gets
        // exactly what the click passed.
        Intent student = shadowOf(birthdays).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), student.getComponent().getClassName());
        StudentDetailActivity kavya = Robolectric.buildActivity(StudentDetailActivity.class, student).setup().get();
        waitUntil(() -> screenText(kavya).contains("Kavya Rao"));

        // Ravi Shankar, non-teaching, shares the birthday; the list holds teaching staff only.
        RecyclerView staffs = rows(birthdays, R.id.rvStaffBirthdayList);
        assertEquals(1, staffs.getAdapter().getItemCount());
        row(staffs, 0, R.id.layouBirthdayList).performClick();
        Intent staff = shadowOf(birthdays).getNextStartedActivity();
        assertEquals(TeachingStaffDetailActivity.class.getName(), staff.getComponent().getClassName());
        // Built from the captured intent, the teaching staff detail screen loads Lakshmi
        // Narayanan.
        TeachingStaffDetailActivity lakshmi = Robolectric.buildActivity(TeachingStaffDetailActivity.class, staff).setup().get();
        waitUntil(() -> screenText(lakshmi).contains("Lakshmi Narayanan"));
    }

    @Test
    public void latestAnnouncementsAndARowsDialog() {
        DashboardActivity activity = dashboard();
        LatestAnnouncementActivity announcements = open(activity, activity.findViewById(R.id.cvLatestAnnouncement),
                LatestAnnouncementActivity.class);
        RecyclerView rv = rows(announcements, R.id.rvLatestAnnouncement);
        // Three rows, the same 3 that dashboard() waited for on the counter.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(screenText(announcements).contains("School reopens on Monday"));
        // Clicking row 0 opens a dialog with that announcement's title and full description.
        row(rv, 0, R.id.layoutAnnouncement).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("School reopens on Monday", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Classes resume at 9:00 AM after the break.",
                ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        // btnOk closes the dialog.
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }
}
