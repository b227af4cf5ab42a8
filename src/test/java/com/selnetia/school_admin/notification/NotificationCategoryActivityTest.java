/*
 * Tests the notification category screen, where groups and classes are picked and a notification
 * dialog sends to the test server. open signs in and waits for the group list, and openClasses
 * also moves the pager to the class list. dialog() returns the notification fragment, and send
 * fills, confirms and checks that the server stored exactly one new notification.
 * answerPermissionRequest mimics the system's answer to a runtime permission request, and pick
 * returns a file to the picker and waits for its upload. ids flattens one key of a JSON array for
 * comparison.
 */
package com.selnetia.school_admin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import schoolserver.SchoolServer;

public class NotificationCategoryActivityTest extends ServerTest {

    private NotificationCategoryActivity open() {
        signIn();
        NotificationCategoryActivity activity = Robolectric.buildActivity(NotificationCategoryActivity.class).setup().get();
        // The list loads later, so the wait is on a non-zero count; itemCount gives 0 while no
        // adapter is set, instead of throwing.
        waitUntil(() -> itemCount(activity, R.id.rvGroupNotification) > 0);
        return activity;
    }

    private NotificationCategoryActivity openClasses() {
        NotificationCategoryActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.vpNotificationCategory)).setCurrentItem(1);
        waitUntil(() -> itemCount(activity, R.id.rvClass) > 0);
        return activity;
    }

    private static int itemCount(Activity activity, int recyclerId) {
        RecyclerView rv = activity.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static NotificationDialogFragment dialog(FragmentActivity activity) {
        // Idling first lets a pending fragment transaction commit, so the fragment is found by its
        // "fragment_notification" tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_notification");
    }

    /** Types the title and description, sends, confirms; returns the notification the server stored. */
    static JsonObject send(SchoolServer server, NotificationDialogFragment dialog, String title, String description) {
        // The count is taken before sending, so the stored notification can be checked as one
        // more, with the newest at the end.
        int before = server.notifications().size();
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.etTitle)).setText(title);
        ((EditText) view.findViewById(R.id.etDescription)).setText(description);
        view.findViewById(R.id.btnSend).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Sending first asks for confirmation, and only the positive button goes on to the server.
        assertEquals("Are you sure you want to send this Notification?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String success = dialog.getString(R.string.success_message_send_notification);
        // Waits for the success toast, which shows once the send request has answered.
        waitUntil(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        JsonArray all = server.notifications();
        assertEquals(before + 1, all.size());
        JsonObject sent = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(title, sent.getAsJsonObject("body").get("subject").getAsString());
        return sent;
    }

    /**
     * Answers the activity's pending permission request as the system does, granting or denying
     * what it asked for.
     */
    static void answerPermissionRequest(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks see the permission as
        // held, not just this single callback.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // These two extras are the names and results that
        // Activity.dispatchRequestPermissionsResult reads, and that method is reached by
        // reflection because it is not public.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    /** Returns the file to the picker as a content Uri, as a picker does, and waits for its upload. */
    private static void pick(Activity activity, Intent picker, String name) throws Exception {
        // The file goes under a "picked" folder in the cache directory, and parent directories are
        // created before writing.
        File picked = new File(activity.getCacheDir(), "picked/" + name);
        picked.getParentFile().mkdirs();
        byte[] bytes = "new timetable".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), bytes);
        // The authority is the package name plus ".provider", so it has to match the FileProvider
        // the app declares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picked);
        // The shadow resolver serves the file's bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The upload shows an alert dialog, and its hiding marks the end of the upload.
        AlertDialog uploading = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> !uploading.isShowing());
    }

    /**
     * Joins the `key` value of each object with single spaces and trims the end, so two sections
     * give "s3a s3b".
     */
    static String ids(JsonArray list, String key) {
        StringBuilder out = new StringBuilder();
        list.forEach(e -> out.append(e.getAsJsonObject().get(key).getAsString()).append(' '));
        return out.toString().trim();
    }

    @Test
    public void groupsShowTheirMemberCountsAndTheInfoIconListsTheMembers() {
        NotificationCategoryActivity activity = open();
        View sports = row(activity.getWindow().getDecorView(), R.id.rvGroupNotification, 0);
        assertEquals("Sports Team", ((TextView) sports.findViewById(R.id.tvGroupName)).getText().toString());
        // The member count is shown wrapped as "( 4 )".
        assertEquals("( 4 )", ((TextView) sports.findViewById(R.id.tvMembersCount)).getText().toString());

        sports.findViewById(R.id.ivInfo).performClick();
        // Both the dialog and its member list must exist before the list is read.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lvGroupMembers) != null);
        ListView members = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lvGroupMembers);
        assertEquals("Sports Team", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvHeader)).getText().toString());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < members.getAdapter().getCount(); i++) names.append(members.getAdapter().getItem(i)).append(", ");
        // Each name is followed by ", ", so the expected string keeps the trailing separator.
        assertEquals("Arjun Pillai, Kabir Singh, Riya Kapoor, Karthik Subramanian, ", names.toString());
    }

    @Test
    public void aGroupGetsTheNotificationWithTheFilePickedFromTheDevice() throws Exception {
        NotificationCategoryActivity activity = open();
        // The second group row, which the server records below as group g2.
        row(activity.getWindow().getDecorView(), R.id.rvGroupNotification, 1).findViewById(R.id.layoutGroup).performClick();
        NotificationDialogFragment dialog = dialog(activity);
        // Opening the dialog asks for a permission at once; that first request is denied here.
        answerPermissionRequest(activity, false);

        // Gallery: a final denial is not asked again.
        ShadowActivity shadow = shadowOf(activity);
        dialog.getView().findViewById(R.id.tv_add_attachment).performClick();
        // Item 1 of the attachment chooser is the gallery/file option, and item 0, used further
        // down, returns a camera bitmap.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.PermissionsRequest denied = shadow.getLastRequestedPermission();
        answerPermissionRequest(activity, false);
        // The same request object means that no new permission request was made after the denial.
        assertSame(denied, shadow.getLastRequestedPermission());

        // Picked again, the permission asked for on this Android version is granted, then the picker opens.
        dialog.getView().findViewById(R.id.tv_add_attachment).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadow.getLastRequestedPermission().requestedPermissions[0]);
        answerPermissionRequest(activity, true);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());

        // A file whose upload the server refuses is taken off the list.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.start();
        System.setProperty(APIClient.SERVER_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort());
        pick(activity, picker, "draft.pdf");
        // Stopped only after pick() has waited out the upload, then the client is pointed back at
        // the test server.
        refusing.stop(0);
        System.setProperty(APIClient.SERVER_PROPERTY, server.origin());
        assertEquals(dialog.getString(R.string.err_something_went_wrong), ShadowToast.getTextOfLatestToast());
        // After the refusal the attachment list is empty again.
        assertEquals(0, ((RecyclerView) dialog.getView().findViewById(R.id.rvNotificationAttachmentName)).getAdapter().getItemCount());

        // A photo uploads under its name with the extension added; a file picked after it keeps its own.
        dialog.getView().findViewById(R.id.tv_add_attachment).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answerPermissionRequest(activity, true);
        // The camera result carries a 1×1 bitmap under the "data" extra.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        AlertDialog uploading = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> !uploading.isShowing());
        dialog.getView().findViewById(R.id.tv_add_attachment).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(activity, shadow.getNextStartedActivityForResult().intent, "timetable.pdf");

        JsonObject sent = send(server, dialog, "Match day", "Report at 8 AM");
        assertEquals("g2", ids(sent.getAsJsonArray("groups"), "group_id"));
        assertEquals("group", sent.getAsJsonObject("category").get("category_id").getAsString());
        // The photo is stored as "temp" plus digits with ".png", and the picked file keeps its
        // name at index 1.
        assertTrue(sent.getAsJsonArray("files").get(0).getAsJsonObject().get("name").getAsString().matches("temp\\d+\\.png"));
        JsonObject file = sent.getAsJsonArray("files").get(1).getAsJsonObject();
        assertEquals("timetable.pdf", file.get("name").getAsString());
        assertTrue(file.get("url").getAsString().startsWith(server.origin() + "/academics-master/file/"));
    }

    @Test
    public void selectedSectionsOfAClassGetTheNotificationAndNotTheRest() {
        NotificationCategoryActivity activity = openClasses();
        View root = activity.getWindow().getDecorView();
        // On the second class (c2) the section box is tapped, then its second section (s2b) is
        // long-pressed, before the floating button sends.
        row(root, R.id.rvClass, 1).findViewById(R.id.cvSectionBox).performClick();
        row(row(root, R.id.rvClass, 1), R.id.rvClassSection, 1).findViewById(R.id.cvClassSection).performLongClick();
        root.findViewById(R.id.fabClassSendNotification).performClick();

        JsonArray classes = send(server, dialog(activity), "Picnic", "Bring lunch").getAsJsonArray("classes");
        assertEquals("c2", ids(classes, "class_id"));
        assertEquals("s2b", ids(classes.get(0).getAsJsonObject().getAsJsonArray("sections"), "section_id"));
    }

    @Test
    public void theClassSendIconSendsToTheWholeClass() {
        NotificationCategoryActivity activity = openClasses();
        // The send icon on the third class row sends to class c3 with both of its sections.
        row(activity.getWindow().getDecorView(), R.id.rvClass, 2).findViewById(R.id.ivSendNotification).performClick();

        JsonArray classes = send(server, dialog(activity), "Exam", "Starts Monday").getAsJsonArray("classes");
        assertEquals("c3", ids(classes, "class_id"));
        assertEquals("s3a s3b", ids(classes.get(0).getAsJsonObject().getAsJsonArray("sections"), "section_id"));
    }

    @Test
    public void anEmptyTitleIsRefusedAndNothingIsSent() {
        NotificationCategoryActivity activity = open();
        row(activity.getWindow().getDecorView(), R.id.rvGroupNotification, 0).findViewById(R.id.layoutGroup).performClick();
        View view = dialog(activity).getView();
        int before = server.notifications().size();
        // The latest alert dialog is captured before the tap, so assertSame proves that no
        // confirmation dialog opened.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) view.findViewById(R.id.etDescription)).setText("No title");
        view.findViewById(R.id.btnSend).performClick();
        assertEquals(activity.getString(R.string.err_field_required),
                String.valueOf(((EditText) view.findViewById(R.id.etTitle)).getError()));
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        // The server's count is unchanged, so nothing was posted.
        assertEquals(before, server.notifications().size());
    }
}
