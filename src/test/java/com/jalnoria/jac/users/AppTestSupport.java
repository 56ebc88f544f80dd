package com.jalnoria.jac.users;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnoria.jac.users.domain.gateways.BaseGateway;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jacapi.JacApiServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Starts the API stand-in for the app and waits for its answers on the main looper. */
public final class AppTestSupport {

    private static JacApiServer api;

    public static void useApiStandIn() throws IOException {
        if (api == null) api = new JacApiServer(0, Paths.get("stubs/api/jac-data.json"));
        System.setProperty(BaseGateway.API_URL_PROPERTY, api.url());
    }

    public static void useApiAt(String url) {
        System.setProperty(BaseGateway.API_URL_PROPERTY, url);
    }

    /** A local server answering every request with the given response. */
    public static MockWebServer serverAnswering(final MockResponse response) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return response;
            }
        });
        server.start();
        useApiAt(server.url("/api/v1/").toString());
        return server;
    }

    /** An address on this machine where nothing listens, for network failures. */
    public static void useClosedPort() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/api/v1/").toString();
        server.shutdown();
        useApiAt(url);
    }

    /** Idles the main looper, where Retrofit posts its callbacks, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }
}
