/*
 * Tests the Retrofit helpers against a local MockWebServer: each test gets a fresh server and a
 * Things service built by ServiceBuilder with GlobalInterceptor, pointed at the server's root. One
 * test checks the Accept header that requests carry; the others execute a call synchronously, hand
 * the response straight to an async call's onResponse or onFailure, then read what the Recorder
 * captured. Every callback therefore runs on the test thread, with no enqueue or waiting.
 */
package com.pelnorel.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalnoria.jac.users.core.rest.interceptors.GlobalInterceptor;
import com.pelnorel.rest.retrofit.ServiceBuilder;
import com.pelnorel.rest.retrofit.async.CreateAsyncCall;
import com.pelnorel.rest.retrofit.async.DeleteAsyncCall;
import com.pelnorel.rest.retrofit.async.GetAsyncCall;
import com.pelnorel.rest.retrofit.async.UpdateAsyncCall;
import com.pelnorel.rest.retrofit.callback.CreateResourceCallback;
import com.pelnorel.rest.retrofit.callback.DeleteResourceCallback;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.pelnorel.rest.retrofit.callback.UpdateResourceCallback;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class RestTest {

    /**
     * The body type is Object, so turning it into Thing is left to the async call and the class it
     * is given.
     */
    interface Things {
        @GET("things/1")
        Call<Object> thing();
    }

    /**
     * The field name matches the JSON key "name" in the mocked bodies.
     */
    public static class Thing {
        String name;
    }

    /** Records what each of the four callbacks receives. */
    static class Recorder implements GetResourceCallback<Thing>, CreateResourceCallback<Thing>,
            UpdateResourceCallback<Thing>, DeleteResourceCallback<Thing> {
        /**
         * Each field holds only the latest value from whichever callback fired last.
         */
        Thing item;
        String message;
        int code;
        Throwable error;

        public void onGetResourceSuccess(Thing item) { this.item = item; }
        public void onGetResourceException(Throwable e) { error = e; }
        public void onGetResourceError(String message, int code) { this.message = message; this.code = code; }
        public void onCreateResourceSuccess(Thing item) { this.item = item; }
        public void onCreateResourceException(Throwable e) { error = e; }
        public void onCreateResourceError(String message, int code) { this.message = message; this.code = code; }
        public void onUpdateResourceSuccess(Thing item) { this.item = item; }
        public void onUpdateResourceException(Throwable e) { error = e; }
        public void onUpdateResourceError(String message, int code) { this.message = message; this.code = code; }
        public void onDeleteResourceSuccess(Thing item) { this.item = item; }
        public void onDeleteResourceException(Throwable e) { error = e; }
        public void onDeleteResourceError(String message, int code) { this.message = message; this.code = code; }
    }

    private MockWebServer server;
    private Things service;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        // The root URL makes the relative path "things/1" resolve to /things/1 on the mock server.
        service = new ServiceBuilder.Builder<>(server.url("/").toString(), Things.class)
                .setInterceptors(new GlobalInterceptor())
                .build();
    }

    @Test
    public void builtServiceSendsItsRequestsThroughTheInterceptors() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // Things declares no headers, so the Accept value asserted next can only come from the
        // interceptor chain.
        service.thing().execute();
        assertEquals("application/json", server.takeRequest().getHeader("Accept"));
    }

    @Test
    public void asyncCallTurnsASuccessfulBodyIntoItsType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"uno\"}"));
        Recorder recorder = new Recorder();
        Call<Object> call = service.thing();
        // onResponse is called directly with the executed response, so the check below runs after
        // the callback has finished.
        new GetAsyncCall<>(recorder, Thing.class).onResponse(call, call.execute());
        assertEquals("uno", recorder.item.name);
    }

    @Test
    public void eachAsyncCallReportsHttpErrorsAndFailures() throws Exception {
        Recorder recorder = new Recorder();
        // Recorder implements all four callback interfaces, so one instance serves every async
        // call; the raw array needs the unchecked suppression.
        @SuppressWarnings("unchecked")
        Callback<Object>[] calls = new Callback[] {
                new GetAsyncCall<>((GetResourceCallback<Thing>) recorder, Thing.class),
                new CreateAsyncCall<>((CreateResourceCallback<Thing>) recorder, Thing.class),
                new UpdateAsyncCall<>((UpdateResourceCallback<Thing>) recorder, Thing.class),
                new DeleteAsyncCall<>((DeleteResourceCallback<Thing>) recorder, Thing.class)};
        for (Callback<Object> asyncCall : calls) {
            // Resetting the code keeps the previous iteration's 404 from satisfying this
            // iteration's assertion.
            recorder.code = 0;
            // MockWebServer gives a 404 the reason phrase "Client Error", which the test expects
            // in the error callback.
            server.enqueue(new MockResponse().setResponseCode(404));
            Call<Object> call = service.thing();
            asyncCall.onResponse(call, call.execute());
            assertEquals(404, recorder.code);
            assertEquals("Client Error", recorder.message);

            IOException failure = new IOException("sin red");
            // The failure is made up rather than caused by the network, and assertSame checks that
            // this exact object reaches the exception callback.
            asyncCall.onFailure(call, failure);
            assertSame(failure, recorder.error);
        }
    }
}
