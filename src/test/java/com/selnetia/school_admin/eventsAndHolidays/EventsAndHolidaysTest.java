/*
 * Exercises the events-and-holidays screens in Robolectric against the test server: the tabbed
 * list, adding and editing through AddNewEventActivity, swipe-to-delete, and an event's detail
 * with its calendar and share intents. Most tests sign in and load the first tab through openList.
 * The rows helper flattens each row into a "title|dates|type" string, so a whole list compares in
 * one assertion. Expected dates are built from day and dates relative to today, so the text
 * follows the clock of the run. The http helper calls the server directly, both to change data
 * behind the app and to check what was stored.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EventsAndHolidaysTest extends ServerTest {

    /**
     * Server paths for the current academic year's events and holidays; for DELETE, http() is
     * given the path with an id appended.
     */
    private static final String EVENTS = "/academics-demo-master-academics/academic_year/current/event";
    private static final String HOLIDAYS = "/academics-demo-master-academics/academic_year/current/holiday";

    // ---- the lists ----

    @Test
    public void listShowsUpcomingEventsAndHolidaysUnderIconTabs() {
        EventListActivity list = openList();
        // Book Week began two days ago and ends in two, yet it is still listed, so an event stays
        // until it has ended. Rows run in start-date order: -2, 12, 25.
        assertEquals(List.of("Book Week|" + dates(-2, 2) + "|Event", "Annual Sports Day|" + dates(12, 13) + "|Event",
                "Science Exhibition|" + dates(25, 25) + "|Event"), rows(list, R.id.rvEvents));
        TabLayout tabs = list.findViewById(R.id.tabLayoutEvent);
        // Each tab has a custom view with a title and an icon; index 0 is Events and index 1 is
        // Holidays.
        for (int i = 0; i < 2; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(i == 0 ? "Events" : "Holidays", ((TextView) tab.findViewById(R.id.tvTabTitle)).getText().toString());
            assertNotNull(((ImageView) tab.findViewById(R.id.ivTab)).getDrawable());
        }
        showHolidays(list);
        assertEquals(List.of("Local Festival|" + dates(5, 5) + "|Holiday", "Diwali|" + dates(20, 22) + "|Holiday"),
                rows(list, R.id.rvHolidays));
        // Rows span their lists.
        for (int rvId : new int[]{R.id.rvEvents, R.id.rvHolidays}) {
            RecyclerView rv = list.findViewById(rvId);
            // The first row of each list must be exactly as wide as the list itself.
            assertEquals(rv.getWidth(), row(rv, 0).getWidth());
        }
    }

    @Test
    public void noUpcomingEventsShowsTheEmptyLayout() throws Exception {
        // The three events the list would show are deleted on the server before sign-in, so the
        // first load already finds none.
        for (String id : new String[]{"ev1", "ev2", "ev3"}) http("DELETE", EVENTS + "/" + id);
        signIn();
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        waitUntil(() -> list.findViewById(R.id.layoutEmpty).isShown());
    }

    @Test
    public void eventsDeletedElsewhereLeaveNoRowWhenTheTabReloads() throws Exception {
        EventListActivity list = openList();
        // These deletes happen after the rows have loaded. Switching to Holidays and back selects
        // the Events tab again, which must reload it from the server.
        for (String id : new String[]{"ev1", "ev2", "ev3"}) http("DELETE", EVENTS + "/" + id);
        showHolidays(list);
        ((TabLayout) list.findViewById(R.id.tabLayoutEvent)).getTabAt(0).select();
        waitUntil(() -> list.findViewById(R.id.layoutEmpty).isShown());
        // The empty layout replaces the stale rows instead of showing next to them.
        assertEquals(List.of(), rows(list, R.id.rvEvents));
    }

    // ---- adding ----

    @Test
    public void addedEventIsStoredAndListed() throws Exception {
        EventListActivity list = openList();
        // clickAdd returns the intent the list started for a result. The add screen is built from
        // that same intent, so it gets whatever extras the list put in.
        ShadowActivity.IntentForResult started = clickAdd(list);
        AddNewEventActivity add = Robolectric.buildActivity(AddNewEventActivity.class, started.intent).setup().get();
        // Spinner position 1 saves an event and position 2 a holiday, as the toasts of the two add
        // tests show. With no type chosen the save is refused (see the validation test).
        chooseType(add, 1);
        ((EditText) add.findViewById(R.id.etTitle)).setText("Music Day");
        ((EditText) add.findViewById(R.id.etDescription)).setText("Songs by every class.");
        pickDate(add, R.id.etStartDate, 3);
        pickDate(add, R.id.etEndDate, 4);
        save(add, "Event added successfully");

        // Robolectric does not pass results between activities by itself, so the add screen's
        // result code is handed to the list by hand; the list then reloads to four rows.
        shadowOf(list).receiveResult(started.intent, shadowOf(add).getResultCode(), null);
        waitUntil(() -> rows(list, R.id.rvEvents).size() == 4);
        // The new event lands at index 1, between the one already running and the one twelve days
        // out, which follows start-date order.
        assertEquals("Music Day|" + dates(3, 4) + "|Event", rows(list, R.id.rvEvents).get(1));
        // No row shows the description, so the JSON the server returns for its events is searched
        // for it.
        assertTrue(http("GET", EVENTS).toString().contains("\"description\":\"Songs by every class.\""));
    }

    @Test
    public void addedHolidayIsListedUnderHolidays() {
        EventListActivity list = openList();
        showHolidays(list);
        ShadowActivity.IntentForResult started = clickAdd(list);
        AddNewEventActivity add = Robolectric.buildActivity(AddNewEventActivity.class, started.intent).setup().get();
        chooseType(add, 2);
        // Holidays have no description, so its field is hidden once the holiday type is chosen.
        assertFalse(add.findViewById(R.id.layoutDescription).isShown());
        ((EditText) add.findViewById(R.id.etTitle)).setText("Founders Day");
        pickDate(add, R.id.etStartDate, 1);
        pickDate(add, R.id.etEndDate, 1);
        save(add, "Holiday added successfully");

        shadowOf(list).receiveResult(started.intent, shadowOf(add).getResultCode(), null);
        waitUntil(() -> rows(list, R.id.rvHolidays).size() == 3);
        // Starting tomorrow, the new holiday comes before the festival five days out.
        assertEquals("Founders Day|" + dates(1, 1) + "|Holiday", rows(list, R.id.rvHolidays).get(0));
    }

    @Test
    public void saveIsRefusedWithoutTypeOrWithEmptyFieldsAndToStartsAtFrom() {
        // The add screen is built from an intent that only names its source, without going through
        // the list.
        Intent intent = new Intent().putExtra("Source", "EventListActivity");
        AddNewEventActivity add = Robolectric.buildActivity(AddNewEventActivity.class, intent).setup().get();
        add.findViewById(R.id.btnSend).performClick();
        assertEquals("Select Event type and proceed", ShadowToast.getTextOfLatestToast());

        chooseType(add, 1);
        add.findViewById(R.id.btnSend).performClick();
        // With a type chosen but every field empty, all four fields get the required error,
        // description included for an event.
        for (int id : new int[]{R.id.etTitle, R.id.etStartDate, R.id.etEndDate, R.id.etDescription}) {
            assertEquals("This field is required", ((EditText) add.findViewById(id)).getError().toString());
        }

        // The end-date picker will not open before a start date is set. Once one is set, the
        // picker's minimum is the start day, so an end date before the start cannot be picked.
        add.findViewById(R.id.etEndDate).performClick();
        assertEquals("Select 'From Date' and continue", ShadowToast.getTextOfLatestToast());
        pickDate(add, R.id.etStartDate, 5);
        add.findViewById(R.id.etEndDate).performClick();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Compared as year-month-day only, because the time of day in the picker's minimum need
        // not match the Calendar built here.
        assertEquals(ymd(day(5).getTimeInMillis()), ymd(to.getDatePicker().getMinDate()));
        // Neither refused save closed the screen.
        assertFalse(add.isFinishing());
    }

    // ---- editing ----

    @Test
    public void swipeRightEditsTheEventAndTheListShowsTheChange() {
        EventListActivity list = openList();
        // A right swipe starts the edit screen for a result.
        swipe(list, R.id.rvEvents, 1, ItemTouchHelper.RIGHT);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddNewEventActivity edit = Robolectric.buildActivity(AddNewEventActivity.class, started.intent).setup().get();
        assertEquals("Update", ((TextView) edit.findViewById(R.id.btnSend)).getText().toString());
        assertEquals("Annual Sports Day", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());
        // In edit mode the event type cannot be changed.
        assertFalse(edit.findViewById(R.id.spinnerEventType).isEnabled());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Sports Day");
        edit.findViewById(R.id.btnSend).performClick();
        waitUntil(edit::isFinishing);

        shadowOf(list).receiveResult(started.intent, shadowOf(edit).getResultCode(), null);
        // Waits for the new title at index 1, then checks that its dates and type stayed the same.
        waitUntil(() -> rows(list, R.id.rvEvents).get(1).startsWith("Sports Day|"));
        assertEquals("Sports Day|" + dates(12, 13) + "|Event", rows(list, R.id.rvEvents).get(1));
    }

    // ---- deleting ----

    @Test
    public void swipeLeftAndConfirmDeletesTheHoliday() throws Exception {
        EventListActivity list = openList();
        showHolidays(list);
        // A left swipe asks for confirmation first; the positive button carries out the delete.
        swipe(list, R.id.rvHolidays, 0, ItemTouchHelper.LEFT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows(list, R.id.rvHolidays).size() == 1);
        assertTrue(rows(list, R.id.rvHolidays).get(0).startsWith("Diwali|"));
        // The server's holiday list no longer holds the deleted holiday, so the delete reached the
        // server and not only the adapter.
        assertFalse(http("GET", HOLIDAYS).toString().contains("Local Festival"));
    }

    // ---- an event's detail ----

    @Test
    public void eventDetailAddsToCalendarAndShares() {
        EventListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvEvents);
        // The click goes on the row's inner layoutEventsAndHolidays view, not on the row's root.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutEventsAndHolidays).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        String text = screenText(detail);
        // The screen text is passed as the failure message, so a failure shows what the detail
        // displayed.
        assertTrue(text, text.contains("Annual Sports Day\n") && text.contains("Track and field events for all classes.\n")
                && text.contains(dates(12, 13) + "\n"));

        detail.findViewById(R.id.tvAddToCalendar).performClick();
        Intent calendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The insert intent's begin and end times fall on the event's first and last day, compared
        // by date alone.
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals(ymd(day(12).getTimeInMillis()), ymd(calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)));
        assertEquals(ymd(day(13).getTimeInMillis()), ymd(calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)));
        assertEquals("Annual Sports Day", calendar.getStringExtra(CalendarContract.Events.TITLE));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        detail.findViewById(R.id.tvShareEvent).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as EXTRA_INTENT. Its text starts with the title and
        // a blank line, and ends with a blank line and the description.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Annual Sports Day\n\n") && shared.endsWith("\n\nTrack and field events for all classes."));
    }

    // ---- steps ----

    private EventListActivity openList() {
        signIn();
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        // Waits for at least one event row, so each caller starts with the first tab loaded.
        waitUntil(() -> !rows(list, R.id.rvEvents).isEmpty());
        return list;
    }

    private void showHolidays(EventListActivity list) {
        ((TabLayout) list.findViewById(R.id.tabLayoutEvent)).getTabAt(1).select();
        // Selecting the second tab loads holidays; the wait ends once at least one holiday row
        // appears.
        waitUntil(() -> !rows(list, R.id.rvHolidays).isEmpty());
    }

    private static ShadowActivity.IntentForResult clickAdd(EventListActivity list) {
        list.findViewById(R.id.fabAddEvent).performClick();
        return shadowOf(list).getNextStartedActivityForResult();
    }

    private static void save(AddNewEventActivity add, String toast) {
        add.findViewById(R.id.btnSend).performClick();
        // The screen finishes only when the save succeeds, so the toast is read after finishing,
        // not right after the click.
        waitUntil(add::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Each row as "title|dates|type". */
    private static List<String> rows(Activity activity, int rvId) {
        RecyclerView rv = activity.findViewById(rvId);
        List<String> out = new ArrayList<>();
        // With no adapter yet, nothing has loaded; an empty list is returned instead of failing,
        // so waits may call rows before the first load.
        if (rv.getAdapter() == null) return out;
        // Laying out first gives a holder for every position, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        laidOut(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) row.findViewById(R.id.tvTitle)).getText() + "|" + ((TextView) row.findViewById(R.id.tvDate)).getText()
                    + "|" + ((TextView) row.findViewById(R.id.tvEventType)).getText());
        }
        return out;
    }

    /** Hands the row to the list's own swipe callback, as ItemTouchHelper does when a swipe ends. */
    private static void swipe(Activity activity, int rvId, int position, int direction) {
        RecyclerView rv = activity.findViewById(rvId);
        // Called for its layout pass, so the holder at the given position exists.
        rows(activity, rvId);
        try {
            // ItemTouchHelper keeps its callback in the private field mCallback.
            // attachToRecyclerView adds the helper as an item decoration, and this code takes it
            // to be the list's first one.
            Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
            callback.setAccessible(true);
            ((ItemTouchHelper.Callback) callback.get(rv.getItemDecorationAt(0)))
                    .onSwiped(rv.findViewHolderForAdapterPosition(position), direction);
        } catch (ReflectiveOperationException e) {
            // Reflection errors become a test failure instead of a checked exception in every
            // caller.
            throw new AssertionError(e);
        }
    }

    private static void chooseType(AddNewEventActivity add, int position) {
        ((Spinner) add.findViewById(R.id.spinnerEventType)).setSelection(position);
        // Idling the main looper lets the spinner's selection listener run, so the form reacts to
        // the type before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(AddNewEventActivity add, int fieldId, int daysFromToday) {
        add.findViewById(fieldId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = day(daysFromToday);
        // The picker is set to the target day and confirmed with its positive button, as a user
        // would; idling afterwards lets the field's text update.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar day(int daysFromToday) {
        // Counts from the current time in the default zone. Adding to DAY_OF_MONTH carries over
        // month and year, so 25 days from the 20th lands in the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return day;
    }

    /** "start - end" as the rows and the detail show them. */
    private static String dates(int from, int to) {
        // "MMM dd, yyyy" with English month names gives a three-letter month, a two-digit day and
        // the year. A one-day span shows the same text on both sides of " - ".
        SimpleDateFormat f = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        return f.format(day(from).getTime()) + " - " + f.format(day(to).getTime());
    }

    private static String ymd(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new java.util.Date(millis));
    }

    private JsonElement http(String method, String path) throws Exception {
        // The request adds no headers, and the body is parsed as JSON; for an error status,
        // getInputStream throws, so a failed call fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        c.setRequestMethod(method);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in);
        }
    }
}
