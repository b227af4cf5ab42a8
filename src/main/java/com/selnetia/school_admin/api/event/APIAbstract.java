/*
 * Builds five shared API clients from APIUtil once, when the class is initialized, and keeps them
 * as package-private statics for the request wrappers that extend this class.
 */
package com.selnetia.school_admin.api.event;

import com.selnetia.school_admin.api.remote.APIInterface;
import com.selnetia.school_admin.api.utils.APIUtil;

public class APIAbstract {
    static APIInterface sApiInterface = APIUtil.getAPI();
    static APIInterface sAuthApiInterface = APIUtil.getAuthAPI();
    static APIInterface sExamServiceApiInterface = APIUtil.getExamServiceAPI();
    static APIInterface sFeeServiceApiInterface = APIUtil.getFeeServiceAPI();
    static APIInterface sNotificationServiceApiInterface = APIUtil.getNotificationServiceAPI();
}
