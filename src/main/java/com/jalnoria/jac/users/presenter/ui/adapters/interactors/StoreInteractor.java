/*
 * Sets up tap behaviour on one store list item: pressed-state colouring, and actions for the
 * phone, email, address and 360 views. setInteraction takes the holder, context and store from the
 * builder and keeps them as finals, so every listener acts on the store that was bound when it was
 * attached. Phone and email taps open a choice dialog from showAlertDialog. The first choice logs
 * an analytics event through setFirebaseNavigationEvent and then starts the action; the second
 * copies the value to the clipboard. The address tap logs the event and opens a geo URI, and the
 * 360 button opens Viewer360Activity.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.interactors;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.interactor.Interactor;
import com.pelnorel.intents.EmailClientDelegator;
import com.jalnoria.jac.users.core.events.RequestCallPermissionEvent;
import com.jalnoria.jac.users.core.rest.jac.pojos.Store;
import com.jalnoria.jac.users.presenter.ui.activities.Viewer360Activity;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.StoreHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

public class StoreInteractor extends Interactor<Store, StoreHolder> {
    /**
     * The order of these entries sets the `which` index the dialog listeners switch on: index 0 is
     * the action and index 1 is the copy.
     */
    private final CharSequence[] phoneOptions = {"Llamar", "Copiar"};
    private final CharSequence[] emailOptions = {"Enviar correo", "Copiar"};
    /**
     * Bundle key that carries the store's iframe URL to Viewer360Activity; the receiving side has
     * to read this same key to get the value.
     */
    private static final String KEY_EXTRA_STRING = "iFrameUrl";

    @Override
    public void setInteraction(AgileAdapterBuilder<Store, StoreHolder> builder) {
        final StoreHolder holder = builder.getHolder();
        final Context context = builder.getContext();
        final Store store = builder.getItem();
        // Gives pressed feedback by changing the text colour. Every view it is attached to is cast
        // to TextView, so attaching it to any other kind of view would throw ClassCastException.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((TextView) view).setTextColor(0x33333333);
                        break;
                    case MotionEvent.ACTION_UP:
                    // Cancel restores black as well; without it, a gesture that slides off the
                    // view would leave the text stuck in the pressed colour.
                    case MotionEvent.ACTION_CANCEL:
                        ((TextView) view).setTextColor(Color.BLACK);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listeners set below
                // still receive the tap.
                return false;
            }
        };
        holder.getStoreMainPhone().setOnTouchListener(touchListener);
        holder.getStoreOtherPhone().setOnTouchListener(touchListener);
        holder.getStoreEmail().setOnTouchListener(touchListener);
        holder.getStoreAddress().setOnTouchListener(touchListener);
        // Shared by the phone text and its icon, so tapping either one opens the same dialog for
        // phone1.
        View.OnClickListener mainPhoneListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showAlertDialog(phoneOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                setFirebaseNavigationEvent(context, store);
                                // Nothing here dials; the call is left to whichever subscriber
                                // receives RequestCallPermissionEvent on the default EventBus, and
                                // it gets phone1 as it stands.
                                EventBus.getDefault().post(new RequestCallPermissionEvent(store.getPhone1()));
                                break;
                            case 1:
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Main", store.getPhone1());
                                // getSystemService can return null; in that case nothing is copied
                                // and no Snackbar appears, with no other feedback.
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                    Snackbar.make(holder.getStoreMainPhone(), "Teléfono copiado", Snackbar.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                }, context);
            }
        };
        holder.getStoreMainPhone().setOnClickListener(mainPhoneListener);
        holder.getStoreMainPhoneImage().setOnClickListener(mainPhoneListener);
        // Same flow as the main phone listener, but it reads phone2 and anchors its Snackbar on
        // the other-phone view.
        View.OnClickListener otherPhoneClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showAlertDialog(phoneOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                setFirebaseNavigationEvent(context, store);
                                EventBus.getDefault().post(new RequestCallPermissionEvent(store.getPhone2()));
                                break;
                            case 1:
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Main", store.getPhone2());
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                    Snackbar.make(holder.getStoreOtherPhone(), "Teléfono copiado", Snackbar.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                }, context);
            }
        };
        holder.getStoreOtherPhone().setOnClickListener(otherPhoneClickListener);
        holder.getStoreOtherPhoneImage().setOnClickListener(otherPhoneClickListener);
        // Only the email text view gets this listener; unlike the phones, no icon view is wired to
        // it.
        holder.getStoreEmail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showAlertDialog(emailOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                setFirebaseNavigationEvent(context, store);
                                // Logs the analytics event first and then hands the store email to
                                // EmailClientDelegator to open a mail app.
                                EmailClientDelegator.launchEmailApp(store.getEmail(), "Solicitud de información",
                                        "", "", context);
                                break;
                            case 1:
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Main", store.getEmail());
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                    Snackbar.make(holder.getStoreOtherPhone(), "Correo copiado", Snackbar.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                }, context);
            }
        });
        // No choice dialog here: a tap logs the event and goes straight to a map intent.
        holder.getStoreAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFirebaseNavigationEvent(context, store);
                StringBuilder stringBuilder = new StringBuilder();
                // Builds a geo URI from the coordinates with the address as the query. For
                // example, lat 19.4, lng -99.1 and the address "Av. Reforma 1" give
                // "geo:19.4,-99.1?q=Av.%20Reforma%201", because Uri.encode escapes spaces.
                stringBuilder.append("geo:")
                        .append(store.getLat())
                        .append(",")
                        .append(store.getLng())
                        .append("?q=")
                        .append(Uri.encode(store.getStreet_address()));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // geo intent; catching it shows a toast instead of crashing.
                try {
                    Uri geoLocation = Uri.parse(stringBuilder.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(context, "Instala Google Maps para continuar...", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // StorePopulator hides this button when the iframe URL is null, so a visible button
        // normally means a URL is present.
        holder.getButton360().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_EXTRA_STRING, store.getIframe_url());
                Intent intent = new Intent(context, Viewer360Activity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Logs a "select_content" analytics event with a fixed category and the store name. It runs
     * before calling, emailing or opening the map, but not for copies or the 360 button.
     */
    private void setFirebaseNavigationEvent(Context context, Store store) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", "Agencia");
        bundle.putString("item_name", store.getName());
        FirebaseAnalytics.getInstance(context).logEvent("select_content", bundle);
    }

    /**
     * Shows the choice list, and the listener receives the index of the tapped item in items.
     * Because setCancelable(false) stops back or outside taps from dismissing the dialog,
     * "Cancelar", whose null listener just closes it, is the only way out without choosing.
     */
    private void showAlertDialog(CharSequence[] items, DialogInterface.OnClickListener listener, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Elige una opción.");
        builder.setItems(items, listener);
        builder.setNegativeButton("Cancelar", null);
        builder.show();
    }
}
