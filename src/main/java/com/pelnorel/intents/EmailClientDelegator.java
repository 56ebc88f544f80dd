/*
 * Opens an email app through a mailto: VIEW intent that carries the recipient, a URL-encoded
 * subject and body, and an optional extra query part appended as given.
 */
package com.pelnorel.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class EmailClientDelegator {

    public static void launchEmailApp(@NonNull String recipientEmail,
                                      @NonNull String emailSubject,
                                      @NonNull String emailMessage,
                                      @Nullable String cc_bcc,
                                      Context context){

        StringBuilder builder = new StringBuilder("mailto:");
        builder.append(recipientEmail)
                .append("?subject=").append(Uri.encode(emailSubject))
                .append("&body=").append(Uri.encode(emailMessage));

        // cc_bcc is appended raw after "&", so it must already be an encoded query fragment. For
        // example, recipient R, subject "Hi", body "Hello there" and cc_bcc "cc=x" give
        // mailto:R?subject=Hi&body=Hello%20there&cc=x.
        if(cc_bcc != null && !cc_bcc.isEmpty()) {
            builder.append("&").append(cc_bcc);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);

    }
}
