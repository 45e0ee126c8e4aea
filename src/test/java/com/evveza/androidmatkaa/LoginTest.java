/*
 * Drives the log-in and account-recovery screens under Robolectric and checks what each shows or
 * stores: the next started screen, toasts, field errors, dialogs, the values written to shared
 * preferences and the server's session map. Requests go over the network, so tests that expect a
 * reply poll with waitFor or waitForToast instead of asserting at once.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    /**
     * Types the name and presses log-in, then returns the screen so the caller can check whether
     * it finished.
     */
    private LoginUsername login(String username) {
        LoginUsername login = start(LoginUsername.class, new Intent());
        ((EditText) view(login, R.id.username)).setText(username);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void knownUserOpensMainAndStoresSession() throws Exception {
        LoginUsername login = login("demo");
        // The reply arrives asynchronously, so the test waits until success has closed the screen
        // before reading what it stored.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.sessions.size());
        // The one session the server created is the value kept under "session", which
        // ChatSearchRequest posts with later list requests.
        assertEquals(server.sessions.keySet().iterator().next(), prefs("session"));
        assertEquals("9876543210", prefs("mobile"));
        assertEquals("1000", prefs("wallet"));
        assertEquals(server.withdrawVideoLink, prefs("withdraw_video_link"));
    }

    @Test
    public void emptyUsernameSendsNothingAndUnknownShowsServerMessage() throws Exception {
        LoginUsername login = login("");
        assertEquals("Enter username", login.usernameInput.getError().toString());
        // LoadingDialog is a ProgressDialog, itself an AlertDialog, so no latest alert dialog
        // means an empty name never reached the request step.
        assertNull(ShadowAlertDialog.getLatestDialog());

        login = login("nobody");
        waitForToast("Invalid username");
        assertFalse(login.isFinishing());
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void noServerShowsConnectionMessage() throws Exception {
        // With the server down the request fails and ErrorListener shows its connection toast.
        server.stop();
        login("demo");
        waitForToast("Check your internet connection");
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        LoginUsername login = start(LoginUsername.class, new Intent());
        login.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
    }

    @Test
    public void resendOtpThenWaitDuringCountdown() throws Exception {
        LoginUsername login = start(LoginUsername.class, new Intent());
        click(login, R.id.recover);
        ReoverAccount account = start(ReoverAccount.class, shadowOf(login).getNextStartedActivity());
        ((EditText) view(account, R.id.mobile)).setText("9876543210");
        click(account, R.id.resend);
        waitForToast("OTP sent to 9876543210");
        TextView resend = (TextView) view(account, R.id.resend);
        assertTrue(resend.getText().toString().startsWith("Resend in"));
        click(account, R.id.resend);
        // A second press during the countdown is refused at once, so its toast can be read without
        // waiting.
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        // Advancing the looper 31 seconds lets the countdown run out and restores the label.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Resend OTP", resend.getText().toString());
    }
}
