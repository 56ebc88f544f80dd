/*
 * Adapts a Retrofit callback for an untyped call to an UpdateResourceCallback. The payload of a
 * successful response is decoded into the requested class and passed to the success method. A
 * transport failure, or a payload that cannot be read as a JSON object, goes to the exception
 * method with its cause.
 */
package com.pelnorel.rest.retrofit.async;

import com.pelnorel.rest.retrofit.callback.UpdateResourceCallback;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAsyncCall<T> implements Callback<Object> {

    private static final String BODY_RESPONSE_KEY = "body";

    private UpdateResourceCallback<T> updateResourceCallback;
    private Class<T> responseClass;

    public UpdateAsyncCall(UpdateResourceCallback<T> updateResourceCallback, Class<T> responseClass) {
        this.updateResourceCallback = updateResourceCallback;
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
                // getJSONObject throws JSONException when "body" is absent (a null payload is
                // omitted by Gson) or is not an object, such as a top-level array. The return
                // skips the success call.
                bodyObject = responseObject.getJSONObject(BODY_RESPONSE_KEY);
            } catch (JSONException e1) {
                updateResourceCallback.onUpdateResourceException(e1);
                return;
            }

            // The payload is decoded a second time, now into responseClass. For example, {"id":3}
            // gives an instance whose id field is 3.
            this.updateResourceCallback.onUpdateResourceSuccess(gson.fromJson(bodyObject.toString(), this.responseClass));
        } else {
            updateResourceCallback.onUpdateResourceError(response.message(), response.code());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Network errors and other transport failures reach the exception method with the thrown
        // cause.
        updateResourceCallback.onUpdateResourceException(t);
    }
}
