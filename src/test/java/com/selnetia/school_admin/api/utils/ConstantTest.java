/*
 * Checks the Constant.StatusTypes lookups that turn a status key into a numeric id, a display
 * name, a lower-case code, a background colour and an icon, running under Robolectric so real
 * resources resolve. The id, name and code lookups accept any letter case, and each of the five
 * lookups shown falls back to the rejected value for a key it does not know.
 */
package com.selnetia.school_admin.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.utils.Constant.StatusTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    /**
     * The Robolectric application context resolves the colour and drawable resources compared
     * below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keysMapToIdsAndDisplayNamesAndBack() {
        // Ids are approved 1, pending 2, rejected 3; "cancelled" has no id of its own and falls to
        // 3 like any unknown key.
        assertEquals(1, StatusTypes.getStatusTypeID("APPROVED"));
        assertEquals(2, StatusTypes.getStatusTypeID("pending"));
        assertEquals(3, StatusTypes.getStatusTypeID("rejected"));
        assertEquals(3, StatusTypes.getStatusTypeID("cancelled"));

        // The name lookup maps a key to its display text: "Pending" still matches pending, while
        // "whatever" falls to "Rejected".
        assertEquals("Approved", StatusTypes.getStatusByKey("approved"));
        assertEquals("Pending", StatusTypes.getStatusByKey("Pending"));
        assertEquals("Rejected", StatusTypes.getStatusByKey("whatever"));

        // getStatusByCode runs the other way, from a display name of any case to the lower-case
        // key.
        assertEquals("approved", StatusTypes.getStatusByCode("Approved"));
        assertEquals("pending", StatusTypes.getStatusByCode("PENDING"));
        assertEquals("rejected", StatusTypes.getStatusByCode("unknown"));
    }

    @Test
    public void keysMapToColours() {
        assertEquals(context.getColor(R.color.status_approved), StatusTypes.getStatusBgByKey("approved", context));
        assertEquals(context.getColor(R.color.status_pending), StatusTypes.getStatusBgByKey("pending", context));
        assertEquals(context.getColor(R.color.status_rejected), StatusTypes.getStatusBgByKey("nope", context));
        // Pins the resolved colour value itself, so a change to the status_approved resource also
        // fails this line.
        assertEquals(0xFF388E3C, StatusTypes.getStatusBgByKey("approved", context));
    }

    @Test
    public void keysMapToIcons() {
        assertIcon(R.drawable.ic_status_approved, "approved");
        assertIcon(R.drawable.ic_status_pending, "pending");
        assertIcon(R.drawable.ic_status_rejected, "rejected");
        // An unknown key gets the rejected icon.
        assertIcon(R.drawable.ic_status_rejected, "nope");
    }

    /**
     * The key doubles as the failure message, so a mismatch names the status that broke.
     */
    private void assertIcon(int resId, String key) {
        // Drawables loaded from one resource share their cached ConstantState.
        assertSame(key, context.getDrawable(resId).getConstantState(),
                StatusTypes.getStatusIconByKey(key, context).getConstantState());
    }
}
