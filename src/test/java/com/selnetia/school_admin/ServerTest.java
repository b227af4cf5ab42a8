package com.selnetia.school_admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.utils.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view laid out on a phone-sized screen, so that a list's rows are bound. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The row at the position, once the list is laid out. */
    protected static View row(RecyclerView rv, int position) {
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at the position of the list under root, once the list is laid out. */
    protected static View row(View root, int recyclerId, int position) {
        return row((RecyclerView) root.findViewById(recyclerId), position);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The view of a tab page. */
    protected static View page(ViewPager pager, int position) {
        return ((AdapterFragment) pager.getAdapter()).getItem(position).getView();
    }

    /** Starts the activity the last click asked for, with the intent the app built. */
    protected static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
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
