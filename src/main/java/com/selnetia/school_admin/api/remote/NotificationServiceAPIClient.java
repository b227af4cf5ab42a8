/*
 * Delegates to APIClient, so callers share its token-adding HTTP client.
 */
package com.selnetia.school_admin.api.remote;

import retrofit2.Retrofit;

public class NotificationServiceAPIClient {

    public static Retrofit getClient(String baseUrl) {
        return APIClient.getClient(baseUrl);
    }
}
