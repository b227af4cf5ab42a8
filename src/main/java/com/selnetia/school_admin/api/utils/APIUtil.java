/*
 * Holds the app's REST endpoint paths and turns failed calls into response objects. Base URLs for
 * five backend services are built by joining a shared endpoint prefix, a service name, the branch
 * marker and a second service segment. Each getXxxAPI method hands one of these URLs to its own
 * client factory and asks the result for an APIInterface. Path constants are relative strings
 * resolved against whichever base URL that instance uses. The error helpers build GenericResponse
 * subclasses reflectively, so network failures, HTTP error bodies and unreadable replies all reach
 * callers in one success/message shape.
 */
package com.selnetia.school_admin.api.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.api.remote.APIInterface;
import com.selnetia.school_admin.api.remote.AuthAPIClient;
import com.selnetia.school_admin.api.remote.ExamServiceAPIClient;
import com.selnetia.school_admin.api.remote.FeeServiceAPIClient;
import com.selnetia.school_admin.api.remote.NotificationServiceAPIClient;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.app.AppController;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class APIUtil {

    private static final String REGION = "us-central1";
    private static final String PROJECT_NAME = "demo-academy";
    private static final String BRANCH = "-demo-master-";
    /**
     * Shared prefix for every service URL except BASE_URL's own inline copy; it is built from
     * REGION and PROJECT_NAME and ends with a slash, so a service segment can be appended
     * directly.
     */
    private static final String END_POINT = "https://" + REGION + "-" + PROJECT_NAME + ".cloudfunctions.example/";

    public static final String API_POST_NOTIFICATION_ATTACHMENT_TO_GET_URL = "https://us-central1-demo-academy.cloudfunctions.example/academics-demo-master-academics/file";
    /**
     * Base for the general academics API used by getAPI; it repeats the prefix inline instead of
     * using END_POINT. It ends with a slash, so relative paths such as API_GET_CLASS append to it
     * instead of replacing its last segment.
     */
    public static final String BASE_URL = "https://" + REGION + "-" + PROJECT_NAME + ".cloudfunctions.example/academics" + BRANCH + "academics/";
    /**
     * Identical to BASE_URL, so image paths resolve against the academics service.
     */
    public static final String IMAGE_URL = BASE_URL ;
    /**
     * Service URLs follow the pattern END_POINT + name + BRANCH + name + "/"; the fee URL uses
     * "fee-management" in the first segment and "fees-management" in the second.
     */
    private static final String EXAM_SERVICE_URL = END_POINT + "exam-management" + BRANCH + "exam-management/";
    private static final String FEE_SERVICE_URL = END_POINT + "fee-management" + BRANCH + "fees-management/";
    private static final String AUTH_URL = END_POINT + "auth" + BRANCH + "auth/";
    private static final String NOTIFICATION_SERVICE_URL = END_POINT + "notification-management" + BRANCH + "notification-management" + "/";
    private static final String PHOTO_GALLERY_SERVICE_NAME = "view-gallery-photo-service";

    /**
     * Every part built by prepareFilePart carries this wildcard image type, whatever the file
     * actually contains.
     */
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    /**
     * Prefix scoping most paths to the current academic year; for example API_GET_CLASS becomes
     * "academic_year/current/class".
     */
    public static final String ACADEMIC_YEAR = "academic_year" + "/" + "current";

    private static final String IP = "http://192.168.1.31:8083";

    /**
     * Path constants must not start with a slash, or they would resolve from the host root and
     * drop the service path of the base URL. Several constants are identical strings, such as the
     * three holiday paths, so the path alone does not tell which call is meant. Segments in
     * braces, such as {staffID}, must be substituted before a request is sent.
     */
    public static final String API_GET_BOOTSTRAP = "bootstrap";
    public static final String API_GET_INACTIVE_STUDENT_BY_CLASS_SECTION = "student";
    public static final String API_GET_TEACHING_STAFF = "teaching_staff";
    public static final String API_GET_TEACHING_STAFF_BY_ID = "teaching_staff/{staffID}";
    public static final String API_GET_NON_TEACHING_STAFF = "non_teaching_staff";
    public static final String API_GET_NON_TEACHING_STAFF_BY_ID = "non_teaching_staff/{staffID}";
    public static final String API_GET_STUDENT_BY_CLASS_SECTION = "student";
    public static final String API_GET_STUDENT_BY_ID = "student/{studentID}";
    public static final String API_GET_CLASS = ACADEMIC_YEAR + "/" + "class";
    public static final String API_GET_TIMETABLE = ACADEMIC_YEAR + "/" + "class/{classID}/section/{sectionID}/time_table";
    public static final String API_GET_SUBJECT_BY_CLASS_SEC = ACADEMIC_YEAR + "/" + "class/{classID}/section/{sectionID}/subject";
    public static final String API_GET_GROUP = ACADEMIC_YEAR + "/" + "group";
    public static final String API_GET_SUBJECT = ACADEMIC_YEAR + "/" + "subject";
    public static final String API_GET_FEEDBACK = ACADEMIC_YEAR + "/" + "feedback";
    public static final String API_GET_HOLIDAYS = ACADEMIC_YEAR + "/" + "holiday";
    public static final String API_POST_HOLIDAY = ACADEMIC_YEAR + "/" + "holiday";
    public static final String API_EDIT_HOLIDAY = ACADEMIC_YEAR + "/" + "holiday";
    public static final String API_DELETE_HOLIDAY = ACADEMIC_YEAR + "/" + "holiday/{holidayID}";
    public static final String API_GET_EVENTS = ACADEMIC_YEAR + "/" + "event";
    public static final String API_GET_STAFF_LEAVE = ACADEMIC_YEAR + "/" + "leave/staff";
    public static final String API_GET_STUDENT_LEAVE = ACADEMIC_YEAR + "/" + "leave/student";
    public static final String API_GET_STAFF_PERMISSION = ACADEMIC_YEAR + "/" + "permission/staff";
    public static final String API_GET_STUDENT_PERMISSION = ACADEMIC_YEAR + "/" + "permission/student";
    public static final String API_GET_STUDENT_ATT = ACADEMIC_YEAR + "/" + "attendance/student";
    public static final String API_GET_STUDENT_ABSENT_LIST = ACADEMIC_YEAR + "/" + "attendance/student";
    public static final String API_GET_TEACHING_STAFF_ATT = ACADEMIC_YEAR + "/" + "attendance/staff";
    public static final String API_GET_NON_TEACHING_STAFF_ATT = ACADEMIC_YEAR + "/" + "attendance/staff";
    public static final String API_GET_TEACHING_STAFF_ABSENT_LIST = ACADEMIC_YEAR + "/" + "attendance/staff";
    public static final String API_GET_NON_TEACHING_STAFF_ABSENT_LIST = ACADEMIC_YEAR + "/" + "attendance/staff";
    public static final String API_GET_ATTENDANCE_BY_STUDENT_ID = ACADEMIC_YEAR + "/" + "attendance/student";
    public static final String API_GET_FEE_DETAILS = "";
    public static final String API_GET_ClASS_SECTION_ATT_COUNT = ACADEMIC_YEAR + "/" + "attendance/student/count";
    /**
     * The fee paths use an "api/admin/current" prefix instead of ACADEMIC_YEAR.
     */
    public static final String API_GET_FEE_COLLECTION_All_TERM = "api/admin" + "/current/fees/collection";
    public static final String API_GET_FEE_TERM_WISE_PAID_COUNT = "api/admin" + "/current/fees-paid";
    public static final String API_GET_FEE_TERM_NOT_PAID_LIST = "api/admin" + "/current/students/fees-paid";
    public static final String API_GET_FEE_GROUP_COLLECTION = "api/admin" + "/current/term/fees/count";
    public static final String API_GET_TEACHING_STAFF_ASSIGNMENT = ACADEMIC_YEAR + "/staff_dashboard/staff/{staffID}/assignment";
    public static final String API_GET_TEACHING_STAFF_CHAPTER_COMPLETED = ACADEMIC_YEAR + "/" + "staff_dashboard/staff/{staffID}/chapters_completed";
    public static final String API_GET_TEACHING_STAFF_CLASS_AVERAGE = ACADEMIC_YEAR + "/staff_dashboard/staff/{staffID}/class_average";
    public static final String API_GET_TEACHING_STAFF_EXAMREPORT = ACADEMIC_YEAR + "/staff_dashboard/staff/{staffID}/exam_report";
    public static final String API_GET_TEACHING_STAFF_STATISTICS = ACADEMIC_YEAR + "/" + "staff_dashboard/staff/{staffID}/statistics";
    public static final String API_DASHBOARD_TODAY_BIRTHDAY = ACADEMIC_YEAR + "/" + "admin_dashboard/today_birthdays";
    public static final String API_DASHBOARD_TOTAL_CHAPTER_COMPLETED_COUNT = ACADEMIC_YEAR + "/" + "admin_dashboard/chapters_completed";
    /**
     * Notification paths put ACADEMIC_YEAR after an "api/admin/" or "api/staff/" prefix, giving
     * for example "api/admin/academic_year/current/staff/notification".
     */
    public static final String API_DASHBOARD_TOTAL_STAFF_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "staff/notification";
    public static final String API_GET_STAFF_NOTIFICATION = "api/staff/" + ACADEMIC_YEAR + "/" + "notification/for/{staffID}";
    public static final String API_DASHBOARD_TOTAL_CHAPTER_COMPLETED_BY_STAFF = ACADEMIC_YEAR + "/" + "admin_dashboard/chapters_completed_by_staffs";
    public static final String API_DASHBOARD_TOTAL_ANNOUNCEMENT = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/category/{categoryID}";
    public static final String API_DELETE_STAFF_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "delete/notification/{notificationId}/type/{type}";

    public static final String API_POST_STAFF_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/staff";
    public static final String API_POST_STUDENT_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/student";
    public static final String API_POST_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/members";
    public static final String API_POST_CLASS_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/classes";
    public static final String API_POST_GROUP_NOTIFICATION = "api/admin/" + ACADEMIC_YEAR + "/" + "notification/group";
    public static final String API_LOGIN = "api/management/login";
    public static final String API_REGISTER_ADMIN = "";
    public static final String API_GET_PROFILE = "api/management/profile";
    public static final String API_GET_EXAM_SUBJECT_MARK = ACADEMIC_YEAR + "/" + "exam_result";
    public static final String API_GET_EXAM = ACADEMIC_YEAR + "/" + "exams";
    public static final String API_GET_EVENTS_AND_HOLIDAYS = "";
    public static final String API_POST_EVENT = ACADEMIC_YEAR + "/" + "event";
    public static final String API_EDIT_EVENT = ACADEMIC_YEAR + "/" + "event";
    public static final String API_DELETE_EVENT = ACADEMIC_YEAR + "/" + "event/{eventID}";
    public static final String API_GET_OVERALL_RESULT = ACADEMIC_YEAR + "/" + "exam_report/admin";
    public static final String API_GET_GROUP_PARTICIPANTS = ACADEMIC_YEAR + "/" + "group/{groupID}/participant";
    public static final String API_GET_ONE_TIME_TOKEN = "";
    public static final String API_GET_EXAM_RESULT_BY_CLASS = ACADEMIC_YEAR + "/" + "exam_report/admin";
    public static final String API_GET_EXAM_RESULT = ACADEMIC_YEAR + "/" + "exam_report/student/{studentID}";
    public static final String API_GET_EXAM_RESULTS = "";
    public static final String API_GET_lEAVE_REQUEST = "";
    public static final String API_GET_PERMISSION_REQUEST = "";
    public static final String API_GET_ENQUIRY = ACADEMIC_YEAR + "/" + "enquiry";
    public static final String API_UPDATE_ENQUIRY = ACADEMIC_YEAR + "/" + "enquiry/status";

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private APIUtil(){}

    /**
     * Each call asks APIClient for a client at BASE_URL and builds a new APIInterface from it; the
     * other getters do the same with their own client class and service URL.
     */
    public static APIInterface getAPI() {
        return APIClient.getClient(BASE_URL).create(APIInterface.class);
    }

    public static APIInterface getAuthAPI() {
        return AuthAPIClient.getClient(AUTH_URL).create(APIInterface.class);
    }

    public static APIInterface getExamServiceAPI() {
        return ExamServiceAPIClient.getClient(EXAM_SERVICE_URL).create(APIInterface.class);
    }

    public static APIInterface getFeeServiceAPI() {
        return FeeServiceAPIClient.getClient(FEE_SERVICE_URL).create(APIInterface.class);
    }

    public static APIInterface getNotificationServiceAPI() {
        return NotificationServiceAPIClient.getClient(NOTIFICATION_SERVICE_URL).create(APIInterface.class);
    }

    /**
     * Connection and socket failures get a "something went wrong" message and the server-failure
     * response code, so the UI can tell them apart from other errors. modelClass needs an
     * accessible no-argument constructor. If that constructor cannot be used, or the throwable is
     * of any other type, control falls through to the one-argument overload, which leaves the
     * response code unset.
     */
    public static <T extends GenericResponse> T getGenericResponseErr(Class<T> modelClass, Throwable throwable) {

        if (throwable instanceof ConnectException ||
                throwable instanceof SocketException) {
            try {
                T modelObject = modelClass.newInstance();
                modelObject.setSuccess(false);
                modelObject.setMessage(AppController.getStr(R.string.err_something_went_wrong));
                modelObject.setResponseCodeFailure(GenericResponse.RESPONSE_CODE_SERVER_FAILURE);
                return modelObject;
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // On this path the result can be null, because the overload returns null when it also
        // cannot instantiate modelClass.
        return APIUtil.getGenericResponseErr(modelClass);
    }

    /**
     * Builds a plain failure with the "unable to process" message and no response code; callers
     * must handle a null return when instantiation fails.
     */
    public static <T extends GenericResponse> T getGenericResponseErr(Class<T> modelClass) {
        try {
            T modelObject = modelClass.newInstance();
            modelObject.setSuccess(false);
            modelObject.setMessage(AppController.getStr(R.string.err_server_msg_unable_process));
            return modelObject;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Used when a call completes with an unsuccessful status. Only codes of 400 and above have
     * their body parsed, so a 3xx code goes straight to the generic failure.
     */
    public static <T extends GenericResponse> T processUnSuccessResponce(int responseCode,
                                                                         ResponseBody errorBody,
                                                                         Class<T> modelClass) {

        // Example: a 404 whose body is JSON matching modelClass is returned as parsed, with the
        // server's own message.
        if (responseCode >= 400) {
            final Gson gson = new GsonBuilder().create();
            try {
                // string() reads the whole body and consumes it, so the error body cannot be read
                // again afterwards. A null errorBody, an I/O failure or malformed JSON throws, is
                // caught below and falls back to the generic failure.
                T parsed = gson.fromJson(errorBody.string(), modelClass);
                // Gson returns null for an empty body, which also falls back to the generic
                // failure.
                if (parsed != null) {
                    return parsed;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return getGenericResponseErr(modelClass);
    }

    /**
     * fieldName becomes the multipart form field and file.getName() the file name sent with it;
     * only the name is taken from the File here, while its contents go into the request body.
     */
    public static MultipartBody.Part prepareFilePart(String fieldName, File file) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MEDIA_TYPE_IMAGE,
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(fieldName, file.getName(), requestFile);
    }
}
