/*
 * Drives the app in order through launch, phone entry, code request, code entry and verify.
 * waitUntil pumps the main looper between steps. The launcher activity is found through the
 * package manager rather than named. After verify, a started activity leads on to the dashboard,
 * and otherwise the latest toast is printed and the run stops.
 */
package com.selnetia.school_admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start: the backend replacement and the app in its host (Robolectric), from the
 * manifest's launcher intent. Signs in with the test number and code given as the system
 * properties school_admin.phone / school_admin.code, prints what each screen shows and writes a
 * PNG of the dashboard under target/ where native graphics load. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + server.origin());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity login = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The condition already holds, so this only runs the main looper once, letting queued
        // startup work settle before the screen is read.
        waitUntil(() -> true);
        show(login);

        ((EditText) login.findViewById(R.id.etMobileNumber)).setText(System.getProperty("school_admin.phone", "9876543210"));
        login.findViewById(R.id.btnSendOtp).performClick();
        // The code field is shown only after the send request is answered; if it never appears,
        // waitUntil fails after 10 s.
        waitUntil(() -> login.findViewById(R.id.layoutOtp).isShown());
        ((EditText) login.findViewById(R.id.etOtp)).setText(System.getProperty("school_admin.code", "123456"));
        login.findViewById(R.id.btnVerify).performClick();
        // Either a started activity (accepted) or a toast together with some screen text (refused)
        // ends the wait. Because && binds tighter than ||, the toast and text checks are grouped
        // together.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || !screenText(login).isEmpty() && toastShown());
        // The earlier peek only looked at the intent; this call takes it.
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            System.out.println("Sign-in refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity dashboard = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Waits until the screen holds at least two lines of text and the latest dialog is no
        // longer showing, which is taken as the dashboard's data having loaded.
        waitUntil(() -> screenText(dashboard).contains("\n") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        show(dashboard);
        writePng(dashboard, new File("target/start-dashboard.png"));
    }

    private static boolean toastShown() {
        // Robolectric keeps the latest toast text, which is null until a toast is shown.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null;
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.print(screenText(activity));
    }

    private static void writePng(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            // The class qualifiers give a 360x640 dp screen at xhdpi, which is 720x1280 px at 2 px
            // per dp. The bitmap takes whatever size the decor view was laid out at.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No screenshot on this machine: " + e);
        }
    }
}
