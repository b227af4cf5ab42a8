/*
 * Declares the app's REST endpoints as a Retrofit service. Each method maps one HTTP verb and path
 * to a response type, and Retrofit builds the request from the method's @Path, @Query, @Body and
 * @Part arguments. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface, while the multipart upload at the end gives an absolute URL and so skips
 * that base. A call whose response type extends GenericResponse can be enqueued with APICallback,
 * which turns every outcome into one onAPIResponse call and replays the request once after a 401
 * or 403.
 */
package com.selnetia.school_admin.api.remote;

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
import com.selnetia.school_admin.api.response.AbsentStaffGetResponse;
import com.selnetia.school_admin.api.response.AbsentStudentGetResponse;
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStaffGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;
import com.selnetia.school_admin.api.response.BootstrapGetResponse;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedByStaffGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.DBStaffNotificationGetResponse;
import com.selnetia.school_admin.api.response.DBTodaysBirthdayGetResponse;
import com.selnetia.school_admin.api.response.EnquiryGetResponse;
import com.selnetia.school_admin.api.response.EnquiryStatusPutResponse;
import com.selnetia.school_admin.api.response.EventDeleteResponse;
import com.selnetia.school_admin.api.response.EventPostResponse;
import com.selnetia.school_admin.api.response.EventPutResponse;
import com.selnetia.school_admin.api.response.EventsAndHolidaysPostResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.response.FeedbackGetResponse;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.GroupGetResponse;
import com.selnetia.school_admin.api.response.GroupMembersGetResponse;
import com.selnetia.school_admin.api.response.HolidayDeleteResponse;
import com.selnetia.school_admin.api.response.HolidayPostResponse;
import com.selnetia.school_admin.api.response.HolidayPutResponse;
import com.selnetia.school_admin.api.response.HolidaysGetResponse;
import com.selnetia.school_admin.api.response.LeaveStaffGetResponse;
import com.selnetia.school_admin.api.response.LeaveStudentGetResponse;
import com.selnetia.school_admin.api.response.LoginPostResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;
import com.selnetia.school_admin.api.response.PermissionStaffGetResponse;
import com.selnetia.school_admin.api.response.PermissionStudentGetResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffAssignmentGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffClassAverageGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffExamReportGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffStatisticsGetResponse;
import com.selnetia.school_admin.api.response.TimeTableGetResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every method here only builds a Call, and nothing is sent until execute or enqueue. A Call can
 * run only once, which is why APICallback clones it before replaying.
 */
public interface APIInterface {

    /**
     * The request body is serialized by the converter the Retrofit instance was built with.
     * LoginPostResponse is the type passed to LoginEventSubscriber.onPostLoginCompleted, which
     * APICallback leaves empty.
     */
    @POST("api/management/login")
    Call<LoginPostResponse> postLogin(
            @Body LoginRequest requestBody);

    /**
     * ProfileGetResponse is the one type APICallback exempts from token refresh. A 401 or 403 on
     * this request is therefore reported as an error and does not start another refresh.
     */
    @GET("api/management/profile")
    Call<ProfileGetResponse> getProfile();

    /**
     * categoryID is URL-encoded into the path, and a null there makes Retrofit throw when the call
     * is built. A null limit or offset is simply left out of the query. For example, ("3", "10",
     * "20") requests category/3?limit=10&offset=20.
     */
    @GET("api/admin/academic_year/current/notification/category/{categoryID}")
    Call<DBAnnouncementGetResponse> getAnnouncement
            (@retrofit2.http.Path("categoryID") String categoryID, @retrofit2.http.Query("limit") String limit, @retrofit2.http.Query("offset") String offset);

    /**
     * The primitive boolean is always sent, as is_upcoming=true or is_upcoming=false, so the
     * filter can't be dropped.
     */
    @GET("academic_year/current/event")
    Call<EventsGetResponse> getEvents
            (@retrofit2.http.Query("is_upcoming") boolean is_upcoming);

    /**
     * Same query shape as getEvents, but for the holiday path.
     */
    @GET("academic_year/current/holiday")
    Call<HolidaysGetResponse> getHolidays
            (@retrofit2.http.Query("is_upcoming") boolean is_upcoming);

    @GET("academic_year/current/exams")
    Call<ExamGetResponse> getExam();

    /**
     * This path is shared with getExamResultPassFailCount, and the response type chosen by the
     * method decides how the body is parsed. Here only type is sent, so if the path changes, both
     * methods must change together.
     */
    @GET("academic_year/current/exam_report/admin")
    Call<ExamResultGetResponse> getExamResult(@retrofit2.http.Query("type") String type);

    /**
     * Any of the four filters may be null, and a null filter is omitted from the query instead of
     * being sent empty.
     */
    @GET("academic_year/current/exam_result")
    Call<ExamSubjectMarkResponse> getExamSubjectMark(@retrofit2.http.Query("class_id") String class_id,
                                                     @retrofit2.http.Query("section_id") String section_id,
                                                     @retrofit2.http.Query("exam_id") String exam_id,
                                                     @retrofit2.http.Query("subject_id") String subject_id);

    /**
     * Same path as getExamResult plus the class, section and exam filters, read as
     * ExamSubjectResultGetResponse.
     */
    @GET("academic_year/current/exam_report/admin")
    Call<ExamSubjectResultGetResponse> getExamResultPassFailCount(@retrofit2.http.Query("class_id") String class_id,
                                                                  @retrofit2.http.Query("section_id") String section_id,
                                                                  @retrofit2.http.Query("exam_id") String exam_id,
                                                                  @retrofit2.http.Query("type") String type);

    /**
     * studentID fills the path, and the Java parameter examID is sent under the query name
     * exam_id.
     */
    @GET("academic_year/current/exam_report/student/{studentID}")
    Call<ExamPerformanceAnalysisGetResponse> getExamResultByPerformance
                                                            (@retrofit2.http.Path("studentID") String studentID,
                                                             @retrofit2.http.Query("class_id") String class_id,
                                                             @retrofit2.http.Query("section_id") String section_id,
                                                             @retrofit2.http.Query("exam_id") String examID,
                                                             @retrofit2.http.Query("type") String type);

    /**
     * Fee endpoints use the api/admin/current prefix, with no academic_year segment, unlike most
     * paths below.
     */
    @GET("api/admin/current/fees/collection")
    Call<FeeCollectionAllTermGetResponse> getFeeCollectionAllTerm();

    /**
     * A null class_id or section_id is omitted, so the server receives the request without that
     * filter.
     */
    @GET("api/admin/current/fees-paid")
    Call<FeeTermWisePaidGetResponse> getFeeTermWisePaidCount(@retrofit2.http.Query("class_id") String class_id,
                                                             @retrofit2.http.Query("section_id") String section_id);

    /**
     * Adds term_id to the same class and section filters, and a null value again drops that
     * parameter.
     */
    @GET("api/admin/current/students/fees-paid")
    Call<FeeTermNotPaidGetResponse> getFeeTermNotPaidList(@retrofit2.http.Query("class_id") String class_id,
                                                          @retrofit2.http.Query("section_id") String section_id,
                                                          @retrofit2.http.Query("term_id") String term_id);


    @GET("api/admin/current/term/fees/count")
    Call<FeeGroupCollectionGetResponse> getFeeGroupCollection();

    /**
     * Same path as getStudentByClassSection, but the query names are class and section instead of
     * class_id and section_id. status is a boxed Boolean, so null omits it. For example, (false,
     * "5", "A") sends student?status=false&class=5&section=A.
     */
    @GET("student")
    Call<StudentGetByClassSectionResponse> getInactiveStudent(@retrofit2.http.Query("status") Boolean status,
                                                    @retrofit2.http.Query("class") String _class,
                                                    @retrofit2.http.Query("section") String section);

    /**
     * The id is URL-encoded into the path, and a null id makes Retrofit throw instead of sending
     * the request.
     */
    @GET("student/{studentID}")
    Call<StudentGetByIdResponse> getStudentById
                                        (@retrofit2.http.Path("studentID") String studentID);

    /**
     * Teaching and non-teaching staff have separate paths, so a staff id must be sent to the
     * endpoint that matches its kind.
     */
    @GET("teaching_staff/{staffID}")
    Call<TeachingStaffGetByIdResponse> getTeachingStaffById
            (@retrofit2.http.Path("staffID") String staffID);

    @GET("non_teaching_staff/{staffID}")
    Call<NonTeachingStaffGetByIdResponse> getNonTeachingStaffById
            (@retrofit2.http.Path("staffID") String staffID);

    /**
     * The date string is sent as given, apart from URL encoding, so its format is set entirely by
     * the caller.
     */
    @GET("academic_year/current/attendance/student/count")
    Call<AttendanceClassSectionGetResponse> getClassSectionAttendanceCount
            (@retrofit2.http.Query("date") String date);

    /**
     * Takes no arguments and returns BootstrapGetResponse from the unprefixed bootstrap path.
     */
    @GET("bootstrap")
    Call<BootstrapGetResponse> getBootstrap();

    /**
     * Each notification target (classes, group, members, student, staff) has its own request type
     * and path, so the body type picks the audience.
     */
    @POST("api/admin/academic_year/current/notification/classes")
    Call<NotificationClassPostResponse> postClassNotification(@Body NotificationClassPostRequest requestBody);

    @POST("api/admin/academic_year/current/notification/group")
    Call<NotificationGroupPostResponse> postGroupNotification(@Body NotificationGroupPostRequest requestBody);

    @POST("api/admin/academic_year/current/notification/members")
    Call<NotificationPostResponse> postNotification(@Body NotificationPostRequest requestBody);

    @POST("api/admin/academic_year/current/notification/student")
    Call<NotificationStudentPostResponse> postStudentNotification(@Body NotificationStudentPostRequest requestBody);

    /**
     * This one read sits under the api/staff prefix. staffID fills the path and type is sent as a
     * query.
     */
    @GET("api/staff/academic_year/current/notification/for/{staffID}")
    Call<NotificationStaffGetResponse> getStaffNotification(@retrofit2.http.Path("staffID") String staffID, @retrofit2.http.Query("type") String type);

    @POST("api/admin/academic_year/current/notification/staff")
    Call<NotificationStaffPostResponse> postStaffNotification(@Body NotificationStaffPostRequest requestBody);

    @GET("academic_year/current/group")
    Call<GroupGetResponse> getGroupList();

    @GET("academic_year/current/class")
    Call<ClassGetResponse> getClassList();

    /**
     * Sends class_id and section_id, unlike getInactiveStudent on the same path. A null status
     * leaves the status filter out.
     */
    @GET("student")
    Call<StudentGetByClassSectionResponse> getStudentByClassSection(@retrofit2.http.Query("status") Boolean status,
                                                                    @retrofit2.http.Query("class_id") String class_id,
                                                                    @retrofit2.http.Query("section_id") String section_id);


    @GET("academic_year/current/subject")
    Call<SubjectGetResponse> getSubject();

    /**
     * Both ids are required path segments, and each is URL-encoded separately.
     */
    @GET("academic_year/current/class/{classID}/section/{sectionID}/time_table")
    Call<TimeTableGetResponse> getTimeTable
                                    (@retrofit2.http.Path("classID") String classID, @retrofit2.http.Path("sectionID") String sectionID);

    /**
     * Same class and section path layout as getTimeTable, ending in subject, and read as
     * SubjectGetResponse like getSubject.
     */
    @GET("academic_year/current/class/{classID}/section/{sectionID}/subject")
    Call<SubjectGetResponse> getSubjectByClassSection
                                    (@retrofit2.http.Path("classID") String classID, @retrofit2.http.Path("sectionID") String sectionID);

    /**
     * basic_info is a primitive, so it is always sent and the server never sees the request
     * without it.
     */
    @GET("teaching_staff")
    Call<TeachingStaffGetResponse> getTeachingStaffs
                                            (@retrofit2.http.Query("basic_info") boolean basic_info);

    @GET("non_teaching_staff")
    Call<NonTeachingStaffGetResponse> getNonTeachingStaffs
                                            (@retrofit2.http.Query("basic_info") boolean basic_info);


    @GET("api/admin/academic_year/current/staff/notification")
    Call<DBStaffNotificationGetResponse> getTotalStaffNotification();

    /**
     * This path is shared by getAttendanceByStudentId and getStudentAbsentList, and each method's
     * query names and response type decide what comes back.
     */
    @GET("academic_year/current/attendance/student")
    Call<AttendanceStudentGetResponse> getStudentAttendance
            (@retrofit2.http.Query("date") String date);

    /**
     * The Java parameter is named date but is sent as student_id, so callers pass a student id
     * here.
     */
    @GET("academic_year/current/attendance/student")
    Call<StudentAttendaneGetByIdResponse> getAttendanceByStudentId
            (@retrofit2.http.Query("student_id") String date);

    /**
     * All four values are sent, and the two booleans are always present because they are
     * primitives.
     */
    @GET("academic_year/current/attendance/student")
    Call<AbsentStudentGetResponse> getStudentAbsentList(
            @retrofit2.http.Query("date") String date,
            @retrofit2.http.Query("class_id") String class_id,
            @retrofit2.http.Query("section_id") String section_id,
            @retrofit2.http.Query("is_present") boolean is_present
    );

    @GET("academic_year/current/leave/student")
    Call<LeaveStudentGetResponse> getStudentLeaveList(
            @retrofit2.http.Query("is_upcoming") boolean is_upcoming
    );

    @GET("academic_year/current/leave/staff")
    Call<LeaveStaffGetResponse> getStaffLeaveList(
            @retrofit2.http.Query("is_upcoming") boolean is_upcoming
    );

    @GET("academic_year/current/permission/student")
    Call<PermissionStudentGetResponse> getStudentPermissionList(
            @retrofit2.http.Query("is_upcoming") boolean is_upcoming
    );

    @GET("academic_year/current/permission/staff")
    Call<PermissionStaffGetResponse> getStaffPermissionList(
            @retrofit2.http.Query("is_upcoming") boolean is_upcoming
    );

    /**
     * This declaration matches getTeachingStaffAbsentList exactly, so the is_teaching value the
     * caller passes, not the method name, selects the staff kind. Swapping the two boolean
     * arguments still compiles.
     */
    @GET("academic_year/current/attendance/staff")
    Call<AbsentStaffGetResponse> getNonTeachingStaffAbsentList(
            @retrofit2.http.Query("date") String date,
            @retrofit2.http.Query("is_teaching") boolean is_teaching,
            @retrofit2.http.Query("is_present") boolean is_present
    );

    @GET("academic_year/current/attendance/staff")
    Call<AbsentStaffGetResponse> getTeachingStaffAbsentList(
            @retrofit2.http.Query("date") String date,
            @retrofit2.http.Query("is_teaching") boolean is_teaching,
            @retrofit2.http.Query("is_present") boolean is_present
    );


    /**
     * Here is_teaching comes before date, the reverse of the absent-list methods. Because the
     * types differ, a misordered call fails to compile.
     */
    @GET("academic_year/current/attendance/staff")
    Call<AttendanceStaffGetResponse> getTeachingStaffAttendance
            (@retrofit2.http.Query("is_teaching") boolean is_teaching,
             @retrofit2.http.Query("date") String date);

    @GET("academic_year/current/attendance/staff")
    Call<AttendanceStaffGetResponse> getNonTeachingStaffAttendance
            (@retrofit2.http.Query("is_teaching") boolean is_teaching,
             @retrofit2.http.Query("date") String date);

    /**
     * The Java parameter group_id fills the {groupID} path segment.
     */
    @GET("academic_year/current/group/{groupID}/participant")
    Call<GroupMembersGetResponse> getGroupMembers(@retrofit2.http.Path("groupID") String group_id);

    @POST("academic_year/current/holiday")
    Call<HolidayPostResponse> postHoliday(@Body HolidayPostRequest requestBody);

    /**
     * Unlike deleteHoliday, the path names no holiday, so nothing in the URL identifies which
     * holiday is updated.
     */
    @PUT("academic_year/current/holiday")
    Call<HolidayPutResponse> putHoliday(@Body HolidayPutRequest requestBody);

    /**
     * The holiday id is URL-encoded into the path, and the request sends no body.
     */
    @DELETE("academic_year/current/holiday/{holidayID}")
    Call<HolidayDeleteResponse> deleteHoliday(@retrofit2.http.Path("holidayID") String holidayID);

    @POST("academic_year/current/event")
    Call<EventPostResponse> postEvent(@Body EventPostRequest requestBody);

    /**
     * As with putHoliday, the path carries no event id.
     */
    @PUT("academic_year/current/event")
    Call<EventPutResponse> putEvent(@Body EventPutRequest requestBody);

    @DELETE("academic_year/current/event/{eventID}")
    Call<EventDeleteResponse> deleteEvent(@retrofit2.http.Path("eventID") String eventID);

    /**
     * The int type is converted to text in the path. For example, ("42", 2) requests
     * notification/42/type/2. The response is plain GenericResponse, so an APICallback built with
     * GenericResponse.class can handle it.
     */
    @DELETE("api/admin/academic_year/current/delete/notification/{notificationId}/type/{type}")
    Call<GenericResponse> deleteStaffNotification(@retrofit2.http.Path("notificationId") String notificationId,
                                                  @retrofit2.http.Path("type") int type);

    /**
     * Same path and request type as postEvent, with the reply read as
     * EventsAndHolidaysPostResponse instead.
     */
    @POST("academic_year/current/event")
    Call<EventsAndHolidaysPostResponse> postEventsAndHolidays(@Body EventPostRequest requestBody);

    @GET("academic_year/current/feedback")
    Call<FeedbackGetResponse> getFeedbackList();

    @GET("academic_year/current/enquiry")
    Call<EnquiryGetResponse> getEnquiry();

    /**
     * Enquiry status changes go through a PUT with a body, while getEnquiry reads the list from
     * the sibling path.
     */
    @PUT("academic_year/current/enquiry/status")
    Call<EnquiryStatusPutResponse> updateEnquiry(@Body EnquiryStatusPutRequest requestBody);

    /**
     * The staff dashboard endpoints all take one staff id in the path and differ only in their
     * last segment and response type.
     */
    @GET("academic_year/current/staff_dashboard/staff/{staffID}/assignment")
    Call<TeachingStaffAssignmentGetResponse> getTeachingStaffAssignment
            (@retrofit2.http.Path("staffID") String staffID);

    @GET("academic_year/current/staff_dashboard/staff/{staffID}/chapters_completed")
    Call<TeachingStaffChapterCompletedGetResponse> getTeachingStaffChapterCompleted
            (@retrofit2.http.Path("staffID") String staffID);

    @GET("academic_year/current/staff_dashboard/staff/{staffID}/class_average")
    Call<TeachingStaffClassAverageGetResponse> getTeachingStaffClassAverage
            (@retrofit2.http.Path("staffID") String staffID);

    @GET("academic_year/current/staff_dashboard/staff/{staffID}/exam_report")
    Call<TeachingStaffExamReportGetResponse> getTeachingStaffExamReport
            (@retrofit2.http.Path("staffID") String staffID);

    @GET("academic_year/current/staff_dashboard/staff/{staffID}/statistics")
    Call<TeachingStaffStatisticsGetResponse> getTeachingStaffStatistics
            (@retrofit2.http.Path("staffID") String staffID);

    /**
     * The admin dashboard endpoints take no arguments and return school-wide figures for the
     * current academic year.
     */
    @GET("academic_year/current/admin_dashboard/chapters_completed")
    Call<DBChapterCompletedGetResponse> getChapterCompletedCount();

    @GET("academic_year/current/admin_dashboard/chapters_completed_by_staffs")
    Call<DBChapterCompletedByStaffGetResponse> getChapterCompletedByStaff();

    @GET("academic_year/current/admin_dashboard/today_birthdays")
    Call<DBTodaysBirthdayGetResponse> getTodaysBirthday();

    @Multipart
    @Headers("Accept: application/json")
    @retrofit2.http.POST("https://school-functions.example/academics-master/file")
    Call<ResponseBody> getNotificationAttachmentUrl
                                    (@retrofit2.http.Part MultipartBody.Part file);
}
