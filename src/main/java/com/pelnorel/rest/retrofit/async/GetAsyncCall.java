/*
 * Adapts a Retrofit callback for an untyped call to a GetResourceCallback. The payload of a
 * successful response is decoded into the requested class and passed to the success method. A
 * transport failure, or a payload that cannot be read as a JSON object, goes to the exception
 * method with its cause.
 */
package com.pelnorel.rest.retrofit.async;

import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAsyncCall<T> implements Callback<Object> {

    private static final String BODY_RESPONSE_KEY = "body";

    private GetResourceCallback<T> getResourceCallback;
    private Class<T> responseClass;

    public GetAsyncCall(GetResourceCallback<T> getResourceCallback, Class<T> responseClass) {
        this.getResourceCallback = getResourceCallback;
        this.responseClass = responseClass;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // A response that is not successful reaches the error method with its message and code.
        if(response.isSuccessful()){
            Gson gson = new Gson();
            // Gson serializes the Response through its fields, and the decoded payload sits under
            // its "body" member, which is read from there below.
            String responseString = gson.toJson(response);
            JSONObject bodyObject = null;

            try{
                JSONObject responseObject = new JSONObject(responseString);
                // getJSONObject throws JSONException when "body" is absent or is not an object,
                // such as a top-level list. The return skips the success call.
                bodyObject = responseObject.getJSONObject(BODY_RESPONSE_KEY);
            } catch (JSONException e1) {
                getResourceCallback.onGetResourceException(e1);
                return;
            }

            // The payload is decoded a second time, now into responseClass. For example, {"id":3}
            // gives an instance whose id field is 3.
            this.getResourceCallback.onGetResourceSuccess(gson.fromJson(bodyObject.toString(), this.responseClass));
        } else {
            getResourceCallback.onGetResourceError(response.message(), response.code());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Network errors and other transport failures reach the exception method with the thrown
        // cause.
        getResourceCallback.onGetResourceException(t);
    }
}
