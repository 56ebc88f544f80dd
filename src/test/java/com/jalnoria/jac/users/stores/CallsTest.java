/*
 * Robolectric tests drive the assistance-call menu item of MainActivity through its confirmation
 * dialog and the CALL_PHONE permission flow. Each test taps the item and confirms. It then lets
 * the call go out at once, answers the runtime request with a grant or a refusal, or checks the
 * fallback to the app's system settings. The helpers share the activity built in openModelsTab and
 * must run in tap, answer, assert order, because answerRequest reads the request that the tap
 * produced.
 */
package com.jalnoria.jac.users.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    private static final String CALL = Manifest.permission.CALL_PHONE;
    private MainActivity main;

    @Before
    public void openModelsTab() throws Exception {
        AppTestSupport.useApiStandIn();
        // AppTestSupport.useApiStandIn is called first so that the activity built and brought
        // through setup() runs after it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tapAssistanceCall() {
        shadowOf(main).clickMenuItem(R.id.main_call);
        // The latest dialog is the confirmation just opened; the title check keeps the test from
        // confirming some other dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getTitleView().getText().toString().startsWith("Llamar a asistencia vial"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private void answerRequest(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(CALL, request.requestedPermissions[0]);
        // Granting in the shadow application before delivering the result keeps later permission
        // checks consistent with the grant, so the activity's own check passes when it dials.
        if (granted) shadowOf(main.getApplication()).grantPermissions(CALL);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    private void assertCalled() {
        // Pops the next started intent, so each call of this helper consumes one entry of the
        // queue.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:018005550100", call.getDataString());
    }

    @Test
    public void assistanceCallDialsWhenPermitted() {
        shadowOf(main.getApplication()).grantPermissions(CALL);
        tapAssistanceCall();
        assertCalled();
    }

    @Test
    public void withoutPermissionItIsRequestedAndAGrantCalls() {
        tapAssistanceCall();
        answerRequest(true);
        assertCalled();
    }

    @Test
    public void aRefusalToastsAndAPermanentOneOffersTheSettings() {
        // With the rationale flag true, the refusal counts as a plain denial and only a toast is
        // expected.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(CALL, true);
        tapAssistanceCall();
        answerRequest(false);
        assertEquals("Debes de activar los permisos de llamada para poder contactar al ejecutivo.",
                ShadowToast.getTextOfLatestToast());

        // With the flag false, the second refusal looks permanent, which is expected to bring up a
        // settings dialog instead of a toast.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(CALL, false);
        tapAssistanceCall();
        answerRequest(false);
        MaterialDialog settings = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Atención", settings.getTitleView().getText().toString());
        settings.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button must start the application-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
