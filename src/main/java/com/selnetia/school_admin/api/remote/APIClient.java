package com.selnetia.school_admin.api.remote;

import android.os.Handler;
import android.os.Looper;

import com.selnetia.school_admin.utils.session.SessionManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for one service. Every request carries the signed-in token, and replies are delivered
 * on the main looper as on a device.
 */
public class APIClient {

    /**
     * The setting: when the system property holds an origin (e.g. "http://127.0.0.1:8080"), every
     * request, the attachment upload included, goes there with its path kept.
     */
    public static final String SERVER_PROPERTY = "school_admin.server";

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String token = SessionManager.getInstance().getApiToken();
                if (token != null) {
                    builder.header("Authorization", "Bearer " + token);
                }
                String server = System.getProperty(SERVER_PROPERTY);
                if (server != null && !server.isEmpty()) {
                    HttpUrl origin = HttpUrl.get(server);
                    builder.url(request.url().newBuilder().scheme(origin.scheme())
                            .host(origin.host()).port(origin.port()).build());
                }
                return chain.proceed(builder.build());
            })
            .build();

    public static Retrofit getClient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
