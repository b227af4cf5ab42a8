package com.selnetia.school_admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.utils.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * Base of the tests that run screens against the backend replacement: a fresh server from the
 * seed on a free port for each test, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** The seed's admin, as LoginActivity leaves the session after signing in. */
    protected static final String ADMIN_PHONE = "+919876543210";

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider caches its roots, the first test's temporary folders, in a static map.
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        server = SchoolServer.start(0);
        System.setProperty(APIClient.SERVER_PROPERTY, server.origin());
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks on the main looper; run it so the next test's click lands.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(APIClient.SERVER_PROPERTY);
        server.stop();
    }

    protected static void signIn() {
        SessionManager.getInstance().setApiToken("sandbox-id-token:" + ADMIN_PHONE);
        SessionManager.getInstance().setLoginUser(new com.google.gson.Gson().fromJson(
                "{\"display_name\":\"School Admin\",\"phone_number\":\"" + ADMIN_PHONE + "\"}", User.class));
    }

    /** Runs the main looper until the condition holds (replies land there), 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every text the activity's window shows, one per line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
