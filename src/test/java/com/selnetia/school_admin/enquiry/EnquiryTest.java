/*
 * Drives the enquiry screens in Robolectric against the test server behind ServerTest. Each test
 * signs in, builds the list activity and follows a tapped row into the detail activity. The tests
 * check what a list row and its detail show, how many mark rows a height-limited window lays out,
 * a status chosen in the bottom sheet and still there after reopening, and the contact button's
 * dial intent. Each wait goes through the base class's waitUntil with a condition, so loads and
 * sheet animations finish before anything is asserted.
 */
package com.selnetia.school_admin.enquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EnquiryTest extends ServerTest {

    /**
     * The adapter must exist and hold all four enquiries before holders are looked up by position;
     * the list is then returned after the base class's laidOut pass.
     */
    private static RecyclerView list(EnquiryListActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvEnquiry);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        return laidOut(rv);
    }

    /** Opens the list, taps the row of the given position and opens the detail it starts. */
    private EnquiryDetailActivity openDetail(int position) {
        signIn();
        EnquiryListActivity activity = Robolectric.buildActivity(EnquiryListActivity.class).setup().get();
        // findViewHolderForAdapterPosition gives null for a row that was never laid out, so the
        // click depends on list() having laid the rows out.
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(activity, EnquiryDetailActivity.class);
    }

    /** The sheet slides in animation frames, so the clock moves on until it rests. */
    private static void settles(BottomSheetBehavior<?> sheet, int state) {
        waitUntil(() -> {
            // Each check moves the main looper's clock on by 50 ms so pending animation frames
            // run. The condition turns true once the behavior reports the wanted state.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return sheet.getState() == state;
        });
    }

    /**
     * The page is laid out in a window whose bottom edge (less the page's bottom padding) falls half
     * a row below the top of the marks list; the number of subject rows the list then lays out.
     */
    private static int marksShownInAWindowEndingHalfARowBelowTheList(EnquiryDetailActivity detail) {
        ScrollView page = detail.findViewById(R.id.svEnquiryDetail);
        ViewGroup content = (ViewGroup) page.getChildAt(0);
        RecyclerView marks = detail.findViewById(R.id.rvMarksObtained);
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // First pass at an exact 20000-pixel height, so the whole content lays out and the marks
        // list's offset and row height can be read.
        page.measure(width, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 20000);
        int top = 0;
        // Adds up getTop from the marks list through each parent to the scroll view's child,
        // giving the list's top within the content. The marks list must sit inside content for the
        // walk to stop there.
        for (View v = marks; v != content; v = (View) v.getParent()) top += v.getTop();
        // For example, a list top of 900 px, a first row 120 px tall and 48 px of bottom padding
        // give 900 + 60 + 48 = 1008.
        int height = top + marks.getChildAt(0).getHeight() / 2 + content.getPaddingBottom();
        // Second pass at the short height. The list's child count then shows how many rows it lays
        // out for the space it actually gets.
        page.measure(width, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, height);
        return marks.getChildCount();
    }

    @Test
    public void listShowsTheEnquiriesAndTheDetailTheirFields() {
        signIn();
        EnquiryListActivity activity = Robolectric.buildActivity(EnquiryListActivity.class).setup().get();
        View row = list(activity).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Abdul Rahman", text(row, R.id.tvParentName));
        assertEquals("Mohammed Irfan", text(row, R.id.tvStudentName));
        assertEquals("Class 3", text(row, R.id.tvClassName));

        EnquiryDetailActivity detail = openDetail(1);
        assertEquals("Mohammed Irfan", text(detail, R.id.tvStudentName));
        assertEquals("21, T Nagar, Temple Street, Chennai, Tamil Nadu, 600017, India. ", text(detail, R.id.tvAddress));
        assertEquals("Nil", text(detail, R.id.tvMothersMobile));
        assertEquals("Approved", text(detail, R.id.tvApprovalStatus));
        assertEquals("160/200", text(detail, R.id.tvTotalMark));
        // Two rows means the first mark row fits and the second is half cut off, so the list lays
        // out only what the window shows rather than every subject row.
        assertEquals(2, marksShownInAWindowEndingHalfARowBelowTheList(detail));

        // The enquiry at position 0 has its whole marks section set to GONE, not only left empty.
        assertEquals(View.GONE, openDetail(0).findViewById(R.id.layoutMarksObtained).getVisibility());
    }

    @Test
    public void pickingAStatusReachesTheServerAndShowsOnTheCardAndAfterReload() {
        EnquiryDetailActivity detail = openDetail(0);
        assertEquals("Pending", text(detail, R.id.tvApprovalStatus));
        tap(detail.findViewById(R.id.layoutApprovalStatus));
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(detail.findViewById(R.id.layoutBottomSheet));
        // The status list inside the sheet is read only after the sheet rests expanded.
        settles(sheet, BottomSheetBehavior.STATE_EXPANDED);

        RecyclerView statuses = detail.findViewById(R.id.rvEnquiryStatus);
        // A measure spec of 0 is UNSPECIFIED with size 0; laying out at 1080 by 600 then gives
        // holders for all three statuses.
        statuses.measure(0, 0);
        statuses.layout(0, 0, 1080, 600);
        assertEquals(3, statuses.getAdapter().getItemCount());
        assertEquals("Rejected", text(statuses.findViewHolderForAdapterPosition(2).itemView, R.id.tvEnquiryStatus));
        statuses.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The label changes asynchronously after the click, so the test waits for it instead of
        // asserting at once.
        waitUntil(() -> text(detail, R.id.tvApprovalStatus).equals("Rejected"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.status_rejected),
                ((androidx.cardview.widget.CardView) detail.findViewById(R.id.layoutApprovalStatus))
                        .getCardBackgroundColor().getDefaultColor());
        // Picking a status also collapses the sheet again.
        settles(sheet, BottomSheetBehavior.STATE_COLLAPSED);

        // A freshly opened detail reads the status again, showing the choice was stored and not
        // only drawn on the card.
        assertEquals("Rejected", text(openDetail(0), R.id.tvApprovalStatus));
    }

    @Test
    public void contactButtonDialsTheOnlyNumberAtOnce() {
        EnquiryDetailActivity detail = openDetail(0);
        tap(detail.findViewById(R.id.fabContact));
        // The contact button reveals the call button. With one number on record, the dial intent
        // starts straight away and no choice of number is offered.
        tap(detail.findViewById(R.id.fabCall));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919811100001", dial.getDataString());
    }
}
