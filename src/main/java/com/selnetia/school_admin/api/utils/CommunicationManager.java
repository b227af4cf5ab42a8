/*
 * Gives the rest of the app one entry point for its server calls by forwarding each request to a
 * static method on a per-area API class: login, dashboard, academics, fees, attendance, exams,
 * staff, students, events, holidays, leave, groups and notifications. Every method returns void
 * and passes the caller's subscriber through unchanged, so a result or error can reach the caller
 * only through that subscriber, never through this class. The only state is the single instance
 * created when the class loads. No field holds request data, so this class imposes no order in
 * which its methods must be called.
 */
package com.selnetia.school_admin.api.utils;

import com.selnetia.school_admin.api.event.AbsentListAPI;
import com.selnetia.school_admin.api.event.AcademicAPI;
import com.selnetia.school_admin.api.event.AttendanceAPI;
import com.selnetia.school_admin.api.event.BootstrapAPI;
import com.selnetia.school_admin.api.event.DashboardAPI;
import com.selnetia.school_admin.api.event.EnquiryAPI;
import com.selnetia.school_admin.api.event.EventAPI;
import com.selnetia.school_admin.api.event.ExamResultAPI;
import com.selnetia.school_admin.api.event.FeeCollectionAPI;
import com.selnetia.school_admin.api.event.FeedbackAPI;
import com.selnetia.school_admin.api.event.GroupAPI;
import com.selnetia.school_admin.api.event.HolidayAPI;
import com.selnetia.school_admin.api.event.LeaveAndPermissionAPI;
import com.selnetia.school_admin.api.event.LoginAPI;
import com.selnetia.school_admin.api.event.NotificationAPI;
import com.selnetia.school_admin.api.event.StaffAnalysisAPI;
import com.selnetia.school_admin.api.event.StaffsAPI;
import com.selnetia.school_admin.api.event.StudentAPI;
import com.selnetia.school_admin.api.event.TimeTableAPI;
import com.selnetia.school_admin.api.request.EnquiryStatusPutRequest;
import com.selnetia.school_admin.api.request.EventPostRequest;
import com.selnetia.school_admin.api.request.EventPutRequest;
import com.selnetia.school_admin.api.request.HolidayPostRequest;
import com.selnetia.school_admin.api.request.HolidayPutRequest;
import com.selnetia.school_admin.api.request.LoginRequest;
import com.selnetia.school_admin.api.request.NotificationClassPostRequest;
import com.selnetia.school_admin.api.request.NotificationGroupPostRequest;
import com.selnetia.school_admin.api.request.NotificationPostRequest;
import com.selnetia.school_admin.api.request.NotificationStaffPostRequest;
import com.selnetia.school_admin.api.request.NotificationStudentPostRequest;
import com.selnetia.school_admin.api.subscriber.AbsentListEventSubscriber;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.subscriber.AttendanceEventSubscriber;
import com.selnetia.school_admin.api.subscriber.BootstrapEventSubscriber;
import com.selnetia.school_admin.api.subscriber.DashboardEventSubscriber;
import com.selnetia.school_admin.api.subscriber.EnquiryEventSubscriber;
import com.selnetia.school_admin.api.subscriber.EventSubscriber;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.subscriber.FeedbackEventSubscriber;
import com.selnetia.school_admin.api.subscriber.GroupEventSubscriber;
import com.selnetia.school_admin.api.subscriber.HolidaySubscriber;
import com.selnetia.school_admin.api.subscriber.LeaveAndPermissionEventSubscriber;
import com.selnetia.school_admin.api.subscriber.LoginEventSubscriber;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;
import com.selnetia.school_admin.api.subscriber.StaffAnalysisEventSubscriber;
import com.selnetia.school_admin.api.subscriber.StaffsEventSubscriber;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.api.subscriber.TimeTableEventSubscriber;

/**
 * Holds no per-call state. Each new endpoint needs a forwarding method here whose parameters line
 * up, in the same order, with the matching static method on the API class.
 */
public class CommunicationManager {

    /**
     * Created eagerly during class initialisation. The JVM's class-loading rules make this the one
     * instance every thread sees, without any locking in getInstance.
     */
    private static final CommunicationManager ourInstance = new CommunicationManager();

    /**
     * Always returns the same object. The instance has no mutable fields, so sharing it between
     * screens carries no side effects.
     */
    public static CommunicationManager getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the static field above is the only way to obtain an instance.
     */
    private CommunicationManager() {
    }


    /**
     * Takes only a subscriber. Nothing the request depends on is passed from this layer.
     */
    public void getBootstrap(BootstrapEventSubscriber bootstrapEventSubscriber) {
        BootstrapAPI.getBootstrap(bootstrapEventSubscriber);
    }


    /**
     * The request body goes to LoginAPI exactly as received. Nothing is checked here, so a null
     * request or null fields reach LoginAPI as they are.
     */
    public void postLogin(LoginRequest loginRequest, LoginEventSubscriber loginEventSubscriber) {
        LoginAPI.postLogin(loginRequest, loginEventSubscriber);
    }

    public void postOTPVerfication(LoginRequest loginRequest, LoginEventSubscriber loginEventSubscriber) {
        LoginAPI.postLogin(loginRequest, loginEventSubscriber);
    }

    /**
     * No argument identifies the user, so whatever profile is returned is decided below this
     * layer, not by anything passed in here.
     */
    public void getProfile(LoginEventSubscriber loginEventSubscriber) {
        LoginAPI.getProfile(loginEventSubscriber);
    }

    /**
     * Class comes before section in both this signature and the API call. Both are Strings, so
     * swapping them at a call site compiles without complaint.
     */
    public void getSubjectByClassSection(String classId, String sectionId, AcademicEventSubscriber academicEventSubscriber) {
        AcademicAPI.getSubjectByClassSection(classId, sectionId, academicEventSubscriber);
    }


    /**
     * The four dashboard calls that follow take only the subscriber. They differ solely in which
     * DashboardAPI method they reach, and all of them report back through the same subscriber
     * type.
     */
    public void getTotalStaffNotification(DashboardEventSubscriber dashboardEventSubscriber) {
        DashboardAPI.getTotalStaffNotification(dashboardEventSubscriber);
    }

    public void getChapterCompletedCount(DashboardEventSubscriber dashboardEventSubscriber) {
        DashboardAPI.getChapterCompletedCount(dashboardEventSubscriber);
    }

    public void getChapterCompletedByStaff(DashboardEventSubscriber dashboardEventSubscriber) {
        DashboardAPI.getChapterCompletedByStaff(dashboardEventSubscriber);
    }
    public void getTodaysBirthday(DashboardEventSubscriber dashboardEventSubscriber) {
        DashboardAPI.getTodaysBirthday(dashboardEventSubscriber);
    }

    /**
     * User, type and sort are forwarded in the same order, as plain Strings with no checks. A null
     * or empty value is handled, if at all, by DashboardAPI.
     */
    public void getAnnouncement(String user,String type,String sort,DashboardEventSubscriber dashboardEventSubscriber) {
        DashboardAPI.getAnnouncement(user,type,sort,dashboardEventSubscriber);
    }


    /**
     * The public name differs from the API method it calls (AcademicAPI.getSubject), so search for
     * both names when tracing this request.
     */
    public void getSubjectList(AcademicEventSubscriber academicEventSubscriber){
        AcademicAPI.getSubject(academicEventSubscriber);
    }
    /**
     * Forwards to AcademicAPI.getExam, another case where the public and API names differ.
     */
    public void getExamList(AcademicEventSubscriber academicEventSubscriber){
        AcademicAPI.getExam(academicEventSubscriber);
    }
    public void getClassList(AcademicEventSubscriber academicEventSubscriber){
        AcademicAPI.getClassList(academicEventSubscriber);
    }

    public void getFeedbackList(FeedbackEventSubscriber feedbackEventSubscriber) {
        FeedbackAPI.getFeedbackList(feedbackEventSubscriber);
    }

    public void getEnquiry(EnquiryEventSubscriber enquiryEventSubscriber) {
        EnquiryAPI.getEnquiry(enquiryEventSubscriber);
    }

    /**
     * Reaches EnquiryAPI.updateEnquiry, not a method named after status. The put request carries
     * everything the update needs, since no other argument is passed.
     */
    public void updateEnquiryStatus(EnquiryStatusPutRequest request, EnquiryEventSubscriber enquiryEventSubscriber) {
        EnquiryAPI.updateEnquiry(request,enquiryEventSubscriber);
    }

    public void getFeeCollectionAllTerm(FeeCollectionEventSubscriber feeCollectionEventSubscriber) {
        FeeCollectionAPI.getFeeCollectionAllTerm(feeCollectionEventSubscriber);
    }
    public void getFeeGroupCollection(FeeCollectionEventSubscriber feeCollectionEventSubscriber) {
        FeeCollectionAPI.getFeeGroupCollection(feeCollectionEventSubscriber);
    }

    /**
     * Year and term travel as Strings, not numbers, so any format rule is enforced only further
     * down.
     */
    public void getFeeTermWisePaidCount(String year, String term, FeeCollectionEventSubscriber feeCollectionEventSubscriber) {
        FeeCollectionAPI.getFeeTermWisePaidCount(year, term, feeCollectionEventSubscriber);
    }

    /**
     * Same year and term as the paid-count call, plus a classId in third position. All three are
     * Strings, so their order at the call site is not checked by the compiler.
     */
    public void getFeeTermNotPaidList(String year, String term, String classId, FeeCollectionEventSubscriber feeCollectionEventSubscriber) {
        FeeCollectionAPI.getFeeTermNotPaidList(year, term, classId, feeCollectionEventSubscriber);
    }

    /**
     * The date is a String passed unchanged. Its expected format is fixed by AttendanceAPI, not
     * here.
     */
    public void getStudentAttendance(String date, AttendanceEventSubscriber attendanceEventSubscriber) {
        AttendanceAPI.getStudentAttendance(date, attendanceEventSubscriber);
    }

    /**
     * isCumulative comes first and the date second. The non-teaching variant below uses the
     * identical shape, so the two calls differ only by method name.
     */
    public void getTeachingStaffAttendance(boolean isCumulative, String date, AttendanceEventSubscriber attendanceEventSubscriber) {
        AttendanceAPI.getTeachingStaffAttendance(isCumulative, date, attendanceEventSubscriber);
    }

    public void getNonTeachingStaffAttendance(boolean isCumulative, String date, AttendanceEventSubscriber attendanceEventSubscriber) {
        AttendanceAPI.getNonTeachingStaffAttendance(isCumulative, date, attendanceEventSubscriber);
    }

    /**
     * Takes a single combined classSection String rather than the separate class and section ids
     * used elsewhere.
     */
    public void getClassSectionAttendanceCount(String classSection, AttendanceEventSubscriber attendanceEventSubscriber) {
        AttendanceAPI.getClassSectionAttendanceCount(classSection, attendanceEventSubscriber);
    }

    /**
     * Three Strings precede the boolean: date, classId, sectionId. For example,
     * getStudentAbsentList(d, c, s, true) passes d as date and c as classId, and swapping c and s
     * still compiles.
     */
    public void getStudentAbsentList(String date, String classId, String sectionId, boolean todaysCount, AbsentListEventSubscriber absentListEventSubscriber) {
        AbsentListAPI.getStudentAbsentList(date, classId, sectionId, todaysCount, absentListEventSubscriber);
    }


    /**
     * isPending and todaysCount are both booleans in that order. Swapping them compiles silently
     * and sends the wrong flag to AbsentListAPI.
     */
    public void getTeachingStaffAbsentList(String date, boolean isPending, boolean todaysCount, AbsentListEventSubscriber absentListEventSubscriber) {
        AbsentListAPI.getTeachingStaffAbsentList(date, isPending, todaysCount, absentListEventSubscriber);
    }

    public void getNonTeachingStaffAbsentList(String date, boolean isPending, boolean todaysCount, AbsentListEventSubscriber absentListEventSubscriber) {
        AbsentListAPI.getNonTeachingStaffAbsentList(date, isPending, todaysCount, absentListEventSubscriber);
    }


    /**
     * The published flag is a String here, not a boolean, and goes to ExamResultAPI.getExamResult
     * (singular) as is.
     */
    public void getExamResults(String published, ExamResultEventSubscriber examResultEventSubscriber) {
        ExamResultAPI.getExamResult(published, examResultEventSubscriber);
    }

    /**
     * Order is examId, year, classId, sectionId. All are Strings, so every position must match
     * ExamResultAPI's signature exactly.
     */
    public void getExamResultPassFailCount(String examId, String year, String classId, String sectionId, ExamResultEventSubscriber examResultEventSubscriber) {
        ExamResultAPI.getExamResultPassFailCount(examId, year, classId, sectionId, examResultEventSubscriber);
    }

    /**
     * Same first three Strings as the pass/fail call, but the fourth slot holds subjectId instead
     * of sectionId.
     */
    public void getExamSubjectMark(String examId, String year, String classId, String subjectId, ExamResultEventSubscriber examResultEventSubscriber) {
        ExamResultAPI.getExamSubjectMark(examId, year, classId, subjectId, examResultEventSubscriber);
    }

    /**
     * Date and time are separate Strings forwarded as a pair.
     */
    public void getTimeTable(String date, String time, TimeTableEventSubscriber timeTableEventSubscriber) {
        TimeTableAPI.getTimeTable(date, time, timeTableEventSubscriber);
    }


    /**
     * The second parameter is named section but fills the same slot as sectionId in other calls.
     */
    public void getStudentByClassSection(String classId , String section , StudentEventSubscriber studentEventSubscriber){
        StudentAPI.getStudentByClassSection(classId, section, studentEventSubscriber);
    }

    /**
     * Same arguments as the active-student call. Only the target method differs.
     */
    public void getInactiveStudentByClassSection(String classId , String section , StudentEventSubscriber studentEventSubscriber){
        StudentAPI.getInactiveStudentByClassSection(classId, section, studentEventSubscriber);
    }

    public void getStudentById(String studentId , StudentEventSubscriber studentEventSubscriber){
        StudentAPI.getStudentById(studentId, studentEventSubscriber);
    }

    public void getAttendanceByStudentId(String studentId , StudentEventSubscriber studentEventSubscriber){
        StudentAPI.getAttendanceByStudentId(studentId, studentEventSubscriber);
    }

    /**
     * Year comes first here, while the exam-result calls above put examId first. A call (y, e, c,
     * s, st) maps to year=y, examID=e, classId=c, sectionID=s, studentID=st.
     */
    public void getStudentExamResultByPerformance(String year,String examID, String classId,String sectionID,String studentID, StudentEventSubscriber studentEventSubscriber){
        StudentAPI.getExamResultByPerformance(year, examID, classId, sectionID, studentID, studentEventSubscriber);
    }

    /**
     * isActive selects which staff list StaffsAPI requests. It is passed straight through.
     */
    public void getTeachingStaffs(boolean isActive, StaffsEventSubscriber staffsEventSubscriber) {
        StaffsAPI.getTeachingStaffs(isActive, staffsEventSubscriber);
    }

    public void getTeachingStaffById(String staffId, StaffsEventSubscriber staffsEventSubscriber) {
        StaffsAPI.getTeachingStaffById(staffId, staffsEventSubscriber);
    }

    /**
     * The five staff-analysis calls that follow share one signature shape: a staffId String and a
     * StaffAnalysisEventSubscriber. They differ only in the StaffAnalysisAPI method reached.
     */
    public void getTeachingStaffStatistics(String staffId, StaffAnalysisEventSubscriber staffAnalysisEventSubscriber) {
        StaffAnalysisAPI.getTeachingStaffStatistics(staffId, staffAnalysisEventSubscriber);
    }

    public void getTeachingStaffExamReport(String staffId, StaffAnalysisEventSubscriber staffAnalysisEventSubscriber) {
        StaffAnalysisAPI.getTeachingStaffExamReport(staffId, staffAnalysisEventSubscriber);
    }

    public void getTeachingStaffChapterCompleted(String staffId, StaffAnalysisEventSubscriber staffAnalysisEventSubscriber) {
        StaffAnalysisAPI.getTeachingStaffChapterCompleted(staffId, staffAnalysisEventSubscriber);
    }

    public void getTeachingStaffAssignment(String staffId, StaffAnalysisEventSubscriber staffAnalysisEventSubscriber) {
        StaffAnalysisAPI.getTeachingStaffAssignment(staffId, staffAnalysisEventSubscriber);
    }

    public void getTeachingStaffClassAverage(String staffId, StaffAnalysisEventSubscriber staffAnalysisEventSubscriber) {
        StaffAnalysisAPI.getTeachingStaffClassAverage(staffId, staffAnalysisEventSubscriber);
    }

    /**
     * Mirrors getTeachingStaffs, with the same isActive flag and subscriber type, but targets the
     * non-teaching list.
     */
    public void getNonTeachingStaffs(boolean isActive, StaffsEventSubscriber staffsEventSubscriber) {
        StaffsAPI.getNonTeachingStaffs(isActive, staffsEventSubscriber);
    }

    public void getNonTeachingStaffById(String staffId, StaffsEventSubscriber staffsEventSubscriber) {
        StaffsAPI.getNonTeachingStaffById(staffId, staffsEventSubscriber);
    }

    /**
     * isUpcoming is forwarded unchanged, so the choice between upcoming and other events is made
     * in EventAPI.
     */
    public void getEvents(boolean isUpcoming , EventSubscriber eventSubscriber) {
       EventAPI.getEvents(isUpcoming,eventSubscriber);
    }
    /**
     * Create and update take distinct request classes, so the compiler stops a post body from
     * being sent to the put call.
     */
    public void postEvent(EventPostRequest eventPostRequest, EventSubscriber eventSubscriber) {
         EventAPI.postEvent(eventPostRequest,eventSubscriber);
    }
    public void putEvent(EventPutRequest eventPutRequest, EventSubscriber eventSubscriber) {
       EventAPI.putEvent(eventPutRequest,eventSubscriber);
    }
    /**
     * The public name is plural but it calls EventAPI.deleteEvent with a single eventId.
     */
    public void deleteEvents(String eventId , EventSubscriber eventSubscriber) {
         EventAPI.deleteEvent(eventId,eventSubscriber);
    }

    /**
     * Same create, update, delete and list pattern as events, with HolidayAPI and its own request
     * classes.
     */
    public void getHolidays(boolean isUpcoming , HolidaySubscriber holidaySubscriber){
        HolidayAPI.getHolidays(isUpcoming,holidaySubscriber);
    }

    public void postHoliday(HolidayPostRequest holidayPostRequest, HolidaySubscriber holidaySubscriber){
        HolidayAPI.postHoliday(holidayPostRequest,holidaySubscriber);
    }

    public void putHoliday(HolidayPutRequest holidayPutRequest, HolidaySubscriber holidaySubscriber){
        HolidayAPI.putHoliday(holidayPutRequest,holidaySubscriber);
    }

    public void deleteHoliday(String holidayId, HolidaySubscriber holidaySubscriber){
        HolidayAPI.deleteHoliday(holidayId,holidaySubscriber);
    }


    /**
     * The isType boolean is passed unchanged. The same flag appears on all four leave and
     * permission lists, and each list has its own LeaveAndPermissionAPI method.
     */
    public void getStudentLeaveList(boolean isType, LeaveAndPermissionEventSubscriber leaveAndPermissionEventSubscriber){
        LeaveAndPermissionAPI.getStudentLeaveList(isType,leaveAndPermissionEventSubscriber);
    }

    public void getStudentPermissionList(boolean isType, LeaveAndPermissionEventSubscriber leaveAndPermissionEventSubscriber){
        LeaveAndPermissionAPI.getStudentPermissionList(isType,leaveAndPermissionEventSubscriber);
    }

    public void getStaffLeaveList(boolean isType, LeaveAndPermissionEventSubscriber leaveAndPermissionEventSubscriber){
        LeaveAndPermissionAPI.getStaffLeaveList(isType,leaveAndPermissionEventSubscriber);
    }

    public void getStaffPermissionList(boolean isType, LeaveAndPermissionEventSubscriber leaveAndPermissionEventSubscriber){
        LeaveAndPermissionAPI.getStaffPermissionList(isType,leaveAndPermissionEventSubscriber);
    }

    public void getGroupList(GroupEventSubscriber groupEventSubscriber){
        GroupAPI.getGroupList(groupEventSubscriber);
    }

    /**
     * The groupId String selects whose members are fetched. It is not validated before forwarding.
     */
    public void getGroupMembers(String groupId, GroupEventSubscriber groupEventSubscriber){
        GroupAPI.getGroupMembers(groupId,groupEventSubscriber);
    }

    /**
     * staffId and category are forwarded in that order as Strings.
     */
    public void getStaffNotification(String staffId,String category, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.getStaffNotification(staffId,category,notificationEventSubscriber);
    }

    /**
     * Each audience (student, staff, class, group) has its own request class. The argument type
     * alone picks the matching NotificationAPI method.
     */
    public void postStudentNotification(NotificationStudentPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postStudentNotification(request,notificationEventSubscriber);
    }
    public void postStaffNotification(NotificationStaffPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postStaffNotification(request,notificationEventSubscriber);
    }
    public void postClassNotification(NotificationClassPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postClassNotification(request,notificationEventSubscriber);
    }
    public void postGroupNotification(NotificationGroupPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postGroupNotification(request,notificationEventSubscriber);
    }

    /**
     * A general post that takes NotificationPostRequest, separate from the four audience-specific
     * variants above.
     */
    public void postNotification(NotificationPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postNotification(request,notificationEventSubscriber);
    }

    public void postAttachmentToGetURl(NotificationGroupPostRequest request, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.postGroupNotification(request,notificationEventSubscriber);
    }

    /**
     * notificationId is an int, unlike the String ids used everywhere else in this class. The
     * category String goes alongside it to NotificationAPI.
     */
    public void deleteStaffNotification(int notificationId,String category, NotificationEventSubscriber notificationEventSubscriber){
        NotificationAPI.deleteStaffNotification(notificationId,category,notificationEventSubscriber);
    }

}
