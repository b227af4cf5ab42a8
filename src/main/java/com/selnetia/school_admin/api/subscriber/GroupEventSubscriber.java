/*
 * Two callbacks: one receives the group list, the other the members of a group.
 */
package com.selnetia.school_admin.api.subscriber;

import com.selnetia.school_admin.api.response.GroupGetResponse;
import com.selnetia.school_admin.api.response.GroupMembersGetResponse;

public interface GroupEventSubscriber {

    void onGetGroupListCompleted(GroupGetResponse response);

    void onGetGroupMembersCompleted(GroupMembersGetResponse response);
}
