/*
 * Robolectric tests of the contact menu on a student's profile. The profile is opened directly
 * with the extras StudentListActivity sends, and then its contact button is tapped. A student with
 * several numbers gets a picker whose choice is dialled, and a student with none gets a toast.
 */
package com.selnetia.school_admin.students.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.students.StudentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StudentDetailFragmentContactTest extends ServerTest {

    /** The student's profile as StudentListActivity opens it, with the contact menu open. */
    private StudentDetailActivity openWithMenu(String studentId) {
        signIn();
        // The Source, StudentID and Title extras make the activity behave as if the student list
        // had opened it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity.class)
                .putExtra("Source", "StudentListActivity").putExtra("StudentID", studentId).putExtra("Title", "1 - A");
        StudentDetailActivity activity = Robolectric.buildActivity(StudentDetailActivity.class, intent).setup().get();
        waitUntil(() -> activity.findViewById(R.id.fabContact) != null);
        tap(activity.findViewById(R.id.fabContact));
        return activity;
    }

    @Test
    public void severalNumbersGiveAPickerAndThePickIsDialled() {
        StudentDetailActivity activity = openWithMenu("st01");
        tap(activity.findViewById(R.id.fabCall));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView numbers = picker.findViewById(R.id.lvMobileNumber);
        // st01 has two numbers, so the call button shows a list rather than dialling.
        assertEquals(2, numbers.getAdapter().getCount());
        // Creates the list's child views, so getChildAt(1) returns a row to click.
        shadowOf(numbers).populateItems();
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        assertEquals("tel:+919840000102", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Picking a number also dismisses the picker.
        assertEquals(false, picker.isShowing());
    }

    @Test
    public void noNumberGivesTheToast() {
        // st15 has no number, so the call button only shows a toast.
        tap(openWithMenu("st15").findViewById(R.id.fabCall));
        assertEquals("No Mobile Number Found", ShadowToast.getTextOfLatestToast());
    }
}
