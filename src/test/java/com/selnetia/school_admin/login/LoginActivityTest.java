/*
 * Drives the OTP sign-in screen against the test server: signInWith enters a mobile number, sends,
 * waits for the code field, enters the code and verifies. A valid admin lands on the dashboard
 * with the admin's name in the drawer. A wrong code and a number that is not an admin each end in
 * a toast and no session.
 */
package com.selnetia.school_admin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.dashboard.DashboardActivity;
import com.selnetia.school_admin.utils.session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    private LoginActivity signInWith(String mobile, String code) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The activity shows a dialog while it starts, and input is typed only once that dialog
        // has hidden.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText(mobile);
        activity.findViewById(R.id.btnSendOtp).performClick();
        // The code field appears only after the send request answers, so the code is not typed
        // before then.
        waitUntil(() -> activity.findViewById(R.id.layoutOtp).isShown());
        ((EditText) activity.findViewById(R.id.etOtp)).setText(code);
        activity.findViewById(R.id.btnVerify).performClick();
        return activity;
    }

    @Test
    public void adminSignsInAndLandsOnTheDashboard() {
        LoginActivity activity = signInWith("9876543210", "123456");
        // Navigation happens after verification completes, so the test polls until an activity
        // start is recorded.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
        // The dashboard is built from the exact intent login started, so it receives whatever
        // extras login passed.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, started).setup().get();
        assertEquals("School Admin", ((TextView) dashboard.findViewById(R.id.tvDrawerUserName)).getText().toString());
    }

    @Test
    public void wrongCodeStaysOnLoginWithTheMessage() {
        LoginActivity activity = signInWith("9876543210", "000000");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Verification Code", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // No activity start may be recorded: a failed code keeps the user on this screen.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void numberThatIsNotAnAdminGetsTheServersMessage() {
        signInWith("9000000001", "111111");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This number is not registered as an admin", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
