/*
 * Robolectric tests for the screen that sends notifications to the students of one section. Each
 * test first walks the notification category screen: it picks the class list tab, expands class 1
 * and taps its first section. It then rebuilds the StudentNotificationActivity that tap started.
 * Sends go through the dialog, send and ids helpers shared from NotificationCategoryActivityTest,
 * and the tests check the JSON body that comes back.
 */
package com.selnetia.school_admin.notification;

import static com.selnetia.school_admin.notification.NotificationCategoryActivityTest.dialog;
import static com.selnetia.school_admin.notification.NotificationCategoryActivityTest.ids;
import static com.selnetia.school_admin.notification.NotificationCategoryActivityTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StudentNotificationActivityTest extends ServerTest {

    /** Class list tab → class 1's sections → section A, as the user reaches the section's students. */
    private StudentNotificationActivity openSection1A() {
        signIn();
        // Builds the category screen and moves its pager to item 1, the class list tab; the class
        // rows are only read after that switch.
        NotificationCategoryActivity category = Robolectric.buildActivity(NotificationCategoryActivity.class).setup().get();
        ((ViewPager) category.findViewById(R.id.vpNotificationCategory)).setCurrentItem(1);
        RecyclerView classes = category.findViewById(R.id.rvClass);
        // The class list's adapter appears after setup, so no row is looked up before it exists.
        waitUntil(() -> classes.getAdapter() != null);
        View root = category.getWindow().getDecorView();
        // The first click expands class 1's section box. The next line finds the nested section
        // list inside that same row and clicks section position 0, which the first test confirms
        // as 1st Standard - A.
        row(root, R.id.rvClass, 0).findViewById(R.id.cvSectionBox).performClick();
        row(row(root, R.id.rvClass, 0), R.id.rvClassSection, 0).findViewById(R.id.cvClassSection).performClick();

        // Tapping the section starts a new activity rather than changing this one. The recorded
        // intent is replayed into a fresh Robolectric activity so the section's extras reach it.
        Intent intent = shadowOf(category).getNextStartedActivity();
        StudentNotificationActivity activity = Robolectric.buildActivity(StudentNotificationActivity.class, intent).setup().get();
        RecyclerView students = activity.findViewById(R.id.rvStudentsList);
        waitUntil(() -> students.getAdapter() != null);
        return activity;
    }

    /**
     * Row view at an adapter position in the students list of the activity's window.
     */
    private View student(StudentNotificationActivity activity, int position) {
        return row(activity.getWindow().getDecorView(), R.id.rvStudentsList, position);
    }

    @Test
    public void aSectionsStudentsGetTheNotificationAllTogetherOrOneByOne() {
        StudentNotificationActivity activity = openSection1A();
        assertTrue(screenText(activity).contains("1st Standard - A"));
        // Section 1-A holds three students, whose ids come back below as st01 to st03.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvStudentsList)).getAdapter().getItemCount());
        assertTrue(((TextView) student(activity, 1).findViewById(R.id.tvStudentName)).getText().toString().startsWith("Diya"));

        // The screen-wide send card addresses the whole section, not a selection.
        activity.findViewById(R.id.cvSendNotification).performClick();
        // The dialog's content spans its card, so the header and the recipients read whole.
        View card = dialog(activity).getView();
        // Checking for a non-zero width first proves the card was laid out, since two zero widths
        // would also compare equal.
        assertTrue(card.getWidth() > 0);
        assertEquals(card.getWidth(), ((ViewGroup) card).getChildAt(0).getWidth());
        JsonObject all = send(server, dialog(activity), "Sports day", "Wear white");
        // The ids are expected in list order, joined with single spaces, and tagged with the
        // category id "student".
        assertEquals("st01 st02 st03", ids(all.getAsJsonArray("students"), "student_id"));
        assertEquals("student", all.getAsJsonObject("category").get("category_id").getAsString());

        // Row 1's own send button, on Diya's row, addresses only that student, so the body carries
        // st02 alone.
        student(activity, 1).findViewById(R.id.cvSendNotificationStudent).performClick();
        assertEquals("st02", ids(send(server, dialog(activity), "Fees", "Term 3 due").getAsJsonArray("students"), "student_id"));
    }

    @Test
    public void onlyTheStudentsSelectedByLongPressGetTheNotification() {
        StudentNotificationActivity activity = openSection1A();
        // A long press on row 0 starts the selection. After that a plain click on row 2 adds that
        // row to the selection, so only the first row needs the long press.
        student(activity, 0).findViewById(R.id.layoutStudentItem).performLongClick();
        student(activity, 2).findViewById(R.id.layoutStudentItem).performClick();
        // The floating send button acts on the selection only, so st02, which sits between the two
        // picks, stays out.
        activity.findViewById(R.id.fabStudentSendNotification).performClick();

        JsonObject sent = send(server, dialog(activity), "Homework", "Page 12");
        assertEquals("st01 st03", ids(sent.getAsJsonArray("students"), "student_id"));
        // Closing the dialog clears the selection.
        assertEquals(View.GONE, activity.findViewById(R.id.fabStudentSendNotification).getVisibility());
    }
}
