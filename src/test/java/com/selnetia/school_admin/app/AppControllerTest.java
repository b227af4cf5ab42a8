/*
 * Starts the app under Robolectric and checks two pieces of global state: the AppController
 * instance that Base and the static string helper rely on, and the SessionManager singleton's
 * login state. A session counts as logged in only once it holds an API token; a stored user alone
 * is not enough, and logging out clears both.
 */
package com.selnetia.school_admin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.utils.commonutil.app.Base;
import com.selnetia.school_admin.utils.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void startsAndSetsUpBaseAndStrings() {
        // Robolectric builds the manifest's application class, which must be AppController for
        // this cast to hold.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        // Base keeps the same application as its context, so code that calls Base.getContext
        // reaches this instance.
        assertSame(app, Base.getContext());
        // getStr is static, yet it resolves the same text as the instance's getString.
        assertEquals(app.getString(R.string.err_something_went_wrong),
                AppController.getStr(R.string.err_something_went_wrong));
    }

    @Test
    public void sessionRoundTripsAndLogoutClears() {
        SessionManager session = SessionManager.getInstance();
        assertNotNull(session);
        // The session must start logged out for the checks below to mean anything.
        assertFalse(session.isLoggedIn());

        User user = new User();
        user.setDisplayName("Asha");
        session.setLoginUser(user);
        assertFalse("no token yet", session.isLoggedIn());
        session.setApiToken("tok-1");
        assertTrue(session.isLoggedIn());
        assertEquals("tok-1", session.getApiToken());
        assertEquals("Asha", session.getLoginUser().getDisplayName());

        session.logoutUser();
        assertFalse(session.isLoggedIn());
        // logoutUser leaves both the token and the user null.
        assertNull(session.getApiToken());
        assertNull(session.getLoginUser());
    }
}
