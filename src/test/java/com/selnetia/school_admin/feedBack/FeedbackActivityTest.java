/*
 * Loads the feedback list from the test server and checks its three rows and the first row's
 * parent, text and date of two days ago. Tapping that row opens a dialog that adds the student and
 * class, and the dialog closes on OK.
 */
package com.selnetia.school_admin.feedBack;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FeedbackActivityTest extends ServerTest {

    @Test
    public void feedbackRowsAndDetailDialogShowTheParentsFeedback() {
        signIn();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvFeedback);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Laying the list out first gives rows view holders; without it
        // findViewHolderForAdapterPosition(0) would return null.
        laidOut(rv);

        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DATE, -2);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rajesh Sharma", text(row, R.id.tvParentName));
        assertEquals("The new reading programme is very helpful.", text(row, R.id.tvFeedback));
        assertEquals(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(twoDaysAgo.getTime()), text(row, R.id.tvDate));

        row.findViewById(R.id.layoutFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog fields are read under android.R.id.content, which is the root of the dialog's
        // content.
        assertEquals("Rajesh Sharma", text(dialog.findViewById(android.R.id.content), R.id.tvParentName));
        assertEquals("Aarav Sharma", text(dialog.findViewById(android.R.id.content), R.id.tvStudentName));
        assertEquals("1 - A", text(dialog.findViewById(android.R.id.content), R.id.tvClassSection));
        // The dialog spells the month out in full ("MMMM"), while the row uses the short form.
        assertEquals(new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(twoDaysAgo.getTime()),
                text(dialog.findViewById(android.R.id.content), R.id.tvDate));
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(false, dialog.isShowing());
    }
}
