/*
 * Places a phone call through an ACTION_CALL intent when CALL_PHONE is granted. Otherwise it hands
 * the missing permission to the caller's callback and does not start the call.
 */
package com.pelnorel.intents.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

public class DoCallHelper {

    private static final String PHONE_INTENT_PREFIX = "tel:";
    private static final String CALL_PERMISSION = Manifest.permission.CALL_PHONE;

    public static void callTo(Context context, String number, OnCallPermissionDeniable callPermissionDeniable){
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is appended unencoded after "tel:".
        intent.setData(Uri.parse(PHONE_INTENT_PREFIX + number));

        // This only reads the current grant and never prompts the user. Requesting or explaining
        // the permission is left to the callback.
        if(ActivityCompat.checkSelfPermission(context, CALL_PERMISSION) != PackageManager.PERMISSION_GRANTED){
            callPermissionDeniable.onPermissionDenied(CALL_PERMISSION);
        }else{
            context.startActivity(intent);
        }
    }

}
