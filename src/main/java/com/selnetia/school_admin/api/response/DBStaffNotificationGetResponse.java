/*
 * Maps a reply whose data holds a total count plus a list of TotalNotification entries.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.TotalNotification;

import java.util.List;

public class DBStaffNotificationGetResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private StaffNotificationData data;

    public DBStaffNotificationGetResponse() {
    }

    public StaffNotificationData getData() {
        return data;
    }

    public static class StaffNotificationData {

        /**
         * Read from its own key rather than computed, so it need not equal
         * getTotalNotifications().size(); a missing key reads as 0.
         */
        @Expose
        @SerializedName("total_notification_count")
        private int totalNotificationCount;
        /**
         * Null, not empty, when the key is missing.
         */
        @Expose
        @SerializedName("total_notifications")
        private List<TotalNotification> totalNotifications = null;

        public StaffNotificationData() {
        }

        public int getTotalNotificationCount() {
            return totalNotificationCount;
        }

        public List<TotalNotification> getTotalNotifications() {
            return totalNotifications;
        }
    }
}
