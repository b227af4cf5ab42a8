/*
 * Checks how the API layer turns failed calls into a GenericResponse. Each test points APIClient
 * at a local address through its system property and then calls getFeedbackList. serve answers
 * every path with one fixed status and a JSON-labelled body. fetchFeedback runs the main looper
 * until the callback fires. tearDown clears the property and stops any server so that the next
 * test starts clean.
 */
package com.selnetia.school_admin.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.app.AppController;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The error paths of APIUtil, reached through a real Retrofit call as screens make it. */
@RunWith(RobolectricTestRunner.class)
public class APIUtilTest {

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty(APIClient.SERVER_PROPERTY);
        if (server != null) server.stop(0);
    }

    /**
     * Port 0 lets the OS pick a free port, which is then read back from getAddress for the
     * property.
     */
    private void serve(int code, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the UTF-8 byte count, not the character count, so multibyte
            // bodies are not cut short.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(APIClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static GenericResponse fetchFeedback() throws InterruptedException {
        AtomicReference<GenericResponse> result = new AtomicReference<>();
        CommunicationManager.getInstance().getFeedbackList(result::set);
        // Up to 1000 rounds of idle plus a 10 ms sleep, about 10 s in all. Each idle delivers the
        // callback if the reply has been posted.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback within 10 s", result.get());
        return result.get();
    }

    @Test
    public void errorJsonBodyIsParsed() throws Exception {
        // A 400 reply with a JSON body should pass that body's success flag and message through,
        // not a generic text.
        serve(400, "{\"success\":false,\"message\":\"X\"}");
        GenericResponse response = fetchFeedback();
        assertFalse(response.isSuccess());
        assertEquals("X", response.getMessage());
    }

    @Test
    public void unreadableErrorBodyGivesUnableToProcess() throws Exception {
        // An HTML body cannot be read as JSON, so the response must fall back to the
        // unable-to-process string.
        serve(404, "<html>not found</html>");
        GenericResponse response = fetchFeedback();
        assertFalse(response.isSuccess());
        assertEquals(AppController.getStr(R.string.err_server_msg_unable_process), response.getMessage());
    }

    @Test
    public void refusedConnectionGivesSomethingWentWrong() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port that was just free and now has
        // no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(APIClient.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        GenericResponse response = fetchFeedback();
        assertFalse(response.isSuccess());
        assertEquals(AppController.getStr(R.string.err_something_went_wrong), response.getMessage());
        // A connection that fails also marks the response with the server-failure code.
        assertEquals(GenericResponse.RESPONSE_CODE_SERVER_FAILURE, response.getResponseCode());
    }
}
