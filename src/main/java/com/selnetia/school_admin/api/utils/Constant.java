/*
 * Holds app-wide constant keys, source tags, status strings, and request and permission codes,
 * plus the StatusTypes helpers. Those helpers convert a status between its lowercase key, its
 * capitalised display value, a numeric ID, a colour and an icon. The private constructor blocks
 * instances, and every field and method is static. Each StatusTypes lookup tests for approved,
 * then pending, and falls through to rejected for any other input, so an unexpected string is
 * treated as rejected instead of raising an error. A null argument throws NullPointerException,
 * because each lookup calls a method on it first.
 */
package com.selnetia.school_admin.api.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selnetia.school_admin.R;

public class Constant {


    /**
     * These are compile-time String constants, so Java copies their values into every class that
     * uses them. Changing a value therefore needs those classes recompiled too. Lookups compare
     * the exact text, including case, so a value written under one of these must be read back with
     * the same constant.
     */
    public static final String KEY_STAFF = "StaffData";
    public static final String KEY_TIME_TABLE = "TimetableData";
    public static final String KEY_CLASS_DATA = "ClassData";
    public static final String KEY_SECTION = "SectionData";
    public static final String KEY_EVENTS = "EventsAndHolidays";
    public static final String KEY_HOLIDAYS = "EventsAndHolidays";
    public static final String KEY_ENQUIRY = "EnquiryData";
    public static final String KEY_STUDENT = "StudentData";
    public static final String KEY_FEEDBACK = "Feedback";
    public static final String KEY_NOTIFICATION = "Notification";
    public static final String KEY_SEARCH_OBJ = "key_Search_obj";
    public static final String KEY_LATEST_ANNOUNCEMENT = "Announcement";
    public static final String KEY_EXAM = "KEY_EXAM";
    public static final String KEY_STUDENT_BIRTHDAY = "StudentBirthday";
    public static final String KEY_STAFF_BIRTHDAY = "StaffBirthday";
    public static final String KEY_TEACHING_STAFF = "TeachingStaffData";
    public static final String KEY_NON_TEACHING_STAFF_ID = "NonTeachingStaffID";
    public static final String KEY_TEACHING_STAFF_ID = "TeachingStaffID";
    public static final String KEY_STUDENT_ID = "StudentID";
    public static final String KEY_STAFF_NOTIFICTAION = "Notifications";
    public static final String KEY_FEE_NOT_PAID_DETAIL = "NotPaidDetail";
    public static final String KEY_STUDENT_ABSENT_LIST = "StudentAbsentList";
    public static final String KEY_ABSENT_LIST = "StaffsAbsentList";
    public static final String KEY_CHAPTER_COMPLETED_DETAIL = "ChapterCompletedDetail";
    public static final String KEY_FEE_COLLECTION = "FeeCollection";
    public static final String KEY_STUDENT_NOT_PAID_LIST = "NotPaidStudentsList";
    public static final String KEY_MARK_LIST = "MarkList";
    public static final String KEY_STAFF_NOTIFICTAION_LIST = "StaffNotificationList";
    public static final String KEY_STUDENT_LIST = "StudentBasicInfoList";
    public static final String KEY_TOTAL_BIRTHDAY = "KeyTotalBirthday";
    public static final String KEY_TOTAL_STAFF_NOTIFICATION = "KeyStaffNotification";
    public static final String KEY_TOTAL_CHAPTER_COMPLETED = "KeyTotalChapter";
    public static final String KEY_TOTAL_ANNOUNCEMENT = "KeyAnnouncement";
    public static final String KEY_STAFF_CLASS_REPORT = "StaffClassReport";
    public static final String CLASS_NOTIFICATION = "ClassNotification";
    public static final String GROUP_NOTIFICATION = "GroupNotification";
    public static final String SECTION_NOTIFICATION = "SectionNotification";
    public static final String NOTIFICATION_CATEGORY = "NotificationCategory";
    public static final String KEY_SOURCE = "Source";
    public static final String KEY_TITLE = "Title";
    public static final String NOTIFICATION_TYPE = "sent";


    public static final String FEE_GROUP_COLLECTION_LIST = "FeeGroupCollectionList";
    public static final String FEE_COLLECTION_LIST = "FeeCollectionList";
    public static final String SUBJECT_LIST = "SubjectList";
    public static final String STUDENT_LIST = "StudentList";
    public static final String STAFF_LIST = "StaffList";
    public static final String TIME_TABLE_LIST = "TimeTableList";

    public static final String EVENT_HOLIDAY = "Holiday";

    /**
     * Every SOURCE_FROM_ string is distinct from the others, so a receiver can tell them apart. A
     * new tag must keep it that way, and comparisons must use equals, because strings built at run
     * time are not the same objects as these literals.
     */
    public static final String SOURCE_FROM_TOTAL_BIRTHDAY = "TotalBirthdayFromDashboard";
    public static final String SOURCE_FROM_TOTAL_STAFF_NOTIFICATION = "StaffNotificationFromDashboard";
    public static final String SOURCE_FROM_TOTAL_CHAPTER_COMPLETED = "ChapterCompletedFromDashboard";
    public static final String SOURCE_FROM_TOTAL_ANNOUNCEMENT = "AnnouncementFromDashboard";
    public static final String SOURCE_FROM_DASHBOARD = "DashboardExamResultActivity";
    public static final String SOURCE_FROM_MENU = "MenuExamResultActivity";
    public static final String SOURCE_FROM_ENQUIRY_LIST_ACT = "EnquiryListActivity";
    public static final String SOURCE_FROM_OTP_VERIFICATION_ACT = "OTPVerificationActivity";
    public static final String SOURCE_FROM_STUDENT_LIST_ACT = "StudentListActivity";
    public static final String SOURCE_FROM_TEACHING_STAFF_LIST_ACT = "TeachingStaffListActivity";
    public static final String SOURCE_FROM_NON_TEACHING_STAFF_LIST_ACT = "NonTeachingStaffListActivity";
    public static final String SOURCE_FROM_FEEDBACK_ACT = "FeedbackActivity";
    public static final String SOURCE_FROM_NOT_PAID_STUDENT_ACT = "NotPaidStudentActivity";
    public static final String SOURCE_FROM_EVENTS_AND_HOLIDAYS_ACT = "EventsAndHolidaysActivity";
    public static final String SOURCE_FROM_EVENTS_LIST_ACT = "EventListActivity";
    public static final String SOURCE_FROM_STAFF_ABSENT_LIST_ACT = "StaffsAbsentListActivity";
    public static final String SOURCE_FROM_STUDENT_ABSENT_LIST = "StudentAbsentListActivity";
    public static final String SOURCE_FROM_TIMETABLE_ACT = "TimetableActivity";
    public static final String SOURCE_FROM_LATEST_ANNOUNCEMENT = "AnnouncementListActivity";

    public static final String SOURCE_FROM_STUDENT_BIRTHDAY = "StudentBirthdayFragment";
    public static final String SOURCE_FROM_STAFF_BIRTHDAY = "StaffBirthdayFragment";
    public static final String SOURCE_FROM_CLASS_SECTION_FEE = "ClassSectionFee";
    public static final String SOURCE_FROM_ACTIVE_STUDENT = "ActiveStudentListActivity";
    public static final String SOURCE_FROM_INACTIVE_STUDENT = "InactiveStudentListActivity";
    public static final String SOURCE_FROM_CLASS_SECTION_ACT = "StudentByClassSectionAct";
    public static final String SOURCE_FROM_CLASS_SECTION_FRAG = "StudentByClassSectionFrag";
    public static final String SOURCE_FROM_UPDATE_EVENT = "UpdateEvent";
    public static final String SOURCE_FROM_UPDATE_HOLIDAY = "UpdateHoliday";

    public static final String KEY_POSITION = "Position";

    /**
     * Private, so no code outside the class can create an instance.
     */
    private Constant() {
    }

    public static final String[] EMAIL_RECEPIENTS = {
            "user.one@mail.example",
            "user.two@mail.example"
    };

    public static final boolean BASIC_INFO = true;

    /**
     * -1 sits below any list index and below the 1 to 3 status IDs in StatusTypes.
     */
    public static final int  INVALID = -1;
    public static final String STUDENT_ATTENDANCE = "StudentAttendance";
    public static final String STUDENT_NOTIFICATION_LIST = "FeedbackList";
    public static final String STUDENT_NOTIFICATION = "StudentNotification";
    public static final String STAFF_NOTIFICATION = "Notifications";
    /**
     * Same text as StatusTypes.STATUS_VALUE_*; the lowercase forms are kept in StatusTypes.
     */
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_PENDING = "Pending";
    public static final String EXAM_RESULT_TYPE = "overall";
    /**
     * These fix what true means for each flag. For example, IS_TEACHING is true and
     * IS_NON_TEACHING is false, so one boolean chooses between the two staff kinds.
     */
    public static final boolean IS_UPCOMING = true;
    public static final boolean IS_TEACHING = true;
    public static final boolean IS_NON_TEACHING = false;


    public static final int STATUS_REQUESTED = 100;
    public static final int  STATUS_NOT_REQUESTED= 101;

    /**
     * The request codes 101 and 102 and the permission codes 111 to 113 all differ, so a result
     * handler can branch on the value. A new code should avoid these numbers.
     */
    public static final int REQUEST_CODE_CAMERA = 101;
    public static final int REQUEST_CODE_FILE = 102;
    public static final int PERMISSION_CODE_ACCESS_CAMERA = 111;
    public static final int PERMISSION_CODE_READ_EXTERNAL_STORAGE = 112;
    public static final int PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 113;

    /**
     * A status has three forms: a lowercase key (approved), a display value (Approved) and an ID
     * (1 to 3). The methods below convert between them and fall back to rejected.
     */
    public static final class StatusTypes {
        /**
         * These IDs equal what getStatusTypeID returns: approved 1, pending 2, rejected 3.
         */
        public static final class ServiceTypesID {
            public static final int STATUS_TYPE_APPROVED = 1;
            public static final int STATUS_TYPE_PENDING = 2;
            public static final int STATUS_TYPE_REJECTED = 3;
        }

        public static final String STATUS_VALUE_APPROVED= "Approved";
        public static final String STATUS_KEY_APPROVED= "approved";
        public static final String STATUS_VALUE_PENDING= "Pending";
        public static final String STATUS_KEY_PENDING= "pending";
        public static final String STATUS_VALUE_REJECTED = "Rejected";
        public static final String STATUS_KEY_REJECTED= "rejected";

        /**
         * Lowercases the key, then matches it in order. For example, PENDING becomes pending and
         * returns 2, while an empty string or an unknown word such as closed returns 3. The
         * results are written as literals, not as ServiceTypesID constants, so a change to those
         * constants must be repeated here.
         */
        public static int getStatusTypeID(String statusKey){

            String status = statusKey.toLowerCase();

            if (status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_APPROVED)){
                return 1;
            } else if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_PENDING)){
                return 2;
            } else {
                return 3;
            }
        }

        /**
         * Maps a key to its display value: approved gives Approved, pending gives Pending, and
         * anything else, including an empty string, gives Rejected.
         */
        public static String getStatusByKey(String statusKey){

            String status = statusKey.toLowerCase();

            if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_APPROVED)){
                return Constant.StatusTypes.STATUS_VALUE_APPROVED;
            }else   if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_PENDING)){
                return Constant.StatusTypes.STATUS_VALUE_PENDING;
            }else {
                return Constant.StatusTypes.STATUS_VALUE_REJECTED;
            }
        }

        /**
         * Resolves the colour through the Context's resources and returns a packed ARGB int, not a
         * resource ID, so the result can be applied to a view directly. Unknown keys get the
         * rejected colour.
         */
        public static int getStatusBgByKey(String statusKey, Context context){

            String status = statusKey.toLowerCase();

            if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_APPROVED)){
                return context.getResources().getColor(R.color.status_approved);
            }else   if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_PENDING)){
                return context.getResources().getColor(R.color.status_pending);
            }else {
                return context.getResources().getColor(R.color.status_rejected);
            }
        }

        /**
         * Loads the status icon from the Context's resources, keeping the same order of approved,
         * then pending, then rejected, so an unknown key shows the rejected icon.
         */
        public static Drawable getStatusIconByKey(String statusKey, Context context){

            String status = statusKey.toLowerCase();

            if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_APPROVED)){
                return  context.getResources().getDrawable(R.drawable.ic_status_approved);
            } else if(status.equalsIgnoreCase(Constant.StatusTypes.STATUS_KEY_PENDING)){
                return  context.getResources().getDrawable(R.drawable.ic_status_pending);
            } else {
                return  context.getResources().getDrawable(R.drawable.ic_status_rejected);
            }
        }

        /**
         * Turns a display value back into its lowercase key, the reverse of getStatusByKey. It
         * relies on equalsIgnoreCase alone, so Approved and APPROVED both give approved, and
         * anything else gives rejected.
         */
        public static String getStatusByCode(String statusValue){
            if (statusValue.equalsIgnoreCase(Constant.StatusTypes.STATUS_VALUE_APPROVED)){
                return Constant.StatusTypes.STATUS_KEY_APPROVED;
            } else if(statusValue.equalsIgnoreCase(Constant.StatusTypes.STATUS_VALUE_PENDING)){
                return Constant.StatusTypes.STATUS_KEY_PENDING;
            } else {
                return Constant.StatusTypes.STATUS_KEY_REJECTED;
            }
        }

    }

    /**
     * The names pair codes 1, 2 and 3 with Student, StudentAndStaff and All.
     */
    public static final class StaffNotificationDeleteType{
        public static final int StaffNotificationDeleteTypeStudent = 1;
        public static final int StaffNotificationDeleteTypeStudentAndStaff = 2;
        public static final int StaffNotificationDeleteTypeAll = 3;
    }
}
