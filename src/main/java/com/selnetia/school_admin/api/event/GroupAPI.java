/*
 * Lists groups and, for one group identified by slud, its members. Both requests use the general
 * client, and results are forwarded to a GroupEventSubscriber.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APICallback;
import com.selnetia.school_admin.api.response.GroupGetResponse;
import com.selnetia.school_admin.api.response.GroupMembersGetResponse;
import com.selnetia.school_admin.api.subscriber.GroupEventSubscriber;

public class GroupAPI extends APIAbstract {

    /**
     * Takes no filters and reports through onGetGroupListCompleted.
     */
    public static void getGroupList(final GroupEventSubscriber subscriber){
        sApiInterface.getGroupList()
            .enqueue(new APICallback<GroupGetResponse>(GroupGetResponse.class) {
                @Override
                public void onAPIResponse(GroupGetResponse response) {
                    subscriber.onGetGroupListCompleted(response);
                }
            });
    }

    /**
     * Members are requested one group at a time, so showing several groups means one call, and one
     * onGetGroupMembersCompleted callback, per slud.
     */
    public static void getGroupMembers(String slud, final GroupEventSubscriber subscriber){
        sApiInterface.getGroupMembers(slud)
                .enqueue(new APICallback<GroupMembersGetResponse>(GroupMembersGetResponse.class) {
                    @Override
                    public void onAPIResponse(GroupMembersGetResponse response) {
                        subscriber.onGetGroupMembersCompleted(response);
                    }
                });
    }
}
