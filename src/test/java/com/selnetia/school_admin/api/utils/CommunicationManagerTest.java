/*
 * Drives CommunicationManager the way the screens do, but hands each method a reflection proxy in
 * place of a subscriber, and checks the answers against fixed seed numbers from the backend
 * replacement. Each test signs in first and then calls the manager. The proxy stores the first
 * argument of whichever callback fires, and call blocks until that value is set and returns it
 * with the type the caller expects. Two tests change server state and read it back: a posted
 * notification then heads the announcement list, and a posted event is listed until it is deleted.
 */
package com.selnetia.school_admin.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnetia.school_admin.ServerTest;
import com.selnetia.school_admin.api.request.EventPostRequest;
import com.selnetia.school_admin.api.request.NotificationStudentPostRequest;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;
import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.AttendanceEventSubscriber;
import com.selnetia.school_admin.api.subscriber.DashboardEventSubscriber;
import com.selnetia.school_admin.api.subscriber.EventSubscriber;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.subscriber.LoginEventSubscriber;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.model.BodyParam;
import com.selnetia.school_admin.model.Event;
import com.selnetia.school_admin.model.ExamResults;
import com.selnetia.school_admin.model.FeeCollection;
import com.selnetia.school_admin.model.StudentAttendance;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** The backend replacement through CommunicationManager, as the screens call it. */
public class CommunicationManagerTest extends ServerTest {

    /**
     * One shared instance from getInstance serves every test; each call below hands it a fresh
     * subscriber proxy.
     */
    private final CommunicationManager manager = CommunicationManager.getInstance();

    /**
     * Runs before each test, so every manager call below is made as the signed-in admin; the
     * getProfile check in the first test depends on it.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    /** Makes the request with a subscriber of the given kind and returns the reply its callback gets. */
    @SuppressWarnings("unchecked")
    private static <R extends GenericResponse, S> R call(Class<S> subscriberType, Consumer<S> request) {
        // Holds the callback's payload. call treats null here as "not answered yet", so a callback
        // whose first argument is null is never seen as a reply.
        AtomicReference<Object> reply = new AtomicReference<>();
        // A dynamic proxy implements any subscriber interface without a hand-written class for
        // each kind, so one helper serves the attendance, login, exam, fee, notification,
        // dashboard, event and student calls.
        S subscriber = (S) Proxy.newProxyInstance(subscriberType.getClassLoader(), new Class<?>[]{subscriberType},
                (proxy, method, args) -> {
                    // Any method whose name begins with "on" counts as the reply, so success and
                    // failure callbacks alike are caught as long as their names start that way;
                    // the test then reads isSuccess itself.
                    if (method.getName().startsWith("on")) reply.set(args[0]);
                    // Object's hashCode and equals also reach this handler. Returning null for
                    // hashCode's int result would throw, so the handler answers 0, and equals
                    // compares by identity; every other method returns null.
                    return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : null;
                });
        // Starts the request. The reply is not assumed to be set when accept returns, hence the
        // wait below.
        request.accept(subscriber);
        // Polls through the inherited waitUntil until some callback has stored its argument.
        waitUntil(() -> reply.get() != null);
        // The unchecked cast trusts the caller's target type; a callback carrying another response
        // class fails with ClassCastException where the result is assigned.
        return (R) reply.get();
    }

    /**
     * Returns today's date moved by the given number of days, formatted with
     * DATE_FORMAT_DD_MM_YYYY. Calendar.add carries days past the month's end into the next month.
     */
    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return CalendarUtil.DATE_FORMAT_DD_MM_YYYY.format(c.getTime());
    }

    /**
     * One pass over five services, each answer checked against fixed seed numbers, so any change
     * to the seed data breaks these asserts.
     */
    @Test
    public void eachServiceAnswersWithDataComputedFromTheSeed() {
        // academics: today's student attendance totals
        AttendanceStudentGetResponse attendance = call(AttendanceEventSubscriber.class,
                s -> manager.getStudentAttendance(CalendarUtil.getCurrentDateInDDMMYYYY(), s));
        // Today's totals are 12 present, 3 permitted and 3 unpermitted absentees: 18 students, the
        // same 18 that each exam row below splits into pass and fail.
        StudentAttendance today = attendance.getData();
        assertEquals(Integer.valueOf(12), today.getTotalPresent());
        assertEquals(Integer.valueOf(3), today.getTotalPermittedAbsent());
        assertEquals(Integer.valueOf(3), today.getTotalUnpermittedAbsent());

        // auth: the signed-in admin's profile
        ProfileGetResponse profile = call(LoginEventSubscriber.class, manager::getProfile);
        // getProfile takes only the subscriber, so a method reference fits the Consumer directly.
        assertEquals("School Admin", profile.getUser().getDisplayName());

        // exam: pass/fail per exam
        ExamResultGetResponse exams = call(ExamResultEventSubscriber.class, s -> manager.getExamResults("overall", s));
        // Results are read by position, so the order the server returns them in matters: 13 + 5
        // and 16 + 2 both total 18, and the counts come back as strings.
        List<ExamResults> results = exams.getExamResultList();
        assertEquals("Unit Test 1", results.get(0).getExamName());
        assertEquals("13", results.get(0).getStudentPassCount());
        assertEquals("5", results.get(0).getStudentFailCount());
        assertEquals("16", results.get(1).getStudentPassCount());
        assertEquals("2", results.get(1).getStudentFailCount());

        // fee: paid/unpaid of class 1-A in term 3 (st03 has not paid)
        FeeTermWisePaidGetResponse fees = call(FeeCollectionEventSubscriber.class,
                s -> manager.getFeeTermWisePaidCount("c1", "s1a", s));
        // Picks term3 by id rather than by position; findFirst().get() throws if the term is
        // missing, which fails the test. Class c1, section s1a has 2 paid and 1 unpaid in that
        // term.
        FeeCollection term3 = fees.getData().stream().filter(f -> f.getTermId().equals("term3")).findFirst().get();
        assertEquals(2, term3.getPaid());
        assertEquals(1, term3.getUnpaid());

        // notification: an announcement sent to a student is then listed first of its category
        NotificationStudentPostRequest post = new NotificationStudentPostRequest();
        // The category carries a key and a display name; the key "announcement" is the one the
        // dashboard read below asks for.
        post.setCategory(new NotificationStudentPostRequest.Category("announcement", "Announcement"));
        post.setBody(new BodyParam("Sports day kit", "Bring the white kit on Friday."));
        // A single recipient, st01; the empty strings and false fill StudentData fields this test
        // does not depend on.
        post.setStudents(Collections.singletonList(new NotificationStudentPostRequest.StudentData(
                "Aarav", "Sharma", "", "1", "st01", "", "", false)));
        assertTrue(call(NotificationEventSubscriber.class, s -> manager.postStudentNotification(post, s)).isSuccess());
        // Read only after the post's callback has fired, so the new item must already be stored on
        // the server.
        DBAnnouncementGetResponse announcements = call(DashboardEventSubscriber.class,
                s -> manager.getAnnouncement("announcement", "10", "0", s));
        // The count of 4 includes the announcement just posted, and the newest comes first, so
        // index 0 carries its subject.
        assertEquals(4, announcements.getCount());
        assertEquals("Sports day kit", announcements.getData().get(0).getBody().getSubject());
    }

    /**
     * Create, list, delete, list again: the second listing is fetched from the server after the
     * delete has reported success.
     */
    @Test
    public void eventCreatedIsListedUntilDeleted() {
        EventPostRequest post = new EventPostRequest();
        post.setName("Parents Meeting");
        post.setDescription("Term review with parents.");
        // A start five days ahead puts the event in the future, and the getEvents(true, ...)
        // listing below does return it.
        post.setStartDate(inDays(5));
        post.setEndDate(inDays(5));
        assertTrue(call(EventSubscriber.class, s -> manager.postEvent(post, s)).isSuccess());

        EventsGetResponse upcoming = call(EventSubscriber.class, s -> manager.getEvents(true, s));
        // Found by name, not by position; the event id needed for the delete comes from the
        // server's copy.
        Event created = upcoming.getData().stream().filter(e -> e.getName().equals("Parents Meeting")).findFirst().get();
        // The start date comes back as the same text inDays produced for the request.
        assertEquals(inDays(5), created.getStartDate());

        assertTrue(call(EventSubscriber.class, s -> manager.deleteEvents(created.getEventId(), s)).isSuccess());
        EventsGetResponse after = call(EventSubscriber.class, s -> manager.getEvents(true, s));
        assertFalse(after.getData().stream().anyMatch(e -> e.getName().equals("Parents Meeting")));
        // Three events remain in that listing once the created one is gone.
        assertEquals(3, after.getData().size());
    }

    /**
     * A failed lookup still arrives through an "on" callback, with isSuccess false and the
     * server's message passed through word for word.
     */
    @Test
    public void unknownStudentGivesTheServersMessage() {
        StudentGetByIdResponse reply = call(StudentEventSubscriber.class, s -> manager.getStudentById("st99", s));
        assertFalse(reply.isSuccess());
        assertEquals("No student with id st99", reply.getMessage());
    }
}
