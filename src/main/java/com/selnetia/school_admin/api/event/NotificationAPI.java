/*
 * Sends notification reads, posts and deletes through sNotificationServiceApiInterface instead of
 * the general sApiInterface, with one static method per operation. Each method builds the call
 * from its arguments, enqueues it with an APICallback bound to the response class for that
 * operation, and passes the parsed result to the matching NotificationEventSubscriber method.
 * Posting comes in five variants: student, staff, class, group and general. Each variant has its
 * own request type, response type and callback. Delete differs in shape because it reuses
 * GenericResponse rather than a dedicated response class.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.request.NotificationClassPostRequest;
import com.selnetia.school_admin.api.request.NotificationGroupPostRequest;
import com.selnetia.school_admin.api.request.NotificationPostRequest;
import com.selnetia.school_admin.api.request.NotificationStaffPostRequest;
import com.selnetia.school_admin.api.request.NotificationStudentPostRequest;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;

public class NotificationAPI extends APIAbstract {

    /**
     * staffId and receiverType are forwarded unchanged and in this order. No value of receiverType
     * is checked here, so whatever string the caller passes reaches the request as is.
     */
    public static void getStaffNotification(String staffId,
                                            String receiverType, final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.getStaffNotification(staffId,receiverType).enqueue(new APICallback<NotificationStaffGetResponse>(NotificationStaffGetResponse.class) {
            @Override
            public void onAPIResponse(NotificationStaffGetResponse response) {
                subscriber.onGetStaffNotificationCompleted(response);
            }
        });
    }

    public static void postStudentNotification(NotificationStudentPostRequest request,final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.postStudentNotification(request).enqueue(new APICallback<NotificationStudentPostResponse>(NotificationStudentPostResponse.class) {
            @Override
            public void onAPIResponse(NotificationStudentPostResponse response) {
                subscriber.onPostStudentNotificationCompleted(response);
            }
        });
    }

    public static void postStaffNotification(NotificationStaffPostRequest request,final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.postStaffNotification(request).enqueue(new APICallback<NotificationStaffPostResponse>(NotificationStaffPostResponse.class) {
            @Override
            public void onAPIResponse(NotificationStaffPostResponse response) {
                subscriber.onPostStaffNotificationCompleted(response);
            }
        });
    }

    public static void postClassNotification(NotificationClassPostRequest request,final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.postClassNotification(request).enqueue(new APICallback<NotificationClassPostResponse>(NotificationClassPostResponse.class) {
            @Override
            public void onAPIResponse(NotificationClassPostResponse response) {
                subscriber.onPostClassNotificationCompleted(response);
            }
        });
    }

    public static void postGroupNotification(NotificationGroupPostRequest request,final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.postGroupNotification(request).enqueue(new APICallback<NotificationGroupPostResponse>(NotificationGroupPostResponse.class) {
            @Override
            public void onAPIResponse(NotificationGroupPostResponse response) {
                subscriber.onPostGroupNotificationCompleted(response);
            }
        });
    }

    /**
     * This variant takes the general NotificationPostRequest instead of a targeted one. Its result
     * still arrives on its own callback, so a subscriber cannot confuse it with the four targeted
     * posts above.
     */
    public static void postNotification(NotificationPostRequest request,final NotificationEventSubscriber subscriber) {
        sNotificationServiceApiInterface.postNotification(request).enqueue(new APICallback<NotificationPostResponse>(NotificationPostResponse.class) {
            @Override
            public void onAPIResponse(NotificationPostResponse response) {
                subscriber.onPostNotificationCompleted(response);
            }
        });
    }

    /**
     * The parameters are taken as notificationId and then staffId, but they are passed to the
     * interface as staffId and then notificationId. Callers must follow this method's order, and
     * anyone editing the interface call must keep the swap. For example,
     * deleteStaffNotification(7, "S1", sub) issues deleteStaffNotification("S1", 7).
     */
    public static void deleteStaffNotification(int notificationId,String staffId,final NotificationEventSubscriber subscriber) {
        // GenericResponse is the result type here, so the subscriber's delete callback receives
        // the general response type and no notification-specific class.
        sNotificationServiceApiInterface.deleteStaffNotification(staffId,notificationId).enqueue(new APICallback<GenericResponse>(GenericResponse.class) {
            @Override
            public void onAPIResponse(GenericResponse response) {
                subscriber.onDeleteStaffNotificationCompleted(response);
            }
        });
    }
}
